/*
 * Forwards the response and callback unchanged to the SDK instance's openAddSecondaryPage.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

fun presentAddSecondaryPage(
    iamOAuth2SDKImpl: IAMOAuth2SDKImpl,
    networkResponse: IAMNetworkResponse?,
    callback: IAMTokenCallback
){
    iamOAuth2SDKImpl.openAddSecondaryPage(networkResponse, callback)
}
