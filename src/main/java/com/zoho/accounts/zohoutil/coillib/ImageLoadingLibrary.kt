/*
 * Loads images through Coil, and lets an Activity take or pick a photo, crop it, and get it back
 * as a Bitmap. Each public getImage overload builds a base request from the URL, the
 * ImageUtilConfig cache policies and listener/target wrappers around the callback. It then adds a
 * header, size, transformations or crossfade before load clears the caches and enqueues the
 * request. For photos, takePhoto and chooseFromGallery check the permission, and the host must
 * forward permission results to handleRequestPermissionResult and activity results to
 * handleActivityResult. Those methods launch the crop and deliver its output through
 * PhotoFetchCallback. The camera's output URI is kept in imageUri between the launch and the
 * result, so the same instance must handle both.
 */
package com.zoho.accounts.zohoutil.coillib

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.Transformation
import coil.util.CoilUtils

import com.zoho.accounts.zohoutil.ImageUtilConfig

import java.io.ByteArrayOutputStream

// Request codes: 8001 camera, 8002 crop after camera, 8003 gallery, 8004 crop after gallery.
class ImageLoadingLibrary {
    /**
     * Receives every outcome: photoFetchComplete gets a Bitmap from either a Coil load or a crop
     * result, and photoFetchFailed gets an ImageErrorCodes value, usually with trace set to the
     * cause.
     */
    interface PhotoFetchCallback {
        fun photoFetchComplete(bitmap: Bitmap)

        fun photoFetchFailed(error: ImageErrorCodes)

        fun photoFetchInitiated(photo: Drawable)
    }


    /**
     * Each public getImage only picks the matching private builder and passes it to load, so the
     * request always carries the base settings plus the named extras; results arrive
     * asynchronously through the callback.
     */
    fun getImage(
        context: Context,
        img: ImageData,
        header: HeaderData,
        trans: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(
            context,
            getImageRequestBuilder(context, img, header, trans, photoFetchCallback)
        )
    }

    fun getImage(
        context: Context,
        img: ImageData,
        trans: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(
            context,
            getImageRequestBuilder(
                context,
                img,
                trans,
                photoFetchCallback
            )
        )

    }

    fun getImage(
        context: Context,
        img: ImageData,
        header: HeaderData,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context, getImageRequestBuilder(context, img, header, photoFetchCallback))
    }

    fun getImage(context: Context, img: ImageData, photoFetchCallback: PhotoFetchCallback) {
        load(context, getImageRequestBuilder(context, img, photoFetchCallback))
    }


    /**
     * Both transformations go into one transformations call in the order trans then trans1, which
     * is the order Coil applies them.
     */
    fun getImage(
        context: Context,
        img: ImageData,
        header: HeaderData,
        trans: Transformation,
        trans1: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(
            context, getImageRequestBuilder(
                context, img, header,
                trans, trans1, photoFetchCallback
            )
        )
    }


    fun getImage(
        context: Context,
        img: ImageData,
        trans: Transformation,
        trans1: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(
            context, getImageRequestBuilder(
                context,
                img, trans, trans1, photoFetchCallback
            )
        )
    }


    /**
     * width and height are passed to size, which fixes the size Coil decodes to instead of letting
     * it measure a view.
     */
    fun getImage(
        context: Context,
        img: ImageData,
        header: HeaderData,
        width: Int,
        height: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(
            context,
            getImageRequestBuilder(context, img, header, width, height, photoFetchCallback)
        )
    }

    fun getImage(
        context: Context,
        img: ImageData,
        width: Int,
        height: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(
            context,
            getImageRequestBuilder(context, img, width, height, photoFetchCallback)
        )
    }


    /**
     * duration is the crossfade length in milliseconds given to Coil.
     */
    fun getImage(
        context: Context,
        img: ImageData,
        header: HeaderData,
        duration: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(
            context,
            getImageRequestBuilder(context, img, header, duration, photoFetchCallback)
        )
    }

    fun getImage(
        context: Context,
        img: ImageData,
        duration: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context, getImageRequestBuilder(context, img, duration, photoFetchCallback))
    }


    /**
     * The header is added after the base builder is made, so every header variant still has the
     * cache policies, listener and target.
     */
    private fun getImageRequestBuilder(
        context: Context, img: ImageData, header: HeaderData,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(header, getImageRequestBuilder(context, img, photoFetchCallback))
    }

    private fun getImageRequestBuilder(
        context: Context, img: ImageData, header: HeaderData, width: Int, height: Int,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context, img, header, photoFetchCallback).size(width, height)
    }

    private fun getImageRequestBuilder(
        context: Context, img: ImageData, width: Int, height: Int,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context, img, photoFetchCallback).size(width, height)
    }

    /**
     * addHeader mutates and returns the same builder object, so the returned builder is the one
     * passed in, not a copy; only one header key/value pair is ever added.
     */
    private fun getImageRequestBuilder(
        header: HeaderData,
        imageBuilder: ImageRequest.Builder
    ): ImageRequest.Builder {
        val imageRequestBuilder = imageBuilder
        imageRequestBuilder.addHeader(header.headerKey, header.headerValue)
        return imageRequestBuilder
    }

    private fun getImageRequestBuilder(
        context: Context, img: ImageData, trans: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context, img, photoFetchCallback).transformations(trans)
    }

    private fun getImageRequestBuilder(
        context: Context, img: ImageData, header: HeaderData,
        trans: Transformation, photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        // Only one transformations call is made per builder, so the header path and the
        // transformation do not overwrite each other.
        return getImageRequestBuilder(context, img, header, photoFetchCallback).transformations(
            trans
        )
    }

    private fun getImageRequestBuilder(
        context: Context, img: ImageData,
        trans: Transformation, trans1: Transformation, photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context, img, photoFetchCallback)
            .transformations(trans, trans1)
    }

    private fun getImageRequestBuilder(
        context: Context, img: ImageData, header: HeaderData,
        trans: Transformation, trans1: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context, img, header, photoFetchCallback)
            .transformations(trans, trans1)
    }

    private fun getImageRequestBuilder(
        context: Context, img: ImageData, duration: Int,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context, img, photoFetchCallback).crossfade(duration)
    }

    private fun getImageRequestBuilder(
        context: Context, img: ImageData, header: HeaderData,
        duration: Int, photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context, img, header, photoFetchCallback).crossfade(duration)
    }


    /**
     * The base that every other builder starts from. imageUrl is passed as-is to data, so Coil
     * chooses the fetcher from it (network URL, content URI and so on). The three cache policies
     * are read from the ImageUtilConfig singleton each time a request is built. Because a Target
     * is set, Coil sends the decoded image to PhotoFetchTarget rather than to a view. Errors go to
     * PhotoFetchListener.
     */
    private fun getImageRequestBuilder(
        context: Context, img: ImageData,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return ImageRequest.Builder(context)
            .data(img.imageUrl)
            .memoryCachePolicy(ImageUtilConfig.getInstance().getMemoryCachePolicy())
            .diskCachePolicy(ImageUtilConfig.getInstance().getDiskCachePolicy())
            .networkCachePolicy(ImageUtilConfig.getInstance().getNetworkCachePolicy())
            .listener(PhotoFetchListener(photoFetchCallback))
            .target(PhotoFetchTarget(photoFetchCallback))

    }

    /**
     * The caches are cleared before every enqueue, so each load starts with an empty memory cache.
     * enqueue returns at once, and the callback fires later from the listener or target.
     */
    private fun load(context: Context, imageRequest: ImageRequest.Builder) {
        val loader = Coil.imageLoader(context)
        clearCache(context, loader)
        loader.enqueue(imageRequest.build())
    }

    /**
     * Clears the shared loader's memory cache, then calls delete on the directory of Coil's
     * default disk cache.
     */
    private fun clearCache(context: Context, loader: ImageLoader) {
        val vm = loader.memoryCache
        vm.clear()
        val dic = CoilUtils.createDefaultCache(context).directory
        dic.delete()
    }

    /**
     * Public form for callers: empties the memory cache of the app's shared Coil loader and
     * removes the default disk-cache directory together with its contents.
     */
    fun clearCache(context: Context) {
        val vm = Coil.imageLoader(context).memoryCache
        vm.clear()
        val dic = CoilUtils.createDefaultCache(context).directory
        dic.deleteRecursively()
    }

    /**
     * Set when the camera is launched and read back when the camera result arrives, to tell the
     * crop which image to open. It stays null if the MediaStore insert returned null.
     */
    private var imageUri: Uri? = null
    /**
     * A new MediaStore entry is passed as EXTRA_OUTPUT, so the camera writes the full image there
     * instead of returning a thumbnail. Any exception, such as no activity handling the capture
     * intent, is reported as PHOTO_FETCH_FAILED with the exception as trace.
     */
    private fun takePhotoFromCamera(
        activity: Activity,
        photoFetchCallback: ImageLoadingLibrary.PhotoFetchCallback
    ) {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageUri = getImageUri(activity)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            activity.startActivityForResult(intent, ImageConstants.CAMERA_REQUEST)
        } catch (e: Exception) {
            val error = ImageErrorCodes.PHOTO_FETCH_FAILED
            error.trace = e
            photoFetchCallback.photoFetchFailed(error)
        }

    }

    /**
     * Launches the camera only when CAMERA is already granted. Otherwise checkPermission has just
     * requested it with CAMERA_REQUEST, and launching waits for handleRequestPermissionResult.
     */
    fun takePhoto(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        if (checkPermission(activity, ImageConstants.CAMERA_REQUEST, Manifest.permission.CAMERA)) {
            takePhotoFromCamera(activity, photoFetchCallback)
        }
    }


    private fun getImage(intent: Intent?, photoFetchCallback: PhotoFetchCallback) {
        // The crop intent asks for return-data, so the cropped Bitmap comes back in the "data"
        // extra; a missing extra is reported as a fetch failure.
        val bitmap = intent?.extras?.get(ImageConstants.DATA) as? Bitmap
        if (bitmap != null) {
            photoFetchCallback.photoFetchComplete(bitmap)
        } else {
            val error = ImageErrorCodes.PHOTO_FETCH_FAILED
            error.trace = Exception(error.name)
            photoFetchCallback.photoFetchFailed(error)
        }
    }

    /**
     * Loads the URI from the crop result through Coil like any other image, so success arrives
     * later through PhotoFetchTarget rather than directly here. A null intent fails at once with
     * PHOTO_FETCH_FAILED.
     */
    private fun getImage(
        context: Context,
        intent: Intent?,
        photoFetchCallback: PhotoFetchCallback
    ) {
        if (intent != null) {
            val img = ImageData(intent.data.toString())
            getImage(context, img, photoFetchCallback)
        } else {
            val error = ImageErrorCodes.PHOTO_FETCH_FAILED
            error.trace = Exception(error.name)
            photoFetchCallback.photoFetchFailed(error)
        }
    }

    /**
     * Same gate as takePhoto, but for READ_EXTERNAL_STORAGE under GALLERY_REQUEST. The picker
     * opens now only if access is already granted.
     */
    fun chooseFromGallery(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        if (checkPermission(
                activity,
                ImageConstants.GALLERY_REQUEST,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            choosePhotoFromGallery(activity, photoFetchCallback)
        }
    }

    /**
     * ACTION_PICK on the external images collection returns the chosen image's content URI as the
     * data of the result intent. A launch exception becomes PHOTO_FETCH_FAILED.
     */
    private fun choosePhotoFromGallery(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        try {
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            activity.startActivityForResult(galleryIntent, ImageConstants.GALLERY_REQUEST)
        } catch (e: Exception) {
            val error = ImageErrorCodes.PHOTO_FETCH_FAILED
            error.trace = e
            photoFetchCallback.photoFetchFailed(error)
        }

    }

    /**
     * Returns true only when the permission is already granted. Otherwise it fires the system
     * request and returns false. The answer then reaches the Activity's onRequestPermissionsResult
     * with the same requestCode, which is also used later as the activity request code.
     */
    fun checkPermission(activity: Activity, requestCode: Int, permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(activity, permission)
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permission),
                requestCode
            )
        }
        return false
    }


    fun handleRequestPermissionResult(
        activity: Activity,
        requestCode: Int,
        grantResults: IntArray,
        photoFetchCallback: PhotoFetchCallback
    ) {
        // Only the first grant result is read, matching the single permission asked for in
        // checkPermission; an empty array counts as not granted.
        when {
            (requestCode == ImageConstants.CAMERA_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) -> {
                // The permission was just granted, so the camera is launched directly without
                // checking again.
                takePhotoFromCamera(activity, photoFetchCallback)
            }
            (requestCode == ImageConstants.CAMERA_REQUEST && grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) -> {
                val error = ImageErrorCodes.PERMISSION_FAILED_FOR_CAMERA
                error.trace = Exception(error.name)
                photoFetchCallback.photoFetchFailed(error)
            }
            (requestCode == ImageConstants.GALLERY_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) -> {
                choosePhotoFromGallery(activity, photoFetchCallback)
            }
            else -> {
                // Reached by a denied gallery request and also by any other request code. Only
                // results for the camera and gallery codes should be forwarded here.
                val error = ImageErrorCodes.PERMISSION_FAILED_FOR_STORAGE
                error.trace = Exception(error.name)
                photoFetchCallback.photoFetchFailed(error)

            }
        }
    }

    /**
     * Works as a two-step state machine. A successful capture or pick launches the crop under the
     * matching crop code, and a successful crop delivers the image. Any other code, or any
     * resultCode other than RESULT_OK (including a cancel), reports PHOTO_UNSELECTED. That value
     * is passed without a trace being set.
     */
    fun handleActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        photoFetchCallback: PhotoFetchCallback
    ) {
        when {
            (requestCode == ImageConstants.CAMERA_REQUEST && resultCode == Activity.RESULT_OK) -> {
                // Crops the file the camera wrote to, using the URI stored in imageUri when this
                // instance launched the camera.
                performCrop(context, imageUri, ImageConstants.CAMERA_CROP_REQUEST)
            }
            (requestCode == ImageConstants.GALLERY_REQUEST && resultCode == Activity.RESULT_OK) -> {
                // Expects the pick result to carry a URI. A null intent or null data makes the
                // cast throw instead of reporting through the callback.
                performCrop(context, data?.data as Uri, ImageConstants.GALLERY_CROP_REQUEST)
            }
            (requestCode == ImageConstants.CAMERA_CROP_REQUEST && resultCode == Activity.RESULT_OK) -> {
                getImage(data, photoFetchCallback)
            }
            (requestCode == ImageConstants.GALLERY_CROP_REQUEST && resultCode == Activity.RESULT_OK) -> {
                // If the crop app returned a URI, that image is loaded through Coil. Otherwise the
                // Bitmap is read from the return-data extra.
                if (data?.data != null) getImage(context, data, photoFetchCallback) else getImage(data, photoFetchCallback)
            }
            else -> {
                photoFetchCallback.photoFetchFailed(ImageErrorCodes.PHOTO_UNSELECTED)
            }

        }
    }

    /**
     * Builds the crop request from ImageConstants keys and values and asks for return-data, so the
     * result can carry a Bitmap extra. The result returns to the Activity under requestCode.
     * context must be an Activity, because of the cast.
     */
    private fun performCrop(context: Context, picUri: Uri?, requestCode: Int) {
        val cropIntent = Intent(ImageConstants.CROP_ACTION)
        cropIntent.setDataAndType(picUri, ImageConstants.CROP_TYPE)
        cropIntent.putExtra(ImageConstants.CROP, true)
        cropIntent.putExtra(ImageConstants.ASPECT_X, ImageConstants.ASPECT_X_VALUE)
        cropIntent.putExtra(ImageConstants.ASPECT_Y, ImageConstants.ASPECT_Y_VALUE)
        cropIntent.putExtra(ImageConstants.OUTPUT_X, ImageConstants.OUTPUT_X_VALUE)
        cropIntent.putExtra(ImageConstants.OUTPUT_Y, ImageConstants.OUTPUT_Y_VALUE)
        cropIntent.putExtra(ImageConstants.SCALE_UP, true)
        cropIntent.putExtra(ImageConstants.RETURN_DATA, true)
        (context as Activity).startActivityForResult(cropIntent, requestCode)
    }

    /**
     * Inserts an empty row into the external images collection with a fixed title and description.
     * It returns the new content URI, or null if the insert returns null.
     */
    private fun getImageUri(context: Context): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, ImageConstants.FILE_NAME)
        values.put(MediaStore.Images.Media.DESCRIPTION, ImageConstants.MEDIA_DESCRIPTION)
        return context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
    }

    /**
     * The result is Base64 text of the JPEG, not raw JPEG bytes. Base64.DEFAULT adds line breaks.
     * A null bitmap writes nothing, so the result is an empty array.
     */
    fun getByteArray(bitmap: Bitmap?): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, ImageConstants.COMPRESS_QUALITY, baos)
        return Base64.encode(baos.toByteArray(), Base64.DEFAULT)
    }
}
