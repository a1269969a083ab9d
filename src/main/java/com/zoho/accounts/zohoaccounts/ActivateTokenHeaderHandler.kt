/*
 * Once request headers are ready, this handler posts a verification request to the handshake's
 * activation-token URL. It then passes the response, along with the stored FCM token and handshake
 * id, to sendActivatedTokenToApp. On the main thread the post runs on the IO dispatcher and the
 * result comes back on Main; on any other thread it runs inline. A header failure goes straight to
 * the SDK's global token callback.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivateTokenHeaderHandler(
    private val handShakeId: String,
    private val iamOAuth2SDK: IAMOAuth2SDKImpl,
    private val fcmToken: String
): com.zoho.accounts.zohoaccounts.HeaderHandler {

    override fun onHeaderFetchComplete(headers: MutableMap<String, String>) {
        val requestBody: MutableMap<String, String> = HashMap()
        requestBody["new_verify"] = "true"

        val userData = IAMOAuth2SDKImpl.getCurrentUserData()
        // X-Client-Id is added only when there is a current user and that user is an SSO account,
        // and it changes the caller's headers map in place.
        if (userData != null && userData.isSSOAccount) {
            val iamConfig = IAMConfig.getInstance()
            val cid = iamConfig.cid
            headers["X-Client-Id"] = cid
        }

        val activateTokenUrl =
            com.zoho.accounts.zohoaccounts.URLUtils.getActivationTokenForHandShakeUrl(
                IAMConfig.getInstance().accountsBaseUrl,
                handShakeId
            )

        if (com.zoho.accounts.zohoaccounts.Util.isMainThread()) {
            // Network call must not run on the main thread; hand the result back on Main
            GlobalScope.launch(Dispatchers.IO) {
                // The async block is awaited at once, so the post simply runs in sequence on IO,
                // and a null NetworkingUtil instance gives a null response.
                val networkResponse = async {
                    NetworkingUtil.getInstance(iamOAuth2SDK.mContext)
                        ?.post(activateTokenUrl, requestBody, headers)
                }.await()

                withContext(Dispatchers.Main) {
                    iamOAuth2SDK.sendActivatedTokenToApp(
                        fcmToken,
                        handShakeId,
                        networkResponse
                    )
                }
            }

        } else {
            // Off the main thread the post blocks the caller, and the result is delivered on that
            // same thread.
            val networkResponse = NetworkingUtil.getInstance(iamOAuth2SDK.mContext)
                ?.post(activateTokenUrl, requestBody, headers)
            iamOAuth2SDK.sendActivatedTokenToApp(fcmToken, handShakeId, networkResponse)
        }
    }

    override fun onHeaderFetchFailed(errorCode: IAMErrorCodes) {
        // No activation result is sent on failure, and if no token callback is registered the
        // error is dropped.
        val iamTokenResponseCallback = IAMOAuth2SDKImpl.getTokenCallback()
        iamTokenResponseCallback?.onTokenFetchFailed(errorCode)
    }
}
