package com.rennero.sellquick.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.factories.BarcodeFactory
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.utils.AppInspector
import com.rennero.library.BaseFragment
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.DialogType
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.repository.ResetFunctionalities

class SettingsFragment: BaseFragment() {

    private val portrait = Pair("Portrait", 1)
    private val landscape = Pair("Landscape", 0)
    private val autoOrientation = Pair("Auto", -100)
    private var toast: CustomToast? = null
    private var isActionFailed = false

    private var authenticationFragment: AuthenticationFragment? = null

    lateinit var appSettings: AppSettings

    lateinit var appContext: AppContext

    lateinit var brandingContext: BrandingContext

    lateinit var resetFunctionalities: ResetFunctionalities

    private fun kioskModeInitializing(booleanDataToSave: Boolean?) {
        when {
            // Checks run in order: an open session is required first, then an empty cart, and only
            // then is the password consulted. Each failed check sets isActionFailed, which is not
            // reset in this method.
            !brandingContext.sessionRepository().isSessionOpen() -> {
                toast!!.infoToast(fetchString(R.string.please_session_to_enable_to_kiosk))
                isActionFailed = true
            }
            appContext.fragmentBuilder().isCartNotEmpty() -> {
                toast!!.errorToast(fetchString(R.string.clear_cart_for_enabling_kiosk_mode))
                isActionFailed = true
            }
            else -> {
            // An empty kiosk password sends the user to the authentication flow to set one;
            // otherwise a restart notice is shown before the password prompt.
            val kioskPassword = Kiosk.init().getKioskPassword()
                when {
                    kioskPassword.isEmpty() -> {
                        if (authenticationFragment != null) {
                            // An authentication dialog is already held by this fragment, so a
                            // second one is not stacked; the field is never cleared here, so later
                            // calls with an empty password also return at this point.
                            return
                        }
                        authenticationFragment = AuthenticationFragment.instance("self_checkout_mode_enable")
                        authenticationFragment!!.show(parentFragmentManager, "")
                    }
                    else -> MaterialDialog.Builder(requireActivity())
                        .title(fetchString(R.string.enter_kiosk_mode))
                        .content(fetchString(R.string.restart_sellquick_to_apply))
                        .positiveText(fetchString(R.string.ok))
                        .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                            askPasswordToEnterKiosk(booleanDataToSave)
                        })
                        .positiveColorRes(R.color.colorAccent)
                        .negativeColorRes(R.color.colorAccent)
                        .show().apply {
                            getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                            getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
                        }
                }
            }

        }
    }

    private fun askPasswordToEnterKiosk(booleanDataToSave: Boolean?) {
        // Kept so the input and negative callbacks reach the fragment rather than the dialog
        // builder's receiver.
        val context = this
        com.afollestad.materialdialogs.MaterialDialog.Builder(requireActivity())
                .title(fetchString(R.string.enter_kiosk_mode))
                .content(fetchString(R.string.please_enter_password_to_turn_on_kiosk_mode))
                .cancelable(false)
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .input("Password", null, true) { _, sequence ->
                    val tag = if (sequence.isNullOrBlank()) {
                        ""
                    } else {
                        sequence.toString()
                    }
                    // A blank or null entry becomes the empty string, so it only passes when the
                    // stored kiosk password is itself empty.
                    if (tag == Kiosk.init().getKioskPassword()) {
                        // The non-null assertion throws if the caller passed null; the flag is
                        // saved before the restart so the relaunched app reads the new mode.
                        AppPreferences.putBoolean(brandingContext.applicationContext(), "self_checkout_mode", booleanDataToSave!!)
                        BrandingContext.instance(brandingContext.applicationContext()).resetFunctionalities()
                                .restartApplication(appContext.activityContext() as Activity)
                    } else {
                        toast!!.errorToast(context.fetchString(R.string.enter_correct_password))
                    }
                }
                .positiveText(fetchString(R.string.done))
                .onPositive { dialog, _ -> }
                .negativeText(fetchString(R.string.forgot_password))
                .onNegative { dialog, _ ->
                    AuthenticationFragment.instance("self_checkout_mode_reset_password").show(context.parentFragmentManager, "")
                }
                .negativeColorRes(R.color.colorAccent)
                .show().apply {
                    // These buttons are accessed without null checks, unlike the other dialogs in
                    // this class.
                    this.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).isAllCaps = false
                    this.getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).isAllCaps = false
                }
    }

    fun installMissingApplication(newValue: Any, context: Context) {
        val barcodeApp = newValue.toString()
        val factory = BarcodeFactory(context)
        val barcodeAction = factory.getBarcodeAction(barcodeApp)
        val content = fetchString(R.string.barcode_app_install_message)
        val builder = AlertDialog.Builder(context)
        builder.setMessage(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> AppInspector.goToGooglePlay(context, barcodeAction) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .setOnDismissListener {
                // This runs on every dismissal, including after OK opens the store, so the SDK
                // barcode setting is always switched off and its value reset to "None" until the
                // app is installed and chosen again.
                AppPreferences.putBoolean(brandingContext.applicationContext(),"enable_sdk_barcode", false)
                AppPreferences.putString(brandingContext.applicationContext(), "enable_sdk_barcode_value", "None")
            }
        builder.create().show()
    }

    private fun invokeBasedOnType(dataToSet: String, title: String, toggleStatus: Boolean) {
        // The tag carries a type and a key; the type picks the editor, and any unlisted type falls
        // through to the custom dialog with the key only.
        val (type, tag) = getSplitFromTag(dataToSet)
        when (type) {
            "switch" -> saveSwitchSetting(tag, toggleStatus)
            "text" -> callTextDialog(title, tag)
            "checkbox" -> callCheckBoxDialog(getDialogData(tag), title, tag)
            "url" -> startUrlIntent(tag)
            else -> callCustomDialog(tag)
        }
    }

    /**
     * Unknown tags do nothing and open no browser.
     */
    private fun startUrlIntent(tag: String) = when (tag) {
        "terms_of_use" -> targetIntentUri("https://www.posvendor.example/in/terms.html")
        "privacy_policy" -> targetIntentUri("https://www.parentco.example/privacy.html")
        else -> {
        }
    }

    private fun targetIntentUri(uri: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Throws if no activity can handle a view intent for the link.
        startActivity(browserIntent)
    }

    private fun callTextDialog(title: String, tag: String) {
        val fetchStringPreference = appSettings.getStringPreference(tag)
        MaterialDialog.Builder(requireActivity())
            .type(DialogType.EDIT_TEXT)
            .title(title)
            .positiveText(fetchString(R.string.ok))
            .negativeText(fetchString(R.string.cancel))
            .inputType(InputType.TYPE_CLASS_TEXT)
            .input(fetchStringPreference)
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorAccent)
            .cancelable(false)
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                val dataToSave = dialog?.inputEditText?.text.toString()
                saveToPreference(tag, dataToSave)
                // Dismissal is explicit because the dialog is not cancelable from outside.
                dialog?.dismiss()
            })
            .show().apply {
                getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
    }

    internal fun callConfirmationDialog(title: String?, tag: String, dataToSave: String) {
        MaterialDialog.Builder(requireActivity())
            .title(title)
            .positiveText(fetchString(R.string.ok))
            .negativeText(fetchString(R.string.cancel))
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorSecondaryAccent)
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                saveToPreference(tag, dataToSave)
                dialog?.dismiss()
            })
            .onNegative(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog?.dismiss()
            })
            .show().apply {
                getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
    }

    private fun callCheckBoxDialog(itemList: List<String>, title: String, tag: String, shouldShowWarning: Boolean = false, warningMessage: String = "") {
        var position = 0
        val selectedData = getSelectedData(tag)
        // If the stored value matches no item, position stays 0 and the first item is preselected;
        // with duplicates the last match wins.
        itemList.forEachIndexed { index, s -> if (s == selectedData) position = index }
        MaterialDialog.Builder(requireActivity())
            .type(DialogType.RADIO_GROUP)
            .items(itemList)
            .itemsCallbackSingleChoice(position, MaterialDialog.ListCallbackSingleChoice { dialog, _, which, _ ->
                if (which != position) {
                    val dataToSave = itemList[which]
                    // With a warning the value is only saved after the confirmation dialog's OK;
                    // cancelling there leaves the old value.
                    if (shouldShowWarning) callConfirmationDialog(title, tag, dataToSave) else saveToPreference(tag, dataToSave)
                }
                dialog?.dismiss()
                // Returning true from the single-choice callback accepts the selection.
                true
            })
            .title(title)
            .positiveText(fetchString(R.string.cancel))
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog?.dismiss()
            })
            .negativeColorRes(R.color.colorSecondaryAccent)
            .cancelable(false)
            .show().apply {
                getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
    }

    private fun getSelectedData(tag: String) = when (tag) {
        "Print Type" -> AppPreferences.getString(brandingContext.applicationContext(), "Print Type", "Sellquick Print")
        "SELECTED_ORIENTATION" -> getOrientationValue(AppPreferences.getInteger(brandingContext.applicationContext(), tag, autoOrientation.second))
        "enable_sdk_barcode" -> AppPreferences.getString(brandingContext.applicationContext(), "enable_sdk_barcode_value", "None")
        else -> appSettings.getStringPreference(tag)
    }

    // Missing or unknown values fall back to portrait
    private fun getOrientationValue(it: Int?) = when (it) {
        // The codes are 1 portrait, 0 landscape and -100 auto, so only -100 and 0 map to their own
        // names.
        autoOrientation.second -> autoOrientation.first
        landscape.second -> landscape.first
        else -> portrait.first
    }

    private fun showPromptForRestart(
        title: String,
        description: String,
        task: () -> Unit
    ) {
        // Nothing is shown when the cart has items, so the task never runs in that case.
        if (hasItemsInCart()) return
        MaterialDialog.Builder(requireActivity())
            .title(title)
            .content(description)
            .positiveText(fetchString(R.string.close_app))
            .negativeText(fetchString(R.string.cancel))
            .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                task()
            })
            .negativeColorRes(R.color.colorSecondaryAccent)
            .show().apply {
                getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
    }

}
