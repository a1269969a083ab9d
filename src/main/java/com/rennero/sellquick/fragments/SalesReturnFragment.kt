/*
 * Shows past sales so items can be returned: the user filters the list by customer, invoice number
 * or an advanced filter dialog, picks a sale, and its chosen products are mapped into the
 * activity's shared shopping cart. When the view is created it binds views, asks
 * SalesReturnPresenter for the first page of sales, moves the activity's cart views into its own
 * containers and switches the cart to "Sales Return" mode. onDestroy undoes this in reverse order.
 * Every filter goes through one SearchData object that is changed in place and handed to
 * filterSales. Any action that would replace the loaded sale first passes through
 * removeCartAndExecute, which asks before clearing a loaded cart.
 */
package com.rennero.sellquick.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.androiddomain.repository.toSafeLong
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.androidsales.mappers.CartMapper
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.listener.SearchDataListener
import com.rennero.commonclient.modals.FieldVisibility
import com.rennero.commonclient.modals.ReturnModeDialog
import com.rennero.commonclient.modals.SearchFilterFragment
import com.rennero.library.BaseFragment
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.MainApplication
import com.rennero.sellquick.adapters.SalesReturnAdapter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.repository.SalesReturnPresenter
import com.rennero.synclibrary.service.CompletionHandler

class SalesReturnFragment : BaseFragment(), SearchDataListener {

    lateinit var brandingContext: BrandingContext
    lateinit var appContext: AppContext
    lateinit var cartMapper: CartMapper
    lateinit var domainContext: DomainContext
    lateinit var salesContext: SalesContext
    internal lateinit var salesReturnPresenter: SalesReturnPresenter
    internal lateinit var toast: CustomToast
    private lateinit var searchView: SearchView
    private lateinit var cartLayout: View
    private lateinit var cartActionsLayout: View
    lateinit var salesReturnAdapter: SalesReturnAdapter
    private lateinit var billListRecyclerView: RecyclerView
    internal lateinit var customerController: CustomerController
    private lateinit var removeCustomerBtn: Button
    private lateinit var selectCustomerBtn: Button
    private lateinit var advanceSeachBtn: ImageButton
    /**
     * Adapter row of the last clicked sale, or -1 until one is clicked; productsSelected passes it
     * to confirmSelection.
     */
    private var selectedPosition = -1
    /**
     * True only after productsSelected has filled the cart. It is reset by cartCleared and by a
     * confirmed clear in removeCartAndExecute, and it decides whether that method asks before
     * acting.
     */
    private var isCartLoaded = false
    private lateinit var salesReturnLeftContainer: CardView
    private lateinit var salesReturnCartContainer: CardView
    private lateinit var salesReturnContainerCart: LinearLayout
    private lateinit var salesReturnContainerCartActions: LinearLayout

    internal var selectedCustomer: CustomerViewModel? = null

    /**
     * Shared filter state, changed in place with apply. Fields not set by a given call keep their
     * earlier values: an invoiceNumber from a past search stays even when only the customer
     * changes.
     */
    internal var searchData = SearchFilterRepository.SearchData()

    /**
     * Re-read from the activity on every access rather than cached, like salesActivity below.
     */
    internal val spinner: Spinner
        get() = brandingContext.activityContext().nullSafeSpinner

    private val salesActivity: SalesActivity
        get() = brandingContext.activityContext()

    enum class ShoppingCartShift {
        ATTACH, DETACH;
    }

    /**
     * Dependencies are resolved here, before onViewCreated, because the init steps there use the
     * presenter, the cart mapper and the customer controller.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        appContext = AppContext.instance(activity)
        domainContext = appContext.domainContext()
        salesContext = appContext.salesContext()
        cartMapper = salesContext.cartMapper()
        brandingContext = BrandingContext.instance(requireActivity())
        salesReturnPresenter = brandingContext.salesReturnPresenter()
        customerController = appContext.customerController()
        toast = CustomToast(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity).supportActionBar!!.setTitle(fetchString(com.rennero.sellquick.R.string.sales_return))
        return inflater.inflate(com.rennero.sellquick.R.layout.fragment_sales_return, container, false)
    }

    /**
     * initializeFields must run first because every later step reads the lateinit views it
     * assigns. initializeKioskMode runs after the cart is attached so that, in portrait, it hides
     * the container the cart now sits in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFields(view)
        initializeSalesList()
        initializeFilters()
        initializeCart()
        initializeKioskMode()
    }

    private fun initializeFields(view: View) {
        this.salesReturnLeftContainer = view.findViewById(com.rennero.sellquick.R.id.sales_return_left_container)
        this.salesReturnCartContainer = view.findViewById(com.rennero.sellquick.R.id.sales_return_cart_card)
        this.searchView = view.findViewById(com.rennero.sellquick.R.id.searchView)
        this.selectCustomerBtn = view.findViewById(com.rennero.sellquick.R.id.selectCustomer)
        this.removeCustomerBtn = view.findViewById(com.rennero.sellquick.R.id.removeCustomer)
        this.advanceSeachBtn = view.findViewById(com.rennero.sellquick.R.id.advancedSearch)
        this.billListRecyclerView = view.findViewById(com.rennero.sellquick.R.id.billListRecyclerView)
        this.salesReturnContainerCart = view.findViewById(com.rennero.sellquick.R.id.sales_return_container_cart)
        this.salesReturnContainerCartActions = view.findViewById(com.rennero.sellquick.R.id.sales_return_container_cart_actions)
        this.searchView.queryHint = fetchString(com.rennero.sellquick.R.string.invoice_number)
        this.selectCustomerBtn.text = fetchString(com.rennero.sellquick.R.string.select_customer)
    }

    /**
     * In portrait only the sales list shows at first. productsSelected later hides the left
     * container and shows the cart container.
     */
    private fun initializeKioskMode() {
        if (AppSettings.isPortrait) {
            super.initializePortraitViews(this.salesReturnLeftContainer, this.salesReturnCartContainer)
            this.salesReturnCartContainer.visibility = View.GONE
        }
    }

    /**
     * The mode string set here is reset to "Sales" in onDestroy.
     */
    private fun initializeCart() {
        shiftShoppingCart(ShoppingCartShift.ATTACH)
        salesActivity.shoppingCartFragment.setCartMode("Sales Return")
    }

    private fun initializeFilters() {
        searchView.queryHint = fetchString(com.rennero.sellquick.R.string.invoice_number)
        // Opening customer selection can replace the current return, so it is guarded. The chosen
        // customer comes back through loadCustomerFilter, which acts only on the caller tag "Sales
        // Return", the same string passed here.
        selectCustomerBtn.setOnClickListener {
            removeCartAndExecute {
                customerController.startCustomerDetailsActivity(
                    activity,
                    "Sales Return",
                    false, false, false, false, null, null, null,
                    AppSettings.isPortrait, false, appContext.appSettings().isZoho(),
                    brandingContext.commonClientObserver().shouldNotSaveCustomer(),
                    appContext.getRegisterDetailForSaveCustomer()
                )
            }
        }

        // Unlike the other filter actions, this is not guarded by removeCartAndExecute. customerId
        // is set to -1L instead of being left out of the filter.
        removeCustomerBtn.setOnClickListener {
            selectedCustomer = null
            selectCustomerBtn.text = getString(com.rennero.sellquick.R.string.select_customer)

            salesReturnPresenter.filterSales(this@SalesReturnFragment, searchData.apply { customerId = -1L })
            removeCustomerBtn.visibility = View.GONE
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // customerId is overwritten only when a customer is selected; otherwise the value
            // already in searchData is kept. Returning false leaves the submit event to
            // SearchView's default handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                removeCartAndExecute {
                    salesReturnPresenter.filterSales(this@SalesReturnFragment, searchData.apply {
                        selectedCustomer?.let { this.customerId = it.id }
                        invoiceNumber = query
                    })
                }
                return false
            }

            // Typing does not filter; only a submitted query does.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })

        // The dialog reports back through onFilterClicked, fetchSearchDataState and
        // saveSearchDataState because this fragment is set as its listener. All nine
        // FieldVisibility flags are false, and the dialog cannot be dismissed by tapping outside.
        advanceSeachBtn.setOnClickListener {
            removeCartAndExecute {
                SearchFilterFragment().apply {
                    searchDataListener = this@SalesReturnFragment
                    fieldVisibility = FieldVisibility(false, false, false, false, false, false, false, false, false)
                    isCancelable = false
                }.show((brandingContext.activityContext() as AppCompatActivity).supportFragmentManager, tag)
            }
        }
    }

    /**
     * When a cart is loaded, a dialog that cannot be cancelled by tapping outside asks the user
     * first. The task runs only on OK; Cancel keeps the cart and drops the task. With no cart
     * loaded, the task runs at once.
     */
    fun removeCartAndExecute(task: () -> Unit) {
        if (isCartLoaded) {
            MaterialDialog.Builder(appContext.activityContext())
                .title(fetchString(com.rennero.sellquick.R.string.clear_sales_return))
                .content(fetchString(com.rennero.sellquick.R.string.clear_current_sales_return))
                .positiveText(fetchString(com.rennero.sellquick.R.string.ok))
                .negativeText(fetchString(com.rennero.sellquick.R.string.cancel))
                .cancelable(false)
                .onPositive { _, _ ->
                    salesActivity.shoppingCartFragment.clearShoppingCart(false)
                    // The flag is cleared before the task runs, so the task sees an empty-cart
                    // state.
                    this@SalesReturnFragment.isCartLoaded = false
                    task()
                }.show()
        } else {
            task()
        }
    }

    private fun initializeSalesList() {
        billListRecyclerView.layoutManager = LinearLayoutManager(this.context)
        // The default item animator is tuned so that added rows animate over 1000 ms and removed
        // rows over 500 ms.
        billListRecyclerView.itemAnimator!!.addDuration = 1000
        billListRecyclerView.itemAnimator!!.removeDuration = 500
        salesReturnAdapter = SalesReturnAdapter(this)
        billListRecyclerView.adapter = salesReturnAdapter

        salesReturnPresenter.fetchInitialSalesFromServer(this)
    }

    /**
     * Runs when a sale row is tapped. The sale is fetched again from the server and then opened
     * for product selection.
     */
    fun onSaleClicked(saleId: Int, adapterPosition: Int) {

        removeCartAndExecute {
            spinner.setAndShowHud(fetchString(com.rennero.sellquick.R.string.please_wait), fetchString(com.rennero.sellquick.R.string.fetching_latest_sale))

            salesReturnPresenter.getSaleFromServer(saleId, object : CompletionHandler<ArrayList<HashMap<String, Any>>>() {
                override fun onSuccess(data: ArrayList<HashMap<String, Any>>) {
                    spinner.dismissHud()
                    // Only the first element of the reply is read. A status exactly equal to
                    // "Canceled" blocks the return; any other status continues.
                    if ("Canceled" == data[0]["status"]) {
                        toast.alertToast(fetchString(com.rennero.sellquick.R.string.the_bill_already_canceled_so_can_not_retured))
                    } else
                        selectProductsOfSale(data[0])
                }

                // On failure the HUD switches to a result view, shown with a duration of 1000 and
                // the exception message, and the list stays as it was.
                override fun onFailure(e: Throwable) {
                    spinner.updateResultHud(fetchString(com.rennero.sellquick.R.string.failure),
                        1000, fetchString(com.rennero.sellquick.R.string.failed_to_fatch_sale), e.message)
                }
            })
        }

        // Set as soon as removeCartAndExecute returns, before the dialog answer or the server
        // reply arrive.
        selectedPosition = adapterPosition
    }

    /**
     * The sale map is stored on ProductHolder's saleToReturn. The first entry of its "customers"
     * list supplies the customerId passed to ProductsListFragment in "Sales Return" mode.
     */
    internal fun selectProductsOfSale(selectedSale: HashMap<String, Any>) {
        ProductHolder.instance().saleToReturn = selectedSale
        // Starts as an empty string. It stays that way when "customers" is missing or empty, and
        // goes through toString and toSafeLong either way.
        var customerId: Any? = ""
        if (selectedSale["customers"] != null) {
            // This cast is unchecked; a "customers" value that is not a list throws
            // ClassCastException here.
            val customers = selectedSale["customers"] as ArrayList<HashMap<String, Any>>
            if (customers.size != 0)
                customerId = customers[0]["customerId"]
        }

        val productsListFragment = ProductsListFragment()
        val b = Bundle()
        b.putString("mode", "Sales Return")
        b.putLong("customerId", customerId.toString().toSafeLong())
        productsListFragment.arguments = b
        productsListFragment.show(this.parentFragmentManager, "")
    }

    /**
     * Entry point for the products chosen from the sale. It marks the sale row as confirmed and
     * maps the products into the cart of fragmentBuilder's shopping cart fragment.
     */
    fun productsSelected(event: ArrayList<HashMap<String, Any>>) {
        if (AppSettings.isPortrait) {
            salesReturnLeftContainer.visibility = View.GONE
            salesReturnCartContainer.visibility = View.VISIBLE
            // In portrait the cart replaces the list on screen, so the home button is switched to
            // act as back.
            brandingContext.activityContext().navigationWrapper.shouldGoBackOnHomePress(
                true, brandingContext.activityContext().toolbar)
        }
        salesReturnAdapter.confirmSelection(selectedPosition)
        cartMapper.mapSaleReturnToCart(event, salesContext, appContext.fragmentBuilder().shoppingCartFragment.cart, appContext.customerController())
        isCartLoaded = true
    }

    /**
     * Clears the loaded flag and the adapter's row selection. In portrait it presses back to
     * return from the cart to the list when canGoBack allows it.
     */
    fun cartCleared() {
        this.isCartLoaded = false
        salesReturnAdapter.resetSelection()
        if (AppSettings.isPortrait && canGoBack())
            this.salesActivity.onBackPressed()
    }

    @SuppressWarnings("unused", "unused")
    fun loadCustomerFilter(customer: CustomerViewModel?, doctor: DoctorViewModel?, callerTag: String) {
        // Ignored for other caller tags and while the cart is in item-wise return mode. A null
        // customer throws at the non-null assertions below.
        if ("Sales Return" == callerTag && !isItemWiseSalesReturnMode()) {
            removeCustomerBtn.visibility = View.VISIBLE
            selectedCustomer = customer
            selectCustomerBtn.text = selectedCustomer!!.name
            salesReturnPresenter.filterSales(this@SalesReturnFragment, searchData.apply { customerId = selectedCustomer!!.id })
            // The query text is cleared without submitting, but searchData.invoiceNumber keeps any
            // earlier value.
            searchView.setQuery("", false)
        }
    }

    private fun isItemWiseSalesReturnMode(): Boolean {
        // Compares the cart's returnMode string with the name of the ItemWise enum constant.
        return appContext.fragmentBuilder().shoppingCartFragment.returnMode
            .equals(ReturnModeDialog.Companion.ReturnMode.ItemWise.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu groups are removed through a BrandingContext built from the application context,
        // not from this fragment's activity.
        val sharedBrandingContext = BrandingContext.instance(MainApplication.fragmentApplicationContext)
        sharedBrandingContext.removeMenuGroups(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Order matters: mode is reset and the cart cleared while the views are still in this
        // fragment, then DETACH returns them to the activity.
        salesActivity.shoppingCartFragment.setCartMode("Sales")
        salesActivity.shoppingCartFragment.clearShoppingCart(false)
        shiftShoppingCart(ShoppingCartShift.DETACH)
    }

    // Moves the shared cart views between the activity's right pane and this fragment's containers
    private fun shiftShoppingCart(mode: ShoppingCartShift) {
        val rightSideLayout = salesActivity.contentLayout.findViewById<LinearLayout>(com.rennero.sellquick.R.id.right_side_layout)
        // ATTACH stores the cart views it finds by id. DETACH reuses those stored references, so
        // calling DETACH before any ATTACH throws UninitializedPropertyAccessException.
        if (mode == ShoppingCartShift.ATTACH) {
            cartLayout = rightSideLayout.findViewById(com.rennero.sellquick.R.id.shopping_cart_fragment_container)
            cartActionsLayout = rightSideLayout.findViewById(com.rennero.sellquick.R.id.shopping_cart_actions_fragment_container)

            // A view must leave its current parent before addView, otherwise Android throws
            // IllegalStateException.
            rightSideLayout.removeView(cartLayout)
            rightSideLayout.removeView(cartActionsLayout)

            salesReturnContainerCart.addView(cartLayout)
            salesReturnContainerCartActions.addView(cartActionsLayout)
        } else {
            (cartLayout.parent as ViewGroup).removeView(cartLayout)
            (cartActionsLayout.parent as ViewGroup).removeView(cartActionsLayout)

            // Re-added at the end of the right pane, cart first and then its actions.
            rightSideLayout.addView(cartLayout)
            rightSideLayout.addView(cartActionsLayout)
        }
    }

    override fun onFilterClicked(
        searchData: SearchFilterRepository.SearchData,
        billType: String,
        completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<ArrayList<ReprintModel>?>,
        invoiceNumber: String?
    ) {
        // The dialog's SearchData replaces the current one. The selected customer and the
        // SearchView's current text are then applied on top of it, so the text box wins over any
        // invoiceNumber carried in from the dialog.
        this.searchData = searchData
        salesReturnPresenter.filterSales(this@SalesReturnFragment, this.searchData.apply {
            selectedCustomer?.let { customerId = it.id }
            this.invoiceNumber = searchView.query.toString()
        })
        // Recolours the filter button after every dialog apply.
        toggleFilterColour()
    }

    /**
     * Lets the filter dialog start from the current state; saveSearchDataState stores its edits
     * without running a search.
     */
    override fun fetchSearchDataState(): SearchFilterRepository.SearchData {
        return this.searchData
    }

    override fun saveSearchDataState(searchData: SearchFilterRepository.SearchData) {
        this.searchData = searchData
    }

    private fun toggleFilterColour() {
        if (isFilterApplied()) {
            advanceSeachBtn.setBackgroundResource(com.rennero.sellquick.R.drawable.ic_filter_material_green)
        } else {
            advanceSeachBtn.setBackgroundResource(com.rennero.sellquick.R.drawable.ic_filter_black)
        }
    }

    /**
     * Only contact number, tender type (anything other than the placeholder "Select tender type")
     * and dates count as a filter; the customer and the invoice number do not. For example,
     * setting only fromDate turns the icon green.
     */
    private fun isFilterApplied(): Boolean {
        return (this.searchData.contactNumber != "" ||
                this.searchData.tenderType != "Select tender type" ||
                this.searchData.fromDate != null ||
                this.searchData.toDate != null)
    }
}
