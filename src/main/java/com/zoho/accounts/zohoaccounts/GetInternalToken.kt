/*
 * Looks up the AccountsHandler instance for the given handler's context and returns its internal
 * token, or null when none exists.
 */
package com.zoho.accounts.zohoaccounts

import android.annotation.SuppressLint

@SuppressLint("MissingPermission")
internal fun getInternalToken(accountsHandler: AccountsHandler, userData: UserData?, forceRefresh: Boolean, forWMS: Boolean): IAMToken? {
    val instance =  AccountsHandler.getInstance(accountsHandler.context)
    return instance?.internalGetToken(userData, forceRefresh, forWMS)
}
