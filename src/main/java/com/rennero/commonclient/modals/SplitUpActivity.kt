/*
 * Shows a dialog-sized list of labelled amounts taken from the launching intent: tax amounts keyed
 * by TaxBase, or discount amounts keyed by name. onCreate applies the theme and sizes the window,
 * which also sets the layout. It then builds adapterData from the intent, and only after that
 * creates the adapter, because the adapter's constructor reads adapterData with !!. Each row shows
 * a label and its amount formatted as currency.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.TaxUtils
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxBase

class SplitUpActivity : BaseActivity() {
    /**
     * Stays null unless splitUpMode is "Tax" or "Discount", and the adapter requires it to be
     * non-null.
     */
    private var adapterData: List<Pair<String, Double>>? = null
    private var appContext: AppContext = AppContext.instance(this)
    private var domainContext: DomainContext = appContext.domainContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UiComponentsController.dialogTheme())
        // setScreenSize calls setContentView, so it has to run before initializeFields looks up
        // views.
        setScreenSize()
        initializeFields()
        findViewById<ListView>(R.id.splitUpList).adapter = TaxSplitUpListAdapter()
    }


    private fun initializeFields() {
        val splitUpMode = intent.getStringExtra("splitUpMode")
        val splitUp = intent.getSerializableExtra("splitUp")
        if (splitUpMode == "Tax") {
            val taxMap = splitUp as HashMap<TaxBase, Double>
            adapterData = taxMap.keys.map {
                // The label comes from TaxUtils using the location's UTGST flag. Row order follows
                // HashMap key iteration, which has no defined order.
                val label = TaxUtils.getDisplayLabel(it, domainContext.locationRepository()?.isUTGST()!!)
                val value = taxMap[it]!!
                Pair(label, value)
            }
        } else if (splitUpMode == "Discount") {
            adapterData = (splitUp as HashMap<String, Double>).entries.map { Pair(it.key, it.value) }
        }
        // The title is the mode, a space, then the split_up string, for example "Tax " followed by
        // that text.
        findViewById<TextView>(R.id.splitUpTitle).text = splitUpMode + " " + getString(R.string.split_up)
    }

    private fun setScreenSize() {
        val displayMetrics = resources.displayMetrics
        // The window fills the screen in portrait and takes 60% of each dimension otherwise; a
        // 1920-pixel landscape width gives 1152.
        val width = (displayMetrics.widthPixels * if (CommonClientController.isPortrait()) 1.0 else 0.6).toInt()
        val height = (displayMetrics.heightPixels * if (CommonClientController.isPortrait()) 1.0 else 0.6).toInt()

        setContentView(R.layout.activity_tax_splitup)
        window.setLayout(width, height)
        // With a transparent window background, only the layout's own views are drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }


    inner class TaxSplitUpListAdapter : ArrayAdapter<Pair<String, Double>>(this@SplitUpActivity, R.layout.splitup_cell, adapterData!!) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView

            // Reads the row straight from adapterData, the same list that was handed to the
            // ArrayAdapter.
            val taxDetail = adapterData!![position]
            if (view == null) {
                // Inflates a new cell only when there is no recycled convertView to reuse.
                view = layoutInflater.inflate(R.layout.splitup_cell, parent, false)
            }

            view!!.findViewById<TextView>(R.id.splitUpLabel).text = taxDetail.first
            view.findViewById<TextView>(R.id.splitUpValue).text = GftCurrencyFormatter.format(taxDetail.second)
            return view
        }
    }
}
