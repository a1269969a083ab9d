/*
 * Runs the local clean-up and refresh work around a data sync, in two halves that share state.
 * `triggerPreSyncActions` runs before the sync: it clears login-scoped tables, snapshots the
 * financial-year end into the key store and records the current rate-edit setting in
 * `rateEditGlobal`. `triggerPostSyncActions` runs after the sync: it reloads configuration and
 * compares both snapshots with the fresh values. A mismatch in either triggers follow-up work: a
 * register refresh plus a possible dialog, or a product resync. It also tidies temporary
 * customers, refreshes printers and scales, and saves the location logo.
 */
package com.rennero.sellquick

import com.rennero.androiddomain.DomainContext
import com.rennero.client.client.APIResponse
import com.rennero.client.model.KeyValueStore
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.utils.GeneralUtils
import com.rennero.commonclient.utils.ImageUtils
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.repository.ResetFunctionalities
import com.rennero.sellquick.utils.AnalyticsUtils
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.rennero.synclibrary.mapper.JSONMapper
import com.rennero.synclibrary.service.CompletionHandler
import com.snappydb.SnappydbException

/**
 * Every collaborator is resolved once at construction, and `appContext` is force-unwrapped. A
 * missing app context therefore fails here, not later during a sync.
 */
class SyncActions(val brandingContext: BrandingContext) {
    private val appSettings: AppSettings = brandingContext.appSettings()
    private val appContext: AppContext = brandingContext.appContext!!
    private val domainContext: DomainContext = appContext.domainContext()
    private val keyStore: KeyValueStore = brandingContext.keystore()
    private val resetFunctionalities: ResetFunctionalities = brandingContext.resetFunctionalities()
    private var toast = CustomToast(appContext.activityContext())
    companion object {
        // Sentinel that means no rate-edit value has been captured yet. `checkForConfigChanges`
        // skips its comparison while `rateEditGlobal` still holds it.
        var UNINITIALIZED_LOCATION_ID = -1
        // Kept in the companion object so the value captured before a sync stays visible to the
        // post-sync comparison across `SyncActions` instances.
        var rateEditGlobal = -1
    }

    fun triggerPreSyncActions() {
        // After a fresh login, the login-scoped tables are emptied and their API timestamps reset.
        // The next sync then refetches them instead of asking only for changes.
        if (appSettings.isFromLogin) {
            truncateTablesAfterLogin()
            resetTimeStampOfApisAfterLogin()
            appSettings.isIncrementalSyncNeeded(true)
        }
        try {
            // Equal before/after keys mean no change is pending, so the "before" snapshot can be
            // moved to the current stored value. Unequal keys are left for
            // `updateFinancialYearEnd` to reconcile.
            if (keyStore.getString("financial_year_end_before_sync") == keyStore.getString("financial_year_end_after_sync"))
                keyStore.putString(
                    "financial_year_end_before_sync",
                    domainContext.organizationsRepository().getFinancialYearEnd()
                )
        } catch (e: Exception) {
            e.postAndPrintStackTrace()
        }
        val listener = appContext.commonClientController().commonClientListener!!
        listener.migrationValidations()
        // Must run before the sync starts; otherwise the post-sync check has no baseline to
        // compare against.
        rateEditGlobal = getGlobalRateEdit()
    }

    private fun resetTimeStampOfApisAfterLogin() {
        resetFunctionalities.resetTimeStampOf("payments")
        resetFunctionalities.resetTimeStampOf("paymentGroups")
        resetFunctionalities.resetTimeStampOf("uniqueBarcodes")
        resetFunctionalities.resetTimeStampOf("userConfigurations")
    }

    private fun truncateTablesAfterLogin() {
        resetFunctionalities.truncateTable("ItemFavorites")
        resetFunctionalities.truncateTable("Payments")
        resetFunctionalities.truncateTable("PaymentGroups")
        resetFunctionalities.truncateTable("UniqueBarcode")
        resetFunctionalities.truncateTable("UserConfigurations")
    }

    private fun getGlobalRateEdit(): Int {
        // An absent configuration or key falls back to an empty string before
        // `GeneralUtils.safeInt` converts it.
        val key: String = domainContext.configurationFactory()?.configForKey("REDIT")?.dataValue() ?: ""
        return GeneralUtils.safeInt(key)
    }

    fun triggerPostSyncActions(salesActivity: SalesActivity) {
        // Configuration is refreshed first so every later step, including the rate-edit comparison
        // and the financial-year dialog check, reads post-sync values.
        domainContext.configurationFactory()?.refreshConfiguration()
        checkForDueBill()
        updateFinancialYearEnd()
        appContext.customerController().deleteTemporaryLocalCustomers()
        appContext.customerController().deleteTemporaryLocalDoctors()
        appContext.printerRepository().updatePrintersFromJson()
        domainContext.weighingScaleRepository()?.updateWeighingScalesFromJson()
        appContext.printerDataValidations().setDefaultPrinterName()
        checkForConfigChanges(salesActivity)
        domainContext.categoryRepository()?.insertDefaultCategories()
        // Clears the flag that `triggerPreSyncActions` sets after a login.
        appSettings.isIncrementalSyncNeeded(false)
        downloadLocationLogo()
    }

    private fun downloadLocationLogo() {
        // Nothing is saved when the device is below KitKat. A URL is preferred over inline base64
        // data, and both paths write to the same `Logo.png` name.
        if (brandingContext.commonClientObserver().isBelowAndroidKitKat()
            .not()) {
            val logoUrl = fetchLogoUrl()
            if (logoUrl != null) {
                val printerService = appContext.peripheralController().printerService
                printerService.downloadImage(logoUrl, saveAs = "Logo.png")
            } else {
                val logoData = fetchLogoData()
                if (logoData != null) {
                    ImageUtils.saveImageFromBase64(logoData, "Logo.png", appContext)
                }
            }
        }
    }

    private fun fetchLogoUrl(): String? {
        val location = domainContext.locationRepository()?.getLocation()
        val loDetail = domainContext.locationDetailRepository()?.getLocationDetail()
        return if (loDetail != null && loDetail.logoUrl.isNotEmpty()) {
            if (loDetail.logoUrl.startsWith("http")) {
                loDetail.logoUrl
            } else {
                "http:" + loDetail.logoUrl
            }
        } else if (location != null && location.logoUrl.isNotEmpty()) {
            if (location.logoUrl.startsWith("http")) {
                location.logoUrl
            } else {
                "http:" + location.logoUrl
            }
        } else null
    }

    private fun fetchLogoData(): String? {
        val location: Location? = domainContext.locationRepository()?.getLocation()
        val loDetail: LocationDetail? = domainContext.locationDetailRepository()?.getLocationDetail()
        return when {
            loDetail != null && loDetail.logoData.isNotEmpty() -> {
                loDetail.logoData
            }
            // `location.logoData` is nullable, so `== true` keeps a null value out of this branch.
            location != null && location.logoData?.isNotEmpty() == true -> {
                location.logoData
            }
            else -> null
        }
    }

    private fun checkForConfigChanges(salesActivity: SalesActivity) {
        // A pending forced full sync only has its flag cleared, and the rate-edit comparison is
        // skipped for this run.
        if (appSettings.shouldForceFullSync()) {
            appSettings.forceFullSync(false)
        } else if (rateEditGlobal != UNINITIALIZED_LOCATION_ID) {
            // Rate edit setting changed during sync: products need a full resync
            if (rateEditGlobal != getGlobalRateEdit()) {
                toast.alertToast(appContext.fetchString(R.string.config_change_detected))
                salesActivity.nullSafeSpinner.setAndShowHud("Config change", "Full syncing products")
                // Resetting the products timestamp makes the following incremental sync download
                // every product again. For example, a setting of 0 before the sync and 1 after
                // takes this path.
                resetFunctionalities.resetTimeStampOf("products")
                appContext.syncController().doIncrementalSync()
            }
        }
    }

    private fun checkForDueBill() {
        // Runs only on the first sync after login, and only when the single default payment is of
        // the "Due Bill" type (case-insensitive). In that case a session is opened automatically.
        if (appSettings.isFromLogin) {
            val defaultPayment = getDefaultPayment()
            if (defaultPayment != null && defaultPayment.type.equals("Due Bill", ignoreCase = true)) {
                brandingContext.sessionPostService().autoOpenSession()
            }
        }
    }

    /**
     * Returns a payment only when exactly one active payment group is left after removing those
     * whose names match the cart-mode removal list (ignoring case), and that group has exactly one
     * active payment. Example: groups Cash and Card with Card on the list leaves Cash; one active
     * Cash payment is returned, two give null.
     */
    fun getDefaultPayment(): Payment? {
        val paymentGroups = appContext.tenderHelper().activePaymentGroups
        val paymentsToRemoveForCartMode =
            appContext.fragmentBuilder().shoppingCartActionsFragment.getPaymentsToRemoveForCartMode(
                paymentGroups!!
            )
        val toRemove = HashSet<String?>()
        for (each in paymentsToRemoveForCartMode) {
            toRemove.add(each.name)
        }
        val groupsWithoutBeingRemoved: MutableList<PaymentGroup> = ArrayList()
        for (eachGroup in paymentGroups) {
            val groupName = eachGroup.name
            if (toRemove.none { it.equals(groupName, ignoreCase = true) }) {
                groupsWithoutBeingRemoved.add(eachGroup)
            }
        }
        if (groupsWithoutBeingRemoved.size == 1) {
            val payments = domainContext.paymentsRepository()
                .getActivePaymentsUnderGroup(groupsWithoutBeingRemoved[0].name)
            if (payments != null) {
                if (payments.size == 1) {
                    return payments[0]
                }
            }
        }
        return null
    }

    private fun updateFinancialYearEnd() {
        try {
            // Seeds the "before" snapshot when it is still empty. This way the first sync compares
            // the value against itself and does not report a change.
            if (keyStore.getString("financial_year_end_before_sync") == "") {
                keyStore.putString(
                    "financial_year_end_before_sync", domainContext.organizationsRepository()
                        .getFinancialYearEnd()
                )
            }
            keyStore.putString(
                "financial_year_end_after_sync", domainContext.organizationsRepository()
                    .getFinancialYearEnd()
            )
            // Financial year changed with this sync
            if (keyStore.getString("financial_year_end_before_sync") != keyStore.getString("financial_year_end_after_sync")) {
                updateRegisterDetails()
                AnalyticsUtils.logEventToAddonAnalytics("26")
                if (appSettings.offlineSalesPostedBeforeSync) AnalyticsUtils.logEventToAddonAnalytics("28")
                keyStore.putString(
                    "financial_year_end_before_sync", keyStore.getString("financial_year_end_after_sync")
                )
                // The dialog is shown only when both billing switches hold the same value and the
                // base product name matches. The wording depends on the `SQK_CPNO` switch.
                if(domainContext.configurationFactory().configForKey("SQK_CPNO").switchValue()==domainContext.configurationFactory().configForKey("BILL_SEQ").switchValue() && domainContext.getBaseProductName()=="RPOS 7"){
                    val messageInfo = if (domainContext.configurationFactory().configForKey("SQK_CPNO").switchValue()) {
                        "We've made a critical change to the billing sequence configuration. " +
                                "Your app configuration has been updated from continuous sequence to counter-wise to align with the server configuration. \n " +
                                "            If you still want to follow continuous sequence, you can contact our support for changing the same in server. For any questions or concerns," +
                                " please contact our support team."
                    } else {
                        "We've made a critical change to the billing sequence configuration. " +
                                "Your app configuration has been updated from counter-wise to continuous sequence to align with the server configuration. \n " +
                                "            If you still want to follow counter wise sequence, you can contact our support for changing the same in server. For any questions or concerns," +
                                " please contact our support team."
                    }
                    brandingContext.activityContext().informationBottomSheetDialog(messageInfo)
                }
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }
    }

    private fun updateRegisterDetails() {
        // The progress HUD stays up until the asynchronous callback below either dismisses it or
        // replaces it with a failure result.
        appContext.fragmentBuilder().nullSafeSpinner.setAndShowHud(
            appContext.fetchString(R.string.please_wait),
            appContext.fetchString(R.string.fetching_register_detail)
        )
        brandingContext.registerService()
            .getRegisterForId(appSettings.registerId, object : CompletionHandler<APIResponse>() {
                override fun onSuccess(response: APIResponse) {
                    val context = brandingContext
                    // Expects the response body to hold a `register` object. A body that does not
                    // parse throws at the force-unwrap before the HUD is dismissed.
                    context.registerService().runValidationsAndSaveRegisterDetails(
                        JSONMapper().jsonStringToMap(response.body())!!["register"] as Map<String, Any>
                    )
                    val spinner = appContext.fragmentBuilder().nullSafeSpinner
                    spinner.dismissHud()
                }

                override fun onFailure(throwable: Throwable) {
                    // On failure the saved register details are left unchanged, and the HUD shows
                    // a "failure" result with 1000 passed as its display argument.
                    appContext.fragmentBuilder().nullSafeSpinner.updateResultHud("failure", 1000)
                }
            })
    }

}
