/*
 * Shows a dialog-styled list of past sales bills from which the user picks one to return, in one
 * of two modes chosen by the shopping cart fragment's isItemWiseSalesReturn flag. In item-wise
 * mode the rows come from ProductHolder.salesData, are matched against the product held in
 * ProductHolder, and a valid pick is sent back to the caller through setResult. Otherwise the rows
 * come from ProductHolder.salesBill, and a pick loads that bill's products into the cart or opens
 * a product list to choose from. onCreate must fill the context fields first, then the sales list,
 * then the views, because each step reads what the one before it set. Searching is done in the
 * inner BillFilter, which either filters a saved copy of the rows locally or asks the sales
 * service for matching bills.
 */
package com.rennero.commonclient.modals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.androiddomain.repository.UILayoutsRepository
import com.rennero.androiddomain.repository.toSafeLong
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.builders.AdditionalAttribs
import com.rennero.androidsales.builders.LayoutBuilder
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.androidsales.mappers.CartMapper
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.tenderlibrary.utils.ViewUtils

import java.io.Serializable

class ReturnBillsActivity : BaseActivity(), AdapterView.OnItemClickListener, TextWatcher {

    private lateinit var toast: CustomToast
    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext
    private lateinit var salesContext: SalesContext
    private lateinit var cartMapper: CartMapper
    private lateinit var layoutBuilder: LayoutBuilder
    private lateinit var uiLayoutsRepository: UILayoutsRepository
    private lateinit var layoutFields: List<LayoutField>
    private lateinit var productsRepository: ProductsRepository
    private lateinit var billListHeadingLayout: LinearLayout
    private lateinit var billListView: ListView
    private lateinit var searchBoxView: EditText
    private lateinit var searchView: SearchView
    private lateinit var salesBillsListAdapter: SalesBillsListAdapter
    private lateinit var product: Product

    /**
     * Rows shown by the adapter, which holds this same list, so filtering clears and refills it in
     * place instead of replacing it.
     */
    private lateinit var sales: MutableList<HashMap<String, Any>>
    lateinit var searchData: SearchFilterRepository.SearchData
    /**
     * Snapshot of the rows taken at load time, so item-wise filtering can clear the shown list and
     * still rebuild it from the full set.
     */
    private lateinit var searchCopyForAdapter: MutableList<HashMap<String, Any>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UiComponentsController.dialogTheme())
        // FLAG_NOT_TOUCH_MODAL passes touches outside this window to the windows behind it, and
        // FLAG_WATCH_OUTSIDE_TOUCH still reports those touches to this activity.
        this.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        this.window.setBackgroundDrawableResource(android.R.color.transparent)
        initialiseInstanceFields()
        initializeSalesData()
        initializeViews()
    }

    /**
     * In portrait the window takes the full width and 65% of the height; otherwise it takes 80% of
     * each. For example, a 1080x1920 portrait screen gives 1080x1248, and a 1920x1080 landscape
     * screen gives 1536x864.
     */
    private fun setScreenSize() {
        val displayMetrics = resources.displayMetrics
        val sideMargin = if (CommonClientController.isPortrait()) 1.0 else 0.80
        val heightMargin = if (CommonClientController.isPortrait()) 0.65 else 0.80
        val width = (displayMetrics.widthPixels * sideMargin).toInt()
        val height = (displayMetrics.heightPixels * heightMargin).toInt()
        this.window.setLayout(width, height)
        this.window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initialiseInstanceFields() {
        this.toast = CustomToast(this)
        this.appContext = AppContext.instance(this.applicationContext)
        this.domainContext = appContext.domainContext()
        this.salesContext = appContext.salesContext()
        this.cartMapper = salesContext.cartMapper()
        this.layoutBuilder = salesContext.layoutBuilder()
        this.uiLayoutsRepository = domainContext.uiLayoutRepository()
        // Header columns depend on the mode, and getView builds its cells from the same
        // layoutFields, so body columns line up with the header.
        if (appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturn) {
            this.layoutFields = this.uiLayoutsRepository.headersForItemWiseSalesReturn()
        } else {
            this.layoutFields = this.uiLayoutsRepository.headersForSalesBills()
        }
        this.productsRepository = domainContext.productsRepository()
        // Falls back to an empty Product when none is held, so item-wise matching against
        // product.id still runs.
        this.product = ProductHolder.instance().product ?: Product()
    }

    private fun initializeViews() {
        // setScreenSize runs after setContentView so that the layout size is applied to the window
        // once it has its content.
        setContentView(R.layout.activity_bill_list)
        billListHeadingLayout = findViewById(R.id.bill_list_heading)
        setScreenSize()
        searchBoxView = findViewById(R.id.search_box)
        searchView = findViewById(R.id.searchView)
        billListView = findViewById(R.id.bill_list)
        buildHeaderView()
        initializeBillsList()

        // Search appears only when there are at least four rows. Item-wise mode uses the plain
        // search box and opens the keyboard, filtering on each keystroke through onTextChanged;
        // the other mode uses the SearchView, which filters only on submit.
        if (sales.size >= 4 && appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturn) {
            searchBoxView.visibility = View.VISIBLE
            with(com.rennero.library.util.ViewUtils) { searchBoxView.showKeyboard(true) }
        } else if (sales.size >= 4) {
            searchView.visibility = View.VISIBLE
        }
        searchBoxView.addTextChangedListener(this)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // An empty submit reloads the sales data from ProductHolder instead of running the
            // filter. Returning false leaves the default submit handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    salesBillsListAdapter.filter.filter(query)
                } else {
                    initializeSalesData()
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    private fun initializeBillsList() {
        salesBillsListAdapter = SalesBillsListAdapter(this, R.layout.sku_list_item_cell, sales)
        billListView.adapter = salesBillsListAdapter
        billListView.onItemClickListener = this
    }

    /**
     * The item-wise list is cast from ProductHolder.salesData, and the other list is taken from
     * salesBill with !!, so that value must be set before this activity starts. searchData comes
     * from the "searchData" intent extra when it is present; otherwise an empty SearchData is
     * used.
     */
    private fun initializeSalesData() {
        if (appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturn) {
            sales = ProductHolder.instance().salesData as MutableList<HashMap<String, Any>>
        } else {
            sales = ProductHolder.instance().salesBill!!
        }
        this.searchData = if ((intent.extras?.getSerializable("searchData") != null)) {
            intent.extras?.getSerializable("searchData") as SearchFilterRepository.SearchData
        } else {
            SearchFilterRepository.SearchData()
        }
        searchCopyForAdapter = ArrayList(sales)
    }

    /**
     * Replaces the shown rows in place so the adapter sees the change. An empty result keeps the
     * current rows and only shows a "no bills" toast.
     */
    fun updateSalesData(salesFilter: ArrayList<HashMap<String, Any>>) {
        if (salesFilter.isEmpty()) {
            toast.alertToast(fetchString(R.string.no_bills_to_display))
        } else {
            sales.clear()
            sales.addAll(salesFilter)
            salesBillsListAdapter.notifyDataSetChanged()
        }
    }

    private fun buildHeaderView() {
        layoutBuilder.buildTableHeaderLayout(billListHeadingLayout, layoutFields, ContextCompat.getColor(this, R.color.colorPrimary), false, false, null)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Each text change in the search box runs the adapter's filter; all of the work happens in
     * BillFilter.publishResults.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        salesBillsListAdapter.filter.filter(s)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val sale = sales[position] as HashMap<String, Any>
        if (appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturn) {
            saleReturnItemClick(sale)
        } else {
            billListItemClick(sale)
        }
    }

    /**
     * The customer id comes from the bill's first customer, or is -1 when the bill has none. The
     * bill is stored as the sale to return in both branches, and the activity closes either way.
     */
    private fun billListItemClick(sale: HashMap<String, Any>) {
        val products = sale["products"] as java.util.ArrayList<Product>
        val customers = sale["customers"] as ArrayList<HashMap<String, Any>>

        val customerId: Long = if (customers.size > 0) customers[0]["customerId"].toString().toSafeLong() else -1

        // A single-product bill is mapped straight into the cart. With more products, a
        // ProductsListFragment in "loadBill" mode is shown on the activity held by appContext,
        // which receives the customer id so the user can choose items.
        if (products.size == 1) {
            ProductHolder.instance().setSaleToReturn(sale)
            val products: ArrayList<HashMap<String, Any>> = sale["products"] as ArrayList<HashMap<String, Any>>
            cartMapper.mapLoadBillProductsToCart(salesContext, products, customerId, appContext.customerController())
        } else {
            ProductHolder.instance().setSaleToReturn(sale)
            val productListDialog = ProductsListFragment()
            val bundle = Bundle()
            bundle.putString("mode", "loadBill")
            bundle.putLong("customerId", customerId)
            productListDialog.arguments = bundle
            productListDialog.show((appContext.activityContext() as AppCompatActivity).supportFragmentManager, "")
        }
        finish()
    }

    /**
     * Only bill lines whose id equals the held product's id are checked. The first line that fails
     * a rule shows its message as a toast and stops the loop. A line that passes every rule
     * returns its SKU number, bill number and the whole bill as RESULT_OK and finishes. If no line
     * matches, nothing is shown.
     */
    private fun saleReturnItemClick(sale: HashMap<String, Any>) {
        val products = sale["products"] as java.util.ArrayList<HashMap<String, Any>>
        var message = ""
        for (item in products) {
            if (item["id"].toString().toLong() == product.id) {
                val returnProduct = productsRepository.findItemById(item["id"].toString().toLong())!!
                if (returnProduct.allowRefund != "Y") {
                    message = fetchString(R.string.item_does_not_allow_sales_return)
                } else if (item["meters"].toString().toDouble() == 1.0 && item["meterDetails"].toString().trim() == "") {
                    val quantity = item["quantity"] as Double
                    val returnQuantity = item["returnQuantity"] as Double
                    // A line counts as already returned when returnQuantity has reached quantity.
                    // For example, quantity 2.0 with returnQuantity 2.0 leaves 0 and is refused,
                    // while returnQuantity 1.0 leaves 1 and may continue.
                    if (quantity - returnQuantity <= 0) {
                        message = fetchString(R.string.item_has_already_been_sales_returned)
                    } else if (ProductSKU.computeIsFuelType(domainContext, returnProduct, true)) {
                        message = fetchString(R.string.fuel_items_cannot_be_sales_returned)
                    } else if (item["offerCode"].toString().toLong() > 0) {
                        message = fetchString(R.string.offer_items_cannot_be_sales_returned)
                    } else {
                        val intent = Intent()
                        intent.putExtra(SKU_NO, item["skuNo"] as String)
                        intent.putExtra(BILL_NO, item["billNo"] as Int)
                        intent.putExtra(SELECTED_BILL, sale as Serializable)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                } else {
                    message = fetchString(R.string.meter_applied_product_is_not_supported)
                }
            }
            if (message != "") {
                toast.alertToast(message)
                break
            }
        }
    }

    /**
     * Swaps the field's reference only; the adapter keeps the list it was built with until
     * initializeBillsList runs again.
     */
    fun setSales(sales: MutableList<HashMap<String, Any>>) {
        this.sales = sales
    }

    /**
     * Signature matches a layout onClick handler; it closes the dialog the same way the back
     * button does.
     */
    fun cancel(view: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard that may have been opened for the item-wise search box.
        com.rennero.sellquick.atslibrary.ViewUtils.hideKeyboard(searchBoxView)
    }

    /**
     * Inside the adapter, sales resolves to the activity's field rather than to the constructor
     * parameter, which is passed only to ArrayAdapter; both refer to the same list until that
     * field is reassigned.
     */
    inner class SalesBillsListAdapter(context: Activity, resource: Int, sales: List<HashMap<String, Any>>)
        : ArrayAdapter<HashMap<String, Any>>(context, resource, sales), Filterable {

        private var billFilter: BillFilter? = null

        /**
         * A new cell is inflated on each call and filled column by column from layoutFields, with
         * values looked up by field name in a map built for the current mode. In the other mode
         * the customer name is that of the first customer, or "-" when the bill has none.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val sale = sales[position]
            val billDetailMap: HashMap<String, String>
            if ((appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturn)) {
                billDetailMap = uiLayoutsRepository.valuesForItemWiseSalesReturn(sale, product)
            } else {
                val customerName: String
                val customers = sale["customers"] as ArrayList<HashMap<String, Any>>
                customerName = if (customers.isNotEmpty()) "${customers[0]["name"]}" else "-"
                billDetailMap = uiLayoutsRepository.valuesForLoadBillList(sale, customerName)
            }

            val listItemCell = layoutInflater.inflate(R.layout.sku_list_item_cell, parent, false)
            val skuListCell = listItemCell.findViewById<LinearLayout>(R.id.sku_list_cell)
            skuListCell.weightSum = 1.0f
            for (layoutField in layoutFields) {
                // The Date column is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; every
                // other column is shown exactly as stored in the map.
                val value = if ((layoutField.name != "Date")) {
                    billDetailMap[layoutField.name]
                } else {
                    GftDateTimeFormatter.formatGivenDateForPattern(billDetailMap[layoutField.name], "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").toString()
                }
                layoutBuilder.buildTableContentLayout(billListHeadingLayout, skuListCell, layoutField, value, AdditionalAttribs())
            }
            return listItemCell
        }

        /**
         * One BillFilter is created on the first call and returned again on every later call.
         */
        override fun getFilter(): Filter {
            if (billFilter == null) {
                billFilter = BillFilter()
            }
            return billFilter!!
        }

        inner class BillFilter : Filter() {

            /**
             * Returns empty results, so no filtering happens on the background thread;
             * publishResults, which runs on the main thread, does the work.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                if (appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturn) {
                    // Keeps rows whose invoiceNo starts with the typed text. For example, "12"
                    // keeps invoice 1205 but not 5120. An empty constraint restores every saved
                    // row.
                    if (!constraint.isNullOrEmpty()) {
                        sales.clear()
                        for (sale in searchCopyForAdapter) {
                            if (sale["invoiceNo"].toString().startsWith(constraint.toString())) {
                                sales.add(sale)
                            }
                        }
                    } else {
                        sales.clear()
                        sales.addAll(searchCopyForAdapter)
                    }
                } else {
                    // Bills are searched by invoice number through the sales service
                    runOnUiThread {
                        // A progress spinner is shown while the service searches. searchData is
                        // changed in place to carry the typed invoice number before it is passed
                        // along with this activity and the spinner.
                        val progressDialog by lazy { Spinner(this@ReturnBillsActivity) }
                        progressDialog.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.syncing_sales))
                        appContext.salesService().filterBillsOnInvoiceSearch(this@ReturnBillsActivity, searchData.also {
                            it.invoiceNumber = constraint.toString()
                        }, progressDialog)
                    }
                }
                // Refreshes the list immediately; in the service branch the rows are still the old
                // ones at this point.
                this@SalesBillsListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * SKU_NO, BILL_NO and SELECTED_BILL are the extra keys of the result intent set by
     * saleReturnItemClick.
     */
    companion object {
        const val UI_LAYOUT_NAME = "Bill Selection"
        const val SKU_NO = "skuNo"
        const val BILL_NO = "billNo"
        const val SALES_DATA = "salesData"
        const val SELECTED_BILL = "selectedBill"
    }
}
