/*
 * Hands the fetched token, null included, straight to sendTokenToApp with the caller's callback.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.sendIamToken(iamToken: IAMToken?, callback: IAMTokenCallback) {
    sendTokenToApp(iamToken, callback)
}
