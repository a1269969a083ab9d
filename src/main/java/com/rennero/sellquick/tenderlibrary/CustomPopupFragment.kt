/*
 * Shows a titleless popup on a transparent window whose texts come from a Bundle. The companion's
 * showDialog attaches that Bundle as arguments and shows the fragment. onCreateView then inflates
 * the layout, and onViewCreated fills it from the arguments. The arguments must therefore be set
 * before the view is created.
 */
package com.rennero.sellquick.tenderlibrary

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.rennero.sellquick.tenderlibrary.databinding.CustomPopupBinding

/**
 * A small confirmation popup (custom_popup.xml) whose texts come from the arguments: "popup_header",
 * "popup_description", "popupPositiveText" and "popupNegativeText". Either button closes it; a
 * missing button text hides that button.
 */
class CustomPopupFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomPopupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title is removed here, before the dialog receives the inflated view as its content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Replaces the window's default background, so only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = CustomPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if no arguments were set; showDialog always sets them.
        val arguments = requireArguments()
        // Returns "" when the key is absent or its value is null.
        binding.popupHeader.text = arguments.getString(POPUP_HEADER, "")
        binding.popupDescription.text = arguments.getString(POPUP_DESCRIPTION, "")
        showButton(binding.popupPositiveButton, arguments.getString(POPUP_POSITIVE_TEXT))
        showButton(binding.popupNegativeButton, arguments.getString(POPUP_NEGATIVE_TEXT))
    }

    private fun showButton(button: android.widget.TextView, text: String?) {
        // An empty string also hides the button; for example, "" as the negative text leaves only
        // the positive button.
        if (text.isNullOrEmpty()) {
            button.visibility = View.GONE
        } else {
            button.text = text
            // Both buttons only dismiss the dialog and report no choice back.
            button.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val POPUP_HEADER = "popup_header"
        const val POPUP_DESCRIPTION = "popup_description"
        const val POPUP_POSITIVE_TEXT = "popupPositiveText"
        const val POPUP_NEGATIVE_TEXT = "popupNegativeText"

        /**
         * The tag allows later lookup with findFragmentByTag.
         */
        fun showDialog(fragmentManager: FragmentManager, bundle: Bundle, tag: String): CustomPopupFragment {
            val fragment = CustomPopupFragment()
            fragment.arguments = bundle
            fragment.show(fragmentManager, tag)
            return fragment
        }
    }
}
