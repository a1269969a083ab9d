/*
 * Fetches a token for currentUserData through AccountsHandler; the !! throws NullPointerException
 * when currentUserData is null.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.handleRedirection2Response(): IAMToken? {
    return AccountsHandler.getInstance(mContext)
        ?.internalGetToken(IAMOAuth2SDKImpl.currentUserData!!, true, false)
}
