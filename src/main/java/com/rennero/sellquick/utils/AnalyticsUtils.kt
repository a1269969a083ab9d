package com.rennero.sellquick.utils

fun Throwable.postAndPrintStackTrace() {
    printStackTrace()
    // stackTrace is an array, so its string form is the array reference, not the frames.
    AnalyticsUtils.postLogToSam("${this.toString()} || ${this.stackTrace}", "${this.stackTrace} Caused by: ${this.cause?.stackTrace}")
}

/**
 * Exceptions take this overload and are only printed, not posted.
 */
fun Exception.postAndPrintStackTrace() {
    printStackTrace()
}
