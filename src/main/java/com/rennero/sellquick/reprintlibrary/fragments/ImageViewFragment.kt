/*
 * Shows a product image in a transparent, square dialog. onCreate reads the image URL and product
 * name from the fragment arguments. onViewCreated then loads the URL with Glide, using a text
 * drawable of the product name as the placeholder, or fills the view with an avatar when there is
 * no URL. onResume sets the window size each time the dialog resumes.
 */
package com.rennero.sellquick.reprintlibrary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.utils.ImageUtils

class ImageViewFragment : DialogFragment() {

    var imageUrl: String? = null
    lateinit var productName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = arguments?.getString("imageUrl")
        // The `!!` makes a missing "productName" argument throw here. It also guarantees that the
        // lateinit field is set before onViewCreated reads it.
        productName = arguments?.getString("productName")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.image_view)

        // Only a null URL takes the avatar path. An empty string is still handed to Glide, which
        // shows the placeholder while loading.
        if(imageUrl != null)
            Glide.with(requireActivity()).load(imageUrl).apply(RequestOptions().placeholder(ImageUtils.getTextDrawable(productName))).into(imageView)
        else
            ImageUtils.fillImageViewWithAvatar(imageView, productName)
    }

    override fun onResume() {
        super.onResume()

        // Square dialog, 70% of the screen width in portrait or of the screen height in landscape
        val displayMetrics = resources.displayMetrics
        // Both sides use the same source dimension, so the dialog stays square. For example,
        // widthPixels 1080 in portrait gives 1080 * 0.7 = 756.0, truncated to 756 for width and
        // height.
        val (width, height) = if (ReprintController.isPortrait) {
            ((displayMetrics.widthPixels * 0.7).toInt() to (displayMetrics.widthPixels * 0.7).toInt())
        } else {
            ((displayMetrics.heightPixels * 0.7).toInt() to (displayMetrics.heightPixels * 0.7).toInt())
        }
        // The safe calls skip the sizing when no dialog or window exists yet.
        dialog?.window?.setLayout(width, height)

        // Set the background color of the dialog to transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
