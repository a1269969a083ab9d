/*
 * Reports whether the device's first front-facing camera has a flash unit, walking the camera IDs
 * from CameraManager in order.
 */
package com.rennero.library.utils.androidgftutils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log

fun hasFrontFlash(context: Context): Boolean {
    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    try {
        for (cameraId in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            // Only the first front-facing camera is checked
            if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                // A missing FLASH_INFO_AVAILABLE entry gives null, which is not equal to true, so
                // the result is false.
                return characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }
    } catch (e: Exception) {
        Log.e("CameraError", "Error checking front flash: ${e.message}")
    }
    // Reached when no front camera exists or a lookup throws; the error is logged and treated as
    // no flash.
    return false
}
