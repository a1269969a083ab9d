/*
 * Handles the server's reply to a bill-cancellation post. A missing reply or a rejected status
 * marks the spinner as failed and fails billCancelHandler. On success it waits 1.5 seconds, saves
 * the updated bill list as JSON through the sales repository, refreshes reprint data and reports
 * success.
 */
package com.rennero.commonclient.helpers

import android.os.Handler
import android.util.Log
import com.rennero.client.client.APIResponse
import com.rennero.commonclient.R
import com.rennero.commonclient.utils.toFormat
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Date

internal class BillCancelPostCallback(private val apiResponse: APIResponse?, private val helper: ReprintHelper,
                             private val billCancelHandler: CompletionHandler<Boolean>,
                             private val onlineBillMap: ArrayList<HashMap<String, Any>>,
                             private val clientUID: String)
    : Function1<ReprintHelper, Unit> {

    override fun invoke(it: ReprintHelper) {
        if (apiResponse == null) {
            helper.spinner.updateResultHud("failure", 1000)
            billCancelHandler.onFailure(Throwable(helper.appContext.fetchString(R.string.fail_in_posting_bill_cancel)))
            return
        }
        // Only 200 and 201 count as success. For example, a 204 or 404 reply takes this branch,
        // and the server's error description is logged after the handler is told.
        if (apiResponse.statusCode() != 201 && apiResponse.statusCode() != 200) {
            helper.spinner.updateResultHud("failure", 1000)
            billCancelHandler.onFailure(Throwable(helper.appContext.fetchString(R.string.fail_in_posting_bill_cancel)))
            Log.d("failureInCancelBill", apiResponse.fetchErrorDescription())
            return
        }
        // Handler() binds to the Looper of the thread that calls invoke, so the runnable runs on
        // that same thread 1500 ms later.
        Handler().postDelayed(Runnable {
            // Dates in the bill maps are written as "yyyy-MM-dd HH:mm:ss" text, and null values
            // are kept as JSON nulls rather than dropped.
            val gson = GsonBuilder()
                    .disableHtmlEscaping()
                    .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(date!!.toFormat("yyyy-MM-dd HH:mm:ss")) })
                    .serializeNulls()
                    .create()
            // Writes clientUID into the first bill map before serializing. The list must hold at
            // least one entry, or this line throws inside the delayed runnable.
            onlineBillMap[0]["clientUID"] = clientUID
            helper.salesRepository.updateOnlineBillForSelectedSale(gson.toJson(onlineBillMap))
            helper.appContext.reprintHelper().updateReprintData()
            billCancelHandler.onSuccess(true)
            helper.spinner.updateResultHud("success", 1000)
        }, 1500)

    }
}
