/*
 * Makes the same call as fetchIamToken but passes true as the last flag; a null handler gives
 * null.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun fetchWmsIamToken(accountsHandler: AccountsHandler?, user: UserData): IAMToken? {
    return accountsHandler?.internalGetToken(user, false, true)
}
