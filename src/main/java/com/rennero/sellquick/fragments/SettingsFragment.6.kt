package com.rennero.sellquick.fragments

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.models.Kiosk
import com.rennero.library.BaseFragment
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.builder.SettingsHeaderModel
import com.rennero.sellquick.databinding.SettingsLineItemBinding
import com.rennero.sellquick.preferences.AppPreferences
import org.jetbrains.anko.backgroundColor

class SettingsFragment() : BaseFragment() {
    lateinit var appSettings: AppSettings
    lateinit var brandingContext: BrandingContext
    private lateinit var printerRepository: PrinterRepository
    private var settingHeaders: MutableList<SettingsHeaderModel> = ArrayList()
    private var selectedPos = 0
    /**
     * Each pair holds a label and the int stored for that orientation choice.
     */
    private val autoOrientation = "Auto" to -100
    private val portrait = "Portrait" to 1
    private val landscape = "Landscape" to 0

    /**
     * The switch is also unchecked, so a disabled setting never shows as on.
     */
    private fun disableSwitchSettingLineItem(settingsLineItem: SettingsLineItemBinding, s: Switch) {
        s.isEnabled = false
        s.isClickable = false
        s.isFocusable = false
        s.isChecked = false
        disableSettingsLineItem(settingsLineItem)
    }

    private fun availablePrinters(): List<String> {
        return listOf("A4 Printer")
    }

    private fun getSwitchBoolean(tag: String): Boolean {
        // Each key has its own default for a first run. Self-checkout defaults to the current
        // kiosk mode, and price, stock and voice support default to on. Tags not listed here fall
        // back to appSettings.
        return when (tag) {
            "enable_weighing_scale" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "enable_weighing_scale",
                false
            )
            "display_favorite_category" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "display_favorite_category",
                false
            )
            "enable_printer" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "enable_printer",
                false
            )
            "enable_cash_drawer" -> {
                val isPrinterEnabled =
                    AppPreferences.getBoolean(
                        brandingContext.applicationContext(),
                        "enable_printer",
                        false
                    )
                // When no printer has been chosen, "none" is passed to the support check.
                val printerName = AppPreferences.getString(
                    brandingContext.applicationContext(),
                    "printer_name",
                    "none"
                )
                val isCashDrawerSupported = printerRepository.isCashDrawerSupported(printerName)
                val isCashDrawerEnabled = AppPreferences.getBoolean(
                    brandingContext.applicationContext(),
                    "enable_cash_drawer",
                    false
                )
                // The cash drawer reads as on only when the printer is enabled, the stored printer
                // supports a cash drawer, and the drawer flag is set. A leftover drawer flag
                // therefore shows off once the printer is turned off.
                isPrinterEnabled && isCashDrawerSupported && isCashDrawerEnabled
            }
            "share_usage_statistics" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "share_usage_statistics",
                false
            )
            "self_checkout_mode" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "self_checkout_mode",
                Kiosk.init().isKioskMode()
            )
            "display_product_price" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "display_product_price",
                true
            )
            "include_email_address" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "include_email_address",
                false
            )
            "display_stock" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "display_stock",
                true
            )
            "enable_google_voice_support" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "enable_google_voice_support",
                true
            )
            "enable_crash_reporting" -> AppPreferences.getBoolean(
                brandingContext.applicationContext(),
                "enable_crash_reporting",
                false
            )
            "enable_internet_connectivity_support" -> {
                 AppPreferences.getBoolean(
                    brandingContext.applicationContext(),
                    "enable_internet_connectivity_support",
                    false
                )
            }
            else -> appSettings.getBooleanPreference(tag)
        }
    }

    private fun addSettingsDivider(layout: LinearLayout) {
        val dividerLayout = LinearLayout(activity)
        dividerLayout.orientation = LinearLayout.HORIZONTAL
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dividerLayout.layoutParams = params
        val dividerView = View(activity)
        // The divider is a full-width line one pixel high.
        dividerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            1
        )
        dividerView.backgroundColor = Color.parseColor("#E2E8F3")
        dividerLayout.addView(dividerView)
        layout.addView(dividerLayout)
    }

    private fun showSelectedSetting(
        adapterPosition: Int
    ) {
        // A negative position, such as -1 for no adapter position, is ignored.
        if (adapterPosition < 0)
            return
        // In portrait the header list and detail cannot share the screen, so the header is hidden.
        // Home then goes back to the list instead of leaving.
        if (AppSettings.isPortrait()) {
            viewBinding.settingsDetailLayout.visibility = View.VISIBLE
            viewBinding.settingsHeader.visibility = View.GONE
            brandingContext.activityContext().navigationWrapper.shouldGoBackOnHomePress(
                true,
                brandingContext.activityContext().toolbar
            )
        }
        showSettingsDetails(adapterPosition)
        // The whole list is refreshed so the highlight moves off the old row and onto the new one.
        settingsHeaderAdapter.notifyDataSetChanged()
    }

    private fun showSettingsDetails(position: Int) {
        showSelectedSetting(settingHeaders[position])
        // selectedPos is set only after the detail has been shown for the new header.
        selectedPos = position
    }

    /**
     * Each value is written to both appSettings and AppPreferences so the two stores do not
     * disagree. getSwitchBoolean reads most keys from AppPreferences.
     */
    private fun saveBooleanPreference(tag: String, dataToSave: Boolean) {
        appSettings.setBooleanPreference(tag, dataToSave)
        AppPreferences.putBoolean(brandingContext.applicationContext(), tag, dataToSave)
    }

    fun saveToPreference(tag: String, dataToSave: String) {
        saveStringPreference(tag, dataToSave)
    }

    private fun saveStringPreference(tag: String, dataToSave: String) {
        // This follows the same rule as switches: confirmation-gated keys are written later, and
        // postSaveOperations gets a null boolean so it can tell a string save from a switch save.
        if (!performStoreOperationAfterConfirmation(tag)) {
            appSettings.setStringPreference(tag, dataToSave)
            AppPreferences.putString(brandingContext.applicationContext(), tag, dataToSave)
        }
        postSaveOperations(tag, null, dataToSave)
    }

    /**
     * Matching is case-insensitive, and any unrecognised label maps to the portrait value. For
     * example, "auto" gives -100, "LANDSCAPE" gives 0, and "" gives 1.
     */
    private fun getOrientationInt(orientation: String): Int {
        return when {
            orientation.equals(autoOrientation.first, true) -> autoOrientation.second
            orientation.equals(landscape.first, true) -> landscape.second
            else -> portrait.second
        }
    }

    private fun saveSwitchSetting(key: String, status: Boolean) {
        // Keys that need confirmation are not stored here, but postSaveOperations still runs for
        // them, so it handles the confirm-then-store step.
        if (!performStoreOperationAfterConfirmation(key)) {
            saveBooleanPreference(key, status)
        }
        postSaveOperations(key, status, null)
    }

    // These settings are stored only after the user confirms the change
    private fun performStoreOperationAfterConfirmation(tag: String) = when(tag)
    {
        "is_livestock_in_internet_mode" -> true
        "current_language_name" -> true
        "SELECTED_ORIENTATION" -> true
        "enable_sdk_barcode"-> true
        "self_checkout_mode" -> true
        else -> false
    }

    /**
     * When toggleStatus is not given, it is passed as false.
     */
    private fun invokeSettings(tag: String, title: String, toggleStatus: Boolean = false) = invokeBasedOnType(tag, title, toggleStatus)
}
