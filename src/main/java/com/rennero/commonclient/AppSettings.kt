/*
 * Persists the client's settings, session identifiers, sequence counters and print preferences as
 * typed entries in a KeyValueStore. Each entry sits under a fixed string key or under a key built
 * from a prefix and a caller's tag. Most getters take one of two shapes. Either they read the key
 * directly and fall back to a constant or a private field when SnappydbException is thrown, or
 * they check isKeyPresent first and, when the key is missing, write a default and return it so
 * later reads see that same value. Several methods share keys and act in pairs, such as
 * fullSyncComplete and fullSyncFailed flipping both sync flags together, while one companion flag
 * lives only in memory for the whole process.
 */
package com.rennero.commonclient

import com.rennero.client.model.KeyValueStore
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.receivers.NetworkChangeReceiver
import com.rennero.commonclient.utils.postAndPrintStackTrace
import com.rennero.library.customer.customermaster.repository.SalesmanRepository
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.snappydb.SnappydbException

/**
 * Every setting is read from and written to keystore; appContext supplies the Android contexts,
 * string resources and domain services used by the connection check, the mobile flag and the
 * language lookup.
 */
class AppSettings(private val keystore: KeyValueStore, private val appContext: AppContext) {

    /**
     * Key names and one in-memory flag shared by every AppSettings instance.
     */
    companion object {

        const val USER = "user"

        /**
         * Key read by isUserHasBflLicense and written by setUserHasBflLicense.
         */
        const val HAS_BFL_LICENSE = "valid_bfl_user"

        const val ROLE_NAME: String = "roleName"

        val USER_ID = "userId"

        val SHOULD_FETCH_FAVOURITES = "shouldFetchFavourites"

        val SIGN_UP_LIBRARY_BASE_URL = "signUpLibrary_baseUrl"

        val SIGN_UP_LIBRARY_SHOP_NAME = "signUpLibrary_shopName"

        val SIGN_UP_LIBRARY_STORE_ID = "signUpLibrary_storeId"

        /**
         * Held only in memory: it starts true each time the process starts, is shared by every
         * instance, and only salesAndOrdersCleared sets it to false, so shouldClearSalesAndOrders
         * reports true once per process run and never persists the answer.
         */
        var IS_CLEARING_SALES_FIRST_TIME = true

        /**
         * Key for the expiry text that hasLicenseExpiryDateEnded parses with the pattern
         * yyyy-MM-dd HH:mm:ss.
         */
        const val EXPIRY_DATE: String = "expiryDate"

        val CART_PANEL_STATE = "panelState"

        /**
         * Any value of the orientation constant other than zero counts as portrait; the constant
         * is read on each call, not cached.
         */
        fun isPortrait(): Boolean {
            return AppConstants.SELLQUICK_ORIENTATION != 0
        }

        val LOGIN_INFO = "loginInfo"

    }

    private var isRepUser: Boolean = false

    /**
     * Returns the stored sign-up flag. On the first call the key is absent, so it is seeded with
     * true and true is returned. A store error is reported and yields false, the same answer as a
     * completed sign-up. signUpComplete clears the flag.
     */
    fun shouldSignUp(): Boolean {
        try {
            if (keystore.isKeyPresent("com.rennero.settings.shouldSignUp")) {
                return keystore.getBoolean("com.rennero.settings.shouldSignUp")
            }
            keystore.putBoolean("com.rennero.settings.shouldSignUp", true)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

        return true
    }

    /**
     * Writes false to the key shouldSignUp reads, so later calls to shouldSignUp return false; a
     * failed write is only reported, leaving the flag as it was.
     */
    fun signUpComplete() {
        try {
            keystore.putBoolean("com.rennero.settings.shouldSignUp", false)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Same read-or-seed shape as shouldSignUp, on the key that setFullSyncResourcesStatus,
     * fullSyncComplete and fullSyncFailed also write: a missing key is seeded with true, and a
     * store error yields false.
     */
    fun shouldFullSyncResources(): Boolean {
        try {
            if (keystore.isKeyPresent("com.rennero.settings.shouldFullSync")) {
                return keystore.getBoolean("com.rennero.settings.shouldFullSync")
            }
            keystore.putBoolean("com.rennero.settings.shouldFullSync", true)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

        return true
    }

    /**
     * Values returned by isSettingHeaderClicked and isSettingsScreenVisited when their stored read
     * throws.
     */
    private var isSettingHeaderClicked = false
    private var isSettingsScreenVisited = false

    fun setFullSyncResourcesStatus(status: Boolean) {
        try {
            keystore.putBoolean("com.rennero.settings.shouldFullSync", status)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Stores the facing value exactly as given; getCameraSourceFacing reads the same key.
     */
    fun cameraSourceFacing(facing: Int) {
        try {
            keystore.putInt("camera facing", facing)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Returns the stored facing value and seeds 0 on first use. A store error during the read or
     * the seed write is reported and 0 is returned, so callers see 0 whenever nothing readable is
     * stored.
     */
    fun getCameraSourceFacing(): Int {
        try {
            return if (keystore.isKeyPresent("camera facing")) {
                keystore.getInt("camera facing")
            } else {
                keystore.putInt("camera facing", 0)
                0
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return 0
    }

    /**
     * Sets the flag that shouldForceFullSync returns and that runConnectionValidations consults
     * when the device is offline.
     */
    fun forceFullSync(enableForceFullSync: Boolean) {
        try {
            keystore.putBoolean("is_force_full_sync", enableForceFullSync)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Read-or-seed with default true: the first call stores true and returns it. The local starts
     * as false and is set to true only after the seed write succeeds, so a store error at any step
     * returns false.
     */
    fun shouldShowHelpUsImprovement(): Boolean {
        var shouldShowImprovements = false

        try {
            if (keystore.isKeyPresent("show_help_us_improvement_screen")) {
                shouldShowImprovements =
                        keystore.getBoolean("show_help_us_improvement_screen")
            } else {
                keystore.putBoolean("show_help_us_improvement_screen", true)
                shouldShowImprovements = true
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return shouldShowImprovements
    }

    fun setShouldShowHelpUsImprovement(shouldShowHelpUsImprovement: Boolean) {
        try {
            keystore.putBoolean(
                    "show_help_us_improvement_screen",
                    shouldShowHelpUsImprovement
            )
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Same shape as shouldShowHelpUsImprovement for the animation flag: a missing key is stored
     * and returned as true, and a store error returns false.
     */
    fun shouldAnimate(): Boolean {
        var shouldAnimate = false

        try {
            if (keystore.isKeyPresent("should_animate")) {
                shouldAnimate = keystore.getBoolean("should_animate")
            } else {
                keystore.putBoolean("should_animate", true)
                shouldAnimate = true
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return shouldAnimate
    }

    fun setShouldAnimate(shouldAnimate: Boolean) {
        try {
            keystore.putBoolean("should_animate", shouldAnimate)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * A missing key is seeded with false, and any store error also gives false, so a forced full
     * sync is reported only after forceFullSync(true) has been stored.
     */
    fun shouldForceFullSync(): Boolean {
        try {
            return if (keystore.isKeyPresent("is_force_full_sync")) {
                keystore.getBoolean("is_force_full_sync")
            } else {
                keystore.putBoolean("is_force_full_sync", false)
                false
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return false
    }

    /**
     * Read-or-seed with false. fullSyncComplete sets this key to true and fullSyncFailed sets it
     * back to false.
     */
    fun isFullSyncComplete(): Boolean {
        try {
            return if (keystore.isKeyPresent("com.rennero.settings.isFullSyncComplete")) {
                keystore.getBoolean("com.rennero.settings.isFullSyncComplete")
            } else {
                keystore.putBoolean("com.rennero.settings.isFullSyncComplete", false)
                false
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return false
    }

    /**
     * Read-or-seed with false; setRightHandMode writes the same key.
     */
    fun isInRightHandMode(): Boolean {
        try {
            return if (keystore.isKeyPresent("com.rennero.settings.isInRightHandedMode")) {
                keystore.getBoolean("com.rennero.settings.isInRightHandedMode")
            } else {
                keystore.putBoolean("com.rennero.settings.isInRightHandedMode", false)
                false
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return false
    }

    /**
     * Reads the flag written by setOfflineSalesPostedBeforeSync without seeding it. If the read
     * throws, the private offlineSalesPostedBeforeSync field, initialised to false, is returned
     * instead.
     */
    fun getOfflineSalesPostedBeforeSync(): Boolean {
        try {
            return keystore.getBoolean("offline_sales_posted_before_sync")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return offlineSalesPostedBeforeSync
    }

    /**
     * Asks NetworkChangeReceiver for the current status using the application context; the !!
     * turns a null status into a NullPointerException for the caller.
     */
    fun isInternetConnected(): Boolean {
        return NetworkChangeReceiver.updateConnectionStatus(appContext.applicationContext())!!
    }

    /**
     * Chooses among three outcomes: connected, offline with a forced full sync pending, or plainly
     * offline. Only the middle case shows the dialog, and it returns ALL_VALIDATIONS_FAILED
     * straight after showing it, without waiting for the user. For example, offline with
     * is_force_full_sync stored as true gives ALL_VALIDATIONS_FAILED. Offline with the flag false
     * or absent gives NO_INTERNET, and the absent case also seeds the flag as false through
     * shouldForceFullSync.
     */
    fun runConnectionValidations(): AppConstants.InternetConnectionStatus {

        if (isInternetConnected()) {
            return AppConstants.InternetConnectionStatus.INTERNET_CONNECTED
        } else if (shouldForceFullSync()) {
            // A forced full sync cannot proceed offline, so the app is closed once the user confirms
            MaterialDialog.Builder(appContext.activityContext())
                    .title(appContext.fetchString(R.string.cannot_connect_to_internet))
                    .content(appContext.fetchString(R.string.please_enable_internet_full_sync))
                    .positiveText(appContext.fetchString(R.string.ok))
                    .cancelable(false)
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        // Pressing the positive button ends the process with exit status 0, so no
                        // code after the dialog runs in this process.
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                            System.exit(0)
                        }
                    }).positiveColorRes(R.color.colorAccent).show()
                    .getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
            return AppConstants.InternetConnectionStatus.ALL_VALIDATIONS_FAILED
        }

        return AppConstants.InternetConnectionStatus.NO_INTERNET
    }

    /**
     * Marks a finished full sync by writing both flags: isFullSyncComplete becomes true and
     * shouldFullSync becomes false. The second write runs only if the first succeeded, and a store
     * error is reported rather than thrown.
     */
    fun fullSyncComplete() {
        try {
            keystore.putBoolean("com.rennero.settings.isFullSyncComplete", true)
            keystore.putBoolean("com.rennero.settings.shouldFullSync", false)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Inverse of fullSyncComplete: isFullSyncComplete becomes false and shouldFullSync becomes
     * true, so shouldFullSyncResources asks for a full sync again on its next call.
     */
    fun fullSyncFailed() {
        try {
            keystore.putBoolean("com.rennero.settings.isFullSyncComplete", false)
            keystore.putBoolean("com.rennero.settings.shouldFullSync", true)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun setRightHandMode(value: Boolean) {
        try {
            keystore.putBoolean("com.rennero.settings.isInRightHandedMode", value)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Registration is needed whenever registerKey is absent; the stored value itself is not
     * examined. A store error yields false, the same answer as a registered device.
     */
    fun shouldRegister(): Boolean {

        var value: Boolean

        try {
            value = keystore.isKeyPresent("registerKey")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

        return !value
    }

    /**
     * Location selection is needed when the locationIds key is absent or holds an empty list. A
     * store error also yields true, as does a failed read inside getLocationIds, which returns an
     * empty list.
     */
    fun shouldSelectLocation(): Boolean {
        try {
            if (!keystore.isKeyPresent("locationIds")) {
                return true
            }
            return getLocationIds().isEmpty()
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return true
        }
    }

    /**
     * Returns the stored register name, or an empty string after a reported store error; the other
     * plain string getters below follow the same read-or-empty shape.
     */
    fun getRegisterName(): String {
        try {
            return keystore.getString("registerName")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getRegisterSessionId(): String {
        try {
            return keystore.getString("sessionId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getRegisterEmail(): String {
        try {
            return keystore.getString("signUpLibrary_email")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun setRegisterEmail(value: String) {
        try {
            keystore.putString("signUpLibrary_email", value)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Returns the invoiceSequence value written by saveNextInvoiceNumber, or 1 if the read throws.
     * The key is not seeded, so repeated failures keep returning 1 until a number has been saved.
     */
    fun getInvoiceNo(): Long {
        try {
            return keystore.getLong("invoiceSequence")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return 1
    }

    /**
     * Same shape as getInvoiceNo on the orderSequence key, with 1 as the fallback; the save method
     * below writes that key.
     */
    fun getOrderNoForZakya(): Long {
        try {
            return keystore.getLong("orderSequence")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return 1
    }

    fun saveNextInvoiceNumber(invoiceNo: Long) {
        try {
            keystore.putLong("invoiceSequence", invoiceNo)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    fun saveNextOrderNumberForZakya(orderNo: Long) {
        try {
            keystore.putLong("orderSequence", orderNo)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Unlike getInvoiceNo, a missing key is checked explicitly and 1 is returned without being
     * stored; saveNextOrderRefNo is the only writer here.
     */
    fun getOrderRefNo(): Long {
        try {
            return if (keystore.isKeyPresent("orderRefSequence"))
                keystore.getLong("orderRefSequence")
            else 1
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return 1
    }

    fun saveNextOrderRefNo(nextOrderRefNo: Long) {
        try {
            keystore.putLong("orderRefSequence", nextOrderRefNo)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    fun getDeviceId(): String {
        try {
            return keystore.getString("deviceId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getLastSyncedTime(): String {
        try {
            return keystore.getString("last_sync_ts")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return ""
    }


    /**
     * Login is needed when the stored cookie key is absent. A store error yields true, the
     * opposite fallback to shouldRegister, so a failed check asks for login.
     */
    fun shouldLogin(): Boolean {

        var value: Boolean

        try {
            value = keystore.isKeyPresent("signUpLibrary_cookieValue")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return true
        }

        return !value
    }

    /**
     * Returns the stored go-to-live flag, or false after a failed read; hasLicenseExpiryDateEnded
     * checks expiry only when this returns true.
     */
    fun isInLiveMode(): Boolean {
        try {
            val shouldLive = keystore.getBoolean("signUpLibrary_goToLive")
            return shouldLive
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return false
    }

    fun saveUserName(userName: String) {
        try {
            keystore.putString("userName", userName)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun getUserName(): String {
        try {
            return keystore.getString("userName")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getRegisterId(): String {
        try {
            return keystore.getString("registerId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getRegisterKey(): String {
        try {
            return keystore.getString("registerKey")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    /**
     * Returns the stored invoiceSequenceDigits count, or -1 after a store error;
     * getOrderSequenceDigits does the same for orders.
     */
    fun getInvoiceSequenceDigits(): Int {
        try {
            return keystore.getInt("invoiceSequenceDigits")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return (-1).toInt()
    }

    fun getOrderSequenceDigits(): Int {
        try {
            return keystore.getInt("orderSequenceDigits")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return (-1).toInt()
    }

    /**
     * Splits the comma-separated ids, sorts them numerically, stores the sorted list, and then
     * stores one id as the current location. Numeric order matters here: for "12,3,7" a string
     * sort would give 12, 3, 7, while this comparator gives 3, 7, 12, so locationId becomes 3.
     * Parse errors from non-numeric ids are not SnappydbException and are not caught here.
     */
    fun saveLocationIds(locationIds: String) {

        val split = ArrayList(locationIds.split(","))

        try {
            split.sortWith(Comparator { o1, o2 -> Integer.parseInt(o1) - Integer.parseInt(o2) })
            keystore.saveArray("locationIds", ArrayList<Any>(split))
            // The lowest location id becomes the current location
            keystore.putLong("locationId", split[0].toLong())
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Returns the ids as strings, in the sorted order saveLocationIds wrote them; a store error
     * gives an empty list.
     */
    fun getLocationIds(): ArrayList<String> {
        try {
            return keystore.getArray("locationIds").map { e -> e as String } as ArrayList<String>
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return arrayListOf()
    }

    /**
     * There is no catch here, so a store error from the read reaches the caller, unlike most
     * getters in this class.
     */
    fun getLocationId(): Long {
        return keystore.getLong("locationId")
    }

    @Throws(SnappydbException::class)
    fun setLocationId(value: Long) {
        keystore.putLong("locationId", value)
    }

    /**
     * Reads the key named by SIGN_UP_LIBRARY_BASE_URL, which setBaseUrl writes; an empty string is
     * returned after a store error.
     */
    fun getBaseUrl(): String {
        try {
            return keystore.getString(SIGN_UP_LIBRARY_BASE_URL)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun setBaseUrl(value: String) {
        try {
            keystore.putString(SIGN_UP_LIBRARY_BASE_URL, value)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    fun getShopName(): String {
        try {
            return keystore.getString(SIGN_UP_LIBRARY_SHOP_NAME)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    /**
     * Returns the stored store id, or 0 after a store error.
     */
    fun getStoreId(): Long {
        try {
            return keystore.getLong(SIGN_UP_LIBRARY_STORE_ID)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return 0
    }

    fun getExpiryDate(): String {
        try {
            return keystore.getString(EXPIRY_DATE)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun saveExpiryDate(expiryDate: String) {
        try {
            keystore.putString(EXPIRY_DATE, expiryDate)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Returns the stored user id, or 0 after a store error; isRepUser passes this value to the
     * salesman lookup.
     */
    fun getUserId(): Long {
        try {
            return keystore.getLong(USER_ID)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return 0
    }

    fun setUserId(userId: Long) {
        try {
            keystore.putLong(USER_ID, userId)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun isUserHasBflLicense(): Boolean {
        try {
            return keystore.getBoolean(HAS_BFL_LICENSE)

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return false
    }

    fun setUserHasBflLicense(isUserHasBflLicense: Boolean) {

        try {
            keystore.putBoolean(HAS_BFL_LICENSE, isUserHasBflLicense)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Writes the SHOULD_FETCH_FAVOURITES flag that isFromLogin reads back.
     */
    fun updateIsFromLoginShouldFetchFavourites(fetchFavourites: Boolean) {

        try {
            keystore.putBoolean(SHOULD_FETCH_FAVOURITES, fetchFavourites)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Returns the stored SHOULD_FETCH_FAVOURITES flag; when the key is absent or the read throws,
     * true is returned and the key is not seeded.
     */
    fun isFromLogin(): Boolean {

        try {
            if (keystore.isKeyPresent(SHOULD_FETCH_FAVOURITES)) {
                return keystore.getBoolean(SHOULD_FETCH_FAVOURITES)
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return true
    }

    /**
     * Reads the in-memory companion flag, not the store, so the answer resets to true whenever the
     * process restarts.
     */
    fun shouldClearSalesAndOrders(): Boolean {
        return IS_CLEARING_SALES_FIRST_TIME
    }

    fun salesAndOrdersCleared() {
        IS_CLEARING_SALES_FIRST_TIME = false
    }

    /**
     * The return type is nullable, but the fallback is an empty string; this getter and the next
     * two report errors through printStackTrace only, not postAndPrintStackTrace.
     */
    fun getRootCustomerId(): String? {
        try {
            return keystore.getString("signUpLibrary_rootCustomerId")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return ""
    }

    fun getCustomerId(): String? {
        try {
            return keystore.getString("signUpLibrary_locationCustomerId")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Returns the stored cookie value; shouldLogin checks only whether this same key exists.
     */
    fun getXAuthToken(): String? {
        try {
            return keystore.getString("signUpLibrary_cookieValue")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return ""
    }

    fun getRegisterEmailId(): String {
        try {
            // A null map, a missing key or a non-string value gives an empty string.
            return getRegisterResponceMap()?.get("signUpLibrary_email") as? String ?: ""
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * This getter and the one below read the same key, and the setter between them replaces the
     * whole map. Null is returned after a store error, and getRegisterEmailId turns that into an
     * empty string.
     */
    fun getRegisterResponceMap(): Map<String, Any>? {
        try {
            return keystore.getMap("signUpLibrary_registerResponseMap")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return null
    }

    fun setSelectedRegisterMapForZakya(registerMap: Map<String, Any>) {
        try {
            keystore.put("signUpLibrary_registerResponseMap", registerMap)
        } catch (ex: SnappydbException) {
            ex.printStackTrace()
        }

    }

    fun getSelectedRegisterMapForZakya(): Map<String, Any>? {
        try {
            return keystore.getMap("signUpLibrary_registerResponseMap")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Stores the map under the key that customerGstBundle reads back.
     */
    fun saveCustomerGstBundle(gstData: HashMap<String, Any>) {
        try {
            keystore.put("gst_state_list", gstData)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * panelState must be non-null: the !! throws NullPointerException, which the SnappydbException
     * catch does not handle.
     */
    fun setCartPanelStatus(panelState: Boolean?) {
        try {
            keystore.putBoolean(CART_PANEL_STATE, panelState!!)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * True only when the key exists and holds true; a missing key or a store error gives false,
     * and the key is not seeded.
     */
    fun isCartPanelCollapsed(): Boolean? {
        try {
            return keystore.isKeyPresent(CART_PANEL_STATE) && keystore.getBoolean(CART_PANEL_STATE)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return false
    }


    /**
     * Computed on every access rather than cached, so it reflects the latest saveCustomerGstBundle
     * write.
     */
    val customerGstBundle: Map<String, Any>
        get() {
            try {
                return keystore.getMap("gst_state_list")
            } catch (e: Exception) {
                // A missing or unreadable bundle is treated as empty
            }

            return emptyMap()
        }

    /**
     * Returns the stored company id, or 1 after a store error; getDivisionId below also falls back
     * to 1.
     */
    fun getCompanyId(): Long {
        try {
            return keystore.getLong("companyId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return 1
    }

    fun getDivisionId(): Int {
        try {
            return keystore.getInt("divisionId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return 1
    }

    fun saveCompanyId(companyId: Long) {
        try {
            keystore.putLong("companyId", companyId)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Reads the name entry of the stored selectedProduct map; a missing entry, a non-string value
     * or a store error all give an empty string.
     */
    fun getBaseProductName(): String {
        try {
            return keystore.getMap("selectedProduct")["name"] as? String ?: ""
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getBaseProduct(): String {
        try {
            return keystore.getString("baseProduct")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    /**
     * Reads the is_mobile boolean resource through the application context, so the answer comes
     * from the resources chosen for the running device rather than from the store.
     */
    fun isMobile(): Boolean {
        try {
            return appContext.applicationContext().resources.getBoolean(R.bool.is_mobile)
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Returns the stored login info map, or a new empty HashMap after a store error; setLoginInfo
     * writes the same key and lets its errors propagate.
     */
    fun getLoginInfo(): Map<String, Any> {
        try {
            return keystore.getMap(LOGIN_INFO)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return HashMap()
    }

    @Throws(SnappydbException::class)
    fun setLoginInfo(value: Map<String, Any>) {
        keystore.put(LOGIN_INFO, value)
    }

    fun setRepUser(isRepUser: Boolean) {
        this.isRepUser = isRepUser
    }

    /**
     * A user counts as a rep when SalesmanRepository finds an entry for the current user id whose
     * userId is nonzero. A missing entry maps to 0L and so to false, and any exception during the
     * lookup also gives false. For example, a found entry with userId 42 gives true, while one
     * with userId 0 gives false.
     */
    fun isRepUser(): Boolean {
        try {
            return (SalesmanRepository().findByEmployeeId(getUserId())?.userId ?: 0L) != 0L
        } catch (e: Exception) {
            // Lookup failures mean the user is not treated as a sales rep
        }

        return false
    }

    fun setCurrentLanguageName(languageName: String) {
        try {
            keystore.putString("current_language_name", languageName)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }


    /**
     * An empty stored value or a failed read becomes "English (en)", and nothing is written back
     * to the store.
     */
    fun getCurrentLanguageName(): String {
        var languageName = ""
        try {
            languageName = keystore.getString("current_language_name")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return if (languageName == "") "English (en)" else languageName
    }

    /**
     * Fallback for getStockValidationConfig after a store error; it holds the same text that the
     * getter seeds.
     */
    private var stockValidationConfig = "Stock Validation Not Required"

    /**
     * Read-or-seed: a missing key is stored with the default text and that text is returned, so
     * the first call persists the default.
     */
    fun getStockValidationConfig(): String {
        try {
            return if (keystore.isKeyPresent("stock_validation_config"))
                keystore.getString("stock_validation_config")
            else {
                keystore.putString("stock_validation_config", "Stock Validation Not Required")
                "Stock Validation Not Required"
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return stockValidationConfig
    }

    @Throws(SnappydbException::class)
    fun setStockValidationConfig(value: String) {
        keystore.putString("stock_validation_config", value)
    }

    fun setCurrentThemeName(themeName: String) {
        try {
            keystore.putString("current_theme_name", themeName)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Same empty-to-default rule as getCurrentLanguageName, with "default" as the theme;
     * getGridSize below uses "Auto Fit" in the same way.
     */
    fun getCurrentThemeName(): String {
        var themeName = ""
        try {
            themeName = keystore.getString("current_theme_name")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return if (themeName == "") "default" else themeName
    }

    fun setGridSize(gridSize: String) {
        try {
            keystore.putString("grid_size", gridSize)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    fun getGridSize(): String {
        var gridSize = ""
        try {
            gridSize = keystore.getString("grid_size")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return if (gridSize == "") "Auto Fit" else gridSize
    }

    /**
     * Unlike getCurrentLanguageName, the default "English (en)" is written to the store on the
     * first read; a store error also returns that default.
     */
    fun getPrintLabelLanguage(): String {
        try {
            return if (keystore.isKeyPresent("print_label_lang"))
                keystore.getString("print_label_lang")
            else {
                keystore.putString("print_label_lang", "English (en)")
                "English (en)"
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return "English (en)"
    }

    fun setPrintLabelLanguage(language: String) {
        try {
            keystore.putString("print_label_lang", language)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Writes false under auto_session_opened and leaves the id stored by updateAutoSessionId
     * unchanged.
     */
    fun updateAutoSessionClosed() {
        try {
            keystore.putBoolean("auto_session_opened", false)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Stores the id that getAutoSessionId returns; that getter gives -1 after a store error.
     */
    fun updateAutoSessionId(sessionId: Int) {
        try {
            keystore.putInt("auto_session_id", sessionId)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    fun getAutoSessionId(): Int {
        try {
            return keystore.getInt("auto_session_id")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return -1
    }

    /**
     * Fallback after a store error; it matches the value the getter seeds for a missing key.
     */
    private var matrixItemCategoryId = "1"

    fun getMatrixItemCategoryId(): String {
        try {
            return if (keystore.isKeyPresent("matrix_category_id"))
                keystore.getString("matrix_category_id")
            else {
                keystore.putString("matrix_category_id", "1")
                "1"
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return matrixItemCategoryId
    }

    @Throws(SnappydbException::class)
    fun setMatrixItemCategoryId(categoryId: String) {
        keystore.putString("matrix_category_id", categoryId)
    }

    /**
     * Fallback after a store error; it matches the category text the getter seeds for a missing
     * key.
     */
    private var matrixItemCategory = "category 1"
    fun getMatrixItemCategory(): String {
        try {
            return if (keystore.isKeyPresent("matrix_category"))
                keystore.getString("matrix_category")
            else {
                keystore.putString("matrix_category", "category 1")
                "category 1"
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return matrixItemCategory
    }

    @Throws(SnappydbException::class)
    fun setMatrixItemCategory(category: String) {
        keystore.putString("matrix_category", category)
    }

    /**
     * Fallback after a store error; it matches the model name the getter seeds for a missing key.
     */
    private var printModel = "Default"
    fun getPrintModel(): String {
        try {
            return if (keystore.isKeyPresent("print_model"))
                keystore.getString("print_model")
            else {
                keystore.putString("print_model", "Default")
                "Default"
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return printModel
    }

    @Throws(SnappydbException::class)
    fun setPrintModel(category: String) {
        keystore.putString("print_model", category)
    }

    /**
     * Fallback after a store error is an empty string, not the profile name that a missing key is
     * seeded with.
     */
    private var salePrintProfile = ""
    /**
     * Read-or-seed: on first use the default profile name is stored and returned; a store error
     * returns the empty salePrintProfile field instead.
     */
    fun getSalePrintProfile(): String {
        try {
            return if (keystore.isKeyPresent("salePrintProfile"))
                keystore.getString("salePrintProfile")
            else {
                keystore.putString("salePrintProfile", "Sellquick_def_3inch_gst")
                return "Sellquick_def_3inch_gst"
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return salePrintProfile
    }

    fun setSalePrintProfile(salePrintBillType: String) {
        keystore.putString("salePrintProfile", salePrintBillType)
    }

    private var salePrintProfileSelectedPosition = 0

    /**
     * Read-or-seed with position 0; the position is stored separately from the profile name, and
     * setSalePrintProfile does not update it.
     */
    fun getSalePrintProfileSelectedPosition(): Int {
        try {
            return if (keystore.isKeyPresent("salePrintBillTypePosition"))
                keystore.getInt("salePrintBillTypePosition")
            else {
                keystore.putInt("salePrintBillTypePosition", 0)
                return 0
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return salePrintProfileSelectedPosition
    }

    fun setSalePrintProfileSelectedPosition(salePrintBillTypeSelectedPosition: Int) {
        keystore.putInt("salePrintBillTypePosition", salePrintBillTypeSelectedPosition)
    }

    private var orderPrintProfile = ""

    /**
     * Same shape as getSalePrintProfile, with its own default profile name and an empty-string
     * fallback after a store error.
     */
    fun getOrderPrintProfile(): String {
        try {
            return if (keystore.isKeyPresent("orderPrintProfile"))
                keystore.getString("orderPrintProfile")
            else {
                keystore.putString("orderPrintProfile", "Sellquick_def_so_gst_3inch")
                return "Sellquick_def_so_gst_3inch"
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return orderPrintProfile
    }

    fun setOrderPrintProfile(orderPrintProfile: String) {
        keystore.putString("orderPrintProfile", orderPrintProfile)
    }

    private var orderPrintProfileSelectedPosition = 0

    /**
     * Read-or-seed with position 0 for orders, kept apart from the order profile name.
     */
    fun getOrderPrintProfileSelectedPosition(): Int {
        try {
            return if (keystore.isKeyPresent("orderPrintBillTypePosition"))
                keystore.getInt("orderPrintBillTypePosition")
            else {
                keystore.putInt("orderPrintBillTypePosition", 0)
                return 0
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return orderPrintProfileSelectedPosition
    }

    fun setOrderPrintProfileSelectedPosition(printBillTypeSelectedPosition: Int) {
        keystore.putInt("orderPrintBillTypePosition", printBillTypeSelectedPosition)
    }

    private var saleReturnPrintProfile = ""

    /**
     * Same shape as getSalePrintProfile for sale returns, with its own seeded default and an
     * empty-string fallback.
     */
    fun getSaleReturnPrintProfile(): String {
        try {
            return if (keystore.isKeyPresent("saleReturnPrintProfile"))
                keystore.getString("saleReturnPrintProfile")
            else {
                keystore.putString("saleReturnPrintProfile", "Sellquick_def_sr_gst_3inch")
                return "Sellquick_def_sr_gst_3inch"
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return saleReturnPrintProfile
    }

    fun setSaleReturnPrintProfile(saleReturnPrintProfile: String) {
        keystore.putString("saleReturnPrintProfile", saleReturnPrintProfile)
    }

    private var saleReturnPrintProfileSelectedPosition = 0

    /**
     * Read-or-seed with position 0 for sale returns; the field fallback is also 0.
     */
    fun getSaleReturnPrintProfileSelectedPosition(): Int {
        try {
            return if (keystore.isKeyPresent("saleReturnPrintBillTypePosition"))
                keystore.getInt("saleReturnPrintBillTypePosition")
            else {
                keystore.putInt("saleReturnPrintBillTypePosition", 0)
                return 0
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return saleReturnPrintProfileSelectedPosition
    }

    fun setSaleReturnPrintProfileSelectedPosition(saleReturnPrintBillTypeSelectedPosition: Int) {
        keystore.putInt("saleReturnPrintBillTypePosition", saleReturnPrintBillTypeSelectedPosition)
    }

    private var companyInfoType = "company Info"

    /**
     * Read-or-seed with "company Info"; errors are reported through printStackTrace only, and the
     * companyInfoType field holds the same default.
     */
    fun getCompanyInfoType(): String {

        try {
            return if (keystore.isKeyPresent("companyInfoType"))
                keystore.getString("companyInfoType")!!
            else {
                keystore.putString("companyInfoType", "company Info")

                return "company Info"
            }

        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return companyInfoType
    }

    @Throws(SnappydbException::class)
    fun setCompanyInfoType(companyInfoType: String) {
        keystore.putString("companyInfoType", companyInfoType)
    }

    private var printLogoSize = "Medium"

    /**
     * Read-or-seed with "Medium"; the printLogoSize field returned after a store error holds the
     * same value.
     */
    fun getPrintLogoSize(): String {
        try {
            return if (keystore.isKeyPresent("printLogoSizeType"))
                keystore.getString("printLogoSizeType")!!
            else {
                keystore.putString("printLogoSizeType", "Medium")
                "Medium"
            }

        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return printLogoSize
    }

    @Throws(SnappydbException::class)
    fun setPrintLogoSize(value: String) {
        keystore.putString("printLogoSizeType", value)
    }

    /**
     * The stored key is the prefix print_details_ plus the tag, so each tag is an independent
     * flag; for example tag "logo" is stored under print_details_logo, which shouldShowPrintDetail
     * reads.
     */
    fun setDisplayingPrintDetail(tag: String, shouldShow: Boolean) {
        try {
            keystore.putBoolean("print_details_" + tag, shouldShow)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * The prefix has no separator before the tag, so tag "email" becomes
     * invoice_action_detailemail; shouldShowInvoiceAction builds the key the same way.
     */
    fun setInvoiceAction(tag: String, shouldShow: Boolean) {
        try {
            keystore.putBoolean("invoice_action_detail" + tag, shouldShow)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Same composition with no separator, so tag "barcode" is stored as
     * item_search_preferencebarcode; getSearchItemOptions reads it.
     */
    fun setItemSearchActions(tag: String, shouldShow: Boolean) {
        try {
            keystore.putBoolean("item_search_preference" + tag, shouldShow)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Menus use the prefix user_menus_ plus the tag; shouldShowMenu reads the same composed key.
     */
    fun setDisplayingMenu(tag: String, shouldShow: Boolean) {
        try {
            keystore.putBoolean("user_menus_" + tag, shouldShow)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }


    /**
     * The first read of a tag seeds the store with defaultValue, so the default matters only once.
     * After shouldShowPrintDetail("logo", true) has run, a later shouldShowPrintDetail("logo")
     * returns the stored true, not false. A store error returns the default passed in that call.
     */
    fun shouldShowPrintDetail(tag: String, defaultValue: Boolean = false): Boolean {
        try {
            return if (keystore.isKeyPresent("print_details_" + tag))
                keystore.getBoolean("print_details_" + tag)
            else {
                keystore.putBoolean("print_details_" + tag, defaultValue)
                return defaultValue
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return defaultValue
    }

    /**
     * Same first-read seeding as shouldShowPrintDetail, using the invoice action key composition.
     */
    fun shouldShowInvoiceAction(tag: String, defaultValue: Boolean = false): Boolean {
        try {
            return if (keystore.isKeyPresent("invoice_action_detail" + tag))
                keystore.getBoolean("invoice_action_detail" + tag)
            else {
                keystore.putBoolean("invoice_action_detail" + tag, defaultValue)
                return defaultValue
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return defaultValue
    }


    /**
     * Takes no default parameter: a missing key is seeded with true, and a store error also
     * returns true.
     */
    fun getSearchItemOptions(tag: String): Boolean {
        try {
            return if (keystore.isKeyPresent("item_search_preference" + tag))
                keystore.getBoolean("item_search_preference" + tag)
            else {
                keystore.putBoolean("item_search_preference" + tag, true)
                return true
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return true
    }

    /**
     * Same first-read seeding as shouldShowPrintDetail, so the first defaultValue seen for a tag
     * is the one that persists.
     */
    fun shouldShowMenu(tag: String, defaultValue: Boolean = false): Boolean {
        try {
            return if (keystore.isKeyPresent("user_menus_" + tag))
                keystore.getBoolean("user_menus_" + tag)
            else {
                keystore.putBoolean("user_menus_" + tag, defaultValue)
                return defaultValue
            }

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return defaultValue
    }

    /**
     * Loads the language text for getCurrentLanguageName through the domain data fetch service. A
     * null service, a null result or any exception all give an empty string, so this never returns
     * null despite its nullable type.
     */
    fun getLanguageJSON(): String? {

        try {
            val fetchService = appContext.domainContext().dataFetchService()
            if (fetchService != null) {
                val language = fetchService.getLanguageJsonFromFile(getCurrentLanguageName())
                    return language ?: "";
            }
            return ""
        } catch (ex: Exception) {
            ex.postAndPrintStackTrace()
            return ""
        }

    }

    fun setBillType(billType: String) {
        try {
            keystore.putString("BillType", billType)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    fun getBillType(): String? {
        try {
            return keystore.getString("BillType")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getSalesPrintHeader(): String? {
        try {
            return keystore.getString("sales_print_header")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun setSalesPrintHeader(header: String) {
        try {
            keystore.putString("sales_print_header", header)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Writes to any caller-chosen key in the same namespace as every fixed key in this class, so
     * passing a key such as userName replaces that setting.
     */
    fun setStringPreference(key: String, data: String) {
        try {
            keystore.putString(key, data)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * An empty string is returned only after a store error; otherwise the result of getString is
     * passed through.
     */
    fun getStringPreference(key: String): String {
        try {
            return keystore.getString(key)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return ""
    }

    fun setBooleanPreference(key: String, data: Boolean) {
        try {
            keystore.putBoolean(key, data)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Reads any caller-chosen boolean key; false is returned after a store error.
     */
    fun getBooleanPreference(key: String): Boolean {
        try {
            return keystore.getBoolean(key)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return false
    }

    /**
     * Reads the key that setEmailInvoiceSubject writes; an empty string is returned after a store
     * error.
     */
    fun getEmailInvoiceSubject(): String? {
        try {
            return keystore.getString("email_invoice_subject")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun setEmailInvoiceSubject(subject: String) {
        try {
            keystore.putString("email_invoice_subject", subject)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    fun getEmailInvoiceBody(): String? {
        try {
            return keystore.getString("email_invoice_body")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
        return ""
    }

    /**
     * Writes the key that getEmailInvoiceBody reads.
     */
    fun setEmailBody(body: String) {
        try {
            keystore.putString("email_invoice_body", body)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun setSalesPrintFooter(footer: String) {
        try {
            keystore.putString("sales_print_footer", footer)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun getSalesPrintFooter(): String? {
        try {
            return keystore.getString("sales_print_footer")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    /**
     * Writes sales_print_label, which getSalesPrintLabel reads back.
     */
    fun setSalesPrintLabel(footer: String) {
        try {
            keystore.putString("sales_print_label", footer)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun getReceiptsCurrencyUnitName(): String? {
        try {
            return keystore.getString("receipts_currency_unit_name_print_label")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getReceiptsCurrencySubUnitName(): String? {
        try {
            return keystore.getString("receipts_currency_sub_unit_name_print_label")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun getSalesPrintLabel(): String? {
        try {
            return keystore.getString("sales_print_label")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun setTaxNumberLabel(taxNumberHeading: String) {
        try {
            keystore.putString("tax_number_label", taxNumberHeading)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    fun getTaxNumberLabel(): String? {
        try {
            return keystore.getString("tax_number_label")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    fun setRemarksLabel(remarksHeading: String) {
        try {
            keystore.putString("remarks_label_heading", remarksHeading)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun getRemarksLabel(): String? {
        try {
            return keystore.getString("remarks_label_heading")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    /**
     * Fallback for getBalancePaidField after a store error.
     */
    private var balancePaidField = ""
    fun getBalancePaidField(): String {
        try {
            return keystore.getString("balance_paid_field_name")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return balancePaidField
    }

    @Throws(SnappydbException::class)
    fun setBalancePaidField(value: String) {
        keystore.putString("balance_paid_field_name", value)
    }


    private var companyRemarks = ""
    fun getCompanyRemarks(): String {
        try {
            return keystore.getString("company_remarks")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return companyRemarks
    }

    @Throws(SnappydbException::class)
    fun setCompanyRemarks(value: String) {
        keystore.putString("company_remarks", value)
    }

    /**
     * Reads the stored flag; after a store error the isSettingHeaderClicked field, initialised to
     * false, is returned.
     */
    fun isSettingHeaderClicked(): Boolean {
        try {
            return keystore.getBoolean("settings_header_clicked")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return isSettingHeaderClicked
    }

    @Throws(SnappydbException::class)
    fun setSettingHeaderClicked(value: Boolean) {
        keystore.putBoolean("settings_header_clicked", value)
    }

    /**
     * Reads the stored flag; after a store error the isSettingsScreenVisited field, initialised to
     * false, is returned.
     */
    fun isSettingsScreenVisited(): Boolean {
        try {
            return keystore.getBoolean("settings_screen_visited")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return isSettingsScreenVisited
    }

    @Throws(SnappydbException::class)
    fun setSettingsScreenVisited(value: Boolean) {
        keystore.putBoolean("settings_screen_visited", value)
    }

    /**
     * Writes the incremental sync flag rather than reading it; isSyncPending reads the same key.
     */
    fun isIncrementalSyncNeeded(option: Boolean) {
        try {
            keystore.putBoolean("should_perform_incremental_sync", option)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Fallback for getOfflineSalesPostedBeforeSync after a store error.
     */
    private var offlineSalesPostedBeforeSync: Boolean = false

    /**
     * Not wrapped in a catch, so store errors reach the caller.
     */
    fun setOfflineSalesPostedBeforeSync(value: Boolean) {
        keystore.putBoolean("offline_sales_posted_before_sync", value)
    }

    /**
     * Fallbacks returned by the matching getters below after a store error.
     */
    private var shouldClearCarts: Boolean = false
    private var shouldLogout: Boolean = false
    private var isAppLoggedOut: Boolean = false

    fun getShouldClearCarts(): Boolean {
        try {
            return keystore.getBoolean("should_clear_carts")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return shouldClearCarts
    }

    /**
     * Not wrapped in a catch, so store errors reach the caller.
     */
    fun setShouldClearCarts(value: Boolean) {
        keystore.putBoolean("should_clear_carts", value)
    }

    fun getShouldLogout(): Boolean {
        try {
            return keystore.getBoolean("should_logout")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return shouldLogout
    }

    @Throws(SnappydbException::class)
    fun setShouldLogout(value: Boolean) {
        keystore.putBoolean("should_logout", value)
    }

    fun isAppLoggedOut(): Boolean {
        try {
            return keystore.getBoolean("is_app_logged_out")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return isAppLoggedOut
    }

    @Throws(SnappydbException::class)
    fun setAppLoggedOut(value: Boolean) {
        keystore.putBoolean("is_app_logged_out", value)
    }

    /**
     * Returns the stored reports key, or an empty string after a store error.
     */
    fun getReportsKey(): String {
        try {
            return keystore.getString("signUpLibrary_reports_key")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return ""
    }

    /**
     * Returns the flag written by isIncrementalSyncNeeded, or false after a store error.
     */
    fun isSyncPending(): Boolean {
        try {
            return keystore.getBoolean("should_perform_incremental_sync")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return false
    }

    /**
     * Hands the flip to the store's toogleBoolean on the key that isFingerPrintVerificationEnabled
     * reads.
     */
    fun toggleFingerPrintVerification() {
        try {
            keystore.toogleBoolean("fingerprint_verification")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun isFingerPrintVerificationEnabled(): Boolean {
        try {
            return keystore.getBoolean("fingerprint_verification")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return false
    }

    /**
     * True only when the stored appFlavor equals the lowercase literal compared here; the
     * comparison is case-sensitive, and a store error gives false.
     */
    fun isZoho(): Boolean {
        try {
            return keystore.getString("appFlavor") == "zoho"
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Returns the stored live-customer flag, or false after a store error reported through
     * printStackTrace.
     */
    fun isLiveCustomer(): Boolean {
        try {
            return keystore.getBoolean("isLiveCustomer")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Expiry is checked only in live mode; outside it, this always returns false. In live mode it
     * returns true only when the current time is strictly after the stored expiry, parsed with the
     * pattern yyyy-MM-dd HH:mm:ss. Any exception from reading or parsing the date is reported and
     * also gives false.
     */
    fun hasLicenseExpiryDateEnded(): Boolean {
        if (isInLiveMode()) {
            try {
                return GftDateTimeFormatter.getDateTime().isAfter(GftDateTimeFormatter.getDateTimeForString(getExpiryDate(), "yyyy-MM-dd HH:mm:ss"))
            } catch (e: Exception) {
                e.postAndPrintStackTrace()
            }
        }
        return false
    }

}
