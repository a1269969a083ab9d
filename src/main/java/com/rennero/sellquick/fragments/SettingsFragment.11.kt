package com.rennero.sellquick.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.factories.IntentFactory
import com.rennero.commonclient.fragments.WebViewDialogFragment
import com.rennero.commonclient.utils.AppInspector
import com.rennero.library.BaseFragment
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.builder.SettingsHeaderModel
import com.rennero.sellquick.databinding.SettingsHeaderLineItemBinding
import com.rennero.sellquick.preferences.AppPreferences

class SettingsFragment : BaseFragment() {

    private var toast: CustomToast? = null

    lateinit var appContext: AppContext
    lateinit var brandingContext: BrandingContext
    lateinit var appSettings: AppSettings

    private lateinit var intentFactory: IntentFactory
    private var settingHeaders: MutableList<SettingsHeaderModel> = ArrayList()
    var selectedPos: Int = 0

    private fun supportedPrintersDialog() {
        // Both dialogs need the network for the remote page, so they stop after the toast; toast
        // must already be assigned or the !! throws.
        if (!appSettings.isInternetConnected()) {
            toast!!.errorToast(fetchString(R.string.please_enable_internet))
            return
        }

        val fragment = WebViewDialogFragment()
        val args = Bundle()

        val mUrl = if (appSettings.isZoho())
            "https://pos.example/supportedprinters.do"
        else
            "http://downloads.sellquick.example/sellquick/ReleaseNotes/index.html?view=printersSupported&isAndroid=true"

        args.putString("dialogTitle", fetchString(R.string.supported_printers))
        args.putString("url", mUrl)
        args.putString("modalType", "printer")
        args.putBoolean("isZoho", appSettings.isZoho())
        // Only the printer dialog requests full screen; the scanner dialog leaves this flag unset.
        args.putBoolean("fullscreen", true)

        fragment.arguments = args
        fragment.show(parentFragmentManager, " ")
    }

    private fun supportedScannersDialog() {
        if (!appSettings.isInternetConnected()) {
            toast!!.errorToast(fetchString(R.string.please_enable_internet))
            return
        }

        val fragment = WebViewDialogFragment()
        val args = Bundle()

        // The non-remote branch loads a bundled asset, yet the internet check above still applies
        // to it.
        val mUrl = if (appSettings.isZoho())
            "file:///android_asset/printResources/supportedscanners.html"
        else
            "http://downloads.sellquick.example/sellquick/ReleaseNotes/index.html?view=scannersSupported&isAndroid=true"

        args.putString("dialogTitle", fetchString(R.string.supported_scanners))
        args.putString("url", mUrl)
        args.putString("modalType", "scanner")
        args.putBoolean("isZoho", appSettings.isZoho())

        fragment.arguments = args
        fragment.show(parentFragmentManager, " ")
    }

    private fun configurePrinter() {
        val cset = AppPreferences.getString(
            brandingContext.applicationContext(),
            "printer_name",
            "none"
        )

        // The preference defaults to "none" when unset; both it and an A4 printer match
        // case-insensitively and need no companion app, so nothing is launched.
        if (cset.equals("A4 Printer", ignoreCase = true)
            || cset.equals("none", ignoreCase = true)
        ) {
            // Nothing to configure for an A4 printer or when no printer is selected
            return
        }

        val activity = requireActivity() as Activity
        val intent = intentFactory.getPrinterIntent(cset)
        val packageName = intentFactory.getPrinterPackageName(cset)
        // The configuration screen opens only when installAppIfNotPresent returns true; otherwise
        // no activity is started from here.
        if (AppInspector.installAppIfNotPresent(activity, intent, packageName, cset, appContext)) {
            // The intent is built a second time from the same printer name rather than reusing the
            // one passed to the install check; request code 101 is shared by printer, scanner and
            // weighing-scale configuration.
            startActivityForResult(
                intentFactory.getPrinterIntent(cset),
                101
            )
        }
    }

    private fun configureScanner() {
        // Here the activity may be null if the fragment is detached, whereas configurePrinter
        // throws through requireActivity.
        val activity = getActivity() as Activity?
        val intent = Intent("com.rennero.library.barcodescanner.socketmobile")
        if (AppInspector.installAppIfNotPresent(
                activity,
                intent,
                "com.rennero.library.barcodescanner",
                "Socket Mobile Barcode",
                appContext
            )
        ) {
            startActivityForResult(
                Intent("com.rennero.library.barcodescanner.scannerdisplay"),
                101
            )
        }
    }

    private fun configureWeighingScale() {
        // Unlike the printer, a "none" weighing scale is not filtered out and goes straight to the
        // intent factory.
        val cset =
            AppPreferences.getString(brandingContext.applicationContext(), "weighing_scale_name", "none")
        val activity = getActivity() as Activity?
        val intent = intentFactory.getWeighingScaleIntent(cset)
        val packageName = intentFactory.getWeighingScalePackageName(cset)
        if (AppInspector.installAppIfNotPresent(
                activity,
                intent,
                packageName,
                cset,
                appContext
            )
        ) {
            startActivityForResult(
                intentFactory.getWeighingScaleIntent(cset),
                101
            )
        }
    }

    inner class SettingsHeaderAdapter(
        context: Activity,
        layout: Int,
        settings: MutableList<SettingsHeaderModel>
    ) : ArrayAdapter<SettingsHeaderModel>(context, layout, settings) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertViewVar = convertView
            // The row is read from the fragment's settingHeaders, not the list passed to the
            // adapter, so both must hold the same items in the same order or position will index
            // the wrong entry.
            val model: SettingsHeaderModel = settingHeaders[position]
            if (convertViewVar == null) {
                val inflater = layoutInflater
                convertViewVar =
                    inflater.inflate(R.layout.settings_header_line_item, parent, false)
            }
            // A recycled row keeps whatever icon visibility and background it was last given; a
            // null icon hides the view but a later non-null icon doesn't restore it, and in
            // portrait the background is never reset.
            val binding = SettingsHeaderLineItemBinding.bind(convertViewVar!!)
            val name = binding.settingsName
            val icon = binding.settingsIcon
            val listrow = binding.settingsHeaderRow
            name.text = model.displayName
            if (model.icon != null) {
                icon.setImageResource(model.icon!!)
            } else {
                icon.visibility = View.GONE
            }
            // In landscape the selected header row is highlighted
            if (!AppSettings.isPortrait) {
                if (position == selectedPos) {
                    listrow.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.settings_selection
                        )
                    )
                } else {
                    listrow.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }
            // The listener is set again on every bind, so a reused row always reports its current
            // position rather than the one it was first inflated for.
            listrow.setOnClickListener {
                showSelectedSetting(position)
            }
            return convertViewVar
        }
    }
}
