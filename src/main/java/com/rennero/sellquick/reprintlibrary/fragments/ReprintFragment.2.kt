package com.rennero.sellquick.reprintlibrary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.rennero.library.BaseFragment
import com.rennero.sellquick.atslibrary.CustomToast

/**
 * Screen for reprinting past transactions. It handles view clicks and back presses through
 * ReprintFragmentBackPressListener. Every lateinit view below is bound in onCreateView, so reading
 * one before that call throws UninitializedPropertyAccessException.
 */
class ReprintFragment : BaseFragment(), View.OnClickListener,
        ReprintFragmentBackPressListener {

    /**
     * Nullable because the host activity may have no action bar, and supportActionBar then returns
     * null.
     */
    private var supportActionBar: ActionBar? = null
    /**
     * Holds the inflated layout, so the views found inside it live as long as this view does.
     */
    private lateinit var rootView: View
    internal lateinit var toast: CustomToast
    private lateinit var subTotalLayout: LinearLayout
    private lateinit var billDiscountLayout: LinearLayout
    private lateinit var taxLayout: LinearLayout
    private lateinit var roundOffLayout: LinearLayout
    private lateinit var orderNoView: LinearLayout
    private lateinit var soldOnView: LinearLayout
    private lateinit var bilLStatusLayoutLand: RelativeLayout

    private lateinit var soldOnLabel: TextView
    private lateinit var billedByLabel: TextView
    private lateinit var salesPersonLabel: TextView
    private lateinit var soldOnDate: TextView
    private lateinit var customerLabel: TextView
    private lateinit var itemsLabel: TextView
    private lateinit var quantityLable: TextView
    private lateinit var particularsLabel: TextView
    private lateinit var totalItemsLabel: TextView
    private lateinit var totalQuantityLabel: TextView
    private lateinit var paymentsSummaryLabel: TextView
    private lateinit var subTotalLabel: TextView
    private lateinit var totalItemDiscount: TextView
    private lateinit var taxLabel: TextView
    private lateinit var roundOffLabel: TextView
    private lateinit var totalAmountLabel: TextView
    private lateinit var remarkLabel: TextView
    private lateinit var printButton: Button

    private lateinit var noTransactionLabel: TextView
    private lateinit var pleaseSelectTransactionLeftPanelLabel: TextView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach it twice.
        rootView = inflater.inflate(com.rennero.sellquick.reprintlibrary.R.layout.fragment_transactions, container, false)
        // This cast requires the host to be an AppCompatActivity. Any other host throws
        // ClassCastException here, before any view lookups run.
        supportActionBar = (activity as AppCompatActivity).supportActionBar
        // The toast uses the inflated view's context, so it follows the same theme as this layout.
        toast = CustomToast(rootView.context)
        // Each lookup expects its id in fragment_transactions. A missing id returns null, and
        // assigning that to the non-null field throws.
        subTotalLayout = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.subtotal_layout)
        billDiscountLayout = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.bill_discount_layout)
        taxLayout = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.total_tax_layout)
        roundOffLayout = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.round_off_layout)
        soldOnLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.sold_on_label)
        billedByLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.billed_by_label)
        salesPersonLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.sales_person_label)
        customerLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.customer_label)
        itemsLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.item_label)
        quantityLable = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.quantity_lable)
        totalItemsLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.total_items_label)
        particularsLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.particulars)
        noTransactionLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.no_transaction_label)
        pleaseSelectTransactionLeftPanelLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.please_select_transaction_left_panel_label)
        totalQuantityLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.total_quantity_label)
        paymentsSummaryLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.payments_summary_label)
        subTotalLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.subtotal_label)
        taxLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.tax_label)
        roundOffLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.round_off_label)
        totalAmountLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.total_amount_label)
        remarkLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.remark_label)
        soldOnDate = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.sold_on)
        orderNoView = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.orderNo_view)
        soldOnView = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.sold_on_view)
        // The "Land" name points to the landscape layout, but the view is still assigned to a
        // non-null type. The layout in use must contain this id, or this line throws.
        bilLStatusLayoutLand = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.bill_status_layout_land)
        // This runs only after every field above is assigned, so the call happens once the whole
        // view set is bound.
        initializeSearchByTypes(rootView)
        return rootView
    }

    /**
     * Sets every static label's text through fetchStringforReprint. Each target field must already
     * be assigned. Touching a lateinit that onCreateView never set throws
     * UninitializedPropertyAccessException, so this may only run after view binding, and only for
     * fields bound there.
     */
    private fun initializeLabel() {
        soldOnLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.sold_on)
        billedByLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.billed_by)
        salesPersonLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.sales_person)
        customerLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.customer_detail)
        itemsLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.items)
        particularsLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.particulars)
        quantityLable.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.quantity)
        totalItemsLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.total_items)
        totalQuantityLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.total_quantity)
        paymentsSummaryLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.payment_summary)
        subTotalLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.sub_total)
        totalItemDiscount.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.item_discount)
        taxLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.total_tax)
        roundOffLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.roundOffAmount)
        totalAmountLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.total_amount)
        remarkLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.remark)
        printButton.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.print)
        // Shown when the reprint list has nothing to display.
        noTransactionLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.no_transactions)
        // Placeholder text for the detail pane before a transaction is picked from the list.
        pleaseSelectTransactionLeftPanelLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.please_select_a_transaction_from_the_left_panel)
    }
}
