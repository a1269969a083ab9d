/*
 * LocalStorageOperator reads and writes register, license, sequence-number, language and
 * print-profile settings in a KeyValueStore. initializeKeyStoreInstance must run before any other
 * member that touches the store, because the store field is lateinit. Most getters catch
 * SnappydbException, pass it to the listener taken from the ModelContext, and return a fallback
 * such as an empty string, 1, -1 or false. Some getters write a default into the store the first
 * time the key is missing. Setters either report failures the same way or let SnappydbException
 * reach the caller.
 */
package com.rennero.sellquick.commondomainmodellibrary.storage

import com.rennero.sellquick.commondomainmodellibrary.ModelContext
import com.rennero.sellquick.commondomainmodellibrary.R
import com.rennero.sellquick.commondomainmodellibrary.listener.BaseApplicationListener
import com.snappydb.SnappydbException

class LocalStorageOperator(private val modelContext: ModelContext? = null) {

    /**
     * Captured once at construction and null when no ModelContext is given. Calls written with ?.
     * then skip reporting, while calls written with !! need a listener to be present whenever the
     * store throws.
     */
    private var parentModuleListener: BaseApplicationListener? = modelContext?.baseApplicationListener
    /**
     * Assigned only by initializeKeyStoreInstance; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyValueStore:KeyValueStore
    /**
     * These three fields are returned by the matching print-profile getters only when the store
     * throws. Nothing in this class reassigns them, so that fallback is an empty string.
     */
    private var salePrintProfile: String=""
    private var orderPrintProfile: String=""
    private var saleReturnPrintProfile: String=""
    /**
     * Fallback for getOfflineSalesPostedBeforeSync when the read throws; nothing here reassigns
     * it, so it stays false.
     */
    private var offlineSalesPostedBeforeSync: Boolean = false

    fun getModelContext():ModelContext?{
        return modelContext
    }
    /**
     * Must be called before any store-backed getter or setter, including the computed properties
     * below.
     */
    fun initializeKeyStoreInstance(keyValueStore:KeyValueStore) {
        this.keyValueStore = keyValueStore
    }

    /**
     * The whole map is stored under one key, replacing any earlier bundle; a write failure is
     * reported, not rethrown.
     */
    fun saveCustomerGstBundle(gstData: HashMap<String, Any>) {
        try {
            keyValueStore.put(Storage.CUSTOMER_STATE_LIST, gstData)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }
    }

    /**
     * Stores the value unchanged under the key that getInvoiceNo reads back.
     */
    fun saveNextInvoiceNumber(invoiceNo: Long) {
        try {
            keyValueStore.putLong(Register.INVOICE_SEQUENCE, invoiceNo)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }
    }

    // The license counts as ended when either the app expiry date or the POS expiry date has passed
    fun hasLicenseExpiryDateEnded() : Boolean {
        // Outside live mode the expiry check is skipped and the method returns false. A failed
        // live-mode read also counts as not live.
        if (isInLiveMode()) {
            try {
                // The app expiry date is stored without a time part, so the end-of-day time is
                // appended to match the pattern. A stored date therefore stays valid until
                // 23:59:59 on that day. With no listener, both checks fall back to false.
                val expiryDateEnded = parentModuleListener?.getFormattedLicenseExpiryDateValidity(getExpiryDate() + " " + DAY_END_TIME, "yyyy-MM-dd HH:mm:ss") ?: false
                // The POS expiry date is passed exactly as stored against the same date-time
                // pattern, with no time appended.
                val posExpiryDateEnded = parentModuleListener?.getFormattedLicenseExpiryDateValidity(getPosExpiryDate(), "yyyy-MM-dd HH:mm:ss") ?: false
                return expiryDateEnded || posExpiryDateEnded
            }catch (e : Exception){
                parentModuleListener?.postAndPrintStackTrace(null, e)
            }
        }
        return false
    }

    /**
     * Returns an empty string when the key holds null or the read throws.
     */
    fun getExpiryDate(): String {
        var expiryDate = ""
        try{
            expiryDate = keyValueStore.getString(EXPIRY_DATE) ?: ""
        }catch (e : SnappydbException){
            parentModuleListener?.postAndPrintStackTrace(null,e)
        }
        return expiryDate
    }

    /**
     * Same contract as getExpiryDate, for the POS expiry key.
     */
    fun getPosExpiryDate() : String {
        var posExpiryDate = ""
        try{
            posExpiryDate = keyValueStore.getString(POS_EXPIRY_DATE) ?: ""
        }catch (e : SnappydbException){
            parentModuleListener?.postAndPrintStackTrace(null,e)
        }
        return posExpiryDate
    }

    fun saveNextOrderRefNo(nextOrderRefNo: Long) {
        try {
            keyValueStore.putLong(Register.ORDER_REF_SEQUENCE, nextOrderRefNo)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

    }

    /**
     * There is no isKeyPresent check, so 1 is returned only when getLong throws SnappydbException;
     * otherwise the stored value is returned.
     */
    fun getInvoiceNo(): Long {
        val nextSaleID: Long
        try {
            nextSaleID = keyValueStore.getLong(Register.INVOICE_SEQUENCE)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
            return 1
        }

        return nextSaleID
    }

    fun getOrderRefNo(): Long {
        val nextRefID: Long
        try {
            // A missing key yields 1 without calling getLong, and a thrown read also yields 1. For
            // example, on a fresh store the first reference number is 1.
            nextRefID = if (keyValueStore.isKeyPresent(Register.ORDER_REF_SEQUENCE))
                keyValueStore.getLong(Register.ORDER_REF_SEQUENCE)
            else
                1
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
            return 1
        }

        return nextRefID
    }

    /**
     * Same contract as getInvoiceNo, for the separate Zakya order sequence key.
     */
    fun getOrderNoForZakya(): Long {
        val nextOrderID: Long
        try {
            nextOrderID = keyValueStore.getLong(Register.ORDER_SEQUENCE_ZAKYA)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
            return 1
        }

        return nextOrderID
    }

    /**
     * Writes the value read back by getOrderNoForZakya; a failure is only reported.
     */
    fun saveNextOrderNumberForZakya(orderNo: Long) {
        try {
            keyValueStore.putLong(Register.ORDER_SEQUENCE_ZAKYA, orderNo)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

    }

    fun setCurrentLanguageName(languageName: String) {
        try {
            keyValueStore.putString(Storage.CURRENT_LANGUAGE_NAME, languageName)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

    }

    /**
     * Both a stored empty string and a failed read end up as the English default below.
     */
    fun getCurrentLanguageName(): String {
        var currentLanguageName = ""
        try {
            currentLanguageName = keyValueStore.getString(Storage.CURRENT_LANGUAGE_NAME) ?: ""
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        if (currentLanguageName == "") {
            currentLanguageName = Storage.ENGLISH_LANGUAGE
        }

        return currentLanguageName
    }

    /**
     * -1 is the value returned when the read throws; a successful read returns the stored digit
     * count.
     */
    fun getInvoiceSequenceDigits(): Int {
        var sqnDigits = -1
        try {
            sqnDigits = keyValueStore.getInt(Register.INVOICE_SEQ_DIGITS)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        return sqnDigits
    }

    /**
     * Same -1 fallback as getInvoiceSequenceDigits, for the order sequence.
     */
    fun getOrderSequenceDigits(): Int {
        var ordSequenceDigits = -1
        try {
            ordSequenceDigits = keyValueStore.getInt(Register.ORDER_SEQ_DIGITS)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        return ordSequenceDigits
    }

    /**
     * Writes the flag that isFromLogin reads back.
     */
    fun updateIsFromLoginShouldFetchFavourites(fetchFavourites: Boolean) {
        try {
            keyValueStore.putBoolean(Storage.SHOULD_FETCH_FAVOURITES, fetchFavourites)
        } catch (e: SnappydbException) {
            parentModuleListener!!.postAndPrintStackTrace(null, e)
        }

    }

    /**
     * On a failed read this returns the backing field, which is false.
     */
    fun getOfflineSalesPostedBeforeSync(): Boolean {
        return try {
            keyValueStore.getBoolean(Storage.OFFLINE_SALES_POSTED_BEFORE_SYNC)
        } catch (e: SnappydbException) {
            parentModuleListener!!.postAndPrintStackTrace(null, e)
            offlineSalesPostedBeforeSync
        }

    }

    /**
     * No try/catch here, so a SnappydbException reaches the caller.
     */
    fun setOfflineSalesPostedBeforeSync(value: Boolean) {
        keyValueStore.putBoolean(Storage.OFFLINE_SALES_POSTED_BEFORE_SYNC, value)
    }

    /**
     * Defaults to true, and the default is kept when the key is absent or the read throws. Only a
     * stored value can make this false.
     */
    val isFromLogin: Boolean
        get() {
            var isLogin = true
            try {
                if (keyValueStore.isKeyPresent(Storage.SHOULD_FETCH_FAVOURITES)) {
                    isLogin = keyValueStore.getBoolean(Storage.SHOULD_FETCH_FAVOURITES)
                }
            } catch (e: SnappydbException) {
                parentModuleListener?.postAndPrintStackTrace(null, e)
            }

            return isLogin
        }

    /**
     * True only when the stored flavor equals "zoho" exactly; the comparison is case-sensitive. A
     * failure is printed to the stack trace rather than sent to the listener.
     */
    val isZoho: Boolean
        get() {
            try {
                return keyValueStore.getString(App.APP_FLAVOR) == "zoho"
            } catch (e: SnappydbException) {
                e.printStackTrace()
                return false
            }

        }

    /**
     * Returns false when the read throws.
     */
    val isUserHasBflLicense: Boolean
        get() {
            var hasBflLicense = false
            try {
                hasBflLicense = keyValueStore.getBoolean(Storage.HAS_BFL_LICENSE)
            } catch (e: SnappydbException) {
                parentModuleListener?.postAndPrintStackTrace(null, e)
            }

            return hasBflLicense
        }

    fun setUserHasBflLicense(isUserHasBflLicense: Boolean) {
        try {
            keyValueStore.putBoolean(Storage.HAS_BFL_LICENSE, isUserHasBflLicense)
        } catch (e: SnappydbException) {
            parentModuleListener!!.postAndPrintStackTrace(null, e)
        }

    }

    /**
     * A failure here is only printed, not posted to the listener, and the result is an empty
     * string.
     */
    val locationCustomerId: String
        get() {
            var locationCustomerId = ""
            try {
                locationCustomerId = keyValueStore.getString(Storage.LOCATION_CUSTOMER_ID) ?: ""
            } catch (e: SnappydbException) {
                e.printStackTrace()
            }

            return locationCustomerId
        }

    /**
     * Gates hasLicenseExpiryDateEnded. A read failure returns false, which also turns the expiry
     * check off.
     */
    fun isInLiveMode(): Boolean {
        var isInLiveMode = false
        try {
            isInLiveMode = keyValueStore.getBoolean(Register.GO_TO_LIVE)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        return isInLiveMode
    }

    /**
     * On the first read with no key, English is written into the store and returned. Later reads
     * return whatever is stored. If the store throws, English is still returned.
     */
    val printLabelLanguage: String
        get() {
            var language = Storage.ENGLISH_LANGUAGE
            try {
                if (keyValueStore.isKeyPresent(Storage.PRINT_LABEL_LANGUAGE)) {
                    language = keyValueStore.getString(Storage.PRINT_LABEL_LANGUAGE)
                } else {
                    keyValueStore.putString(Storage.PRINT_LABEL_LANGUAGE, Storage.ENGLISH_LANGUAGE)
                }
            } catch (e: SnappydbException) {
                parentModuleListener?.postAndPrintStackTrace(null, e)
            }

            return language
        }

    /**
     * Returns an empty string when the key holds null or the read throws.
     */
    val registerId: String
        get() {
            var registerId = ""
            try {
                registerId = keyValueStore.getString(Register.REGISTER_ID) ?: ""
            } catch (e: SnappydbException) {
                parentModuleListener?.postAndPrintStackTrace(null, e)
            }

            return registerId
        }

    /**
     * No catch here, so a SnappydbException propagates out of the property getter to the caller.
     */
    val locationId: Long
        get() = keyValueStore.getLong(Register.LOCATION_ID)

    @Throws(SnappydbException::class)
    fun setLocationId(value: Long) {
        keyValueStore.putLong(Register.LOCATION_ID, value)
    }

    /**
     * Returns an empty string when the value is absent or the read fails; setBaseUrl writes the
     * same key.
     */
    fun getBaseUrl(): String {
        var baseUrl = ""
        try {
            baseUrl = keyValueStore.getString(Register.SIGN_UP_LIBRARY_BASE_URL) ?: ""
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        return baseUrl
    }

    fun setBaseUrl(value: String) {
        try {
            keyValueStore.putString(Register.SIGN_UP_LIBRARY_BASE_URL, value)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

    }

    /**
     * Reads the selected-product map and casts its "name" entry to String. Only SnappydbException
     * is caught, so a map without a String under "name" makes the cast exception reach the caller.
     */
    val baseProductName: String
        get() {
            var name = ""
            try {
                val selectedProduct = keyValueStore.getMap(Register.SELECTED_PRODUCT)
                name = selectedProduct["name"] as String
            } catch (e: SnappydbException) {
                parentModuleListener?.postAndPrintStackTrace(null, e)
            }

            return name
        }

    /**
     * Returns 0 when the read throws.
     */
    fun getUserId() : Long{
        var userId : Long = 0
        try {
            userId = keyValueStore.getLong(Register.USER_ID)
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        return userId
    }

    fun setUserId(userId: Long){
        try {
          keyValueStore.putLong(Register.USER_ID, userId)
        } catch (e: SnappydbException) {
            parentModuleListener!!.postAndPrintStackTrace(null, e)
        }
    }

    /**
     * Each stored element is cast to String. A null array gives an empty list, and a thrown read
     * leaves the list empty.
     */
    fun getLocationIds() : ArrayList<String>{
        var locationIds = ArrayList<String>()
        try {
            val mutableLIst = keyValueStore.getArray(Register.LOCATION_IDS)
            locationIds = mutableLIst?.mapTo(ArrayList()) { it as String } ?: ArrayList()
        } catch (e: SnappydbException) {
            parentModuleListener!!.postAndPrintStackTrace(null, e)
        }

        return locationIds
    }


    /**
     * Defaults to 1, not 0, when the read throws.
     */
    val companyId: Long
        get() {
            var companyId: Long = 1
            try {
                companyId = keyValueStore.getLong(Register.COMPANY_ID)
            } catch (e: SnappydbException) {
                parentModuleListener!!.postAndPrintStackTrace(null, e)
            }

            return companyId
        }

    val registerName: String
        get() {
            var registerName = ""
            try {
                registerName = keyValueStore.getString(Register.REGISTER_NAME) ?: ""
            } catch (e: SnappydbException) {
                parentModuleListener!!.postAndPrintStackTrace(null, e)
            }

            return registerName
        }

    val registerSessionId: String
        get() {
            var sessionId = ""
            try {
                sessionId = keyValueStore.getString(Register.REGISTER_SESSION) ?: ""
            } catch (e: SnappydbException) {
                parentModuleListener!!.postAndPrintStackTrace(null, e)
            }

            return sessionId
        }

    fun getUserName(): String {
        var usrNM = ""
        try {
            usrNM = keyValueStore.getString(Register.USER_NAME) ?: ""
        } catch (e: SnappydbException) {
            parentModuleListener!!.postAndPrintStackTrace(null, e)
        }

        return usrNM
    }

    /**
     * Failures are only printed, and the result is then an empty string, even though the type
     * allows null.
     */
    val secureAppRegisterAuthToken: String?
        get() {
            var authToken = ""
            try {
                authToken = keyValueStore.getString(Register.SECURE_APP_REGISTER_AUTH_TOKEN)
            } catch (e: SnappydbException) {
                e.printStackTrace()
            }

            return authToken
        }

    val deviceId: String
        get() {
            var deviceId = ""
            try {
                deviceId = keyValueStore.getString(Register.DEVICE_ID) ?: ""
            } catch (e: SnappydbException) {
                parentModuleListener!!.postAndPrintStackTrace(null, e)
            }

            return deviceId
        }

    /**
     * Defaults to 1 when the read throws.
     */
    val divisionId: Int
        get() {
            var divisionId = 1
            try {
                divisionId = keyValueStore.getInt(Register.DIVISION_ID)
            } catch (e: SnappydbException) {
                parentModuleListener!!.postAndPrintStackTrace(null, e)
            }

            return divisionId
        }

    /**
     * When the key is missing, the default 3-inch sale profile is written and returned, so later
     * reads find it. If the store throws, the salePrintProfile field is returned instead.
     */
    fun getSalePrintProfile(): String {
        try {
            var profile = Print.SALES_DEF_3INCH

            if (keyValueStore.isKeyPresent(Print.SALE_PRINT_PROFILE))
                profile = keyValueStore.getString(Print.SALE_PRINT_PROFILE)
            else
                keyValueStore.putString(Print.SALE_PRINT_PROFILE, profile)

            return profile
        }catch (e : SnappydbException){
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        return salePrintProfile
    }

    /**
     * The write is not wrapped in try/catch, so the caller must handle SnappydbException.
     */
    @Throws(SnappydbException::class)
    fun setSalePrintProfile(salePrintBillType:String){
        keyValueStore.putString(Print.SALE_PRINT_PROFILE, salePrintBillType)
    }

    /**
     * Follows the same seed-on-first-read pattern as getSalePrintProfile, with the order default
     * and the orderPrintProfile fallback.
     */
    fun getOrderPrintProfile(): String {
        try {
            var profile = Print.ORDER_DEF_3INCH

            if (keyValueStore.isKeyPresent(Print.ORDER_PRINT_PROFILE))
                profile = keyValueStore.getString(Print.ORDER_PRINT_PROFILE)
            else
                keyValueStore.putString(Print.ORDER_PRINT_PROFILE, profile)

            return profile
        } catch (e: SnappydbException) {
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        return orderPrintProfile
    }

    /**
     * The parameter shadows the field of the same name, so only the store is written and the field
     * is left unchanged.
     */
    @Throws(SnappydbException::class)
    fun setOrderPrintProfile(orderPrintProfile: String) {
        keyValueStore.putString(Print.ORDER_PRINT_PROFILE, orderPrintProfile)
    }

    /**
     * Follows the same seed-on-first-read pattern, with the sale-return default and the
     * saleReturnPrintProfile fallback.
     */
    fun getSaleReturnPrintProfile(): String {
        try {
            var profile = Print.SALESRETURN_DEF_3INCH
            if (keyValueStore.isKeyPresent(Print.SALE_RETURN_PRINT_PROFILE))
                profile = keyValueStore.getString(Print.SALE_RETURN_PRINT_PROFILE)
            else
                keyValueStore.putString(Print.SALE_RETURN_PRINT_PROFILE, profile)

            return profile
        } catch (e : SnappydbException){
            parentModuleListener?.postAndPrintStackTrace(null, e)
        }

        return saleReturnPrintProfile
    }

    /**
     * The parameter shadows the field; only the store is updated, and SnappydbException reaches
     * the caller.
     */
    @Throws(SnappydbException::class)
    fun setSaleReturnPrintProfile(saleReturnPrintProfile:String){
        keyValueStore.putString(Print.SALE_RETURN_PRINT_PROFILE, saleReturnPrintProfile)
    }

    /**
     * Reads a boolean resource from the activity context rather than from the store. Returns false
     * when the context, activity context or resources are null.
     */
    val isMobile: Boolean
        get() {
            try {
                return modelContext?.activityContext?.resources?.getBoolean(R.bool.is_mobile) ?: false
            } catch (e: SnappydbException) {
                e.printStackTrace()
            }

            return false
        }

    /**
     * Key names and default values shared by the accessors above, grouped by area.
     */
    companion object {
        /**
         * Appended to the date-only expiry date so the date-time comparison covers the whole final
         * day.
         */
        const val DAY_END_TIME = "23:59:59"
        const val EXPIRY_DATE = "expiryDate"
        const val POS_EXPIRED_IN = "posExpiredIn"
        const val POS_EXPIRY_DATE = "posExpiryDate"

        /**
         * Store keys for register identity, sequences and sign-up settings.
         */
        object Register {
            const val INVOICE_SEQUENCE = "invoiceSequence"
            const val INVOICE_PREFIX = "invoicePrefix"
            const val ORDER_REF_SEQUENCE = "orderRefSequence"
            const val ORDER_SEQUENCE_ZAKYA = "orderSequence"
            const val SELECTED_PRODUCT = "selectedProduct"
            const val GO_TO_LIVE = "signUpLibrary_goToLive"
            val SIGN_UP_LIBRARY_BASE_URL = "signUpLibrary_baseUrl"
            const val REGISTER_ID = "registerId"
            val USER_ID = "userId"
            const val LOCATION_ID = "locationId"
            const val LOCATION_IDS = "locationIds"
            const val COMPANY_ID = "companyId"
            const val REGISTER_NAME = "registerName"
            const val USER_NAME = "userName"
            const val REGISTER_KEY = "registerKey"
            const val REGISTER_SESSION = "sessionId"
            const val SECURE_APP_REGISTER_AUTH_TOKEN = "signUpLibrary_authToken"
            const val DEVICE_ID = "deviceId"
            const val DIVISION_ID = "divisionId"
            const val ORDER_SEQ_DIGITS = "orderSequenceDigits"
            const val INVOICE_SEQ_DIGITS = "invoiceSequenceDigits"
        }

        /**
         * Store keys for print profiles and the default profile names that the getters seed when a
         * key is missing.
         */
        object Print {
            const val SALE_PRINT_PROFILE = "salePrintProfile"
            const val SALESRETURN_DEF_3INCH = "Sellquick_def_sr_gst_3inch"
            const val ORDER_PRINT_PROFILE = "orderPrintProfile"
            const val SALE_RETURN_PRINT_PROFILE = "saleReturnPrintProfile"
            const val ORDER_DEF_3INCH = "Sellquick_def_so_gst_3inch"
            const val SALES_DEF_3INCH = "Sellquick_def_3inch_gst"
        }

        /**
         * Store keys for app-level values; isZoho reads APP_FLAVOR.
         */
        object App {
            const val APP_FLAVOR = "appFlavor"
            const val APP_VERSION = "appVersion"
            const val WHATS_NEW_APP_VERSION = "whatsNewAppFlavor"
        }

        /**
         * Store keys for language, favourites, licence and sync flags, plus the English default
         * used by both language getters.
         */
        object Storage {
            val LOCATION_CUSTOMER_ID = "signUpLibrary_locationCustomerId"
            val PRINT_LABEL_LANGUAGE = "print_label_lang"
            const val CURRENT_LANGUAGE_NAME = "current_language_name"
            val ENGLISH_LANGUAGE = "English (en)"
            val SHOULD_FETCH_FAVOURITES = "shouldFetchFavourites"
            const val CUSTOMER_STATE_LIST = "gst_state_list"
            const val HAS_BFL_LICENSE = "valid_bfl_user"
            const val OFFLINE_SALES_POSTED_BEFORE_SYNC = "offline_sales_posted_before_sync"
        }
    }
}
