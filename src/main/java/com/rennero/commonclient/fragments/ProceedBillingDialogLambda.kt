/*
 * Function object that builds and shows a new two-button dialog about the customer's outstanding
 * amount each time it is invoked. Proceed resolves the caller's handler with true and No fails it,
 * through the two proceed-billing callbacks.
 */
package com.rennero.commonclient.fragments

import com.rennero.commonclient.R
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity

class ProceedBillingDialogLambda(private val tenderContext: CheckoutCartActivity, private val fragment: ShoppingCartActionsFragment, private val outStandingAmount: Double, private val completionHandler: CompletionHandler<Boolean>) : () -> Unit {
    /**
     * The content is the credit-limit-days text, a space, the formatted outstanding amount, then a
     * period followed directly by the proceed question with no space between them.
     */
    override fun invoke() {
        MaterialDialog.Builder(tenderContext)
                .title(fragment.fetchString(R.string.customer_overdue_days_validation))
                .content(fragment.fetchString(R.string.this_customer_reached_credit_limit_days) + " " + GftCurrencyFormatter.format(outStandingAmount) + "." + fragment.fetchString(R.string.do_you_want_procced_billing))
                .positiveText(fragment.fetchString(R.string.proceed))
                .negativeText(fragment.fetchString(R.string.no))
                .positiveColorRes(R.color.colorAccent)
                .negativeColorRes(R.color.colorSecondaryAccent)
                .onNegative(ProceedBillingNegativeCallback(completionHandler))
                .onPositive(ProceedBillingPositiveCallback(completionHandler))
                .show()
    }
}
