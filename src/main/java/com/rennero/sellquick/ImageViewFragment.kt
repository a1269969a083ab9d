/*
 * Dialog fragment that shows a product image, read from its arguments, in a square window about
 * 70% of the shorter screen side. A URL is loaded with Glide, with a text drawable from the
 * product name as placeholder. Without a URL, a name-based avatar is drawn instead.
 */
package com.rennero.sellquick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennero.commonclient.utils.ImageUtils

class ImageViewFragment: DialogFragment() {

    var imageUrl: String? = null
    lateinit var productName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        imageUrl = arguments?.getString("imageUrl")
        // The double-bang throws if the arguments lack productName, so callers must always supply
        // it; imageUrl may be absent.
        productName = arguments?.getString("productName")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.image_view)
        // A null URL means there is nothing to load, so the avatar fallback is used instead of
        // Glide.
        if (imageUrl != null) {
            Glide.with(requireActivity()).load(imageUrl).apply(RequestOptions().placeholder(ImageUtils.getTextDrawable(productName))).into(imageView)
        } else {
            ImageUtils.fillImageViewWithAvatar(imageView!!, productName)
        }
    }

    override fun onResume() {
        super.onResume()

        val displayMetrics = resources.displayMetrics

        val width: Int
        val height: Int
        // Both sides use the same dimension, giving a square dialog. For example, in portrait a
        // 1080 px wide screen gives 756 by 756.
        if (AppSettings.isPortrait) {
            width = (displayMetrics.widthPixels * 0.7).toInt()
            height = (displayMetrics.widthPixels * 0.7).toInt()
        } else {
            width = (displayMetrics.heightPixels * 0.7).toInt()
            height = (displayMetrics.heightPixels * 0.7).toInt()
        }
        dialog?.window?.setLayout(width, height)
        // The transparent window background lets only the image's own bounds show, not the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
