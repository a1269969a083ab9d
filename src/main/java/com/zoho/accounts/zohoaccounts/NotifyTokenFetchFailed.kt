/*
 * Forwards a failed token response's iamErrorCodes to the class-level tokenCallback, doing nothing
 * when none is set.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal suspend fun IAMOAuth2SDKImpl.notifyTokenFetchFailed(iamNetworkResponse: IAMNetworkResponse) {
    IAMOAuth2SDKImpl.tokenCallback?.also { callback ->
        callback.onTokenFetchFailed(iamNetworkResponse.iamErrorCodes)
    }
}
