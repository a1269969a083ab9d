package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

// Lambda from IAMOAuth2SDKImpl.enhanceToken —
// call internal enhanceScope with the full scopes string.
internal fun IAMOAuth2SDKImpl.enhanceTokenAllScopesNewToken(
    user: UserData?,
    oldToken: Ref.ObjectRef<IAMToken>,
    allScopes: String
): IAMToken? =
    AccountsHandler.getInstance(mContext)
        ?.internalEnhanceScope(
            mContext!!,
            user!!,
            oldToken.element.token,
            allScopes,
            IAMOAuth2SDKImpl.Companion.fcmToken
        )
