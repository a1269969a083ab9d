/*
 * Runs payment transactions against integration-portal endpoints: it starts them, checks their
 * status, cancels them, and resolves them to a final state. It reports progress by repeatedly
 * posting one shared, mutable DynamicPaymentTransaction through LiveData. Each operation follows
 * the same steps: post an interim state, check connectivity, build a JSON string payload, and set
 * an X-Verify token on the client from ids plus a payload digest keyed by the payment's apiKey. It
 * then sends the request inside withIoThread or an IO coroutine and reads the response on Main
 * into status strings or NetworkResult.Error. The state object carries over between calls, so
 * resetCurrentTransaction is what gives a later transaction a clean start.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.library.NetworkResult
import com.rennero.library.utils.androidgftutils.encodeToHMACSHA256
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.tenderlibrary.TenderController
import com.rennero.sellquick.tenderlibrary.TenderInterface
import com.rennero.sellquick.tenderlibrary.models.DynamicPaymentTransaction
import com.rennero.sellquick.tenderlibrary.utils.withIoThread
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one transaction's state at a time; the methods mutate localCurrentTransaction in place and
 * republish it rather than building a new result per call.
 */
class DynamicPaymentRepository {
    /**
     * Every request goes through apiClient with safe calls, so if TenderController has no client,
     * no request is sent and the response stays null. That null response falls into each method's
     * "Network Error" branch.
     */
    val apiClient: APIClient? by lazy { TenderController.getInstance()?.apiClient() }
    /**
     * Resolved eagerly at construction with !!, so creating the repository throws if
     * TenderController.getInstance() or its tenderInterface is null.
     */
    var tenderInterface: TenderInterface =
        TenderController.getInstance()?.tenderInterface!!
    /**
     * Read only when initiateTransaction builds its URL; it throws if the authorization map is
     * null or its "registerName" entry is missing or not a String.
     */
    val registerName: String by lazy {
        tenderInterface.getApiAuthorizationFields()!!["registerName"] as String
    }

    /**
     * Set from orderNo at the start of initiateTransaction, before the connectivity check, so it
     * changes even when initiation then fails offline.
     */
    var invoiceNo: String = ""
    /**
     * Updated only when an initiation response carries a txnId; the other methods take their own
     * txnId parameter, which shadows this field.
     */
    var txnId: String = ""
    /**
     * The single object every post publishes. Because the same reference is posted each time, an
     * observer holding an earlier value sees later mutations too.
     */
    private var localCurrentTransaction: DynamicPaymentTransaction = DynamicPaymentTransaction()
    /**
     * Written only with postValue, so updates can come from any thread. When several values are
     * posted before the main thread runs, observers receive only the last one.
     */
    private val _currentTransaction = MutableLiveData<NetworkResult<DynamicPaymentTransaction>>()
    val currentTransaction: LiveData<NetworkResult<DynamicPaymentTransaction>>
        get() = _currentTransaction

    /**
     * Replaces the shared object instead of clearing fields, so ids, amount, QR data and errors
     * from the previous transaction all disappear at once.
     */
    fun resetCurrentTransaction() {
        localCurrentTransaction = DynamicPaymentTransaction()
        _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
    }

    /**
     * Queries "/transactionStatus" for txnId and copies the server's invoiceNo, txnId, status and
     * optional errorMessage into the shared state. The isBackgroundCheck flag is stored on the
     * state so observers can tell a background poll from a user-driven check.
     */
    suspend fun checkTransactionStatus(
        payment: PaymentType, txnId: String, isBackgroundCheck: Boolean = false,
        locationIdForDynamicPayment: Long, customerIdForDynamicPayment: Long
    ) {
        // Written inside the catch block of the IO lambda and read later on Main; an empty value
        // means the post did not throw.
        var errorMessageString = ""

        // Published before any network work so the UI can show a checking state right away.
        localCurrentTransaction.status = "Checking Status"
        localCurrentTransaction.isBackgroundCheck = isBackgroundCheck
        _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))

        if (!tenderInterface.isInternetConnected()) {
            // The failure is posted 300 ms later on the main looper so the "Checking Status" value
            // gets delivered first. Since both posts carry the same object, posting at once would
            // let observers see only the failed state.
            Handler(Looper.getMainLooper()).postDelayed({
                localCurrentTransaction.status = "Check Status Failed"
                localCurrentTransaction.errorMessage = "Network Error"
                _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
            }, REFRESH_NETWORK_STATUS_DELAY_FOR_ANIMATION)

            return
        }

        // The payload carries a fresh timestamp, so the digest in the token below is computed over
        // this exact string and must be built from it, not from a rebuilt payload.
        val checkStatusPayload  =
            constructPaymentStatusPayload(payment, txnId)
        // Token format is userId:location:customer:digest, for example 12, 5 and 9 give
        // "12:5:9:<digest of payload keyed by apiKey>". It must be set on the client before the
        // post below.
        val xverifyString = payment.addOnServiceUserId.toString() + ":" + locationIdForDynamicPayment + ":" + customerIdForDynamicPayment + ":" + checkStatusPayload.encodeToHMACSHA256(payment.apiKey)
        apiClient?.updateXVerifyToken(xverifyString)
        println(":::::::::::::::status payload:::::" + checkStatusPayload)

        // Only the post runs in this block; parsing and every state change happen in the
        // withContext(Dispatchers.Main) block that follows.
        withIoThread {
            val response:APIResponse? =  try {
                apiClient?.post(
                    tenderInterface.getUrlForIntegrationPortalEndPoints(
                        "/transactionStatus", null
                    ), checkStatusPayload
                )
            }catch (ex:Exception){
                // Any exception leaves response null. Unless its message equals
                // UNAUTHORIZED_POS_ACCESS_ERROR_CODE, it ends up in the generic "Network Error"
                // branch.
                errorMessageString = ex.message?: ""
                null
            }
            withContext(Dispatchers.Main){
                    println(":::::::::::::::status response:::::" + response?.body())
                    // Branch order matters: an unauthorized exception comes first, then a non-200
                    // response whose error code is USER_PERMISSION_DENIED_ERROR_CODE, then a 200
                    // response or one with a message. Everything else, including a null response,
                    // counts as a network failure.
                    if (errorMessageString.isNotEmpty() && errorMessageString == UNAUTHORIZED_POS_ACCESS_ERROR_CODE){
                        _currentTransaction.postValue(NetworkResult.Error(errorMessageString))
                        return@withContext
                    } else if (response != null && (response.statusCode() != NETWORK_CODE_SUCCESS ) &&
                              response.fetchErrorMessage()?.code == USER_PERMISSION_DENIED_ERROR_CODE){
                        _currentTransaction.postValue(NetworkResult.Error(USER_PERMISSION_DENIED_ERROR_CODE))
                    }else if (response != null && (response.statusCode() == NETWORK_CODE_SUCCESS || !response.message().isNullOrEmpty())) {
                        if (response.statusCode() == NETWORK_CODE_SUCCESS) {
                            try {
                                // A 200 body can still hold an "error" object; error fields are
                                // cleared first so a stale message from an earlier call does not
                                // survive a good status.
                                val responseMap = response.getResponseMap()
                                localCurrentTransaction.errorMessage = null
                                localCurrentTransaction.errorCode = null
                                // An "error" entry wins over "transactionStatus"; its message and
                                // code must both be Strings or the cast throws into the catch
                                // below.
                                if (responseMap.containsKey("error")) {
                                    val errorMap = responseMap["error"] as LinkedHashMap<*, *>
                                    localCurrentTransaction.errorMessage = errorMap["message"] as String
                                    localCurrentTransaction.errorCode = errorMap["code"] as String
                                    localCurrentTransaction.status = "Check Status Failed"
                                } else {
                                    // Requires a transactionStatus map with String invoiceNo,
                                    // txnId and status; a missing or mistyped field throws, so
                                    // nothing is posted and observers stay on "Checking Status".
                                    val statusObj = responseMap["transactionStatus"] as LinkedHashMap<*, *>
                                    localCurrentTransaction.invoiceNo = statusObj["invoiceNo"] as String
                                    localCurrentTransaction.txnId = statusObj["txnId"] as String
                                    localCurrentTransaction.status = statusObj["status"] as String
                                    // errorMessage is optional here, and a present but null entry
                                    // also yields null.
                                    localCurrentTransaction.errorMessage = if (statusObj.containsKey("errorMessage"))statusObj["errorMessage"] as String? else null
                                }
                                _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
                            } catch (e: Exception) {
                                Log.e("checkDynamicPayment", e.message ?: "")
                                e.printStackTrace()
                            }
                        }else{
                            // Here the status is not 200 but the response has a message, which
                            // becomes the Error payload.
                            _currentTransaction.postValue(NetworkResult.Error(response.message()))
                        }
                    } else {
                        // Reached when the response is null or is non-200 with an empty message.
                        localCurrentTransaction.status = "Check Status Failed"
                        localCurrentTransaction.errorMessage = "Network Error"
                        _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))

                    }


            }

        }
    }

    /**
     * Starts a transaction at "/initiateTransaction" and, on success, stores the server's txnId,
     * an optional QR path and the local initiation time. The locationIdForDynamicPayment and
     * customerIdForDynamicPayment parameters default to 0, which then appear as 0 in the X-Verify
     * token.
     */
    suspend fun initiateTransaction(
        amount: Double, orderNo: String, terminalId: String?, payment: PaymentType, uniquePaymentIdentifier : Long,locationIdForDynamicPayment:Long=0L, customerIdForDynamicPayment:Long=0L){

        var errorMessageString = ""
        invoiceNo = orderNo
        localCurrentTransaction.status = "Transaction Initiation Started"
        _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))

        // The offline failure is delayed by the same 300 ms as in checkTransactionStatus so the
        // "Transaction Initiation Started" value is seen first.
        if (!tenderInterface.isInternetConnected()) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                localCurrentTransaction.status = "Transaction Initiation Failed"
                localCurrentTransaction.errorMessage = "Network Error"
                _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
            }, REFRESH_NETWORK_STATUS_DELAY_FOR_ANIMATION)

            return
        }

        // These fields are written only after connectivity is confirmed, so an offline attempt
        // leaves the previous amount and id in place.
        localCurrentTransaction.amount = amount
        localCurrentTransaction.invoiceNo = orderNo
        localCurrentTransaction.paymentUniqueId = uniquePaymentIdentifier

        // Passing a null terminalId drops the terminalId key from the JSON entirely.
        val initPayload  =
            constructPaymentInitiationPayload(amount, orderNo, terminalId, payment,uniquePaymentIdentifier)
        val xverifyString = payment.addOnServiceUserId.toString() + ":" + locationIdForDynamicPayment + ":" + customerIdForDynamicPayment + ":" + initPayload.encodeToHMACSHA256(payment.apiKey)
        apiClient?.updateXVerifyToken(xverifyString)
        println(":::::::::::::::initiate payload:::::" + initPayload)

        withIoThread {
            val initResponse:APIResponse? =
                try {
                    // registerName is uppercased and sent as the registerId parameter, so a name
                    // of "front1" is sent as "FRONT1".
                    apiClient?.post(
                        tenderInterface.getUrlForIntegrationPortalEndPoints(
                            "/initiateTransaction", mapOf("registerId" to registerName.uppercase())
                        ), initPayload
                    )
                } catch (ex:Exception) {
                    ex.printStackTrace()
                    errorMessageString = ex.message ?: ""
                    null
                }

            // Uses the same branch order as checkTransactionStatus: unauthorized exception,
            // permission-denied code, 200 or message, then network failure.
            withContext(Dispatchers.Main){
                println(":::::::::::::::response:::::" + initResponse?.body())
                if (errorMessageString.isNotEmpty() && errorMessageString == UNAUTHORIZED_POS_ACCESS_ERROR_CODE){
                    _currentTransaction.postValue(NetworkResult.Error(errorMessageString))
                    return@withContext
                }else if (initResponse != null && initResponse.statusCode() != NETWORK_CODE_SUCCESS  &&
                          initResponse.fetchErrorMessage()?.code == USER_PERMISSION_DENIED_ERROR_CODE) {
                    _currentTransaction.postValue(NetworkResult.Error(USER_PERMISSION_DENIED_ERROR_CODE))
                } else if (initResponse != null && (initResponse.statusCode() == NETWORK_CODE_SUCCESS || !initResponse.message().isNullOrEmpty())) {
                    if (initResponse.statusCode() == NETWORK_CODE_SUCCESS) {
                        // getResponseMap runs before the try, so an exception it throws is not
                        // caught by the handler below.
                        val responseMap = initResponse.getResponseMap()
                        localCurrentTransaction.errorMessage = null
                        localCurrentTransaction.errorCode = null
                        try {
                            if (responseMap.containsKey("error")) {
                                val errorMap = responseMap["error"] as LinkedHashMap<*, *>
                                localCurrentTransaction.errorMessage = errorMap["message"] as String
                                localCurrentTransaction.errorCode = errorMap["code"] as String
                                localCurrentTransaction.status = "Transaction Initiation Failed"
                            } else {
                                localCurrentTransaction.status = "Transaction Initiated"
                                // elapsedRealtime counts from device boot and is not wall-clock
                                // time, so it is only useful for measuring time since initiation
                                // on the same device.
                                localCurrentTransaction.initiationTimeStamp =SystemClock.elapsedRealtime()
                                // Throws into the catch if txnId is missing or not a String, which
                                // leaves the state unpublished.
                                localCurrentTransaction.txnId = responseMap["txnId"] as String
                                localCurrentTransaction.txnId?.let {
                                    txnId = it
                                }
                               // qrString is null when the response has no "qrPath" key.
                               localCurrentTransaction.qrString = if (responseMap.containsKey("qrPath")) responseMap["qrPath"] as String else null

                            }
                            _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
                        } catch (e: java.lang.Exception) {
                            Log.e("initDynamicPayment", e.message ?: "")
                            e.printStackTrace()

                        }

                    }else{
                        // Reached for a non-200 response with a message that is not a
                        // permission-denied code.
                        _currentTransaction.postValue(NetworkResult.Error(initResponse.message()))
                    }



                } else {
                    // Covers a null response or a non-200 response with an empty message.
                    localCurrentTransaction.status = "Transaction Initiation Failed"
                    localCurrentTransaction.errorMessage = "Network Error"
                    _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))

                }
            }


        }

    }

    /**
     * Posts to "/cancelTransaction" with the status-style payload for txnId and sets status to
     * "CANCELLED" on success. Unlike the status calls, it has no permission-denied branch, so that
     * code is reported only as a plain Error carrying the response message.
     */
    suspend fun cancelTransaction(
        payment: PaymentType, txnId: String, locationId:Long, customerId:Long) {
        var errorMessageString = ""

        // Loading carries no transaction, so observers lose the current status until one of the
        // posts below replaces it.
        _currentTransaction.postValue(NetworkResult.Loading())

        // The offline failure is posted immediately, with no animation delay.
        if (!tenderInterface.isInternetConnected()) {
            localCurrentTransaction.status = "Cancel Failed"
            localCurrentTransaction.errorMessage = "Network Error"
            _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
            return
        }

        // Uses the same payload shape as a status query; only the endpoint makes this request a
        // cancel.
        val payload  =
            constructPaymentStatusPayload(payment, txnId)
        val xverifyString = payment.addOnServiceUserId.toString() + ":" + locationId + ":" + customerId + ":" + payload.encodeToHMACSHA256(payment.apiKey)
        apiClient?.updateXVerifyToken(xverifyString)
        println(":::::::::::::::cancel payload:::::" + payload)

        withIoThread {
            val response:APIResponse? =  try {
                apiClient?.post(
                    tenderInterface.getUrlForIntegrationPortalEndPoints(
                        "/cancelTransaction"
                    ), payload
                )
            }catch (ex:Exception){
                errorMessageString = ex.message?: ""
                null
            }
        withContext(Dispatchers.Main){
                println(":::::::::::::::Cancel response:::::" + response?.body())
                if (errorMessageString.isNotEmpty() && errorMessageString== UNAUTHORIZED_POS_ACCESS_ERROR_CODE){
                    _currentTransaction.postValue(NetworkResult.Error(errorMessageString))
                    return@withContext
                }

                // The unauthorized case has already returned above, so this check starts directly
                // with the 200-or-message test.
                if (response != null && (response.statusCode() == NETWORK_CODE_SUCCESS || !response.message().isNullOrEmpty())) {
                    if (response.statusCode() == NETWORK_CODE_SUCCESS){
                        // errorMessage and errorCode are not cleared in this method, so a
                        // "CANCELLED" result keeps whatever values they held before.
                        val responseMap = response.getResponseMap()
                        try {
                            if (responseMap.containsKey("error")) {
                                localCurrentTransaction.status = "Cancel Failed"
                                val errorMap = responseMap["error"] as LinkedHashMap<*, *>
                                localCurrentTransaction.errorMessage = errorMap["message"] as String
                                localCurrentTransaction.errorCode = errorMap["code"] as String


                            } else {
                                // The txnId from the cancel response overwrites the stored one,
                                // and the cast throws if it is absent.
                                localCurrentTransaction.status = "CANCELLED"
                                localCurrentTransaction.txnId = responseMap["txnId"] as String

                            }

                            _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))


                        } catch (e: Exception) {
                            Log.e("cancelDynamicPayment", e.message ?: "")
                            e.printStackTrace()

                        }


                    }else{
                        // A non-200 response with a message is reported as an Error carrying that
                        // message.
                        _currentTransaction.postValue(NetworkResult.Error(response.message()))
                    }


                } else {
                    // Reached when the response is null or is non-200 with an empty message.
                    localCurrentTransaction.status = "Cancel Failed"
                    localCurrentTransaction.errorMessage = "Network Error"
                    _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
                }


            }

        }

    }

    /**
     * Queries status and maps the result to cancel-oriented states: "SUCCESS" keeps the server
     * data, "WAITING" becomes "Check And Cancel Waiting", and any other status fails. It is not a
     * suspend function; it launches its own IO coroutine and returns before the request finishes.
     */
    fun checkStatusAndCancelTransaction(
        payment: PaymentType,
        txnId: String, locationId:Long, customerId:Long
    ) {
        // Written inside the catch block of the launched coroutine and read in its Main block.
        var errorMessageString = ""

        _currentTransaction.postValue(NetworkResult.Loading())


        // Unlike the other offline branches, this one sets no errorMessage, so any earlier message
        // stays on the state.
        if (!tenderInterface.isInternetConnected()) {
            localCurrentTransaction.status = "Check And Cancel Failed"
            _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
            return
        }

        val payload =
            constructPaymentStatusPayload(payment, txnId)
        val xverifyString = payment.addOnServiceUserId.toString() + ":" + locationId + ":" + customerId + ":" + payload.encodeToHMACSHA256(payment.apiKey)
        apiClient?.updateXVerifyToken(xverifyString)
        println(":::::::::::::::check and cancel payload:::::" + payload)

        // This new scope is not tied to any caller lifecycle, so the request and its posts
        // continue even if the caller goes away.
        CoroutineScope(Dispatchers.IO).launch {
            val response:APIResponse? =  try {
               apiClient?.post(
                    tenderInterface.getUrlForIntegrationPortalEndPoints("/transactionStatus"),
                    payload
                )
            } catch (ex:Exception) {
                errorMessageString = ex.message ?: ""
                null
            }

            withContext(Dispatchers.Main){
                println(":::::::::::::::Check Status and cancel response:::::" + response?.body())
                if (errorMessageString.isNotEmpty() && errorMessageString == UNAUTHORIZED_POS_ACCESS_ERROR_CODE){
                    _currentTransaction.postValue(NetworkResult.Error(errorMessageString))
                    return@withContext
                }

                // Only a 200 response is parsed here; any non-200 response, even one with a
                // message, falls to the "Network Error" branch.
                if (response != null && response.statusCode() == NETWORK_CODE_SUCCESS) {
                    if (response.statusCode() == NETWORK_CODE_SUCCESS) {
                        try {
                            val responseMap = response.getResponseMap()
                            localCurrentTransaction.errorMessage = null
                            localCurrentTransaction.errorCode = null
                            if (responseMap.containsKey("error")) {
                                val errorMap = responseMap["error"] as LinkedHashMap<*, *>
                                localCurrentTransaction.errorMessage = errorMap["message"] as String
                                localCurrentTransaction.errorCode = errorMap["code"] as String
                                localCurrentTransaction.status = "Check And Cancel Failed"
                                _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
                            } else {
                                val statusObj = responseMap["transactionStatus"] as LinkedHashMap<*, *>
                                val statusString = statusObj["status"] as String
                                // Matching is case-sensitive, so "waiting" in lowercase lands in
                                // the else branch and is reported as failed.
                                when (statusString) {
                                    "SUCCESS" -> {
                                        localCurrentTransaction.invoiceNo = statusObj["invoiceNo"] as String
                                        localCurrentTransaction.txnId = statusObj["txnId"] as String
                                        localCurrentTransaction.status = statusObj["status"] as String
                                        localCurrentTransaction.errorMessage = null
                                        _currentTransaction.postValue(
                                            NetworkResult.Success(
                                                localCurrentTransaction
                                            )
                                        )
                                    }
                                    "WAITING",-> {
                                        // Only the status changes here; invoiceNo, txnId and
                                        // errorMessage keep their current values.
                                        localCurrentTransaction.status = "Check And Cancel Waiting"
                                        _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))

                                    }else -> {
                                        // A status other than SUCCESS or WAITING is not copied in;
                                        // the server's own status string is discarded.
                                        localCurrentTransaction.status = "Check And Cancel Failed"
                                        _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))

                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("checkAndCancelTxn", e.message ?: "")
                            e.printStackTrace()

                        }
                    }
                } else {
                    // Reached for a null response or any non-200 response.
                    localCurrentTransaction.status = "Check And Cancel Failed"
                    localCurrentTransaction.errorMessage = "Network Error"
                    _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
                }

        }
        }
    }

    /**
     * Queries status and resolves it toward completion: "SUCCESS" keeps the server data, and any
     * status other than SUCCESS or WAITING is copied as is. An offline device, a server error
     * object, "WAITING", or a failed request are all published as status "SUCCESS", with the error
     * fields showing what happened.
     */
    suspend fun checkStatusAndCompleteTransaction(
        payment: PaymentType,
        txnId: String, locationId:Long, customerId:Long
    ) {
        var errorMessageString = ""
        _currentTransaction.postValue(NetworkResult.Loading())

        // Offline yields status "SUCCESS" at once, with no errorMessage set and no request sent.
        if (!tenderInterface.isInternetConnected()) {
            localCurrentTransaction.status = "SUCCESS"
            _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
            return
        }

        val payload =
            constructPaymentStatusPayload(payment, txnId)
        val xverifyString = payment.addOnServiceUserId.toString() + ":" + locationId + ":" + customerId + ":" + payload.encodeToHMACSHA256(payment.apiKey)
        apiClient?.updateXVerifyToken(xverifyString)
        println(":::::::::::::::check and cancel payload:::::" + payload)

        withIoThread {
            val response:APIResponse? =  try {
                apiClient?.post(
                    tenderInterface.getUrlForIntegrationPortalEndPoints("/transactionStatus"),
                    payload
                )
            }catch (ex:Exception){
                errorMessageString = ex.message?: ""
                null
            }

            withContext(Dispatchers.Main){
                println(":::::::::::::::Check Status and complete response:::::" + response?.body())
                if (errorMessageString.isNotEmpty() && errorMessageString == UNAUTHORIZED_POS_ACCESS_ERROR_CODE){
                    _currentTransaction.postValue(NetworkResult.Error(errorMessageString))
                    return@withContext
                }

                // Only a 200 response is parsed; any other response, or none at all, goes to the
                // "Network Error" branch, which also reports "SUCCESS".
                if (response != null && response.statusCode() == NETWORK_CODE_SUCCESS) {
                    if (response.statusCode() == NETWORK_CODE_SUCCESS) {
                        try {
                            val responseMap = response.getResponseMap()
                            localCurrentTransaction.errorMessage = null
                            localCurrentTransaction.errorCode = null
                            if (responseMap.containsKey("error")) {
                                val errorMap = responseMap["error"] as LinkedHashMap<*, *>
                                localCurrentTransaction.errorMessage = errorMap["message"] as String
                                localCurrentTransaction.errorCode = errorMap["code"] as String
                                // The server error's message and code are kept, but the status
                                // still reads "SUCCESS", so observers must check errorCode to see
                                // that the server reported an error.
                                localCurrentTransaction.status = "SUCCESS"
                                _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))

                            } else {
                                val statusObj = responseMap["transactionStatus"] as LinkedHashMap<*, *>
                                val statusString = statusObj["status"] as String
                                when (statusString) {
                                    "SUCCESS" -> {
                                        localCurrentTransaction.invoiceNo = statusObj["invoiceNo"] as String
                                        localCurrentTransaction.txnId = statusObj["txnId"] as String
                                        localCurrentTransaction.status = statusObj["status"] as String
                                        localCurrentTransaction.errorMessage = null
                                        _currentTransaction.postValue(
                                            NetworkResult.Success(
                                                localCurrentTransaction
                                            )
                                        )
                                    }
                                    "WAITING",-> {
                                        // "WAITING" is published as "SUCCESS" without updating
                                        // invoiceNo or txnId.
                                        localCurrentTransaction.status = "SUCCESS"
                                        _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
                                    }else -> {
                                        // Statuses other than SUCCESS and WAITING are copied
                                        // verbatim, together with the optional errorMessage.
                                        localCurrentTransaction.status = statusObj["status"] as String
                                        localCurrentTransaction.errorMessage =
                                            if (statusObj.containsKey("errorMessage")) statusObj["errorMessage"] as String? else null
                                        _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("checkAndCompleteTxn", e.message ?: "")
                            e.printStackTrace()

                        }
                    }
                } else {
                    // The errorMessage "Network Error" is the only sign here that the status was
                    // not confirmed.
                    localCurrentTransaction.status = "SUCCESS"
                    localCurrentTransaction.errorMessage = "Network Error"
                    _currentTransaction.postValue(NetworkResult.Success(localCurrentTransaction))
                }


            }

        }
    }
    /**
     * Builds the initiation JSON by string concatenation with no escaping, so a quote in invoiceNo
     * or terminalId would break the JSON. Every value, including the numeric amount and
     * paymentUniqueId, is sent as a quoted string.
     */
    private fun constructPaymentInitiationPayload(
        amount: Double, invoiceNo: String,
        terminalId: String?, payment: PaymentType,uniquePaymentIdentifier : Long
    ): String {

        // Both branches give Unix seconds as a string; for example, 1234567890 ms on an older API
        // becomes "1234567".
        val timeStamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)Instant.now().epochSecond.toString() else (System.currentTimeMillis()/1000).toString()
        // With terminalId "T1" the body starts "{    \"terminalId\":\"T1\","; with null it starts
        // "{" followed directly by amount.
        val terminalIdString =
            if (terminalId != null) "    \"terminalId\":\"$terminalId\"," else ""

        // The amount uses Double.toString, so 10.0 is sent as "10.0" and 10.5 as "10.5".
        return "{$terminalIdString" +
                "    \"amount\":\"" + amount + "\"," +
                "    \"invoiceNo\":\"" + invoiceNo + "\"," +
                "     \"paymentUniqueId\":\"" + uniquePaymentIdentifier + "\"," +
                "    \"paymentProvider\":\"" + payment.paymentProvider + "\"," +
                "    \"processingType\":\"" + payment.processingType + "\"," +
                "    \"timeStamp\":\"" + timeStamp + "\"" +
                "    }"
    }

    /**
     * Builds the shared payload for status, cancel, check-and-cancel and check-and-complete, all
     * with the same string concatenation and no escaping.
     */
    private fun constructPaymentStatusPayload(
        payment: PaymentType,
        transactionId : String
    ): String {

        val timeStamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)Instant.now().epochSecond.toString() else (System.currentTimeMillis()/1000).toString()

        // The timestamp is the last field and is not followed by a comma, which keeps the
        // hand-built JSON valid.
        return "{" +
                "    \"transactionId\":\"" + transactionId + "\"," +
                "    \"paymentProvider\":\"" + payment.paymentProvider + "\"," +
                "    \"processingType\":\"" + payment.processingType + "\"," +
                "    \"timeStamp\":\"" + timeStamp + "\"" +
                "    }"
    }

    /**
     * The error-code constants are compared with exception messages and with
     * fetchErrorMessage()?.code. Those comparisons are exact String equality.
     */
    companion object {
        const val REFRESH_NETWORK_STATUS_DELAY_FOR_ANIMATION = 300L
        /**
         * The HTTP OK status; the methods treat only this code as a body worth parsing.
         */
        const val NETWORK_CODE_SUCCESS = 200
        /**
         * Matched only against the exception message caught around the post, never against a
         * response body.
         */
        const val UNAUTHORIZED_POS_ACCESS_ERROR_CODE = "ZAK-7001"
        const val UNAUTHORIZED_REGISTER_MAPPING_ERROR_CODE = "ZAK-7002"
        const val USER_PERMISSION_DENIED_ERROR_CODE = "ZAK-7003"
    }
}
