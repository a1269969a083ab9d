/*
 * Shows, as a full-width list, the RRN entries that the checkout activity currently holds.
 * onCreate takes the CheckoutCartActivity from the DataHolder singleton and feeds its
 * getCurrentltyAddedRrnList() result into an RrnDetailsAdapter bound to the ListView. The cancel
 * button and the back key both close the screen, and onStart resizes the window each time the
 * screen becomes visible.
 */
package com.rennero.sellquick.tenderlibrary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.rennero.library.BaseActivity
import com.rennero.sellquick.tenderlibrary.adapter.RrnDetailsAdapter
import com.rennero.sellquick.tenderlibrary.utils.DataHolder
import java.io.Serializable

class TableModalActivity: BaseActivity(), AdapterView.OnItemClickListener, Serializable {


    lateinit var checkoutCartActivity: CheckoutCartActivity;

    private lateinit var rrnDetailsList : ListView
    var rrnDetailsAdapter : RrnDetailsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rrn_cn_details)
        val dataHolder: DataHolder? = DataHolder.getInstance()
        // DataHolder must already hold a CheckoutCartActivity before this screen starts. If the
        // instance or its field is null, the !! throws a NullPointerException and onCreate fails.
        checkoutCartActivity  = dataHolder?.checkoutCartActivity!!
        rrnDetailsAdapter = RrnDetailsAdapter(this, checkoutCartActivity.getCurrentltyAddedRrnList())
        rrnDetailsList = findViewById(R.id.rrn_details_list)
        rrnDetailsList.adapter = rrnDetailsAdapter
        rrnDetailsList.onItemClickListener = this
        findViewById<ImageButton>(R.id.table_dialog_cancel).setOnClickListener { v: View? ->
            finish()
        }

        findViewById<TextView>(R.id.table_dialog_title).text = fetchString(R.string.all_credits_label)
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onStart() {
        super.onStart()
        setScreenSize()
    }

    /**
     * Width comes from the display metrics in pixels and height is MATCH_PARENT, so the window
     * fills the screen on a white background. Because this runs in onStart, it is reapplied after
     * every return to the foreground.
     */
    private fun setScreenSize() {
        val deviceWidth = resources.displayMetrics.widthPixels
        val window = window
        window?.setLayout(deviceWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.white)
    }
}
