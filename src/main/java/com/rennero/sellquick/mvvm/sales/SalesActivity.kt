/*
 * Runs the sales screen and collects the callbacks of the libraries it hosts: registration,
 * network, session, payment history, receipts and shopping-cart events all land here. The activity
 * passes them on to the AppContext helpers, the CommonClientObserver or the BrandingContext
 * services. Start-up has a fixed order: onCreate binds the views and contexts and registers for
 * network events, and initialize wires the controllers, drawer, home panes and receivers only
 * after the permission and migration step. The menus and drawer are lateinit and are shared across
 * callbacks that can arrive before they exist, so most methods first check isInitialized. Two
 * search-mode flags decide how a submitted query is filtered. Every logout path ends by wiping
 * local data and restarting.
 */
package com.rennero.sellquick.mvvm.sales

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.androidproductcollection.events.FilterEvent
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.models.Kiosk
import com.rennero.library.BaseActivity
import com.rennero.library.BaseFragment
import com.rennero.library.OfflineEventBus
import com.rennero.library.UiComponentsController
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BillVerificationFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.databinding.LayoutInformationBottomsheetBinding
import com.rennero.sellquick.fragments.FragmentBackPressListener
import com.rennero.sellquick.fragments.HelpAndSupportFragment
import com.rennero.sellquick.fragments.SettingsFragment
import com.rennero.sellquick.navigation_builder.NavigationWrapper
import com.rennero.sellquick.observer.CommonClientObserver
import com.rennero.sellquick.observer.ForceLogoutCallback
import com.rennero.sellquick.utils.SessionPrinter
import com.rennero.application.sessionlibrary.SessionDetail
import com.rennero.application.sessionlibrary.SessionDialog
import com.rennero.application.sessionlibrary.SessionFragment
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.listener.NetworkListener
import com.rennero.client.utils.MessageBuilder
import com.rennero.commonclient.fragments.VoidPaymentFragment
import com.rennero.sellquick.receivers.BarcodeReceiver
import com.rennero.sellquick.receiptlibrary.ReceiptContext
import com.rennero.sellquick.receiptlibrary.fragments.ReceiptFragment
import com.rennero.sellquick.receiptlibrary.utils.ReceiptInterface
import com.rennero.sellquick.tenderlibrary.TenderComplete
import com.rennero.commonclient.fragments.ShoppingCartActionsFragment
import com.rennero.commonclient.listener.ShoppingCartListener
import com.rennero.sellquick.registrationlibrary.interfaces.RegistrationInterface
import com.rennero.sellquick.repository.SalesReturnPresenter
import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragmentBackPressListener
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import com.rennero.sellquick.utils.AnalyticsUtils
import com.rennero.sellquick.utils.checkAndRequestPermissions
import com.rennero.sellquick.utils.hasNecessaryPermissions
import com.rennero.sellquick.utils.validatePermissionResult
import com.rennero.sellquick.wrappers.ReceiptsHelper
import com.rennero.synclibrary.service.CompletionHandler
import com.rennero.client.client.APIResponse

/**
 * The sales screen: the drawer (NavigationWrapper), the toolbar with product search and the
 * home panes that FragmentBuilder fills with the product collection and the cart. Once the
 * storage permission is there it starts the controllers; the cart fragment then starts sign-up or
 * log-in, whose screens report back through the local broadcasts received here.
 */
class SalesActivity : BaseActivity(), RegistrationInterface, SearchView.OnQueryTextListener, NetworkListener,
    SessionFragment.SessionActionListener, SessionDetail.PrintSessionListener,
    VoidPaymentFragment.TransactionHistoryListener, ReceiptInterface, ShoppingCartListener, TenderComplete by SalesTenderComplete(),
    ReprintComplete by SalesReprintComplete(), com.rennero.androidsales.fragments.ProductsListFragment.ModalInteractionListener {

    /**
     * Assigned in onCreate before any other use; the commonClientObserver getter and every service
     * lookup go through it, so reading those earlier throws UninitializedPropertyAccessException.
     */
    lateinit var brandingContext: BrandingContext
    lateinit var appContext: AppContext
    /**
     * Assigned only in initialize, so its isInitialized check is how onCreateOptionsMenu,
     * onBackPressed, toggleVoiceIcon and onDestroy tell whether initialize has run yet.
     */
    lateinit var navigationWrapper: NavigationWrapper
    lateinit var navigationView: NavigationView
    lateinit var navigationMenu: Menu
    lateinit var toolbar: Toolbar
    lateinit var progressBar: ProgressBar
    lateinit var contentLayout: View
    /**
     * Reassigned on every onCreateOptionsMenu, including the rebuilds that invalidateOptionsMenu
     * triggers; isMenuInitialized guards the methods that touch it or the search items.
     */
    lateinit var menu: Menu
    lateinit var searchView: SearchView
    lateinit var searchMenuItem: MenuItem
    lateinit var cameraBarcodeMenuItem: MenuItem
    lateinit var heldCartsMenuItem: MenuItem
    lateinit var settingsFragment: SettingsFragment
    lateinit var helpAndSupportFragment: HelpAndSupportFragment
    lateinit var receiptFragment: ReceiptFragment
    lateinit var billsVerificationFragment: BillVerificationFragment
    /**
     * receiptsHelper, salesReturnPresenter and receiptContext are created in initialize, so the
     * receipt callbacks below assume initialize has already run.
     */
    lateinit var receiptsHelper: ReceiptsHelper
    lateinit var salesReturnPresenter: SalesReturnPresenter
    lateinit var receiptContext: ReceiptContext

    /**
     * Set from a customer picked for Receipts in onActivityResult, and then used both to build the
     * receipt map and to fill the tender payments bundle in receiptComplete.
     */
    var customerViewModel: CustomerViewModel? = null
    /**
     * When null, getSalesmanUserId falls back to the logged-in user's id from the app settings.
     */
    var salesmanViewModel: SalesmanViewModel? = null
    var charactersRemainingHint: String = ""
    /**
     * Starts at -1 until setPreviousMenuItem records an item; the private setter means other
     * classes can change it only through that method.
     */
    var previousMenuItem: Int = -1
        private set

    /**
     * Handed to screens that report back to the activity on the main thread (payment history).
     */
    val activityHandler = Handler(Looper.getMainLooper())

    /**
     * The socket scanner app reports scans and its state by broadcast; registered while the screen
     * lives.
     */
    private var barcodeReceiver: BarcodeReceiver? = null

    /**
     * When true, submitted text is matched as a barcode. It is checked before itemSearchEnabled in
     * onQueryTextSubmit, so barcode matching wins if both flags are on.
     */
    private var barCodeScanEnabled = false
    /**
     * Flipped only by the generic-search menu item; while it is on, a submitted query is sent to
     * filterGenerics as a single-element list.
     */
    private var itemSearchEnabled = false

    /**
     * Looked up from brandingContext on every read rather than cached, so it is only valid once
     * onCreate has assigned brandingContext.
     */
    val commonClientObserver: CommonClientObserver
        get() = brandingContext.commonClientObserver()

    /**
     * Resolved through the fragment builder on every read; logout, the HUD helpers and the network
     * callbacks all use this same spinner.
     */
    val nullSafeSpinner: Spinner
        get() = appContext.fragmentBuilder().nullSafeSpinner

    val shoppingCartFragment: ShoppingCartFragment
        get() = appContext.fragmentBuilder().shoppingCartFragment

    /**
     * Lets toggleCameraIconColor run safely before the options menu has been inflated.
     */
    val isCamerBarcodeInitialized: Boolean
        get() = ::cameraBarcodeMenuItem.isInitialized

    /**
     * The sign-up and log-in screens report back through LocalBroadcastManager;
     * CommonClientController registers this receiver for their actions.
     */
    val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Actions not listed are ignored. The two completion actions expect their map extra to be
        // present, and it is cast to Map without a check.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "registrationCompletedCallBack" -> commonClientObserver.doRegistrationCompletedProcess(
                    intent.getSerializableExtra("registrationDetailsMap") as Map<String, Any>)
                "loginCompletedCallBack" -> commonClientObserver.doLoginCompletedProcess(
                    intent.getSerializableExtra("loginDetailsMap") as Map<String, Any>)
                "appIntroCompletedCallBack" -> commonClientObserver.startRegistrationActivity()
                "connectionStatusChangedBroadcast" -> commonClientObserver.connectionStatusChangeBroadCast()
                // Backing out of the sign-up landing screen leaves nothing to show here.
                "RegisterBackPressCallBack" -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation and theme are set before super.onCreate so that the first layout
        // inflation already uses them.
        requestedOrientation = AppConstants.SELLQUICK_ORIENTATION
        setTheme(UiComponentsController.activityTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        progressBar = findViewById(R.id.progress_bar)
        contentLayout = findViewById(R.id.content_layout)

        // The context is fetched with the application context, and this activity is then handed to
        // it separately through updateActivityContext.
        brandingContext = BrandingContext.instance(applicationContext)
        appContext = brandingContext.appContext
        // Every API client the libraries make reports progress, refused authorization and failures here.
        NetworkLibraryContext.networkListener = this
        // This must happen before the permission branch, because the migration and initialize both
        // reach services through the activity context set here.
        brandingContext.updateActivityContext(this)

        // From Android 13 on no storage permission is needed; below it the request's result
        // arrives in onRequestPermissionsResult, which initializes the screen once granted. The
        // start-up data migrations run first.
        if (hasNecessaryPermissions()) {
            brandingContext.performObjectMigration(InitializeAction(this))
        } else {
            checkAndRequestPermissions()
        }
    }

    /**
     * Hands the controllers this activity, builds the drawer and the home screen. Adding the cart
     * fragment starts sign-up or log-in (CommonClientObserver.onShoppingCartFragmentCreated).
     */
    fun initialize() {
        // This runs first because the helpers created below, and buildHomeScreen, reach the
        // controllers that now hold this activity.
        brandingContext.updateContextForControllers(this)
        receiptsHelper = ReceiptsHelper(appContext, brandingContext)
        salesReturnPresenter = brandingContext.salesReturnPresenter()
        receiptContext = brandingContext.receiptContext()
        navigationWrapper = NavigationWrapper(this)
        // The drawer toggle is attached to the toolbar, which must already be the support action
        // bar (set in onCreate).
        navigationWrapper.initialiseNavigationDrawer(toolbar)
        initializeBottomNavigation()
        // This is the step that adds the cart fragment and so starts sign-up or log-in. It runs
        // after the drawer exists, because the menu callbacks then take the initialized branch.
        appContext.fragmentBuilder().buildHomeScreen()
        // Connectivity changes are re-broadcast locally (connectionStatusChangedBroadcast).
        appContext.commonClientController().registerNetworkChangeReceiver()
        // The hourly internet check (a Settings option) reports offline through the bus, handled the same way.
        OfflineEventBus.offline.observe(this) { commonClientObserver.connectionStatusChangeBroadCast() }
        // The non-null barcodeReceiver set here is later what onDestroy uses to decide whether to
        // unregister both this receiver and the network receiver.
        registerBarcodeReceiver()
        AnalyticsUtils.logFirebaseEvent("sales_screen_opened")
    }

    /**
     * The scanner runs as another app, so on API 33 and later the receiver is registered with
     * Context.RECEIVER_EXPORTED, a flag that only exists from that level.
     */
    private fun registerBarcodeReceiver() {
        val filter = IntentFilter()
        // Each short action name is prefixed, so "decode" becomes
        // com.rennero.library.socketscanner.decode.
        for (action in SCANNER_ACTIONS) filter.addAction(action)
        barcodeReceiver = BarcodeReceiver(appContext, brandingContext)
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(barcodeReceiver, filter, Context.RECEIVER_EXPORTED)
        else registerReceiver(barcodeReceiver, filter)
    }

    private fun initializeBottomNavigation() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The bottom bar is only shown in portrait; in landscape it is GONE and its listener is
        // never triggered.
        bottomNavigationView.visibility = if (AppSettings.isPortrait) View.VISIBLE else View.GONE
        // Any item other than products opens the cart. Returning true marks the tapped item as
        // selected, and the selection string passed to the observer matches what
        // selectedBottomView is compared against elsewhere.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            if (item.itemId == R.id.bottom_nav_products) {
                appContext.fragmentBuilder().displayProductsView(false)
                commonClientObserver.doExtraOperationForNavSelection("PRODUCTS_BOTTOMVIEW")
            } else {
                appContext.fragmentBuilder().displayCartView()
                commonClientObserver.doExtraOperationForNavSelection("CART_BOTTOMVIEW")
            }
            true
        }
    }

    /** The cart's views are bound: the menu is built again for the cart or the products view. */
    override fun onShoppingCartFragmentInitialized() {
        invalidateOptionsMenu()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        validatePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * This runs again after each invalidateOptionsMenu, so every lateinit menu item is re-read
     * from the fresh menu each time.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sales, menu)
        this.menu = menu
        searchMenuItem = menu.findItem(R.id.menu_search)
        searchView = searchMenuItem.actionView as SearchView
        searchView.setOnQueryTextListener(this)
        searchView.queryHint = fetchString(R.string.search_products)
        cameraBarcodeMenuItem = menu.findItem(R.id.menu_camera_barcode_scan)
        heldCartsMenuItem = menu.findItem(R.id.menu_held_carts)
        // Before initialize has run or the cart exists, the full inflated menu stays. Afterwards,
        // items are trimmed according to the selected bottom view, where "PRODUCTS_BOTTOMVIEW"
        // gives the product menu and any other value gives the cart menu.
        if (::navigationWrapper.isInitialized && appContext.fragmentBuilder().isShoppingCartInitialized) {
            if (appContext.fragmentBuilder().selectedBottomView == "PRODUCTS_BOTTOMVIEW")
                commonClientObserver.removeMenusForProductView(menu)
            else
                commonClientObserver.removeMenusForCartView(menu)
            commonClientObserver.initializeHeldCartMenuItem()
        }
        // Kiosk trimming is applied after the view-based trimming, so both sets of removals hold
        // together.
        if (Kiosk.init().isKioskMode()) commonClientObserver.removeMenusForKiosk(menu)
        // This must come after menu is assigned, because toggleVoiceIcon returns early while
        // isMenuInitialized is false.
        toggleVoiceIcon()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_sync -> {
                // Sync only starts when hasItemsInCart returns false for "Sync", so a filled cart
                // blocks it.
                if (!appContext.fragmentBuilder().hasItemsInCart("Sync"))
                    appContext.syncController().doIncrementalSync()
            }
            R.id.menu_held_carts -> appContext.appDomainValidator().showHeldCartsMenu()
            R.id.menu_bar_code_scan -> {
                // Only the barcode flag is toggled here, and itemSearchEnabled is left as it is;
                // the hint and HID focus follow the new value.
                setBarCodeScanEnabled(!barCodeScanEnabled)
                searchMenuItem.expandActionView()
                searchView.queryHint = fetchString(if (barCodeScanEnabled) R.string.scan_barcode else R.string.search_products)
                focusSearchForHid()
            }
            R.id.menu_generic_search -> {
                // Unlike barcode mode, this branch does not call focusSearchForHid, although
                // focusSearchForHid would act for item search too.
                itemSearchEnabled = !itemSearchEnabled
                searchMenuItem.expandActionView()
                searchView.queryHint = fetchString(if (itemSearchEnabled) R.string.search_generic_names else R.string.search_products)
            }
            R.id.menu_camera_barcode_scan -> {
                // The layout is toggled first because toggleCameraIconColor reads the static
                // isCameraScanOnProgress flag that this toggle changes.
                appContext.fragmentBuilder().productCollectionFragment.toggleCameraScanLayout()
                toggleCameraIconColor()
            }
            R.id.menu_mic -> startVoiceSearch()
            R.id.menu_logout_for_bill_check -> commonClientObserver.getLogoutConfirmationForBillCheck()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Surrounding spaces are trimmed, so " 123 " is searched as "123". A blank query returns
        // false, which leaves SearchView to its default action.
        val searchTerm = query.trim()
        if (searchTerm.isEmpty()) return false
        // The modes are checked in order: barcode, then generic names, then a plain product
        // filter.
        when {
            barCodeScanEnabled -> appContext.productCollectionHelper().filterByBarCode(searchTerm)
            itemSearchEnabled -> appContext.productCollectionHelper().filterGenerics(arrayListOf(searchTerm))
            else -> appContext.productCollectionHelper().filter(searchTerm)
        }
        return true
    }

    /**
     * Typing does not filter as the user types; results change only on submit, and emptying the
     * box clears the filter. Returning false keeps SearchView's default handling.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        // An emptied search shows the selected category again.
        if (newText.isEmpty() && appContext.fragmentBuilder().isProductCollectionInitialized)
            appContext.fragmentBuilder().productCollectionFragment.filter(FilterEvent())
        return false
    }

    /**
     * The resolveActivity check shows a toast instead of throwing ActivityNotFoundException when
     * no speech recognizer is installed.
     */
    private fun startVoiceSearch() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        if (intent.resolveActivity(packageManager) != null)
            startActivityForResult(intent, VOICE_SEARCH_REQUEST_CODE)
        else
            appContext.customToast().alertToast(fetchString(R.string.voice_search_unavailable))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The recognizer ranks its results, so only the first, most likely phrase is searched; a
        // cancelled or empty result does nothing.
        if (requestCode == VOICE_SEARCH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                if (!spoken.isNullOrEmpty()) appContext.appDomainValidator().showItemsForQuery(spoken)
            }
        } else if (requestCode == ShoppingCartActionsFragment.SHOWSELECTCUSTOMER && resultCode == RESULT_CANCELED) {
            // Back from the tender screen unpaid: the cart may open it again.
            shoppingCartFragment.resetToDefaults()
        } else if (requestCode == com.rennero.library.customer.customermaster.Constants.CUSTOMER_SELECTION_RESULT
            && resultCode == RESULT_OK && data?.getStringExtra("tag") == "Receipts") {
            // The credit customer picked for Receipts opens the receipt screen for them.
            customerViewModel = data.getSerializableExtra("customerViewModel") as CustomerViewModel?
            receiptContext.initializeReceiptMap(receiptsHelper.buildReceiptMap(null, customerViewModel))
            // The receipt map is built before the fragment opens, so the receipt screen starts
            // with the chosen customer. This branch comes before the general customer branch
            // because both match the same request code and RESULT_OK; if the order were swapped, a
            // Receipts pick would be added to the cart.
            navigationWrapper.initialiseReceiptFragment()
        } else if (requestCode == com.rennero.library.customer.customermaster.Constants.CUSTOMER_SELECTION_RESULT
            && resultCode == RESULT_OK && data != null) {
            // The customer, doctor and salesman picked for the cart; a GST treatment alert may ask first.
            val customer = data.getSerializableExtra("customerViewModel") as CustomerViewModel?
            val doctor = data.getSerializableExtra("doctorViewModel") as com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel?
            val salesman = data.getSerializableExtra("salesmanViewModel") as SalesmanViewModel?
            val tag = data.getStringExtra("tag") ?: ""
            // The picked details reach the cart and the filter only when this validation returns
            // false; a true result leaves the cart unchanged here.
            if (!appContext.appDomainValidator().customerGstTypeValidation(customer, doctor, salesman, tag)) {
                shoppingCartFragment.addCustomerDetails(customer, doctor, salesman, tag)
                commonClientObserver.loadCustomerFilter(customer, doctor, tag)
            }
        } else if (data != null && appContext.fragmentBuilder().isProductCollectionInitialized) {
            // Any other result that carries data is routed to the product helper, but only once
            // the product collection exists; results with null data are dropped.
            appContext.productCollectionHelper().proceedCartActions(resultCode, requestCode, data)
        }
    }

    /** The bill-item and kit pickers shown here have no conversion rows to hand back. */
    override fun onModalInteraction(selectedItem: Any) {}

    /**
     * Back closes, in order: the drawer, a fragment's own back step, a screen over the home panes,
     * an order edit; on the home screen it asks before leaving the app.
     */
    override fun onBackPressed() {
        // The drawer takes priority over everything else. The isInitialized check covers back
        // presses that arrive before initialize has run.
        if (::navigationWrapper.isInitialized && navigationWrapper.isNavigationDrawerOpen()) {
            navigationWrapper.closeNavigationDrawer()
            return
        }
        // lastOrNull picks the most recently added fragment, and it is null when none is attached,
        // which falls through to the later branches.
        val topFragment = supportFragmentManager.fragments.lastOrNull()
        when {
            // A FragmentBackPressListener handles back entirely by itself, so nothing else runs
            // for it.
            topFragment is FragmentBackPressListener -> topFragment.onBackPress()
            topFragment is BaseFragment && topFragment.canGoBack() -> {
                // BackPressedAction steps the fragment back first; a reprint fragment then also
                // gets its own back step.
                BackPressedAction(topFragment, this).invoke()
                (topFragment as? ReprintFragmentBackPressListener)?.onBackPress()
            }
            // A reprint fragment that cannot step back internally only gets the press while there
            // is a back stack to leave.
            topFragment is ReprintFragmentBackPressListener && supportFragmentManager.backStackEntryCount > 0 ->
                topFragment.onBackPress()
            supportFragmentManager.backStackEntryCount > 0 -> {
                // The pop is immediate so that the home UI actions and initializeHomeScreen see
                // the screen that has already been removed.
                supportFragmentManager.popBackStackImmediate()
                appContext.fragmentBuilder().performHomeScreenUiActions(true)
                commonClientObserver.initializeHomeScreen()
            }
            // An order edit goes back to Transactions (also once the edited order is saved,
            // DomainObserver.updateTransactionData), whose bill types then end the edit.
            appContext.reprintController().isOrderEdited -> {
                // The drawer's Transactions item is looked up by its menu name and selected as if
                // it were tapped, and the reprint fragment is then committed for it.
                navigationWrapper.onNavigationItemSelected(navigationView.menu.findItem(appContext.navigationViewController().getMenuItemIdForMenu("Transactions")))
                appContext.fragmentBuilder().commitFragmentTransactionForSelectedMenu("rePrintFragment")
            }
            else -> MaterialDialog.Builder(this)
                .title(fetchString(R.string.exit_app))
                .content(fetchString(R.string.exit_app_confirmation))
                .positiveText(fetchString(R.string.exit))
                .negativeText(fetchString(R.string.cancel))
                .onPositive(ExitAppCallback())
                .show()
        }
    }

    /**
     * Called when a fragment over the home panes changed (for instance after its own back step):
     * the toolbar menu is rebuilt for what is shown now.
     */
    fun fragmentListener(fragment: BaseFragment) {
        // The menu rebuild runs in onCreateOptionsMenu, which trims it for the current view again.
        invalidateOptionsMenu()
        // The toolbar home button becomes a back arrow only when the fragment is both visible and
        // able to step back.
        if (fragment.isVisible && fragment.canGoBack()) navigationWrapper.shouldGoBackOnHomePress(true, toolbar)
    }

    fun setPreviousMenuItem(menuItem: Int) {
        previousMenuItem = menuItem
    }

    fun isSettingsFragmentInitialized() = ::settingsFragment.isInitialized

    fun isMenuInitialized() = ::menu.isInitialized

    fun isHeldCartMenuItemInitialized() = ::heldCartsMenuItem.isInitialized

    fun isBarCodeScanEnabled() = barCodeScanEnabled

    fun isItemSearchEnabled() = itemSearchEnabled

    fun setBarCodeScanEnabled(enabled: Boolean) {
        barCodeScanEnabled = enabled
    }

    /**
     * This can be called from any thread. It sets the flag and then focuses the search box on the
     * UI thread, so the next keystrokes from a HID scanner land there.
     */
    fun postBarcodeScanEnabled(enabled: Boolean) {
        runOnUiThread {
            setBarCodeScanEnabled(enabled)
            focusSearchForHid()
        }
    }

    fun disableBarcodeScan() {
        runOnUiThread { setBarCodeScanEnabled(false) }
    }

    /**
     * The HUD helpers post to the UI thread so that network and receiver callbacks can call them
     * directly.
     */
    fun dismissHud() {
        runOnUiThread { nullSafeSpinner.dismissHud() }
    }

    fun updateSpinnerMessage(message: String) {
        runOnUiThread { nullSafeSpinner.setAndShowHud(fetchString(R.string.please_wait), message) }
    }

    fun visibleProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * The resolved text is formatted with String.format, so a text of "%1$s left" with the
     * argument "5" gives "5 left".
     */
    fun fetchString(id: Int, vararg formatArgs: Any): String = String.format(fetchString(id), *formatArgs)

    fun fetchSearchDataState(): SearchFilterRepository.SearchData = shoppingCartFragment.fetchSearchDataState()

    fun resetSettingsRedirectectionValue() {
        appContext.fragmentBuilder().setScreenRedirected(false)
    }

    /**
     * Menu titles are language keys (the menu items' condensed titles); a key with no text in the
     * chosen language keeps the English title.
     */
    fun applyLanguageForNav(navigationView: NavigationView) {
        // Items with no condensed title are skipped by continue, and an empty translation keeps
        // the title the item already has.
        val menu = navigationView.menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            val translated = fetchString(item.titleCondensed?.toString() ?: continue)
            if (translated.isNotEmpty()) item.title = translated
        }
    }

    fun collapseSearchBar() {
        // The bar is only collapsed when the menu exists and the search view is currently
        // expanded.
        if (isMenuInitialized() && searchMenuItem.isActionViewExpanded) searchMenuItem.collapseActionView()
    }

    fun clearSearchView() {
        if (!isMenuInitialized()) return
        // setQuery fires onQueryTextChange with empty text, which resets the product filter to the
        // selected category; false means nothing is submitted.
        searchView.setQuery("", false)
        searchView.clearFocus()
    }

    fun clearSearchViewAndSubmit(submit: Boolean) {
        // Even with submit set to true, the empty query reaches onQueryTextSubmit, which returns
        // false without filtering; the text-change reset still runs.
        if (isMenuInitialized()) searchView.setQuery("", submit)
    }

    /**
     * A hardware (HID) scanner types into the focused view, so the search box takes the focus while
     * barcode or item search is on.
     */
    fun focusSearchForHid() {
        // This does nothing unless the menu exists and barcode or item search is on.
        if (!isMenuInitialized() || !(barCodeScanEnabled || itemSearchEnabled)) return
        // The action view is expanded first, because a collapsed SearchView cannot take focus.
        searchMenuItem.expandActionView()
        searchView.requestFocus()
    }

    fun removeMenuForProductView() {
        if (isMenuInitialized()) commonClientObserver.removeMenusForProductView(menu)
    }

    override fun removeToolbarMenu(menu: Menu) {
        // Items are hidden rather than removed; the next invalidateOptionsMenu inflates them
        // again.
        for (index in 0 until menu.size()) menu.getItem(index).isVisible = false
    }

    fun reEnableEvent() {
        invalidateOptionsMenu()
    }

    /**
     * The camera icon is tinted with the accent colour while the camera scan runs.
     */
    fun toggleCameraIconColor() {
        if (!isCamerBarcodeInitialized) return
        // The icon shows the accent colour while a camera scan runs and the on-primary colour
        // otherwise.
        val attr = if (ProductCollectionFragment.isCameraScanOnProgress) R.attr.colorAccent else R.attr.colorOnPrimary
        // SRC_ATOP tints only the icon's drawn pixels and keeps its transparent areas; a null icon
        // is skipped.
        cameraBarcodeMenuItem.icon?.setColorFilter(ViewUtils.getColorFromAttr(attr, theme), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Voice search needs the network: the mic shows only while connected.
     */
    fun toggleVoiceIcon() {
        if (!isMenuInitialized()) return
        // Example: when connected with the cart view selected, the mic is hidden. Before
        // initialize has run, the bottom-view test is skipped and connectivity alone decides.
        menu.findItem(R.id.menu_mic)?.isVisible = appContext.commonClientController().isInternetConnected
                && (!::navigationWrapper.isInitialized || appContext.fragmentBuilder().selectedBottomView == "PRODUCTS_BOTTOMVIEW")
    }

    fun informationBottomSheetDialog(message: String) {
        val dialog = BottomSheetDialog(this)
        val binding = LayoutInformationBottomsheetBinding.inflate(LayoutInflater.from(this))
        binding.infoDescription.text = message
        binding.okayButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        // The sheet cannot be cancelled, so the Okay button is the only way to close it.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showLogoutAlert(title: String, message: String) {
        // There is no negative button and the dialog cannot be cancelled, so the only way out is
        // logout with its default arguments, which closes the register.
        MaterialDialog.Builder(this)
            .title(title)
            .content(message)
            .cancelable(false)
            .positiveText(fetchString(R.string.logout))
            .positiveColorRes(R.color.colorAccent)
            .onPositive { _, _ -> logout() }
            .show()
    }

    fun showNeutralAlertForRegister(title: String, message: String) {
        val dialog = MaterialDialog.Builder(this)
            .title(title)
            .content(message)
            .cancelable(false)
            .positiveText(fetchString(R.string.ok))
            .positiveColorRes(R.color.colorAccent)
            .show()
        // The button keeps the casing of its text instead of being shown in capitals.
        dialog.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
    }

    /**
     * Signs out: the register is closed on the server first when asked (and reachable), then all
     * local data of the login goes and the app starts again from sign-up.
     */
    fun logout(shouldCloseRegister: Boolean = true, isFromUnauthorisedAccess: Boolean = false) {
        // The HUD is shown before any network call and is dismissed in completeLogout, which every
        // path reaches.
        nullSafeSpinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.logging_out))
        val appSettings = brandingContext.appSettings()
        // The register is closed on the server only when this is requested, the device is online
        // and a register id exists; otherwise the local logout runs at once.
        if (shouldCloseRegister && appSettings.isInternetConnected && appSettings.registerId.isNotEmpty()) {
            brandingContext.registerService().resetRegisterForZoho(object : CompletionHandler<APIResponse>() {
                // Success and failure both finish the logout, so a server error never blocks
                // signing out.
                override fun onSuccess(successObject: APIResponse) = completeLogout(isFromUnauthorisedAccess)
                override fun onFailure(throwable: Throwable) = completeLogout(isFromUnauthorisedAccess)
            })
        } else {
            completeLogout(isFromUnauthorisedAccess)
        }
    }

    fun logoutForBillCheck() {
        // Logging out for a bill check leaves the register open on the server.
        logout(false)
    }

    private fun completeLogout(isFromUnauthorisedAccess: Boolean) {
        AnalyticsUtils.logFirebaseEvent("logout_event")
        // The unauthorised-access flag is passed through to the database reset; this reset happens
        // before restart, so the new start finds no login data.
        brandingContext.resetFunctionalities().resetCompleteDatabases(isFromUnauthorisedAccess)
        nullSafeSpinner.dismissHud()
        restart()
    }

    fun enableKioskAndRestart(enable: Boolean) {
        // The kiosk flag is written before restart so that the fresh start reads the new mode.
        Kiosk.init().kioskMode(enable)
        restart()
    }

    fun disableKioskAndRestart() {
        Kiosk.init().kioskMode(false)
        restart()
    }

    /**
     * This may be called off the UI thread; updateSpinnerMessage moves the work onto it.
     */
    override fun progressUpdate(message: String) {
        updateSpinnerMessage(message)
    }

    /**
     * The server no longer accepts the log-in: whichever button is pressed, the user is logged out.
     */
    override fun authorizationFailed() {
        runOnUiThread {
            nullSafeSpinner.dismissHud()
            // The dialog cannot be cancelled and has only the logout button, handled by
            // ForceLogoutCallback.
            MaterialDialog.Builder(this)
                .title(fetchString(R.string.authorization_failed))
                .content(fetchString(R.string.authorization_failed_login_again))
                .cancelable(false)
                .positiveText(fetchString(R.string.logout))
                .positiveColorRes(R.color.colorAccent)
                .onPositive(ForceLogoutCallback(commonClientObserver))
                .show()
        }
    }

    override fun failureMessageCallback(failureMessage: MessageBuilder.ErrorResponse) {
        runOnUiThread {
            nullSafeSpinner.dismissHud()
            // The error's message is shown, or its code when the message is empty.
            appContext.customToast().errorToast(failureMessage.message.ifEmpty { failureMessage.code })
        }
    }

    override fun openSession() {
        commonClientObserver.openNewSession()
    }

    override fun closeSession() {
        // The currently open session's map is passed in, together with CLOSE_SESSION, so the
        // dialog works on that session.
        commonClientObserver.showSessionDialog(brandingContext.sessionPostService().sessionOpenMap(), SessionDialog.CLOSE_SESSION)
    }

    override fun setSessionHomeUpAsEnabled() {
        navigationWrapper.shouldGoBackOnHomePress(true, toolbar)
    }

    override fun hideMenu(menu: Menu) {
        removeToolbarMenu(menu)
    }

    override fun printSession(sessionDetails: MutableMap<String, Any>) {
        // The details are copied into a HashMap with nullable values, as SessionPrinter takes
        // them.
        SessionPrinter(HashMap<String, Any?>(sessionDetails), this).printSessionReport()
    }

    override fun onCashOut() {
        appContext.appDomainValidator().openCashDrawer()
    }

    /**
     * Refunds and notifications of payment-terminal payments go to the terminal's service.
     */
    override fun onPaymentActionClicked(commentsMessage: Int, paymentType: Int, paymentComments: Bundle) {
        appContext.tenderController().payConnect().makeTransaction(commentsMessage, paymentType, paymentComments)
    }

    override fun initializeData(payloadValue: HashMap<String, Any>) {
        // The payload is copied into a map with nullable values for the helper, and the
        // configurations map is built afterwards from that loaded data.
        receiptsHelper.initializeReceiptData(HashMap<String, Any?>(payloadValue))
        // The receipt limits (discount, excess, shortage) the bill actions check.
        receiptContext.initializeConfigurationsMap(receiptsHelper.buildConfigurationsMap())
    }

    override fun resetReceiptsCartMode() {
        appContext.tenderHelper().setCartMode(shoppingCartFragment.getCartMode())
    }

    override fun updateReprintData() {
        appContext.reprintHelper().updateReprintData()
    }

    /**
     * A salesman picked on the cart takes precedence; with none picked, the logged-in user's id is
     * returned.
     */
    override fun getSalesmanUserId(): Long = salesmanViewModel?.userId ?: brandingContext.appSettings().userId

    /**
     * The receipt is paid through the checkout in Receipts mode; the payments come back through
     * the receipts handler (CommonClientObserver.processReceipts).
     */
    override fun receiptComplete(receiptMap: HashMap<String, Any>, completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<HashMap<String, Any>>) {
        // The generic types are erased at runtime, so this cast only changes the static type; the
        // handler receives the Any?-valued maps built by the helper.
        @Suppress("UNCHECKED_CAST")
        receiptsHelper.receiptsHandler = completionHandler as com.rennero.sellquick.atslibrary.CompletionHandler<HashMap<String, Any?>>
        // The order matters: the cart mode is set first, then an empty payments bundle carrying
        // the receipt customer, then the tender screens open.
        appContext.tenderHelper().setCartMode("Receipts")
        appContext.updatePaymentsBundleInTender(ArrayList(), customerViewModel, "Receipts")
        appContext.invokeTenderScreen()
        // The amount is read through its text, so 250 or "250.0" both give 250.0; a missing or
        // non-numeric amount throws NumberFormatException.
        appContext.tenderController().invokeTenderScreen(receiptMap["amount"].toString().toDouble(), this)
    }

    override fun printReceipts(printJson: String, printMap: Map<String, Any>, printType: String, shareBillAsPdf: Boolean) {
        receiptsHelper.printReceipt(printJson, printMap, printType, shareBillAsPdf)
    }

    override fun saveReceipt(receipt: HashMap<String, Any>) {
        appContext.domainContext().receiptsRepository().addReceipt(receipt)
    }

    override fun hideReceiptMenus(menu: Menu) {
        removeToolbarMenu(menu)
    }

    /**
     * Each event is logged twice, once to each sink: by name to the first and by id to the add-on
     * analytics.
     */
    override fun logEvent(eventName: String, eventId: String) {
        AnalyticsUtils.logFirebaseEvent(eventName)
        AnalyticsUtils.logEventToAddonAnalytics(eventId)
    }

    override fun onDestroy() {
        // Both receivers are registered in initialize, so a non-null barcodeReceiver shows that
        // the network receiver needs unregistering too.
        barcodeReceiver?.let {
            unregisterReceiver(it)
            appContext.commonClientController().unRegisterNetWorkChangeReceiver()
        }
        // The local broadcast is only unregistered when initialize has run and the controller
        // still has a listener.
        if (::navigationWrapper.isInitialized && appContext.commonClientController().commonClientListener != null) {
            appContext.commonClientController().unRegisterLocalBroadcast()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * This code is matched in onActivityResult to tell the speech result apart from the cart
         * and customer results.
         */
        const val VOICE_SEARCH_REQUEST_CODE = 1201
        /**
         * These six action names, with their prefix, make up the filter for the scanner receiver.
         */
        private val SCANNER_ACTIONS = listOf("decode", "error", "info", "devicearrived", "devicedisconnected", "fatalerror")
            .map { "com.rennero.library.socketscanner.$it" }
    }
}
