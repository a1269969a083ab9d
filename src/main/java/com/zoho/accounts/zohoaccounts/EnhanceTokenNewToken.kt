package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

// Lambda from IAMOAuth2SDKImpl.enhanceToken — call internal
// enhanceScope with the new scopes string.
internal fun IAMOAuth2SDKImpl.enhanceTokenNewToken(
    user: UserData?,
    oldToken: Ref.ObjectRef<IAMToken>,
    incrementalScopes: String,
    fcmToken: String,
    callback: EnhanceTokenCallback,
    shouldSeamlessEnhance: Boolean
): IAMToken? =
    AccountsHandler.getInstance(mContext)
        ?.internalEnhanceScope(
            mContext!!,
            user!!,
            oldToken.element.token,
            incrementalScopes,
            fcmToken,
            callback,
            shouldSeamlessEnhance
        )
