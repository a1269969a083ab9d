/*
 * Shows a non-cancelable bottom sheet that announces an app update. The end of its message becomes
 * a link to versionUrl, and a button reports the click to Apptics and opens the Play Store page.
 * The view is inflated and wired in one pass from onCreateView, which is why initialiseViews can
 * read the lateinit view field. Strings, the link color context, the application id and the
 * activity launch all go through the hosting SalesActivity.
 */
package com.rennero.sellquick.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennero.library.BaseBottomSheetListFragment
import com.rennero.sellquick.R
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.zoho.apptics.appupdates.AppticsInAppUpdates

import org.jetbrains.anko.linkTextColor

/**
 * Update prompt whose version, link and update id come in through the constructor; the sales
 * screen that shows it is its activity.
 */
class InAppUpdateBottomSheet(
    var isLandscapeScreen: Boolean,
    var versionUrl: String,
    var updateVersion: String?,
    var updateId: String?
) : BaseBottomSheetListFragment() {

    // For the system's recreation only, which closes the sheet (see BaseBottomSheetListFragment).
    constructor() : this(false, "", null, null)

    /**
     * The cast happens on every read, and requireActivity throws if the sheet is not attached, so
     * use this only while attached.
     */
    private val activityContext get() = requireActivity() as SalesActivity

    private lateinit var view: View
    /**
     * Orientation comes from the constructor flag, not from the current configuration.
     */
    override fun isLandscape(): Boolean {
        return isLandscapeScreen
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view = inflater.inflate(R.layout.update_available_layout, container, false)
        initialiseViews()
        return view
    }

    private lateinit var updateButton: Button
    private lateinit var updateTextView: TextView

    private fun initialiseViews() {
        // Back presses and taps outside do not close the sheet.
        isCancelable = false
        updateButton = view.findViewById(R.id.update_now)
        updateTextView = view.findViewById(R.id.update_description)
        updateTextView.isClickable = true
        // A null updateVersion is formatted as an empty string.
        val updateMessage =
            SpannableString(activityContext.fetchString(R.string.update_message, updateVersion ?: ""))


        // The last ten characters of the message become the link.
        val startLinkString = updateMessage.length - 10
        // For a 45-character message the span covers indices 35 to 45. The formatted message needs
        // at least ten characters, or the start index goes negative.
        val endLinkString = updateMessage.length
        updateMessage.setSpan(
            URLSpan(versionUrl),
            startLinkString,
            endLinkString,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        updateTextView.text = updateMessage;
        // The movement method is what makes the URLSpan respond to taps.
        updateTextView.movementMethod = LinkMovementMethod.getInstance();
        updateTextView
            .linkTextColor =
                ContextCompat.getColor(
                    activityContext.applicationContext,
                    R.color.link_text_blue
                )
        updateButton.setOnClickListener {
            // A null updateId is reported as an empty string.
            AppticsInAppUpdates.sendStats(
                updateId.orEmpty(),
                AppticsInAppUpdates.AppticsInAppUpdateStats.UPDATE_CLICKED
            )
            // The package id is read from the common client's domain data under the key
            // applicationId and cast to String.
            goToGooglePlay(
                (activityContext.commonClientObserver.getDomainDataForApp(
                    "applicationId",
                    null
                ) as String)
            )
        }
    }

    /**
     * Opens the Play Store details page for the given id through an ACTION_VIEW intent, and the
     * system picks the handler.
     */
    private fun goToGooglePlay(applicationName: String) {
        activityContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${applicationName}")
            )
        )
    }
}
