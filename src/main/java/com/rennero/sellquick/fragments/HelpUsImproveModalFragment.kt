/*
 * Shows a modal with three buttons, each of which records a usage-tracking choice, stops the
 * prompt from being offered again and hands control to the common client listener's validation
 * check. Lifecycle order matters here. onCreate fetches the AppContext, onCreateView inflates the
 * layout into rootView, and onViewCreated wires the buttons, then makes the dialog non-cancelable
 * and sizes it. This way both lateinit fields are set before any click can read them. When a
 * tracking change reports success, resetZanalyticsPreferences copies the resulting Apptics
 * tracking state into three boolean app preferences two seconds later.
 */
package com.rennero.sellquick.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.sellquick.R
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.utils.ZAnalyticsUtil
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.common.AppticsUser

class HelpUsImproveModalFragment : DialogFragment() {

    /**
     * Set in onCreateView and read by initializeHelpUsButton, so the button setup has to run after
     * inflation.
     */
    lateinit var rootView: View
    /**
     * Assigned in onCreate, which runs before the views exist, so every click listener and the
     * delayed preference task can use it.
     */
    lateinit var appContext: AppContext;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.help_us_improve_layout, container,
            false
        )
        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The themed Dialog built here is the one returned, not the one from super. Its
        // onBackPressed does nothing, so the dialog closes only through dismiss() in a button
        // listener.
        return object : Dialog(requireActivity(), R.style.AppThemeDialog) {
            // Back press is ignored so the user has to pick one of the options.
            @Deprecated("Its based on fragment operation", ReplaceWith("moveTaskToBack(true)"))
            @SuppressLint("MissingSuperCall")
            override fun onBackPressed() {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeHelpUsButton(view)
        // Together with the no-op back press, these leave the three buttons as the only way to
        // close the modal.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.help_us_improve_rounded_corner)
        setDialogSize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = AppContext.instance(activity)
    }

    private fun initializeHelpUsButton(view: View) {
        val shouldITinWithEmail: Button = view.findViewById(R.id.in_with_email_button)
        val shouldInWithAnonymously: Button = view.findViewById(R.id.in_with_anonymously)
        val notIntrested: Button = view.findViewById(R.id.i_am_not_interest)
        rootView.visibility = View.VISIBLE

        // All three listeners share one order: dismiss, clear the show flag, apply the choice,
        // then redirect. The preference sync runs only when the ZAnalyticsUtil call returns true,
        // but redirectToValidationCheck runs either way.
        shouldITinWithEmail.setOnClickListener {
            dismiss()
            appContext.appSettings().setShouldShowHelpUsImprovement(false)
            if (ZAnalyticsUtil.enableUsageAndCrashWithEmail()) {
                resetZanalyticsPreferences()
            }
            appContext.commonClientController().commonClientListener!!.redirectToValidationCheck()
        }

        shouldInWithAnonymously.setOnClickListener {
            dismiss()
            appContext.appSettings().setShouldShowHelpUsImprovement(false)
            if (ZAnalyticsUtil.enableUsageAndCrashWithoutEmail()) {
                resetZanalyticsPreferences()
            }
            appContext.commonClientController().commonClientListener!!.redirectToValidationCheck()
        }

        notIntrested.setOnClickListener {
            dismiss()
            appContext.appSettings().setShouldShowHelpUsImprovement(false)
            if (ZAnalyticsUtil.enableNoTracking()) {
                resetZanalyticsPreferences()
            }
            appContext.commonClientController().commonClientListener!!.redirectToValidationCheck()
        }
    }

    /**
     * The task is posted to the main looper, so the writes happen on the main thread two seconds
     * after the click rather than inside it. Nothing is written when there is no current Apptics
     * user.
     */
    fun resetZanalyticsPreferences() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val user = AppticsUser.getCurrentUser()
                if (user != null) {
                    val trackingStatus = AppticsSettings.getTrackingStatus()
                    // The values are written in the order share_usage_statistics,
                    // enable_crash_reporting, include_email_address. With PII gives
                    // true/true/true, without PII gives true/true/false, and no tracking gives
                    // false/false/false. Any other state leaves the preferences untouched.
                    when (trackingStatus) {
                        AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII -> {
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "share_usage_statistics", true
                            )
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "enable_crash_reporting", true
                            )
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "include_email_address", true
                            )

                        }

                        AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII -> {
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "share_usage_statistics", true
                            )
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "enable_crash_reporting", true
                            )
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "include_email_address", false
                            )
                        }

                        AppticsTrackingState.NO_TRACKING -> {
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "share_usage_statistics", false
                            )
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "enable_crash_reporting", false
                            )
                            AppPreferences.putBoolean(
                                appContext.applicationContext(),
                                "include_email_address", false
                            )
                        }

                        else -> {
                        }
                    }
                }
            },
            2000
        )
    }

    private fun setDialogSize() {
        // The share of the screen width the dialog takes, chosen by orientation.
        val screenWidth = if (CommonClientController.isPortrait()) 0.95 else 0.40
        // Example: 1080 px wide in portrait gives 1026 px, and 2400 px in landscape gives 960 px.
        // The height then wraps the content.
        val width = (resources.displayMetrics.widthPixels * screenWidth).toInt()
        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

}
