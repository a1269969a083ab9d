package com.zoho.accounts.zohoaccounts

internal class AddNewAccountCallback(private val callback: IAMTokenCallback?) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {
        // Throws if the wrapped callback is null, unlike the other two methods which skip it.
        callback!!.onTokenFetchInitiated()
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
