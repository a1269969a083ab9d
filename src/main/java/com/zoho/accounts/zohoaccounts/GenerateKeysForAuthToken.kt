package com.zoho.accounts.zohoaccounts

/**
 * Generate the keys used for the authentication token
 */
internal suspend fun IAMOAuth2SDKImpl.generateKeysForAuthToken() {
    // Key generation needs the SDK context, so mContext must be set first.
    CryptoUtil.generateKeys(mContext)
}
