/*
 * Builds an Email record from a bill's result map and posts it through the domain's email invoice
 * service, attaching the bill PDF from app storage when one has been written there.
 * shouldMailInvoice lets normal bills through only when the settings action is on and an address
 * exists, while sendInvoiceMailForBfl checks only the address. Both paths end in commitInvoice,
 * which deletes the PDF after posting.
 */
package com.rennero.commonclient.controllers

import android.util.Base64
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email
import java.io.File

/**
 * Mails the bill's PDF to the customer through the store's mail service, when the "Email Invoice"
 * invoice action is switched on in settings and the customer has an address.
 */
class EmailInvoiceController(private val appContext: AppContext) {

    /** What is mailed: "transaction" (a new sale) or "reprint". */
    var mailObject: String = TRANSACTION

    val isEmailInvoiceEnabled: Boolean
        get() = appContext.appSettings().shouldShowInvoiceAction(EMAIL_INVOICE)

    fun shouldMailInvoice(results: Map<String, Any>): Boolean {
        return isEmailInvoiceEnabled && mailAddress(results).isNotBlank()
    }

    fun commitInvoice(results: Map<String, Any>, parameters: String) {
        val pdf = localInvoicePdf()
        val email = Email()
        // Parsing through Double accepts both "1042" and "1042.0", giving 1042; "12.7" truncates
        // to 12, and a missing or non-numeric value gives 0.
        email.invoiceNo = results["invoiceNo"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        email.toMailIds = mailAddress(results)
        email.register = results["register"]?.toString()
        email.saleDate = results["saleDate"]?.toString()
        email.additionalData = results["additionalData"]?.toString()
        email.subject = appContext.appSettings().getEmailInvoiceSubject().takeUnless { it.isNullOrBlank() } ?: DEFAULT_SUBJECT
        email.body = appContext.appSettings().getEmailInvoiceBody() ?: ""
        if (pdf.exists()) {
            email.attachmentContent = Base64.encodeToString(pdf.readBytes(), Base64.NO_WRAP)
            email.attachmentType = "application/pdf"
            email.attachmentExtension = "pdf"
        }
        appContext.domainContext().emailInvoiceService().postInvoice(email, parameters)
        // Runs only after postInvoice returns, so a post that throws leaves the PDF in place.
        deleteLocalInvoicePdf()
    }

    /** BFL bills are mailed whatever the invoice action says; their DO number goes as additional data. */
    fun sendInvoiceMailForBfl(trigger: HashMap<String, Any>) {
        if (mailAddress(trigger).isBlank()) return
        commitInvoice(trigger, "")
    }

    fun deleteLocalInvoicePdf() {
        val pdf = localInvoicePdf()
        if (pdf.exists()) pdf.delete()
    }

    private fun localInvoicePdf(): File {
        val context = appContext.applicationContext()
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files dir is used instead; the fixed file name means each bill's PDF replaces the last
        // one.
        return File(context.getExternalFilesDir(null) ?: context.filesDir, INVOICE_PDF)
    }

    /**
     * emailId wins whenever it is present: a blank emailId gives "" even when customerEmail is
     * set.
     */
    private fun mailAddress(results: Map<String, Any>): String =
        (results["emailId"] ?: results["customerEmail"])?.toString() ?: ""

    companion object {
        const val TRANSACTION = "transaction"
        const val EMAIL_INVOICE = "Email Invoice"
        const val INVOICE_PDF = "SalesBill.pdf"
        const val DEFAULT_SUBJECT = "Thank you for shopping with us"
    }
}
