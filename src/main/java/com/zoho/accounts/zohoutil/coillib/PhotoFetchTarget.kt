/*
 * Receives the result of Coil requests built by ImageLoadingLibrary and passes the decoded image
 * to the callback as a Bitmap. Start and error events are left empty here.
 */
package com.zoho.accounts.zohoutil.coillib

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import coil.target.Target

class PhotoFetchTarget(private val photoFetchCallback: ImageLoadingLibrary.PhotoFetchCallback) :
    Target {
    override fun onStart(placeholder: Drawable?) {
    }

    override fun onSuccess(result: Drawable) {
        photoFetchCallback.photoFetchComplete((result as BitmapDrawable).bitmap)
    }

    override fun onError(error: Drawable?) {
    }
}
