/*
 * Wraps a key-value store behind typed getters and setters for persisted settings: sign-up and
 * sync flags, register and account identity, invoice and order sequence numbers, location ids, and
 * print and display preferences. Most members call the store inside a try, catch
 * SnappydbException, report it and return a fixed fallback, so most store failures end as a
 * default value rather than an exception. Many getters read-or-seed: when the key is absent they
 * write a default and return it, so the first read also persists that default. Readers and writers
 * are paired only by sharing the same key string, and a few writers update two keys together. The
 * companion object holds an in-memory flag shared by every instance, plus layout and dialog-theme
 * helpers.
 */
package com.rennero.sellquick

import android.content.Context
import com.rennero.client.model.KeyValueStore
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.receivers.NetworkChangeReceiver
import com.rennero.library.UiComponentsController
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.snappydb.SnappydbException

/**
 * Each stored setting is read from keystore on every access, so two instances over the same store
 * see each other's writes. appContext supplies the Android context for connectivity, resources and
 * the language file service; brandingContext supplies the session repository used by sessionId.
 */
class AppSettings(
    private val keystore: KeyValueStore,
    private val appContext: AppContext,
    private val brandingContext: BrandingContext
) {
    /**
     * Read-or-seed: on a fresh store the key is absent, so the first call writes true and returns
     * true until signUpComplete stores false. A store failure returns false, the opposite of the
     * seeded default, so a failing store is treated as sign-up not needed.
     */
    fun shouldSignUp(): Boolean {
        try {
            return if (keystore.isKeyPresent("com.rennero.settings.shouldSignUp")) {
                keystore.getBoolean("com.rennero.settings.shouldSignUp")
            } else {
                keystore.putBoolean("com.rennero.settings.shouldSignUp", true)
                true
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }
    }

    /**
     * Writes the same key that shouldSignUp reads, so every later shouldSignUp call returns false.
     */
    fun signUpComplete() {
        try {
            keystore.putBoolean("com.rennero.settings.shouldSignUp", false)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Seeds true on first read, so a fresh install asks for a full sync. The same key is written
     * by setFullSyncResourcesStatus, fullSyncComplete (false) and fullSyncFailed (true).
     */
    fun shouldFullSyncResources(): Boolean {
        try {
            return if (keystore.isKeyPresent("com.rennero.settings.shouldFullSync")) {
                keystore.getBoolean("com.rennero.settings.shouldFullSync")
            } else {
                keystore.putBoolean("com.rennero.settings.shouldFullSync", true)
                true
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

    }

    /**
     * Sets the flag directly, bypassing the paired update of isFullSyncComplete that
     * fullSyncComplete and fullSyncFailed perform.
     */
    fun setFullSyncResourcesStatus(status: Boolean) {
        try {
            keystore.putBoolean("com.rennero.settings.shouldFullSync", status)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }


    /**
     * Seeds 0 on first read and also returns 0 on a store failure. The key contains a space and
     * must match the one in cameraSourceFacing exactly.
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
            return 0
        }

    }

    /**
     * Stores any Int with no range check; getCameraSourceFacing returns it unchanged.
     */
    fun cameraSourceFacing(facing: Int) {
        try {
            keystore.putInt("camera facing", facing)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Seeds false, so force full sync stays off until forceFullSync(true) is called.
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
            return false
        }

    }

    /**
     * Writes the key read by shouldForceFullSync; nothing in this class clears it again.
     */
    fun forceFullSync(enableForceFullSync: Boolean) {
        try {
            keystore.putBoolean("is_force_full_sync", enableForceFullSync)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Read-only here and seeded false; it becomes true only through fullSyncComplete and false
     * again through fullSyncFailed.
     */
    val isFullSyncComplete: Boolean
        get() {
        try {
            return if (keystore.isKeyPresent("com.rennero.settings.isFullSyncComplete")) {
                keystore.getBoolean("com.rennero.settings.isFullSyncComplete")
            } else {
                keystore.putBoolean("com.rennero.settings.isFullSyncComplete", false)
                false
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }
    }

    /**
     * Seeds false, so left-handed layout is the default; setRightHandMode writes the same key.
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
            return false
        }

    }

    /**
     * Seeds true so the screen shows on first read, but a store failure returns false, so a broken
     * store hides it.
     */
    fun shouldShowHelpUsImprovement(): Boolean {
        try {
            return if (keystore.isKeyPresent("show_help_us_improvement_screen")) {
                keystore.getBoolean("show_help_us_improvement_screen")
            } else {
                keystore.putBoolean("show_help_us_improvement_screen", true)
                true
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

    }

    fun setShouldShowHelpUsImprovement(shouldShowHelpUsImprovement: Boolean) {
        try {
            keystore.putBoolean("show_help_us_improvement_screen", shouldShowHelpUsImprovement)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Seeds true like shouldShowHelpUsImprovement, and likewise falls back to false on a store
     * failure.
     */
    fun shouldAnimate(): Boolean {
        try {
            return if (keystore.isKeyPresent("should_animate")) {
                keystore.getBoolean("should_animate")
            } else {
                keystore.putBoolean("should_animate", true)
                true
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

    }

    /**
     * Writes the key shouldAnimate reads; after this call the seeding branch there no longer runs.
     */
    fun setShouldAnimate(shouldAnimate: Boolean) {
        try {
            keystore.putBoolean("should_animate", shouldAnimate)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Asks NetworkChangeReceiver for the current status on every access; a null result from it
     * throws NullPointerException here, which is not caught.
     */
    val isInternetConnected: Boolean
        get() = NetworkChangeReceiver.updateConnectionStatus(appContext.applicationContext())!!

    /**
     * Writes the two sync flags in this order: isFullSyncComplete true, then shouldFullSync false.
     * If the first write throws, the second is skipped and shouldFullSyncResources keeps its
     * earlier value.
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
     * Exact inverse of fullSyncComplete, so shouldFullSyncResources returns true again and the
     * next start asks for a full sync.
     */
    fun fullSyncFailed() {
        try {
            keystore.putBoolean("com.rennero.settings.isFullSyncComplete", false)
            keystore.putBoolean("com.rennero.settings.shouldFullSync", true)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Writes the key isInRightHandMode reads.
     */
    fun setRightHandMode(value: Boolean) {
        try {
            keystore.putBoolean("com.rennero.settings.isInRightHandedMode", value)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Reads the favourites-fetch key written by updateIsFromLoginShouldFetchFavourites. When the
     * key is absent it returns true without seeding, and a store failure also returns true.
     */
    val isFromLogin: Boolean
        get() = try {
            if (keystore.isKeyPresent(SHOULD_FETCH_FAVOURITES)) {
                keystore.getBoolean(SHOULD_FETCH_FAVOURITES)
            } else true
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            true
        }

    /**
     * True only while the registerKey entry is absent; its stored value is not checked, so even an
     * empty string counts as registered. A store failure returns false.
     */
    fun shouldRegister(): Boolean = try {
            var result: Boolean
            result = !keystore.isKeyPresent("registerKey")
            result
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            false
        }

    /**
     * True when no locationIds entry exists or when the stored array is empty, as read through the
     * locationIds getter, which itself turns a store failure into an empty list.
     */
    fun shouldSelectLocation(): Boolean = try {
            if (!keystore.isKeyPresent("locationIds"))
                true
            else locationIds.isEmpty()

        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            true
        }

    /**
     * No presence check is made: whatever the store does for a missing key decides the result, and
     * only a SnappydbException maps to an empty string.
     */
    val registerName: String
        get() = try {
            keystore.getString("registerName")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    /**
     * Reads the sessionId key; unrelated to the Int sessionId property, which comes from the
     * session repository.
     */
    val registerSessionId: String
        get() = try {
            keystore.getString("sessionId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

     /**
      * Top-level email entry; getRegisterEmailId reads the same key name but from inside the
      * stored register response map, so the two can differ.
      */
     var registerEmail: String
        get() = try {
            keystore.getString("signUpLibrary_email")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }
        set(value) {
            try {
                keystore.putString("signUpLibrary_email", value)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }
        }

    /**
     * Paired with previousUserName and isPreviousRegisterEmail; each is stored independently, and
     * nothing here keeps them consistent.
     */
    var previousRegisterEmail: String
        get() = try {
            keystore.getString("previous_register_email")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }
        set(value) {
            try {
                keystore.putString("previous_register_email", value)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }
        }

    var previousUserName: String
        get() = try {
            keystore.getString("previous_user_name")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }
        set(value) {
            try {
                keystore.putString("previous_user_name", value)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }
        }

     /**
      * On a store failure the getter returns false and the setter silently skips the write.
      */
     var isPreviousRegisterEmail: Boolean
        get() = try {
            keystore.getBoolean("is_previous_register_email")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            false
        }
        set(value) {
            try {
                keystore.putBoolean("is_previous_register_email", value)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }
        }

    /**
     * Same pattern as isPreviousRegisterEmail: false on a failed read, and no write after a failed
     * put.
     */
    var isFromUnauthorisedAccess: Boolean
        get() = try {
            keystore.getBoolean("is_from_unauthorised_access")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            false
        }
        set(value) {
            try {
                keystore.putBoolean("is_from_unauthorised_access", value)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }
        }

    /**
     * Returns the stored sequence with no presence check and never increments it; the next value
     * must be written with saveNextInvoiceNumber. A store failure returns 1.
     */
    val invoiceNo: Long
        get() {
        try {
            return keystore.getLong("invoiceSequence")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return 1L
        }

    }

    /**
     * Same contract as invoiceNo but for the order sequence key, written by
     * saveNextOrderNumberForZakya.
     */
    val orderNoForZakya: Long
        get() {
        try {
            return keystore.getLong("orderSequence")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return 1L
        }

    }

    /**
     * Stores the value as given; nothing checks that it is larger than the current one.
     */
    fun saveNextInvoiceNumber(nextInvoiceSequence: Long) {
        try {
            keystore.putLong("invoiceSequence", nextInvoiceSequence)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun saveNextOrderNumberForZakya(nextOrderSequenceNo: Long) {
        try {
            keystore.putLong("orderSequence", nextOrderSequenceNo)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Unlike invoiceNo this checks presence: a missing key returns 1 without seeding it, so the
     * store stays empty until saveNextOrderRefNo runs.
     */
    val orderRefNo: Long
        get() {
        try {
            return if (keystore.isKeyPresent("orderRefSequence")) {
                keystore.getLong("orderRefSequence")
            } else {
                1L
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return 1L
        }

    }

    fun saveNextOrderRefNo(nextOrderRefNo: Long) {
        try {
            keystore.putLong("orderRefSequence", nextOrderRefNo)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Read-only in this class; the value must be written by other code under the deviceId key.
     */
    val deviceId: String
        get() = try {
            keystore.getString("deviceId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    /**
     * Returns the stored timestamp text as is, with no parsing; an empty string means the read
     * threw.
     */
    val lastSyncedTime: String
        get() = try {
            keystore.getString("last_sync_ts")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    /**
     * The backing field is only a fallback: it is returned when the read throws, and because the
     * setter writes only to the store the fallback stays false. The setter does not catch, so a
     * store failure reaches the caller.
     */
    var isAppLoggedOut: Boolean = false
        get() {
            try {
                return keystore.getBoolean("is_app_logged_out")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        set(value) {
            keystore.putBoolean("is_app_logged_out", value)
        }

    /**
     * True while the auth cookie key is absent, the same key xAuthToken reads; a store failure
     * returns true, forcing login.
     */
    fun shouldLogin(): Boolean {
        try {
            var result: Boolean
            result = !keystore.isKeyPresent("signUpLibrary_cookieValue")
            return result
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return true
        }

    }

    /**
     * Gates hasLicenseExpiryDateEnded: when this is false the expiry date is never checked.
     */
    val isInLiveMode: Boolean
        get() = try {
            keystore.getBoolean("signUpLibrary_goToLive")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            false
        }

    /**
     * Stores the parameter under the userName key; the userName getter reads it back.
     */
    fun saveUserName(cashCounterName: String) {
        try {
            keystore.putString("userName", cashCounterName)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    val userName: String
        get() = try {
            keystore.getString("userName")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    val registerId: String
        get() = try {
            keystore.getString("registerId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    /**
     * Read here as a string; shouldRegister looks only at whether this key exists.
     */
    val registerKey: String
        get() = try {
            keystore.getString("registerKey")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    /**
     * Read-only here; -1 on a store failure, a value no real digit count can take.
     */
    val invoiceSequenceDigits: Int
        get() = try {
            keystore.getInt("invoiceSequenceDigits")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            -1
        }

    /**
     * Same -1 fallback as invoiceSequenceDigits, for the order sequence key.
     */
    val orderSequenceDigits: Int
        get() = try {
            keystore.getInt("orderSequenceDigits")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            -1
        }

    /**
     * Splits the comma list, sorts it numerically, saves the array and stores the smallest id as
     * the single locationId. Example: "12,3,7" sorts to 3, 7, 12 and sets locationId to 3. Every
     * entry must parse as an Int; parse errors are not caught by the SnappydbException handler.
     */
    fun saveLocationIds(locationIds: String) {
        val locationIdsList = ArrayList(locationIds.split(","))
        try {
            // A numeric comparison, not string order: as strings "12" would sort before "3", so
            // locationId would become 12.
            locationIdsList.sortWith(object : Comparator<String> {
                override fun compare(lhs: String, rhs: String): Int {
                    return Integer.parseInt(lhs) - Integer.parseInt(rhs)
                }
            })
            // Copies into an ArrayList<Any> because saveArray takes that type; the locationIds
            // getter casts each element back to String.
            keystore.saveArray("locationIds", ArrayList<Any>(locationIdsList))
            // The first element after sorting is the smallest id; this write is skipped if
            // saveArray throws.
            keystore.putLong("locationId", java.lang.Long.parseLong(locationIdsList[0]))
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Builds a fresh list on every access, so changing the returned list does not change the
     * store.
     */
    val locationIds: ArrayList<String>
        get() {
        try {
            val locationstring = ArrayList<String>()
            for (location in keystore.getArray("locationIds")){
                locationstring.add(location as String)
            }
            return locationstring
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ArrayList()
        }

    }

    /**
     * Neither accessor catches: a missing or unreadable key throws from the getter and a failed
     * write throws from the setter.
     */
    var locationId: Long
        get() = keystore.getLong("locationId")
        @Throws(SnappydbException::class)
        set(locationId) {
            keystore.putLong("locationId", locationId)
        }

    /**
     * Setter and getter share SIGN_UP_LIBRARY_BASE_URL; an empty string means the read failed.
     */
    var baseUrl: String
        get() = try {
            keystore.getString(SIGN_UP_LIBRARY_BASE_URL)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }
        set(baseUrl) {
            try {
                keystore.putString(SIGN_UP_LIBRARY_BASE_URL, baseUrl)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }
        }

    val shopName: String
        get() = try {
            keystore.getString(SIGN_UP_LIBRARY_SHOP_NAME)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    /**
     * A store failure returns 0L.
     */
    val storeId: Long
        get() = try {
            keystore.getLong(SIGN_UP_LIBRARY_STORE_ID)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            0L
        }

    /**
     * Stored as text; hasLicenseExpiryDateEnded parses it with the pattern yyyy-MM-dd HH:mm:ss, so
     * other formats make that check return false.
     */
    val expiryDate: String
        get() = try {
            keystore.getString("expiryDate")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    fun saveExpiryDate(expiryDate: String) {
        try {
            keystore.putString("expiryDate", expiryDate)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Uses the USER_ID key constant; 0L on a store failure. getId reads a different source, the id
     * entry of loginInfo.
     */
    val userId: Long
        get() = try {
            keystore.getLong(USER_ID)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            0L
        }

    fun setUserId(userId: Long) {
        try {
            keystore.putLong(USER_ID, userId)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Reads the same key string as the HAS_BFL_LICENSE constant; false on a store failure.
     */
    val isUserHasBflLicense: Boolean
        get() = try {
            keystore.getBoolean("valid_bfl_user")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            false
        }

    fun setUserHasBflLicense(isUserHasBflLicense: Boolean) {
        try {
            keystore.putBoolean("valid_bfl_user", isUserHasBflLicense)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }


    /**
     * Writes the key isFromLogin reads.
     */
    fun updateIsFromLoginShouldFetchFavourites(shouldFetchFavourites: Boolean) {
        try {
            keystore.putBoolean(SHOULD_FETCH_FAVOURITES, shouldFetchFavourites)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Reads the companion's in-memory flag, not the store, so it is shared by all instances and
     * returns true again after every process restart.
     */
    fun shouldClearSalesAndOrders(): Boolean {
        return IS_CLEARING_SALES_FIRST_TIME
    }

    /**
     * Clears the flag only for the rest of the current process; nothing is persisted.
     */
    fun salesAndOrdersCleared() {
        IS_CLEARING_SALES_FIRST_TIME = false
    }

    /**
     * Reports through printStackTrace only, unlike most members here, and returns an empty string.
     */
    val rootCustomerId: String
        get() {
            try {
                return keystore.getString("signUpLibrary_rootCustomerId")
            } catch (e: SnappydbException) {
                e.printStackTrace()
            }

            return ""
        }

    val customerId: String
        get() {
            try {
                return keystore.getString("signUpLibrary_locationCustomerId")
            } catch (e: SnappydbException) {
                e.printStackTrace()
            }

            return ""
        }

    /**
     * Same key whose presence decides shouldLogin; an empty string is returned if the read throws.
     */
    val xAuthToken: String
        get() {
        try {
            return keystore.getString("signUpLibrary_cookieValue")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * The surrounding catch only covers the store call; getRegisterResponceMap already returns
     * null on its own store failure.
     */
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
     * Same key as getSelectedRegisterMapForZakya, so both return the same stored map, and both
     * return null on a store failure.
     */
    fun getRegisterResponceMap(): Map<String, Any>? {
        try {
            return keystore.getMap("signUpLibrary_registerResponseMap")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Replaces the whole register response map that getRegisterResponceMap and getRegisterEmailId
     * read; values may be null.
     */
    fun setSelectedRegisterMapForZakya(signUpLibrarySelectedRegisterMap: Map<String, Any?>) {
        try {
            keystore.put("signUpLibrary_registerResponseMap", signUpLibrarySelectedRegisterMap)
        }
        catch (e: SnappydbException) {
            e.printStackTrace()
        }
    }

    fun getSelectedRegisterMapForZakya(): Map<String, Any>?{
        try {
            return keystore.getMap("signUpLibrary_registerResponseMap")
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Stores the map under gst_state_list, which customerGstBundle reads back.
     */
    fun saveCustomerGstBundle(data: HashMap<String, Any>) {
        try {
            keystore.put("gst_state_list", data)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * A null argument throws NullPointerException on the !!, which the SnappydbException handler
     * does not catch.
     */
    fun setCartPanelStatus(panelState: Boolean?) {
        try {
            keystore.putBoolean(CART_PANEL_STATE, panelState!!)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Absent key gives false without seeding; the && skips getBoolean when the key is missing. A
     * store failure also gives false.
     */
    val isCartPanelCollapsed: Boolean?
        get() = try {
            keystore.isKeyPresent(CART_PANEL_STATE) && keystore.getBoolean(CART_PANEL_STATE)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            false
        }

    /**
     * Catches every Exception, not just store errors, and returns an empty map without reporting
     * it.
     */
    val customerGstBundle: Map<String, Any>
        get() {
            try {
                return keystore.getMap("gst_state_list")
            } catch (e: Exception) {
                return emptyMap()
            }

        }

    /**
     * Falls back to 1 on a store failure; saveCompanyId writes the same key.
     */
    val companyId: Long
        get() = try {
            keystore.getLong("companyId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            1
        }

    /**
     * Read-only here, with the same fallback of 1 as companyId.
     */
    val divisionId: Int
        get() = try {
            keystore.getInt("divisionId")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            1
        }

    fun saveCompanyId(companyId: Long) {
        try {
            keystore.putLong("companyId", companyId)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Takes the name entry from the stored selectedProduct map; a missing or non-string entry
     * gives an empty string.
     */
    val baseProductName: String
        get() = try {
            keystore.getMap("selectedProduct").get("name") as? String ?: ""
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    /**
     * A separate string key, not derived from the selectedProduct map used by baseProductName.
     */
    val baseProduct: String
        get() = try {
            keystore.getString("baseProduct")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            ""
        }

    /**
     * Comes from the is_mobile boolean resource, so it follows Android resource qualifiers, not
     * the store.
     */
    val isMobile: Boolean
        get() = try {
            appContext.applicationContext().resources.getBoolean(R.bool.is_mobile)
        } catch (e: SnappydbException) {
            e.printStackTrace()
            false
        }

    /**
     * The getter returns an empty HashMap on a store failure; the setter does not catch, so a
     * failed write throws to the caller.
     */
    var loginInfo: Map<String, Any>
        get() = try {
            keystore.getMap(LOGIN_INFO)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            HashMap()
        }
        set(loginInfo) {
            keystore.put(LOGIN_INFO, loginInfo)
        }

    /**
     * An empty stored value and a failed read both resolve to English (en); no default is written
     * back. languageJSON uses this name to pick the language file.
     */
    var currentLanguageName: String
        get() {
            var selectedLanguage: String
            try {
                selectedLanguage = keystore.getString("current_language_name")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
                selectedLanguage = ""
            }

            return if (selectedLanguage == "") "English (en)" else selectedLanguage
        }

        set(languageName) {
            try {
                keystore.putString("current_language_name", languageName)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

        }

    /**
     * Same pattern as currentLanguageName with default as the fallback; the setter's parameter
     * name aside, it writes the theme key.
     */
    var currentThemeName: String
        get() {
            var selectedTheme: String
            try {
                selectedTheme = keystore.getString("current_theme_name")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
                selectedTheme = ""
            }

            return if (selectedTheme == "") "default" else selectedTheme
        }

        set(languageName) {
            try {
                keystore.putString("current_theme_name", languageName)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

        }

    /**
     * Both an empty stored value and a store failure give Auto Fit; nothing is written back.
     */
    var gridSize: String
        get() {
            try {
                val selectedGridSize = keystore.getString("grid_size")
                if (selectedGridSize == "")
                    return "Auto Fit"
                return selectedGridSize

            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
                return "Auto Fit"
            }

        }
        set(size) {
            try {
                keystore.putString("grid_size", size)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

        }

    /**
     * Read-or-seed with English (en), and the same value on a store failure, so the result is
     * never empty unless an empty string was stored.
     */
    var printLabelLanguage: String
        get() {
            try {
                return if (keystore.isKeyPresent("print_label_lang")) {
                    keystore.getString("print_label_lang")
                } else {
                    keystore.putString("print_label_lang", "English (en)")
                    "English (en)"
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
                return "English (en)"
            }

        }
        set(printLabelLanguage) {
            try {
                keystore.putString("print_label_lang", printLabelLanguage)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

        }


    /**
     * Writes false under auto_session_opened; no member here reads that key.
     */
    fun updateAutoSessionClosed() {
        try {
            keystore.putBoolean("auto_session_opened", false)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Writes the id that autoSessionId returns; -1 from that getter means the read failed.
     */
    fun updateAutoSessionId(sessionId: Int) {
        try {
            keystore.putInt("auto_session_id", sessionId)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    val autoSessionId: Int
        get() = try {
            keystore.getInt("auto_session_id")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            -1
        }

    /**
     * Read-or-seed with "1". The backing field is returned only if the store throws, and the
     * setter writes only the store, so the fallback stays "1"; the setter does not catch.
     */
    var matrixItemCategoryId = "1"
        get() {
            try {
                return if (keystore.isKeyPresent("matrix_category_id")) {
                    keystore.getString("matrix_category_id")
                } else {
                    keystore.putString("matrix_category_id", "1")
                    "1"
                }

            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        set(categoryId) {
            keystore.putString("matrix_category_id", categoryId)
        }

    /**
     * Same read-or-seed and fallback pattern as matrixItemCategoryId, seeded with category 1.
     */
    var matrixItemCategory = "category 1"
        get() {
            try {
                return if (keystore.isKeyPresent("matrix_category")) {
                    keystore.getString("matrix_category")
                } else {
                    keystore.putString("matrix_category", "category 1")
                    "category 1"
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(category) {
            keystore.putString("matrix_category", category)
        }

     /**
      * Seeds Default; the setter's parameter name aside, it writes the print model key and does
      * not catch.
      */
     var printModel = "Default"
        get() {
            try {
                return if (keystore.isKeyPresent("print_model")) {
                    keystore.getString("print_model")
                } else {
                    keystore.putString("print_model", "Default")
                    "Default"
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(category) {
            keystore.putString("print_model", category)
        }

    /**
     * Seeds a fixed profile name, but the backing field starts as an empty string, so a store
     * failure returns an empty profile rather than the seeded one.
     */
    var salePrintProfile = ""
        get() {
            try {
                return if (keystore.isKeyPresent("salePrintProfile")) {
                    keystore.getString("salePrintProfile")
                } else {
                    keystore.putString("salePrintProfile", "Sellquick_def_3inch_gst")
                    return "Sellquick_def_3inch_gst"
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(salePrintBillType) {
            keystore.putString("salePrintProfile", salePrintBillType)
        }

    /**
     * Position paired with salePrintProfile; seeds 0, and the backing field also gives 0 on a
     * failed read.
     */
    var salePrintProfileSelectedPosition = 0
        get() {
            try {
                return if (keystore.isKeyPresent("salePrintBillTypePosition")) {
                    keystore.getInt("salePrintBillTypePosition")
                } else {
                    keystore.putInt("salePrintBillTypePosition", 0)
                    0
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(salePrintBillTypeSelectedPosition) = keystore.putInt("salePrintBillTypePosition", salePrintBillTypeSelectedPosition)

    /**
     * Same as salePrintProfile but with its own seeded profile name; the fallback on a store
     * failure is an empty string.
     */
    var orderPrintProfile = ""
        get() {
            try {
                return if (keystore.isKeyPresent("orderPrintProfile")) {
                    keystore.getString("orderPrintProfile")
                } else {
                    keystore.putString("orderPrintProfile", "Sellquick_def_so_gst_3inch")
                    "Sellquick_def_so_gst_3inch"
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(orderPrintProfile) {
            keystore.putString("orderPrintProfile", orderPrintProfile)
        }

    /**
     * Order counterpart of salePrintProfileSelectedPosition, seeded with 0.
     */
    var orderPrintProfileSelectedPosition = 0
        get() {
            try {
                return if (keystore.isKeyPresent("orderPrintBillTypePosition")) {
                    keystore.getInt("orderPrintBillTypePosition")
                } else {
                    keystore.putInt("orderPrintBillTypePosition", 0)
                    0
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(printBillTypeSelectedPosition) = keystore.putInt("orderPrintBillTypePosition", printBillTypeSelectedPosition)

    /**
     * Sale return counterpart of salePrintProfile; an empty string on a store failure.
     */
    var saleReturnPrintProfile = ""
        get() {
            try {
                return if (keystore.isKeyPresent("saleReturnPrintProfile")) {
                    keystore.getString("saleReturnPrintProfile")
                } else {
                    keystore.putString("saleReturnPrintProfile", "Sellquick_def_sr_gst_3inch")
                    "Sellquick_def_sr_gst_3inch"
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(saleReturnPrintProfile) {
            keystore.putString("saleReturnPrintProfile", saleReturnPrintProfile)
        }

    /**
     * Seeds 0 like the other print profile positions.
     */
    var saleReturnPrintProfileSelectedPosition = 0
        get() {
            try {
                return if (keystore.isKeyPresent("saleReturnPrintBillTypePosition")) {
                    keystore.getInt("saleReturnPrintBillTypePosition")
                } else {
                    keystore.putInt("saleReturnPrintBillTypePosition", 0)
                    0
                }
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(saleReturnPrintBillTypeSelectedPosition) = keystore.putInt("saleReturnPrintBillTypePosition", saleReturnPrintBillTypeSelectedPosition)

    /**
     * Reports only through printStackTrace; the fallback and seed are both company Info.
     */
    var companyInfoType = "company Info"
        get() {
            try {
                return if (keystore.isKeyPresent("companyInfoType")) {
                    keystore.getString("companyInfoType")
                } else {
                    keystore.putString("companyInfoType", "company Info")
                    "company Info"
                }
            } catch (e: SnappydbException) {
                e.printStackTrace()
            }

            return field
        }
        set(companyInfoType) {
            keystore.putString("companyInfoType", companyInfoType)
        }

    /**
     * Seeds Medium; the setter writes printLogoSizeType directly and does not catch.
     */
    var printLogoSize = "Medium"
        get() {
            try {
                return if (keystore.isKeyPresent("printLogoSizeType")) {
                    keystore.getString("printLogoSizeType")
                } else {
                    keystore.putString("printLogoSizeType", "Medium")
                    "Medium"
                }
            } catch (e: SnappydbException) {
                e.printStackTrace()
            }

            return field
        }
        set(value) {
            keystore.putString("printLogoSizeType", value)
        }


    /**
     * The key is print_details_ plus the hub name, so each hub has its own flag, read by
     * shouldShowPrintDetail.
     */
    fun setDisplayingPrintDetail(hubName: String, shouldDisplay: Boolean) {
        try {
            keystore.putBoolean("print_details_" + hubName, shouldDisplay)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * The hub name is appended with no separator, so the key is exactly what
     * shouldShowInvoiceAction builds.
     */
    fun setInvoiceAction(hubName: String, shouldDisplay: Boolean) {
        try {
            keystore.putBoolean("invoice_action_detail" + hubName, shouldDisplay)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Writes under the same prefix that getSearchItemOptions reads, so the action name here must
     * match the hub name passed there.
     */
    fun setItemSearchActions(itemSearchAction: String, shouldDisplay: Boolean) {
        try {
            keystore.putBoolean("item_search_preference" + itemSearchAction, shouldDisplay)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Writes the user_menus_ key that shouldShowMenu reads.
     */
    fun setDisplayingMenu(menuName: String, shouldDisplay: Boolean) {
        try {
            keystore.putBoolean("user_menus_" + menuName, shouldDisplay)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * The default only matters on the first call for a hub: it is stored then, and later calls
     * return the stored value. Example: shouldShowPrintDetail("a", true) stores true, and a later
     * shouldShowPrintDetail("a") also returns true. On a store failure the passed default is
     * returned.
     */
    fun shouldShowPrintDetail(hubName: String, shouldDisplay: Boolean = false): Boolean {
        @Suppress("NAME_SHADOWING")
        var shouldDisplay = shouldDisplay
        try {
            // The local copy is overwritten only when the store call succeeds; otherwise the
            // caller's default is returned.
            shouldDisplay=if (keystore.isKeyPresent("print_details_" + hubName)) {
                keystore.getBoolean("print_details_" + hubName)
            } else {
                keystore.putBoolean("print_details_" + hubName, shouldDisplay)
                shouldDisplay
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return shouldDisplay
    }

    /**
     * Same seed-on-first-call behaviour as shouldShowPrintDetail, keyed by invoice_action_detail
     * plus the hub name.
     */
    fun shouldShowInvoiceAction(hubName: String, shouldDisplay: Boolean = false): Boolean {
        @Suppress("NAME_SHADOWING")
        var shouldDisplay = shouldDisplay
        try {
            shouldDisplay= if (keystore.isKeyPresent("invoice_action_detail" + hubName)) {
                keystore.getBoolean("invoice_action_detail" + hubName)
            } else {
                keystore.putBoolean("invoice_action_detail" + hubName, shouldDisplay)
                shouldDisplay
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return shouldDisplay
    }

    /**
     * Unlike the other per-hub readers there is no default parameter: a missing key is seeded
     * true, and a store failure also returns true.
     */
    fun getSearchItemOptions(hubName: String): Boolean {
        try {
            return if (keystore.isKeyPresent("item_search_preference" + hubName)) {
                keystore.getBoolean("item_search_preference" + hubName)
            } else {
                keystore.putBoolean("item_search_preference" + hubName, true)
                true
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return true
        }

    }

    /**
     * Same seed-on-first-call rule as shouldShowPrintDetail, so the default passed on the first
     * call for a menu decides later results until setDisplayingMenu changes it.
     */
    fun shouldShowMenu(hubName: String, shouldDisplay: Boolean = false): Boolean {
        @Suppress("NAME_SHADOWING")
        var shouldDisplay = shouldDisplay
        try {
            shouldDisplay=if (keystore.isKeyPresent("user_menus_" + hubName)) {
                keystore.getBoolean("user_menus_" + hubName)
            } else {
                keystore.putBoolean("user_menus_" + hubName, shouldDisplay)
                shouldDisplay
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return shouldDisplay
    }

    /**
     * Loads the file named by currentLanguageName; a null service, a null result or any exception
     * yields an empty string.
     */
    val languageJSON: String
        get() {
        var json: String? = ""
        try {
            json = appContext.domainContext().dataFetchService()?.getLanguageJsonFromFile(currentLanguageName)
        } catch (e: Exception) {
            e.postAndPrintStackTrace()
        }

        return json ?: ""
    }

    /**
     * Queries the session repository on every access; 0 means no session is open.
     */
    val sessionId: Int
        get() {
        return if (brandingContext.sessionContext().sessionRepository().isSessionOpen) {
            brandingContext.sessionContext().sessionRepository().openSession.id
        } else {
            0
        }
    }

    fun setBillType(billType: String) {
        try {
            keystore.putString("BillType", billType)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Returns exactly what setBillType stored; an empty string if the read throws.
     */
    fun getBillType(): String {
        try {
            return keystore.getString("BillType")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    /**
     * Compares the app_display_name string resource to two fixed names, ignoring case; the store
     * is not involved.
     */
    fun isSellQuickOrStaging(context: Context): Boolean {
        return context.getString(R.string.app_display_name).equals("GoBill", ignoreCase = true) || context.getString(R.string.app_display_name).equals("GoBill Staging", ignoreCase = true)
    }

    fun getSalesPrintHeader(): String {
        try {
            return keystore.getString("sales_print_header")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    fun setSalesPrintHeader(salesPrintHeader: String) {
        try {
            keystore.putString("sales_print_header", salesPrintHeader)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Generic accessors over any key; a key chosen here can overwrite an entry owned by one of the
     * typed members above.
     */
    fun setStringPreference(key: String, value: String) {
        try {
            keystore.putString(key, value)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun getStringPreference(key: String): String {
        try {
            return keystore.getString(key)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    fun setBooleanPreference(key: String, value: Boolean) {
        try {
            keystore.putBoolean(key, value)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * A failed read returns false; no presence check is made.
     */
    fun getBooleanPreference(key: String): Boolean {
        try {
            return keystore.getBoolean(key)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

    }

    fun getEmailInvoiceSubject(): String {
        try {
            return keystore.getString("email_invoice_subject")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    fun setEmailInvoiceSubject(emailInvoiceSubject: String) {
        try {
            keystore.putString("email_invoice_subject", emailInvoiceSubject)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun getEmailInvoiceBody(): String {
        try {
            return keystore.getString("email_invoice_body")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    /**
     * Writes the key getEmailInvoiceBody reads.
     */
    fun setEmailBody(emailInvoiceBody: String) {
        try {
            keystore.putString("email_invoice_body", emailInvoiceBody)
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

    fun getSalesPrintFooter(): String {
        try {
            return keystore.getString("sales_print_footer")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    /**
     * The parameter name aside, this writes the sales_print_label key read by getSalesPrintLabel.
     */
    fun setSalesPrintLabel(footer: String) {
        try {
            keystore.putString("sales_print_label", footer)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun getSalesPrintLabel(): String {
        try {
            return keystore.getString("sales_print_label")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    /**
     * Writes the key read by the taxNumberLabel property.
     */
    fun setTaxNumberLabel(taxNumberHeading: String) {
        try {
            keystore.putString("tax_number_label", taxNumberHeading)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    val taxNumberLabel: String
        get() {
        try {
            return keystore.getString("tax_number_label")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    /**
     * The heading is stored under remarks_label_heading, the key getRemarksLabel reads.
     */
    fun setRemarksLabel(remarksHeading: String) {
        try {
            keystore.putString("remarks_label_heading", remarksHeading)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    fun getRemarksLabel(): String {
        try {
            return keystore.getString("remarks_label_heading")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    /**
     * No presence check; the backing field, fixed at an empty string because the setter writes
     * only the store, is returned when the read throws. The setter does not catch.
     */
    var balancePaidField = ""
        get() {
            try {
                return keystore.getString("balance_paid_field_name")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        set(value) {
            keystore.putString("balance_paid_field_name", value)
        }

    /**
     * Same pattern as balancePaidField, with the company_remarks key.
     */
    var companyRemarks = ""
        get() {
            try {
                return keystore.getString("company_remarks")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        set(value) {
            keystore.putString("company_remarks", value)
        }

    /**
     * Read failures give the backing field, which stays false; the setter declares
     * SnappydbException and lets it propagate.
     */
    var isSettingHeaderClicked: Boolean = false
        get() {
            try {
                return keystore.getBoolean("settings_header_clicked")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(value) {
            keystore.putBoolean("settings_header_clicked", value)
        }

    /**
     * Same fallback and throwing setter as isSettingHeaderClicked.
     */
    var isSettingsScreenVisited: Boolean = false
        get() {
            try {
                return keystore.getBoolean("settings_screen_visited")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(value) {
            keystore.putBoolean("settings_screen_visited", value)
        }

    /**
     * Same fallback and throwing setter as isSettingHeaderClicked, for the offline sales key.
     */
    var offlineSalesPostedBeforeSync: Boolean = false
        get() {
            try {
                return keystore.getBoolean("offline_sales_posted_before_sync")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        @Throws(SnappydbException::class)
        set(value) {
            keystore.putBoolean("offline_sales_posted_before_sync", value)
        }

    /**
     * Despite the name this is a setter; shouldPerformIncrementalSync reads the key it writes.
     */
    fun isIncrementalSyncNeeded(isNeeded: Boolean) {
        try {
            keystore.putBoolean("should_perform_incremental_sync", isNeeded)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Persisted flag with false as the fallback on a failed read; the setter does not catch.
     */
    var shouldClearCarts: Boolean = false
        get() {
            try {
                return keystore.getBoolean("should_clear_carts")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        set(value) {
            keystore.putBoolean("should_clear_carts", value)
        }

    /**
     * Same pattern as shouldClearCarts, with the should_logout key.
     */
    var shouldLogout: Boolean = false
        get() {
            try {
                return keystore.getBoolean("should_logout")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        set(value) {
            keystore.putBoolean("should_logout", value)
        }

    /**
     * Same pattern as shouldClearCarts, with the device id update key.
     */
    var shouldUpdateDeviceIds: Boolean = false
        get() {
            try {
                return keystore.getBoolean("should_update_device_ids")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        set(value) {
            keystore.putBoolean("should_update_device_ids", value)
        }

    /**
     * Same pattern as shouldClearCarts, for the bill balance replacement key.
     */
    var shouldReplaceBalanceValueForBills: Boolean = false
        get() {
            try {
                return keystore.getBoolean("should_replace_balance_values_for_bills")
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
            }

            return field
        }
        set(value) {
            keystore.putBoolean("should_replace_balance_values_for_bills", value)
        }

    /**
     * No presence check and no seeding; false on a store failure.
     */
    fun shouldPerformIncrementalSync(): Boolean {
        try {
            return keystore.getBoolean("should_perform_incremental_sync")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

    }

    /**
     * Delegates to the store's toogleBoolean on the key that isFingerPrintVerificationEnabled
     * reads.
     */
    fun toggleFingerPrintVerification() {
        try {
            keystore.toogleBoolean("fingerprint_verification")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * False on a store failure, so a failed read reports verification as off.
     */
    val isFingerPrintVerificationEnabled: Boolean
        get() {
        try {
            return keystore.getBoolean("fingerprint_verification")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return false
        }

    }

    /**
     * Compares the stored appFlavor string to a fixed value; a failed read returns false.
     */
    val isZoho: Boolean
        get() {
            try {
                return keystore.getString("appFlavor") == "zoho"
            } catch (e: SnappydbException) {
                e.printStackTrace()
            }

            return false
        }

    /**
     * Only in live mode: parses expiryDate and checks whether the current time is after it. Any
     * exception during parsing or comparison, including from the !!, is reported and gives false,
     * as does test mode.
     */
    fun hasLicenseExpiryDateEnded(): Boolean {
        if (isInLiveMode) {
            try {
                return GftDateTimeFormatter.getDateTime().isAfter(GftDateTimeFormatter.getDateTimeForString(expiryDate, "yyyy-MM-dd HH:mm:ss"))!!
            } catch (exception: Exception) {
                exception.postAndPrintStackTrace()
            }

        }
        return false
    }

    /**
     * Reads loginInfo's id entry; a missing entry or a non-Long value fails the cast and returns
     * 0, with nothing reported.
     */
    fun getId(): Long {
        try {
            return loginInfo["id"] as Long
        } catch (ignore: Exception) {
        }

        return 0
    }

    fun getPosExpiryDate(): String {
        try {
            return keystore.getString("posExpiryDate")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return ""
        }

    }

    fun setPosExpiryDate(posExpiryDate: String) {
        try {
            keystore.putString("posExpiryDate", posExpiryDate)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * 0 on a store failure; setPosExpiredIn writes the same key.
     */
    fun getPosExpiredIn(): Long {
        try {
            return keystore.getLong("posExpiredIn")
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
            return 0
        }

    }

    fun setPosExpiredIn(posExpiredIn: Long) {
        try {
            keystore.putLong("posExpiredIn", posExpiredIn)
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

    }

    /**
     * Shared by every instance of AppSettings.
     */
    companion object {

        /**
         * Same string as the key used by isUserHasBflLicense and setUserHasBflLicense.
         */
        const val HAS_BFL_LICENSE = "valid_bfl_user"
        val USER_ID = "userId"
        val SHOULD_FETCH_FAVOURITES = "shouldFetchFavourites"
        val SIGN_UP_LIBRARY_BASE_URL = "signUpLibrary_baseUrl"
        val SIGN_UP_LIBRARY_SHOP_NAME = "signUpLibrary_shopName"
        val SIGN_UP_LIBRARY_STORE_ID = "signUpLibrary_storeId"
        /**
         * Mutable and in memory only; read by shouldClearSalesAndOrders and cleared by
         * salesAndOrdersCleared.
         */
        var IS_CLEARING_SALES_FIRST_TIME = true
        val CART_PANEL_STATE = "panelState"
        val LOGIN_INFO = "loginInfo"

        /**
         * True when the AppConstants orientation value is anything other than 0.
         */
        val isPortrait: Boolean
            get() = AppConstants.SELLQUICK_ORIENTATION != 0

        // Landscape kiosk layout is not used; always false.
        val isLandscapeKiosk: Boolean
            get() {
                isPortrait
                return false
            }

        /**
         * Delegates to UiComponentsController on each access rather than caching a value.
         */
        val dialogNoTitleTheme: Int
            get() = UiComponentsController.dialogTheme()
    }
}
