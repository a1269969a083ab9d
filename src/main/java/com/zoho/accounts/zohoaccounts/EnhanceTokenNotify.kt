package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

// Lambda from IAMOAuth2SDKImpl.enhanceToken —
// notify app with the new token.
internal fun IAMOAuth2SDKImpl.enhanceTokenNotify(
    newToken: Ref.ObjectRef<IAMToken>,
    shouldSeamlessEnhance: Boolean,
    callback: EnhanceTokenCallback
) {
    // Passes the token from newToken.element as it stands when this runs, with
    // shouldSeamlessEnhance unchanged.
    notifyEnhanceTokenToApp(shouldSeamlessEnhance, newToken.element, callback)
}
