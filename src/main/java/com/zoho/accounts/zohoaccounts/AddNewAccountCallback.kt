package com.zoho.accounts.zohoaccounts

internal class AddNewAccountCallback(private val callback: IAMTokenCallback?) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {
        // Skips the call if the wrapped callback is null, like the other two methods.
        callback?.onTokenFetchInitiated()
    }

    override fun onTokenFetchComplete(token: IAMToken) {
        callback?.onTokenFetchComplete(token)
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        callback?.onTokenFetchFailed(errorCode)
        // User cancellation is still passed to the wrapped callback but is not logged as a
        // non-fatal error; every other failure is.
        if (errorCode != IAMErrorCodes.user_cancelled) {
            logNonFatalToJanalytics(Exception(errorCode.getName()))
        }
    }
}
