/*
 * Holds shared client state (contexts, Realm configuration, cart wrapper, domain context, screen
 * layouts) in one lazily created shared instance, and answers print and peripheral callbacks by
 * routing them to the fragment builder's spinner, toasts, shopping cart fragment and email
 * controller. Call initialize first: appContext and realmConfiguration are lateinit, and almost
 * every other method reads appContext. Call updateDomainContext before the first
 * uiComponentsController() call. Set commonClientListener before registerLocalBroadcast. Pair each
 * register call with its unregister call on the same controller.
 */
package com.rennero.commonclient

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Process
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.printtoollibrary.interfaces.PrintComplete
import com.example.printtoollibrary.printDesigner.CustomView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.CartTransactionWrapper
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.receivers.NetworkChangeReceiver
import com.rennero.library.UiComponentsController
import com.rennero.sellquick.peripherallibrary.PeripheralLibInterface
import com.rennero.sellquick.peripherallibrary.PrintGenerator

import io.realm.RealmConfiguration

class CommonClientController : PrintComplete,
    PeripheralLibInterface {

    var platformControllerContext: Context? = null
    var mainApplicationContext: Context? = null
    var commonClientListener: CommonClientListener? = null
    lateinit var appContext: AppContext
    lateinit var realmConfiguration: RealmConfiguration


    var cartTransactionWrapper: CartTransactionWrapper? = null
    var domainContext: DomainContext? = null
    var activityContext: Context? = null

    var kioskHashCode :String = ""


    companion object {
        /**
         * Connectivity broadcast action that registerNetworkChangeReceiver filters on.
         */
        const val ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
        /**
         * Written by initialize. The default 0 equals SCREEN_ORIENTATION_LANDSCAPE, so
         * isPortrait() returns false until initialize stores another value.
         */
        var ACTIVITY_ORIENTATION = 0
        /**
         * Created eagerly and replaced only through getInstance() or initialize.
         */
        private var commonClientController: CommonClientController? = CommonClientController()

        /**
         * Assigned only in updateContext; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var fragmentApplicationContext: Context

        fun isPortrait(): Boolean {
            // Every value except landscape counts as portrait. For example,
            // SCREEN_ORIENTATION_PORTRAIT (1) and SCREEN_ORIENTATION_UNSPECIFIED (-1) both return
            // true.
            return ACTIVITY_ORIENTATION != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        @JvmStatic
        fun getInstance(): CommonClientController {
            if (null == commonClientController) {
                commonClientController = CommonClientController()
            }
            return commonClientController!!
        }
    }

    var shouldShowProductGroupHeader: Boolean = false


    fun initialize(
        appContext: AppContext,
        activityContext: Context?,
        orientation: Int,
        fragmentApplicationContext: Context?,
        shouldShowProductGroupHeader: Boolean,
        realmConfiguration: RealmConfiguration
    ) {
        // appContext must be assigned first, because the cart wrapper below is built from
        // appContext.activityContext() and not from the activityContext parameter.
        this.appContext = appContext
        ACTIVITY_ORIENTATION = orientation
        this.shouldShowProductGroupHeader = shouldShowProductGroupHeader
        this.realmConfiguration = realmConfiguration

        this.cartTransactionWrapper = CartTransactionWrapper(appContext.activityContext())

        // fragmentApplicationContext must be non-null, or updateContext throws a
        // NullPointerException after it has already stored both fields.
        updateContext(activityContext, fragmentApplicationContext)

        commonClientController = getInstance()
    }

    fun updateDomainContext(domainContext: DomainContext?) {
        this.domainContext = domainContext
    }


    var uiComponentsController: UiComponentsController? = null

    /**
     * Builds the controller only on the first call, so the language map is read once. A later
     * updateDomainContext does not refresh it. On that first call, domainContext and its language
     * map must be non-null, or the !! throws.
     */
    fun uiComponentsController(): UiComponentsController? {
        if (null == uiComponentsController) {
            uiComponentsController =
                UiComponentsController(javaClass.`package`!!.name)
            uiComponentsController!!.updateLanguageMap(
                domainContext?.languageRepository()?.getLanguageMap()!!
            )
        }
        return uiComponentsController
    }

    fun updateContext(context: Context?, mainApplicationContext: Context?) {
        this.activityContext = context
        this.mainApplicationContext = mainApplicationContext
        // Copies the same context into the companion field so static callers can reach it.
        fragmentApplicationContext = mainApplicationContext!!
    }


    /**
     * Registers one receiver, taken from commonClientListener, under five actions on the local
     * broadcast manager of the fragment builder's activity context. commonClientListener and its
     * receiver must be non-null.
     */
    fun registerLocalBroadcast() {
        LocalBroadcastManager.getInstance(appContext.fragmentBuilder().activityContext)
            .registerReceiver(
                commonClientListener!!.localBroadCastReceiver()!!,
                IntentFilter("appIntroCompletedCallBack")
            )

        LocalBroadcastManager.getInstance(appContext.fragmentBuilder().activityContext)
            .registerReceiver(
                commonClientListener!!.localBroadCastReceiver()!!,
                IntentFilter("registrationCompletedCallBack")
            )

        LocalBroadcastManager.getInstance(appContext.fragmentBuilder().activityContext)
            .registerReceiver(
                commonClientListener!!.localBroadCastReceiver()!!,
                IntentFilter("loginCompletedCallBack")
            )


        LocalBroadcastManager.getInstance(appContext.fragmentBuilder().activityContext)
            .registerReceiver(
                commonClientListener!!.localBroadCastReceiver()!!,
                IntentFilter("connectionStatusChangedBroadcast")
            )


        LocalBroadcastManager.getInstance(appContext.fragmentBuilder().activityContext)
            .registerReceiver(
                commonClientListener!!.localBroadCastReceiver()!!,
                IntentFilter("RegisterBackPressCallBack")
            )


    }

    fun unRegisterLocalBroadcast() {
        // LocalBroadcastManager.unregisterReceiver removes the receiver from every action it was
        // registered under, so one call undoes all five registrations.
        LocalBroadcastManager.getInstance(appContext.fragmentBuilder().activityContext)
            .unregisterReceiver(commonClientListener!!.localBroadCastReceiver()!!)
    }


    /**
     * Filled by initializeAppScreenLayout; reading these before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentLayout: LinearLayout
    lateinit var productCollectionLayout: LinearLayout
    lateinit var shoppingCartLayout: LinearLayout

    fun initializeAppScreenLayout() {
        // The activity context must be an AppCompatActivity, or the cast throws
        // ClassCastException.
        parentLayout = (appContext.activityContext() as AppCompatActivity).findViewById(R.id.main_activity_container_layout)
        productCollectionLayout = (appContext.activityContext() as AppCompatActivity).findViewById(R.id.left_side_layout)
        shoppingCartLayout = (appContext.activityContext() as AppCompatActivity).findViewById(R.id.right_side_layout)
    }

    /**
     * Restart Application
     */
    fun restartApplication(activity: Activity) {
        // Sends the task to the back, finishes this activity and every activity below it in the
        // task, then ends the process. Nothing in this method starts a new launch.
        activity.moveTaskToBack(true);
        activity.finish();
        ActivityCompat.finishAffinity(activity);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Close Spinner with Error Message
     */
    fun closeSpinnerWithErrorMessage(throwable: Throwable) {
        // The offline check comes first, so no connection always shows the offline text. For
        // example, a timeout exception raised while offline shows "Internet appears to be
        // offline", not its own message. A throwable with a null message shows "Exception".
        val errorMessage: String = if (!isInternetConnected) {
            "Internet appears to be offline"
        } else {
            throwable.message?:"Exception";
        }
        appContext.fragmentBuilder().nullSafeSpinner.updateResultHud(
            "failure",
            1000L,
            errorMessage,
            ""
        );
    }


    val isInternetConnected: Boolean
        get() = NetworkChangeReceiver.updateConnectionStatus(appContext.applicationContext())!!

    fun registerNetworkChangeReceiver() {
        // Hands the receiver the store it records the network state in.
        appContext.networkChangeReceiver()
        val intentFilter = IntentFilter(ACTION)
        // Must be unregistered on the same activity context. Unregistering a receiver that was
        // never registered makes Context.unregisterReceiver throw IllegalArgumentException.
        appContext.activityContext().registerReceiver(networkBroadcastReceiver, intentFilter)
    }

    fun unRegisterNetWorkChangeReceiver() {
        appContext.activityContext().unregisterReceiver(networkBroadcastReceiver)
    }

    /**
     * One instance per controller, so the register and unregister calls refer to the same receiver
     * object.
     */
    private var networkBroadcastReceiver: NetworkChangeReceiver.NetworkBroadcastReceiver =
        NetworkChangeReceiver.NetworkBroadcastReceiver()

    override fun printImage(
        bitmapPath: String,
        printGenerator: Any,
        customView: CustomView,
        convertedBitmap: ArrayList<Bitmap>
    ) {
        // Throws ClassCastException if the caller passes anything other than a PrintGenerator.
        val generator = printGenerator as PrintGenerator
        generator.bitmapPath = bitmapPath
        // Appends to the generator's existing bitmap list instead of replacing it. When
        // shouldMailPrint() is true, the path and bitmaps are stored but nothing is printed.
        generator.printBitmap.addAll(convertedBitmap)
        if (!customView.shouldMailPrint()) generator.makePrint(generator)
    }

    override fun triggerBflMail(customView: CustomView) {
        val trigger = HashMap<String, Any>()
        trigger["emailId"] = customView.customerEmail
        trigger["invoiceNo"] = customView.invoiceNo
        trigger["register"] = customView.register
        trigger["saleDate"] = customView.saleDate
        // The customer view's doNumber is sent under the "additionalData" key.
        trigger["additionalData"] = customView.doNumber
        appContext.emailInvoiceController().sendInvoiceMailForBfl(trigger)
    }

    override fun triggerMail(customView: CustomView) {
        // Marks email invoicing as enabled on the view before the cart fragment receives the email
        // data.
        customView.isEmailInvoiceEnabled=true
        val email = HashMap<String, Any>()
        email["emailId"] = customView.customerEmail
        email["invoiceNo"] = customView.invoiceNo
        appContext.fragmentBuilder().shoppingCartFragment.mailInvoiceIfEnabled(email)
    }

    /**
     * Only request code 101 gets a success toast or a failure HUD; success with any other code
     * does nothing. On failure, a non-empty response also raises an alert toast for every code, so
     * a failed 101 with a message shows both the HUD and the toast.
     */
    override fun printStatus(status: Boolean, response: String?, requestCode: Int) {
        if (status) {
            if (requestCode == 101) {
                appContext.fragmentBuilder().toast.successToast(response)
            }
        } else {
            if (requestCode == 101) {
                appContext.fragmentBuilder().nullSafeSpinner.updateResultHud(
                    appContext.fetchString(R.string.failure),
                    1000L,
                    appContext.fetchString(R.string.failure_display),
                    response
                )
            }
            response?.let{
                // This test matches only the empty string; a response made only of whitespace is
                // still shown.
                if(!response.equals("", ignoreCase = true)) {
                    appContext.fragmentBuilder().toast.alertToast(response)}
            }

        }
    }

    override fun printerName(name: String?) {
        if (commonClientListener != null) {
            // A null name reaches the listener as "". No listener means the name is dropped.
            commonClientListener!!.printerNameChanged(name?:"")
        }
    }

    /**
     * Unlike the CustomView overload, this passes a prepared map and leaves isEmailInvoiceEnabled
     * untouched.
     */
    override fun triggerMail(emailInvoiceData: Map<String, Any>) {
        appContext.fragmentBuilder().shoppingCartFragment.mailInvoiceIfEnabled(emailInvoiceData)
    }

    override fun showSpinner(
        label: String?,
        detail: String?,
        timeoutMessage: String?,
        timeoutDetail: String?
    ) {
        val printerEnabled = appContext.peripheralController().isPrinterEnabled()
        // Nothing is shown when the printer is disabled, yet dismissSpinner below still runs
        // unconditionally.
        if (printerEnabled) {
        appContext.fragmentBuilder().nullSafeSpinner.hudWithTimeOut(
                label,
                detail,
                30000L,
                timeoutMessage, timeoutDetail
            )}
    }

    override fun dismissSpinner() {
        appContext.fragmentBuilder().nullSafeSpinner.dismissSpinner()
    }

    override fun isZoho(): Boolean {
        // Throws a NullPointerException if the setting comes back null.
        return appContext.appSettings().isZoho()!!
    }

}
