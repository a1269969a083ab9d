package com.rennero.sellquick.fragments

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.rennero.androiddomain.DomainContext
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.factories.BarcodeFactory
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.utils.AppInspector
import com.rennero.library.BaseFragment
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.registrationlibrary.db.StoreOperations
import com.rennero.sellquick.repository.ResetFunctionalities
import com.rennero.sellquick.utils.ZAnalyticsUtil

class SettingsFragment : BaseFragment() {

    lateinit var appContext: AppContext

    lateinit var appSettings: AppSettings

    lateinit var brandingContext: BrandingContext

    lateinit var domainContext: DomainContext

    lateinit var resetFunctionalities: ResetFunctionalities

    private lateinit var registerStoreOperations: StoreOperations

    private var isLiveStockDialogShowing: Boolean = false

    // Applies the side effects of a preference that has just been saved.
    fun postSaveOperations(key: String, booleanDataToSave: Boolean?, stringDataToSave: String?) {
        when (key) {
            "share_usage_statistics",
            "enable_crash_reporting",
            "include_email_address" -> {
                val mShareUsageStatistics = AppPreferences.getBoolean(
                    appContext.applicationContext(),
                    "share_usage_statistics",
                    false
                )
                val mEnableCrashReporting = AppPreferences.getBoolean(
                    appContext.applicationContext(),
                    "enable_crash_reporting",
                    false
                )
                val mIncludeEmailAddress = AppPreferences.getBoolean(
                    appContext.applicationContext(),
                    "include_email_address",
                    false
                )
                // All three flags are re-read from storage rather than taken from the argument, so
                // the profile reflects the combined state whatever key triggered the call. A
                // missing flag counts as false.
                if (mShareUsageStatistics == true && mEnableCrashReporting == true && mIncludeEmailAddress == true) {
                    ZAnalyticsUtil.enableUsageAndCrashWithEmail()
                } else if (mShareUsageStatistics == true && mEnableCrashReporting == true && mIncludeEmailAddress == false) {
                    ZAnalyticsUtil.enableUsageAndCrashWithoutEmail()
                } else if (mShareUsageStatistics == true && mEnableCrashReporting == false && mIncludeEmailAddress == true) {
                    ZAnalyticsUtil.enableOnlyUsageWithEmail()
                } else if (mShareUsageStatistics == true && mEnableCrashReporting == false && mIncludeEmailAddress == false) {
                    ZAnalyticsUtil.enableOnlyUsageWithoutEmail()
                } else if (mShareUsageStatistics == false && mEnableCrashReporting == true && mIncludeEmailAddress == true) {
                    ZAnalyticsUtil.enableOnlyCrashWithEmail()
                } else if (mShareUsageStatistics == false && mEnableCrashReporting == true && mIncludeEmailAddress == false) {
                    ZAnalyticsUtil.enableOnlyCrashWithoutEmail()
                } else if (mShareUsageStatistics == false && mEnableCrashReporting == false) {
                    AppPreferences.putBoolean(
                        appContext.applicationContext(),
                        "include_email_address",
                        false
                    )
                    ZAnalyticsUtil.enableNoTracking()
                }
                // The screen is rebuilt 150 ms later on the main thread, after the preference
                // writes above, so the switches show the corrected email flag.
                Handler(Looper.getMainLooper()).postDelayed({
                    initializePrivacySecuritySettings()
                }, 150)
            }
            "is_in_internet_mode" -> {
                // Throws if called for this key without a boolean value.
                if (booleanDataToSave!!) {
                    registerStoreOperations.saveBaseUrl(registerStoreOperations.internetUrl)
                } else {
                    registerStoreOperations.saveBaseUrl(registerStoreOperations.intranetUrl)
                }
            }
            "is_livestock_in_internet_mode" -> {
                // Avoid showing the warning dialog more than once.
                if (isLiveStockDialogShowing) return
                showWarningDialog(fetchString(R.string.billing_maybe_slow_during_livestock_in_internet),
                    booleanDataToSave)
                isLiveStockDialogShowing = true
            }
            "SELECTED_ORIENTATION" -> {
                // The orientation is stored and the app restarted only if the user accepts the
                // restart prompt. Otherwise nothing is saved by this branch.
                showPromptForRestart(fetchString(R.string.change_orientation),  fetchString(R.string.restart_sellquick_to_apply)) {
                    AppPreferences.putInteger(
                        brandingContext.applicationContext(),
                        "SELECTED_ORIENTATION",
                        getOrientationInt(stringDataToSave!!)
                    )
                    BrandingContext.instance(brandingContext.applicationContext())
                        .resetFunctionalities().restartApplication(brandingContext.activityContext() as Activity)
                }
            }
            "enable_weighing_scale" -> {
                appContext.updatePeripheralsBundle()
            }
            "weighing_scale_name" -> {
                // Choosing a different scale turns the scale off, so it has to be enabled again
                // for the new device before the peripherals bundle uses it.
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_weighing_scale",
                    false
                )
                appContext.updatePeripheralsBundle()
            }
            "enable_printer" -> {
                // A null value leaves the invoice print action unchanged, but the peripherals
                // bundle is still refreshed.
                if (booleanDataToSave!= null) {
                    appSettings.setBooleanPreference("invoice_action_detailPrint Invoice",booleanDataToSave)
                }
                appContext.updatePeripheralsBundle()
            }
            "printer_name" -> {
                // Changing the printer disables both printing and the cash drawer. Unlike the
                // scale branch, the peripherals bundle is not refreshed here.
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_printer",
                    false
                )
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_cash_drawer",
                    false
                )
            }
            "print_label_lang" -> {
                appContext.updatePeripheralsBundle()
            }
            "enable_internet_connectivity_support" -> {
                if (booleanDataToSave == true) {
                    appContext.internetConnectivityManager()
                } else {
                    appContext.stopInternetConnectivityManager()
                }
            }

            "current_language_name" -> {
                showPromptForRestart(
                    fetchString(R.string.force_full_sync_app),
                    "Please close the application and open it again to change the language."
                ) {
                    // The language is written to both stores before the restart, so it is in place
                    // when the app starts again.
                    appSettings.setStringPreference(key, stringDataToSave!!)
                    AppPreferences.putString(brandingContext.applicationContext(), key, stringDataToSave)
                    domainContext.languageRepository()?.changeLanguageAndRestart(appSettings.getStringPreference(key), requireActivity())
                }
            }
            "enable_sdk_barcode" -> {
                initializeBarcodeScanner(stringDataToSave)
            }
            "enable_google_voice_support" -> {
                appContext.updateConfigurationsBundleForTender()
            }
            "right_hand_mode_switch" -> {
                // The value read here is discarded. This branch has no side effect.
                AppPreferences.getBoolean(
                    context,
                    "right_hand_mode_switch",
                    false
                )
            }
            "matrix_category" -> {
                // The stored id is one-based: the first category key gives "1". An unknown
                // category gives indexOf of -1 and stores "0".
                AppConstants.AppSettingsConstants.CATEGORY_NAMES.keys.let {
                    appSettings.setMatrixItemCategoryId(
                        ((1 + it.indexOf(appSettings.getMatrixItemCategory())).toString())
                    )
                }
            }

            "self_checkout_mode" -> {
                // The default is the current kiosk state, so when the key has never been stored,
                // kiosk initialisation runs only if the device is not already in kiosk mode.
                if (!AppPreferences.getBoolean(
                        brandingContext.applicationContext(),
                        "self_checkout_mode",
                        Kiosk.init().isKioskMode()
                    )
                ) {
                    kioskModeInitializing(booleanDataToSave)
                }
            }

        }
    }

    /**
     * Stores the result of choosing an SDK barcode scanner. The scanner is enabled only when the
     * chosen value is not "None" and the SDK intent resolves to an installed app.
     */
    private fun initializeBarcodeScanner(stringDataToSave: String?) {
        val barcodeFactory = BarcodeFactory(activity)
        // True for "None" in any case. A null value is not equal to "None" and takes the install
        // branch.
        val barcodeScanner =
            stringDataToSave.equals(
                "None",
                ignoreCase = true
            )
        if (!barcodeScanner) {
            if (!AppInspector.isAppInstalled(
                    activity,
                    barcodeFactory.buildSDKBarcodeIntent()
                )
            ) {
                // When the scanner app is not installed, the user is sent to install it and the
                // setting is reset to off with value "None". The user must choose it again after
                // installing.
                installMissingApplication(stringDataToSave!!, requireActivity())
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_sdk_barcode",
                    false
                )
                AppPreferences.putString(
                    brandingContext.applicationContext(),
                    "enable_sdk_barcode_value",
                    "None"
                )
            } else {
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_sdk_barcode",
                    true
                )
                AppPreferences.putString(
                    brandingContext.applicationContext(),
                    "enable_sdk_barcode_value",
                    stringDataToSave
                )
            }
        } else {
            // The chosen value is kept as given, which may differ in case from "None".
            AppPreferences.putBoolean(brandingContext.applicationContext(), "enable_sdk_barcode", false)
            AppPreferences.putString(
                brandingContext.applicationContext(), "enable_sdk_barcode_value", stringDataToSave
            )
        }
    }
}
