package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

/**
 * Passes the handshake response on to [sendHandshakeId] when a response is present.
 *
 * @param response The handshake response, if any
 * @param callBack The HandShakeHandler to notify
 */
internal suspend fun IAMOAuth2SDKImpl.sendHandShakeIfReady(
    response: IAMNetworkResponse?,
    callBack: HandShakeHandler?
) {
    // A null response is ignored, so the callback is never notified in that case.
    if (response != null) {
        sendHandshakeId(response, callBack)
    }
}
