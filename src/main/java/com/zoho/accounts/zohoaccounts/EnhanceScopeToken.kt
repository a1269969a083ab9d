/*
 * Returns whatever getToken gives for the supplied userData, possibly null.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.enhanceScopeToken(
    userData: UserData
) : IAMToken? {
    return getToken(userData)
}
