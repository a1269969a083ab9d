/*
 * Shows a single-choice dialog of print profiles for one bill type and stores the pick in the app
 * settings. The bill type argument picks three things: the profile types to query, the saved
 * position to pre-check, and the pair of setters to write. A pick sets profileSelected before
 * dismissing, so onDismiss only reports failure when no pick was made. Callers learn the outcome
 * through the optional CompletionHandler.
 */
package com.rennero.commonclient.modals

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.sellquick.atslibrary.CompletionHandler

/**
 * Lists the print profiles mapped to the bill type passed under "billType" ("Sales", "Sales Order";
 * anything else counts as "Sales Return"). Picking one stores its name and list position as that
 * bill type's print profile and reports success; closing the dialog without a pick reports failure.
 */
class PosPrintProfileSelectionFragment : DialogFragment() {
    /**
     * Built when the fragment is created, from the application context, so it does not wait for an
     * activity to attach.
     */
    private val appContext = AppContext.instance(CommonClientController.Companion.fragmentApplicationContext)
    private val appSettings = appContext.appSettings()
    private var profileSelectionHandler: CompletionHandler<Boolean>? = null
    /**
     * Set before dismiss, so onDismiss can tell a pick apart from a cancel.
     */
    private var profileSelected = false

    fun setProfileSelectionHandler(handler: CompletionHandler<Boolean>?) {
        profileSelectionHandler = handler
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments or no "billType", the dialog acts for "Sales".
        val billType = arguments?.getString("billType") ?: "Sales"
        val profiles = appContext.domainContext().printProfileDetailRepository()
            .filterProfileByProfileType(profileTypes(billType))
        val savedPosition = when (billType) {
            "Sales" -> appSettings.getSalePrintProfileSelectedPosition()
            "Sales Order" -> appSettings.getOrderPrintProfileSelectedPosition()
            else -> appSettings.getSaleReturnPrintProfileSelectedPosition()
        }
        // A profile without a name appears as an empty entry but keeps its position.
        val names = profiles.map { it.profileName ?: "" }.toTypedArray()

        return AlertDialog.Builder(requireActivity())
            .setTitle(appContext.fetchString(R.string.select_profile) + " - " + billType)
            .setSingleChoiceItems(names, if (savedPosition < names.size) savedPosition else -1) { _, which ->
                when (billType) {
                    "Sales" -> {
                        // The name and the list position are stored together. The position
                        // pre-checks the same row next time, as long as the list order has not
                        // changed.
                        appSettings.setSalePrintProfile(names[which])
                        appSettings.setSalePrintProfileSelectedPosition(which)
                    }
                    "Sales Order" -> {
                        appSettings.setOrderPrintProfile(names[which])
                        appSettings.setOrderPrintProfileSelectedPosition(which)
                    }
                    else -> {
                        appSettings.setSaleReturnPrintProfile(names[which])
                        appSettings.setSaleReturnPrintProfileSelectedPosition(which)
                    }
                }
                // The print data kept for each bill type is read again with the new profile.
                appContext.printToolHelper().printToolDataInitialization()
                // The flag must be true before dismiss, or onDismiss would also report a failure.
                profileSelected = true
                dismiss()
                // Success is reported after the dialog is dismissed and the print data has been
                // reloaded.
                profileSelectionHandler?.onSuccess(true)
            }
            .setNegativeButton(appContext.fetchString(R.string.cancel), null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancel, back or a tap outside ends here without a pick, and the handler gets an
        // IllegalStateException.
        if (!profileSelected) {
            profileSelectionHandler?.onFailure(IllegalStateException("No print profile selected"))
        }
    }

    /**
     * The list of accepted profile types for a bill type. The else branch covers every value other
     * than "Sales" and "Sales Order".
     */
    private fun profileTypes(billType: String): ArrayList<String> = when (billType) {
        "Sales" -> arrayListOf(
            PosPrintProfileFragment.SALES_PROFILE_TYPE,
            PosPrintProfileFragment.SALES_GST,
            PosPrintProfileFragment.WEBPOS_SALES
        )
        "Sales Order" -> arrayListOf(
            PosPrintProfileFragment.ORDER_PROFILE_TYPE,
            PosPrintProfileFragment.ORDER_GST,
            PosPrintProfileFragment.SALES_ORDER,
            PosPrintProfileFragment.SALES_ORDER_GST,
            PosPrintProfileFragment.JOB_ORDER,
            PosPrintProfileFragment.JOB_ORDER_GST,
            PosPrintProfileFragment.WEBPOS_SO
        )
        else -> arrayListOf(
            PosPrintProfileFragment.SALERETURN_PROFILE_TYPE,
            PosPrintProfileFragment.SALRETRUN_GST,
            PosPrintProfileFragment.SALRETRUN,
            PosPrintProfileFragment.WEBPOS_SR
        )
    }
}
