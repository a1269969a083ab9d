package com.zoho.accounts.zohoaccounts

// Lambda from IAMOAuth2SDKImpl.checkAndLogout — token fetch for the user.
internal fun IAMOAuth2SDKImpl.checkAndLogoutFetchToken(userData: UserData?): IAMToken? =
    AccountsHandler.getInstance(mContext)
        ?.internalGetToken(userData, true, false)
