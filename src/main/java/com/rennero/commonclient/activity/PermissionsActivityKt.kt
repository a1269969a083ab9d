/*
 * Provides two equivalent permission checks, an Activity extension and a plain function, each true
 * only when the platform reports the permission as granted; the JvmName annotation fixes the class
 * name Java code calls them through.
 */
@file:JvmName("PermissionsActivityKt")

package com.rennero.commonclient.activity

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Activity.customCheckPermission(permission : String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun customCheckPermission(permission : String, activity: Activity): Boolean {
    return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
