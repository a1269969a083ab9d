/*
 * Keeps one shared set of Coil cache policies for memory, disk and network, all enabled by
 * default, and builds Coil image transformations for rounded corners, circle crop, grayscale and
 * blur. The companion holds a single instance created when the class loads, and both getInstance
 * methods return it. Callers set policies through the setters and read them back through the
 * getters when building requests. Each transformation getter returns a new object on every call.
 */
package com.zoho.accounts.zohoutil

import android.content.Context
import android.os.Build
import coil.request.CachePolicy
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import coil.transform.GrayscaleTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

class ImageUtilConfig {
    private var memoryCachePolicy = CachePolicy.ENABLED
    private var diskCachePolicy = CachePolicy.ENABLED
    private var networkCachePolicy = CachePolicy.ENABLED

    companion object {
        /**
         * Created once, when the companion is initialized; every getInstance call returns this
         * object.
         */
        private val instance = ImageUtilConfig()
        fun getInstance():ImageUtilConfig{
           return instance
        }
    }

    /**
     * Returns the shared companion instance, not the receiver, so policies set through it are the
     * shared ones.
     */
    fun getInstance(): ImageUtilConfig {
        return instance
    }

    fun setMemoryCachePolicy(policy: CachePolicy) {
        memoryCachePolicy = policy
    }

    fun setDiskCachePolicy(policy: CachePolicy) {
        diskCachePolicy = policy
    }

    fun setNetworkCachePolicy(policy: CachePolicy) {
        networkCachePolicy = policy
    }

    fun getMemoryCachePolicy(): CachePolicy {
        return memoryCachePolicy
    }

    fun getDiskCachePolicy(): CachePolicy {
        return diskCachePolicy
    }

    fun getNetworkCachePolicy(): CachePolicy {
        return networkCachePolicy
    }

    fun getRoundCornerImage(radius:Float): RoundedCornersTransformation {
        return RoundedCornersTransformation(radius)
    }

    fun getCircularImage(): CircleCropTransformation{
        return CircleCropTransformation()
    }

    fun getGrayScaleImage(): GrayscaleTransformation{
        return GrayscaleTransformation()
    }

    /**
     * Below API 18 (JELLY_BEAN_MR2) this returns a circle crop instead of a blur, which is why the
     * return type is the general Transformation.
     */
    fun getBlurTransformation(context: Context, radius: Float): Transformation {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BlurTransformation(context, radius)
        } else {
            CircleCropTransformation()
        }
    }
}
