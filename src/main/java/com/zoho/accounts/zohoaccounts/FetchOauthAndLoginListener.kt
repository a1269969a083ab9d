package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Anonymous UserFetchListener from IAMOAuth2SDKImpl.fetchOauthAndLogin —
// on user fetch success calls checkAddAndLoginUser; on failure delivers
// the error via the static tokenCallback on the main dispatcher.
class FetchOauthAndLoginListener internal constructor(
    private val impl: IAMOAuth2SDKImpl,
    private val refreshToken: String,
    private val internalIAMToken: InternalIAMToken,
    private val clientSecret: String?
) : UserData.UserFetchListener {
    override fun onSuccess(userData: UserData) {
        // Hands over the static tokenCallback as read now, not when login finishes.
        impl.checkAddAndLoginUser(
            userData, refreshToken, internalIAMToken, clientSecret,
            IAMOAuth2SDKImpl.Companion.tokenCallback
        )
    }

    /**
     * With no tokenCallback set, the error goes nowhere.
     */
    override fun onFailed(errorCode: IAMErrorCodes) {
        if (IAMOAuth2SDKImpl.Companion.tokenCallback != null) {
            // The null check only skips launching; the callback is read again inside the
            // coroutine, so a later clear drops the error.
            GlobalScope.launch(Dispatchers.Main) {
                IAMOAuth2SDKImpl.Companion.tokenCallback?.onTokenFetchFailed(errorCode)
            }
        }
    }
}
