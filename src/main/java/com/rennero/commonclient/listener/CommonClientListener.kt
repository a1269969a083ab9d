/*
 * Declares the callbacks the common client layer makes into the host application. They cover
 * login, registration and sync steps, preference and key store reads and writes, and toolbar, menu
 * and search view changes. They also cover kiosk mode switching, analytics and error logging, and
 * handling of PaymentMadeEvent for receipts and sales returns. Implementations are reached through
 * commonClientController().commonClientListener, which is nullable, so callers either check it or
 * assert it. Several operations report results asynchronously through CompletionHandler rather
 * than return values.
 */
package com.rennero.commonclient.listener

import android.content.BroadcastReceiver
import android.graphics.drawable.Drawable
import android.view.Menu
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androidsales.SalesConstants
import com.rennero.commonclient.modals.ReturnModeDialog
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel

interface CommonClientListener {
    fun doPreSyncActions()
    fun doLoginCompletedProcess(intentMap: Map<String, Any>)
    fun doRegistrationCompletedProcess(intentMap: Map<String, Any>)
    /**
     * Delivers its result later through completionHandler, and the map passed to it may be null.
     */
    fun processSalesReturn(event: PaymentMadeEvent,
                           completionHandler: CompletionHandler<HashMap<String, String>?>)

    fun startRegistrationActivity()
    fun printerNameChanged(name: String)
    fun updateUiComponents()
    fun initiateSettingScreen()
    fun getLanguageMap(libraryName: String): HashMap<String, String>
    fun getMapBundleForKey(key: String): Map<String, Any>
    fun refreshHomeScreen()
    fun initializeHeldCartMenuItem()
    fun setSelectedMenuToSettings()
    fun getBooleanFromPreferenceForKey(key: String, defaultValue: Boolean): Boolean
    /**
     * Returns String? even though a non-null defaultValue is supplied, so callers must still
     * handle null.
     */
    fun getStringFromPreferenceForKey(key: String, defaultValue: String): String?
    fun disableKioskModeAndRestart()
    fun shouldDisplayBottomBar(): Boolean
    fun removeToolBarIcons()
    fun enableProductSearchView()
    fun clearSearchView()
    fun clearSearchViewAndThenSubmit(field: Boolean)
    fun enableKioskAndRestart()
    fun isKiosk(): Boolean
    fun isZoho(): Boolean
    fun isProductNameGokiosk(): Boolean
    fun shouldNotSaveCustomer(): Boolean
    fun loadCustomerFilter(customer: CustomerViewModel?,
                           doctorViewModel: DoctorViewModel?,
                           callerTag: String)

    fun clearSaleReturnCart()
    fun reInitializeHomeScreen()
    fun resetAuthenticationDialog()
    fun getSearchItemOptionsForKey(
        key: String
    ): Boolean

    fun logItemAdded(lineItem: ShoppingCartLineItem?)
    fun logItemSearch(itemName: String?, searchType: SalesConstants.SearchType?)
    fun logSelectedCustomer(customerViewModel: CustomerViewModel?)
    fun showRegisterAlertDialog(alertType: String)
    fun getRegisterStatusForZakya()
    fun updateAppNameBasedOnFlavour()
    fun reEnableToolBarEvents()
    fun favoriteFetchCompleted()
    fun showSessionDialog(map: HashMap<String, Any?>,
                          transactionType: String)

    fun doExtraOperationForNavSelection(cartType: String)
    fun updatePrintDesignAdapter()
    /**
     * These three take an Android Menu and return nothing, so any change has to be made on that
     * Menu object.
     */
    fun removeMenusForProductView(menu: Menu)
    fun removeMenusForCartView(menu: Menu)
    fun removeMenusForVerifyBills(menu: Menu)
    fun throwableFailureForReceiptsHandler(message: String)
    fun updateCurrentScreen(selectedMenu: String)
    fun putBooleanToPreferenceForKey(key: String,
                                     defaultValue: Boolean)

    fun saveReturnType(returnMode: ReturnModeDialog.Companion.ReturnMode)
    /**
     * Returns an untyped Any?, so callers must cast the result to the type they expect for the
     * given key.
     */
    fun getDomainDataForApp(
        key: String,
        extraData: Any?
    ): Any?

    fun getDialogNoTitleTheme(): Int
    fun onShoppingCartFragmentCreated()
    fun localBroadCastReceiver(): BroadcastReceiver?
    fun postLogIntoFirebase(logDetails: HashMap<String, String>)
    fun focusSearchForHid()
    fun forceLogout()
    fun openNewSession()
    fun triggerPostSyncActions()
    fun getBooleanFromKeyStoreForKey(
        key: String
    ): Boolean

    fun setBooleanToKeyStore(key: String, value: Boolean)
    /**
     * Overloaded for Exception and Throwable. Because Exception is a Throwable, Kotlin picks this
     * overload for Exception arguments and the Throwable one for other throwables such as errors.
     */
    fun postAndPrintStackTrace(exception: Exception)
    fun postAndPrintStackTrace(throwable: Throwable)
    /**
     * As with processSalesReturn, the result arrives through completionHandler as a map that may
     * be null.
     */
    fun processReceipts(event: PaymentMadeEvent,
                        completionHandler: CompletionHandler<HashMap<String, String>?>)

    fun updateHeldCartMenuItem(drawable: Drawable?)
    fun connectionStatusChangeBroadCast()
    fun startReturnBillsActivity(product: Product?)
    fun selectedDot(): Int
    /**
     * Each selected product is a string-keyed map of untyped values.
     */
    fun updateSelectedProductsForSaleReturn(selectedProducts: ArrayList<HashMap<String, Any>>)
    fun savePendingCart()
    fun logEventToAddonAnalytics(samId: String?)
    /**
     * block is a function that produces a map of log details, and logDetails is supplied alongside
     * it.
     */
    fun measureTimeAndPostLog(
        logDetails: HashMap<String, String>,
        block: () -> HashMap<String, String>
    )

    fun migrationValidations()
    fun logException(eventName: String?, attributes: String?)
    fun redirectToValidationCheck()
}
