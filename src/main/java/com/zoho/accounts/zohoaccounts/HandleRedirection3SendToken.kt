/*
 * Passes tokenResponse and the shared tokenCallback on to sendTokenToApp.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.handleRedirection3SendToken(tokenResponse: IAMToken?) {
    sendTokenToApp(tokenResponse, IAMOAuth2SDKImpl.tokenCallback)
}
