/*
 * Gates the sales screens by the user's menu permissions and kiosk mode, checks GST treatment
 * rules before products or customers enter the cart, and resets the sales screen after a payment.
 * The shared instance must be given an AppContext through initialize first. That call copies
 * repositories, the fragment builder, the client listener and settings into lateinit fields, which
 * most other methods read. The GST checks compare three things: the organisation's registration
 * type, the cart customer's gstType, and whether the cart's items are all exempt or all taxable.
 * On a conflict they open a dialog whose positive button carries the action on. Reprint search
 * calls from SearchDataListener are passed straight to the app's reprint helper.
 */
package com.rennero.commonclient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.repository.AccountsUserMenuRepository
import com.rennero.androiddomain.repository.LocationRepository
import com.rennero.androiddomain.repository.OrderRepository
import com.rennero.androiddomain.repository.SalesRepository
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.androiddomain.repository.ShoppingCartRepository
import com.rennero.androiddomain.repository.UserMenuRepository
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.builder.FragmentBuilder
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.helpers.SalesPrintHelper
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.listener.SearchDataListener
import com.rennero.commonclient.modals.HeldCartActivity
import com.rennero.commonclient.utils.shrinkAndGrow
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.synclibrary.service.CompletionHandler
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class AppDomainValidator : SearchDataListener {
    private lateinit var appContext: AppContext
    private lateinit var appSettings: AppSettings
    private var activityContext: Context? = null
    private lateinit var commonClientListener: CommonClientListener
    private lateinit var domainContext: DomainContext
    private lateinit var shoppingCartRepository: ShoppingCartRepository
    private lateinit var userMenuRepository: UserMenuRepository
    /**
     * Nullable, unlike the other repositories; isReceiptsEnabled reads a null repository as
     * receipts turned off.
     */
    private var accountsUserMenuRepository: AccountsUserMenuRepository? = null
    private lateinit var fragmentBuilder: FragmentBuilder
    private lateinit var salesRepository: SalesRepository
    private lateinit var ordersRepository: OrderRepository


    /**
     * Each read builds a new CustomToast on the AppContext's current activity context, so it
     * always shows on whatever activity is current at that moment.
     */
    val toast: CustomToast
        get() = CustomToast(appContext.activityContext())
    /** The cart the fragment builder made for the sales screen. */
    val shoppingCartFragment: ShoppingCartFragment
        get() = fragmentBuilder.shoppingCartFragment
    /**
     * Customer GST types that customerGstTypeValidation refuses unless the organisation is
     * "Composite" or "UnRegistered". getCustomerTypeForUI turns each of them into a readable label
     * for the dialog.
     */
    var unSupportedCustGstTypes = arrayListOf("Overseas","SpecialEconomicZone","DeemedExport","TaxDeductor","SEZDeveloper")

    /**
     * domainContext is assigned before the repository fields because they are fetched from it. The
     * non-null assertion on the listener throws if the controller holds no listener yet. Calling
     * this again rebinds every field to the new context.
     */
    fun initialize(context: Context, appContext: AppContext) {
        this.activityContext = context
        this.appContext = appContext
        this.domainContext = appContext.domainContext()
        this.fragmentBuilder = appContext.fragmentBuilder()
        this.shoppingCartRepository = domainContext.shoppingCartRepository()
        this.salesRepository = domainContext.salesRepository()
        this.ordersRepository = domainContext.orderRepository()
        this.userMenuRepository = domainContext.userMenuRepository()
        this.accountsUserMenuRepository = domainContext.accountsUserMenuRepository()
        commonClientListener = appContext.commonClientController().commonClientListener!!;
        this.appSettings = appContext.appSettings()
    }

    fun isSalesEnabled(): Boolean {
        return userMenuRepository.isSalesMenuEnabled
    }

    /**
     * Kiosk mode hides orders even when the menu allows them; isReturnEnabled and
     * isReceiptsEnabled apply the same rule.
     */
    fun isOrdersEnabled(): Boolean {
        return userMenuRepository.isSalesOrderMenuEnabled && !commonClientListener.isKiosk()
    }

    /**
     * Reads the repository through domainContext rather than the cached field. It is true once the
     * user's menus have been loaded.
     */
    fun isUserMenuInitialized(): Boolean {
        return !domainContext.userMenuRepository().isUserMenusEmpty
    }

    fun isReturnEnabled(): Boolean {
        return userMenuRepository.isSalesReturnMenuEnabled && !commonClientListener.isKiosk()
    }

    fun isReceiptsEnabled(): Boolean {
        return (accountsUserMenuRepository != null && accountsUserMenuRepository!!.isReceiptsMenuEnabled
                && !commonClientListener.isKiosk())
    }

    /**
     * Returns true and shows the split-bill dialog only when every condition holds: Zoho settings,
     * a non-empty cart, an organisation registered as REGULAR, a REGULAR or COMPOSITION customer,
     * and a product that would mix exempt and taxable lines. For example, a cart holding only
     * exempt items plus a taxable product gives true. The caller then shouldn't add the product
     * itself, since the dialog's Proceed adds it. An empty cart always gives false.
     */
    fun splitBillRestrictValidation(selectedProduct: Product, searchDetail: SearchDetail): Boolean {
        if(appContext.appSettings().isZoho() && shoppingCartFragment.cart.size !=0){
            if(LocationRepository.getOrgGstRegType(domainContext, true)==SalesPrintHelper.REGULAR){
                if(appContext.fragmentBuilder().shoppingCartFragment.customerViewModel?.gstType == SalesPrintHelper.REGULAR
                    || appContext.fragmentBuilder().shoppingCartFragment.customerViewModel?.gstType == SalesPrintHelper.COMPOSITION){
                    if ((shoppingCartFragment.cart.areAllItemsExempted() && !selectedProduct.isGstExempted)
                        || (shoppingCartFragment.cart.areAllItemsTaxable() && selectedProduct.isGstExempted)){
                        gstTreatmentSplitBillAlert(appContext.fragmentBuilder().shoppingCartFragment.customerViewModel?.gstType, selectedProduct, searchDetail)
                        return true
                    }
                }
            }
        }
        return false
    }
    /**
     * Reading this before initializeCustomerSelectionHandler has stored a handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerSelectionHandler: CompletionHandler<CustomerViewModel>
    fun initializeCustomerSelectionHandler(handler: CompletionHandler<CustomerViewModel>) {
        customerSelectionHandler = handler
    }

    /**
     * The activity context must be an AppCompatActivity, or the cast throws before
     * HeldCartActivity starts. With no held carts only a toast is shown.
     */
    fun showHeldCartsMenu() {
        if (shoppingCartRepository.heldCarts().isEmpty()) {
            toast.infoToast(appContext.fetchString(R.string.there_are_no_carts_saved_to_restore))
        } else {
            val intent = Intent(appContext.activityContext(), HeldCartActivity::class.java)
            (appContext.activityContext() as AppCompatActivity).startActivity(intent)
        }
    }

    /**
     * Hands the spoken text and the cart's current customer id to ProductsListFragment under the
     * keys "speechString" and "customerId". The fragment is shown through the activity's support
     * fragment manager with an empty tag.
     */
    fun showItemsForQuery(speechInputText: String) {
        val productsListFragment = ProductsListFragment()
        val bundle = Bundle()
        bundle.putString("speechString", speechInputText)
        bundle.putLong("customerId", shoppingCartFragment.customerId)
        productsListFragment.arguments = bundle
        productsListFragment.show(
                (appContext.activityContext() as AppCompatActivity).supportFragmentManager, "")
    }

    /**
     * Consumes the single product cached for the session. Once it has been selected the cache
     * entry is reset, so a second call doesn't add the same product again. Either half of the pair
     * may be null when it is passed to selectSingleProduct.
     */
    fun sendProductsToCartFromCacheIfPresent() {
        val cacheProduct: Pair<Product?, SearchDetail?>? = ProductHolder.instance().sessionCacheProducts
        if (cacheProduct != null) {
            appContext.productCollectionHelper().selectSingleProduct(cacheProduct.first, cacheProduct.second)
            removeCacheEntryForProduct()
        }
    }

    fun removeCacheEntryForProduct() {
        // Stores a null product with a SearchDetail made of two empty strings and false, in place
        // of the cached entry.
        ProductHolder.instance().setSessionCacheProduct(null, SearchDetail("", "", false))
    }

    /**
     * Proceed adds the product through selectProductAdded. Cancel has no callback, so the product
     * stays out of the cart.
     */
    private fun gstTreatmentSplitBillAlert(gstType: String?, selectedProduct: Product, searchDetail: SearchDetail) {
        val dialog : MaterialDialog
        dialog = MaterialDialog.Builder(appContext.activityContext())
            .title("Attention")
            .content("You cannot have taxable and non-taxable items in the same Sales bill for a registered tax payer. Click cancel and create a separate Sales bill for non-taxable items. Or click proceed if you want to set this bill’s \"GST Treatment\" method as consumer and continue billing.")
            .positiveText("Proceed")
            .negativeText(appContext.fetchString(R.string.cancel))
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                appContext.productCollectionHelper().selectProductAdded(selectedProduct, searchDetail)
            })
            .show()

        // Set after show() so both buttons keep the mixed-case text given to the builder; the safe
        // calls skip a button the dialog doesn't return.
        val actionButton = dialog.getActionButton(DialogAction.POSITIVE)
        actionButton?.isAllCaps = false
        val actionButton2 = dialog.getActionButton(DialogAction.NEGATIVE)
        actionButton2?.isAllCaps = false
    }

    /**
     * A salesman with userId 0 changes nothing. Any other salesman is written to every cart line,
     * and when the "ITEMSM" switch is on an info toast is shown first.
     */
    fun updateSalesmanToCartItem(salesman: SalesmanViewModel) {
        if(domainContext.configurationFactory().configForKey("ITEMSM").switchValue()
                    && salesman.userId != 0L){
            toast.infoToast(appContext.fetchString(R.string.item_wise_salesman_content))
            updateSalesmanItemWise(salesman)
        }else if(salesman.userId != 0L){
            updateSalesmanItemWise(salesman)
        }
    }

    /**
     * Overwrites the salesman on the productSku of every line in the cart, including lines that
     * already had one.
     */
    fun updateSalesmanItemWise(salesman: SalesmanViewModel) {
        val cartLineItem = fragmentBuilder.shoppingCartFragment.cart.values
        for (sl in cartLineItem)
            sl.productSku.salesManViewModel = salesman

    }

    /**
     * Returns true when it opens an override dialog, which then decides whether the customer is
     * applied. A customer whose type is in unSupportedCustGstTypes gets the unsupported-type
     * dialog, unless the organisation is Composite or UnRegistered. Otherwise a REGULAR
     * organisation with a REGULAR or COMPOSITION customer and a mixed cart gets the split-bill
     * dialog. For example, organisation REGULAR with customer "Overseas" takes the first branch. A
     * null customer matches neither branch and gives false.
     */
    fun customerGstTypeValidation(customerViewModel: CustomerViewModel?, doctorViewModel: DoctorViewModel?, salesmanViewModel: SalesmanViewModel?, callerTag: String): Boolean {
        if(unSupportedCustGstTypes.contains(customerViewModel?.gstType)
            && LocationRepository.getOrgGstRegType(domainContext, true)!="Composite"
            && LocationRepository.getOrgGstRegType(domainContext, true)!="UnRegistered"){
            gstTreatmentRemainingTypeAlert(customerViewModel, doctorViewModel, salesmanViewModel, callerTag, "UnSupportedGSTType")
            return true
        } else if(LocationRepository.getOrgGstRegType(domainContext, true)==SalesPrintHelper.REGULAR){
            if(customerViewModel?.gstType == SalesPrintHelper.REGULAR
                || customerViewModel?.gstType == SalesPrintHelper.COMPOSITION){
                // A cart is mixed when it is neither all exempt nor all taxable.
                if (!shoppingCartFragment.cart.areAllItemsExempted() && !shoppingCartFragment.cart.areAllItemsTaxable()){
                    gstTreatmentRemainingTypeAlert(customerViewModel, doctorViewModel, salesmanViewModel, callerTag, "SplitBillTender")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Old sales bills and orders are cleared only with an internet connection; offline the call
     * does nothing.
     */
    fun clearSalesAndOrders() {
        if (appContext.commonClientController().isInternetConnected) {
            salesRepository.clearOldSalesBills(appContext.activityContext().applicationContext)
            ordersRepository.clearOldOrders()
        }
    }

    /**
     * from picks the message: "UnSupportedGSTType" or any other value, which gets the split-bill
     * text. In both dialogs the positive button applies the customer to the cart and then reloads
     * the customer filter; Cancel leaves the customer unapplied. The customer non-null assertion
     * is only reached from the unsupported-type branch, which a null customer can't enter.
     */
    private fun gstTreatmentRemainingTypeAlert(customer : CustomerViewModel?, doctorViewModel: DoctorViewModel?, salesmanViewModel: SalesmanViewModel?, callerTag: String, from : String) {
        var dialog: MaterialDialog
        if(from == "UnSupportedGSTType"){
            dialog = MaterialDialog.Builder(appContext.activityContext())
                .title("Override GST Treatment?")
                .content("Billing for customers in the GST treatment category “" + getCustomerTypeForUI(customer!!.gstType.toString())+ "” is not supported in this application. Set the GST treatment method of this sale as consumer to continue.")
                .positiveText("Set as Consumer")
                .negativeText("Cancel")
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                    shoppingCartFragment.addCustomerDetails(customer, doctorViewModel, salesmanViewModel, callerTag)
                    commonClientListener.loadCustomerFilter(customer, doctorViewModel, callerTag)
                })
                .show()
        }else {
            dialog = MaterialDialog.Builder(appContext.activityContext())
                .title("Override GST Treatment?")
                .content("You cannot have taxable and non-taxable items in the same Sales bill for a registered tax payer. Click cancel and create a separate Sales bill for non-taxable items. Or set the GST treatment method of this sale as consumer to continue.")
                .positiveText("Set as Consumer")
                .negativeText("Cancel")
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                    shoppingCartFragment.addCustomerDetails(customer, doctorViewModel, salesmanViewModel, callerTag)
                    commonClientListener.loadCustomerFilter(customer, doctorViewModel, callerTag)
                })
                .show()
        }
        val actionButton = dialog.getActionButton(DialogAction.POSITIVE)
        actionButton?.isAllCaps = false
        val actionButton2 = dialog.getActionButton(DialogAction.NEGATIVE)
        actionButton2?.isAllCaps = false
    }

    /**
     * Adds spacing to the known types, e.g. "SEZDeveloper" becomes "SEZ Developer". Any other
     * value is returned as it is.
     */
    private fun getCustomerTypeForUI(gstType: String) : String{
        when (gstType){
            "SEZDeveloper" -> return "SEZ Developer"
            "TaxDeductor" -> return "Tax Deductor"
            "Overseas" -> return "Overseas"
            "SpecialEconomicZone" -> return "Special Economic Zone"
            "DeemedExport" -> return "Deemed Export"
            else -> return gstType
        }
    }

    /**
     * Records the payment on the cart first, then sets the screen back to the product view at the
     * first category and drops the product-view menus. The pending cart is cleared before the cart
     * fragment is reset to defaults.
     */
    fun processPayment(paymentMadeEvent: PaymentMadeEvent, completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<HashMap<String, String>>, menu: Menu) {
        shoppingCartFragment.paymentMade(paymentMadeEvent, completionHandler)
        fragmentBuilder.displayProductsView()
        fragmentBuilder.selectFirstCategoryTab()
        fragmentBuilder.autoScrollToFirstPositionOfCategory()
        commonClientListener.removeMenusForProductView(menu)
        shoppingCartFragment.resetSliderPanel()
        appContext.commonClientController().cartTransactionWrapper?.clearPendingCart()
        shoppingCartFragment.resetToDefaults()
    }

    /**
     * Does nothing when the listener hides the bottom bar. The badge goes on the navigation's
     * second item, index 1, under its menu view. A quantity of 0 leaves no badge, since the new
     * view is never added.
     */
    fun setTotalQuantityInBottomMenu(totalQuantity: Int) {
        if (!commonClientListener.shouldDisplayBottomBar()) return
        val navigation = (appContext.activityContext() as AppCompatActivity).findViewById<View>(R.id.bottom_nav_view) as BottomNavigationView
        val menuView = navigation.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(1) as BottomNavigationItemView
        // Drop badge views added by earlier calls
        val count = itemView.childCount
        // Children at indices 0 and 1 belong to the item itself and are kept.
        for (i in 2 until count)
            itemView.removeView(itemView.getChildAt(i))

        val badge = LayoutInflater.from(appContext.activityContext())
                .inflate(R.layout.homescreen_count, menuView, false)
        val notificationBadge = badge.findViewById<TextView>(R.id.notification_badge)
        notificationBadge.text = totalQuantity.toString()
        if (totalQuantity != 0) {
            itemView.addView(badge)
            badge.animate().shrinkAndGrow()
        } else itemView.removeView(badge)
    }

    /**
     * Returns silently if initialize has never run.
     */
    fun openCashDrawer(){
        if (!::appContext.isInitialized) return
        val printGenerator = appContext.peripheralController().printGenerator()
        // The peripheral binder is pointed at the controller's interface just before the drawer
        // opens. This needs commonClientController to implement PeripheralLibInterface.
        printGenerator.peripheralController.peripheralBinder().updatePeripheralLibInterface(appContext.commonClientController())
        printGenerator.openCashDrawer()
    }

    fun isInternalEmployee(customer: CustomerViewModel?): Boolean{
        return customer != null && customer.addressLine1 != null && customer.addressLine1?.trim()?.toString() !="" && customer.addressLine1!!.trim().toString().startsWith("GFT", true);
    }

    /**
     * processPayment only runs from the success callback of the DO details fetch. On failure the
     * cart is reset to defaults and no payment is processed.
     */
    fun processPaymentAfterDoValidation(paymentMadeEvent: PaymentMadeEvent, completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<HashMap<String, String>>, activity: Activity, menu: Menu) {
        val doHandler = object : com.rennero.client.utils.CompletionHandler<Boolean>() {
            override fun onSuccess(isDOExist: Boolean) {
                processPayment(paymentMadeEvent, completionHandler, menu)
            }
            override fun onFailure(throwable: Throwable) {
                shoppingCartFragment.resetToDefaults()
            }
        }
        domainContext.bflService().fetchDoDetails(doHandler, activity, paymentMadeEvent, shoppingCartFragment.cart.doNumber)
    }

    /**
     * Each route-planner switch falls back to false when the configuration factory or the key
     * returns null. The map is passed to the customer controller after the login info has been
     * set.
     */
    fun updateLoginInfoToCustomerController() {
        val customerController = appContext.customerController()
        customerController.setLoginInfo(appSettings.getLoginInfo())
        val map = HashMap<String, Boolean>()
        map["ROUTEPLAN"] =
            (domainContext.configurationFactory()
                ?.configForKey("ROUTEPLAN")?.switchValue() ?: false)
        map["ROUTEEDIT"] =
            (domainContext.configurationFactory()
                ?.configForKey("ROUTEEDIT")?.switchValue() ?: false)
        val customerController1 = appContext.customerController()
        customerController1.setLoginInfo(appSettings.getLoginInfo())
        appContext.customerController().setRoutePlannerConfigurations(map)
    }

    /**
     * All three SearchDataListener methods pass their calls straight to the app's reprint helper,
     * which holds the search state.
     */
    override fun onFilterClicked(searchData: SearchFilterRepository.SearchData, billType: String, completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<ArrayList<ReprintModel>?>, invoiceNumber: String?) {
        appContext.reprintHelper().onFilterClicked(searchData, billType, completionHandler, invoiceNumber)
    }

    override fun fetchSearchDataState(): SearchFilterRepository.SearchData {
        return appContext.reprintHelper().fetchSearchDataState()
    }

    override fun saveSearchDataState(searchData: SearchFilterRepository.SearchData) {
        appContext.reprintHelper().saveSearchDataState(searchData)
    }

    /**
     * The instance is created eagerly, and the getter makes a new one if the field is ever null.
     * Callers still have to call initialize before using it.
     */
    companion object {
        private var appDomainValidator: AppDomainValidator? = AppDomainValidator()

        @JvmStatic
        val instance: AppDomainValidator
            get() {
                if (appDomainValidator == null)
                    appDomainValidator = AppDomainValidator()

                return appDomainValidator!!
            }
    }

}
