/*
 * Maps the header_error value to an error code for callBack; skipped when callBack is null.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun IAMOAuth2SDKImpl.handleHandShakeFailure(
    callBack: HandShakeHandler?,
    header: Map<String, String>
) {
    callBack?.onFailure(Util.getErrorCode(header["header_error"]))
}
