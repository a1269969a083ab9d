/*
 * Runs the side navigation drawer of the sales screen: it builds the menu from three parallel
 * lists, sets up the toolbar toggle and a drawer listener, and handles each menu pick. A pick goes
 * through onNavigationItemSelected. That method checks the preconditions for the entry (empty
 * cart, internet, open session, dealer code) and shows a toast and returns false when one fails.
 * Otherwise it does the immediate screen switch, records the chosen id in clickedNavigationItem
 * and closes the drawer. onDrawerClosed then reads and clears that id to commit the deferred
 * fragment transaction or cart-mode change. previousMenuItem carries the last accepted pick
 * between calls and decides the checked item, the home screen and repeated taps.
 */
package com.rennero.sellquick.navigation_builder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.application.sessionlibrary.SessionContext
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppDomainValidator
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.builder.FragmentBuilder
import com.rennero.commonclient.controllers.NavigationViewController
import com.rennero.commonclient.modals.ReturnModeDialog
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BillVerificationFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.fragments.HelpAndSupportFragment
import com.rennero.sellquick.fragments.SalesReturnFragment
import com.rennero.sellquick.fragments.SettingsFragment
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.observer.CommonClientObserver
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.receiptlibrary.fragments.ReceiptFragment
import com.rennero.sellquick.registrationlibrary.RegisterResponseValidator
import com.rennero.sellquick.registrationlibrary.services.RegistrationService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

import org.jetbrains.anko.bundleOf

/**
 * Acts as the NavigationView item listener, and is registered as such in initialiseNavigationView.
 * It also owns the DrawerLayout listener and the drawer toggle.
 */
class NavigationWrapper(val context: SalesActivity) :
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Hands the accepted pick from onNavigationItemSelected to onDrawerClosed. It is set to -1
     * once consumed, so a later close does not replay the same action; it starts at 0 before any
     * pick.
     */
    var clickedNavigationItem: Int = 0
    /**
     * Only true while shouldGoBackOnHomePress(false, …) is running. During that window
     * initialiseNavigationView re-checks previousMenuItem instead of the home menu entry.
     */
    private var isRightLayoutClosed: Boolean = false
    /**
     * Stays null until initializeDrawer runs. The lock, unlock, open and close helpers all check
     * for null first, so they do nothing before then.
     */
    private var drawer: DrawerLayout? = null
    private val appContext = AppContext.instance(context.applicationContext)
    private val domainContext: DomainContext = appContext.domainContext()
    private val brandingContext: BrandingContext =
        BrandingContext.instance(context.applicationContext)
    private val salesActivity: SalesActivity = brandingContext.activityContext()
    private val appSettings: AppSettings = brandingContext.appSettings()
    /**
     * Holds the id of the last accepted menu pick. -1 means nothing has been picked yet, and
     * getHomeScreenFromMenuItem maps -1 to "Sales".
     */
    private var previousMenuItem = -1
    /**
     * Kept so that initializeDrawer can remove the previous listener before it adds a new one.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null
    private val configurationFactory: ConfigurationFactory = domainContext.configurationFactory()
    /**
     * Shared by the screen helpers and by onDrawerClosed, which also hands it to fragmentBuilder.
     * Each path begins a fresh transaction before using it.
     */
    private lateinit var fragmentTransaction: FragmentTransaction
    lateinit var toggle: ActionBarDrawerToggle
    lateinit var menusList: ArrayList<String>
    lateinit var menuIcons: ArrayList<Int>
    lateinit var menuItemTitleCondense: ArrayList<String>
    lateinit var navigationViewController: NavigationViewController
    lateinit var commonClientController: CommonClientController
    lateinit var commonClientObserver: CommonClientObserver
    lateinit var fragmentBuilder: FragmentBuilder
    lateinit var appDomainValidation: AppDomainValidator
    private lateinit var sessionContext: SessionContext
    private lateinit var registrationService: RegistrationService
    private lateinit var registerResponseValidator: RegisterResponseValidator
    private lateinit var toast: CustomToast

    init {
        previousMenuItem = -1
        // The three lists are parallel by index. For example, index 0 pairs the title "Sales" with
        // ic_sales_cart_menu and the key "sales". Any entry added or moved must be changed at the
        // same position in all three lists.
        menusList = arrayListOf(
            "Sales",
            "Sales Order",
            "Receipts",
            "Transactions",
            "Session",
            "Sales Return",
            "Payment History",
            "Report",
            "Bfl Finance Widget",
            "Settings",
            "Help & Support"
        )
        menuIcons = arrayListOf(
            R.drawable.ic_sales_cart_menu,
            R.drawable.ic_order,
            R.drawable.ic_receipt,
            R.drawable.ic_transaction_menu,
            R.drawable.ic_session,
            R.drawable.ic_sales_return,
            R.drawable.ic_history,
            R.drawable.ic_reports,
            R.drawable.ic_bfl_finance_limit_widget,
            R.drawable.settings_icon,
            R.drawable.ic_help_icon
        )

        menuItemTitleCondense = arrayListOf(
            "sales",
            "sales_order",
            "receipts",
            "transactions",
            "session",
            "sales_return",
            "payment_history",
            "report",
            "bfl_finance_widget",
            "settings",
            "help_and_support"
        )
        // Publishes the NavigationView and its menu on the activity, because
        // initializeNavigationViewMenus and the drawer listener read them from there.
        val view = context.findViewById<NavigationView>(R.id.nav_view)
        // Each item's icon keeps its own colour; the checked item shows by its highlighted row.
        view.itemIconTintList = null
        context.navigationView = view
        val menu = context.navigationView.menu
        context.navigationMenu = menu
        navigationViewController = appContext.navigationViewController()
        commonClientController = appContext.commonClientController()
        commonClientObserver = brandingContext.commonClientObserver()
        fragmentBuilder = appContext.fragmentBuilder()
        appDomainValidation = appContext.appDomainValidator()
        sessionContext = brandingContext.sessionContext()
        registrationService = brandingContext.registerLibraryContext().registrationService()
        registerResponseValidator =
            brandingContext.registerLibraryContext().registerResponseValidator()
        // Runs only after the controllers above are assigned, because the menu is built through
        // the navigation view controller.
        initializeNavigationViewMenus()
        toast = CustomToast(context)
    }

    /**
     * Pushes the three lists into the shared navigation view controller, which then fills the
     * activity's menu. The lists must be assigned before initializeMenuItemsForNavigationView is
     * called.
     */
    private fun initializeNavigationViewMenus() {

        appContext.navigationViewController().menusList = menusList
        appContext.navigationViewController().menuIcons = menuIcons
        appContext.navigationViewController().menuItemTitleCondense = menuItemTitleCondense
        appContext.navigationViewController().initializeMenuItemsForNavigationView(context.navigationMenu)
    }

    /**
     * Sets up the drawer either as a back-arrow screen or as a normal drawer. For example, passing
     * false makes isRightLayoutClosed true during setup, so the previously picked entry is checked
     * again. The flag is reset to false afterwards, so later setups check the home entry.
     */
    fun shouldGoBackOnHomePress(shouldGoBack: Boolean, toolbar: Toolbar) {
        isRightLayoutClosed = !shouldGoBack
        initialiseNavigationDrawer(toolbar, shouldGoBack)
        isRightLayoutClosed = false
    }

    /**
     * The call order matters. The drawer view must be found first, because the toggle and the lock
     * helpers use it. The toggle must exist before syncState.
     */
    fun initialiseNavigationDrawer(
        toolbar: Toolbar,
        shouldGoBackOnHomePress: Boolean = false
    ) {
        initializeDrawer()
        initializeToggle(toolbar, shouldGoBackOnHomePress)
        initialiseNavigationView()
        syncState()
    }

    /**
     * Picks the first enabled screen in the order Sales, Sales Order, Sales Return. It falls back
     * to "Transactions" when none of these is enabled. For example, with sales off and orders on,
     * the result is "Sales Order".
     */
    fun getHomeScreen(): String {
        return when {
            appDomainValidation.isSalesEnabled() -> "Sales"
            appDomainValidation.isOrdersEnabled() -> "Sales Order"
            appDomainValidation.isReturnEnabled() -> "Sales Return"
            appDomainValidation.isReceiptsEnabled() -> "Transactions"
            else -> "Transactions"
        }
    }

    /**
     * Maps previousMenuItem to a screen name and reports whether that screen is turned off. Any
     * name outside the four cases in checkScreenVisibility counts as disabled, so after
     * Transactions, Settings or similar picks this returns true.
     */
    fun isCurrentScreenDisabled(): Boolean {
        val homeScreen = getHomeScreenFromMenuItem()
        return !checkScreenVisibility(homeScreen)
    }

    private fun checkScreenVisibility(homeScreen: String): Boolean {

        return when (homeScreen) {
            "Sales" -> appDomainValidation.isSalesEnabled()
            "Sales Order" -> appDomainValidation.isOrdersEnabled()
            "Sales Return" -> appDomainValidation.isReturnEnabled()
            "Receipts" -> appDomainValidation.isReceiptsEnabled()
            else -> false
        }
    }

    /**
     * The branches are checked in order and the first match wins. -1 is tested before any menu id,
     * and any id that is not listed falls through to "Transactions".
     */
    private fun getHomeScreenFromMenuItem(menuItem: Int = previousMenuItem): String {
        return when (menuItem) {
            -1 -> "Sales"
            navigationViewController.getMenuItemIdForMenu("Sales") -> "Sales"
            navigationViewController.getMenuItemIdForMenu("Sales Order") -> "Sales Order"
            navigationViewController.getMenuItemIdForMenu("Sales Return") -> "Sales Return"
            navigationViewController.getMenuItemIdForMenu("Receipts") -> "Receipts"
            else -> "Transactions"
        }
    }

    /**
     * Can run more than once, from initialiseNavigationDrawer and from
     * initializeVerifyBillFragment. The old listener is removed first, so listeners do not pile up
     * on the DrawerLayout.
     */
    private fun initializeDrawer() {
        drawer = context.findViewById(R.id.drawer_layout)
        drawerListener?.let { listener -> drawer?.removeDrawerListener(listener) }
        drawerListener = object : DrawerLayout.DrawerListener {
            // Re-applies the visibility of each entry on every slide frame, so an opening drawer
            // reflects the current feature flags, license and settings rather than the values seen
            // at start-up.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val item = context.navigationView.menu.getItem(
                    appContext.navigationViewController().getMenuItemIdForMenu(
                        "Sales Return"
                    )
                )
                item?.isVisible = appDomainValidation.isReturnEnabled()
                val item1 = context.navigationView.menu.getItem(
                    appContext.navigationViewController().getMenuItemIdForMenu(
                        "Sales"
                    )
                )
                item1?.isVisible = appDomainValidation.isSalesEnabled()
                val item2 = context.navigationView.menu.getItem(
                    appContext.navigationViewController().getMenuItemIdForMenu(
                        "Sales Order"
                    )
                )
                item2?.isVisible = appDomainValidation.isOrdersEnabled()
                context.navigationView.menu.getItem(
                    appContext.navigationViewController().getMenuItemIdForMenu(
                        "Receipts"
                    )
                )
                    .isVisible = appDomainValidation.isReceiptsEnabled()
                // Session is only ever hidden here, when isZoho is true. It is never set back to
                // visible by this listener.
                if (brandingContext.appSettings().isZoho == true) {
                    context.navigationView.menu.getItem(
                        appContext.navigationViewController().getMenuItemIdForMenu(
                            "Session"
                        )
                    ).isVisible = false
                }
                val item3 = context.navigationView.menu.getItem(
                    appContext.navigationViewController().getMenuItemIdForMenu(
                        "Payment History"
                    )
                )
                // Payment History is hidden on every slide, whatever the settings.
                item3?.isVisible = false
                val item4 = context.navigationView.menu.getItem(
                    appContext.navigationViewController().getMenuItemIdForMenu(
                        "Report"
                    )
                )
                // Report is shown only when the base product passes isNotTruePos and isZoho is
                // false.
                item4?.isVisible = BaseProductValidator.isNotTruePos(brandingContext.appSettings().baseProductName) && !brandingContext.appSettings().isZoho

                val bflLicense = appSettings.isUserHasBflLicense
                val item5 = context.navigationView.menu.getItem(
                    appContext.navigationViewController().getMenuItemIdForMenu(
                        "Bfl Finance Widget"
                    )
                )
                item5?.isVisible = bflLicense
            }

            // Collapses the search bar, clears its hint and hides the soft keyboard whenever the
            // drawer opens.
            override fun onDrawerOpened(drawerView: View) {
                context.collapseSearchBar()
                context.charactersRemainingHint = ""
                ViewUtils.hideKeyboard(context)
            }

            // Carries out the work that onNavigationItemSelected deferred until the drawer had
            // finished closing. Entries with no branch here, such as Sales Return and Payment
            // History, only reach the cart-mode sync at the end.
            override fun onDrawerClosed(drawerView: View) {
                fragmentTransaction = context.supportFragmentManager.beginTransaction()
                fragmentBuilder.fragmentTransaction = fragmentTransaction
                // Copies the pending id into a local and clears the field before branching. A
                // close that was not caused by a pick then finds -1 and matches no branch.
                val clickedNavigationItem = clickedNavigationItem
                this@NavigationWrapper.clickedNavigationItem = -1
                when {
                    clickedNavigationItem == navigationViewController.getMenuItemIdForMenu("Transactions") -> {
                        context.resetSettingsRedirectectionValue()
                        fragmentBuilder.commitFragmentTransactionForSelectedMenu("rePrintFragment")
                    }

                    clickedNavigationItem
                            == navigationViewController.getMenuItemIdForMenu(
                        "Sales"
                    ) -> {
                        // With isZoho set, this return leaves onDrawerClosed early. It skips both
                        // the cart-mode change and the domainContext.cartMode sync at the end.
                        if (previousMenuItem == clickedNavigationItem && brandingContext.appSettings().isZoho == true) {
                            return
                        }
                        context.shoppingCartFragment.changeCartMode("Sales")
                    }

                    clickedNavigationItem
                            == navigationViewController.getMenuItemIdForMenu(
                        "Sales Order"
                    ) -> {
                        context.shoppingCartFragment.changeCartMode("Sales Order")
                    }

                    // The settings fragment was built in onNavigationItemSelected when no
                    // redirection was pending. Here it replaces the content and is pushed on the
                    // back stack as "settingsFragment".
                    clickedNavigationItem
                            == navigationViewController.getMenuItemIdForMenu(
                        "Settings"
                    ) -> {
                        if (context.isSettingsFragmentInitialized()) {
                            fragmentTransaction.replace(
                                R.id.content_layout,
                                context.settingsFragment
                            )
                            fragmentTransaction.addToBackStack("settingsFragment")
                            fragmentTransaction.commitAllowingStateLoss()
                        }
                    }

                    // The help fragment created by initializeHelpAndSupportFragment is shown here,
                    // on its own fresh transaction.
                    clickedNavigationItem
                            == navigationViewController.getMenuItemIdForMenu(
                        "Help & Support"
                    ) -> {
                        fragmentTransaction = context.supportFragmentManager.beginTransaction()
                        fragmentTransaction.replace(
                            R.id.content_layout,
                            context.helpAndSupportFragment
                        )
                        fragmentTransaction.addToBackStack("helpAndSupportFragment")
                        fragmentTransaction.commitAllowingStateLoss()
                    }

                    clickedNavigationItem
                            == navigationViewController.getMenuItemIdForMenu(
                        "Session"
                    ) -> {
                        context.resetSettingsRedirectectionValue()
                        fragmentBuilder.commitFragmentTransactionForSelectedMenu("sessionFragment")
                    }

                    clickedNavigationItem
                            == navigationViewController.getMenuItemIdForMenu(
                        "Report"
                    ) -> {
                        fragmentBuilder.initialiseReportScreen()
                    }

                    // Opens the finance widget page in a Custom Tab, with the location's dealer
                    // code as a query value. If the code is missing, an empty value is used; the
                    // selection handler already refuses an empty code.
                    clickedNavigationItem
                            == navigationViewController.getMenuItemIdForMenu(
                        "Bfl Finance Widget"
                    ) -> {
                        val builder = CustomTabsIntent.Builder()
                        val dealCode =
                            domainContext.locationRepository()?.location?.dealerCode.orEmpty()
                        val uri = "https://finance-widget.example/?dealerCode=$dealCode"
                        builder.build().launchUrl(appContext.activityContext, Uri.parse(uri))
                    }

                    clickedNavigationItem
                            == navigationViewController.getMenuItemIdForMenu(
                        "Receipts"
                    ) -> {

                        // Does nothing when the cart is already in Receipts mode. The early return
                        // also skips the cart-mode sync below.
                        if (context.shoppingCartFragment.getCartMode() == "Receipts") {
                            return
                        }
                        context.shoppingCartFragment.setCartMode("Receipts")
                        context.shoppingCartFragment.showCustomerDetails()
                    }
                }
                // Mirrors the cart mode of the shopping cart fragment into the domain context
                // after each handled close.
                domainContext.cartMode = context.shoppingCartFragment.getCartMode()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        }
        drawerListener?.let { listener -> drawer?.addDrawerListener(listener) }
    }

    /**
     * Replaces the default hamburger with the ic_menu icon as the up indicator, and opens the
     * start drawer when it is tapped. With shouldGoBackOnHomePress, the toolbar icon instead
     * triggers back navigation, shows a back arrow and locks the drawer.
     */
    private fun initializeToggle(
        toolbar: Toolbar,
        shouldGoBackOnHomePress: Boolean = false
    ) {
        toggle = ActionBarDrawerToggle(
            context, drawer, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        toggle.isDrawerIndicatorEnabled = false
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu)
        toggle.setToolbarNavigationClickListener {
            drawer!!.openDrawer(GravityCompat.START)
        }
        // Unlocks first, so a screen that was locked earlier becomes usable again unless one of
        // the branches below locks it.
        unlockNavigation()
        if (shouldGoBackOnHomePress) {
            toolbar.setNavigationOnClickListener { brandingContext.activityContext().onBackPressed() }
            showBackArrow()
            lockNavigation()
        }

        // Attaches the toggle to the drawer so the indicator follows drawer state. The custom
        // listener from initializeDrawer was attached separately with addDrawerListener.
        drawer?.setDrawerListener(toggle)

        // Self-checkout mode overrides everything above: the drawer is locked closed, the
        // indicator icon is removed and a 50-pixel start inset is applied to the toolbar.
        if (AppPreferences.getBoolean(context, "self_checkout_mode", false)!!) {
            lockNavigation()
            toggle.setHomeAsUpIndicator(null)
            context.toolbar.setContentInsetsRelative(50, 0)
        }
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops the user from swiping it open.
     */
    private fun lockNavigation() {
        if (drawer != null) {
            drawer!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    private fun unlockNavigation() {
        if (drawer != null) {
            drawer!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Turns off the drawer indicator and shows ic_back_arrow_white as the action bar home icon.
     */
    private fun showBackArrow() {
        toggle.setDrawerIndicatorEnabled(false)
        val actionBar = brandingContext.activityContext().supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        brandingContext.activityContext().supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_white)
    }

    private fun syncState() {
        toggle.syncState()
    }

    /**
     * Applies the language to the navigation view and checks either the previous pick or the home
     * screen's menu index, depending on isRightLayoutClosed. It then registers this object as the
     * item listener.
     */
    private fun initialiseNavigationView() {
        context.applyLanguageForNav(context.navigationView)
        context.navigationView.setCheckedItem(if (isRightLayoutClosed) previousMenuItem else commonClientObserver.getHomeMenuIndex(getHomeScreen()))
        context.navigationView.setNavigationItemSelectedListener(this)
    }

    private fun watchYoutubeVideo() {
        val uri = "pf7wBIIXyFI&list=PLz3XeUdRbWRVuwlpYTBEpcmTe1bWkrf7L"
        val liveVideoIntent = Intent(Intent.ACTION_VIEW)
        liveVideoIntent.setPackage("com.google.android.youtube")
        liveVideoIntent.data = Uri.parse("https://www.youtube.com/watch?v=$uri")

        val liveVideoExtendedIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.youtube.com/watch?v=$uri")
        )
        try {
            context.startActivity(liveVideoIntent)
        } catch (ex: ActivityNotFoundException) {
            try {
                context.startActivity(liveVideoExtendedIntent)
            } catch (exException: Exception) {
                toast.infoToast(appContext.fetchString(R.string.youtube_error))
            }
        }
    }

    /**
     * Returning false keeps the entry unchecked and leaves previousMenuItem and the drawer
     * untouched. Returning true records the pick, marks it checked and closes the drawer, after
     * which onDrawerClosed runs any deferred step.
     */
    override fun onNavigationItemSelected(drawerItem: MenuItem): Boolean {
        // Every pick stops camera barcode scanning. If the camera menu item exists, its icon is
        // re-tinted with colorOnPrimary using SRC_ATOP.
        appContext.fragmentBuilder().productCollectionFragment.turnOffCameraBarcodeScan()
        if (brandingContext.activityContext().isCamerBarcodeInitialized) {
            val icon = brandingContext.activityContext().cameraBarcodeMenuItem.icon
            icon?.let {
                it.setColorFilter(
                    ViewUtils.getColorFromAttr(
                        R.attr.colorOnPrimary,
                        appContext.activityContext().theme
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        if (appContext.fragmentBuilder().isShoppingCartFragmentInitialized)
            appContext.fragmentBuilder().shoppingCartFragment.closeBottomSheet()
        // Tapping the entry that is already current only closes any open bottom sheet and reports
        // success. Nothing is reloaded.
        if (previousMenuItem == drawerItem.itemId) {
            return true
        }
        // When leaving Receipts mode, the cart's customer view model is dropped.
        val cartModeReceipts = context.shoppingCartFragment.getCartMode() == "Receipts"
        if (cartModeReceipts) {
            appContext.fragmentBuilder().shoppingCartFragment.customerViewModel = null
        }
        // Clears the transaction search filters on every new pick. Text fields become empty, dates
        // become null and customerId becomes -1.
        clearDataFromAdvanceSearchInTransaction(brandingContext.activityContext().fetchSearchDataState())
        when {
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Sales") -> {
                // Refuses to switch while the cart holds items from another mode. For example,
                // with a filled "Sales Order" cart, the toast reads the please_clear_the text,
                // then "Sales Order", then the cart_to_use_sales_feature text.
                if (appContext.fragmentBuilder().isCartNotEmpty && context.shoppingCartFragment.getCartMode() != "Sales") {
                    toast.alertToast(
                        appContext.fetchString(R.string.please_clear_the) + " " + context.shoppingCartFragment.getCartMode() + " " +
                                appContext.fetchString(R.string.cart_to_use_sales_feature)
                    )
                    return false
                }
                showGridBottomView()
                clickedNavigationItem = navigationViewController.getMenuItemIdForMenu("Sales")
                showSalesScreen()
            }

            // Uses the same cart check as Sales. showSalesOrderScreen sets clickedNavigationItem
            // itself.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Sales Order") -> {
                if (appContext.fragmentBuilder().isCartNotEmpty && context.shoppingCartFragment.getCartMode() != "Sales Order") {
                    toast.alertToast(
                        appContext.fetchString(R.string.please_clear_the)  + " " + context.shoppingCartFragment.getCartMode() + " " +
                                appContext.fetchString(R.string.cart_to_use_sales_order_feature)
                    )
                    return false
                }
                showSalesOrderScreen()
            }

            // Receipts needs an internet connection and a completely empty cart, whatever the
            // current mode. The mode switch itself waits for onDrawerClosed.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Receipts") -> {
                if (!appContext.commonClientController().isInternetConnected) {
                    toast.alertToast(appContext.fetchString(R.string.please_connect_internet_to_use_receipt_feature))
                    return false
                } else if (appContext.fragmentBuilder().isCartNotEmpty) {
                    toast.alertToast(appContext.fetchString(R.string.please_clear_shopping_cart_to_use_receipt_feature))
                    return false
                }
                clickedNavigationItem = navigationViewController.getMenuItemIdForMenu("Receipts")
            }

            // The checks run in a fixed order: internet first, then an open session, then a cart
            // that is empty or already in Sales Return mode. Only the first failing check is
            // reported.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Sales Return") ->
                when {
                    !appContext.commonClientController().isInternetConnected -> {
                        toast.alertToast(
                            appContext.fetchString(R.string.please_connect_internet_to_use_sales_return_feature)
                        )
                        return false
                    }

                    !brandingContext.sessionRepository().isSessionOpen() -> {
                        toast.alertToast(
                            appContext.fetchString(R.string.please_open_session_to_use_sales_return_feature)
                        )
                        return false
                    }

                    appContext.fragmentBuilder().isCartNotEmpty && context.shoppingCartFragment.getCartMode() != "Sales Return" -> {
                        toast.alertToast(
                            appContext.fetchString(R.string.clear_shopping_cart_for_sales_return)
                        )
                        return false
                    }

                    else -> {
                        clickedNavigationItem =
                            navigationViewController.getMenuItemIdForMenu("Sales Return")
                        invokeSalesReturn()
                    }
                }

            // Session prepares its fragment now, and onDrawerClosed commits it through
            // fragmentBuilder.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Session") -> {
                clickedNavigationItem = navigationViewController.getMenuItemIdForMenu("Session")
                fragmentBuilder.initializeSessionFragment()
            }

            // Shows the progress bar and hides the bottom navigation now. The transaction screen
            // is prepared here and committed after the drawer closes.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Transactions") -> {
                context.visibleProgressBar()
                brandingContext.activityContext()
                    .findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility =
                    View.GONE
                clickedNavigationItem =
                    navigationViewController.getMenuItemIdForMenu("Transactions")
                fragmentBuilder.initializeTransactionFragment()
            }

            // Payment History starts its fragment right away through the builder, passing the
            // activity handler. onDrawerClosed has no step for it.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Payment History") -> {
                clickedNavigationItem =
                    navigationViewController.getMenuItemIdForMenu("Payment History")
                fragmentBuilder.initialiseVoidPaymentsFragment(context.activityHandler)
            }

            // Report only records the pick. The report screen is set up in onDrawerClosed.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Report") -> {
                clickedNavigationItem = navigationViewController.getMenuItemIdForMenu("Report")
            }

            // Needs both an internet connection and a non-empty dealer code before the pick is
            // accepted. The Custom Tab opens in onDrawerClosed.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Bfl Finance Widget") -> {
                if (!appContext.commonClientController().isInternetConnected) {
                    toast.alertToast(
                        appContext.fetchString(
                            R.string.internet_connection_required_to_open_finance_widget
                        )
                    )
                    return false
                } else {
                    val dealerCode =
                        domainContext.locationRepository()?.location?.dealerCode
                    if (dealerCode.isNullOrEmpty()) {
                        toast.alertToast(
                            appContext.fetchString(R.string.deal_code_required_to_open_finance_widget)
                        )
                        return false
                    }
                }
                clickedNavigationItem = navigationViewController.getMenuItemIdForMenu(
                    "Bfl Finance Widget"
                )
            }

            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Settings") -> {
                context.visibleProgressBar()
                brandingContext.activityContext()
                    .findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility =
                    View.GONE
                clickedNavigationItem = navigationViewController.getMenuItemIdForMenu("Settings")
                // Reads whether a screen redirection to settings is pending.
                // initializeSettingsFragment then either commits at once or leaves the commit to
                // onDrawerClosed.
                val screenRedirected = fragmentBuilder.isScreenRedirected()
                initializeSettingsFragment(screenRedirected)
            }

            // Creates the help fragment now; onDrawerClosed shows it.
            drawerItem.itemId == navigationViewController.getMenuItemIdForMenu("Help & Support") -> {
                context.visibleProgressBar()
                brandingContext.activityContext()
                    .findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility =
                    View.GONE
                clickedNavigationItem =
                    navigationViewController.getMenuItemIdForMenu("Help & Support")
                initializeHelpAndSupportFragment()
            }
        }
        // Reached only by accepted picks. It syncs the cart mode, stores the new previousMenuItem
        // and tells the controller which screen is selected. For example, a Settings pick falls to
        // "Transactions" in getHomeScreenFromMenuItem.
        domainContext.cartMode = context.shoppingCartFragment.getCartMode()
        previousMenuItem = drawerItem.itemId
        appContext.navigationViewController().updateSelectedMenu(getHomeScreenFromMenuItem(previousMenuItem))
        drawerItem.isChecked = true
        // Closing the drawer leads to the onDrawerClosed step when the drawer is open; the helper
        // does nothing when it is already closed.
        closeNavigationDrawer()
        return true
    }

    /**
     * The bottom navigation is only made visible in portrait layouts.
     */
    private fun showGridBottomView() {

        if (AppSettings.isPortrait) {
            brandingContext.activityContext()
                .findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility =
                View.VISIBLE
        }
    }

    /**
     * Resets every filter field on the shared search state object, so the transaction search
     * starts empty after any navigation.
     */
    private fun clearDataFromAdvanceSearchInTransaction(searchData: SearchFilterRepository.SearchData) {
        searchData.customerName = ""
        searchData.contactNumber = ""
        searchData.tenderType = ""
        searchData.fromDate = null
        searchData.toDate = null
        searchData.invoiceNumber = ""
        searchData.status = ""
        searchData.customerId = -1
        searchData.billMode = ""
    }

    /**
     * Clears the back stack only when it has entries. It then restores the app title, shows the
     * main layout and switches the cart to Sales.
     */
    private fun showSalesScreen() {
        if (context.supportFragmentManager.backStackEntryCount > 0) {
            customPopBackStack()
        }
        context.supportActionBar?.title = appContext.fetchString(R.string.app_display_name)
        commonClientController.parentLayout.visibility = View.VISIBLE
        context.shoppingCartFragment.changeCartMode("Sales")
        salesActivity.removeMenuForProductView()
    }

    /**
     * Public so other screens can return to Sales Order. It sets clickedNavigationItem so a
     * following drawer close switches the cart mode.
     */
    fun showSalesOrderScreen() {
        showGridBottomView()
        clickedNavigationItem = navigationViewController.getMenuItemIdForMenu("Sales Order")
        customPopBackStack()
        context.supportActionBar?.title = appContext.fetchString(R.string.sales_order)
        commonClientController.parentLayout.visibility = View.VISIBLE
        salesActivity.removeMenuForProductView()
    }

    /**
     * Goes straight to bill-wise return only when bill-wise is the sole enabled option. Every
     * other combination shows the return mode dialog.
     */
    private fun invokeSalesReturn() {
        val salesReturnMode = getSalesReturnMode()
        if (salesReturnMode == "BillWise") {
            initializeReturnMode("BillWise")
        } else {
            showReturnModeDialog()
        }
    }

    /**
     * Any mode other than "BillWise" opens the item-wise flow.
     */
    fun initializeReturnMode(mode: String) {
        if (mode == "BillWise") {
            initializeBillWiseSalesReturnFragment()
        } else {
            initializeItemWiseSalesReturnFragment()
        }
    }

    /**
     * Shows the mode dialog with the cart's current return mode.
     */
    private fun showReturnModeDialog() {
        ReturnModeDialog.showDialog(
            context.supportFragmentManager,
            context.shoppingCartFragment.returnMode
        )
    }

    /**
     * Item-wise return stays on the main cart screen. The cart switches to Sales Return with the
     * ItemWise mode, and return-with-bill follows the IWSRTH setting.
     */
    private fun initializeItemWiseSalesReturnFragment() {
        customPopBackStack()
        context.supportActionBar?.title = appContext.fetchString(R.string.sales_return)
        commonClientController.parentLayout.visibility = View.VISIBLE
        showGridBottomView()
        context.shoppingCartFragment.changeCartMode("Sales Return")
        context.shoppingCartFragment.returnMode = ReturnModeDialog.Companion.ReturnMode.ItemWise.toString()
        context.shoppingCartFragment.isReturnWithBill = getReturnWithBillStatus("ItemWise")
    }

    /**
     * Bill-wise return hides the main layout with INVISIBLE, so it keeps its space. It then
     * replaces the content with a new SalesReturnFragment stored on the observer. The cart mode
     * and return fields are set before the commit.
     */
    private fun initializeBillWiseSalesReturnFragment() {
        customPopBackStack()
        commonClientController.parentLayout.visibility = View.INVISIBLE
        fragmentTransaction = context.supportFragmentManager.beginTransaction()
        commonClientObserver.salesReturnFragment = SalesReturnFragment()
        context.shoppingCartFragment.changeCartMode("Sales Return")
        context.shoppingCartFragment.returnMode = ReturnModeDialog.Companion.ReturnMode.BillWise.toString()
        context.shoppingCartFragment.isReturnWithBill = getReturnWithBillStatus("BillWise")
        fragmentTransaction.replace(R.id.content_layout, commonClientObserver.salesReturnFragment)
        fragmentTransaction.addToBackStack("salesReturnFragment")
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Passes the orientation flag and base product name to the new ReceiptFragment as arguments.
     * It stores the fragment on the activity before committing it under "receiptFragment".
     */
    fun initialiseReceiptFragment() {
        customPopBackStack()
        commonClientController.parentLayout.visibility = View.INVISIBLE
        fragmentTransaction = context.supportFragmentManager.beginTransaction()
        val receiptFragment = ReceiptFragment()
        val bundle = bundleOf(
            "isPortrait" to AppSettings.isPortrait,
            "baseProductName" to brandingContext.appSettings().baseProductName
        )
        receiptFragment.arguments = bundle
        context.receiptFragment = receiptFragment
        fragmentTransaction.replace(R.id.content_layout, context.receiptFragment)
        fragmentTransaction.addToBackStack("receiptFragment")
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Without redirection, only the fragment is built and the menu groups are removed, and the
     * commit happens in onDrawerClosed. With redirection, it passes "selectPrinter" and the
     * redirecting screen, clears the redirect flag and commits immediately.
     */
    private fun initializeSettingsFragment(screenRedirection: Boolean) {
        customPopBackStack()
        if (!screenRedirection) {
            context.supportActionBar?.title = appContext.fetchString(R.string.settings)
            commonClientController.parentLayout.visibility = View.INVISIBLE
            val fragment = SettingsFragment()
            val bundle = bundleOf("screenRedirected" to "notRedirected")
            fragment.arguments = bundle
            context.settingsFragment = fragment
            brandingContext.removeMenuGroups(context.menu)
        } else {
            context.supportActionBar?.title = appContext.fetchString(R.string.settings)
            fragmentTransaction = context.supportFragmentManager.beginTransaction()
            commonClientController.parentLayout.visibility = View.INVISIBLE
            val fragment = SettingsFragment()
            val bundle = bundleOf(
                "screenRedirected" to "selectPrinter",
                "reDirectingScreen" to fragmentBuilder.getReDirectedScreen()
            )
            fragment.arguments = bundle
            context.settingsFragment = fragment
            fragmentBuilder.setScreenRedirected(false)
            fragmentTransaction.replace(R.id.content_layout, context.settingsFragment)
            fragmentTransaction.addToBackStack("settingsFragment")
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Rebuilds the drawer listener, then shows the bill verification fragment. The drawer is left
     * locked with no home indicator and a 70-pixel toolbar inset, so this screen cannot be left
     * through the drawer.
     */
    fun initializeVerifyBillFragment(screenRedirection: Boolean) {
        customPopBackStack()
        context.supportActionBar?.title = appContext.fetchString(R.string.bill_verify)
        initializeDrawer()
        fragmentTransaction = context.supportFragmentManager.beginTransaction()
        commonClientController.parentLayout.visibility = View.INVISIBLE
        context.billsVerificationFragment = BillVerificationFragment()
        fragmentTransaction = context.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.content_layout,
            context.billsVerificationFragment
        )
        fragmentTransaction.addToBackStack("billVerificationFragment")
        fragmentTransaction.commitAllowingStateLoss()
        lockNavigation()
        toggle.setHomeAsUpIndicator(null)
        context.toolbar.setContentInsetsRelative(70, 0)
    }

    /**
     * Only prepares the help fragment and menu; the commit happens in onDrawerClosed.
     */
    private fun initializeHelpAndSupportFragment() {
        customPopBackStack()
        context.supportActionBar?.title = appContext.fetchString(R.string.help_and_support)
        commonClientController.parentLayout.visibility = View.INVISIBLE
        context.helpAndSupportFragment = HelpAndSupportFragment()
        brandingContext.removeMenuGroups(context.menu)
    }

    /**
     * Unlike the other helpers, this does not clear the back stack. It uses add rather than
     * replace, so the settings fragment is layered over the current content.
     */
    fun initializeSettingsFragment(reDirectingScreen: String, screenToSelect: String) {
        context.supportActionBar?.title = appContext.fetchString(R.string.settings)
        val transaction = context.supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString("screenRedirected", screenToSelect)
        bundle.putString("reDirectingScreen", reDirectingScreen)
        commonClientController.parentLayout.visibility = View.INVISIBLE
        context.settingsFragment = SettingsFragment()
        transaction.add(R.id.content_layout, context.settingsFragment)
        transaction.addToBackStack("settingsFragment")
        transaction.commitAllowingStateLoss()
        context.settingsFragment.arguments = bundle
    }

    /**
     * If settings has been created and is the last fragment in the manager's list, home-screen UI
     * actions run before the pop. Popping with a null name and INCLUSIVE removes every back stack
     * entry. An IllegalStateException from the pop is caught and ignored.
     */
    private fun customPopBackStack() {
        if (context.isSettingsFragmentInitialized()) {
            val fragment = context.supportFragmentManager.fragments.last()
            if (fragment == context.settingsFragment) {
                appContext.fragmentBuilder().performHomeScreenUiActions(true)
            }
        }
        try {
            context.supportFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Reports false while the drawer view has not been set up.
     */
    fun isNavigationDrawerOpen(): Boolean {
        if (drawer != null)
            if (drawer!!.isDrawerOpen(GravityCompat.START))
                return true
        return false
    }

    /**
     * Closes the start drawer only when it is open, so closing an already closed drawer does
     * nothing.
     */
    fun closeNavigationDrawer() {
        if (drawer != null)
            if (drawer!!.isDrawerOpen(GravityCompat.START))
                drawer?.closeDrawer(GravityCompat.START)
    }

    /**
     * For example, ASRWB on and IWSRTH off gives "BillWise". Both on, or both off, give "Both".
     */
    private fun getSalesReturnMode(): String {
        return if (onlyBillWiseSalesReturnEnabled()) {
            "BillWise"
        } else {
            "Both"
        }
    }

    private fun onlyBillWiseSalesReturnEnabled(): Boolean {
        return !isItemWiseSalesReturnEnabled() && isBillWiseSalesReturnEnabled()
    }

    private fun isBillWiseSalesReturnEnabled(): Boolean {
        return configurationFactory.configForKey("ASRWB")
            .switchValue()
    }

    private fun isItemWiseSalesReturnEnabled(): Boolean {
        return configurationFactory.configForKey("IWSRTH")
            .switchValue()
    }

    /**
     * Bill-wise returns always count as with bill. For item-wise returns the IWSRTH setting
     * decides.
     */
    private fun getReturnWithBillStatus(returnMode: String): Boolean {
        return returnMode == "BillWise" || configurationFactory.configForKey(
            "IWSRTH"
        )
            .switchValue()
    }

    /**
     * Fills the drawer header and sets up the action button at the bottom. In live mode it becomes
     * logout with a confirmation. Otherwise it becomes switch-to-live, which needs no open session
     * and shows a wait HUD before starting the OTP flow.
     */
    fun initialiseUserActionButton() {
        val navigationLayout =
            salesActivity.navigationView.findViewById<LinearLayout>(R.id.nav_static_layout_group)
        val navigationUserActionButton =
            salesActivity.navigationView.findViewById<LinearLayout>(R.id.user_action)
        val navigationActionButtonText =
            salesActivity.navigationView.findViewById<TextView>(R.id.user_action_text)
        val navigationUserName =
            salesActivity.navigationView.getHeaderView(0).findViewById<TextView>(R.id.user_name)
        navigationUserName.text = appSettings.userName
        initializeCounterName()
        initializeCounterEmail()
        initializeShopName()
        // In live mode the logout background goes on the enclosing static layout group. In the
        // other mode the background goes on the button itself.
        if (appSettings.isInLiveMode) {
            navigationActionButtonText.text = appContext.fetchString(R.string.logout)
            navigationLayout.background =
                ContextCompat.getDrawable(salesActivity, R.drawable.logout_drawable)
            navigationUserActionButton.setOnClickListener {
                commonClientObserver.getLogoutConfirmation()
            }
        } else {
            navigationActionButtonText.text = appContext.fetchString(R.string.switch_to_live)
            navigationUserActionButton.background =
                ContextCompat.getDrawable(salesActivity, R.drawable.switch_to_live_drawable)
            navigationUserActionButton.setOnClickListener {
                // Switching to live is refused while a session is open.
                if (sessionContext.sessionRepository().getOpenSession() != null) {
                    toast.alertToast(appContext.fetchString(R.string.please_close_the_open_session_to_switch_to_live))
                    return@setOnClickListener
                }
                commonClientObserver.salesActivity
                    .nullSafeSpinner.setAndShowHud(
                        appContext.fetchString(R.string.please_wait),
                        appContext.fetchString(R.string.contacting_server)
                    )
                brandingContext.commonClientObserver().triggerOtpAndStartOtpActivity()
            }
        }
    }

    /**
     * Shows the counter label directly followed by the register name.
     */
    fun initializeCounterName() {
        val navigationRegisterName =
            salesActivity.navigationView.getHeaderView(0).findViewById<TextView>(R.id.counter_name)
        navigationRegisterName.text = appContext.fetchString(R.string.counter) + appSettings.registerName
    }

    /**
     * The register email row is always hidden.
     */
    fun initializeCounterEmail() {
        val counterEmail =
            salesActivity.navigationView.getHeaderView(0).findViewById<TextView>(R.id.register_email)
        counterEmail.visibility = View.GONE
    }

    /**
     * The company name from the location repository takes priority. If it is null or empty, the
     * shop name from settings is shown only when it is non-empty and isZoho is set; otherwise the
     * row is hidden.
     */
    fun initializeShopName() {
        val shopName =
            salesActivity.navigationView.getHeaderView(0).findViewById<TextView>(R.id.company_name)
        shopName.visibility = View.VISIBLE
        if (domainContext.locationRepository().findCompanyName(appSettings.companyId)
                .isNullOrEmpty()
        ) {
            if (appSettings.shopName.isNotEmpty() && appSettings.isZoho) {
                shopName.text = appSettings.shopName
            } else {
                shopName.visibility = View.GONE
            }
        } else {
            shopName.text = domainContext.locationRepository()?.findCompanyName(appSettings.companyId)
        }
    }
}
