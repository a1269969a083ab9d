/*
 * Passes a user-info response and its SSO flag, access token, location, listener and base URL
 * unchanged to setUserInfoFetched, returning its result.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal suspend fun IAMOAuth2SDKImpl.completeUserInfoFetch(
    response: IAMNetworkResponse,
    isSSOAccount: Boolean, accessToken: String,
    location: String, userFetchListener: UserData.UserFetchListener?, baseURL: String
) = setUserInfoFetched(
    response, isSSOAccount, accessToken, location, userFetchListener, baseURL
)
