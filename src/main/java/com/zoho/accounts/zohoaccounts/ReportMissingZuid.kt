/*
 * Reports a no-user error with a fixed ZUID message, and does nothing for a null callback.
 */
package com.zoho.accounts.zohoaccounts

fun reportMissingZuid(iamTokenResponseCallback: IAMTokenCallback?)
{
    iamTokenResponseCallback?.onTokenFetchFailed(Util.getNoUserErrorCode("ZUID is null from User info - checkAddAndLoginUser"))
}
