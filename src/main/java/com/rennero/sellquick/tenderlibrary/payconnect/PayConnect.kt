package com.rennero.sellquick.tenderlibrary.payconnect

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.SparseArray
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Vendor
import com.rennero.sellquick.tenderlibrary.TenderController
import com.rennero.sellquick.tenderlibrary.repositories.PaymentVendorsRepository

/**
 * Class to bind the payConnect
 * Services and perform the transaction
 */
class PayConnect(tenderController: TenderController) {
    private var replyHandler: Messenger? = null
    /**
     * Connections are keyed by vendor id, and every lookup below reads this array with the same
     * id.
     */
    private val serviceConnections = SparseArray<PaymentServiceConnection>()
    private val paymentModeMap: MutableMap<String, Int> = HashMap()
    private val paymentVendorsRepository: PaymentVendorsRepository = tenderController.paymentVendorsRepository()

    init {
        initializePaymentConstantsMapping()
    }

    /**
     * Initializing Payment ConstantMapping
     */
    private fun initializePaymentConstantsMapping() {
        paymentModeMap["CREDIT CARD"] = 1002
        paymentModeMap["WALLET"] = 1004
    }

    /**
     * Updating Reply Handler
     * @param replyHandler for updating Reply Handler
     */
    fun updateReplyHandler(replyHandler: Messenger?) {
        this.replyHandler = replyHandler
    }

    /**
     * Sending the commandType request to the connected payment service
     * @param commandType - command sent to the service
     * @param vendorId - id of the payment vendor
     * @param bundle - For payment details bundle object
     */
    fun makeTransaction(commandType: Int, vendorId: Int, bundle: Bundle?) {
        // SparseArray returns null for an id that was never bound, so a vendor missing from the
        // last bind fails on the next line.
        val paymentServiceConnection = serviceConnections[vendorId]
        if (paymentServiceConnection.isServiceConnected) {
            try {
                val sendMessage = Message.obtain(null, commandType, 0, 0)
                if (bundle != null) {
                    sendMessage.data = bundle
                }
                // Message.obtain already set what to commandType, so this assignment leaves it
                // unchanged.
                sendMessage.what = commandType
                // The service answers through this messenger, so updateReplyHandler must run
                // before a transaction or replies have nowhere to go.
                sendMessage.replyTo = replyHandler
                paymentServiceConnection.messenger!!.send(sendMessage)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Bind To Payment Services
     * @param context used to bind the services
     */
    fun bindToPaymentServices(context: Context) {
        // Clearing drops the old connection objects without unbinding them, so
        // unbindServiceConnection should run first when binding again.
        serviceConnections.clear()
        val paymentVendors: List<Vendor?>? = paymentVendorsRepository.findAll()
        // The repository must return a list with no null vendors here, or the non-null assertions
        // throw.
        for (paymentVendor in paymentVendors!!) {
            val vendorId = paymentVendor!!.id
            val actionId = paymentVendor.id
            serviceConnections.put(actionId, PaymentServiceConnection())
            val i = Intent(paymentVendor.intentFilterAction)
            i.setPackage(paymentVendor.packageName)
            // The intent is limited to the vendor's package, so only that app's service matching
            // the action can bind.
            context.bindService(i, serviceConnections[vendorId], Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Unbind the connected payment services
     */
    fun unbindServiceConnection(context: Context) {
        val size = serviceConnections.size()
        for (i in 0 until size) {
            val paymentServiceConnection = serviceConnections.valueAt(i)
            // Only connections that are currently connected are unbound; a service that
            // disconnected after binding is skipped here.
            if (paymentServiceConnection.isServiceConnected) {
                context.unbindService(paymentServiceConnection)
            }
        }
    }

    /**
     * To check the Service is binded or not
     * @param vendorCode for the payment vendor
     * @return true if binded
     */
    fun isBinded(vendorCode: Int): Boolean {
        // Throws for a vendor code with no entry, rather than returning false.
        return serviceConnections[vendorCode].isServiceConnected
    }

    /**
     * Tracks the connection state and messenger of one payment service
     */
    private inner class PaymentServiceConnection : ServiceConnection {
        var isServiceConnected = false
            private set
        var messenger: Messenger? = null
            private set

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            //component service connected
            isServiceConnected = true
            messenger = Messenger(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            //component service disconnected
            isServiceConnected = false
            messenger = null
        }
    }

    /**
     * To check the app is present or not using pack name
     * @param context for intent context
     * @param vendorCode  for payment vendor
     * @return true if present
     */
    fun isAppInstalled(context: Context, vendorCode: Int): Boolean {
        val paymentVendor = paymentVendorsRepository.findVendor(vendorCode)
                ?: return false
        val packageName = paymentVendor.packageName!!
        val intent = Intent()
        intent.action = packageName
        // The intent built above is never used; only the package name decides the result.
        return isAppInstalled1(context, packageName)
    }

    /**
     * Checks whether a package is installed
     * @param context used to get the package manager
     * @param uri package name to look up
     * @return false only when the package is not found
     */
    fun isAppInstalled1(context: Context, uri: String?): Boolean {
        // A null package name returns true, because no lookup is done.
        val pm = context.packageManager
        var appInstalled = true
        if (uri != null) {
            appInstalled = try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        return appInstalled
    }
}
