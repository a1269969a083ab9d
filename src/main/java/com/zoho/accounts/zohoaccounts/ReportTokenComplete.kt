/*
 * Passes the login token straight to the callback's success method.
 */
package com.zoho.accounts.zohoaccounts

fun reportTokenComplete(callback: IAMTokenCallback, loginToken: IAMToken)
{
    callback.onTokenFetchComplete(loginToken)
}
