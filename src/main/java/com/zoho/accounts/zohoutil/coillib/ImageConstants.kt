/*
 * Constants for capturing, picking and cropping a profile picture: request codes, JPEG compress
 * quality, media file name and description, and the crop intent action, extra keys and extra
 * values.
 */
package com.zoho.accounts.zohoutil.coillib

object ImageConstants {
    /**
     * The four request codes are distinct, so an activity result can be matched to camera, camera
     * crop, gallery or gallery crop.
     */
    const val CAMERA_REQUEST = 8001
    const val CAMERA_CROP_REQUEST = 8002
    const val GALLERY_REQUEST = 8003
    const val GALLERY_CROP_REQUEST = 8004
    const val COMPRESS_QUALITY = 50

    //Media
    const val FILE_NAME = "sso-profile-picture.jpg"
    const val MEDIA_DESCRIPTION = "Image capture by camera"

    //Crop
    const val CROP_ACTION = "com.android.camera.action.CROP"
    const val RETURN_DATA = "return-data"
    const val CROP = "crop"
    const val ASPECT_X = "aspectX"
    const val ASPECT_Y = "aspectY"
    /**
     * An aspect of 1:1 with a 1000 by 1000 output gives a square crop.
     */
    const val ASPECT_X_VALUE = 1
    const val ASPECT_Y_VALUE = 1
    const val OUTPUT_X = "outputX"
    const val OUTPUT_Y = "outputY"
    const val OUTPUT_X_VALUE = 1000
    const val OUTPUT_Y_VALUE = 1000
    const val SCALE_UP = "scaleUpIfNeeded"
    const val DATA = "data"
    const val CROP_TYPE = "image/*"
}
