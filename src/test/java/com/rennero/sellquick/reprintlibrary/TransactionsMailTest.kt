/*
 * Enables the email-invoice setting, picks a customer and pays a sale in cash through
 * CheckoutFlow. It counts the server's mail requests twice: once after payment and again after the
 * Transactions Mail action. mailed() advances the main looper before each count and counts only
 * PDF attachments to the customer's address, so both waits watch the same running total.
 */
package com.rennero.sellquick.reprintlibrary

import android.view.View
import com.rennero.commonclient.controllers.EmailInvoiceController
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Mail: with the email invoice setting on, a till sale for Meera Traders mails her the
 * bill's PDF through the server once paid, and the Transactions mail action mails it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class], qualifiers = "w800dp-h1280dp")
class TransactionsMailTest : CheckoutFlow() {

    @Test
    fun aPaidBillAndItsReprintAreMailedToTheCustomer() {
        salesScreenWithItem()
        // Turned on before checkout, so paying the sale also mails it.
        sales.appContext.appSettings().setInvoiceAction(EmailInvoiceController.EMAIL_INVOICE, true)
        pickCustomer("Meera")
        val checkout = openCheckout()
        payInCash(checkout, 500.0)
        newSale(checkout)
        // The count must reach exactly one, the mail sent on payment.
        ShellFlow.idleUntil("the bill mailed once paid") { mailed() == 1 }

        val sale = savedSales().single()
        // The sale must be on the server, since Transactions fetches the bill's server copy.
        ShellFlow.idleUntil("the posted sale") { server.records("sales").size == 1 }
        TransactionsTest.openTransactions(sales, listOf(sale.invoiceNo))
        TransactionsTest.pickFirstBill(sales)
        // Gives the opened bill a second of looper time before the more-options menu is used.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        TransactionsTest.moreOption(sales, "Mail")
        // A second request, from the Mail action, brings the total to two.
        ShellFlow.idleUntil("the bill mailed again") { mailed() == 2 }
    }

    /** The bills the server was asked to mail to Meera as a PDF. */
    private fun mailed(): Int {
        // Advances the looper on every count, so pending work, including the PDF rendering through
        // WebEngineShadow, progresses while the caller waits.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return server.records("triggerMails").count { it["toMailIds"] == "meera@example.test" && it["attachmentType"] == "application/pdf" }
    }
}
