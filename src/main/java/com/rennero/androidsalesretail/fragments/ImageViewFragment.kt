/*
 * Shows a product image in a dialog: onCreate reads the "imageUrl" and "productName" arguments,
 * onViewCreated loads the image into the view, and onResume sizes the dialog window. If no URL is
 * given, an avatar built from the product name fills the view instead.
 */
package com.rennero.androidsalesretail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennero.androidsalesretail.R
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.androidsalesretail.utils.ImageUtils

class ImageViewFragment : DialogFragment() {
    private var imageView: ImageView? = null
    var imageUrl: String? = null
    lateinit var productName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = arguments?.getString("imageUrl")
        // The "productName" argument is required here, and a missing value throws at this point,
        // because both image branches below pass productName to ImageUtils.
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

        imageView = view.findViewById(R.id.image_view)

        // With a URL, Glide shows a text drawable made from the product name as a placeholder
        // while the image loads.
        if (imageUrl != null) {
            Glide.with(requireActivity())
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(ImageUtils.getTextDrawable(productName))
                )
                .into(this.imageView!!)
        } else {
            ImageUtils.fillImageViewWithAvatar(imageView!!, productName)
        }
    }

    override fun onResume() {
        super.onResume()

        val displayMetrics = resources.displayMetrics
        // Width and height use the same expression, so the dialog is square: 70% of the screen
        // width in portrait and 70% of the height in landscape. For example, a portrait screen
        // 1080 pixels wide gives a 756 by 756 window.
        val screenWidth = if (SalesRetailContext.isPortrait()) {
            (displayMetrics.widthPixels * 0.7).toInt()
        } else {
            (displayMetrics.heightPixels * 0.7).toInt()
        }
        val screenHeight = if (SalesRetailContext.isPortrait()) {
            (displayMetrics.widthPixels * 0.7).toInt()
        } else {
            (displayMetrics.heightPixels * 0.7).toInt()
        }

        dialog?.window?.setLayout(screenWidth, screenHeight)

        // A transparent window background means only the inflated layout is visible around the
        // image.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
