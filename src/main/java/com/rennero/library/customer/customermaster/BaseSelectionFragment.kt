/*
 * Lists customers, doctors or salesmen from the local repositories so the host activity can pick
 * one, and can run as a dialog. onCreateView takes the repositories from the CustomerController
 * singleton, builds ItemListAdapter, and wires up the search box and its field chooser. It then
 * shows the list or an empty-state panel, and rebuilds the route-planner filter when the
 * controller reports the route was not edited today. Picks go to the host's
 * OnFragmentInteractionListener, except a doctor picked in dialog mode, which goes out through
 * RxDoctor. With live customers on, a mobile number not found locally is fetched from the server
 * and handled by SearchCustomerHandler.
 */
package com.rennero.library.customer.customermaster

import com.google.gson.Gson
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.library.BaseActivity
import com.rennero.library.customer.customermaster.models.RxDoctor
import com.rennero.library.customer.customermaster.mvvm.customerRoute.CustomerRouteViewModel
import com.rennero.library.customer.customermaster.mvvm.customerRoute.CustomerRouteViewModelFactory
import com.rennero.library.customer.customermaster.repository.DoctorsRepository
import com.rennero.library.customer.customermaster.repository.RoutePlannerRepository
import com.rennero.library.customer.customermaster.repository.SalesmanRepository
import com.rennero.library.customer.customermaster.utils.CustomerPreferece
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Argument keys, matching the literals that newInstance writes and onCreate reads.
 */
private const val FRAGMENT_TYPE = "fragmentType"
private const val ENABLE_ADD_CUSTOMER = "enableAddCustomer"
private const val IS_ZOHO = "isZoho"
private const val IS_PORTRAIT = "isPortrait"
private const val IS_DIALOG = "isDialog"
private const val CALLER_TAG = "callerTag"

/**
 * A single Gson, built on first use and shared through getGson.
 */
private val gsonDelegate: Lazy<Gson> = lazy { Gson() }
fun getGson() = gsonDelegate.value

class BaseSelectionFragment : DialogFragment(), AdapterView.OnItemClickListener {

    private lateinit var customerController: CustomerController
    private var networkLibraryContext: NetworkLibraryContext? = null
    private var apiClient: APIClient? = null
    /**
     * Read from the network store in initialize. It turns the customer search into a mobile lookup
     * that can reach the server.
     */
    private var isLiveCustomer = false
    /**
     * True for outlet type 2; passed to every customer query and count.
     */
    private var isFrancies = false

    private lateinit var customerListView: ListView
    private lateinit var addNewCustomerBtn: FloatingActionButton
    private lateinit var searchView: SearchView
    private lateinit var searchViewLayout: LinearLayout
    private lateinit var emptyListLayout: RelativeLayout
    private lateinit var emptyListLovLayout: RelativeLayout
    private lateinit var imageView: ImageView
    private lateinit var addContactsTextView: TextView
    private lateinit var emptyListInfoTextView: TextView
    private lateinit var addCustomerEmptyText: TextView
    private lateinit var emptyAddCustomerAlertText: TextView
    /**
     * Internal so SearchCustomerHandler can close the progress HUD and show messages.
     */
    internal lateinit var spinner: Spinner
    internal lateinit var toast: CustomToast

    private lateinit var searchFilterTextView: TextView
    private lateinit var searchFilterBtn: ImageButton
    /**
     * The label chosen in the filter sheet, which is a key of searchByMap; searchBy holds the
     * matching field name.
     */
    private var selectedFilter: String = "Name"
    private val NAME = "Name"
    private val MOBILE = "Mobile"
    private val EMAIL = "Email"
    private val ID = "ID"
    private val CUSTOMER_CODE = "Customer Code"
    private val CUSTOMER_CODE_FIELD = "customerCode"
    lateinit var viewModel: CustomerRouteViewModel
    private var searchBy: String = NAME.lowercase()
    /**
     * Maps each label to a repository field name; filled per list type by initializeSearchByMap.
     */
    private var searchByMap = mutableMapOf<String, String>()

    /**
     * Set in onAttach and cleared in onDetach; internal for SearchCustomerHandler.
     */
    internal var listener: OnFragmentInteractionListener? = null
    /**
     * Reloads the customer list. CustomerActivity calls it after the route filter changes.
     */
    lateinit var completionHandler: CompletionHandler<Boolean>
    internal var customersRepository: CustomersRepository? = null
    private var doctorsRepository: DoctorsRepository? = null
    private var salesmanRepository: SalesmanRepository? = null
    private lateinit var routePlannerRepository: RoutePlannerRepository

    private var adapter: ItemListAdapter? = null

    /**
     * The caller's tag. "Receipts" replaces the add-customer link with an alert in the empty
     * states.
     */
    private var selectedMenu: String = ""
    private var enableAddCustomer = false
    private var isDialog = false
    private var isZoho = false
    private var isPortrait = false
    private var isEmpty = false

    private var fragmentType: FragmentType = FragmentType.CUSTOMER

    /**
     * Set by a click or by a server lookup; internal so SearchCustomerHandler can set and read it.
     */
    internal var customerViewModel: CustomerViewModel? = null

    /**
     * Read in initializeCustomerBasedOnRoute and false until then.
     */
    internal var isRoutePlannerEnabled = false

    /**
     * Any type other than "CUSTOMER" or "SALESMAN" becomes DOCTOR, e.g. "DOCTOR" or "doctor".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val fragmentType = it.getString("fragmentType", "CUSTOMER")
            selectedMenu = it.getString("callerTag", "")
            enableAddCustomer = it.getBoolean("enableAddCustomer", false)
            isDialog = it.getBoolean("isDialog", false)
            isZoho = it.getBoolean("isZoho", false)
            isPortrait = it.getBoolean("isPortrait", false)

            this.fragmentType = when (fragmentType) {
                "CUSTOMER" -> FragmentType.CUSTOMER
                "SALESMAN" -> FragmentType.SALESMAN
                else -> FragmentType.DOCTOR
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_customer_list, container, false)
        // Order matters. initialize sets the controller and repositories that later steps use,
        // initializeView binds the views, and initializeKiosk changes views bound there.
        initialize()
        initializeView(view)
        initializeKiosk(view)
        // Runs last. The adapter built in initializeView loaded customers with the planner flag
        // still false, and this reloads them with the real flag.
        initializeCustomerBasedOnRoute()
        return view
    }

    private fun initializeCustomerBasedOnRoute() {
        isRoutePlannerEnabled = customerController.isRoutePlannerEnabled()
        mapPlannedRoutesToFilter()
        adapter?.customers =
            customersRepository!!.findFew(
                isRoutePlannerEnabled,
                customerController.locationId,
                isFrancies,
                customerController.shouldShowGlobalCustomer
            ).toMutableList()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Works only when the planner is on and the route was not edited today. The filter is dropped
     * and rebuilt from the planned areas, beats and markets, and then the edit date is recorded
     * with the controller.
     */
    private fun mapPlannedRoutesToFilter() {
        if (isRoutePlannerEnabled) {
            if (customerController.isRouteNotEditedToday()) {
                customerController.RoutePlannerRepository().dropCustomerRouteFilter()
                mapPlannedArea()
                mapPlannedBeat()
                mapPlannedMarket()
                customerController.setLastRouteEditedDate()
            }
        }
    }

    /**
     * Each planned id is looked up and added to the route filter; beats and areas below work the
     * same way.
     */
    private fun mapPlannedMarket() {
        customerController.customerRouteRepository().findPlannedMarketIds().forEach { marketId ->
            customerController.RoutePlannerRepository().mapCustomerRouteToFilter(
                customerController.customerRouteRepository().findMarketById(marketId)
            )
        }
    }

    private fun mapPlannedBeat() {
        customerController.customerRouteRepository().findPlannedBeatIds().forEach { beatId ->
            customerController.RoutePlannerRepository().mapCustomerRouteToFilter(
                customerController.customerRouteRepository().findBeatById(beatId)
            )
        }
    }

    private fun mapPlannedArea() {
        customerController.customerRouteRepository().findPlannedAreaIds().forEach { areaId ->
            customerController.RoutePlannerRepository().mapCustomerRouteToFilter(
                customerController.customerRouteRepository().findAreaById(areaId)
            )
        }
    }

    /**
     * A kiosk starts with the list hidden and a search prompt; customers appear only after a
     * search.
     */
    private fun initializeKiosk(view: View) {
        if (customerController.isKiosk()) {
            showCustomerListUI(view, SEARCH_TO_DISPLAY_CUSTOMER, true, true, false)
        }
    }

    /**
     * The route ViewModel is scoped to the activity, so fragments of that activity that ask for it
     * share one instance.
     */
    private fun initialize() {
        customerController =
            CustomerController.instance(requireContext().applicationContext)
        viewModel = ViewModelProvider(
            requireActivity(),
            CustomerRouteViewModelFactory(customerController)
        ).get(CustomerRouteViewModel::class.java)
        customersRepository = customerController.customersRepository
        doctorsRepository = customerController.doctorsRepository
        salesmanRepository = customerController.salesmanRepository
        routePlannerRepository = customerController.RoutePlannerRepository()
        spinner = Spinner(requireContext())
        toast = CustomToast(requireContext())
        networkLibraryContext = customerController.networkLibraryContext()
        apiClient = customerController.apiClient()
        // False when there is no network store.
        isLiveCustomer = networkLibraryContext?.store()?.getBoolean("isLiveCustomer") ?: false
        isFrancies = customerController.outletType == 2
    }

    /**
     * Binds the views, sets the title for the list type, keeps Save hidden, and records whether
     * the list is empty. The adapter and the search view are set up last.
     */
    private fun initializeView(view: View) {
        addCustomerEmptyText = view.findViewById(R.id.empty_add_customer)
        customerListView = view.findViewById(R.id.list_view)
        searchView = view.findViewById(R.id.search_view)
        searchViewLayout = view.findViewById(R.id.search_view_layout)
        emptyListLayout = view.findViewById(R.id.empty_list_layout)
        imageView = view.findViewById(R.id.image)
        addContactsTextView = view.findViewById(R.id.adding_contacts)
        emptyListInfoTextView = view.findViewById(R.id.empty_list_info)
        emptyListLovLayout = view.findViewById(R.id.empty_list_lov_layout)
        addNewCustomerBtn = view.findViewById(R.id.add_new_customer)
        emptyAddCustomerAlertText = view.findViewById(R.id.empty_add_customer_alert)
        searchFilterTextView = view.findViewById(R.id.search_filter_landscape)
        searchFilterBtn = view.findViewById(R.id.search_filter)

        when (fragmentType) {
            FragmentType.CUSTOMER -> {
                isEmpty = emptyListCheck(view, FragmentType.CUSTOMER)
                listener?.setModalTitle((requireContext() as BaseActivity).fetchString(R.string.cust_lib_select_customer))
                listener?.enableSave(false, false)
                if (isDialog) {
                    dialog?.setTitle(fetchString(R.string.cust_lib_select_customer))
                }
            }

            FragmentType.DOCTOR -> {
                isEmpty = emptyListCheck(view, FragmentType.DOCTOR)
                listener?.setModalTitle(fetchString(R.string.select_doctor))
                listener?.enableSave(false, false)
                if (isDialog) {
                    dialog?.setTitle(fetchString(R.string.select_doctor))
                }
            }

            FragmentType.SALESMAN -> {
                isEmpty = emptyListCheck(view, FragmentType.SALESMAN)
                listener?.setModalTitle(fetchString(R.string.select_salesman))
                listener?.enableSave(false, false)
                if (isDialog) {
                    dialog?.setTitle(fetchString(R.string.select_salesman))
                }
            }
        }

        // In landscape the content takes a layout weight of 0.8.
        if (!isPortrait) {
            view.findViewById<LinearLayout>(R.id.layout_alignment).layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, .8f)
        }

        initializeAddCustomer(view)

        // The empty-state link and the add button both pass the current query on, so the form can
        // prefill from it.
        addCustomerEmptyText.setOnClickListener {
            listener!!.addCustomer(getCustomerSearchModel(), fragmentType.name)
        }

        completionHandler = object : CompletionHandler<Boolean>() {
            // The Boolean is ignored; every call reloads the customer list.
            override fun onSuccess(isFilterApplied: Boolean) {
                adapter!!.customers =
                    customersRepository!!.findFew(
                        isRoutePlannerEnabled,
                        customerController.locationId,
                        isFrancies,
                        customerController.shouldShowGlobalCustomer
                    ).toMutableList()
                adapter!!.notifyDataSetChanged()
            }

            override fun onFailure(throwable: Throwable) {
            }
        }
        // Created here. Its init loads customers, doctors and salesmen all at once, whatever the
        // list type.
        adapter = ItemListAdapter()
        customerListView.adapter = adapter
        // Set up after the adapter exists, because the query callbacks filter it.
        initializeSearchView(view)
        customerListView.onItemClickListener = this
    }

    fun fetchString(resId: Int): String {
        return (requireContext() as BaseActivity).fetchString(resId)
    }

    /**
     * Carries the current query text to the form, which prefills mobile, email or name from it.
     */
    private fun getCustomerSearchModel(): CustomerSearchModel {
        val customerSearchModel = CustomerSearchModel()
        customerSearchModel.searchText = searchView.getQuery().toString()
        customerSearchModel.searchBy = customerSearchModel.searchBy
        return customerSearchModel;
    }

    /**
     * Returns true when the list type has nothing stored for this location. With live customers,
     * an empty customer store keeps the search box visible and returns false, so a mobile number
     * can still be fetched.
     */
    private fun emptyListCheck(view: View, fragmentType: FragmentType): Boolean {
        if (fragmentType == FragmentType.CUSTOMER
            && (customersRepository!!.count(
                customerController.locationId,
                isFrancies,
                customerController.shouldShowGlobalCustomer
            ) < 1)
        ) {
            if (!this.isLiveCustomer) {
                showCustomerListUI(view, DO_YOU_WANT_TO_ADD_CUSTOMER, false, true, false)
                return true

            } else {
                showCustomerListUI(view, DO_YOU_WANT_TO_ADD_CUSTOMER, true, true, false)
            }
        }
        // An empty doctor store shows the doctor empty panel. An empty salesman store below does
        // the same and also hides the add link.
        if (fragmentType == FragmentType.DOCTOR
            && (doctorsRepository!!.count() < 1)
        ) {
            searchViewLayout.visibility = View.GONE
            customerListView.visibility = View.GONE
            emptyListLayout.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_doctor)
            addContactsTextView.text = (fetchString(R.string.add_new_doctor))
            emptyListInfoTextView.text = (fetchString(R.string.no_doctors_found))
            return true
        }
        if (fragmentType == FragmentType.SALESMAN
            && salesmanRepository!!.count() < 1
        ) {
            searchViewLayout.visibility = View.GONE
            customerListView.visibility = View.GONE
            emptyListLayout.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_salesman_icon)
            addContactsTextView.text = (fetchString((R.string.no_salesman_found_header)))
            emptyListInfoTextView.text = (fetchString((R.string.no_salesman_found)))
            addCustomerEmptyText.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * When empty is set, the list is hidden and the empty panel shows, or the lov panel when
     * fromSearch is set. Otherwise the list and the add button show. A "Receipts" caller gets the
     * alert text instead of the add link.
     */
    private fun showCustomerListUI(view: View, text: String, showSearchView: Boolean, empty: Boolean, fromSearch: Boolean) {
        searchViewLayout.visibility = if (showSearchView) View.VISIBLE else View.GONE
        if (empty) {
            if (customerController.isKiosk()) {
                addContactsTextView.text = (fetchString(R.string.search_or_fill_your_details))
                emptyListInfoTextView.text = (fetchString(R.string.search_or_fill_your_details_description))
                addCustomerEmptyText.text = (fetchString(R.string.add_kiosk))
            }
            customerListView.visibility = View.GONE
            if (fromSearch) {
                emptyListLayout.visibility = View.GONE
                emptyListLovLayout.visibility = View.VISIBLE
            } else {
                emptyListLayout.visibility = View.VISIBLE
            }
            addNewCustomerBtn.visibility = View.GONE

            if (selectedMenu == "Receipts") {
                emptyAddCustomerAlertText.visibility = View.VISIBLE
                emptyListInfoTextView.visibility = View.GONE
                addCustomerEmptyText.visibility = View.GONE
            } else if (!fromSearch) {
                emptyAddCustomerAlertText.visibility = View.GONE
                emptyListInfoTextView.visibility = View.VISIBLE
                addCustomerEmptyText.visibility = View.VISIBLE
            }

        } else {
            customerListView.visibility = View.VISIBLE
            emptyListLayout.visibility = View.GONE
            emptyListLovLayout.visibility = View.VISIBLE
            addNewCustomerBtn.visibility = View.VISIBLE
            addCustomerEmptyText.visibility = View.GONE
        }
        if (text == DO_YOU_WANT_TO_ADD_CUSTOMER && "fragmentType".equals(CUSTOMER, true) && showSearchView) {
            addCustomerEmptyText.visibility = View.GONE
        } else if (selectedMenu == "Receipts") {
            emptyAddCustomerAlertText.visibility = View.VISIBLE
            emptyListInfoTextView.visibility = View.GONE
            addCustomerEmptyText.visibility = View.GONE
        } else if (!fromSearch) {
            emptyAddCustomerAlertText.visibility = View.GONE
            emptyListInfoTextView.visibility = View.VISIBLE
            addCustomerEmptyText.visibility = View.VISIBLE
        }

        // Kiosk screens keep the empty texts they set above.
        imageView.setImageResource(R.drawable.ic_no_customer)
        if (!customerController.isKiosk()) {
            emptyListInfoTextView.text = (fetchString(R.string.no_customers_found))
        }

    }

    /**
     * Live customers force the mobile filter; other lists restore the saved filter.
     */
    private fun initializeSearchView(view: View) {
        initializeSearchByMap()
        if (isLiveCustomer && fragmentType == FragmentType.CUSTOMER) {
            initializeSearchFilterForLiveFetch(view)
        } else {
            initializeSearchFilter(view)
        }
        setSearchByHint(view)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A kiosk filters only on submit, after showing the list.
                if (customerController.isKiosk()) {
                    showCustomerList(view)
                    adapter?.search(query!!)
                }
                if (fragmentType == FragmentType.CUSTOMER) {
                    // Live lookup: the query is first searched locally by the selected field,
                    // without the route filter. Only a miss goes to the server, which needs a
                    // connection. A local match is left for the user to pick from the list.
                    if (!query.isNullOrEmpty() && isLiveCustomer) {
                        val isCustomerVisible =
                            customersRepository!!.search(query, searchByMap[selectedFilter]!!, false, customerController.locationId, isFrancies, customerController.shouldShowGlobalCustomer).isNotEmpty()
                        if (!isCustomerVisible) {
                            if (!customerController.isInternetConnected(context)) {
                                toast.alertToast(fetchString(R.string.need_internet_for_live_customer))
                                return false
                            }
                            // The customer found on the server is stored and selected; the
                            // handler also closes the progress HUD opened by getCustomerDetail.
                            getCustomerDetail(query, SearchCustomerHandler(this@BaseSelectionFragment))
                        } else if (isRoutePlannerEnabled && !customersRepository!!.isCustomerInRoute(customerViewModel?.id)) {
                            toast.alertToast(fetchString(R.string.not_in_route_customer))
                        }
                    }
                }
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // A kiosk resets the list when the query is cleared and otherwise waits for
                // submit; other screens filter on every change.
                if (customerController.isKiosk()) {
                    if (query!!.isEmpty()) {
                        adapter?.search(query)
                        return false
                    }
                }
                if (!customerController.isKiosk()) {
                    adapter?.search(query!!)
                }
                return false
            }
        })
    }

    /**
     * Shows the HUD, then sends a GET to the base URL + "/api/retail/v1/customers?q=mobile==" +
     * number, off the main thread. An exception leaves the result null, and only status 200 counts
     * as success. The handler is called on the main thread and must close the HUD.
     */
    fun getCustomerDetail(mobileNumber: String, completionHandler: CompletionHandler<APIResponse>) {
        spinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.fetch_customer_details))
        doAsync {
            var result: APIResponse? = null
            try {
                result = apiClient!!.get(customerController.baseUrl + RETAIL_API + CUSTOMER_API_ENDPOINT + "?q=mobile==" + mobileNumber)
            } catch (e: Exception) {
            }

            if (result != null && result.statusCode() == 200) {
                uiThread { completionHandler.onSuccess(result!!) }
            } else {
                uiThread { completionHandler.onFailure(Exception()) }
            }
        }
    }

    /**
     * Hidden for salesmen or when adding is off; the click handler is set either way.
     */
    private fun initializeAddCustomer(view: View) {
        if (fragmentType == FragmentType.SALESMAN || !enableAddCustomer) {
            addNewCustomerBtn.visibility = View.GONE
        }
        addNewCustomerBtn.setOnClickListener {
            listener!!.addCustomer(getCustomerSearchModel(), fragmentType.name)
        }
    }

    /**
     * Brings the list back only when it is hidden.
     */
    private fun showCustomerList(view: View) {
        if (customerListView.visibility == View.GONE) {
            customerListView.visibility = View.VISIBLE
            emptyListLayout.visibility = View.GONE
        }
    }

    /**
     * Landscape also shows the filter label next to the box; portrait shows it only in the hint.
     */
    private fun setSearchByHint(view: View) {
        when (fragmentType) {
            FragmentType.CUSTOMER -> {
                if (isPortrait) {
                    searchView.queryHint = fetchString(R.string.seach_customer_by) + " " + selectedFilter
                } else {
                    searchView.queryHint = fetchString(R.string.seach_customer_by) + " " + selectedFilter
                    searchFilterTextView.text = selectedFilter
                }
            }

            FragmentType.DOCTOR -> {
                if (isPortrait) {
                    searchView.queryHint = fetchString(R.string.search_doctor_by) + " " + selectedFilter
                } else {
                    searchView.queryHint = fetchString(R.string.search_doctor_by) + " " + selectedFilter
                    searchFilterTextView.text = selectedFilter
                }
            }

            FragmentType.SALESMAN -> {
                if (isPortrait) {
                    searchView.queryHint = fetchString(R.string.search_salesman_by) + " " + selectedFilter
                } else {
                    searchView.queryHint = "Search Salesman by " + selectedFilter
                    searchFilterTextView.text = selectedFilter
                }
            }
        }
    }

    /**
     * Customers can be searched by name, mobile and email, plus ID and customer code unless isZoho
     * is set. For salesmen, Name maps to repName and ID maps to userId.
     */
    private fun initializeSearchByMap() {
        when (fragmentType) {
            FragmentType.CUSTOMER -> {
                searchByMap[NAME] = NAME.lowercase()
                searchByMap[MOBILE] = MOBILE.lowercase()
                searchByMap[EMAIL] = EMAIL.lowercase()
                if (!isZoho) {
                    searchByMap[ID] = ID.lowercase()
                    searchByMap[CUSTOMER_CODE] = CUSTOMER_CODE_FIELD
                }
            }

            FragmentType.DOCTOR -> {
                searchByMap[NAME] = NAME.lowercase()
                searchByMap[MOBILE] = MOBILE.lowercase()
                searchByMap[EMAIL] = EMAIL.lowercase()
            }

            FragmentType.SALESMAN -> {
                searchByMap[NAME] = "repName"
                searchByMap[ID] = "userId"
            }
        }
    }

    /**
     * Restores the label saved under "searchByPreference" + type, e.g.
     * "searchByPreferenceCUSTOMER", with Name as the default. A saved label missing from the map
     * leaves searchBy at its default.
     */
    private fun initializeSearchFilter(view: View) {
        val searchByList = searchByMap.keys.toList()
        selectedFilter = CustomerPreferece.getString(requireContext(), "searchByPreference" + fragmentType, NAME)
        searchByMap[selectedFilter]?.let { searchBy = it }
        changeKeyboardType(view, selectedFilter)

        if (isPortrait) {
            searchFilterTextView.visibility = View.GONE
            searchFilterBtn.visibility = View.VISIBLE
            searchFilterBtn.setOnClickListener {
                showBottomSheetDialog(searchByList, view)
            }
        } else {
            searchFilterBtn.visibility = View.GONE
            searchFilterTextView.visibility = View.VISIBLE
            searchFilterTextView.setOnClickListener {
                showBottomSheetDialog(searchByList, view)
            }
        }
    }

    /**
     * Mobile only: the box is widened to weight 10, and the divider and filter controls are
     * hidden.
     */
    private fun initializeSearchFilterForLiveFetch(view: View) {
        selectedFilter = MOBILE
        searchBy = MOBILE.lowercase()
        changeKeyboardType(view, MOBILE)
        val params: ViewGroup.LayoutParams = searchView.layoutParams
        (params as LinearLayout.LayoutParams).weight = 10.0f
        searchView.layoutParams = params
        view.findViewById<View>(R.id.search_divider).visibility = View.GONE
        searchFilterBtn.visibility = View.GONE
        searchFilterTextView.visibility = View.GONE
    }

    /**
     * A pick saves the label for this list type, updates the filter, field name, keyboard and
     * hint, and closes the sheet.
     */
    private fun showBottomSheetDialog(searchByKeys: List<String>, view: View) {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.customer_filter_bottom_sheet)
        if (!isPortrait) {
            dialog.findViewById<LinearLayout>(R.id.content_layout)?.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, .8f)
        }

        val filterListView: ListView? = dialog.findViewById(R.id.filter_list)

        val adapter = ArrayAdapter(requireActivity(), R.layout.filter_item, searchByKeys)
        filterListView?.adapter = adapter
        filterListView!!.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = filterListView.getItemAtPosition(position).toString()
            CustomerPreferece.putString(requireContext(), "searchByPreference" + fragmentType, selectedItem)

            selectedFilter = selectedItem
            searchBy = searchByMap[selectedItem]!!
            changeKeyboardType(view, selectedItem)
            setSearchByHint(view)
            dialog.dismiss()
        }

        // Opens fully expanded and skips the collapsed state when dragged down.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
        }

        dialog.show()
    }

    /**
     * Labels not listed here leave the input type unchanged.
     */
    private fun changeKeyboardType(view: View, selectedItem: String) {
        when (selectedItem) {
            NAME -> {
                searchView.setInputType(InputType.TYPE_CLASS_TEXT)
            }

            MOBILE -> {
                searchView.setInputType(InputType.TYPE_CLASS_NUMBER)
            }

            EMAIL -> {
                searchView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            }

            ID -> {
                searchView.setInputType(InputType.TYPE_CLASS_NUMBER)
            }

            CUSTOMER_CODE -> {
                searchView.setInputType(InputType.TYPE_CLASS_TEXT)
            }
        }
    }

    /**
     * The host must implement the listener; any other context throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * A customer's default doctor is resolved only when its id is above zero, and a doctor missing
     * from the local store is passed on as null. In dialog mode the chosen doctor is published through RxDoctor
     * and the dialog closes itself, instead of calling the listener.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (fragmentType == FragmentType.CUSTOMER) {
            // The cast relies on the adapter serving the list of the same type.
            val customer = adapter!!.getItem(position) as Customer
            customerViewModel = CustomerViewModel(customer)
            var doctorViewModel: DoctorViewModel? = null
            if (customerViewModel!!.defaultDoctor > 0) {//If the customer has default doctor - constructing doctorViewModel
                doctorsRepository!!.findById(customerViewModel!!.defaultDoctor)?.let { doctorViewModel = DoctorViewModel(it) }
            }
            listener?.selectCustomer(customerViewModel, doctorViewModel)
        } else if (fragmentType == FragmentType.DOCTOR) {
            val doctor = adapter!!.getItem(position) as Doctor
            if (isDialog) {
                // In dialog mode the doctor goes out through RxDoctor, which BaseMasterFragment's
                // picker subscribes to, and the dialog closes.
                RxDoctor.instanceOf().setDoctorViewModel(DoctorViewModel(doctor))
                dismiss()
            } else {
                listener?.selectDoctor(DoctorViewModel(doctor))
            }
        } else if (fragmentType == FragmentType.SALESMAN) {
            val salesman = adapter!!.getItem(position) as Salesman
            listener?.selectSalesman(SalesmanViewModel(salesman))
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Copied into an ArrayList so the adapter can clear and refill it.
     */
    private fun getCustomers(): MutableList<Customer> {
        return ArrayList(
            customersRepository!!.findFew(
                isRoutePlannerEnabled,
                customerController.locationId,
                isFrancies,
                customerController.shouldShowGlobalCustomer
            )
        )
    }

    interface OnFragmentInteractionListener {
        fun selectCustomer(customerViewModel: CustomerViewModel?, doctorViewModel: DoctorViewModel?)
        fun setModalTitle(title: String)
        fun selectDoctor(doctorViewModel: DoctorViewModel)
        fun selectSalesman(salesmanViewModel: SalesmanViewModel)
        fun addCustomer(customerSearchModel: CustomerSearchModel, fragmentType: String)
        fun enableSave(enable: Boolean, shouldSetDetailForEdit: Boolean)
        fun enableRoutePlanner(enable: Boolean)
    }

    /**
     * Inner, so it can read the fragment's type, repositories, filter and views. It keeps one list
     * per type, and getCount, getItem and getView serve the one that matches fragmentType.
     */
    inner class ItemListAdapter : BaseAdapter() {

        var customers: MutableList<Customer>
        private val doctors: MutableList<Doctor>
        private val salesmen: MutableList<Salesman>

        init {
            customers = getCustomers()
            this.doctors = ArrayList(doctorsRepository!!.findFew())
            this.salesmen = ArrayList(salesmanRepository!!.findFew())
        }

        override fun getCount(): Int {

            return when (fragmentType) {
                FragmentType.CUSTOMER -> customers.size
                FragmentType.DOCTOR -> doctors.size
                FragmentType.SALESMAN -> salesmen.size
            }
        }

        override fun getItem(position: Int): Any {
            return when (fragmentType) {
                FragmentType.CUSTOMER -> customers[position]
                FragmentType.DOCTOR -> doctors[position]
                FragmentType.SALESMAN -> salesmen[position]
            }
        }

        /**
         * Always 0; clicks are resolved by position.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Every type reuses convertView and the customer_line_item layout.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            return when (fragmentType) {
                FragmentType.CUSTOMER -> {
                    val customer: Customer = customers[position]
                    var rowView: View? = convertView
                    if (rowView == null) {
                        val inflater = activity!!.layoutInflater
                        rowView = inflater.inflate(R.layout.customer_line_item, parent, false)
                    }
                    val customerName = rowView!!.findViewById<TextView>(R.id.customer_cell_name_label)
                    val customerMobile = rowView.findViewById<TextView>(R.id.customer_cell_mobile_label)
                    val customerAddress = rowView.findViewById<TextView>(R.id.customer_cell_email_label)
                    customerName.text = customer.name
                    customerMobile.text = getMobileNumber(customer)
                    // The second line is hidden only when both email and address are empty
                    // strings. It shows the email, or the address when the email is null or empty.
                    if (customer.email == "" && customer.address1 == "") {
                        customerAddress.visibility = (View.GONE)
                    } else {
                        customerAddress.visibility = (View.VISIBLE)
                    }
                    customerAddress.text = if (customer.email.isNullOrEmpty()) customer.address1 else customer.email
                    rowView
                }

                FragmentType.DOCTOR -> {
                    val doctor: Doctor = doctors[position]
                    var rowView: View? = convertView
                    if (rowView == null) {
                        val inflater: LayoutInflater = activity!!.layoutInflater
                        rowView = inflater.inflate(R.layout.customer_line_item, parent, false)
                    }
                    val customerName: TextView = rowView!!.findViewById(R.id.customer_cell_name_label)
                    val customerMobile: TextView = rowView.findViewById(R.id.customer_cell_mobile_label)
                    val customerAddress: TextView = rowView.findViewById(R.id.customer_cell_email_label)
                    customerName.text = doctor.name
                    customerMobile.text = doctor.mobile
                    customerAddress.text = if (doctor.email != "") doctor.email else doctor.address1
                    // Binding a doctor or salesman row hides the route filter button in the host.
                    listener?.enableRoutePlanner(false)
                    rowView
                }

                FragmentType.SALESMAN -> {
                    val salesman = salesmen[position]
                    var rowView: View? = convertView
                    if (rowView == null) {
                        val inflater: LayoutInflater = activity!!.layoutInflater
                        rowView = inflater.inflate(R.layout.customer_line_item, parent, false)
                    }
                    val salesmanName: TextView = rowView!!.findViewById(R.id.customer_cell_name_label)
                    val salesmanMobile: TextView = rowView.findViewById(R.id.customer_cell_mobile_label)
                    val salesmanEmail: TextView = rowView.findViewById(R.id.customer_cell_email_label)
                    salesmanName.text = salesman.repName
                    salesmanMobile.visibility = View.GONE
                    salesmanEmail.text = ""
                    listener?.enableRoutePlanner(false)
                    rowView
                }
            }
        }

        /**
         * MOBILE_TO_DISPLAY picks the column: "Phone2" gives mobile1, "Mobile2" gives mobile3,
         * "Mobile number (SMS alerts)" gives mobile2, and anything else, "Telephone" included,
         * gives mobile.
         */
        private fun getMobileNumber(customer: Customer): String? {
            return when (BaseMasterFragment.MOBILE_TO_DISPLAY.trim()) {
                "Phone2" -> customer.mobile1
                "Telephone" -> customer.mobile
                "Mobile2" -> customer.mobile3
                "Mobile number (SMS alerts)" -> customer.mobile2
                else -> customer.mobile
            }
        }

        /**
         * An empty query reloads the full list; anything else filters it.
         */
        fun search(query: String) {
            if (query.isEmpty()) {
                refresh()
            } else {
                filter(query)
            }
        }

        /**
         * The current list is cleared first. Doctors and salesmen are searched by the selected
         * field; no match hides the list and shows the lov panel.
         */
        fun filter(query: String) {
            when (fragmentType) {
                FragmentType.CUSTOMER -> {
                    customers.clear()
                    customersForQuery(query)
                }

                FragmentType.DOCTOR -> {
                    doctors.clear()
                    val lDoctor = doctorsRepository!!.search(query, searchByMap[selectedFilter]!!)
                    if (lDoctor.isEmpty()) {
                        customerListView.visibility = View.GONE
                        emptyListLovLayout.visibility = View.VISIBLE
                    } else {
                        customerListView.visibility = View.VISIBLE
                        doctors.addAll(lDoctor)
                    }
                }

                FragmentType.SALESMAN -> {
                    salesmen.clear()
                    val lSalesman = salesmanRepository!!.search(query, searchByMap[selectedFilter]!!)
                    if (lSalesman.isEmpty()) {
                        customerListView.visibility = View.GONE
                        emptyListLovLayout.visibility = View.VISIBLE
                    } else {
                        customerListView.visibility = View.VISIBLE
                        salesmen.addAll(lSalesman)
                    }
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Reloads the default list from the repository and shows the list.
         */
        fun refresh() {
            when (fragmentType) {
                FragmentType.CUSTOMER -> {
                    customers.clear()
                    customersForEmptyQuery()
                }

                FragmentType.DOCTOR -> {
                    doctors.clear()
                    customerListView.visibility = View.VISIBLE
                    doctors.addAll(doctorsRepository!!.findFew())
                }

                FragmentType.SALESMAN -> {
                    salesmen.clear()
                    customerListView.visibility = View.VISIBLE
                    salesmen.addAll(salesmanRepository!!.findFew())
                }
            }
            notifyDataSetChanged()
        }

        /**
         * A kiosk goes back to its prompt with the list left empty. Otherwise the default list is
         * reloaded. An empty result shows the lov panel, or the main empty panel when live
         * customers are on.
         */
        private fun customersForEmptyQuery() {
            if (customerController.isKiosk()) {
                showCustomerListUI(view!!, SEARCH_TO_DISPLAY_CUSTOMER, true, true, false)
            } else {
                // Replaces the list object rather than refilling it. getCount reads the property,
                // so the adapter sees the new list.
                customers = customersRepository?.findFew(isRoutePlannerEnabled, customerController.locationId, isFrancies, customerController.shouldShowGlobalCustomer)
                        ?.toMutableList()
                        ?: ArrayList<Customer>()
                customerListView.visibility = View.VISIBLE
                if (customers.isEmpty()) {
                    showCustomerListUI(view!!, "", true, true, true)
                } else {
                    showCustomerListUI(view!!, "", true, false, true)
                }
                if (isLiveCustomer && customers.isEmpty()) {
                    customerListView.visibility = View.GONE
                    emptyListLayout.visibility = View.VISIBLE
                }
            }
        }

        /**
         * The customer search uses searchBy, the repository field name, rather than
         * selectedFilter. initializeSearchFilter sets searchBy from the saved filter, and each
         * pick from the sheet updates it.
         */
        private fun customersForQuery(query: String) {
            val customerList: List<Customer> = customersRepository!!.search(query, searchBy, isRoutePlannerEnabled, customerController.locationId, isFrancies, customerController.shouldShowGlobalCustomer)
            // On a kiosk, matches show the list, and no match shows the add prompt and adds
            // nothing. Other screens add the matches and show the lov panel when there are none.
            if (customerController.isKiosk() && customerList.isNotEmpty()) {
                showCustomerListUI(view!!, SEARCH_TO_DISPLAY_CUSTOMER, true, false, false)
                customers.addAll(customerList)
            } else {
                if (customerController.isKiosk() && customerList.isEmpty()) {
                    showCustomerListUI(view!!, DO_YOU_WANT_TO_ADD_CUSTOMER, true, true, false)
                } else {
                    if (customerList.isEmpty()) {
                        showCustomerListUI(view!!, "", true, true, true)
                    } else {
                        showCustomerListUI(view!!, "", true, false, true)
                    }
                    customers.addAll(customerList)
                }
            }
        }
    }

    /**
     * Texts passed to showCustomerListUI, where only DO_YOU_WANT_TO_ADD_CUSTOMER is compared.
     * RETAIL_API and CUSTOMER_API_ENDPOINT build the lookup URL.
     */
    companion object {
        val SEARCH_TO_DISPLAY_CUSTOMER = "Search to display customer"
        val DO_YOU_WANT_TO_ADD_CUSTOMER = "Oops! No customer found for the search."
        val CUSTOMER = "Customer"
        val CUSTOMER_API_ENDPOINT = "customers"
        val RETAIL_API = "/api/retail/v1/"
        val DOCTOR = "Doctor"

        /**
         * CustomerActivity passes every flag. BaseMasterFragment opens the doctor picker with
         * isDialog true and leaves the rest at their defaults.
         */
        @JvmStatic
        fun newInstance(callerTag: String, fragmentType: String, isDialog: Boolean = false,
                        enableAddCustomer: Boolean = false, isZoho: Boolean = false, isPortrait: Boolean = false): BaseSelectionFragment {
            val fragment = BaseSelectionFragment()
            val args = Bundle()
            args.putString("fragmentType", fragmentType)
            args.putString("callerTag", callerTag)
            args.putBoolean("isDialog", isDialog)
            args.putBoolean("enableAddCustomer", enableAddCustomer)
            args.putBoolean("isZoho", isZoho)
            args.putBoolean("isPortrait", isPortrait)
            fragment.arguments = args
            return fragment
        }

        /**
         * The constant's name goes into the filter preference key and is passed to addCustomer.
         */
        enum class FragmentType {
            CUSTOMER, DOCTOR, SALESMAN
        }
    }
}
