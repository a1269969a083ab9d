/*
 * Turns the header_error header value into an error code and reports it as a token failure.
 */
package com.zoho.accounts.zohoaccounts

fun reportSecondaryEmailError(callback: IAMTokenCallback, headers: MutableMap<String, String>)
{
    val errorCode = Util.getErrorCode(headers["header_error"])
    callback.onTokenFetchFailed(errorCode)
}
