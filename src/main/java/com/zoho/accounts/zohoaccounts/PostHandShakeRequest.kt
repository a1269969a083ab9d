/*
 * Posts handshake login params and optional headers to the given URL, returning the response.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

import java.util.HashMap

internal suspend fun IAMOAuth2SDKImpl.postHandShakeRequest(
    url: String,
    loginParams: HashMap<String, String>, header: Map<String, String>?
): IAMNetworkResponse? {
    // No NetworkingUtil instance means null and no request.
    val networkingUtil = NetworkingUtil.getInstance(mContext) ?: return null
    return networkingUtil.post(url, loginParams, header)
}
