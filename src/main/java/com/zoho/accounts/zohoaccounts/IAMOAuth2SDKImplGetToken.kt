package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Fetches the token on the IO dispatcher, then delivers it to the callback on the main thread.
internal suspend fun IAMOAuth2SDKImpl.getTokenInBackground(
    accountsHandler: AccountsHandler?,
    user: UserData,
    callback: IAMTokenCallback
) {
    // coroutineScope makes this suspend until delivery finishes, and a failed fetch propagates to
    // the caller.
    coroutineScope {
        val iamToken = async(Dispatchers.IO) {
            fetchIamToken(accountsHandler, user)
        }.await()
        // The callback runs on Main, so its code may touch UI; a null token is still delivered.
        withContext(Dispatchers.Main) {
            sendIamToken(iamToken, callback)
        }
    }
}
