/*
 * Extension that resets the branding functionalities, then restarts the application from this
 * activity.
 */
@file:JvmName("SalesActivityKt")

package com.rennero.sellquick.mvvm.sales

import com.rennero.sellquick.BrandingContext

fun SalesActivity.restart() {
    BrandingContext.instance(this).resetFunctionalities().restartApplication(this)
}
