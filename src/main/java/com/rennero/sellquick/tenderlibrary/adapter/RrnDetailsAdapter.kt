/*
 * Builds the rows of a credit reference list, taking the data from
 * checkoutCartActivity.rrnCnDetails and comparing each entry with currentltyAddedRrnList to show
 * how much is still available. The context must be a TableModalActivity. Its checkoutCartActivity
 * supplies the inflater, resources, totals and row data. getCount, getItem and getView read the
 * activity's list at call time, not a stored copy. Rows with nothing left are greyed and ignore
 * taps, and other rows open showRrnScreen for that entry.
 */
package com.rennero.sellquick.tenderlibrary.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.TableModalActivity
import com.rennero.sellquick.tenderlibrary.TenderController
import com.rennero.sellquick.tenderlibrary.repositories.ConfigurationsRepository
import com.rennero.sellquick.tenderlibrary.repositories.RrnCnDetailsRepository

import java.io.Serializable

class RrnDetailsAdapter(
    var mContext: Context,
    var currentltyAddedRrnList: List<RrnCnDetail>
) : BaseAdapter(), Serializable {
    lateinit var rrnCnDetailsRepository: RrnCnDetailsRepository
    lateinit var tenderController: TenderController
    lateinit var configurationsRepository: ConfigurationsRepository
    lateinit var toast: CustomToast


    var rrnAmount = 0.0
    var customerId: Long? = null
    var tableModalActivity: TableModalActivity
    var checkoutCartActivity: CheckoutCartActivity
    var amount = 0.0

    init {
        customerId = 0
        // The cast throws ClassCastException for any other context type.
        tableModalActivity = mContext as TableModalActivity
        checkoutCartActivity = tableModalActivity.checkoutCartActivity
        toast = CustomToast(checkoutCartActivity)
        // The !! throws if TenderController has no instance yet, so it must be set up before this
        // adapter is created.
        tenderController = TenderController.getInstance()!!
        rrnCnDetailsRepository = tenderController.rrnCnDetailsRepository()
        configurationsRepository = tenderController.configurationsRepository()
        // Replaces the 0 set above, and becomes null when the activity has no tenderInterface.
        customerId = checkoutCartActivity.tenderInterface?.customerId()
        // Balance still owed, computed once at construction; for example, 500.0 total with 200.0
        // paid gives 300.0.
        amount =
            checkoutCartActivity.totalAmount - checkoutCartActivity.amountPaid

    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val rowView: View = checkoutCartActivity.layoutInflater.inflate(
            R.layout.rrn_cn_list_item_cell,
            parent,
            false
        )
        val rrnCnDetails = checkoutCartActivity.rrnCnDetails
        // The !! throws if the activity's list is null; getCount reports 0 in that case.
        val rrnCnObject: RrnCnDetail = rrnCnDetails!![position]
        val rrnTextVw: TextView = rowView.findViewById(R.id.rrn_cn_no)
        val rrnCnColonText: TextView = rowView.findViewById(R.id.rrn_cn_credit_amount)
        val rrnAvailAmtVw: TextView = rowView.findViewById(R.id.rrn_cn_credit_available)
        rrnTextVw.text = rrnCnObject.refNo
        //Credit Amount
        rrnCnColonText.text =
            GftCurrencyFormatter.getFormattedAmountInLocalCurrency(rrnCnObject.amount)
        var rrnCnObjectCurrAddedList: RrnCnDetail?
        val result: MutableList<RrnCnDetail> = ArrayList()
        // Collects applied entries with the same refNo, and only the first match is used below.
        for (rrnCnObj in currentltyAddedRrnList) {
            if (rrnCnObj.refNo == rrnCnObject.refNo) {
                result.add(rrnCnObj)
            }
        }
        rrnCnObjectCurrAddedList = if (result.isNotEmpty())
            result[0] else null
        //Available Amount
        val rrnAvailableAmt =
            rrnCnObject.redeemedAmount - (rrnCnObjectCurrAddedList?.adjustedAmount
                ?: 0.0)
        rrnAvailAmtVw.text = GftCurrencyFormatter.getFormattedAmountInLocalCurrency(rrnAvailableAmt)
        // Only an exact 0.0 greys the row, so a tiny floating remainder keeps it active.
        if (rrnAvailableAmt == 0.0) {
            rrnTextVw.setTextColor(checkoutCartActivity.resources.getColor(R.color.hintGrey))
            rrnCnColonText.setTextColor(checkoutCartActivity.resources.getColor(R.color.hintGrey))
            rrnAvailAmtVw.setTextColor(checkoutCartActivity.resources.getColor(R.color.hintGrey))
        }
        rowView.setOnClickListener {
            // This uses the same zero test as the greying, so a row that looks disabled also
            // ignores taps.
            if (rrnAvailableAmt == 0.0) {
                return@setOnClickListener
            }
            checkoutCartActivity.showRrnScreen(rrnCnObject, position, tableModalActivity)

        }
        return rowView
    }

    override fun getCount(): Int {
        val rrnCnDetails = checkoutCartActivity.rrnCnDetails
        return rrnCnDetails?.size ?: 0
    }

    override fun getItem(position: Int): Any {

        val rrnCnDetails = checkoutCartActivity.rrnCnDetails
        return rrnCnDetails!![position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0.
        return 0
    }


}
