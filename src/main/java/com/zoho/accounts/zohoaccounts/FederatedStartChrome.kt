/*
 * Forwards the given url to startChromeTabActivity, with -1 as the second argument.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.federatedStartChrome(url: String) {
    startChromeTabActivity(url, -1)
}
