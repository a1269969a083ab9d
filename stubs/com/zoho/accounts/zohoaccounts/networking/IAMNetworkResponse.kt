// Stand-in for the Zoho accounts SDK's IAMNetworkResponse (closed sign-in SDK, not rebuilt
// here): the outcome of one NetworkingUtil request.
package com.zoho.accounts.zohoaccounts.networking

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import org.json.JSONException
import org.json.JSONObject

class IAMNetworkResponse(
    /** HTTP status, or -1 when no answer came. */
    val statusCode: Int,
    val body: String?,
    val headers: Map<String, List<String>>,
    val iamErrorCodes: IAMErrorCodes,
    val exception: Exception? = null
) {
    val isSuccess: Boolean
        get() = iamErrorCodes == IAMErrorCodes.OK

    /** The body parsed as a JSON object, or null when it is not one. */
    val jsonResponse: JSONObject?
        get() = try {
            body?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
}
