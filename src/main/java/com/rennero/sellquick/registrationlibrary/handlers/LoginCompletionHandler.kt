/*
 * Handles the result of a login request made from LoginActivity. On success it reads the auth
 * token and app-expiry fields from the JSON body, persists them through StoreOperations,
 * broadcasts the login details locally and finishes the activity. On failure it hides the spinner
 * and picks a path from the error message text: a license-exceeded or update-required dialog whose
 * retry re-sends login with this same handler; a live-mode path that re-posts user details to SAM
 * when the server is unreachable; or a demo-mode dialog whose retry re-clicks the login button.
 * Stored state is read and written through StoreOperations, taken from RegistrationLibraryContext.
 */
package com.rennero.sellquick.registrationlibrary.handlers

import android.content.Intent
import android.text.Html
import android.widget.Button
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rennero.client.client.APIResponse
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.registrationlibrary.R
import com.rennero.sellquick.registrationlibrary.RegisterResponseValidator
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext
import com.rennero.sellquick.registrationlibrary.activities.LoginActivity
import com.rennero.sellquick.registrationlibrary.db.StoreOperations
import com.rennero.sellquick.registrationlibrary.mappers.JSONMapper
import com.rennero.sellquick.registrationlibrary.services.CompletionHandler
import com.rennero.sellquick.registrationlibrary.services.RegistrationService

import java.io.Serializable
import java.util.HashMap

/**
 * loginButton is kept so retry paths can call performClick and re-run the activity's own login
 * flow. spinner is the progress HUD that success and failure handling dismiss before showing any
 * result.
 */
class LoginCompletionHandler(private val context: LoginActivity, private val loginButton: Button, private val spinner: Spinner) : CompletionHandler<APIResponse>() {
    /**
     * The store, validator and service below all come from the context returned for this activity,
     * so this handler reads and writes the same stored keys they use.
     */
    private val registrationLibraryContext = RegistrationLibraryContext.getInstance(context)
    private val storeOperations: StoreOperations = registrationLibraryContext.registrationKeyStoreOperations()
    private val registerResponseValidator: RegisterResponseValidator = registrationLibraryContext.registerResponseValidator()
    private val registrationService = registrationLibraryContext.registrationService()
    private val toast: CustomToast = CustomToast(context)

    companion object {
        // Key looked up in the map returned by checkIfUrlChanged; its value is cast to Boolean, so
        // the map must hold a Boolean under it.
        const val HAS_SAM_DATA_CHANGED = "hasChanged"
    }

    override fun onSuccess(response: APIResponse) {
        val jsonMapper = JSONMapper()
        // Presence of "X-Auth-Token" in the parsed body is the only success test. Without it the
        // call is routed through onFailure with a localized message, so the user gets the normal
        // failure handling.
        if (jsonMapper.jsonStringToMap(response.body()).containsKey("X-Auth-Token")) {
            spinner.dismissHud()
            // Each field re-parses the body. A missing value or a different type makes the cast
            // throw, for example expiredIn arriving as a string instead of an Int.
            val header = jsonMapper.jsonStringToMap(response.body())["X-Auth-Token"] as String
            val expiryDate = jsonMapper.jsonStringToMap(response.body())["expiryDate"] as String
            val expiredIn = jsonMapper.jsonStringToMap(response.body())["expiredIn"] as Int
            val expiryMessage = jsonMapper.jsonStringToMap(response.body())["expiryMessage"] as String
            // Expiry values are stored before saveCookieAndFinishLogin runs, so they are persisted
            // before the activity is closed.
            storeOperations.saveAppExpiryDate(expiryDate)
            storeOperations.saveAppExpiredIn(expiredIn)
            storeOperations.saveAppExpiryMessage(expiryMessage)
            saveCookieAndFinishLogin(header)
        } else {
            onFailure(Throwable(context.fetchString(R.string.no_xauth_token_error)))
        }
    }

    /**
     * Order matters: cookie key and value are saved first, then the broadcast is sent while the
     * activity still exists, and only then is the login activity finished.
     */
    fun saveCookieAndFinishLogin(authToken: String) {
        storeOperations.saveCookieKey("X-Auth-Token")
        storeOperations.saveCookieValue(authToken)
        triggerLocalBroadcast()
        registrationLibraryContext.finishLoginActivity(context)
    }

    /**
     * Message checks run before the mode check, so license and update errors show their dialogs in
     * both live and demo mode. The message is force-unwrapped, so a throwable must carry a
     * non-null message.
     */
    override fun onFailure(throwable: Throwable) {
        spinner.dismissHud()
        when {
            // For example, a message containing "Purchased License count exceeded" shows the
            // license dialog even when goToLive is true.
            throwable.message!!.contains("Purchased License count exceeded") -> licenseExceededValidation()
            throwable.message!!.contains("Error while processing the request") -> updatePosAlert()
            storeOperations.goToLive -> loginErrorFlowForLive(throwable)
            else -> loginErrorFlowForDemo(throwable)
        }
    }

    private fun loginErrorFlowForLive(throwable: Throwable) {
        // Only connection-type errors lead to the SAM refresh, matched case-insensitively on
        // "cannot connect" or "gateway not found". Any other live error is shown as a toast.
        if (throwable.message!!.lowercase().contains("cannot connect") || throwable.message!!.lowercase().contains("gateway not found")) {
            // The HUD dismissed in onFailure is shown again while the user details are posted.
            spinner.setAndShowHud(context.fetchString(R.string.please_wait), context.fetchString(R.string.fetching_latest_user_detail))
            registrationService.postUserDetailsToSam(object : CompletionHandler<APIResponse>() {
                override fun onSuccess(successObject: APIResponse) {
                    // The success response itself is not read. checkIfUrlChanged supplies the map
                    // whose HAS_SAM_DATA_CHANGED entry picks the branch.
                    val resultMap = registerResponseValidator.checkIfUrlChanged()
                    if (resultMap[HAS_SAM_DATA_CHANGED] as Boolean) {
                        spinner.dismissHud()
                        // New product and location details are stored first, and then the activity
                        // chooses and saves a base URL.
                        saveNewDetailsToDb(resultMap)
                        context.selectAndSaveBaseUrl()
                    } else {
                        spinner.dismissHud()
                        toast.alertToast(context.fetchString(R.string.unable_to_connect_server))
                    }
                }

                // A failed SAM call ends with the same toast as an unchanged URL.
                override fun onFailure(throwable: Throwable) {
                    spinner.dismissHud()
                    toast.alertToast(context.fetchString(R.string.unable_to_connect_server))
                }

                private fun showSwitchConnectionLogic() {
                    spinner.dismissHud()
                    if (storeOperations.isBothIntranetAndInternetUrlAvailable()) {
                        switchConnectionModesAlert().show()
                    } else {
                        toast.alertToast(throwable.message)
                    }
                }
            }, false, true, storeOperations.secureAppRegisterAuthToken, false)
        } else {
            toast.alertToast(throwable.message)
        }
    }

    /**
     * Retry calls loginService with this handler, so the new response comes back to onSuccess or
     * onFailure here. The credentials and headers are rebuilt from the activity on each retry.
     */
    private fun licenseExceededValidation() {
        MaterialDialog.Builder(context)
                .title(context.fetchString(R.string.too_many_devices_logged_in))
                .content(Html.fromHtml(context.fetchString(R.string.license_exceeded)))
                .positiveText(context.fetchString(R.string.retry))
                .negativeText(context.fetchString(R.string.dismiss))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        registrationService.loginService(this@LoginCompletionHandler, context.getmAuthUrl(), context.getRequestHeaders(true), context.generateLoginCredentials())
                        dialog?.dismiss()
                    }
                })
                .onNegative(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog?.dismiss()
                    }
                })
                .show()
    }

    /**
     * Same dialog shape as the license case. Retry re-sends the identical login request rather
     * than doing any update.
     */
    private fun updatePosAlert() {
        MaterialDialog.Builder(context)
                .title(context.fetchString(R.string.update_required_heading))
                .content(context.fetchString(R.string.update_pos))
                .positiveText(context.fetchString(R.string.retry))
                .negativeText(context.fetchString(R.string.dismiss))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        registrationService.loginService(this@LoginCompletionHandler, context.getmAuthUrl(), context.getRequestHeaders(true), context.generateLoginCredentials())
                        dialog?.dismiss()
                    }
                })
                .onNegative(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog?.dismiss()
                    }
                })
                .show()
    }

    /**
     * Either map may be absent, since the nullable casts yield null. Both are passed to
     * saveDetailsToStore together with the flag true.
     */
    private fun saveNewDetailsToDb(resultMap: HashMap<String, Any>) {
        val singleProductMap = resultMap["singleProduct"] as Map<String, Any>?
        val singleLocationMap = resultMap["singleLocation"] as Map<String, Any>?
        registerResponseValidator.saveDetailsToStore(singleProductMap, singleLocationMap, true)
    }

    /**
     * Positive switches to internet and negative to intranet. Each stores the mode and its
     * matching URL as the base URL, then clicks login again against that URL. With
     * cancelable(false), the dialog asks for a choice through its buttons.
     */
    private fun switchConnectionModesAlert(): MaterialDialog.Builder {
        val materialDialogs = MaterialDialog.Builder(context)
                .title(context.fetchString(R.string.switch_connection_modes_title))
                .content(context.fetchString(R.string.switch_connection_modes_content))
                .positiveText(context.fetchString(R.string.switch_to_internet_mode))
                .negativeText(context.fetchString(R.string.switch_to_intranet_mode))
                .positiveColorRes(R.color.signup_library_base_color)
                .negativeColorRes(R.color.signup_library_base_color)
                .cancelable(false)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        // The mode string and base URL are saved together so the stored mode
                        // matches the URL being used.
                        storeOperations.setConnectionMode("internet")
                        storeOperations.saveBaseUrl(storeOperations.internetUrl)
                        loginButton.performClick()
                    }
                })
                .onNegative(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        storeOperations.setConnectionMode("intranet")
                        storeOperations.saveBaseUrl(storeOperations.intranetUrl)
                        loginButton.performClick()
                    }
                })
        val materialDialog = materialDialogs.build()
        materialDialog.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
        materialDialog.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
        return materialDialogs
    }

    /**
     * A null throwable leaves an empty message, so the content is just the "login failed" prefix.
     */
    private fun loginErrorFlowForDemo(throwable: Throwable?) {
        val message = if (throwable == null) "" else throwable.message!!
        val materialDialogs = MaterialDialog.Builder(context)
                .title(context.fetchString(R.string.unable_to_login))
                .content(context.fetchString(R.string.login_failed_due_to) + message)
                .positiveText(context.fetchString(R.string.retry))
                .cancelable(false)
                .positiveColorRes(R.color.signup_library_base_color)
                .negativeColorRes(R.color.signup_library_base_color)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    // Retry re-runs the activity's login through its button instead of calling the
                    // service directly.
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        loginButton.performClick()
                    }
                })
        var materialDialog = materialDialogs.show()
        materialDialog.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
        materialDialog.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
    }

    /**
     * Receivers registered with LocalBroadcastManager for "loginCompletedCallBack" get the
     * validator's loginReturnMap under "loginDetailsMap". The cast requires that map to be
     * Serializable at runtime.
     */
    private fun triggerLocalBroadcast() {
        val intent = Intent("loginCompletedCallBack")
        intent.putExtra("loginDetailsMap", registerResponseValidator.loginReturnMap as Serializable)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
