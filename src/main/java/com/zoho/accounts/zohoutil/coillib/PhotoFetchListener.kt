/*
 * Turns a failed Coil request into PHOTO_FETCH_FAILED on the callback, with Coil's throwable as
 * trace; successful requests go to PhotoFetchTarget instead.
 */
package com.zoho.accounts.zohoutil.coillib

import coil.request.ImageRequest

class PhotoFetchListener(private val photoFetchCallback: ImageLoadingLibrary.PhotoFetchCallback) :
    ImageRequest.Listener {
    override fun onError(request: ImageRequest, throwable: Throwable) {
        super.onError(request, throwable)
        val error = ImageErrorCodes.PHOTO_FETCH_FAILED
        error.trace = throwable
        photoFetchCallback.photoFetchFailed(error)

    }
}
