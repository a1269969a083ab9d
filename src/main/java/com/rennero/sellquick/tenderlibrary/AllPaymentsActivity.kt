/*
 * Shows one single-choice list in a full-width, white-background window and hands the picked row
 * back to the caller through setResult. initialize reads the intent's "title" extra and picks one
 * of three modes: bank names from the bank list repository, currencies from
 * MultiCurrencyRepository, or the payment types of the intent's "groupName" group from the
 * payments repository. Each mode has its own inner ArrayAdapter, which keeps a filtered list over
 * an activity-level source list. A matching search listener feeds the SearchView query into that
 * adapter's filter. A row click puts the chosen item's id or index into the result intent and
 * finishes the activity.
 */
package com.rennero.sellquick.tenderlibrary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import com.rennero.library.BaseActivity
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.BankList
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.tenderlibrary.repositories.BankListRepository
import com.rennero.sellquick.tenderlibrary.repositories.MultiCurrencyRepository
import com.rennero.sellquick.tenderlibrary.utils.PaymentUtils.isCouponPaymentType
import com.rennero.sellquick.tenderlibrary.utils.ViewUtils.toCamelCase

class AllPaymentsActivity : BaseActivity() {

    /**
     * Source list for payment-type mode. It must be set before PaymentModeSelectionAdapter is
     * built, because the adapter's constructor dereferences it with !!.
     */
    var paymentTypes: List<PaymentType>? = null
    var bankList: List<BankList?>? = null
    var currencyMaster: List<CurrencyMaster>? = null

    private lateinit var appBarTitle: TextView
    private lateinit var searchView: SearchView
    /**
     * Index into the unfiltered source list (paymentTypes or bankList) of the row to show as
     * checked. It defaults to 0 when the extra is absent.
     */
    private var selectedId = 0
    private var isCustomTender = false
    private var toast: CustomToast? = null
    private var bankListRepository: BankListRepository? = null
    private var groupName = ""
    /**
     * Matched against the "title" extra without regard to case to pick currency mode.
     */
    private val MULTI_CURRENCY_TYPE = "Multi_Currency Type"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_selection_screen)
        initialize()
    }

    private fun initialize() {
        toast = CustomToast(this)
        appBarTitle = findViewById<View>(R.id.title) as TextView
        searchView = findViewById<View>(R.id.search_edit_text) as SearchView
        val tenderController = TenderController.getInstance()
        val paymentsRepository = tenderController?.paymentsRepository()
        // The currency list is loaded in every mode, not only in currency mode.
        currencyMaster = MultiCurrencyRepository.getListOfCurrency() as MutableList<CurrencyMaster>?
        bankListRepository = tenderController?.bankListRepository()
        val paymentType = intent.getStringExtra("title")
        isCustomTender = intent.getBooleanExtra("isCustomTender", false)
        // A missing title extra gives an empty app bar title rather than null.
        val title = paymentType?.let { it.toCamelCase() } ?: ""
        appBarTitle.text = title
        selectedId = intent.getIntExtra("selectedId", 0)
        val searchHint = "Search " + paymentType?.lowercase()

        searchView.queryHint = searchHint
        // String?.equals with ignoreCase accepts a null receiver, so a missing title simply falls
        // through to the last branch.
        if (paymentType.equals("Bank Name", ignoreCase = true)) {
            bankList = bankListRepository!!.findAll()?.toMutableList()
            // Search is only shown for longer lists
            searchView.visibility = if (bankList != null && bankList!!.size < 9) View.GONE else View.VISIBLE
            val bankNameSelectionAdapter = BankNameSelectionAdapter()
            val list = findViewById<View>(R.id.coupon_list) as ListView
            list.choiceMode = ListView.CHOICE_MODE_SINGLE
            list.adapter = bankNameSelectionAdapter
            initializeBankNameSearchView(bankNameSelectionAdapter)
        } else if (paymentType.equals(MULTI_CURRENCY_TYPE, ignoreCase = true)) {
            multiCurrencySelection()
        } else {
            // getStringExtra returns null when the extra is absent, and toString on that null
            // gives the text "null", which is then passed as the group name.
            groupName = intent.getStringExtra("groupName").toString()
            paymentTypes = paymentsRepository?.findAllForGroups(groupName)
            // Lists of 8 or fewer payment types hide the search box, and 9 or more show it.
            searchView.visibility = if (paymentTypes!!.size < 9) View.GONE else View.VISIBLE
            val paymentModeSelectionAdapter = PaymentModeSelectionAdapter()
            val list = findViewById<View>(R.id.coupon_list) as ListView
            list.choiceMode = ListView.CHOICE_MODE_SINGLE
            list.adapter = paymentModeSelectionAdapter
            initializeSearchView(paymentModeSelectionAdapter)
        }
    }

    private fun multiCurrencySelection() {
        appBarTitle.text = "Choose Currency"
        searchView.queryHint = "Search Currency"
        val list = findViewById<View>(R.id.coupon_list) as ListView
        val multiCurrencySelectionAdapter = MultiCurrencySelectionAdapter()
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = multiCurrencySelectionAdapter
        initializeCurrencySearchView(multiCurrencySelectionAdapter)
    }

    /**
     * Both submit and each keystroke run the filter, so the list narrows as the user types.
     * Returning false leaves SearchView's default handling in place.
     */
    private fun initializeSearchView(adapter: PaymentModeSelectionAdapter) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(searchText: String?): Boolean {
                adapter.filter.filter(searchText)
                return false
            }

            override fun onQueryTextChange(searchText: String?): Boolean {
                adapter.filter.filter(searchText)
                return false
            }
        })
    }

    private fun initializeBankNameSearchView(adapter: BankNameSelectionAdapter) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(searchText: String?): Boolean {
                adapter.filter.filter(searchText)
                return false
            }

            override fun onQueryTextChange(searchText: String?): Boolean {
                adapter.filter.filter(searchText)
                return false
            }
        })
    }

    /**
     * Unlike the other two listeners, this one skips null text. The other filters treat a null
     * constraint as empty and restore the full list.
     */
    private fun initializeCurrencySearchView(adapter: MultiCurrencySelectionAdapter) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(searchText: String?): Boolean {
                if (searchText != null) adapter.filter.filter(searchText)
                return false
            }

            override fun onQueryTextChange(searchText: String?): Boolean {
                if (searchText != null) adapter.filter.filter(searchText)
                return false
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An empty intent with RESULT_CANCELED tells the caller that nothing was selected.
        setResult(RESULT_CANCELED, Intent())
        finish()
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        setScreenSize()
    }

    /**
     * Runs from onStart, so the layout is applied again each time the activity becomes visible.
     * Width is set to the display's pixel width and height to match parent.
     */
    private fun setScreenSize() {
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        var window = window
        if (window != null) {
            window.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
        }
        window = this.window
        window?.setBackgroundDrawableResource(android.R.color.white)
    }

    /**
     * Has the View-parameter shape of a layout onClick handler. It finishes without calling
     * setResult, so the caller gets the activity's default result.
     */
    fun cancel(view: View) {
        finish()
    }

    /**
     * True only when all of these hold: the activity's own title property (not the app bar text)
     * is not "Bank Name", the payment type has showCouponList set, the coupon master repository
     * lists no names, this is not a custom tender, and isCouponPaymentType agrees. The position
     * argument is an index into the unfiltered paymentTypes.
     */
    private fun isSubCouponsNotAvailableForCouponPayment(position: Int): Boolean {
        val couponMasterRepository = TenderController.getInstance()?.couponMasterRepository
        val isNoCoupon = couponMasterRepository!!.getCouponMastersNameList().isEmpty()
        return title != "Bank Name" &&
                paymentTypes?.get(position)?.let { it.showCouponList && isNoCoupon && !isCustomTender } == true &&
                isCouponPaymentType(paymentTypes!![position], isCustomTender)
    }

    /**
     * The base ArrayAdapter gets the full list, but getCount and getView read filterList. Display
     * therefore follows the current filter, not the base adapter's items.
     */
    private inner class PaymentModeSelectionAdapter : ArrayAdapter<PaymentType>(
        this@AllPaymentsActivity,
        R.layout.all_payments_list_cell,
        paymentTypes!!
    ) {
        var filterList: List<PaymentType> = paymentTypes!!
        override fun getCount(): Int {
            return filterList.size
        }

        /**
         * A new row is inflated on every call and convertView is not reused. The click listener
         * captures position, which is an index into filterList at the time the row is drawn.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val listItemView = LayoutInflater.from(context)
                .inflate(R.layout.radio_list_item, parent, false)
            val layout = listItemView.findViewById<View>(R.id.radio_list_item_layout) as LinearLayout
            val textView = listItemView.findViewById<View>(R.id.item_text_view) as TextView
            layout.setOnClickListener {
                // indexOf maps the filtered position back to the full list. For example, with
                // [Cash, Card, Coupon] filtered by "co" to [Coupon], position 0 maps to index 2.
                if (isSubCouponsNotAvailableForCouponPayment(paymentTypes!!.indexOf(filterList[position]))) {
                    CustomToast(context).errorToast("No sub coupons found!")
                } else {
                    val intent = Intent()
                    intent.putExtra("selectedPaymentId", filterList[position].id)
                    // The caller gets both the payment type's id and its index in the unfiltered
                    // list.
                    intent.putExtra("paymentModeSelectedPosition", paymentTypes!!.indexOf(filterList[position]))
                    // Payment types and bank names both return PAYMENT_SELECTION_RESULT. The currency
                    // list uses CURRENCY_SELECTION_RESULT, so the caller can tell a currency pick apart.
                    setResult(CheckoutCartActivity.PAYMENT_SELECTION_RESULT, intent)
                    finish()
                }
            }
            val title = filterList[position].name
            textView.text = title?.let { it.toCamelCase() } ?: ""
            // The check compares ids, not positions, so the checked mark stays with the same item
            // while the list is filtered.
            if (paymentTypes!![selectedId].id == filterList[position].id) {
                val checkBox = listItemView.findViewById<View>(R.id.radio_button) as CheckBox
                checkBox.isChecked = true
            }
            return listItemView
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    // The lowercased text is only used to test for emptiness. Matching uses the
                    // raw constraint with ignoreCase true.
                    val charString: String = constraint?.toString()?.lowercase() ?: ""
                    val filterResults = FilterResults()
                    filterResults.values =
                        if (charString.isNotEmpty()) paymentTypes!!.filter { it.name?.contains(constraint!!, true) == true }
                        else paymentTypes
                    return filterResults
                }

                override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                    // publishResults runs on the UI thread, so replacing filterList here and then
                    // notifying keeps getCount and getView consistent.
                    filterList = results.values as ArrayList<PaymentType>
                    notifyDataSetChanged()
                }
            }
        }
    }

    private inner class BankNameSelectionAdapter : ArrayAdapter<BankList>(
        this@AllPaymentsActivity,
        R.layout.all_payments_list_cell,
        bankList!!
    ) {
        /**
         * Entries may be null. Null rows show blank text and are never checked.
         */
        var filterList: List<BankList?> = bankList!!
        override fun getCount(): Int {
            return filterList.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val listItemView = LayoutInflater.from(context)
                .inflate(R.layout.radio_list_item, parent, false)
            val layout = listItemView.findViewById<View>(R.id.radio_list_item_layout) as LinearLayout
            val textView = listItemView.findViewById<View>(R.id.item_text_view) as TextView
            layout.setOnClickListener {
                val intent = Intent()
                // As with payment types, the index is looked up in the unfiltered bankList. The
                // name falls back to an empty string when the entry or its name is null.
                intent.putExtra("paymentModeSelectedPosition", bankList!!.indexOf(filterList[position]))
                intent.putExtra("selectedBankName", filterList[position]?.name ?: "")
                setResult(CheckoutCartActivity.PAYMENT_SELECTION_RESULT, intent)
                finish()
            }
            textView.text = filterList[position]?.name?.let { it.toCamelCase() } ?: ""
            val bank = filterList[position]
            // Null banks are skipped before the ids are compared, so only a non-null row whose id
            // matches the selected bank gets checked.
            if (bank != null && bankList!![selectedId]!!.id == bank.id) {
                val checkBox = listItemView.findViewById<View>(R.id.radio_button) as CheckBox
                checkBox.isChecked = true
            }
            return listItemView
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val charSequence: String?= constraint?.toString()?.lowercase()
                    val filterResults = FilterResults()
                    filterResults.values =
                        if (charSequence.isNullOrEmpty()) bankList
                        else bankList!!.filter { it?.name?.contains(constraint!!, true) == true }
                    return filterResults
                }

                override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                    filterList = results.values as ArrayList<BankList?>
                    notifyDataSetChanged()
                }
            }
        }
    }

    private inner class MultiCurrencySelectionAdapter : ArrayAdapter<CurrencyMaster>(
        this@AllPaymentsActivity,
        R.layout.all_payments_list_cell,
        currencyMaster!!
    ) {
        /**
         * This is the filtered view over currencyMaster that getCount and getView read.
         */
        var currencyMasterList: List<CurrencyMaster> = currencyMaster!!

        override fun getCount(): Int {
            return currencyMasterList.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val context = context
            val inflater = LayoutInflater.from(context)
            val itemView = inflater.inflate(R.layout.currency_list_item, parent, false)
            val textViewMode = itemView.findViewById<View>(R.id.currency) as TextView
            // The label is the name followed by the symbol in parentheses, so a currency named
            // Rupee with symbol ₹ shows as "Rupee (₹)".
            textViewMode.text = currencyMasterList[position].name + " (" + currencyMasterList[position].symbol + ")"
            // The click listener sits on the text view only, not on the whole row as in the other
            // two adapters.
            textViewMode.setOnClickListener {
                val intent = Intent()
                // Only the currency id is returned. This mode neither reports a position nor marks
                // a checked row.
                intent.putExtra("selectedCurrencyId", currencyMasterList[position].id)
                // A separate result code lets the caller tell a currency pick apart from a payment
                // or bank pick.
                setResult(CheckoutCartActivity.CURRENCY_SELECTION_RESULT, intent)
                finish()
            }
            return itemView
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val charString: String? = constraint?.toString()?.lowercase()
                    val filterResults = FilterResults()
                    filterResults.values =
                        if (charString.isNullOrEmpty()) currencyMaster
                        else currencyMaster!!.filter { it?.name?.contains(constraint!!, true) == true }
                    return filterResults
                }

                override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                    currencyMasterList = results.values as ArrayList<CurrencyMaster>
                    notifyDataSetChanged()
                }
            }
        }
    }
}
