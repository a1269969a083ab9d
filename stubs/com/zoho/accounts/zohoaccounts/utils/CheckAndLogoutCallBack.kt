// Stand-in for the Zoho accounts SDK's CheckAndLogoutCallBack (closed sign-in SDK, not rebuilt
// here). In SellQuick's tree it is only passed through (CheckAndLogoutSendToken); none of its
// members is called, so it declares none.
package com.zoho.accounts.zohoaccounts.utils

interface CheckAndLogoutCallBack
