/*
 * Forwards the token and callback to sendTokenToApp; a null userData throws.
 */
package com.zoho.accounts.zohoaccounts

internal fun sendTokenFromInternalGetToken(accountsHandler: AccountsHandler, iamToken : IAMToken?, userData: UserData?, iamTokenCallback: IAMTokenCallback?){
    accountsHandler.sendTokenToApp(iamToken, userData!!, iamTokenCallback)
}
