/*
 * Collects device and app state and posts it to two analytics endpoints. A companion object caches
 * contexts and registration details in lateinit fields that initializeValues fills from a
 * BrandingContext. Reading them before brandingContext is set, which setFabricUserDetails can do
 * first, throws UninitializedPropertyAccessException. Addon events become a JSON payload keyed by
 * a numeric event id and are posted in the background. Error reports are either posted at once or
 * stored in the error-log repository, then replayed by postSavedLogDetailsToSam, which deletes
 * each row after a 200 response.
 */
package com.rennero.sellquick.utils

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.os.storage.StorageManager
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.services.SalesService
import com.rennero.androidsales.SalesConstants
import com.rennero.androidsales.SalesContext
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.client.ServerAddress
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.utils.getIntValue
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.settings.ReportIssue
import com.rennero.synclibrary.mapper.JSONMapper
import com.google.gson.Gson
import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

@Suppress("DEPRECATION")
class AnalyticsUtils {

    /**
     * Free bytes on the data partition are available blocks times block size, cut to 60 percent;
     * isDbSizeOverLoaded compares against this reduced figure.
     */
    private fun getAvailableInternalMemorySize(): Long {
        val stat: StatFs = StatFs(Environment.getDataDirectory().path)
        val availableBlocks = stat.availableBlocksLong
        val blockSize = stat.blockSizeLong
        return (availableBlocks * blockSize * 0.60).toLong()
    }

    private fun getTotalInternalMemorySize(): Long {
        val stat: StatFs = StatFs(Environment.getDataDirectory().path)
        val totalBlocks = stat.blockCountLong
        val blockSize = stat.blockSizeLong
        return (totalBlocks * blockSize)
    }

    /**
     * On API 26 and above, queries app, data and cache bytes for the package on each storage
     * volume, a null volume UUID meaning the default volume. Each successful query replaces the
     * total instead of adding to it, so the last volume answered decides the result. Below API 26,
     * or without both services, 0 is returned.
     */
    private fun getAppStorage(context: Context): Long {
        var totalStorage : Long = 0

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager?
            if (storageManager != null && storageStatsManager != null) {
                val volumes = storageManager.storageVolumes
                for (volume in volumes) {
                    val uuidStr = volume.uuid
                    try {
                        val uuid = if (uuidStr == null) StorageManager.UUID_DEFAULT else UUID.fromString(uuidStr)
                        val stats = storageStatsManager.queryStatsForPackage(uuid, "com.rennero.sellquick",Process.myUserHandle())
                        totalStorage = (stats.appBytes + stats.dataBytes + stats.cacheBytes)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return totalStorage
    }

    /**
     * Formats bytes to Kb's and Mb's and placing commas for every 3rd digit
     */
    private fun formatSize(size: Long): String {
        var size = size
        var suffix = ""
        // Integer division by 1024 at most twice: 1,572,864 bytes become 1536 KB and then 1 MB,
        // while anything under 1024 gets no suffix.
        if (size >= 1024) {
            suffix = "KB"
            size = size / 1024
            if (size >= 1024) {
                suffix = "MB"
                size = size / 1024
            }
        }

        val resultBuffer = StringBuilder(size.toString())
        // Inserts a comma every three digits from the right, so 1000 becomes "1,000" as the offset
        // goes from 1 to -2.
        var commaOffset = resultBuffer.length - 3
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',')
            commaOffset -= 3
        }

        if (suffix.isNotEmpty()) {
            resultBuffer.append(suffix)
        }
        return resultBuffer.toString()
    }

    fun isDbSizeOverLoaded(context: Context): Boolean {

        println("::::::::::::Device Available Storage:::"+formatSize(getAvailableInternalMemorySize())+":::::::::: Device Total Storage::"+formatSize(getTotalInternalMemorySize())+":::::::::AppStorage::"+formatSize(getAppStorage(context)))

        // True when app storage exceeds the 60 percent free-space figure, or exceeds 1073741824
        // bytes, the same value as APP_DB_STORAGE_LIMIT.
        if(getAvailableInternalMemorySize() < getAppStorage(context) || getAppStorage(context) > 1073741824){
            return  true
        }
        return false
    }

    fun storageAlert(){
        // Reads the companion's appContext and brandingContext, so initializeValues must have run.
        // The dialog cannot be dismissed, and its only button resets functionalities and restarts
        // the app.
        MaterialDialog.Builder(appContext.activityContext())
                .title(appContext.fetchString(R.string.attention))
                .content(String.format(appContext.fetchString(R.string.storage_alert_description), appContext.fetchString(R.string.app_name)))
                .positiveText(appContext.fetchString(R.string.ok))
                .onPositive(object : MaterialDialog.SingleButtonCallback{
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        brandingContext.resetFunctionalities().restartApplication()
                    }

                })
                .cancelable(false)
                .show().getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
    }

    companion object {
        const val APP_DB_STORAGE_LIMIT = 1024 * 1024 * 1024

        private val ITEM_SEARCH_EVENT = "item_search_event"

        /**
         * Assigned by initializeValues, setFabricUserDetails or saveUnSyncedPrintAnalytics;
         * reading one before assignment throws.
         */
        lateinit var salesService: SalesService
        lateinit var posPrintDataAMap: HashMap<String, Any>
        lateinit var appContext: AppContext
        lateinit var domainContext: DomainContext
        lateinit var brandingContext: BrandingContext
        private lateinit var baseProductName: String
        lateinit var salesContext: SalesContext
        private lateinit var liveStockMode: String
        private lateinit var locationCustomerId: String
        private lateinit var registerEmail: String
        private lateinit var registerMobile: String
        private lateinit var userName: String
        private lateinit var isLive: String
        private lateinit var registerName: String
        private lateinit var isMobile: String
        lateinit var apiClient: APIClient


        private fun initializeValues(appContext: AppContext, brandingContext: BrandingContext) {
            // Registration and settings values are read first and the contexts assigned last. The
            // catch swallows any failure, so a throw part way leaves earlier fields updated and
            // later ones at their previous value or unassigned.
            try {
                locationCustomerId = brandingContext.registerLibraryContext()
                        .registrationKeyStoreOperations()
                        .getLocationCustomerId()

                registerEmail = brandingContext.registerLibraryContext()
                        .registrationKeyStoreOperations()
                        .getRegisterEmail()

                registerMobile = brandingContext.registerLibraryContext()
                        .registrationKeyStoreOperations()
                        .getRegisterMobile()

                userName = brandingContext.appSettings().userName

                isLive = brandingContext.appSettings().isInLiveMode.toString()

                registerName = brandingContext.appSettings().registerName

                baseProductName = brandingContext.appSettings().baseProductName

                isMobile = brandingContext.appSettings().isMobile.toString()

                this.appContext = appContext
                domainContext = appContext.domainContext()
                salesContext = appContext.salesContext()
                this.brandingContext = brandingContext
                apiClient = appContext.apiClient()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        @JvmStatic
        fun logSales(sale: Sale, networkType: String, appContext: AppContext,brandingContext: BrandingContext) {
           initializeValues(appContext,brandingContext)
        }

        @JvmStatic
        fun logItemAdded(lineItem: ShoppingCartLineItem, appContext: AppContext) {
            // The companion's own brandingContext is read as an argument before initializeValues
            // and outside its try, so this throws if no earlier call has set it.
            initializeValues(appContext,brandingContext)
        }

        @JvmStatic
        fun logEvent(appContext: AppContext, tag: String, samId: String) {
            initializeValues(appContext,brandingContext)
        }


        fun logEventToAddonAnalytics(samId: String) {
            // Builds the payload for the event id and hands it to the background post.
            val eventJson = getPayLoadForAddonAnalytics(samId).toString()

            postEventForAddonAnalytics(eventJson)
        }

        /**
         * Produces {purpose, productCode, productGroup, customerId, analytics: [{category: samId,
         * date, subcategory}]}, with a single analytics entry and the date as yyyy-MM-dd.
         */
        private fun getPayLoadForAddonAnalytics(samId: String): JSONObject {
            val postAnalyticsArray = JSONArray()
            val postData = JSONObject()
            val analytics = JSONObject()
            val subCategory = buildSubCategory(samId)
            analytics.put("category", samId)
            analytics.put("date", GftDateTimeFormatter.getFormattedDate("yyyy-MM-dd"))
            analytics.put("subcategory", subCategory)
            postAnalyticsArray.put(analytics)

            postData.put("purpose", "product_analytics")
            postData.put("productCode", "520")
            postData.put("productGroup", "01.0")
            postData.put("customerId", brandingContext.registerLibraryContext().registrationKeyStoreOperations().getLocationCustomerId())
            postData.put("analytics", postAnalyticsArray)
            return postData
        }

        /**
         * Every subcategory gets the common device and app fields. Only ids 14, 20, 23, 29, 25 and
         * 26 add event-specific keys, so any other id gets the common fields alone.
         * baseProductName must already be cached by initializeValues.
         */
        private fun buildSubCategory(samId: String): JSONObject {
            val manager: ActivityManager = appContext.applicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
            val ram = ReportIssue.getRamSize(appContext)
            val subCategory = JSONObject()
            val isProfileCustomized = isProfileCustomized()
            manager.getMemoryInfo(memoryInfo)
            subCategory.put("sellquick_type", if (brandingContext.appSettings().isInLiveMode) "live" else "demo")
            subCategory.put("sellquick_version", "21.4.0")
            subCategory.put("sellquick_counter", brandingContext.appSettings().registerName)
            subCategory.put("sellquick_base_product", baseProductName)
            subCategory.put("mobile_ram", ram)
            subCategory.put("mobile_model", Build.MODEL)
            subCategory.put("mobile_os", Build.VERSION.RELEASE)
            subCategory.put("device_uuid", brandingContext.appSettings().deviceId)
            when {
                samId.equals("14") -> {
                    subCategory.put("login_time", GftDateTimeFormatter.getFormattedDate("yyyy-MM-dd HH:mm:ss"))
                }
                samId.equals("20") -> {
                    subCategory.put("is_customized", isProfileCustomized)
                    subCategory.put("print_type", appContext.peripheralController().printType)
                    subCategory.put("print_out_type", AppPreferences.getString(appContext.applicationContext(), "Print Type", "Sellquick Print"))
                    subCategory.put("print_profile", getPrintProfile(appContext))
                    subCategory.put("print_language", brandingContext.appSettings().printLabelLanguage)
                    subCategory.put("print_customization", getCustomizationData())
                    subCategory.put("sellquick_printer", appContext.peripheralController().printerName())
                }
                samId.equals("23") -> {
                    // The two values are always opposites. With BILL_SEQ present and switched off,
                    // addon is Continuous and pos is Counterwise; otherwise addon is Counterwise
                    // and pos is Continuous.
                    subCategory.put("addon_sequence", if(domainContext.configurationFactory().containsConfig("BILL_SEQ") && !domainContext.configurationFactory().configForKey("BILL_SEQ").switchValue()) "Continuous" else "Counterwise")
                    subCategory.put("pos_sequence", if(domainContext.configurationFactory().containsConfig("BILL_SEQ") && !domainContext.configurationFactory().configForKey("BILL_SEQ").switchValue()) "Counterwise" else "Continuous")
                }
                samId.equals("29") -> {
                    subCategory.put("login_time", GftDateTimeFormatter.getFormattedDate("yyyy-MM-dd HH:mm:ss"))
                    // Count and total both cover every stored sale, read once for the count and
                    // again for the sum.
                    subCategory.put("total_no_of_bills", domainContext.salesRepository().findAllSales().size)

                    var total = 0.0
                    for (sale in domainContext.salesRepository().findAllSales()) {
                        total += sale.totalAmount
                    }
                    subCategory.put("total_bill_value", total)
                    subCategory.put("gobill_type", if (brandingContext.appSettings().isInLiveMode) "live" else "demo")
                    subCategory.put("gobill_version", "21.4.0")
                    subCategory.put("gobill_ctr_name", brandingContext.appSettings().registerName)
                    subCategory.put("gobill_base_product", baseProductName)
                    subCategory.put("gobill_os_name", Build.VERSION.RELEASE)
                    subCategory.put("gobill_ram", ram)
                }
                samId.equals("25") -> subCategory.put("invoice_sequence_reset", "true")
                samId.equals("26") -> subCategory.put("sync_after_year_end", "true")
            }
            return subCategory
        }


        @JvmStatic
        fun logPrintDetails(appContext: AppContext) {
            initializeValues(appContext,brandingContext)
            // Event 20 carries the print configuration fields built in buildSubCategory.
            logEventToAddonAnalytics("20")
        }

        @JvmStatic
        fun getPrintProfile(appContext: AppContext): String? {
            val printProfileTypePref: Int? = AppPreferences.getInteger(appContext.applicationContext(), "PRINT_PROFILE_ID", 1)
            // Profiles 1 and 2 have names; any other stored value, or none, reports Default print.
            when (printProfileTypePref) {
                1 -> return "Default print"
                2 -> return "UAE Print"
            }
            return "Default print"
        }

        fun isProfileCustomized(): String {
            // Returns yes at the first column, section, tax or field key whose showCustomization
            // result differs from its membership in checkedByDefault; for example, a
            // default-checked key now reported false gives yes. With no difference, or no keys, it
            // returns no.
            var isCustomized = false
            var oldOption = false
            val defaultSections = ArrayList<String>()
            defaultSections.addAll(AppConstants.printColumns())
            defaultSections.addAll(AppConstants.printSections())
            defaultSections.addAll(AppConstants.printTax())
            defaultSections.addAll(AppConstants.printFields())
            for (printField in defaultSections) {
                oldOption = AppConstants.checkedByDefault().contains(printField)
                isCustomized = appContext.salesPrintHelper().showCustomization(printField, AppConstants.checkedByDefault().contains(printField)) != oldOption
                if (isCustomized) {
                    return "yes"
                }
            }
            return "no"
        }

        private fun getCustomizationData(): HashMap<String, String> {
            // Maps eventName, plus each column, section and field key, to its showCustomization
            // result converted with getIntValue and written as text; tax keys are not included.
            val customizationEventData: HashMap<String, String> = HashMap()
            customizationEventData.put("eventName", "print_customization_event")
            val columnsToCustomise = AppConstants.printColumns()
            val sectionsToCustomise = AppConstants.printSections()
            val printFieldsToCustomise = AppConstants.printFields()

            for (colPref in columnsToCustomise) {
                customizationEventData.put(colPref, appContext.salesPrintHelper().showCustomization(colPref, AppConstants.checkedByDefault().contains(colPref)).getIntValue().toString())
            }

            for (sectionPref in sectionsToCustomise) {
                customizationEventData.put(sectionPref, appContext.salesPrintHelper().showCustomization(sectionPref, AppConstants.checkedByDefault().contains(sectionPref)).getIntValue().toString())
            }

            for (fieldPref in printFieldsToCustomise) {
                customizationEventData.put(fieldPref, appContext.salesPrintHelper().showCustomization(fieldPref, AppConstants.checkedByDefault().contains(fieldPref)).getIntValue().toString())
            }
            return customizationEventData
        }


        @JvmStatic
        fun logLogin(appContext: AppContext) {
            initializeValues(appContext,brandingContext)
        }

        @JvmStatic
        fun logSystemInformation(appContext: AppContext) {
            initializeValues(appContext,brandingContext)
        }

        private fun startUpFirebaseEvents() {
            logItemWithImageCount()

            logLiveStockMode()
        }

        private fun logItemWithImageCount() {
            val eventData: HashMap<String, String> = HashMap()
            eventData.put("eventName", "item_with_image_count_event")
            eventData.put("itemWithImageCount", domainContext.productsRepository().findProductCountWithImage())
            postLogIntoFirebase(eventData)
        }

        private fun logLiveStockMode() {
            val eventData: HashMap<String, String> = HashMap()
            initializeValues(appContext,brandingContext)
        }

        @JvmStatic
        fun logSelectedCustomer(appContext: AppContext, customerViewModel: CustomerViewModel?) {
            // A null customer ends the call before cached values are refreshed.
            if (customerViewModel == null) {
                return
            }
            initializeValues(appContext,brandingContext)

        }

        @JvmStatic
        fun logItemSearch(appContext: AppContext, itemName: String, searchType: SalesConstants.SearchType) {
            // Here the brandingContext argument is evaluated inside the try, so even an unset
            // field is swallowed.
            try {
                initializeValues(appContext,brandingContext)
            } catch (e: Exception) {

            }
        }

        @JvmStatic
        fun logFirebaseEvent(eventName: String) {
            val eventData: HashMap<String, String> = HashMap()
            eventData.put("eventName", eventName)
            postLogIntoFirebase(eventData)
        }

        @JvmStatic
        fun postLogIntoFirebase(logDetails: HashMap<String, String>) {
            try {
                initializeValues(appContext,brandingContext)
                // liveStockMode must be set here because defaultLogDetails reads it, and an unset
                // lateinit would throw into the catch below.
                liveStockMode = salesContext.productValidations().getLiveStockMode()


                // The combined pairs start with the eight defaults, followed by each entry of
                // logDetails except eventName.
                var others: Array<Pair<String, String>> = emptyArray<Pair<String, String>>() + defaultLogDetails()

                for ((key, value) in logDetails) {
                    if (key != "eventName") {
                        others += Pair(key, value)
                    }
                }

                println(logDetails["eventName"].toString() + " :::::  " + logDetails)
            } catch (e: Exception) {
                // Exceptions are printed and not rethrown.
                println(e.toString())
            }
        }

        private fun defaultLogDetails(): Array<Pair<String, String>> {
            // Reads eight private lateinit fields; any still unassigned throws.
            return arrayOf(Pair("customerId", locationCustomerId),
                    Pair("email", registerEmail),
                    Pair("mobile", registerMobile),
                    Pair("userName", userName),
                    Pair("registerName", registerName),
                    Pair("baseProductName", baseProductName),
                    Pair("liveStockMode", liveStockMode),
                    Pair("isLive", isLive)
            )
        }

        @JvmStatic
        fun setFabricUserDetails(context: Context) {
            // This path assigns brandingContext from a Context before using it, so it can run
            // first; a null appContext on the instance throws at the !!.
            brandingContext = BrandingContext.instance(context)

            val appContext = brandingContext.appContext!!

            initializeValues(appContext,brandingContext)

        }

        @JvmStatic
        fun measureTimeAndLog(logDetails: HashMap<String, String>, block: () -> HashMap<String, String>) {
            // Wall-clock milliseconds around block. Its result is merged into the caller's map,
            // which is mutated, before timeTaken is added and the whole map is posted.
            val startTime = System.currentTimeMillis()
            logDetails.putAll(block())
            val timeTaken = System.currentTimeMillis() - startTime
            logDetails.put("timeTaken", timeTaken.toString())
            postLogIntoFirebase(logDetails)
        }

        @JvmStatic
        fun postSavedLogDetailsToSam() {
            // Replays rows stored under type SAM, each with clearFromDb and its id. Only rows
            // answered with 200 are deleted; the rest stay for the next call.
            val errorLoggerModelRepository = domainContext.errorLogModelRepository()

            val savedErrors = errorLoggerModelRepository?.getErrorLogs("SAM")

            savedErrors?.forEach {
                postLogToSam(it.errorHeading, it.errorJson, clearFromDb = true, id = it.id)
            }
        }

        @JvmStatic
        fun buildErrorMessage(throwable: Throwable): Pair<String, String> {
            // The description appends every frame followed by a comma, then Caused By: and the
            // cause's frames, so without a cause it ends in Caused By: with nothing after.
            val summary = throwable.toString()
            var description: String = throwable.toString() + " | "
            for (element in throwable.stackTrace) {
                description += "$element,"
            }
            description += " Caused By: "
            throwable.cause?.stackTrace?.let {
                for (element in it) {
                    description += "$element,"
                }
            }
            return Pair(summary, description)
        }

        @JvmStatic
        fun postLogToSam(errorHeading: String, errorBody: String, saveToDb: Boolean = false, clearFromDb: Boolean = false, id: Long = 0L) {
            // Returns early when getCustomerId is empty or either text mentions Unable to connect
            // to server, ignoring case. The JSON is built in both branches. saveToDb stores only
            // heading and body, and the JSON is rebuilt when the row is replayed.
            if (getCustomerId().length == 0  || isUnableToConnectToServerError(errorHeading, errorBody)) return

            val errorJson = buildErrorJson(errorHeading, errorBody)

            println("SAM log json $errorJson")

            if (saveToDb) {
                val errorLoggerModelRepository = domainContext.errorLogModelRepository()

                errorLoggerModelRepository?.addErrorLog(errorHeading, errorBody, "SAM")
            } else {
                postToSamAsync(errorJson, clearFromDb, id)
            }
        }

        private fun isUnableToConnectToServerError(errorSummary: String, errorDescription: String): Boolean {
            return errorDescription.contains("Unable to connect to server", true) ||
                    errorSummary.contains("Unable to connect to server", true)
        }

        private fun postToSamAsync(errorJson: String, clearFromDb: Boolean = false, id: Long = 0L) {

            println(":::::::Sam iot: ${ServerAddress.url("/analytics/ismile/whatsnow_service.php")}")
            println(":::::::Sam json: $errorJson")

            // The POST runs on a background thread. A throw from the client is printed and
            // rethrown inside that task, and the stored row is deleted only on status 200 with
            // clearFromDb set.
            doAsync {
                val response: APIResponse? = try {
                    apiClient.postWithHeaders(ServerAddress.url("/analytics/ismile/whatsnow_service.php"),
                            errorJson,
                            getSamHeader()!!
                    )
                } catch (e: Throwable) {
                    println("Cannot connect to server.")
                    throw e
                }

                if (response == null) println("Cannot connect to server.")
                else {
                    if (response.statusCode() == 200) {
                        println("Logged to SAM.")
                        if (clearFromDb) {
                            val errorLoggerModelRepository = domainContext.errorLogModelRepository()
                            errorLoggerModelRepository?.deleteErrorLog(id)
                        }
                    } else println("Error while logging to SAM.")
                }
            }
        }

        private fun buildErrorJson(errorHeading: String, errorBody: String): String {
            val errorBodySample = HashMap<String, String>()
            // This customer id comes from the registration key store and throws at the !! below if
            // null. The early check in postLogToSam instead reads getCustomerId from the register
            // response map.
            val customerId = brandingContext.registerLibraryContext().registrationKeyStoreOperations().getLocationCustomerId()

            val errorSummary = buildErrorSummary(errorHeading)

            errorBodySample["page"] = errorSummary
            errorBodySample["purpose"] = "report_issue"
            errorBodySample["customer_id"] = customerId!!
            errorBodySample["summary"] = errorSummary
            errorBodySample["base_product_id"] = "500-07.0"
            errorBodySample["product_code"] = "520"
            errorBodySample["complaint_status"] = "T71"
            errorBodySample["complaint_type"] = "166"
            errorBodySample["description"] = errorBody

            return Gson().toJson(errorBodySample)
        }

        private fun buildErrorSummary(errorHeading: String): String {
            val customerId = brandingContext.registerLibraryContext().registrationKeyStoreOperations().getLocationCustomerId()
            val registerName = brandingContext.appSettings().registerName
            val userName = brandingContext.appSettings().userName
            // Keeps the text before the first ||, so a heading from
            // Throwable.postAndPrintStackTrace reduces to the throwable's toString.
            val errorHeadingTrimmed = errorHeading.split("||").first()
            val operatingSystem = Build.VERSION.RELEASE
            val ram = ReportIssue.getRamSize(appContext)
            val appVersion = "21.4.0"
            val baseProduct = brandingContext.appSettings().baseProductName
            return "custId $customerId, Ctr: $registerName, UserName: $userName,  Desc: $errorHeadingTrimmed, Os: $operatingSystem, Ram: $ram, App Version: $appVersion, Base product: $baseProduct"
        }

        fun getCustomerId(): String {
            val registerResponceMap = brandingContext.appSettings().getRegisterResponceMap()
            // A missing customerId key yields the text null, since toString runs on a null value;
            // only a null map gives an empty string.
            return registerResponceMap?.let { it["customerId"].toString() } ?: ""
        }

        @JvmStatic
        fun postEventForAddonAnalytics(payLoad: String) {
            println("SAM log json $payLoad")

            println("======Addon url==: ${ServerAddress.url("/analytics/service/handle_json_request.php")}")

            doAsync {
                val response: APIResponse? = try {
                    apiClient.postWithHeaders(ServerAddress.url("/analytics/service/handle_json_request.php"),
                            payLoad,
                            getSamHeader()!!
                    )
                } catch (e: Exception) {
                    // For an Exception this resolves to the print-only overload, so failures here
                    // are not posted to SAM.
                    postAndPrintStackTrace(e)
                    null
                }

                if (response == null) println("Cannot connect to server.")
                else {
                    if (response.statusCode() == 200) {
                        println("Addon entry successfully added")
                    } else println("Error while adding Addon Analytics entry.")
                }
            }
        }

        fun saveUnSyncedPrintAnalytics(posPrintData: String?) {
            // Null input does nothing. Otherwise the JSON is parsed into a map, kept in
            // posPrintDataAMap and handed to the sales service; a null parse result throws at the
            // !!.
            if (posPrintData != null) {
                posPrintDataAMap = JSONMapper().jsonStringToMap(posPrintData)!!
                salesService = appContext.salesService()
                salesService.saveUnsyncedSalePrintData(posPrintDataAMap)
            }
        }

        private fun getPosPrintAnalyticsData(payLoad: String): String? {
            val payLoadMap: HashMap<String, Any> = JSONMapper().jsonStringToMap(payLoad)!!
            // Expects analytics[0].subcategory.pos_print_data; any other shape fails on a cast.
            val analyticsList = payLoadMap["analytics"] as ArrayList<*>
            val eventDetail = analyticsList.get(0) as LinkedHashMap<*, *>
            val subCategory = eventDetail["subcategory"] as LinkedHashMap<*, *>
           return subCategory["pos_print_data"] as String?
        }

        internal fun getSamHeader(): ArrayList<android.util.Pair<String, String>>? {
            // Returns a list with one User-Agent header, so the !! at both call sites holds.
            val headerList = ArrayList<android.util.Pair<String, String>>()
            headerList.add(android.util.Pair("User-Agent", "(VENDOR SellQuick)"))
            return headerList
        }

        @JvmStatic
        fun logException(eventName: String, vararg attributes: String) {
        }

        @JvmStatic
        fun realmCompact(totalSpaceInKB: Long, freeSpacePercent: Float, appContext: AppContext) {
        }
    }
}

fun Throwable.postAndPrintStackTrace() {
    // Posts with heading toString || frames and body frames Caused by: cause frames, where a
    // missing cause appears as null.
    printStackTrace()
    AnalyticsUtils.postLogToSam("${this.toString()} || ${this.stackTrace.contentToString()}", "${this.stackTrace.contentToString()} Caused by: ${this.cause?.stackTrace?.contentToString()}")
}

/**
 * Kotlin picks this over the Throwable version whenever the static type is Exception, and it only
 * prints.
 */
fun Exception.postAndPrintStackTrace() {
    printStackTrace()
}

/**
 * JvmName gives Java callers distinct names, while Kotlin chooses between these two by the
 * argument's static type.
 */
@JvmName("postThrowableAndPrintStackTrace")
fun postAndPrintStackTrace(throwable: Throwable) = throwable.postAndPrintStackTrace()

@JvmName("postExceptionAndPrintStackTrace")
fun postAndPrintStackTrace(exception: Exception) = exception.postAndPrintStackTrace()
