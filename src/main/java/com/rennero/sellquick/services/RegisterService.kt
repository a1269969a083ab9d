/*
 * Registers this device as a point-of-sale register with the retail API and keeps that register's
 * details in the local key-value store. Each network method runs its HTTP call in an AsyncTask's
 * background step and reports back through the given CompletionHandler from onPostExecute. A
 * status of 200 goes to onSuccess; other statuses and ApiExceptions go to onFailure.
 * createRegisterForDemo posts a register keyed by the device's ANDROID_ID, reads it back, and
 * hands the first result to runValidationsAndSaveRegisterDetails. The PUT helpers build activation
 * or deactivation bodies from a selected register or from values already in appSettings.
 */
package com.rennero.sellquick.services

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.provider.Settings
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.client.URLFactory
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.exception.ApiException
import com.rennero.client.model.KeyValueStore
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.rennero.sellquick.utils.VersionUtils
import com.rennero.synclibrary.mapper.JSONMapper
import com.rennero.synclibrary.service.CompletionHandler
import com.google.gson.GsonBuilder
import com.snappydb.SnappydbException
import java.util.ArrayList
import java.util.HashMap

/**
 * The context is used only while fields are initialised, to obtain AppContext, BrandingContext and
 * the ANDROID_ID, and is not kept as a field.
 */
class RegisterService(context: Context,
                      private val syncLibraryContext: NetworkLibraryContext,
                      private val keyStore: KeyValueStore) {

    private val appContext: AppContext = AppContext.instance(context)
    private val brandingContext: BrandingContext = BrandingContext.instance(context)
    private val appSettings: AppSettings = brandingContext.appSettings()

    private val urlFactory: URLFactory = syncLibraryContext.urlFactory()
    private val apiClient: APIClient = appContext.apiClient()

    /**
     * This ANDROID_ID is the device's identity toward the server: it is the registerKey in the
     * demo POST and lookup and in the Zoho queries, the deviceUUID in non-Zoho PUTs, and the
     * stored "deviceId".
     */
    private var deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    private val jsonMapper: JSONMapper = JSONMapper()

    /**
     * Both calls run one after the other in a single background task. The POST's response is not
     * inspected; only the GET result reaches onPostExecute. An ApiException from either call ends
     * the task with a null result and a recorded exception.
     */
    fun createRegisterForDemo(completionHandler: CompletionHandler<APIResponse>) {
        val postUrl = urlFactory.urlForRetailResource("registers?product=SQ")
        val getUrl = urlFactory.urlForRetailResourceWithQueryParam("registers", getQueryParam())

        val registerDetailJson = HashMap<String, Any>()
        registerDetailJson["registers"] = getRegisterMap()
        // With HTML escaping disabled, Gson writes characters such as '=' literally rather than as
        // unicode escapes. The body has the shape
        // {"registers":[{"registerKey":<deviceId>,"invoiceSequence":"1"}]}.
        val registerJson = GsonBuilder().disableHtmlEscaping().create().toJson(registerDetailJson)

        @SuppressLint("StaticFieldLeak")
        object : AsyncTask<String, Void, APIResponse>() {
            // Set in doInBackground and read in onPostExecute, which runs after the background
            // step finishes.
            internal var exception: Exception? = null

            override fun doInBackground(vararg string: String): APIResponse? {
                return try {
                    apiClient.post(postUrl, registerJson)
                    apiClient.get(getUrl)
                } catch (e: ApiException) {
                    exception = e
                    null
                }
            }

            override fun onPostExecute(apiResponse: APIResponse?) {
                super.onPostExecute(apiResponse)
                if (apiResponse != null && exception == null) {
                    if (apiResponse.statusCode() == 200) {
                        val registerList = getRegisterListFromResponse(apiResponse)
                        // Only the first register of the GET result is applied. An empty
                        // "registers" list, or a response without that key, is reported through
                        // onFailure.
                        val register = registerList.firstOrNull()
                        if (register == null) {
                            completionHandler.onFailure(Throwable(apiResponse.fetchErrorDescription()))
                        } else {
                            runValidationsAndSaveRegisterDetails(register)
                            completionHandler.onSuccess(apiResponse)
                        }
                    } else {
                        val errorMsg = apiResponse.fetchErrorDescription()
                        completionHandler.onFailure(Throwable(errorMsg))
                    }
                } else {
                    // On a null response this is null, so the message of the recorded exception is
                    // used instead.
                    var errDescription = apiResponse?.fetchErrorDescription()
                    if (errDescription != null) {
                        completionHandler.onFailure(Throwable(errDescription))
                    } else {
                        errDescription = exception!!.message
                        completionHandler.onFailure(Throwable(errDescription))
                    }
                }
            }
        }.execute(registerJson)
    }

    /**
     * Returns an empty list when "registers" is absent or null. The cast is unchecked, so a value
     * of another shape surfaces as a ClassCastException only when an element is used.
     */
    fun getRegisterListFromResponse(apiResponse: APIResponse): List<Map<String, Any>> {
        val responseMap = apiResponse.responseMap

        if (responseMap["registers"] != null) {
            val registerResponseList: List<Map<String, Any>> = responseMap["registers"] as List<Map<String, Any>>
            return registerResponseList
        } else {
            return emptyList()
        }
    }

    /**
     * Reads the singular "register" key. If it is missing, casting null to the non-null Map type
     * throws.
     */
    fun getRegisterFromResponse(apiResponse: APIResponse) : Map<String, Any> {
        val responseMap = apiResponse.responseMap
        return responseMap["register"] as Map<String, Any>
    }

    companion object {
        /**
         * The register's locationCodes value is turned into a string and split on commas without
         * trimming, so "1,2" gives ["1","2"] and a missing value gives ["null"].
         * VersionUtils.equalLists decides whether the two lists match.
         */
        fun checkForEqualLocationIds(register: Map<String, Any?>, appSettings: AppSettings): Boolean {
            val userSelectedLocations = appSettings.locationIds
            val registerLocations : List<String> = register["locationCodes"].toString().split(",")

            return VersionUtils.equalLists(userSelectedLocations, registerLocations)
        }
    }

    /**
     * Values are written one key at a time, so a failure part way leaves the earlier keys already
     * written. Only SnappydbException and NumberFormatException are caught; a ClassCastException
     * or NullPointerException from the casts below reaches the caller.
     */
    fun runValidationsAndSaveRegisterDetails(register: Map<String, Any?>) {
        try {
            // Locations are saved after the equality check below. That check reads
            // appSettings.locationIds, so it compares against the previously stored selection.
            // A stored registerId that differs from the incoming one, or stored locations that
            // differ from the register's, means local data belongs to another register, so
            // everything is cleared for a full sync before the new values are written.
            if ((keyStore.isKeyPresent("registerId") && keyStore.getString("registerId") != register["id"].toString()) || !checkForEqualLocationIds(register, appSettings)) {
                brandingContext.resetFunctionalities().clearForFullSync()
            }
            // The cast needs a non-null String, so a register without locationCodes throws here,
            // after any clear has already run.
            appSettings.saveLocationIds(register["locationCodes"] as String)
            keyStore.putString("deviceId", deviceId)
            println("::::::: invoice sequence before update from registers" + appSettings.invoiceNo)
            // A missing or JSON-null invoiceSequence turns into the string "null", and the stored
            // sequence is then kept unchanged. A value of 42 is stored as 42L.
            if (!register["invoiceSequence"].toString().equals("null", ignoreCase = true)) {
                keyStore.putLong("invoiceSequence", java.lang.Long.parseLong(register["invoiceSequence"].toString()))
            }
            println("::::::: invoice sequence after update from registers" + register["invoiceSequence"])
            if (brandingContext.appSettings().isZoho) {
                // Unlike invoiceSequence, this has no null check. A missing orderSequence parses
                // "null", and the resulting NumberFormatException skips every key after this one.
                keyStore.putLong("orderSequence", java.lang.Long.parseLong(register["orderSequence"].toString()))
            }
            // Written after the comparison above, so the next call checks its register against
            // this id.
            keyStore.putString("registerId", register["id"].toString())
            keyStore.putString("registerName", register["name"] as String)
            keyStore.putString("registerKey", register["registerKey"] as String)
            // These casts succeed only when the parsed JSON holds boxed Int values for these keys.
            keyStore.putInt("divisionId", register["divisionId"] as Int)
            keyStore.putLong("companyId", java.lang.Long.parseLong(register["companyId"].toString()))
            keyStore.putInt("isProductMapped", register["isProductMapped"] as Int)

            if (appSettings.isZoho) {
                keyStore.putInt("invoiceSequenceDigits", register["invoiceSequenceDigits"] as Int)
                keyStore.putInt("orderSequenceDigits", register["orderSequenceDigits"] as Int)
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        } catch (e: NumberFormatException) {
            println("NumberFormat Exception" + e.message)
        }
    }

    fun setRegisterSessionIdForZoho(sessionId: String) = keyStore.putString("sessionId",sessionId)

    /**
     * Only "registerKey" is deleted; registerId, locations and the sequences stay stored. Any
     * exception is caught and posted rather than thrown.
     */
    fun removeRegisterDetails() {
        try {
            keyStore.delete("registerKey")
        } catch (e: Exception) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * This is the lookup that lets createRegisterForDemo find the register it just posted, using
     * the same deviceId value as its key.
     */
    private fun getQueryParam(): Map<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["registerKey"] = deviceId
        return hashMap
    }

    private fun getRegisterMap(): List<HashMap<String, String>> {
        val registerList = ArrayList<HashMap<String, String>>()
        registerList.add(getSingleRegisterMap())
        return registerList
    }

    private fun getSingleRegisterMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["registerKey"] = deviceId
        // The starting sequence is sent as the string "1", not as a number.
        hashMap["invoiceSequence"] = "1"
        return hashMap
    }

    /**
     * Lists inactive registers with addonType 1 that belong to the stored company, for example
     * company 7 gives q=status==Inactive,addonType==1,companyId==7.
     */
    fun getRegisterList(completionHandler: CompletionHandler<APIResponse>) {
        val companyId = brandingContext.appSettings().companyId
        brandingContext.appSettings().userId
        val registerGetUrl = urlFactory.urlForRetailResource("registers?&q=status==Inactive,addonType==1,companyId==$companyId")

        getRequestFromUrl(completionHandler, registerGetUrl)
    }

    fun getRegisterListForZoho(completionHandler: CompletionHandler<APIResponse>) {
        // Finds the register whose registerKey equals this device's ANDROID_ID.
        val registerGetUrl = urlFactory.urlForRetailResource("registers?q=registerKey==$deviceId")
        getRequestFromUrl(completionHandler, registerGetUrl)
    }

    fun getLocationList(completionHandler: CompletionHandler<APIResponse>) {
        val userId = this.brandingContext.appSettings().userId
        // The query string is joined by hand after the resource URL, so userId is inserted as-is.
        // Only the first page is requested, with up to 500 locations.
        val registerGetUrl = urlFactory.urlForRetailResource("locations") + "?tax_return_type=in_gst_return&userId=" + userId + "&page=1&limit=500"

        getRequestFromUrl(completionHandler, registerGetUrl)
    }

    fun getRegisterForId(id: String, completionHandler: CompletionHandler<APIResponse>) {
        val registerGetUrl = urlFactory.urlForRetailResourceWithId("registers", id)

        getRequestFromUrl(completionHandler, registerGetUrl)
    }

    /**
     * This is the shared GET path for the list and lookup methods. A 200 goes to onSuccess,
     * another status to onFailure with the server's error description, and an ApiException to
     * onFailure as the exception itself.
     */
    private fun getRequestFromUrl(completionHandler: CompletionHandler<APIResponse>, registerGetUrl: String) {
        @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void, Void, APIResponse>() {
            internal var exception: Exception? = null

            override fun doInBackground(vararg params: Void): APIResponse? {
                return try {
                    apiClient.get(registerGetUrl)
                } catch (e: ApiException) {
                    exception = e
                    null
                }

            }

            override fun onPostExecute(apiResponse: APIResponse?) {
                if (exception == null && apiResponse != null) {
                    if (apiResponse.statusCode() == 200) {
                        completionHandler.onSuccess(apiResponse)
                    } else {
                        val errorMsg = apiResponse.fetchErrorDescription()
                        completionHandler.onFailure(Throwable(errorMsg))
                    }
                } else {
                    completionHandler.onFailure(exception!!)
                }
            }
        }.execute()
    }

    /**
     * The PUT targets the collection URL with no id in the path; the register id travels in the
     * body built by activateSelectedRegisterMap.
     */
    fun putToRegister(selectedRegister: Map<String, Any?>, completionHandler: CompletionHandler<APIResponse>) {
        val registerGetUrl = urlFactory.urlForRetailResource("registers")

        @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void, Void, APIResponse>() {
            internal var exception: Exception? = null

            override fun doInBackground(vararg params: Void): APIResponse? {
                return try {
                    apiClient.put(registerGetUrl, activateSelectedRegisterMap(selectedRegister), "")
                } catch (e: ApiException) {
                    exception = e
                    null
                }

            }

            override fun onPostExecute(apiResponse: APIResponse?) {
                if (exception == null && apiResponse != null) {
                    if (apiResponse.statusCode() == 200) {
                        completionHandler.onSuccess(apiResponse)
                    } else {
                        val errorMsg = apiResponse.fetchErrorDescription()
                        completionHandler.onFailure(Throwable(errorMsg))
                    }
                } else {
                    completionHandler.onFailure(exception!!)
                }
            }
        }.execute()
    }

    /**
     * Marks the register currently stored in appSettings as Inactive, sending its stored session
     * id. Responses are handled the same way as in putToRegister.
     */
    fun resetRegisterForZoho(completionHandler: CompletionHandler<APIResponse>) {
        val registerGetUrl = urlFactory.urlForRetailResource("registers")

        @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void, Void, APIResponse>() {
            internal var exception: Exception? = null

            override fun doInBackground(vararg params: Void): APIResponse? {
                return try {
                    apiClient.put(registerGetUrl, inActivateSelectedRegisterMap(), "")
                } catch (e: ApiException) {
                    exception = e
                    null
                }

            }

            override fun onPostExecute(apiResponse: APIResponse?) {
                if (exception == null && apiResponse != null) {
                    if (apiResponse.statusCode() == 200) {
                        completionHandler.onSuccess(apiResponse)
                    } else {
                        val errorMsg = apiResponse.fetchErrorDescription()
                        completionHandler.onFailure(Throwable(errorMsg))
                    }
                } else {
                    completionHandler.onFailure(exception!!)
                }
            }
        }.execute()
    }

    /**
     * For Zoho the device is identified by registerKey. Otherwise registerKey is null and the
     * ANDROID_ID goes in deviceUUID. The result is wrapped as {"register":{...}}. The !! throws if
     * the mapper returns null.
     */
    private fun activateSelectedRegisterMap(selectedRegister: Map<String, Any?>): String {
        val selectedRegisterMap = HashMap<String, Any?>()
        selectedRegisterMap["id"] = selectedRegister["id"]
        selectedRegisterMap["name"] = selectedRegister["name"]
        selectedRegisterMap["status"] = "Active"
        selectedRegisterMap["registerKey"] = if (appSettings.isZoho) deviceId else null
        if (!appSettings.isZoho) {
            selectedRegisterMap["deviceUUID"] = deviceId
        }

        val register = HashMap<String, Any>()
        register["register"] = selectedRegisterMap
        return jsonMapper.mapToJSONString(register)!!
    }

    /**
     * id, name and sessionId come from appSettings, so this deactivates whatever register was
     * saved earlier, not one passed in.
     */
    private fun inActivateSelectedRegisterMap(): String {
        val selectedRegisterMap = HashMap<String, Any?>()
        selectedRegisterMap["id"] = appSettings.registerId
        selectedRegisterMap["name"] = appSettings.registerName
        selectedRegisterMap["status"] = "Inactive"
        selectedRegisterMap["registerKey"] = if (appSettings.isZoho) deviceId else null
        selectedRegisterMap["sessionId"] = appSettings.registerSessionId
        if (!appSettings.isZoho) {
            selectedRegisterMap["deviceUUID"] = deviceId
        }

        val register = HashMap<String, Any>()
        register["register"] = selectedRegisterMap
        return jsonMapper.mapToJSONString(register)!!
    }

    /**
     * Returns the wrapped map itself, not JSON. Status is always "Active", and no deviceUUID is
     * included. The local named register shadows the parameter only after the parameter's fields
     * have been read.
     */
    fun registerMapper(register: Register): Map<String, Any> {
        val selectedRegisterMap = HashMap<String, Any?>()
        selectedRegisterMap["id"] = register.id
        selectedRegisterMap["name"] = register.name
        selectedRegisterMap["status"] = "Active"
        selectedRegisterMap["registerKey"] = register.registerKey
        selectedRegisterMap["sessionId"] = register.sessionId

        val register = HashMap<String, Any>()
        register["register"] = selectedRegisterMap
        return register
    }

    /**
     * A new map is built on each call, so callers can add their own keys without touching other
     * callers' maps.
     */
    fun getBaseParamsMap(): HashMap<String, Any> {
        val baseParamsMap = HashMap<String, Any>()
        baseParamsMap["productCode"] = "520"
        baseParamsMap["generateOtp"] = true
        baseParamsMap["showWelcomeMessage"] = true
        return baseParamsMap
    }
}
