/*
 * Wipes local app state and restores it to defaults after logout, after unauthorized access, or
 * before a forced full sync. resetCompleteDatabases drives the wipe in this order: it may clear
 * the registration library's database, removes keystore entries named by static string fields
 * found through reflection, and destroys the sync engine's Realm database. It then writes keystore
 * defaults back and resets preferences. The full-sync paths truncate the sync tables that fetch
 * data and clear their sync markers, so the next sync reloads everything. All deletions share one
 * cached list of stored keys, which is filled on first use.
 */
package com.rennero.sellquick.repository

import android.app.Activity
import android.content.Context
import android.os.Process
import androidx.core.app.ActivityCompat
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.receivers.NetworkChangeReceiver
import com.rennero.commonclient.utils.ReflectionUtils
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.SyncActions
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.rennero.synclibrary.Constants
import com.rennero.synclibrary.TableSyncConfiguration
import com.snappydb.SnappydbException
import java.io.File
import java.util.ArrayList
import java.util.Collections

/**
 * Repository Class is used to perform Database Actions
 */
 class ResetFunctionalities @Throws(SnappydbException::class) constructor(val appContext: AppContext,
                                    val brandingContext: BrandingContext) {

    /**
     * Holds up to 1000 stored keys, loaded once by getSnappyKeyList and kept for this object's
     * lifetime, so keys written or deleted later are not reflected.
     */
    private var keyList:ArrayList<String>? =null
    private val applicationContext = appContext.applicationContext()
    private val syncEngineRepository = appContext.libraryContext().syncEngineRepository()
    private val syncEngine = appContext.libraryContext().syncEngine()
    private val db = appContext.db()
    private val syncLibraryContext = appContext.libraryContext()
    private val registerLibraryContext = brandingContext.registerLibraryContext()


    //Method to reset databases
    fun resetCompleteDatabases(isFromUnauthorizedAccess: Boolean) {
        // After unauthorized access the registration database is kept, and destroyOnlyBaseDb also
        // spares the previous login and registration keys.
        if (!isFromUnauthorizedAccess)
            destroySignUpLibraryDb()
        destroyOnlyBaseDb(isFromUnauthorizedAccess)

        // Defaults are inserted only after the wipe; inserting them earlier would let
        // destroyOnlyBaseDb delete them again.
        brandingContext.insertKeyStoreDefaults(brandingContext.keystore())
        NetworkChangeReceiver.updateConnectionStatus(applicationContext)
        // Sets the process-wide rate-edit location held in SyncActions back to its uninitialized
        // value.
        SyncActions.rateEditGlobal = SyncActions.UNINITIALIZED_LOCATION_ID

        removeSharedPreference()
        clearSettingScreenPreferencesBeforeLogout()
    }


    @Throws(Exception::class)
    fun forceFullSync() {
        // The !! throws if the sync configuration has no table list. Tables whose endpoint is
        // "sales" are neither truncated nor reset, so local sales survive. Every other fetching
        // table is emptied and its timestamp cleared, so the next sync downloads it in full.
        syncLibraryContext.syncConfiguration().tableSyncConfigurations()!!.forEach { configuration ->
            if (configuration.shouldFetchData() && isNotSalesTable(configuration)) {
                syncEngineRepository.truncateTable(configuration.tableName())
                resetTimeStampOf(configuration.apiEndPoint())
            }
        }
        appContext.customerController().resetRoutePlanner()
        // The flag is stored before restartApplication because that call ends the process.
        brandingContext.appSettings().forceFullSync(true)
        restartApplication()
    }

    private fun isNotSalesTable(singleTableConfiguration: TableSyncConfiguration) =
            singleTableConfiguration.apiEndPoint() != "sales"

    // reset application
    fun restartApplication(activity: Activity = brandingContext.activityContext()) {
        brandingContext.activityContext().moveTaskToBack(true)
        brandingContext.activityContext().finish()
        ActivityCompat.finishAffinity(activity)
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    // destroy sync related local database
    private fun destroyRealmDB() {
        syncEngineRepository.destroyRealmDb()
    }

    // Clear the print profile in preference
    private fun removeSharedPreference() {
        // apply commits in the background, so this method returns before the removal reaches
        // storage.
        val sharedPreferences = appContext.applicationContext().getSharedPreferences("com.rennero.sellquick.app_level_preference", Context.MODE_PRIVATE)
        sharedPreferences.edit().remove("PRINT_PROFILE_ID").apply()
    }

    // Reset the Settings Screen Data to default
    private fun clearSettingScreenPreferencesBeforeLogout() {
        val appSettings = brandingContext.appSettings()

        AppPreferences.putBoolean(applicationContext,"enable_google_voice_support",true)
        AppPreferences.putBoolean(applicationContext,"display_product_price",true)
        AppPreferences.putBoolean(applicationContext,"display_stock",false)
        AppPreferences.putBoolean(applicationContext,"display_item_details", false)
        AppPreferences.putBoolean(applicationContext,"right_hand_mode_switch",false)
        AppPreferences.putString(applicationContext,"printer_name", "none")
        AppPreferences.putBoolean(applicationContext,"enable_printer",false)
        AppPreferences.putBoolean(applicationContext,"enable_weighing_scale",false)
        AppPreferences.putBoolean(applicationContext,"enable_cash_drawer",false)
        AppPreferences.putString(applicationContext,"weighing_scale_name", "None")
        AppPreferences.putString(applicationContext,"enable_sdk_barcode_value", "None")
        AppPreferences.putString(applicationContext,"Print Type", "Sellquick Print")
        AppPreferences.putBoolean(applicationContext,"enable_sdk_barcode",false)
        // Self-checkout is reset to the device's current kiosk state rather than to a fixed value.
        AppPreferences.putBoolean(applicationContext,"self_checkout_mode", Kiosk.init().isKioskMode())
        AppPreferences.putString(applicationContext,"display_items_as_grid_or_list","Grid")
        AppPreferences.putInteger(applicationContext,"SELECTED_ORIENTATION", -100)
        appSettings.printLabelLanguage = "English (en)"
        appSettings.gridSize = "Auto Fit"
        appSettings.currentLanguageName = ""
        appSettings.setSalesPrintHeader("")
        appSettings.setSalesPrintFooter("")
        appSettings.setSalesPrintLabel("")
        appSettings.setTaxNumberLabel("")
        appSettings.setRemarksLabel("")
        appSettings.companyRemarks = ""
        appSettings.companyInfoType = "companyInfoType"
        appSettings.printLogoSize = "Medium"
        appSettings.balancePaidField = ""
        appSettings.setEmailInvoiceSubject("");
        appSettings.setEmailBody("");
    }

    // reset signUpLibrary related database

    private fun destroySignUpLibraryDb() {
        // The registration database is destroyed first, and the library is given the shared
        // database instance before restoreRegisterCredentials runs against it.
        registerLibraryContext.registrationKeyStoreOperations().destroyRegistrationDatabase()
        registerLibraryContext.provideSharedDbInstance(brandingContext.db())
        registerLibraryContext.registrationKeyStoreOperations().restoreRegisterCredentials()
    }

    // destroy sellQuick application related keystore entries and the sync local DB
    fun destroyOnlyBaseDb(isFromUnauthorizedAccess: Boolean) {

        try {
            // Every non-null static String field of each listed constants class is used as a key
            // pattern. An exception stops the loop and only shows a toast, but the Realm database
            // is still destroyed afterwards.
            AppConstants.KeystoreConstantsClasses.forEach { clz ->
                val stringFields = ReflectionUtils.getStaticFieldsFromClass(clz)
                val nonNullStringFields = ReflectionUtils.getNonNullStringFields(stringFields)

                for (key in nonNullStringFields) {
                    deleteFromSnappyIfPresent(key, isFromUnauthorizedAccess)
                }
            }
        } catch (e: Exception) {
            CustomToast(applicationContext).errorToast(e.message)
        }

        destroyRealmDB()
    }

    // destroy application related local files
    fun destroyLocalFiles() {
        // Deletes every entry directly under this fixed directory recursively, except entries
        // whose names contain "files" or "databases". A directory that cannot be listed ends the
        // method with nothing deleted.
        val file = File("/data/data/com.zakya.pos")
        if (file.exists()) {
            val childFileList = file.listFiles() ?: return
            for (childFile in childFileList) {
                if (shouldExcludeFiles(childFile)) continue
                childFile.deleteRecursively()
            }
        }
    }

    /**
     * Matching is by substring, so a name such as "cache_files" is also kept.
     */
    private fun shouldExcludeFiles(childFile: File) = childFile.name.contains("files") || childFile.name.contains("databases")

    /*
    * Deletes every stored key containing the given key; after unauthorized access
    * the previous login and registration keys are kept
    * */
    @Throws(SnappydbException::class)
    private fun deleteFromSnappyIfPresent(key: String?, isFromUnauthorizedAccess: Boolean) {
        key?.let {
            val aValue = getSnappyKeyList()
            // For example, the pattern "user" also matches "previous_user_name", which survives
            // only when isFromUnauthorizedAccess is true.
            val filteredItems = aValue.filter { it.contains(key) }

            for (i in filteredItems) {

                if (isFromUnauthorizedAccess && (i == "previous_register_email" ||
                                i == "previous_user_name" ||
                                i == "is_previous_register_email" ||
                                i == "signUpLibrary_email" ||
                                i == "is_from_unauthorised_access" ||
                                i == "registerName")
                ) {
                    continue
                }

                db.del(i)
            }
        }
    }

    private fun getSnappyKeyList(): ArrayList<String> {

        if (keyList == null) {
            keyList = ArrayList()
            val keys = try {

                // Only the first 1000 keys from the iterator are read. On a SnappyDB failure the
                // error is reported and the empty list is still kept as the cache, so the read is
                // not retried.
                db.allKeysIterator().next(1000)
            } catch (e: SnappydbException) {
                e.postAndPrintStackTrace()
                arrayOf<String>()
            }

            Collections.addAll(keyList!!, *keys)
        }
        return keyList ?: ArrayList()
    }

    fun deleteLoginCredentials() {
        registerLibraryContext.registrationKeyStoreOperations().deleteLoginCredentials()
    }

    /**
     * Passes false for isFromUnauthorizedAccess, so every stored key matching one of the sync
     * library's key-value constants is removed without exception.
     */
    fun deleteSyncTsForTriggeringFullSync() {
        try {
            val stringFields = ReflectionUtils.getStaticFieldsFromClass(Constants.KeyValueStoreConstants::class.java)
            val nonNullStringFields = ReflectionUtils.getNonNullStringFields(stringFields)
            for (key in nonNullStringFields) {
                deleteFromSnappyIfPresent(key, false)
            }
        } catch (e: Exception) {
            CustomToast(applicationContext).errorToast(e.message)
        }
    }

    fun clearForFullSync() {
        val tableSyncConfigurations = appContext.libraryContext().syncConfiguration().tableSyncConfigurations()!!
        // Unlike forceFullSync, this includes the sales table. It also removes the stored sync
        // keys instead of resetting timestamps per endpoint, and it does not restart the app.
        for (singleTableConfig in tableSyncConfigurations) {
            if (singleTableConfig.shouldFetchData())
                syncEngineRepository.truncateTable(singleTableConfig.tableName())
        }
        deleteSyncTsForTriggeringFullSync()
    }

    fun truncateTable(tableName:String) {
        val syncEngineRepository = appContext.libraryContext().syncEngineRepository()

        // Only ClassNotFoundException is caught and reported; other failures reach the caller.
        try {
            syncEngineRepository.truncateTable(tableName)
        } catch (e: ClassNotFoundException) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Callers pass a table configuration's API endpoint, e.g. "sales", not its table name.
     */
    fun resetTimeStampOf(resource: String) {
        syncEngine.resetTimeStampOfResource(resource)
    }
}
