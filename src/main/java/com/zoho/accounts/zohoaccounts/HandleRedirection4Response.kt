/*
 * Fetches a token for tempUserData, not currentUserData; the !! throws when tempUserData is null.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.handleRedirection4Response(): IAMToken? {
    return AccountsHandler.getInstance(
        mContext
    )?.internalGetToken(IAMOAuth2SDKImpl.tempUserData!!, true, false)
}
