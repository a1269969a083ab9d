/*
 * Fetches a token for currentUserData through AccountsHandler and yields null when getInstance
 * returns null.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.handleRedirection1Response(): IAMToken? {
    return AccountsHandler.getInstance(mContext)
        ?.internalGetToken(IAMOAuth2SDKImpl.currentUserData, true, false)
}
