/*
 * Extensions that forward a Throwable or Exception to the listener's postAndPrintStackTrace
 * through AnalyticsUtils.appContext, which must already be set.
 */
@file:JvmName("AnalyticsUtilsKt")

package com.rennero.commonclient.utils

fun Throwable.postAndPrintStackTrace() {
    AnalyticsUtils.appContext.commonClientController().commonClientListener!!.postAndPrintStackTrace(this)
}

fun Exception.postAndPrintStackTrace() {
    AnalyticsUtils.appContext.commonClientController().commonClientListener!!.postAndPrintStackTrace(this)
}
