/*
 * Finishes an auth-token-to-OAuth exchange by passing the network response, accounts base URL and
 * callback unchanged to setOAuthTokenFromAuthToken.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

/**
 * Complete OAuth token retrieval from authentication token
 */
internal suspend fun IAMOAuth2SDKImpl.completeOAuthTokenFromAuthToken(
    response: IAMNetworkResponse,
    accountsBaseURL: String,
    callback: IAMTokenCallback
) {
    setOAuthTokenFromAuthToken(response, accountsBaseURL, callback)
}
