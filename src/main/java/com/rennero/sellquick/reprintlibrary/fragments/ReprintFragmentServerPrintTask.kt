/*
 * Posts the fragment's server-print request body to reprintUrl, running with an Anko async
 * context. It reports the outcome through the fragment's toast, if one is set.
 */
package com.rennero.sellquick.reprintlibrary.fragments

import com.rennero.client.client.APIClient

import org.jetbrains.anko.AnkoAsyncContext

class ReprintFragmentServerPrintTask(private val apiClient: APIClient, private val reprintUrl: String, private val fragment: ReprintFragment) : (@ParameterName("it") AnkoAsyncContext<ReprintFragment>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<ReprintFragment>): Unit {
        val reprintResponse = apiClient.post(reprintUrl, fragment.buildRequestBodyForServerPrint())

        // Both 200 and 201 count as accepted. A success toast appears only when the "result" map's
        // "status" equals "success"; any other status shows nothing.
        if (reprintResponse.statusCode() == 200 || reprintResponse.statusCode() == 201) {
            val reprintResponseMap = reprintResponse.getResponseMap()["result"] as HashMap<*, *>?
            if (reprintResponseMap != null) {
                if ("success" == reprintResponseMap["status"]) {
                    fragment.toast?.successToast("Server Print Successfully")
                }
            } else {
                // A missing "result" map is only printed to standard output, with the whole
                // response map.
                println(":::::::::::API REPRINT SERVER PRINT RESPONSE:Error::${reprintResponse.getResponseMap()}")
            }
        } else {
            // Any other status code reads the "error" map and shows its "desc" entry as an alert
            // toast.
            val errorMap = reprintResponse.getResponseMap()["error"] as HashMap<*, *>
            fragment.toast?.alertToast(errorMap["desc"].toString())
        }
    }
}
