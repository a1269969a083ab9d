package com.zoho.accounts.zohoaccounts

// Lambda from IAMOAuth2SDKImpl.enhanceToken — fetch fresh token via getToken.
internal fun IAMOAuth2SDKImpl.enhanceTokenFetch(user: UserData): IAMToken? = getToken(user)
