/*
 * Sends invoice emails to the retail "triggerMails" resource, either one at a time as they are
 * triggered or in batches of stored emails during a sync, and reports the outcome with toasts and
 * the shared spinner. A single send maps the Email with MailMapper and posts it off the main
 * thread. On a 201 it removes the email from the repository unless mailFrom is the reprint marker.
 * A batch sync reads every stored email and hands the batch JSON to syncDataInBatch. On success it
 * chains into the audit log sync with the caller's handler, and entries reported as synced are
 * deleted through notifyOwnerForSyncedEntries.
 */
package com.rennero.androiddomain.services

import android.os.AsyncTask

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.R
import com.rennero.androiddomain.billingmappers.MailMapper
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.androiddomain.repository.EmailInvoiceRepository
import com.rennero.client.client.APIResponse
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.exception.ApiException
import com.rennero.client.utils.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale

class EmailInvoiceService(val domainContext: DomainContext, val libraryContext: NetworkLibraryContext) : BatchService<Email>(domainContext) {

    var sale: Sale? = null
    /**
     * Set by callers before postInvoice. When it equals REPRINT, a successful send leaves the
     * email in the repository.
     */
    var mailFrom: String? = null
    val emailInvoiceRepository: EmailInvoiceRepository? = domainContext.emailInvoiceRepository()
    val domainListener: DomainListener?
    val auditService: AuditService
    val toast: CustomToast
    var bflService:BflService

    companion object {
        const val EMAIL_TIME_OUT = 30000
        const val DEFAULT_EMAIL_SUBJECT = "Thank you for shopping with us"
        const val REPRINT = "reprint"
        const val PDF = "pdf"
        const val TRANSACTION = "transaction"
    }

    init {
        this.domainListener = domainContext.domainController().domainListener
        this.auditService = domainContext.auditService()
        this.toast = CustomToast(domainContext.activityContext())
        this.bflService=domainContext.bflService()
    }

    fun postInvoice(email: Email, parameters: String = "") {
        // parameters is appended to the URL unchanged, so it must already carry any "?" or "&"
        // separators it needs.
        val emailUrl = libraryContext.urlFactory().urlForRetailResource("triggerMails") + parameters
        val triggerEmailJson = MailMapper().map(email)
        println("triggerEmailJson : $triggerEmailJson")
        invoicePostAsyncTask(email, emailUrl, triggerEmailJson)
    }

    fun getSpinner(): Spinner {
        return domainContext.domainController().nullSafeSpinner
    }

    private fun getEmailInvoiceJsonInBatches(unsyncedEmails: List<Email>?): Map<Int, String>? {
        var batch: Map<Int, String>? = null
        // Returns null for a null or empty list rather than building an empty map. Otherwise
        // getBatchJson is called with 50 as its size argument.
        if(unsyncedEmails != null && !unsyncedEmails.isEmpty()) {
            batch = getBatchJson(unsyncedEmails, 50)
        }
        return batch
    }

    fun syncEmailInvoiceData(completionHandler: CompletionHandler<Boolean>) {
        // Reads every email still in the repository. A null repository yields null and therefore
        // no batches.
        val unsyncedEmails = emailInvoiceRepository?.findAll()
        val batches = getEmailInvoiceJsonInBatches(unsyncedEmails)
        val emailInvoiceCompletionHandler = getEmailInvoiceCompletionHandler(completionHandler)
        syncDataInBatch("triggerMails", batches, emailInvoiceCompletionHandler, "sync", domainContext, domainContext.fetchString(R.string.syncing_email_invoices))
    }

    private fun invoicePostAsyncTask(email: Email, url: String, triggerEmailJson: String) {
        object : AsyncTask<String, Void, APIResponse?>() {
            var exception: Exception? = null
            /**
             * Runs off the main thread. Only ApiException is caught and turned into a null
             * response, which the failure branch in onPostExecute then handles.
             */
            override fun doInBackground(vararg params: String): APIResponse? {
                return try {
                    apiClient.post(url, triggerEmailJson)
                } catch (e: ApiException) {
                    exception = e
                    null
                }
            }

            override fun onPostExecute(apiResponse: APIResponse?) {
                super.onPostExecute(apiResponse)
                // Success needs a 201, and a null response or any other status shows the failure
                // toast.
                if (apiResponse != null && apiResponse.statusCode() == 201) {
                    emailInvoiceSuccess()
                    if(mailFrom == REPRINT) {
                        getSpinner().dismissHud()
                    } else {
                        emailInvoiceRepository?.removeTriggeredEmail(email)
                        getSpinner().dismissHud()
                    }
                } else {
                    // On failure the spinner is dismissed and the email stays in the
                    // repository.
                    getSpinner().dismissHud()
                    throwEmailInvoicePostFailure()
                }
            }
        }.execute(triggerEmailJson)
    }

    private fun throwEmailInvoicePostFailure() {
        toast.infoToast(domainContext.fetchString(R.string.email_invoice_sending_failed))
    }

    private fun emailInvoiceSuccess() {
        toast.infoToast(domainContext.fetchString(R.string.email_invoice_sent))
    }

    private fun getEmailInvoiceCompletionHandler(completionHandler: CompletionHandler<Boolean>): CompletionHandler<APIResponse> {
        return object : CompletionHandler<APIResponse>() {
            override fun onSuccess(successObject: APIResponse) {
                showSuccessToast(successObject)
                // Audit logs are synced only after the email batches succeed, and the caller's
                // handler receives the audit sync's result rather than the email one.
                auditService.syncAuditLogs(completionHandler)
            }

            override fun onFailure(throwable: Throwable) {
                completionHandler.onFailure(throwable)
            }
        }
    }

    private fun showSuccessToast(successObject: APIResponse) {
        // The toast appears only when the server response is non-empty.
        if(successObject.isNotEmpty()) {
            toast.infoToast("Offline email invoices uploaded to server")
        }
    }

    override fun notifyOwnerForSyncedEntries(syncedEntries: List<Email>) {
        // Deletes the emails that the batch sync reports as synced, so a later sync's findAll
        // picks up only the rest.
        emailInvoiceRepository?.removeTriggeredEmails(syncedEntries)
    }

    override fun convertListToJson(list: List<Email>): String {
        return MailMapper().map(list)
    }
}
