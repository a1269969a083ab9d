/*
 * Asks the SSO kit for a token for the given user with a fixed scope list and package name, waits
 * for it, and reports the result to the optional callback.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getOneAuthSSOToken(accountsHandler: AccountsHandler, currentUser: UserData?, tokenCallback: IAMTokenCallback?){
    val tokenTask = async {
        accountsHandler.getSSOTokenFromSSOKit(
            currentUser,
            false,
            "AaaServer.mfaSetup.CREATE,AaaServer.mfaSetup.UPDATE,AaaServer.profile.UPDATE,zohocontacts.userphoto.READ,AaaServer.profile.READ",
            false,
            "com.zoho.accounts.oneauth"
        )
    }
    val token = tokenTask.await()!!
    if(token.getStatus() == IAMErrorCodes.OK){
        tokenCallback?.onTokenFetchComplete(token)
    }
    else{
        // A non-OK status is logged as a non-fatal with its description before the callback gets
        // the status code.
        val e = Exception(token.getStatus().description)
        e.printStackTrace()
        logNonFatalToJanalytics(e)
        tokenCallback?.onTokenFetchFailed(token.getStatus())
    }
}
