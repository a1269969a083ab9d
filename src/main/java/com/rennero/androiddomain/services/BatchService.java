/*
 * Base for services that upload locally stored entries in numbered batches. getBatchJson splits a
 * list into chunks of at most batchLimit, turns each into JSON with the subclass's
 * convertListToJson and records the chunk in batchData under the same number. syncDataInBatch then
 * posts the chunks on a background AsyncTask, and each accepted chunk goes back to
 * notifyOwnerForSyncedEntries so the subclass can drop it. batchData is cleared when the task
 * ends, so getBatchJson must run before each sync.
 */
package com.rennero.androiddomain.services;

import android.os.AsyncTask;
import android.util.ArrayMap;
import android.util.Log;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.R;
import com.rennero.androiddomain.listener.DomainListener;
import com.rennero.androiddomain.utils.GeneralUtils;
import com.rennero.client.client.APIClient;
import com.rennero.client.client.APIResponse;
import com.rennero.client.controller.NetworkLibraryContext;
import com.rennero.client.exception.ApiException;
import com.rennero.client.utils.CompletionHandler;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BatchService<T>{

    protected APIClient apiClient;
    protected NetworkLibraryContext networkLibraryContext;
    /**
     * Batch number to the sublist whose JSON was sent under that number; replaced by getBatchJson,
     * read by cleanUpBatch and cleared at the end of each sync.
     */
    protected ArrayMap<Integer, List<T>> batchData;

    public BatchService(DomainContext domainContext) {

        this.apiClient = domainContext.apiClient();
        this.networkLibraryContext = domainContext.getNetworkLibraryContext();
    }

    /**
     * With batchLimit 50: 120 entries give batches 0 and 1 of 50 and batch 2 of 20; exactly 100
     * give batches 0 and 1 and no remainder; 50 or fewer, including an empty list, become the
     * single batch 0.
     */
    public Map<Integer, String> getBatchJson(List<T> list, int batchLimit) {
        Map<Integer, String> jsonBatches = new LinkedHashMap<>();
        batchData = new ArrayMap<>();

        if(list.size() > batchLimit) {

            Map<Integer, String> batchesFilledUptoLimit = getBatchesFilledUptoBatchLimit(list, batchLimit);
            Map<Integer, String> remainAuditsAsBatchWithLimit = getRemainingAuditsLessThanBatchLimit(list, batchLimit);

            jsonBatches.putAll(batchesFilledUptoLimit);
            jsonBatches.putAll(remainAuditsAsBatchWithLimit);
        } else {
            String auditsJson = convertListToJson(list);
            jsonBatches.put(0, auditsJson);
            batchData.put(0, list);
        }

        return jsonBatches;
    }

    public abstract String convertListToJson(List<T> t);

    protected abstract void notifyOwnerForSyncedEntries(List<T> entries);

    private Map<Integer, String> getBatchesFilledUptoBatchLimit(List<T> entries, int batchLimit) {
        Map<Integer, String> batchedAuditsMap = new HashMap<>();
        int totalBatches = entries.size() / batchLimit;
        Integer totalBatchCount = totalBatches;
        int batchEndIndex;
        int batchStartIndex = -1;

        for (int batchNumber = 0; batchNumber < totalBatchCount; batchNumber++) {

            // batchStartIndex starts at -1 and is raised first, so it always equals batchNumber;
            // batch n covers entries n*limit up to (n+1)*limit. The sublists are views of the
            // input list, not copies.
            batchStartIndex += 1;
            batchEndIndex = (batchNumber + 1);

            List<T> batchedList = entries.subList(batchStartIndex * batchLimit, batchEndIndex * batchLimit);
            String auditsJson = convertListToJson(batchedList);
            batchedAuditsMap.put(batchNumber, auditsJson);
            batchData.put(batchNumber, batchedList);
        }

        return batchedAuditsMap;
    }

    /**
     * Covers the tail left after the full batches under the next batch number, and returns an
     * empty map when the size is a multiple of the limit. For 120 entries and limit 50: 2 full
     * batches, 20 left, batch 2 holds entries 100 to 119.
     */
    private Map<Integer, String> getRemainingAuditsLessThanBatchLimit(List<T> entries, int batchLimit) {
        int entriesCount = entries.size();

        int totalBatchCount = entriesCount / batchLimit;
        int leftOutAuditTransfers = entriesCount % batchLimit;
        Map<Integer, String> batchedAudit = new HashMap<>();

        if (leftOutAuditTransfers > 0) {
            List<T> batchedList = entries.subList(batchLimit * totalBatchCount, entriesCount);
            String auditsJson = convertListToJson(batchedList);
            batchedAudit.put(totalBatchCount, auditsJson);
            batchData.put(totalBatchCount, batchedList);

        }
        return batchedAudit;
    }

    /**
     * calledFrom selects the rules: SYNC and OFFLINE stop at the first batch not answered with 201
     * while RESYNC keeps going, and OFFLINE and RESYNC also succeed when the body reports success.
     * A non-null message shows a progress HUD first.
     */
    protected void syncDataInBatch(final String resourcePath,final Map<Integer, String> batchedDataJson, final CompletionHandler<APIResponse> completionHandler, final String calledFrom, final DomainContext domainContext, String message) {
        
        // Nothing to send counts as success, with an empty response and no request.
        if (batchedDataJson == null || batchedDataJson.isEmpty()) {
            completionHandler.onSuccess(new APIResponse());
            return;
        }

        // The offline-sales flag is set before any request, so it stays set even if the upload
        // then fails.
        if(resourcePath.equals("sales"))
            domainContext.localStorageOperator().setOfflineSalesPostedBeforeSync(true);

        if (message != null)
            domainContext.domainController().nullSafeSpinner.setAndShowHud(domainContext.fetchString(R.string.please_wait), message);
        
        final String url = networkLibraryContext.urlFactory().urlForRetailResource(resourcePath);
        // Only resends add the repost query flag to the resource URL.
        final String uploadURL = calledFrom.equals(DataSyncService.RESYNC) ? (url + "?isRepost=true") : url;

        new AsyncTask<String, Integer, APIResponse>() {
            Exception exception;
            @Override
            protected APIResponse doInBackground(String... params) {
                APIResponse response = null;
                try {
                    Iterator batchNumbers = batchedDataJson.keySet().iterator();
                    Integer batchNumber = null;
                    while (batchNumbers.hasNext()) {
                        batchNumber = (Integer) batchNumbers.next();
                        String jsonData = batchedDataJson.get(batchNumber);
                        GeneralUtils.printInLog(jsonData, "OFFLINE DATA::::::::");
                        // A failed request throws ApiException, which ends the loop; batches
                        // already accepted stay removed and the failure is reported in
                        // onPostExecute.
                        response = apiClient.post(uploadURL, jsonData);
                        boolean syncEnded = calledFrom.equals(DataSyncService.SYNC) || calledFrom.equals(DataSyncService.OFFLINE);

                        // Sync and offline uploads stop at the first batch the server did not accept
                        if(syncEnded && response.statusCode() != HttpURLConnection.HTTP_CREATED)
                            return response;

                        // Progress is published only after a batch is accepted; onProgressUpdate
                        // runs on the main thread and removes that batch's entries locally.
                        if (response.statusCode() >= HttpURLConnection.HTTP_OK && response.statusCode() < HttpURLConnection.HTTP_MULT_CHOICE)
                            publishProgress(batchNumber);
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    exception = e;
                }

                return response;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                cleanUpBatch(values[0]);
            }

            @Override
            protected void onPostExecute(APIResponse response) {
                // Cleared before any handler runs, so the batch map is empty once the caller is
                // notified.
                batchData.clear();
                DomainListener domainListener = domainContext.domainController().getDomainListener();

                if (exception != null){
                    completionHandler.onFailure(exception);
                    return ;
                }
                // For OFFLINE and RESYNC, a body containing success, case-insensitively, and not
                // unsuccessful is taken as success whatever the status, before the status checks
                // below.
                if((calledFrom.equals(DataSyncService.RESYNC) || calledFrom.equals(DataSyncService.OFFLINE))
                        && response.body().toLowerCase().contains("Success".toLowerCase())
                        && !response.body().toLowerCase().contains("unsuccessful")) {
                    completionHandler.onSuccess(response);
                    return ;
                }
                // Statuses 405 and 406 show a register alert; they, and a "session is already
                // closed" error, then fail like any other status but 201.
                if (response.statusCode() == 405) {
                    domainListener.showRegisterAlertDialog("deleted");
                } else if (response.statusCode() == 406) {
                    domainListener.showRegisterAlertDialog("closed");
                }
                if (response.statusCode() != HttpURLConnection.HTTP_CREATED) {
                    final String errorDescription = response.fetchErrorDescription().toLowerCase();
                    completionHandler.onFailure(new Exception(errorDescription));
                } else {
                    completionHandler.onSuccess(response);
                }
            }
        }.execute();
    }

    /**
     * Looks up the sublist recorded under the published number and hands it to the subclass; the
     * number must come from getBatchJson in the same round.
     */
    protected void cleanUpBatch(Integer batchNumber) {
        Log.d("BatchService", "cleaning up Batch: " + batchNumber);
        List<T> audits = batchData.get(batchNumber);
        notifyOwnerForSyncedEntries(audits);
    }
}
