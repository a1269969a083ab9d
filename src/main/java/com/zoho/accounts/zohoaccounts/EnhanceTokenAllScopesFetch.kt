package com.zoho.accounts.zohoaccounts

// Lambda from IAMOAuth2SDKImpl.enhanceToken — fetch fresh token.
internal fun IAMOAuth2SDKImpl.enhanceTokenAllScopesFetch(user: UserData): IAMToken? = getToken(user)
