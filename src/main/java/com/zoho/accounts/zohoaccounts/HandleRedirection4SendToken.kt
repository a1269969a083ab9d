/*
 * Passes tokenResponse, possibly null, to sendTokenToApp together with tokenCallback.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.handleRedirection4SendToken(tokenResponse: IAMToken?) {
    sendTokenToApp(tokenResponse, IAMOAuth2SDKImpl.tokenCallback)
}
