/*
 * Image error kinds, each with a readable description and a settable cause.
 */
package com.zoho.accounts.zohoutil.coillib

enum class ImageErrorCodes(var description:String?) {
    PHOTO_FETCH_FAILED("photo fetch failed"),
    PERMISSION_FAILED_FOR_CAMERA("require permission failed for camera!please allow camera permission for your app"),
    PERMISSION_FAILED_FOR_STORAGE("require permission failed for storage!please allow storage permission for your app"),
    PHOTO_UNSELECTED("photo unselected");

    /**
     * Each enum entry is a single shared object, so this trace is shared by every use of that
     * entry.
     */
    var trace:Throwable=Exception("No Exception")

    fun getName(): String {
        return name
    }
}
