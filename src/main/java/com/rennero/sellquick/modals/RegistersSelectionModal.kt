/*
 * Drives device register setup on the sales screen, choosing a demo register or, in live mode, an
 * optional location (company) pick followed by a register pick that is claimed on the server and
 * then loaded and saved locally. Each RegisterService call reports back through a
 * CompletionHandler, and that callback picks the next step, so control runs fetch, then dialog,
 * then claim, then detail save, then platformObserver.registrationSuccessful(). Server responses
 * needed by later steps are kept in locationMap, registerList and register, and the open register
 * picker is kept in selectionModal so later callbacks can close or re-enable it. Failures dismiss
 * the spinner hud and show a toast or alert, and the public modal methods give retry paths that
 * re-enter startRegistrationForLive or selectRegister.
 */
package com.rennero.sellquick.modals

import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.rennero.client.client.APIResponse
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction as AtsDialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog as AtsMaterialDialog
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.observer.CommonClientObserver
import com.rennero.sellquick.services.RegisterService
import com.rennero.synclibrary.mapper.JSONMapper
import com.rennero.synclibrary.service.CompletionHandler

class RegistersSelectionModal(context: Context) {

    /**
     * Set only by a successful location fetch; selectLocation reads it, so it must not run before
     * that fetch succeeds or the lateinit access throws.
     */
    private lateinit var locationMap: List<Map<String, Any>>
    private val brandingContext: BrandingContext = BrandingContext.instance(context)
    private val registerService: RegisterService = brandingContext.registerService()
    /**
     * The constructor context is cast here, so building this class from any Context that is not a
     * SalesActivity throws at construction.
     */
    private val salesScreenContext: SalesActivity = context as SalesActivity
    private val platformObserver: CommonClientObserver = brandingContext.commonClientObserver()
    private val toast: CustomToast = CustomToast(context)
    private var selectedRegisterPosition: Int = 0
    private var appSettings: AppSettings = brandingContext.appSettings()
    /**
     * Null until the multi-register picker is built; every use goes through ?. (or follows its
     * creation), so paths that skip the picker just pass over these calls.
     */
    private var selectionModal: MaterialDialog? = null
    /**
     * Single register map from the isZoho list response or the status check;
     * getRegisterForUnauthorisedAccess dereferences it with !!, so one of those must have set it
     * first.
     */
    private var register: Map<String, Any?>? = null
    /**
     * Position-based selectRegister and getRegisterForIdAndSave index into this list, so positions
     * must come from the names built from this same list in the same order.
     */
    private var registerList: List<Map<String, Any?>>? = null

    /**
     * Entry point; the live/demo flag alone decides which of the two flows starts.
     */
    fun startRegistersSelection() {
        if (appSettings.isInLiveMode)
            startLocationSelectionForLive()
        else
            startRegistrationForDemo()
    }

    private fun startLocationSelectionForLive() {
        // When no location choice is needed, the flow skips the location request and goes straight
        // to the register step.
        if (!appSettings.shouldSelectLocation()) {
            startRegistrationForLive()
            return
        }
        // Names are added in locationMap order, so a dialog index is also the index of the
        // matching locationMap entry.
        val locationList = arrayListOf<String>()
        registerService.getLocationList(object : CompletionHandler<APIResponse>() {
            override fun onSuccess(apiResponse: APIResponse) {

                if(apiResponse.getResponseMap() != null){
                    // Each location entry must carry a String "name", because the loop below casts
                    // it.
                    locationMap = apiResponse.getResponseMap()["locations"] as List<Map<String, Any>>
                    for (map in locationMap)
                        locationList.add(map["name"] as String)
                    showLocationSelectionDialog(locationList)
                }else {
                    // A missing response map is routed through onFailure so it gets the same hud,
                    // toast and alert handling as a failed request.
                    onFailure(Throwable("Cannot fetch available locations from server"))
                }
            }

            override fun onFailure(throwable: Throwable) {
                salesScreenContext.nullSafeSpinner.dismissHud()
                toast.alertToast(throwable.message)
                // Exact string match: for that one message only the toast is shown and the neutral
                // alert is skipped.
                if (throwable.message != "Authorization Failed or License Expired, Please Login")
                    platformObserver.showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
            }
        })
    }

    /**
     * Returns a one-element list whose map has the same keys the location code reads ("id",
     * "name"); for example its "id" of 1 would pass through selectLocation as "1" and be saved as
     * 1L.
     */
    fun getSampleLocationData(): List<Map<String, Any>> {
        val map = mutableMapOf<String, Any>()
        map["id"] = 1
        map["name"] = "DEMO OUTLET"
        map["mobile"] = ""
        map["address"] = "Sample Street"
        map["currencySymbol"] = "INR"
        map["email"] = "user@mail.example"
        map["address2"] = ""
        map["countryName"] = "India"
        map["state"] = "Chandigarh"
        map["city"] = ""
        map["pin"] = ""
        map["companyId"] = ""
        map["taxId"] = "1"
        map["cstNo"] = ""
        map["gstNo"] = "5417181641"
        map["stateCode"] = 4
        map["syncTS"] = 388570079
        map["localLang"] = "English (en)"
        map["taxType"] = "VAT"
        map["outletType"] = 0
        map["gstType"] = 0
        map["erpCode"] = ""
        map["parentLocation"] = 0
        map["billPrefix"] = ""
        map["isUTGST"] = false
        map["gstRegType"] = "Regular"
        map["outletId"] = 0
        map["allowRestaurantMenu"] = false
        map["isLiveStockEnabled"] = 0
        map["priceLevelId"] = 0

        return mutableListOf(map)
    }

    private fun showLocationSelectionDialog(locationList: ArrayList<String>) {

        // With exactly one location there is nothing to choose, so it is applied without a dialog
        // and with no dialog to dismiss.
        if (locationList.size == 1) {
            selectLocation(0)
            return
        }

        // Nothing is preselected (-1); with cancelable(false) and autoDismiss(false) the dialog
        // stays open until a location is applied or Logout is pressed.
        val dialog = MaterialDialog.Builder(salesScreenContext)
                .title("Company Selection")
                .items(locationList)
                .itemsCallbackSingleChoice(-1) { locationDialog, _, which, _ ->
                    if (which != -1) {
                        // which is -1 when no item is chosen; in that case false is returned and
                        // no location is applied.
                        selectLocation(which, locationDialog)
                        return@itemsCallbackSingleChoice true
                    }
                    return@itemsCallbackSingleChoice false

                }

                .positiveText("Done")

                .negativeText("Logout")
                .onNegative { logoutDialog, _ ->
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    // autoDismiss is off, so the Logout handler must dismiss the dialog itself
                    // before logging out.
                    logoutDialog.dismiss()
                    salesScreenContext.logout()
                }

                .positiveColorRes(R.color.colorAccent)
                .negativeColorRes(R.color.colorOnSecondaryDefault)

                .cancelable(false)
                .autoDismiss(false)
                .show()

        // Button styling is applied after show(), on the action buttons of the built dialog.
        dialog.getActionButton(DialogAction.POSITIVE).isAllCaps = false
        dialog.getActionButton(DialogAction.POSITIVE).textSize = 16f
        dialog.getActionButton(DialogAction.NEGATIVE).isAllCaps = false
        dialog.getActionButton(DialogAction.NEGATIVE).textSize = 16f
    }

    private fun selectLocation(position: Int, locationDialog: MaterialDialog? = null) {
        // The id goes through toString() so a numeric or string value both parse; for example Int
        // 7 becomes "7" and then 7L.
        val parseLong = locationMap[position]["id"].toString().toLong()
        // The company id is saved before the register step starts, so that step runs with the
        // chosen company already stored.
        appSettings.saveCompanyId(parseLong)
        locationDialog?.dismiss()
        // Called with a null dialog on the single-location path, so the ?.dismiss() above does
        // nothing there.
        startRegistrationForLive()
    }

    private fun startRegistrationForDemo() {
        registerService.createRegisterForDemo(object : CompletionHandler<APIResponse>() {
            override fun onSuccess(successObject: APIResponse) {
                // As for a live register, the drawer shows the new counter once it is saved.
                salesScreenContext.navigationWrapper.initializeCounterName()
                platformObserver.registrationSuccessful()
            }

            override fun onFailure(throwable: Throwable) {
                salesScreenContext.nullSafeSpinner.dismissHud()
                toast.alertToast(throwable.message)
                // Unlike the live paths, the demo failure always shows the neutral alert, with no
                // check on the message text.
                platformObserver.showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
            }
        })
    }

    /**
     * Fetches the full register by its "id" (stringified, so numeric ids work too), parses the raw
     * body, takes its "register" object and passes it to runValidationsAndSaveRegisterDetails; the
     * parsed body must contain that object or the cast fails.
     */
    private fun getRegisterForIdAndSave(selectedRegister: Map<String, Any?>) {
        registerService.getRegisterForId(selectedRegister["id"].toString(), object : CompletionHandler<APIResponse>() {
            override fun onSuccess(registerGetResponse: APIResponse) {
                registerService.runValidationsAndSaveRegisterDetails(JSONMapper().jsonStringToMap(registerGetResponse.body())!!["register"] as Map<String, Any?>)
                salesScreenContext.navigationWrapper.initializeCounterName()
                // Clearing the flag means the next status check takes the normal status branches
                // instead of getRegisterForUnauthorisedAccess; the position overload below does
                // not touch this flag.
                appSettings.isFromUnauthorisedAccess = false
                platformObserver.registrationSuccessful()
            }

            override fun onFailure(throwable: Throwable) {
                toast.alertToast(throwable.message)
                salesScreenContext.nullSafeSpinner.dismissHud()
                platformObserver.showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
            }
        })
    }

    /**
     * Position overload used by selectRegister(Int); it indexes registerList, so it only works
     * after a list fetch has filled that list.
     */
    private fun getRegisterForIdAndSave(registerPositionInList: Int) {
        registerService.getRegisterForId(registerList!![registerPositionInList]["id"].toString(), object : CompletionHandler<APIResponse>() {
            override fun onSuccess(registerGetResponse: APIResponse) {
                registerService.runValidationsAndSaveRegisterDetails(JSONMapper().jsonStringToMap(registerGetResponse.body())!!["register"] as Map<String, Any?>)
                salesScreenContext.navigationWrapper.initializeCounterName()
                platformObserver.registrationSuccessful()
            }

            override fun onFailure(throwable: Throwable) {
                toast.alertToast(throwable.message)
                salesScreenContext.nullSafeSpinner.dismissHud()
                platformObserver.showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
            }
        })
    }

    /**
     * Worked cases of the guard: shouldRegister() false with the default true reports success at
     * once; shouldRegister() false, argument false and isZoho set still fetches the list again
     * (the retry dialogs pass false); shouldRegister() false, argument false and isZoho unset
     * reports success.
     */
    private fun startRegistrationForLive(shouldCheckRegisterValidation: Boolean = true) {
        if (!appSettings.shouldRegister() && (shouldCheckRegisterValidation || !appSettings.isZoho)) {
            platformObserver.registrationSuccessful()
            return
        }
        // The hud shown here is dismissed on every failure path below and by the Logout handlers
        // of the follow-up dialogs.
        salesScreenContext.nullSafeSpinner.setAndShowHud("Please Wait", "Fetching register details")
        val registerNameDataSet = arrayListOf<String>()
        if (appSettings.isZoho)
            registerService.getRegisterListForZoho(object : CompletionHandler<APIResponse>() {
                override fun onSuccess(apiResponse: APIResponse) {
                    // A response carrying a "register" entry is handled as one register instead of
                    // a list of choices.
                    if (apiResponse.getResponseMap()["register"] != null && appSettings.isZoho) {
                        register = registerService.getRegisterFromResponse(apiResponse)
                        // While the unauthorised-access flag is set,
                        // getRegisterForUnauthorisedAccess decides between resuming the session
                        // and warning about it.
                        if (appSettings.isFromUnauthorisedAccess)
                            getRegisterForUnauthorisedAccess()
                        else {
                            // An "Active" register already has an open session, so the user is
                            // shown registerActiveModal instead of a claim; any other status is
                            // claimed through selectRegister.
                            if(register!!["status"] == "Active") {
                                registerActiveModal(register!!["name"].toString())
                            }else{
                                selectRegister(register!!)
                            }
                        }
                    }
                    else {
                        // Without a single register the response is read as a list, and every
                        // entry must have a String "name".
                        registerList = registerService.getRegisterListFromResponse(apiResponse)
                        for (map in registerList!!)
                            registerNameDataSet.add(map["name"] as String)
                        showRegisterSelectionDialog(registerNameDataSet)
                    }

                }

                override fun onFailure(throwable: Throwable) {
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    toast.alertToast(throwable.message)
                    if (throwable.message != "Authorization Failed or License Expired, Please Login")
                        platformObserver.showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
                }
            })
        else {
            // Without isZoho the response is always read as a list and shown through the same
            // picker.
            registerService.getRegisterList(object : CompletionHandler<APIResponse>() {
                override fun onSuccess(apiResponse: APIResponse) {
                    registerList = registerService.getRegisterListFromResponse(apiResponse)
                    for (map in registerList!!)
                        registerNameDataSet.add(map["name"] as String)

                    showRegisterSelectionDialog(registerNameDataSet)
                }

                override fun onFailure(throwable: Throwable) {
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    toast.alertToast(throwable.message)
                    if (throwable.message != "Authorization Failed or License Expired, Please Login")
                        platformObserver.showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
                }
            })
        }

    }

    /**
     * Branches on the number of names: none shows a not-found dialog, one is claimed directly, and
     * more open a picker.
     */
    private fun showRegisterSelectionDialog(sampleRegisterData: ArrayList<String>) {
        if (sampleRegisterData.size == 0) {
            // Title and content resources are picked by the isZoho flag.
            val title = if (appSettings.isZoho) R.string.register_not_found_zakya else R.string.register_not_found
            val content = if (appSettings.isZoho) R.string.default_register_inactive_alert_zakya else
                R.string.default_register_inactive_alert
            // Try Again passes false so that, with isZoho set, the list is fetched again even when
            // shouldRegister() is false.
            val dialog: AtsMaterialDialog = AtsMaterialDialog.Builder(salesScreenContext)
                    .title(title)
                    .content(content)
                    .cancelable(false)
                    .positiveText("Try Again")
                    .onPositive { _, _ ->
                        startRegistrationForLive(false)
                    }
                    .negativeText("Logout")
                    .onNegative { _, _ ->
                        salesScreenContext.nullSafeSpinner.dismissHud()
                        selectionModal?.dismiss()
                        salesScreenContext.logout()
                    }
                    .positiveColorRes(R.color.colorAccent).show()
            // getActionButton on this dialog type returns a nullable view, hence the ?. calls.
            dialog.getActionButton(AtsDialogAction.POSITIVE)?.isAllCaps = false
            dialog.getActionButton(AtsDialogAction.NEGATIVE)?.isAllCaps = false
        } else if (sampleRegisterData.size == 1) {
            // With isZoho set the claim goes through the map overload, which reads the server
            // result codes; otherwise position 0 of registerList is claimed.
            if (appSettings.isZoho)
                selectRegister(registerList!![0])
            else
                selectRegister(0)
        }
        else {

            // Index 0 is preselected, so Continue with no change picks the first register; a
            // position of -1 returns false and claims nothing.
            selectionModal = MaterialDialog.Builder(salesScreenContext)
                    .title("Select a Register")
                    .items(sampleRegisterData)
                    .itemsCallbackSingleChoice(0) { _, _, posn, _ ->
                        var position = posn
                        if (position != -1) {

                            // Continue is disabled while the claim request runs, so a second tap
                            // cannot send another claim; selectRegister(Int) turns it back on in
                            // both of its callbacks.
                            selectionModal!!.getActionButton(DialogAction.POSITIVE).isEnabled = false
                            // Same split as the single-register case: isZoho claims by map, others
                            // by position in registerList.
                            if (appSettings.isZoho) {
                                selectedRegisterPosition = position
                                selectRegister(registerList!![position])
                            }
                            else selectRegister(position)
                            return@itemsCallbackSingleChoice true
                        }

                        false
                    }
                    .positiveText("Continue")
                    .negativeText("Logout")
                    .onNegative { _, _ ->
                        salesScreenContext.nullSafeSpinner.dismissHud()
                        // The picker has autoDismiss off, so Logout closes it explicitly before
                        // logging out.
                        selectionModal?.dismiss()
                        salesScreenContext.logout(false)
                    }
                    .positiveColorRes(R.color.colorAccent)
                    .negativeColorRes(R.color.colorOnSecondaryDefault)
                    .cancelable(false)
                    .autoDismiss(false)
                    .show()
            selectionModal!!.getActionButton(DialogAction.POSITIVE).isAllCaps = false
            selectionModal!!.getActionButton(DialogAction.POSITIVE).textSize = 16f
            selectionModal!!.getActionButton(DialogAction.NEGATIVE).isAllCaps = false
            selectionModal!!.getActionButton(DialogAction.NEGATIVE).textSize = 16f
        }
    }

    /**
     * Try Again reruns startRegistrationForLive with its default argument, so the shouldRegister()
     * guard applies again.
     */
    fun registerActiveModal(registerName:String) {
        AtsMaterialDialog.Builder(salesScreenContext)
                .title("Register is already active")
                .content("The register $registerName linked with this device has an active open session. " +
                        "Please close the register and try again. Contact your admin if you do not have permission to close the register.")
                .cancelable(false)
                .positiveText("Try Again")
                .onPositive { _, _ ->
                    startRegistrationForLive()
                }
                .negativeText("Logout")
                .onNegative { _, _ ->
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    selectionModal?.dismiss()
                    salesScreenContext.logout(false)
                }
                .positiveColorRes(R.color.colorAccent).show().apply {
                    this.getActionButton(AtsDialogAction.POSITIVE)?.isAllCaps = false
                    this.getActionButton(AtsDialogAction.NEGATIVE)?.isAllCaps = false
                }
    }

    /**
     * Select Register passes false so that, with isZoho set, the register list is fetched again
     * even if shouldRegister() is false.
     */
    fun registerUnAvailableModal() {
        AtsMaterialDialog.Builder(salesScreenContext)
                .title("Register is unavailable")
                .content("The register that you are trying to map is not available. Please select another register and proceed.")
                .cancelable(false)
                .positiveText("Select Register")
                .onPositive { _, _ ->
                    startRegistrationForLive(false)
                }
                .negativeText("Logout")
                .onNegative { _, _ ->
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    selectionModal?.dismiss()
                    salesScreenContext.logout()
                }
                .positiveColorRes(R.color.colorAccent).show().apply {
                    this.getActionButton(AtsDialogAction.POSITIVE)?.isAllCaps = false
                    this.getActionButton(AtsDialogAction.NEGATIVE)?.isAllCaps = false
                }
    }

    /**
     * Title and content are shown as given; the two flags are used only by the Logout action,
     * which forwards them to salesScreenContext.logout.
     */
    fun closeActiveSessionModal(title:String, content:String, shouldCloseRegister : Boolean, isFromUnauthorisedAccess: Boolean) {
        AtsMaterialDialog.Builder(salesScreenContext)
                .title(title)
                .content(content)
                .cancelable(false)
                .positiveText("Try Again")
                .onPositive { _, _ ->
                    startRegistrationForLive()
                }
                .negativeText("Logout")
                .onNegative { _, _ ->
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    selectionModal?.dismiss()
                    salesScreenContext.logout(shouldCloseRegister, isFromUnauthorisedAccess)
                }
                .positiveColorRes(R.color.colorAccent).show().apply {
                    this.getActionButton(AtsDialogAction.POSITIVE)?.isAllCaps = false
                    this.getActionButton(AtsDialogAction.NEGATIVE)?.isAllCaps = false
                }
    }

    /**
     * Retry reruns the whole live register step with its default guard.
     */
    fun trialExpiredModal() {
        AtsMaterialDialog.Builder(salesScreenContext)
                .title("Trial Expired")
                .content("Your trial of Zakya is over. Please upgrade your plan to enjoy our service.")
                .cancelable(false)
                .positiveText("Retry")
                .onPositive { _, _ ->
                    startRegistrationForLive()
                }
                .negativeText("Logout")
                .onNegative { _, _ ->
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    selectionModal?.dismiss()
                    salesScreenContext.logout()
                }
                .positiveColorRes(R.color.colorAccent).show().apply {
                    this.getActionButton(AtsDialogAction.POSITIVE)?.isAllCaps = false
                    this.getActionButton(AtsDialogAction.NEGATIVE)?.isAllCaps = false
                }
    }

    /**
     * Open Register claims the map last saved by setSelectedRegisterMapForZakya again; the !!
     * needs that map to have been saved before this dialog is used.
     */
    fun registerClosedAlertDialog() {
        AtsMaterialDialog.Builder(salesScreenContext)
                .title("This Register has been closed")
                .content("You cannot continue this session as this register has been closed. Please open this register again to continue billing.")
                .cancelable(false)
                .positiveText("Open Register")
                .onPositive { _, _ ->
                    selectRegister(appSettings.getSelectedRegisterMapForZakya()!!)
                }
                .negativeText("Logout")
                .onNegative { _, _ ->
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    selectionModal?.dismiss()
                    salesScreenContext.logout(false)
                }
                .positiveColorRes(R.color.colorAccent).show().apply {
                    this.getActionButton(AtsDialogAction.POSITIVE)?.isAllCaps = false
                    this.getActionButton(AtsDialogAction.NEGATIVE)?.isAllCaps = false
                }
    }

    fun registerDeletedAlertDialog() {
        AtsMaterialDialog.Builder(salesScreenContext)
                .title("This Register has been deleted")
                .content("You cannot continue this session as this register has been deleted. " +
                        "Please select another register to be mapped with this device to continue billing.")
                .cancelable(false)
                .positiveText("Select Register")
                .onPositive { _, _ ->
                    startRegistrationForLive(false)
                }
                .negativeText("Logout")
                .onNegative { _, _ ->
                    salesScreenContext.nullSafeSpinner.dismissHud()
                    selectionModal?.dismiss()
                    salesScreenContext.logout(false)
                }
                .positiveColorRes(R.color.colorAccent).show().apply {
                    this.getActionButton(AtsDialogAction.POSITIVE)?.isAllCaps = false
                    this.getActionButton(AtsDialogAction.NEGATIVE)?.isAllCaps = false
                }
    }

    /**
     * Claims the register at the given position of registerList; on success the full details are
     * fetched and the picker is closed, and on any outcome Continue is re-enabled.
     */
    private fun selectRegister(registerPositionInList: Int) {
        if (brandingContext.appSettings().isInternetConnected) {
            val map = registerList!![registerPositionInList]
            registerService.putToRegister(map, object : CompletionHandler<APIResponse>() {
                override fun onSuccess(putResponse: APIResponse) {
                    getRegisterForIdAndSave(registerPositionInList)
                    selectionModal?.view?.visibility = View.VISIBLE
                    selectionModal?.dismiss()
                    selectionModal?.getActionButton(DialogAction.POSITIVE)?.isEnabled = true
                }

                override fun onFailure(throwable: Throwable) {
                    // The server message is matched case-insensitively against a resource string;
                    // if it contains that text, a different resource message is shown, otherwise
                    // the raw message is shown.
                    val failureMessage = if (throwable.message!!.contains(brandingContext.appContext!!.fetchString(R.string.few_of_counter_locations_are_not_mapped), true))
                        brandingContext.appContext!!.fetchString(R.string.selected_counter_not_mapped_to_logged_in_user) else throwable.message
                    selectionModal?.dismiss()
                    salesScreenContext.showLogoutAlert(title = "Registration error", failureMessage!!)
                    selectionModal?.view?.visibility = View.VISIBLE
                    selectionModal?.getActionButton(DialogAction.POSITIVE)?.isEnabled = true
                }
            })
        } else {
            // When offline no request is made; the picker and hud are closed and the network alert
            // is shown at once.
            selectionModal?.view?.visibility = View.VISIBLE
            selectionModal?.dismiss()
            salesScreenContext.nullSafeSpinner.dismissHud()
            platformObserver.showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
        }
    }

    /**
     * Claims a register given as a map and acts on the "result" map of the response; the map is
     * saved as the selected register whichever branch runs.
     */
    fun selectRegister(selectedRegister: Map<String, Any?>) {
        if (brandingContext.appSettings().isInternetConnected) {
            registerService.putToRegister(selectedRegister, object : CompletionHandler<APIResponse>() {
                override fun onSuccess(putResponse: APIResponse) {
                    // Worked trace: result {"status":"Success","ids":[{"sessionId":"S1"}]} stores
                    // "S1" as the session id and loads the register details; with no such status,
                    // code "1" or "2" shows registerUnAvailableModal, "4" shows the close-session
                    // dialog and "5" shows trialExpiredModal.
                    if ((putResponse.getResponseMap()["result"] as HashMap<*, *>)["status"] != null && (putResponse.getResponseMap()["result"] as HashMap<*, *>)["status"] as String == "Success") {
                        // The session id comes from the first element of "ids", which must be a
                        // map holding a String "sessionId".
                        registerService.setRegisterSessionIdForZoho(((putResponse.getResponseMap()["result"] as HashMap<*, *>)["ids"] as ArrayList<*>)[0]
                                .run { this as HashMap<*, *> }["sessionId"] as String)
                        getRegisterForIdAndSave(selectedRegister)
                    } else if ((putResponse.getResponseMap()["result"] as HashMap<*, *>)["code"] as String == "1") {
                        registerUnAvailableModal()
                    } else if ((putResponse.getResponseMap()["result"] as HashMap<*, *>)["code"] as String == "2") {
                        registerUnAvailableModal()
                    } else if ((putResponse.getResponseMap()["result"] as HashMap<*, *>)["code"] as String == "4") {
                        // Passing true, false here makes the dialog's Logout call logout(true,
                        // false).
                        closeActiveSessionModal(salesScreenContext.getString(R.string.close_active_session),
                                salesScreenContext.getString(R.string.close_active_session_message), true, false)
                    } else if ((putResponse.getResponseMap()["result"] as HashMap<*, *>)["code"] as String == "5") {
                        trialExpiredModal()
                    }

                    // Saved after every response, so registerClosedAlertDialog can later claim
                    // this same register again.
                    appSettings.setSelectedRegisterMapForZakya(selectedRegister)
                    selectionModal?.view?.visibility = View.VISIBLE
                    selectionModal?.dismiss()
                }

                // Failure uses the same message mapping as selectRegister(Int) but does not
                // re-enable Continue.
                override fun onFailure(throwable: Throwable) {
                    val failureMessage = if (throwable.message!!.contains(brandingContext.appContext!!.fetchString(R.string.few_of_counter_locations_are_not_mapped), true))
                        brandingContext.appContext!!.fetchString(R.string.selected_counter_not_mapped_to_logged_in_user) else throwable.message
                    selectionModal?.dismiss()
                    salesScreenContext.showLogoutAlert(title = "Registration error", failureMessage!!)
                    selectionModal?.view?.visibility = View.VISIBLE
                }
            })
        } else {
            selectionModal?.view?.visibility = View.VISIBLE
            selectionModal?.dismiss()
            salesScreenContext.nullSafeSpinner.dismissHud()
            // The offline case here shows its own "No Network" alert through the activity, unlike
            // the position overload.
            salesScreenContext.showNeutralAlertForRegister("No Network", "Please check your network connectivity")
        }
    }

    /**
     * Checks the stored registerId against the server: a missing or empty register leads to a new
     * registration or the deleted dialog, and an existing one is resumed, reported as unavailable,
     * reported as closed or claimed again, depending on its status, session and device.
     */
    fun getRegisterStatusForZakya() {
        salesScreenContext.nullSafeSpinner.setAndShowHud("Please Wait", "Fetching register details")
        registerService.getRegisterForId(brandingContext.keystore().getString("registerId"), object : CompletionHandler<APIResponse>() {
            override fun onSuccess(apiResponse: APIResponse) {
                if (apiResponse.getResponseMap()["register"] != null
                        && apiResponse.getResponseMap()["register"].toString() != "{}") {
                    register = registerService.getRegisterFromResponse(apiResponse)
                    if (appSettings.isFromUnauthorisedAccess)
                        getRegisterForUnauthorisedAccess()
                    else{
                        if (register!!["status"] == "Active") {
                            // == on Any values is true only if the parsed "sessionId" is a Long
                            // equal to the stored id and "registerKey" equals this device id.
                            if (register!!["sessionId"] == appSettings.registerSessionId.toLong()
                                    && register!!["registerKey"] == appSettings.deviceId){
                                // Same session on the same device: the register is already set up,
                                // so only an incremental resource sync runs and the hud is left to
                                // that flow.
                                brandingContext.appContext!!.syncController().incrementalSyncResources()
                                return
                            }
                            // An active register whose session or device does not match is
                            // reported as unavailable.
                            registerUnAvailableModal()
                        }else if (register!!["status"] == "Inactive"){
                            registerClosedAlertDialog()
                        } else {
                            // Any status other than "Active" or "Inactive" is claimed again
                            // through selectRegister.
                            selectRegister(register!!)
                        }
                    }
                } else {
                    // An empty stored id means no register was set up yet, so a fresh registration
                    // starts instead of the deleted dialog.
                    if (brandingContext.keystore().getString("registerId").isEmpty())
                        startRegistrationForLive()
                    else {
                        registerDeletedAlertDialog()
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
                salesScreenContext.nullSafeSpinner.dismissHud()
                toast.alertToast(throwable.message)
                if (throwable.message != "Authorization Failed or License Expired, Please Login")
                    platformObserver.showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
            }
        })
    }

    /**
     * Needs register to be set; when isPreviousRegisterEmail is set, an active register resumes
     * its existing session and others are claimed, and otherwise an active register shows the
     * session-exists dialog and others are claimed.
     */
    fun getRegisterForUnauthorisedAccess() {
        if (appSettings.isPreviousRegisterEmail) {
            if (register!!["status"] == "Active") {
                // The session id is stored from the register map, stringified, instead of from a
                // new claim, so the open session continues.
                registerService.setRegisterSessionIdForZoho(register!!["sessionId"].toString())
                getRegisterForIdAndSave(register!!)
                // The map is saved right after the detail request starts, so
                // registerClosedAlertDialog can claim it again later.
                appSettings.setSelectedRegisterMapForZakya(register!!)
            } else {
                selectRegister(register!!)
            }
        } else if (appSettings.isPreviousRegisterEmail || register!!["status"] == "Active") {
            // Passing false, true makes this dialog's Logout call logout(false, true).
            closeActiveSessionModal("Session already exists",
                    "The previous session was not closed properly. Please ask the user(${appSettings.previousUserName})" +
                            " who opened the previous session to login and save the session data. Or ask any of the " +
                            "admins to close the session by logging into the web application.", false, true)
        } else {
            selectRegister(register!!)
        }
    }
}
