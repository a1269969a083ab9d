/*
 * Records shopping-cart audits locally and uploads them in batches through BatchService. Each
 * logging call builds one ClientAudit from the given line items, saves it and then runs the
 * repository's negative-quantity purge. syncAuditLogs purges again, batches every stored audit
 * into JSON and posts the batches, and each batch the server accepts is removed from the
 * repository. A successful audit upload hands the caller's handler on to the payment-log sync.
 */
package com.rennero.androiddomain.services;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.billingmappers.AuditMapper;
import com.rennero.androiddomain.builders.AuditBuilder;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.repository.AuditsRepository;
import com.rennero.androiddomain.types.AuditType;
import com.rennero.client.client.APIResponse;
import com.rennero.client.utils.CompletionHandler;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ClientAudit;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuditService extends BatchService<ClientAudit> {

    private AuditsRepository auditsRepository;
    private AuditBuilder builder;
    private DomainContext domainContext;
    /**
     * Gates only the two logging methods; syncing already stored audits ignores it.
     */
    private boolean enabled = true;

    public AuditService(DomainContext domainContext) {
        super(domainContext);
        this.domainContext = domainContext;
        this.builder = new AuditBuilder(domainContext);
        this.auditsRepository = domainContext.auditsRepository();
    }

    /**
     * Wraps the single item in a one-element list so a deletion is stored the same way as a clear.
     */
    public void logProductDeleted(ShoppingCartLineItem lineItem, CustomerViewModel customer, AuditType auditType) {

        if (!enabled)
            return ;

        List<ShoppingCartLineItem> shoppingCartLineItems = new ArrayList<>();
        shoppingCartLineItems.add(lineItem);
        logProductsCleared(shoppingCartLineItems, customer, auditType);
    }
    
    public void logProductsCleared(List<ShoppingCartLineItem> lineItems, CustomerViewModel customer, AuditType auditType) {

        if (!enabled)
            return ;

        // Builds one audit for the whole list, not one per item.
        ClientAudit clientAudit = builder.build(lineItems, customer, auditType);
        auditsRepository.save(clientAudit);
        auditsRepository.deleteNegativeQuantityAudits();
    }

    /**
     * Returns null, not an empty map, when nothing is stored; syncDataInBatch then reports success
     * without posting. Otherwise getBatchJson also refills batchData for the later clean-up.
     */
    public Map<Integer, String> getLogsJsonInBatches(Integer batchLimit){
        List<ClientAudit> allAudits = auditsRepository.findAll();
        return allAudits.size() > 0 ? getBatchJson(allAudits, batchLimit) : null;
    }

    @Override
    public String convertListToJson(List<ClientAudit> data) {
        return new AuditMapper().map(data, domainContext);
    }

    @Override
    protected void notifyOwnerForSyncedEntries(List<ClientAudit> clientAudits) {
        auditsRepository.removeAudits(clientAudits);
    }

    /**
     * Purges before reading, so purged audits are never uploaded. Sent as SYNC, so the upload
     * stops at the first batch not answered with 201 and only the batches before it are removed
     * locally.
     */
    public void syncAuditLogs(final CompletionHandler<Boolean> completionHandler) {
        domainContext.auditsRepository().deleteNegativeQuantityAudits();
        syncDataInBatch(DataSyncService.CLIENT_AUDITS, getLogsJsonInBatches(DataSyncService.BATCH_LIMIT), getAuditCompletionHandler(completionHandler), DataSyncService.SYNC, domainContext, null);
    }

    /**
     * Does not report success itself: on success it starts the payment-log sync with the caller's
     * handler, which that sync then completes; failures go straight to the caller.
     */
    private CompletionHandler<APIResponse> getAuditCompletionHandler(final CompletionHandler<Boolean> completionHandler) {
        return new CompletionHandler<APIResponse>() {
            @Override
            public void onSuccess(APIResponse result) {
                domainContext.paymentResponseLogger().syncCompletedPaymentLogs(completionHandler);
            }

            @Override
            public void onFailure(Throwable throwable) {
                completionHandler.onFailure(throwable);
            }
        };
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
}
