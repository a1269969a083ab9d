/*
 * Runs a Google sign-in flow that asks for a server auth code, then hands that code to
 * AccountsHandler to get the token. onCreate builds the sign-in options from the client id in the
 * intent, onPostCreate opens the sign-in screen, and onActivityResult checks what comes back.
 * Every path ends the activity: success after passing on the auth code, and each failure after
 * reporting an IAMErrorCodes value to the SDK's shared token callback.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class GoogleSignInActivity : Activity() {

    lateinit var  mGoogleSignInClient : GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client id comes from the launching intent; without it the requestServerAuthCode call
        // below throws on the !!.
        val clientId = intent.getStringExtra("google client id")
        val signInOptionsBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope("profile")).requestEmail()


        val gso = signInOptionsBuilder.requestServerAuthCode(clientId!!).build()

        val googleApiClient = GoogleApiClient.Builder(this)
            .addApi(Auth.GOOGLE_SIGN_IN_API,gso).build()
        // On a background coroutine, connects a separate API client and, once it is connected,
        // clears its default Google account; onCreate does not wait for this.
        GlobalScope.launch {
            val connectionResult = googleApiClient.blockingConnect()
            if (connectionResult.isSuccess && googleApiClient.isConnected) {
                googleApiClient.clearDefaultAccountAndReconnect().await()
            }

        }

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Sign-in starts only after onCreate has set mGoogleSignInClient, which signIn reads.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        signIn()
    }

    private  fun signIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, 1002)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code is reported as google_sign_in_request_code_failed.
        if (requestCode == 1002) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
        else{
            throwFailure(IAMErrorCodes.google_sign_in_request_code_failed)
        }
    }
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val serverAuthCode = account.serverAuthCode
            if(serverAuthCode == null){
                throwFailure(IAMErrorCodes.google_sign_in_authCode_failed)
            }else{
                // If no AccountsHandler instance is found, the auth code is dropped but the
                // activity still finishes.
                AccountsHandler.getInstance(this)?.getAuthTokenForGoogleNative(this,IAMOAuth2SDKImpl.getTokenCallback(),serverAuthCode)
                finish()
            }
        } catch (e: ApiException) {
            // Status 12501 is reported as user_cancelled; other API errors become
            // google_sign_in_failed with the exception set as trace.
            if (12501 == e.statusCode) {
                throwFailure(IAMErrorCodes.user_cancelled)
            } else {
                throwFailure(e)
            }

        }catch (e: Exception) {
            throwFailure(e)
        }
    }

    private fun throwFailure(e : Throwable) {
        val errorCode = IAMErrorCodes.google_sign_in_failed
        errorCode.setTrace(e)
        throwFailure(errorCode)
    }

    private fun throwFailure(iamErrorCodes: IAMErrorCodes) {
        IAMOAuth2SDKImpl.getTokenCallback()?.onTokenFetchFailed(iamErrorCodes)
        finish()
    }


}
