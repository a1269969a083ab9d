/*
 * Passes the token, even a null one, to sendTokenToApp with the shared tokenCallback.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.handleRedirection2SendToken(tokenResponse: IAMToken?) {
    sendTokenToApp(tokenResponse, IAMOAuth2SDKImpl.tokenCallback)
}
