/*
 * Asks the given handler for the user's token with both flags false; a null handler gives null.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun fetchIamToken(accountsHandler: AccountsHandler?, user: UserData): IAMToken? {
    return accountsHandler?.internalGetToken(user, false, false)
}
