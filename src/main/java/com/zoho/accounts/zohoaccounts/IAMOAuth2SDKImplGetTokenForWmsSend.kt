/*
 * Hands the token, null included, unchanged to sendTokenToApp along with the caller's callback.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.sendWmsIamToken(iamToken: IAMToken?, callback: IAMTokenCallback) {
    sendTokenToApp(iamToken, callback)
}
