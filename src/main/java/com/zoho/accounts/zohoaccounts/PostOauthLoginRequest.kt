/*
 * Posts OAuth login params to the given URL with no headers, returning the response.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

import java.util.HashMap

internal suspend fun IAMOAuth2SDKImpl.postOauthLoginRequest(
    url: String,
    params: HashMap<String, String>): IAMNetworkResponse? {
    // Yields null without a request when no NetworkingUtil instance exists.
    val networkingUtil = NetworkingUtil.getInstance(mContext) ?: return null
    return networkingUtil.post(url, params, null)
}
