/*
 * Uploads locally stored sales that are still marked unsynced, in batches of up to 50 through
 * BatchService. Offline sync first posts favourites unless the domain controller says to skip
 * them, then sends the unsynced sales to the sales resource. On success it refreshes reprint data
 * and moves on to the offline-order sync with the caller's handler. Each accepted batch is removed
 * from the unsynced-sales repository, while a resync sends a given list as reposts and reports
 * straight to the caller.
 */
package com.rennero.androiddomain.services;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.R;
import com.rennero.androiddomain.billingmappers.SalesMapper;
import com.rennero.androiddomain.repository.SalesRepository;
import com.rennero.androiddomain.repository.UnsyncedSalesRepository;
import com.rennero.client.client.APIResponse;
import com.rennero.client.utils.CompletionHandler;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale;

import java.util.List;
import java.util.Map;

public class DataSyncService extends BatchService<Sale>{

    public static final String SALES_END_POINT = "sales";
    /**
     * Batch size shared with the audit sync; SYNC, OFFLINE and RESYNC are the calledFrom modes
     * BatchService checks.
     */
    public static final int BATCH_LIMIT = 50;
    public static final String SYNC = "sync";
    public static final String OFFLINE = "offline";
    public static final String RESYNC = "resync";
    public static final String CLIENT_AUDITS = "clientAudits";
    public static final String TRIGGER_MAIL = "triggerMails";
    private final SalesRepository salesRepository;
    private final CustomToast toast;
    private final OrderService orderService;
    private final FavoritesService favoritesService;
    private UnsyncedSalesRepository unsyncedSalesRepository;

    private DomainContext domainContext;

    public DataSyncService(DomainContext domainContext) {
        super(domainContext);
        toast = new CustomToast(domainContext.activityContext().getApplicationContext());
        this.domainContext = domainContext;
        this.unsyncedSalesRepository = domainContext.unsyncedSalesRepository();
        salesRepository = domainContext.salesRepository();
        this.favoritesService = domainContext.favoritesService();
        this.orderService = domainContext.orderService();
    }

    /**
     * Favourites go first; if posting them fails, no sales are sent and the caller gets the
     * failure.
     */
    public void syncOfflineData(final CompletionHandler<Boolean> completionHandler) {

        if (domainContext.domainController().skipFavouritesPosting(domainContext))
            syncBatchedOfflineData(completionHandler);
        else
            favoritesService.postFavorites(new CompletionHandler<APIResponse>() {
                @Override
                public void onSuccess(APIResponse result) {
                    syncBatchedOfflineData(completionHandler);
                }

                @Override
                public void onFailure(Throwable e) {
                    completionHandler.onFailure(e);
                }
            });

    }

    /**
     * With no unsynced sales, getOfflineSales returns null, the batch map is null and BatchService
     * reports success without a request, so the order sync still runs.
     */
    public void syncBatchedOfflineData(final CompletionHandler<Boolean> completionHandler) {

        List<Sale> offlineSales = getOfflineSales();

        Map<Integer, String> salesJsonInBatches = getSalesJsonInBatches(offlineSales);
        CompletionHandler<APIResponse> offlineSalesCompletionHandler = getOfflineSalesCompletionHandler(completionHandler);

        syncDataInBatch(SALES_END_POINT, salesJsonInBatches, offlineSalesCompletionHandler, OFFLINE, domainContext, domainContext.fetchString(R.string.syncing_sales));
    }

    /**
     * Sent as RESYNC: the URL gets the repost flag, later batches are posted even after one is
     * rejected, and the caller's handler gets the result directly, with no toast or order sync.
     */
    public void resyncSalesToServer(final List<Sale> salesData, CompletionHandler<APIResponse> completionHandler) {

        Map<Integer, String> salesJsonInBatches = getSalesJsonInBatches(salesData);
        String syncing = domainContext.fetchString(R.string.syncing_sales);
        syncDataInBatch(SALES_END_POINT, salesJsonInBatches, completionHandler, RESYNC, domainContext, syncing);
    }

    private Map<Integer, String> getSalesJsonInBatches(List<Sale> offlineSales) {
        return offlineSales != null ? getBatchJson(offlineSales, BATCH_LIMIT) : null;
    }

    /**
     * The caller's handler is not told of success here; it is passed to the offline-order sync,
     * which completes the chain.
     */
    private CompletionHandler<APIResponse> getOfflineSalesCompletionHandler(final CompletionHandler<Boolean> completionHandler) {
        return new CompletionHandler<APIResponse>() {
            @Override
            public void onSuccess(APIResponse result) {
                showSuccessToast(result);

                domainContext.domainController().getDomainListener().updateReprintData();
                orderService.syncOfflineOrders(completionHandler);
            }

            @Override
            public void onFailure(Throwable throwable) {
                completionHandler.onFailure(throwable);
            }
        };
    }

    /**
     * Shows the toast only when the response reports content.
     */
    private void showSuccessToast(APIResponse result) {
        if(result.isNotEmpty()){
            toast.infoToast("Sales data stored in the application has been uploaded successfully.");
        }
    }

    /**
     * Reads the unsynced markers, takes their invoice numbers and loads the matching sales;
     * returns null, not an empty list, when there are no markers.
     */
    public List<Sale> getOfflineSales() {
        List<Unsynced_Sale> unsyncedSales = unsyncedSalesRepository.getUnsyncedSales();
        if(hasUnsyncedSales(unsyncedSales)) {
            List<Long> unsyncedInvoiceNumbers = unsyncedSalesRepository.getInvoiceNoFromUnsyncedSales(unsyncedSales);
            return salesRepository.getSalesByInvoiceNumbers(unsyncedInvoiceNumbers);
        }
        return null;
    }

    /**
     * Same lookup as getOfflineSales, but loads the sales through the repository's realm query.
     */
    public List<Sale> getRealmOfflineSales() {
        List<Unsynced_Sale> unsyncedSales = unsyncedSalesRepository.getUnsyncedSales();
        if(hasUnsyncedSales(unsyncedSales)) {
            List<Long> unsyncedInvoiceNumbers = unsyncedSalesRepository.getInvoiceNoFromUnsyncedSales(unsyncedSales);
            return salesRepository.getRealmSalesByInvoiceNumbers(unsyncedInvoiceNumbers);
        }
        return null;
    }

    private boolean hasUnsyncedSales(List<Unsynced_Sale> unsyncedSales) {
        return unsyncedSales.size() > 0;
    }

    @Override
    public String convertListToJson(List<Sale> salesData) {
        return new SalesMapper(domainContext).map(salesData);
    }

    @Override
    protected void notifyOwnerForSyncedEntries(List<Sale> batchedData) {
        unsyncedSalesRepository.removeSales(batchedData);
    }
}
