/*
 * Gets the current user's token through the handler built from mContext, with the last flag true.
 * It returns null when getInstance gives no handler, and currentUserData must already be set or
 * the !! throws.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun IAMOAuth2SDKImpl.fetchTokenFroWms(): IAMToken? {
    val accountsHandler = AccountsHandler.getInstance(mContext) ?: return null
    return accountsHandler.internalGetToken(IAMOAuth2SDKImpl.currentUserData!!, false, true)
}
