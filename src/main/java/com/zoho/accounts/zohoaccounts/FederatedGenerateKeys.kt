/*
 * Generates keys through CryptoUtil using the SDK's mContext and returns nothing.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.federatedGenerateKeys() {
    CryptoUtil.generateKeys(mContext)
}
