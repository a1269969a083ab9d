/*
 * Shows a dialog listing every price level from the domain repository and applies the tapped one
 * to the shopping cart. onCreateView resolves the app and domain contexts first, then
 * initializeView loads the list and attaches the adapter. Tapping a row passes that level's id and
 * the reason "Manual price level" to the shopping cart fragment, then closes the dialog.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import com.rennero.androiddomain.DomainContext
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseDialogFragment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel

class PriceLevelFragment : BaseDialogFragment() {
    lateinit var appContext: AppContext
    lateinit var domainContext: DomainContext
    lateinit var priceLevelList: List<PriceLevel>

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Android window rule requires the title feature to be requested before content is
        // added, so this runs before the layout is inflated and returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.fragment_price_level, container, false)
        appContext = AppContext.instance(requireActivity().applicationContext)
        domainContext = appContext.domainContext()
        initializeView(view)
        return view
    }

    private fun initializeView(view: View) {
        // This must be assigned before PriceLevelAdapter is built, because the adapter's
        // constructor reads priceLevelList; reading an unset lateinit property throws.
        priceLevelList = domainContext.priceLevelRepository().findAll()
        val priceLevelListView = view.findViewById<ListView>(R.id.price_level_list)
        val priceLevelAdapter = PriceLevelAdapter()
        priceLevelListView.adapter = priceLevelAdapter
    }

    /**
     * Declared inner so rows can reach priceLevelList, appContext and the fragment's dialog.
     */
    inner class PriceLevelAdapter : ArrayAdapter<PriceLevel>(
        requireActivity(),
        R.layout.price_level_list, priceLevelList
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reads from the same list that backs the adapter, so the position maps directly to a
            // repository row.
            val priceLevel: PriceLevel = priceLevelList[position]
            val retVal: View?
            var holder: ViewHolder
            // A fresh row caches its two TextViews in a ViewHolder stored as the view tag, and a
            // recycled row reuses them without another lookup.
            if (convertView == null) {
                val inflater = requireActivity().layoutInflater
                retVal = inflater.inflate(R.layout.price_level_list, parent, false)
                holder = ViewHolder()
                holder.priceLevelId = retVal.findViewById<View>(R.id.price_level_id) as TextView
                holder.priceLevelName = retVal.findViewById<View>(R.id.price_level_name) as TextView
                retVal.tag = holder
            }
            else {
                retVal = convertView
                holder = retVal.tag as ViewHolder
            }
            holder.priceLevelId?.text = priceLevel.id.toString()
            holder.priceLevelName?.text = priceLevel.name
            // The listener is set again on every bind, so a recycled row acts on the item it now
            // shows.
            retVal.setOnClickListener {
                // The id is parsed back from the displayed text, which works because the id was
                // written with toString just above.
                appContext.fragmentBuilder().shoppingCartFragment.applyPriceLevel(
                    holder.priceLevelId!!.text.toString().toInt(), "Manual price level")
                dialog?.dismiss()
            }
            return retVal
        }
    }

    class ViewHolder {
        var priceLevelId: TextView? = null
        var priceLevelName: TextView? = null
    }
}
