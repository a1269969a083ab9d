/*
 * Reports UNAUTHORISED_USER as a token failure, and nothing happens when the callback is null.
 */
package com.zoho.accounts.zohoaccounts

fun reportUnauthorisedUser(
    iamTokenResponseCallback: IAMTokenCallback?
) {
    iamTokenResponseCallback?.onTokenFetchFailed(IAMErrorCodes.UNAUTHORISED_USER)
}
