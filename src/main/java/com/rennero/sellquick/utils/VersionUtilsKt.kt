/*
 * Checks and requests Android storage permissions, then starts the sales activity once they are
 * granted. checkAndRequestPermissions asks for any missing permissions under request code 9001,
 * and validatePermissionResult handles the result for that code. On a grant it calls
 * SalesActivity.initialize; otherwise it shows one of two dialogs. reAskPermissions loops back
 * into checkAndRequestPermissions, while declining or going to settings ends the process. The
 * JvmName sets the class name that Java callers use for these functions.
 */
@file:JvmName("VersionUtilsKt")

package com.rennero.sellquick.utils

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.rennero.sellquick.mvvm.sales.SalesActivity

/**
 * Returns false when a request was launched, and the outcome arrives later through
 * validatePermissionResult. Returns true when both permissions were already granted and initialize
 * was attempted. If the receiver is not a SalesActivity, the cast throws, the exception goes to
 * postAndPrintStackTrace, and true is still returned.
 */
fun Activity.checkAndRequestPermissions(): Boolean {
    val readStorage = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
    val writeStorage = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)

    val permissionArr: MutableList<String> = ArrayList()

    if (writeStorage != PackageManager.PERMISSION_GRANTED)
        permissionArr.add(WRITE_EXTERNAL_STORAGE)
    if (readStorage != PackageManager.PERMISSION_GRANTED)
        permissionArr.add(READ_EXTERNAL_STORAGE)

    if (permissionArr.isNotEmpty()) {
        ActivityCompat.requestPermissions(this, permissionArr.toTypedArray(), 9001)
        return false
    } else {
        try {
            (this as SalesActivity).initialize()
        } catch (e: Exception) {
            postAndPrintStackTrace(e)
        }

    }

    return true
}

/**
 * Unlike checkAndRequestPermissions, this has no side effects. From SDK 33 on it always returns
 * true; below 33 it returns true only when both permissions are granted.
 */
fun Activity.hasNecessaryPermissions(): Boolean {
    val readStorage = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
    val writeStorage = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)

    val permissionArr: MutableList<String> = ArrayList()

    if (writeStorage != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < 33)
        permissionArr.add(WRITE_EXTERNAL_STORAGE)
    if (readStorage != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < 33)
        permissionArr.add(READ_EXTERNAL_STORAGE)

    if (permissionArr.isNotEmpty()) {
        return false
    }

    return true
}

fun Activity.validatePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray){
    // Both entries start as granted, so a permission missing from the result arrays counts as
    // granted.
    val storagePermission = HashMap<String, Int>()
    storagePermission[READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
    storagePermission[WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
    when (requestCode) {
        9001 -> {

            // An empty result means the request was interrupted, so nothing is decided.
            if (grantResults.isEmpty()) return

            for (i in permissions.indices) {
                storagePermission[permissions[i]] = grantResults[i]
            }
            if (storagePermission[READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                && storagePermission[WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {

                try {
                    (this as SalesActivity).initialize()
                } catch (e: Exception) {
                    postAndPrintStackTrace(e)
                }

            } else {
                // The rationale flag is false after a permanent denial, so that case goes to app
                // settings instead of another system prompt.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                    reAskPermissions(this)
                } else {
                    explainAndOpenSettings(this)
                }
            }
        }
    }
}
private fun reAskPermissions(activity: Activity) {
    val dialog = AlertDialog.Builder(activity)
        .setTitle("Provide Storage Permission to GoBill")
        .setMessage("Press Yes to provide permission for GoBill to work normally")
        .setPositiveButton("Yes") { _, _ ->
                activity.checkAndRequestPermissions()
        }.setNegativeButton("Cancel") { _, _ ->
                System.exit(0)
        }.create()
    // Tapping outside cannot dismiss the dialog, so the user must pick Yes or Cancel, and Cancel
    // exits the process.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

fun explainAndOpenSettings(activity: Activity) {
    val dialog = AlertDialog.Builder(activity)
        .setMessage("You need to give mandatory Storage Permissions to continue. Do you want to go to app settings?")
        .setPositiveButton("Yes") { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.rennero.sellquick")))
                // The process exits right after the settings screen is started, and either button
                // ends it.
                System.exit(0)
        }.setNegativeButton("Cancel") { _, _ ->
                System.exit(0)
        }.create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}
