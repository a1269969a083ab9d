/*
 * Opens and closes point-of-sale sessions on the server, checking the stored register against the
 * server copy before any session is opened. A register lookup gates each open: a missing register
 * or a different register key logs the user out, and different location codes trigger a data reset
 * and resync before the session opens. Opening and closing run their blocking API calls in
 * AsyncTasks and report the outcome to a CompletionHandler on the main thread. Closing first syncs
 * offline data, then posts cash transactions, then updates the session, then fetches the session
 * again. The auto-mode methods chain these steps: open a session, move unsynced sales onto it,
 * close it, refresh the local session and then the register details.
 */
package com.rennero.sellquick.services

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.SalesRepository
import com.rennero.androiddomain.repository.UnsyncedSalesRepository
import com.rennero.androiddomain.services.DataSyncService
import com.rennero.application.sessionlibrary.SessionContext
import com.rennero.application.sessionlibrary.SessionDialog
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.client.URLFactory
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.exception.ApiException
import com.rennero.client.listener.NetworkListener
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.rennero.synclibrary.APIResources
import com.rennero.synclibrary.SyncLibraryContext
import com.rennero.synclibrary.manager.SyncEngine
import com.rennero.synclibrary.mapper.JSONMapper
import com.rennero.synclibrary.service.CompletionHandler
import com.snappydb.SnappydbException
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * Every collaborator is read once, at construction, from the branding, sync and network contexts.
 * The !! on appContext makes construction throw if the branding context has no app context yet.
 */
class SessionPostService(context: Context, networkLibraryContext: NetworkLibraryContext, syncLibraryContext: SyncLibraryContext) {

    private val brandingContext: BrandingContext = BrandingContext.instance(context)
    private val syncEngine: SyncEngine = syncLibraryContext.syncEngine()
    private val urlFactory: URLFactory = networkLibraryContext.urlFactory()
    private val apiClient: APIClient = syncLibraryContext.apiClient()
    private var appContext: AppContext = brandingContext.appContext!!
    private var domainContext: DomainContext = appContext.domainContext()
    private val dataSyncService: DataSyncService = domainContext.dataSyncService()
    private val customToast = CustomToast(context)
    private val appSettings: AppSettings = brandingContext.appSettings()
    private var sessionContext: SessionContext = brandingContext.sessionContext()
    private var salesRepository: SalesRepository = domainContext.salesRepository()
    private var unSyncedSalesRepository: UnsyncedSalesRepository = domainContext.unsyncedSalesRepository()
    private var registerService: RegisterService = brandingContext.registerService()

    /**
     * Looked up on every access rather than cached, so each use gets whatever activity the
     * branding context holds at that moment.
     */
    val salesActivity: SalesActivity get() = brandingContext.activityContext()

    /**
     * Fetches the register by the stored register id and opens a session only when the server's
     * registerKey equals the locally saved key and the location ids match. sessionMap must carry
     * the session JSON string under "session" and a value under "isDemo". A failed register lookup
     * reaches the caller as a plain Exception that carries only the throwable's message.
     */
    fun runValidationsAndOpenSession(completionHandler: CompletionHandler<Map<String, Any>>, sessionMap: MutableMap<String, Any>) {
        val localRegisterKey = appSettings.registerKey
        brandingContext.registerService().getRegisterForId(appSettings.registerId, object : CompletionHandler<APIResponse>() {
            override fun onSuccess(response: APIResponse) {
                val mapObject = JSONMapper().jsonStringToMap(response.body())!!
                // A response without a register object is handled the same way as a key mismatch:
                // log out.
                if (mapObject["register"] == null) {
                    redirectToLogout()
                    return
                }
                val map = JSONMapper().jsonStringToMap(response.body())!!
                val registerMap = map["register"] as Map<String, Any>
                // This is an equality test on Any, so the server value must be a String equal to
                // the local key. Anything else, including a null key, falls through to logout.
                if (registerMap["registerKey"] == localRegisterKey) {
                    if (RegisterService.checkForEqualLocationIds(registerMap, appSettings)) {
                        openSession(completionHandler, sessionMap)
                    } else {
                        // The spinner and session dialog are dismissed here because opening the
                        // session now waits for the resync callback.
                        salesActivity.nullSafeSpinner.dismissHud()
                        brandingContext.commonClientObserver().dismissSessionDialog()
                        performLocationIdMismatchOperations(registerMap, completionHandler, sessionMap)
                    }
                    // Returning here keeps both branches from falling through to redirectToLogout.
                    return
                }
                redirectToLogout()
            }

            override fun onFailure(throwable: Throwable) {
                completionHandler.onFailure(Exception(throwable.message));
            }
        })
    }

    /**
     * Dismisses the UI first, then removes the stored register details, so no stale register key
     * remains once logout runs.
     */
    private fun redirectToLogout() {
        salesActivity.nullSafeSpinner.dismissHud()
        brandingContext.commonClientObserver().dismissSessionDialog()
        customToast.alertToast("Register key mismatch. Please login to continue")
        brandingContext.registerService().removeRegisterDetails()
        salesActivity.logout()
    }

    /**
     * Clears local data for a full sync, then runs an incremental sync. Only after the sync
     * succeeds are the new location codes saved, the register details saved again, the sync marked
     * complete and the session opened. If the sync fails, only an alert toast is shown.
     */
    private fun performLocationIdMismatchOperations(registerMap: Map<String, Any>, completionHandler: CompletionHandler<Map<String, Any>>, sessionMap: MutableMap<String, Any>) {
        customToast.alertToast("Change in Location code detected. Syncing data from new location")
        brandingContext.resetFunctionalities().clearForFullSync()
        try {
            syncEngine.incrementalSyncAPIResources(object : CompletionHandler<APIResources?>() {
                override fun onSuccess(successObject: APIResources?) {
                    customToast.infoToast("Data from new location has been synced successfully. Auto Opening Session for you ")
                    // locationCodes must be a String in the register map; the cast throws
                    // otherwise.
                    appSettings.saveLocationIds(registerMap["locationCodes"] as String)
                    brandingContext.registerService().runValidationsAndSaveRegisterDetails(registerMap)
                    appContext.syncController().syncCompleted("IncrementalSync")
                    openSession(completionHandler, sessionMap)
                }

                override fun onFailure(throwable: Throwable) {
                    customToast.alertToast("Cannot open session as Location code has been changed and Sync of products cannot be done")
                }
            }, salesActivity as NetworkListener)
        } catch (e: Exception) {
            postAndPrintStackTrace(e)
        }

    }

    /**
     * Posts the session in an AsyncTask and resolves to one of three map shapes: the newly created
     * session fetched again, an already open session, or a map with an ERROR entry. onPostExecute
     * turns these into success or failure on the main thread.
     */
    private fun openSession(completionHandler: CompletionHandler<Map<String, Any>>, sessionMap: MutableMap<String, Any>) {

        val sessionPostUrl = urlFactory.urlForRetailResource(SESSIONS_ENDPOINT)

        object : AsyncTask<String, String, Map<String, Any>>() {

            override fun onProgressUpdate(vararg values: String) {
                super.onProgressUpdate(*values)
                customToast.infoToast(values[0])
            }

            override fun doInBackground(vararg parameters: String): Map<String, Any>? {
                try {
                    val urlParameters = HashMap<String, String>()
                    // isDemo moves from the body map into the URL parameters. The removal changes
                    // the caller's map, so a second call with the same map would send the text
                    // "null", because toString on a missing value gives "null".
                    urlParameters.put("isDemo", sessionMap["isDemo"].toString())
                    urlParameters.put("product", "SQ")
                    sessionMap.remove("isDemo")
                    Log.d("::::Session Open", sessionMap["session"] as String)
                    val response = apiClient.postWithParameters(sessionPostUrl, urlParameters, sessionMap["session"] as String, "")
                    val responseMap = response.getResponseMap()
                    // A 201 response carries only the new id under result, so the full session is
                    // fetched again by that id.
                    if (response.statusCode() == 201) {
                        return buildSessionMap(responseMap)
                    } else if (responseMap.containsKey(SessionPostService.ERROR)) {
                        val errorDescription = response.fetchErrorDescription()
                        // An error text that contains the session open message means a session is
                        // already open. The open session for this register key is looked up
                        // instead of failing.
                        if (handleableErrorScenario(errorDescription)) {
                            val map = buildMapFromExistingSession(sessionMap)
                            // No open session was found, so the original error text is shown as a
                            // toast and returned as a failure.
                            if ((map["session"] as Map<*, *>).size == 0) {
                                map.remove("session")
                                publishProgress(errorDescription)
                                map[ERROR] = errorDescription
                                return map
                            } else {
                                // An open session was found. It is returned as a success, with an
                                // info toast saying it is being retrieved.
                                publishProgress(salesActivity.getString(R.string.retrieving_already_opened_session_info))
                                return map
                            }
                        }
                        // Other errors are written into the caller's map, so onPostExecute reports
                        // the description. A non-201 response without an ERROR key falls to the
                        // null return below.
                        sessionMap[ERROR] = response.fetchErrorDescription()
                        return sessionMap
                    }
                } catch (e: Exception) {
                    postAndPrintStackTrace(e)
                }

                return null
            }

            override fun onPostExecute(sessionMap: Map<String, Any>?) {
                super.onPostExecute(sessionMap)
                if (sessionMap == null) {
                    val string = salesActivity.getString(R.string.unexpected_response_from_server)
                    completionHandler.onFailure(Exception(string))
                    postAndPrintStackTrace(Throwable("Unable to create session, session map null from sessions"))
                } else if (sessionMap.containsKey(SessionPostService.ERROR)) {
                    val errorDescription = sessionMap[ERROR] as String
                    completionHandler.onFailure(Exception(errorDescription))
                } else {
                    (sessionMap as HashMap<String, Any>).put("status", 200)
                    completionHandler.onSuccess(sessionMap)
                }
            }
        }.execute()
    }

    /**
     * Opens a session without user input, using the open map from an auto-mode dialog. On success
     * the server's session is passed to the dialog's updateSession.
     */
    fun autoOpenSession() {
        val autoOpenDialog = autoSessionDialog()

        val job = object : CompletionHandler<Map<String, Any>>() {
            override fun onSuccess(sessionMap: Map<String, Any>) {
                autoOpenDialog.updateSession(sessionMap)
                customToast.infoToast("Due bill Session has been opened for you. Happy Billing !")
            }

            override fun onFailure(throwable: Throwable) {
                customToast.alertToast("Auto mode session open failed due to " + throwable)
                salesActivity.nullSafeSpinner.dismissHud()
            }
        }
        val sessionMap = autoOpenDialog.buildSessionOpenMap()
        runValidationsAndOpenSession(job, sessionMap)
    }

    /**
     * Closes the session that is currently open, using actual-cash transactions. Connectivity is
     * checked first, so an offline call fails at once without building a dialog.
     */
    fun closeAutoSession(completionHandler: CompletionHandler<Boolean>) {
        if (appSettings.isInternetConnected) {
            val autoCloseDialog = autoSessionDialog()
            autoCloseDialog.setTransactiontype("actualCash")

            val job = object : CompletionHandler<Map<String, Any>>() {
                override fun onSuccess(successObject: Map<String, Any>) {
                    autoCloseDialog.updateSession(successObject)
                    completionHandler.onSuccess(true)
                }

                override fun onFailure(throwable: Throwable) {
                    salesActivity.nullSafeSpinner.updateResultHud("failure", 1500, "Upload failed", "Offline data upload failed")
                    completionHandler.onFailure(throwable)
                }
            }
            val sessionCloseMap = autoCloseDialog.buildSessionCloseMapFor(SessionDialog.CURRENT_OPEN_SESSION)
            // closeSession expects JSON strings under "session" and "sessionCashTransactions", and
            // the session id as a string under "id".
            closeSession(job, sessionCloseMap as Map<String, String>)
        } else {
            completionHandler.onFailure(Throwable("Please connect to internet"))
        }
    }

    /**
     * Opens a session, points the unsynced sales at its id, records that id as the auto session id
     * and then closes the session. Offline data is pushed during the close, through closeSession's
     * sync step.
     */
    fun autoOpenSessionAndPushPendingData() {
        val autoOpenDialog = autoSessionDialog()

        val job = object : CompletionHandler<Map<String, Any>>() {
            override fun onSuccess(responseSessionMap: Map<String, Any>) {
                // The response must hold session.id as an Int; otherwise the cast throws inside
                // the callback.
                val sessionId = updateNewSessionIdToUnsyncedSales(responseSessionMap)
                appSettings.updateAutoSessionId(sessionId)
                autoCloseSession(autoOpenDialog, sessionId)
            }

            override fun onFailure(throwable: Throwable) {
                customToast.alertToast(throwable.message)
            }
        }
        val sessionMap = autoOpenDialog.buildSessionOpenMap()
        runValidationsAndOpenSession(job, sessionMap)
    }

    /**
     * Points the cash transactions, the unsynced sales and the close JSON at sessionId before
     * closing the session, so everything is posted under that one id.
     */
    fun autoCloseSession(autoOpenDialog: SessionDialog, sessionId: Int) {
        autoOpenDialog.replaceSessionIdForCashTransactions(sessionId)
        autoOpenDialog.setTransactiontype("actualCash")
        updateNewSessionIdToUnsyncedSales(sessionId)
        val map = autoOpenDialog.buildSessionCloseMapFor(sessionId)
        val newSessionCloseMap = replaceSessionIdInCloseJson(sessionId, map)

        closeSession(object : CompletionHandler<Map<String, Any>>() {
            override fun onSuccess(successObject: Map<String, Any>) {
                // After a successful close, the local session is refreshed and then the invoice
                // sequence; a dialog confirms the upload.
                updateLocalSession()
                appSettings.updateAutoSessionClosed()
                val dialogObject = MaterialDialog.Builder(salesActivity as Context)
                        .title("Auto Push of Local Data Complete")
                        .content("Session has been closed in Server. Offline data has been uploaded to server by creating a new session automatically")
                        .positiveText("Done")
                        .show()
                val actionButton = dialogObject.getActionButton(DialogAction.POSITIVE)
                // Keeps the "Done" button text in its mixed case.
                actionButton?.setAllCaps(false)
            }

            override fun onFailure(throwable: Throwable) {
                appContext.customToast().alertToast("Session auto close failed")
                salesActivity.nullSafeSpinner.dismissHud()
            }
        }, newSessionCloseMap as Map<String, String>)
    }

    /**
     * Returns a dialog that this class uses only for its map builders and update methods; this
     * class never shows it. Its transaction type starts as openingCash, and the close paths switch
     * it to actualCash.
     */
    fun autoSessionDialog(): SessionDialog {
        val map = sessionOpenMap()
        map.put("isAutoMode", true)
        val autoOpenDialog = SessionDialog.newInstance("openingCash", map, salesActivity as Context)
        autoOpenDialog.setSessionListener(brandingContext.commonClientObserver() as SessionDialog.SessionListener)
        autoOpenDialog.setTransactiontype("openingCash")
        return autoOpenDialog
    }

    /**
     * Reads the new id from session.id, moves the invoices of all unsynced sales to that id and
     * returns it.
     */
    private fun updateNewSessionIdToUnsyncedSales(responseSessionMap: Map<String, Any>): Int {
        val sessionMap = responseSessionMap["session"] as Map<String, Any>
        val newSessionId = sessionMap["id"] as Int
        salesRepository.updateSessionIdOfInvoiceNumbers(
                unSyncedSalesRepository.getInvoiceNoFromUnsyncedSales(unSyncedSalesRepository.getUnsyncedSales()), newSessionId)
        return newSessionId
    }

    /**
     * Same reassignment as above, but for an id that is already known.
     */
    private fun updateNewSessionIdToUnsyncedSales(sessionId: Int) {
        salesRepository.updateSessionIdOfInvoiceNumbers(
                unSyncedSalesRepository.getInvoiceNoFromUnsyncedSales(unSyncedSalesRepository.getUnsyncedSales()), sessionId)
    }

    // Writes the new session id into the nested session JSON and into the "id" entry of the close map
    private fun replaceSessionIdInCloseJson(newSessionId: Int, sessionCloseMap: HashMap<String, String>): HashMap<String, String> {
        // For example, if "session" holds {"session":{"id":5,...}} and newSessionId is 9, the
        // nested id becomes 9 and the top-level "id" becomes "9". The caller's map is changed in
        // place and also returned.
        val jsonMapper = com.rennero.sellquick.registrationlibrary.mappers.JSONMapper()
        val sessionCloseJsonMap = jsonMapper.jsonStringToMap(sessionCloseMap["session"])
        val jsonMap = sessionCloseJsonMap as HashMap<String, Any>
        val map = jsonMap["session"] as HashMap<String, Any>
        map.put("id", newSessionId)
        val closeJson = jsonMapper.mapToJSONString(sessionCloseJsonMap)
        sessionCloseMap.put("session", closeJson)
        sessionCloseMap.put("id", newSessionId.toString())
        return sessionCloseMap
    }

    /**
     * Fetches the session by the dialog's local session id. On success it updates that session and
     * then refreshes the invoice sequence. The spinner is dismissed on either outcome.
     */
    fun updateLocalSession() {
        salesActivity.updateSpinnerMessage("Updating Local Session")
        val autoOpenDialog = autoSessionDialog()
        getSessionForSessionId(autoOpenDialog.localSessionId, object : CompletionHandler<Map<String, Any>>() {
            override fun onSuccess(sessionMap: Map<String, Any>) {
                autoOpenDialog.updateSession(sessionMap)
                updateLocalInvoiceSequence()
                brandingContext.commonClientObserver().dismissSessionDialog()
                salesActivity.nullSafeSpinner.dismissHud()
            }

            override fun onFailure(throwable: Throwable) {
                salesActivity.nullSafeSpinner.dismissHud()
                customToast.alertToast(throwable.message)
            }
        })
    }

    /**
     * Reloads the register record by the stored id and saves its details again. The body must
     * contain a register object, or the cast throws.
     */
    fun updateLocalInvoiceSequence() {
        salesActivity.updateSpinnerMessage("Updating invoice sequence")
        registerService.getRegisterForId(appSettings.registerId, object : CompletionHandler<APIResponse>() {
            override fun onSuccess(apiResponse: APIResponse) {
                val registerMap = JSONMapper().jsonStringToMap(apiResponse.body())!!
                val registerDetails = registerMap["register"] as Map<String, Any>
                registerService.runValidationsAndSaveRegisterDetails(registerDetails)
                brandingContext.commonClientObserver().dismissSessionDialog()
                salesActivity.nullSafeSpinner.dismissHud()
            }

            override fun onFailure(throwable: Throwable) {
                salesActivity.nullSafeSpinner.dismissHud()
                customToast.alertToast(throwable.message)
            }
        })
    }

    /**
     * isDemo is true when the app is not in live mode. If any settings read throws
     * SnappydbException, the keys after it are left out of the map.
     */
    fun sessionOpenMap(): HashMap<String, Any?> {
        val sessionData = HashMap<String, Any?>()
        try {
            sessionData.put("registerName", appSettings.registerName)
            sessionData.put("userName", appSettings.userName)
            sessionData.put("isDemo", !appSettings.isInLiveMode)
        } catch (e: SnappydbException) {
            postAndPrintStackTrace(e)
        }

        return sessionData
    }

    // True when the error description contains the session open message, ignoring case
    @Throws(IOException::class)
    private fun handleableErrorScenario(errorDescription: String?): Boolean {
        // The pattern comes from a string resource, so it follows the app's current resources. A
        // null description gives false.
        val tracksSessionErrorPattern = salesActivity.getString(R.string.session_open_message).lowercase()
        return errorDescription?.lowercase()?.contains(tracksSessionErrorPattern) ?: false
    }

    @Throws(ApiException::class)
    private fun buildMapFromExistingSession(sessionMap: Map<String, Any>): MutableMap<String, Any> {
        val responseMap = HashMap<String, Any>()
        val alreadyOpenedSession = getAlreadyOpenedSession(sessionMap)
        val alreadyOpenedSessionResponseMap = JSONMapper().jsonStringToMap(alreadyOpenedSession.body())!!
        val sessionList = alreadyOpenedSessionResponseMap["sessions"] as ArrayList<Any>
        responseMap.put("session", if (sessionList.size == 0) emptyMap<String, Any>() else sessionList[0])
        return responseMap
    }

    @Throws(ApiException::class)
    private fun buildSessionMap(responseMap: Map<String, Any>): Map<String, Any> {
        val resultResponseMap = responseMap["result"] as Map<String, Any>
        return getSessionResponseMap(urlFactory.urlForRetailResourceWithId(SESSIONS_ENDPOINT, resultResponseMap["id"] as String))
    }

    @Throws(ApiException::class)
    internal fun getSessionResponseMap(sessionGetUrl: String): Map<String, Any> {
        return apiClient.get(sessionGetUrl).responseMap
    }

    @Throws(ApiException::class)
    private fun getAlreadyOpenedSession(sessionMap: Map<String, Any>): APIResponse {
        val urlParameters = HashMap<String, String>()
        urlParameters.put("status", "open")
        urlParameters.put("registerKey", appSettings.registerKey)
        val sessionGetUrl = urlFactory.urlForRetailResourceWithQueryParam(SESSIONS_ENDPOINT, urlParameters)
        return apiClient.get(sessionGetUrl)
    }

    /**
     * Runs the GET on a background thread and reports on the UI thread. The finally block posts a
     * result even when the GET throws; response is then still null and the caller gets "Cannot
     * reach server". Any status other than 200 fails with the server's error description.
     */
    fun getSessionForSessionId(sessionId: Int, completionHandler: CompletionHandler<Map<String, Any>>) {
        val sessionGetUrl = urlFactory.urlForRetailResourceWithId(SESSIONS_ENDPOINT, sessionId.toString())
        doAsync {
            var response: APIResponse? = null
            try {
                response = apiClient.get(sessionGetUrl)
            } finally {
                uiThread {
                    val apiResponse = response
                    when {
                        apiResponse == null -> completionHandler.onFailure(Throwable("Cannot reach server"))
                        apiResponse.statusCode() == 200 -> completionHandler.onSuccess(apiResponse.responseMap)
                        else -> completionHandler.onFailure(Throwable(apiResponse.fetchErrorDescription()))
                    }
                }
            }
        }
    }

    /**
     * Offline data is synced first. Cash transactions and the session close are posted only after
     * that sync succeeds; a sync failure goes straight to the caller.
     */
    fun closeSession(completionHandler: CompletionHandler<Map<String, Any>>, sessionMap: Map<String, String>) {
        salesActivity.updateSpinnerMessage("Syncing Offline Sales")
        dataSyncService.syncOfflineData(object : com.rennero.client.utils.CompletionHandler<Boolean>() {
            override fun onSuccess(successObject: Boolean) {
                postTransactionsAndSessionDetails(completionHandler, sessionMap)
            }

            override fun onFailure(throwable: Throwable) {
                completionHandler.onFailure(throwable)
            }
        })
    }

    /**
     * Posts the cash transactions and then PUTs the session; the PUT is skipped unless the post
     * returns 201. After a successful close, the session is fetched by sessionMap["id"], which
     * must be present or the !! throws.
     */
    private fun postTransactionsAndSessionDetails(completionHandler: CompletionHandler<Map<String, Any>>, sessionMap: Map<String, String>) {

        val postCashTransactionsUrl = urlFactory.urlForRetailResource("sessionCashTransactions")
        val sessionApiEndpointUrl = urlFactory.urlForRetailResource(SESSIONS_ENDPOINT)

        object : AsyncTask<String, String, Map<String, Any>>() {

            // Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on
            // the main thread.
            internal var exception: Exception? = null
            // Filled only with the ERROR entry when the result is a failure.
            internal var sessionCloseResponse: MutableMap<String, Any> = HashMap()

            override fun doInBackground(vararg parameters: String): Map<String, Any>? {
                try {
                    publishProgress("Cash Transactions")
                    Log.d("::::Session Close", sessionMap["session"] as String)
                    Log.d("::::Cash Transaction", sessionMap["sessionCashTransactions"] as String)
                    var response = apiClient.post(postCashTransactionsUrl, sessionMap["sessionCashTransactions"])

                    if (response.statusCode() != 201) {
                        val errorDescription = response.fetchErrorDescription()
                        sessionCloseResponse.put(SessionPostService.ERROR, errorDescription)
                        return sessionCloseResponse
                    } else {
                        publishProgress("Closing Session")
                        response = apiClient.put(sessionApiEndpointUrl, sessionMap["session"], "")
                        val responseMap = response.getResponseMap()
                        // A 200 response without result, and without an ERROR key, falls through
                        // to null and is reported as an unexpected response.
                        if (response.statusCode() == 200 && responseMap.containsKey("result")) {
                            return getSessionResponseMap(urlFactory.urlForRetailResourceWithId(SESSIONS_ENDPOINT, sessionMap["id"]!!))
                        } else if (responseMap.containsKey(SessionPostService.ERROR)) {
                            val errorDescription = response.fetchErrorDescription()
                            sessionCloseResponse.put(SessionPostService.ERROR, errorDescription)
                            return sessionCloseResponse
                        }
                    }
                } catch (e: ApiException) {
                    exception = e
                }

                return null
            }

            override fun onPostExecute(sessionCloseMap: Map<String, Any>?) {
                super.onPostExecute(sessionCloseMap)
                if (exception != null || sessionCloseMap == null) {
                    completionHandler.onFailure(exception ?: Exception(salesActivity.getString(R.string.unexpected_response_from_server)))
                } else {
                    // A server error saying the session is already closed is not reported as a
                    // failure: the closed session is fetched by its id and passed to the caller.
                    if (sessionCloseMap.containsKey(SessionPostService.ERROR)) {
                        val errorDescription = (sessionCloseMap[ERROR] as String).lowercase()
                        if (!errorDescription.contains("session is already closed")) {
                            val error = sessionCloseMap[ERROR] as String
                            completionHandler.onFailure(Exception(error))
                        } else {
                            // id must be a numeric string, because toInt throws otherwise.
                            getSessionForSessionId(sessionMap["id"]!!.toInt(), completionHandler)
                        }
                    } else {
                        (sessionCloseMap as HashMap<String, Any>).put("status", 200)
                        completionHandler.onSuccess(sessionCloseMap as Map<String, Any>)
                    }
                }
            }

            override fun onProgressUpdate(vararg values: String) {
                super.onProgressUpdate(*values)
                salesActivity.updateSpinnerMessage(values[0])
            }
        }.execute()
    }

    companion object {

        /**
         * ERROR is the key read from server response maps and also the key used for failures in
         * the result maps built here.
         */
        val SESSIONS_ENDPOINT = "sessions"
        val ERROR = "error"
        val DESCRIPTION = "desc"
        val ACTION = "action"
        val PRODUCT = "product"
        val SQ = "SQ"
    }
}
