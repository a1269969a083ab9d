/*
 * Uploads vendor payment logs not yet synced, through BatchService's batch sync in batches of 50.
 * The class supplies the hooks BatchService works with: the JSON for a batch and the handling of
 * entries reported as synced. The caller learns the result through a Boolean handler.
 */
package com.rennero.androiddomain.servicewrapper

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.CompletedPaymentsRepository
import com.rennero.androiddomain.services.BatchService
import com.rennero.client.client.APIResponse
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.utils.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment
import com.google.gson.GsonBuilder

class PaymentResponseLogger(private val domainContext: DomainContext, syncLibraryContext: NetworkLibraryContext) : BatchService<CompletedPayment>(domainContext) {

    /**
     * May be null; then getLogsJsonInBatches yields null and removals are skipped.
     */
    private val completedPaymentsRepository: CompletedPaymentsRepository? = domainContext.completedPaymentsRepository()
    fun syncCompletedPaymentLogs(completionHandler: CompletionHandler<Boolean>) {
        // When no unsynced logs exist, a null batch map is handed to syncDataInBatch.
        syncDataInBatch(PAYMENT_VENDOR_LOGS, getLogsJsonInBatches(50),
                getVendorPaymentLogsCompletionHandler(completionHandler),
                "sync", domainContext, null)
    }

    private fun getLogsJsonInBatches(batchLimit: Int): Map<Int, String>? {
        val completedPayments = completedPaymentsRepository?.findAllNotSyncedVendorPaymentLogs()
        return if (completedPayments != null && completedPayments.isNotEmpty()) getBatchJson(completedPayments, batchLimit) else null
    }

    override fun convertListToJson(list: List<CompletedPayment>): String {
        val paymentVendorLogs = HashMap<String, List<Any>>()
        paymentVendorLogs[PAYMENT_VENDOR_LOGS] = list

        return GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create().toJson(paymentVendorLogs)
    }

    private fun getVendorPaymentLogsCompletionHandler(completionHandler: CompletionHandler<Boolean>): CompletionHandler<APIResponse> {
        return object : CompletionHandler<APIResponse>() {
            /**
             * Any API success maps to true; the response body is dropped.
             */
            override fun onSuccess(successObject: APIResponse) {
                completionHandler.onSuccess(true)
            }
            override fun onFailure(throwable: Throwable) {
                completionHandler.onFailure(throwable)
            }
        }
    }

    /**
     * Synced payments are deleted from the repository rather than flagged.
     */
    override fun notifyOwnerForSyncedEntries(syncedEntries: List<CompletedPayment>) {
        this.completedPaymentsRepository?.removeCompletedPayments(syncedEntries)
    }

    companion object {
        const val PAYMENT_VENDOR_LOGS = "paymentVendorLogs"
    }

}
