package com.rennero.library.customer.customermaster

import com.google.gson.Gson

private const val FRAGMENT_TYPE = "fragmentType"
private const val ENABLE_ADD_CUSTOMER = "enableAddCustomer"
private const val IS_ZOHO = "isZoho"
private const val IS_PORTRAIT = "isPortrait"
private const val IS_DIALOG = "isDialog"
private const val CALLER_TAG = "callerTag"

/**
 * One Gson instance is built lazily on first use and shared by all callers.
 */
private val gsonDelegate: Lazy<Gson> = lazy { Gson() }
fun getGson() = gsonDelegate.value
