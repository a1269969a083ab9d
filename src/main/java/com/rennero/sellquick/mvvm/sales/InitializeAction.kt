/*
 * Function object that runs the activity's initialize and, on any Exception, posts and prints the
 * stack trace instead of rethrowing.
 */
package com.rennero.sellquick.mvvm.sales

import com.rennero.commonclient.utils.postAndPrintStackTrace

internal class InitializeAction(private val activity: SalesActivity) : () -> Unit {

    override fun invoke() {
        try {
            activity.initialize()
        } catch (e: Exception) {
            e.postAndPrintStackTrace()
        }
    }
}
