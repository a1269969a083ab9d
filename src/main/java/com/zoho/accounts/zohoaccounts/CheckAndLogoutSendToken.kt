package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack
import kotlin.jvm.internal.Ref

// Lambda from IAMOAuth2SDKImpl.checkAndLogout — send the fetched token to the app.
internal fun IAMOAuth2SDKImpl.checkAndLogoutSendToken(
    newToken: Ref.ObjectRef<IAMToken>,
    userData: UserData,
    checkAndLogoutCallBack: CheckAndLogoutCallBack
) {
    // Reads newToken.element at call time, so it must already hold the fetched token; the callback
    // keeps this impl and userData for the result.
    sendTokenToApp(newToken.element, CheckAndLogoutTokenCallback(this, userData, checkAndLogoutCallBack))
}
