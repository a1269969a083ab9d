/*
 * Posts params and headers to the remote-login-key URL derived from the user's accounts base URL,
 * returning the response.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

import java.util.HashMap

internal suspend fun IAMOAuth2SDKImpl.fetchRemoteLoginKeyResponse(
    zohoUser: UserData,
    params: HashMap<String, String>,
    headers: HashMap<String, String>
): IAMNetworkResponse {
    val networkingUtil = NetworkingUtil.getInstance(mContext)
    // A null networking instance or a null response throws NullPointerException instead of
    // returning.
    return networkingUtil!!.post(
        URLUtils.getRemoteLoginKey(zohoUser.accountsBaseURL),
        params, headers
    )!!
}
