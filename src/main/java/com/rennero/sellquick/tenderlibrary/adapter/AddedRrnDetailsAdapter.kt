/*
 * Lists the RRN or credit-note entries already applied to a checkout, with one row per entry
 * showing its reference, entered amount, credit amount and remaining credit, plus a delete action.
 * The constructor context must be a CheckoutCartActivity, and the search view must be an EditText
 * that this adapter listens to. Both repositories come from the TenderController singleton. Swipe
 * handling is delegated to a SwipeItemAdapterMangerImpl that getView registers each row with.
 * Deleting a row removes it from the list passed to the constructor, refreshes the list, and asks
 * the activity to update its footer and its empty view.
 */
package com.rennero.sellquick.tenderlibrary.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemAdapterMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.TenderController
import com.rennero.sellquick.tenderlibrary.repositories.ConfigurationsRepository
import com.rennero.sellquick.tenderlibrary.repositories.RrnCnDetailsRepository

class AddedRrnDetailsAdapter(mContext: Context, var searchRrn: View, var currentltyAddedRrnList: MutableList<RrnCnDetail>) : BaseAdapter(), TextWatcher,
    SwipeItemMangerInterface, SwipeAdapterInterface {

    var checkoutCartActivity: CheckoutCartActivity
    lateinit var itemManager : SwipeItemAdapterMangerImpl
    lateinit var rrnCnDetailsRepository : RrnCnDetailsRepository
    lateinit var configurationsRepository : ConfigurationsRepository
    lateinit var toast : CustomToast
    lateinit var tenderController : TenderController

    init {
        // The cast throws ClassCastException if the adapter is built from any other Context, and
        // every later call relies on this activity reference.
        checkoutCartActivity = mContext as CheckoutCartActivity
        toast = CustomToast(checkoutCartActivity)
        // The !! throws NullPointerException if the controller singleton has not been created
        // before this adapter.
        tenderController = TenderController.getInstance()!!
        rrnCnDetailsRepository = tenderController.rrnCnDetailsRepository()
        configurationsRepository = tenderController.configurationsRepository()
        (searchRrn as EditText).addTextChangedListener(this)
        // The manager is given this adapter so it can ask for getSwipeLayoutResourceId. It must
        // exist before the first getView, which calls initialize on it.
        itemManager = SwipeItemAdapterMangerImpl(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(searchData: CharSequence?, start: Int, before: Int, count: Int) {
        // The config value must equal the string "1" exactly. For example, with "1" and
        // totalCreditAvailable at 0.0, the no-details toast appears on every typed character; a
        // positive credit or any other config value shows nothing.
        if (configurationsRepository.safeGetConfigValue("RRN_CUSMA") == "1" && checkoutCartActivity.totalCreditAvailable <= 0.0) {
            toast.alertToast(checkoutCartActivity.fetchString(R.string.no_rrn_cn_details_found))
        }
    }
    override fun getCount(): Int {
        return currentltyAddedRrnList.size
    }

    override fun getItem(position: Int): Any {
        return currentltyAddedRrnList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is never reused, so each row's click
        // listener is tied to the position it was built for.
        val view: View = checkoutCartActivity.layoutInflater.inflate(R.layout.added_rrn_cn_list_item, parent, false)

        val rrnCnDetail = currentltyAddedRrnList[position]
        val deleteRrn = view.findViewById<LinearLayout>(R.id.delete_rrn)
        val refNo = view.findViewById<TextView>(R.id.refNo)
        val enteredAmount = view.findViewById<TextView>(R.id.entered_amount)
        val creditAmountView : TextView
        val creditAvailableView : TextView

        // Both orientation layouts live in the same row, so one is hidden and the credit TextViews
        // are looked up in the visible one.
        if (TenderController.isPortrait()) {
            view.findViewById<LinearLayout>(R.id.portrait_rrn_added_detail_view).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.landscape_rrn_added_detail_view).visibility = View.GONE
            creditAmountView = view.findViewById(R.id.credit_amount)
            creditAvailableView = view.findViewById(R.id.credit_available)
        } else {
            view.findViewById<LinearLayout>(R.id.portrait_rrn_added_detail_view).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.landscape_rrn_added_detail_view).visibility = View.VISIBLE
            creditAmountView = view.findViewById(R.id.landscape_credit_amount)
            creditAvailableView = view.findViewById(R.id.landscape_credit_available)
        }

        refNo.text = rrnCnDetail.refNo
        enteredAmount.text = GftCurrencyFormatter.format(rrnCnDetail.adjustedAmount)
        // The localized template takes one argument, the formatted full credit amount of the
        // entry.
        val creditAmount = String.format(checkoutCartActivity.fetchString(R.string.credit_amount_value), GftCurrencyFormatter.format(rrnCnDetail.amount))
        creditAmountView.text = creditAmount
        // The remaining credit is redeemedAmount minus adjustedAmount, so a redeemed 500.0 with
        // 200.0 entered shows 300.0.
        val creditAvailable = String.format(checkoutCartActivity.fetchString(R.string.credit_available_value), GftCurrencyFormatter.format(rrnCnDetail.redeemedAmount - rrnCnDetail.adjustedAmount))
        creditAvailableView.text = creditAvailable

        deleteRrn.setOnClickListener {
            // This removes from the caller's list object itself, so the activity sees the shorter
            // list when it recomputes the footer in the next steps.
            currentltyAddedRrnList.removeAt(position)
            notifyDataSetChanged()
            checkoutCartActivity.updateFooterDataForRrnPayment()
            // The empty view is shown only after the last entry has been removed.
            if (currentltyAddedRrnList.isEmpty()) {
                checkoutCartActivity.showEmptyAddedRrnView()
            }
        }

        // The row must be registered after inflation so the manager can find the swipe layout by
        // getSwipeLayoutResourceId and track its open state by position.
        itemManager.initialize(view, position)
        return view
    }

    /**
     * Every row uses the same SwipeLayout id from added_rrn_cn_list_item.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_added_rrn
    }

    override fun openItem(position: Int) {
        itemManager.openItem(position)
    }

    override fun closeItem(position: Int) {
        itemManager.closeItem(position)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        itemManager.closeAllExcept(layout)
    }

    override fun closeAllItems() {
        itemManager.closeAllItems()
    }

    override fun getOpenItems(): MutableList<Int> {
        return itemManager.openItems
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return itemManager.openLayouts
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        itemManager.removeShownLayouts(layout)
    }

    override fun isOpen(position: Int): Boolean {
        return itemManager.isOpen(position)
    }

    override fun getMode(): Attributes.Mode {
        return itemManager.mode
    }

    override fun setMode(mode: Attributes.Mode) {
        itemManager.setMode(mode)
    }
}
