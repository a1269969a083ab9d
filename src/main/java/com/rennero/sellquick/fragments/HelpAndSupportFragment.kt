/*
 * Builds the help screen when the view is created, from lists the builder returns. Action rows go
 * into the general options layout, and read-only rows go into the organization, device and
 * connected-device layouts, each row inflated straight into its parent. A tap on a row dispatches
 * on the model's tag to a browser, mail app, dialer or chat sheet. Every outside intent goes
 * through startOrToast, so a missing handler shows a toast instead of crashing. The binding and
 * builder are lateinit and set in onCreateView, so nothing may use them before it runs.
 */
package com.rennero.sellquick.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.builder.HelpAndSupportBuilder
import com.rennero.commonclient.builder.HelpGeneralModel
import com.rennero.commonclient.builder.HelpItemViewModel
import com.rennero.commonclient.modals.ChatModalFragment
import com.rennero.library.BaseFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.databinding.FragmentHelpAndSupportBinding
import com.rennero.sellquick.databinding.HelpContentSingleItemBinding
import com.rennero.sellquick.databinding.HelpGeneralSingleItemBinding

/**
 * Help & Support from the drawer: ways to reach support (knowledge base, mail, call or chat),
 * then the business, device and connected-device details that HelpAndSupportBuilder gathers.
 */
class HelpAndSupportFragment : BaseFragment() {

    private lateinit var binding: FragmentHelpAndSupportBinding
    private lateinit var appContext: AppContext
    private lateinit var helpAndSupportBuilder: HelpAndSupportBuilder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHelpAndSupportBinding.inflate(inflater, container, false)
        appContext = AppContext.instance(requireContext().applicationContext)
        helpAndSupportBuilder = appContext.helpAndSupportBuilder()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity's progress bar; when BrandingContext has no activity context, the
        // call is skipped.
        BrandingContext.activityContext?.progressBar?.visibility = View.GONE
        val isMobile = helpAndSupportBuilder.isMobile
        // The phone and tablet layouts each carry their own about block, and exactly one is shown,
        // chosen by the builder's isMobile.
        binding.aboutForMobileLayout.visibility = if (isMobile) View.VISIBLE else View.GONE
        binding.aboutForTab.visibility = if (isMobile) View.GONE else View.VISIBLE
        // The same about text goes to both aboutApp and aboutForMobile, so either layout shows it.
        val about = getString(R.string.about_app, getString(R.string.app_display_name))
        binding.aboutApp.text = about
        binding.aboutForTab.text = getString(R.string.copy_right)
        binding.aboutForMobile.text = about
        binding.copyRightForMobile.text = getString(R.string.copy_right)

        // Rows appear in the order the builder returns them, and an empty list leaves its section
        // with no rows.
        helpAndSupportBuilder.buildGeneralData().forEach { addGeneralRow(binding.generalOptionsLayout, it) }
        helpAndSupportBuilder.buildOrganizationInfo().forEach { addContentRow(binding.organizationInfoLayout, it) }
        helpAndSupportBuilder.buildDeviceInfo().forEach { addContentRow(binding.deviceInfoLayout, it) }
        helpAndSupportBuilder.buildConnectedDeviceInfo().forEach { addContentRow(binding.connectedDeviceLayout, it) }
    }

    private fun addGeneralRow(parent: LinearLayout, model: HelpGeneralModel) {
        // With attachToRoot true the row is added to parent right away, so the returned binding is
        // kept only to fill in its views.
        val row = HelpGeneralSingleItemBinding.inflate(layoutInflater, parent, true)
        row.name.text = model.name
        row.description.text = model.discription
        // A null icon keeps whatever image the row layout defines.
        model.icon?.let { row.helpIcon.setImageResource(it) }
        row.helpRow.setOnClickListener { onGeneralOptionClicked(model) }
    }

    private fun addContentRow(parent: LinearLayout, model: HelpItemViewModel) {
        val row = HelpContentSingleItemBinding.inflate(layoutInflater, parent, true)
        row.heading.text = model.heading
        if (model.type == HelpAndSupportBuilder.CHIP) {
            // The plan name shows as a chip in place of the plain value.
            row.value.visibility = View.GONE
            row.chipLayout.visibility = View.VISIBLE
            row.chipValue.text = model.value
        } else {
            row.value.text = model.value
            row.chipLayout.visibility = View.GONE
        }
        // Rows of other types, and a version row with an empty redirectValue, get no click
        // listener.
        if (model.type == HelpAndSupportBuilder.VERSION && model.redirectValue.isNotEmpty()) {
            // The version opens its release notes.
            row.helpContentRow.setOnClickListener { openLink(model.redirectValue) }
        }
    }

    private fun onGeneralOptionClicked(model: HelpGeneralModel) {
        // A tag that matches none of the four cases makes the tap do nothing.
        when (model.tag) {
            HelpAndSupportBuilder.URL_LINK -> openLink(model.redirectValue)
            // The mailto: and tel: URIs are built from redirectValue. With no mail or dialer app
            // installed, the user gets the no_app_to_open toast.
            HelpAndSupportBuilder.EMAIL -> startOrToast(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${model.redirectValue}")))
            HelpAndSupportBuilder.CALL -> startOrToast(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.redirectValue}")))
            HelpAndSupportBuilder.CHAT -> {
                // Chat needs a live connection; without one the sheet is not opened, and a toast
                // asks the user to connect.
                if (appContext.commonClientController().isInternetConnected)
                    ChatModalFragment().show(parentFragmentManager, "chatModalFragment")
                else
                    CustomToast(requireContext()).alertToast(getString(R.string.please_connect_internet_to_chat))
            }
        }
    }

    /**
     * redirectValue is parsed as given, so a URL with no scheme may find no handler and end in the
     * toast.
     */
    private fun openLink(url: String) = startOrToast(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun startOrToast(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CustomToast(requireContext()).alertToast(getString(R.string.no_app_to_open))
        }
    }
}
