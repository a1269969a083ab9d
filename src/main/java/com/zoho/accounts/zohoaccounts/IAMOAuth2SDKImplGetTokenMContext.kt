/*
 * Gets the given user's token through the handler built from mContext, with both flags false; it
 * returns null without a handler.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun IAMOAuth2SDKImpl.fetchTokenForUser(user: UserData): IAMToken? {
    return AccountsHandler.getInstance(mContext)?.internalGetToken(user, false, false)
}
