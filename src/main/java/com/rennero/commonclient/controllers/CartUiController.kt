/*
 * Shows the DO number dialogs at checkout through the AppContext it is given. For an invalid
 * number, a yes/no prompt sends its answer to a CompletionHandler. On no, the invoice or order
 * number is written back and a sales order closes the activity. A DO number can also be typed into
 * an input dialog; confirming it while online starts DoNumberActivity for a result.
 */
package com.rennero.commonclient.controllers

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.rennero.client.utils.CompletionHandler
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.activity.DoNumberActivity
import com.rennero.commonclient.utils.DialogInputTypedListener
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity

class CartUiController(var appContext: AppContext) {

    val commonClientListener: CommonClientController = appContext.commonClientController()

    /**
     *Confirming from the user if DO is not valid and then decide the flow further.
     */
    fun promptForInvalidDealerNumber(doDetailsHandler: CompletionHandler<Boolean>, activity: Activity, invoiceNo: Long) {
        // The activity must be a CheckoutCartActivity or this cast throws; the dialog cannot be
        // cancelled, so the user has to pick yes or no.
        MaterialDialog.Builder(activity as CheckoutCartActivity)
                .title(R.string.invalid_do_number_header)
                .content(R.string.invalid_do_number_description)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .cancelable(false)
                .onPositive { _, _ ->
                    doDetailsHandler.onSuccess(true)
                }
                .onNegative { dialog, _ ->
                    dialog?.dismiss()
                    val cartMode = appContext.fragmentBuilder().shoppingCartFragment.cartMode
                    revertIncrementedInvoiceNumber(cartMode, invoiceNo)
                    doDetailsHandler.onFailure(Throwable("Entered DO number is invalid"))
                    // Only a sales order closes the checkout activity; in other modes it stays
                    // open after the failure is reported.
                    if (appContext.fragmentBuilder().shoppingCartFragment.cartMode.equals("Sales Order"))
                        activity.finish()
                }.show()
    }

    fun inputDialogForDoNumber(title: String, content: String, preFill: String? = null, positive: DialogInputTypedListener? = null, positiveText: String) {
        com.afollestad.materialdialogs.MaterialDialog.Builder(appContext.activityContext())
                .title(title)
                .content(content)
                .cancelable(false)
                .input(title, preFill, true, { _, input ->
                    val result = if (input == null || input.isBlank()) "" else "$input"
                    positive?.onPositive(result)
                })
                .positiveText(positiveText)
                .onPositive { dialog, _ ->
                    if (commonClientListener.isInternetConnected) {
                        // Without a connection no page opens, and only a toast explains why.
                        openDealerNumberEditPage()
                        dialog.dismiss()
                    } else {
                        appContext.fragmentBuilder().shoppingCartFragment.toast.infoToast("Please enable Internet connection to Validate Do Number")
                        dialog.dismiss()
                    }
                }
                .negativeText(appContext.fetchString(R.string.cancel))
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    private fun openDealerNumberEditPage() {
        // Started for a result with DO_NUMBER_ACTIVITY_RESULT_CODE as the request code;
        // activityContext must be an AppCompatActivity for the cast to succeed.
        val intent = Intent(appContext.activityContext(), DoNumberActivity::class.java)
        (appContext.activityContext() as AppCompatActivity).startActivityForResult(intent, DoNumberActivity.DO_NUMBER_ACTIVITY_RESULT_CODE)
    }

    /**
     * Saves invoiceNo as the next invoice number in "Sales" mode or as the next order reference in
     * "Sales Order" mode; other modes save nothing. For example, "Sales" with 105 makes 105 the
     * next invoice number.
     */
    fun revertIncrementedInvoiceNumber(cartMode: String, invoiceNo: Long) {
        if (cartMode == "Sales")
            appContext.appSettings().saveNextInvoiceNumber(invoiceNo)
        else if (cartMode == "Sales Order")
            appContext.appSettings().saveNextOrderRefNo(invoiceNo)
    }
}
