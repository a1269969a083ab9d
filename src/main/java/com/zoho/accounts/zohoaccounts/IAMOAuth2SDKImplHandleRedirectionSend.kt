/*
 * Delivers the redirection response to sendTokenToApp through the shared static
 * enhanceTokenCallback, not a callback passed in by the caller.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.sendRedirectionToken(response: IAMToken?) {
    sendTokenToApp(response, IAMOAuth2SDKImpl.enhanceTokenCallback)
}
