// Stand-in for the Zoho accounts SDK's IAMErrorCodes (com.zoho.accounts:zohoaccounts, a closed
// sign-in SDK not rebuilt here): the outcome codes IAMNetworkResponse reports.
package com.zoho.accounts.zohoaccounts

enum class IAMErrorCodes {
    OK,
    NETWORK_ERROR,
    HTTP_ERROR
}
