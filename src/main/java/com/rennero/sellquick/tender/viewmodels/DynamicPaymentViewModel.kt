/*
 * Runs one dynamic payment, either through a payment terminal or by QR code. Start, status, cancel
 * and complete requests go to a DynamicPaymentRepository, and the repository's transaction live
 * data holds the result. After a transaction succeeds in starting, a java.util.Timer can poll its
 * status every 10 seconds. Polling stops when the status leaves the waiting states, when 600
 * seconds have passed since initiation, or when a forever-observer sees a final status. The
 * status, cancel and complete calls do nothing unless currentPayment has been set first.
 */
package com.rennero.sellquick.tender.viewmodels

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennero.library.NetworkResult
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.tenderlibrary.models.DynamicPaymentTransaction
import com.rennero.sellquick.tenderlibrary.repositories.DynamicPaymentRepository
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class DynamicPaymentViewModel : ViewModel() {
    var currentUniquePaymentIdentifier = 0L
    var currentPayment: PaymentType? = null
    var currentPaymentGroup: PaymentGroup? = null

    /**
     * Holds the active polling timer and is null once polling stops. A cancelled Timer cannot
     * schedule again, so startBackgroundStatusCheck builds a new one each time.
     */
    private var timer: Timer? = Timer()
    private var repository = DynamicPaymentRepository()

    var currentPaymentTransaction =
        repository.currentTransaction // Live data used to store the tansaction object
    /**
     * This observer has no lifecycle owner, so onCleared must remove it. Only a Success whose
     * status is one of the four final values stops polling; every other result is ignored.
     */
    private lateinit var currentTransactionObserver: Observer<NetworkResult<DynamicPaymentTransaction>>

    companion object {
        // Both constants are in seconds and are multiplied by 1000 to match the Timer's
        // milliseconds and SystemClock.elapsedRealtime.
        const val BACKGROUND_CHECK_INTERVAL = 10L
        const val BACKGROUND_CHECK_TIMEOUT = 600L
    }

    init {
        currentTransactionObserver = Observer { state ->
            when (state) {
                is NetworkResult.Success -> {
                    when (state.data?.status) {
                        "SUCCESS", "FAILURE", "Check Status Failed", "Merchant Cancelled" -> {
                            stopBackgroundStatusCheck()
                        }
                    }
                }

                else -> {}
            }
        }

        // Registered at construction so polling can stop even while no screen is observing the
        // transaction.
        currentPaymentTransaction.observeForever(currentTransactionObserver)
    }

    /**
     * Each read asks the tender interface again rather than caching the result here.
     */
    val allPaymentTerminals: LiveData<NetworkResult<List<PaymentTerminal>>>?
        get() = repository.tenderInterface.getAllPaymentTerminals()
    val selectedPaymentTerminal: LiveData<PaymentTerminal>?
        get() = repository.tenderInterface.getSelectedPaymentTerminal()

    fun fetchAllPaymentTerminal(paymentProvider: String) {
        repository.tenderInterface.fetchAllPaymentTerminals(paymentProvider)
    }

    fun setSelectedPaymentTerminal(selectedTerminal: PaymentTerminal?) {
        repository.tenderInterface.setSelectedPaymentTerminal(
            selectedTerminal
        )
    }

    /**
     * isBackgroundCheck is passed through to the repository. If currentPayment is null, the
     * launched coroutine does nothing.
     */
    fun checkTransactionStatus(
        txnId: String,
        locationId: Long,
        customerId: Long,
        isBackgroundCheck: Boolean = false
    ) {
        viewModelScope.launch {
            currentPayment?.let {
                repository.checkTransactionStatus(
                    payment = it,
                    txnId = txnId,
                    isBackgroundCheck = isBackgroundCheck,
                    locationIdForDynamicPayment = locationId,
                    customerIdForDynamicPayment = customerId
                )
            }
        }
    }

    /**
     * Uses the same repository call as initiateQrPayment, except that this one passes a terminal
     * id. The invoice number is sent as a string, and currentUniquePaymentIdentifier is read when
     * the coroutine runs.
     */
    fun initiateTerminalPayment(
        amount: Double,
        terminalId: String?,
        payment: PaymentType,
        locationIdForDynamicPayment: Long,
        customerIdForDynamicPayment: Long,
        invoiceNo: Long
    ) {
        viewModelScope.launch {
            repository.initiateTransaction(
                amount,
                invoiceNo.toString(),
                terminalId,
                payment,
                currentUniquePaymentIdentifier,
                locationIdForDynamicPayment = locationIdForDynamicPayment,
                customerIdForDynamicPayment = customerIdForDynamicPayment
            )
        }
    }

    /**
     * A null terminal id is what separates a QR payment from a terminal payment.
     */
    fun initiateQrPayment(
        amount: Double,
        payment: PaymentType,
        locationId: Long,
        customerId: Long,
        invoiceNo: Long
    ) {
        viewModelScope.launch {
            repository.initiateTransaction(
                amount,
                invoiceNo.toString(),
                null,
                payment,
                currentUniquePaymentIdentifier,
                locationIdForDynamicPayment = locationId,
                customerIdForDynamicPayment = customerId
            )
        }
    }

    /**
     * Polling stops first so that a timer tick cannot request another status check while this one
     * runs. Unlike its sibling methods, this one calls the repository directly instead of
     * launching a coroutine.
     */
    fun checkStatusAndCancelTransaction(txnId: String, locationId: Long, customerId: Long) {
        stopBackgroundStatusCheck()
        currentPayment?.let {
            repository.checkStatusAndCancelTransaction(
                payment = it,
                txnId = txnId,
                locationId = locationId,
                customerId = customerId
            )
        }
    }

    fun cancelTransaction(txnId: String, locationId: Long, customerId: Long) {
        stopBackgroundStatusCheck()
        viewModelScope.launch {
            currentPayment?.let {
                repository.cancelTransaction(
                    payment = it,
                    txnId = txnId,
                    locationId = locationId,
                    customerId = customerId
                )
            }
        }
    }

    fun checkStatusAndCompleteTransaction(
        txnId: String,
        locationId: Long,
        customerId: Long
    ) {
        stopBackgroundStatusCheck()
        viewModelScope.launch {
            currentPayment?.let {
                repository.checkStatusAndCompleteTransaction(
                    payment = it,
                    txnId = txnId,
                    locationId = locationId,
                    customerId = customerId
                )
            }
        }
    }

    /**
     * Stops polling before the repository clears the transaction.
     */
    fun resetCurrentTransaction() {
        stopBackgroundStatusCheck()
        repository.resetCurrentTransaction()
    }

    /**
     * Cancels any scheduled ticks and drops the timer. Calling it when timer is already null does
     * nothing.
     */
    fun stopBackgroundStatusCheck() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    fun startBackgroundStatusCheck(
        locationId: Long,
        customerId: Long,
        initialDelaySeconds: Long = 0,
        updateUIOnFirstCheck: Boolean = false
    ) {
        // Only the first tick can be a foreground check, and only if updateUIOnFirstCheck is true;
        // every later tick sets this to true.
        var isBackground = !updateUIOnFirstCheck

        stopBackgroundStatusCheck()

        // A timer is created only when the current result is a Success, so after an error or while
        // loading, polling stays stopped.
        if (currentPaymentTransaction.value is NetworkResult.Success) {
            // With initialDelaySeconds = 5, the first tick runs at 5000 ms and later ticks run
            // every 10000 ms after it.
            Timer().also { timer = it }.schedule(object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread, and checkTransactionStatus moves the
                    // request into viewModelScope.
                    currentPaymentTransaction.value?.data?.txnId?.let {
                        checkTransactionStatus(
                            txnId = it,
                            locationId = locationId,
                            customerId = customerId,
                            isBackgroundCheck = isBackground
                        )
                    }
                    isBackground = true
                    // The decision uses whatever transaction the live data holds at this tick. For
                    // example, if initiation was at 1,000,000 ms and the clock now reads
                    // 1,590,000, the transaction is inside the limit (590,000 < 600,000) and
                    // polling continues; at 1,600,000 it stops.
                    if (!shouldCheck(currentPaymentTransaction.value?.data)) {
                        stopBackgroundStatusCheck()
                    }
                }
            }, initialDelaySeconds * 1000, BACKGROUND_CHECK_INTERVAL * 1000)
        }
    }

    /**
     * A missing transaction is never polled.
     */
    fun shouldCheck(currentTransaction: DynamicPaymentTransaction?): Boolean {
        if (currentTransaction == null) return false
        return isInCheckableState(currentTransaction) && isInCheckableInterval(currentTransaction)
    }

    private fun isInCheckableState(currentTransaction: DynamicPaymentTransaction): Boolean {
        // These are the only non-final statuses; any other value ends polling.
        return currentTransaction.status == "Transaction Initiated" ||
                currentTransaction.status == "WAITING" || currentTransaction.status == "Checking Status"
    }

    private fun isInCheckableInterval(currentTransaction: DynamicPaymentTransaction): Boolean {
        // initiationTimeStamp must come from SystemClock.elapsedRealtime, because the two values
        // are subtracted directly.
        return (SystemClock.elapsedRealtime() - currentTransaction.initiationTimeStamp) < BACKGROUND_CHECK_TIMEOUT * 1000
    }

    /**
     * The observer is removed and the timer stopped before the base class finishes clearing.
     */
    override fun onCleared() {
        currentPaymentTransaction.removeObserver(currentTransactionObserver)
        stopBackgroundStatusCheck()
        super.onCleared()
    }
}
