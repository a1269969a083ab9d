package com.zoho.accounts.zohoaccounts

// Lambda from IAMOAuth2SDKImpl.fetchOauthAndLogin — deliver an
// IAMErrorCodes via the static tokenCallback when present.
internal fun fetchOauthAndLoginFailure(iamErrorCode: IAMErrorCodes) {
    // Runs on the caller's thread, with no main dispatcher switch; nothing is reported when
    // tokenCallback is null.
    IAMOAuth2SDKImpl.Companion.tokenCallback?.onTokenFetchFailed(iamErrorCode)
}
