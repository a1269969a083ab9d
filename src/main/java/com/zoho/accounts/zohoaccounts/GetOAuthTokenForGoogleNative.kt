/*
 * Builds the Google-native token URL from the server auth code on the IO dispatcher, then passes
 * it with 2 to startChromeTabActivity.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T: Activity> getOAuthTokenForGoogleNative(forActivity: T, accountsHandler: AccountsHandler, serverAuthCode : String?){
    val getUrl = withContext(Dispatchers.IO) {
        accountsHandler.getOAuthTokenForGoogleNativeUrl(forActivity, serverAuthCode)
    }
    IAMOAuth2SDKImpl.getInstance(forActivity).startChromeTabActivity(getUrl, 2)
}
