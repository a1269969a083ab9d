package com.rennero.sellquick.fragments

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.library.BaseFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.builder.SettingItemViewModel
import com.rennero.sellquick.builder.SettingsBuilder
import com.rennero.sellquick.databinding.SettingsLineItemBinding
import com.rennero.sellquick.peripherallibrary.PeripheralBinder
import com.rennero.sellquick.peripherallibrary.PeripheralLibInterface
import com.rennero.sellquick.peripherallibrary.PrintGenerator
import com.rennero.sellquick.preferences.AppPreferences

/**
 * Settings screen that builds each settings group as rows of inflated line items and enables or
 * disables rows from the stored printer, scale and reporting preferences.
 */
class SettingsFragment : BaseFragment() {
    internal lateinit var appContext: AppContext
    internal lateinit var domainContext: DomainContext
    internal var selectedPos = 0
    private var isActionFailed = false
    private lateinit var settingsBuilder: SettingsBuilder
    private lateinit var settingsDetailsLayouts: List<LinearLayout>
    private lateinit var resetScaleSettingsLayout: LinearLayout
    private lateinit var dataSyncSettingsLayout: LinearLayout
    private lateinit var helpFeedbackSettingsLayout: LinearLayout
    private lateinit var posPrintProfileSettingsLayout: LinearLayout
    /**
     * Makes sure the printer-name refresh transaction is sent once, until the configure_printer
     * row finds no real printer and clears it.
     */
    private var refreshPrinterNameCalled = false

    private lateinit var printerRepository: PrinterRepository
    internal lateinit var brandingContext: BrandingContext

    private fun initializeDataSyncSettings() {
        viewBinding.settingsDataSyncContainer.dataSyncSettingsMainLayout.visibility =
            View.VISIBLE

        val dataSettings = settingsBuilder.buildDataSyncSettingsData()
        displaySettingDetails(dataSettings, dataSyncSettingsLayout)

        val helpSettings = settingsBuilder.buildHelpFeedbackSettingsData()
        displaySettingDetails(helpSettings, helpFeedbackSettingsLayout)
    }

    private fun initializeResetSettings() {
        viewBinding.settingsResetContainer.resetSettingsMainLayout.visibility = View.VISIBLE
        val resetSettings = settingsBuilder.buildResetSettingsData()
        displaySettingDetails(resetSettings, resetScaleSettingsLayout)
    }

    private fun initializePosPrintProfileSettings() {
        viewBinding.settingsPosPrintProfileContainer.posPrintSettingsMainLayout.visibility =
            View.VISIBLE

        val posPrintProfileSettings = settingsBuilder.buildPosProfileSelection()
        displaySettingDetails(posPrintProfileSettings, posPrintProfileSettingsLayout)

    }

    fun hideAllSettingDetails() {
        for (layout in settingsDetailsLayouts) {
            layout.visibility = View.GONE
        }
    }

    private fun displaySettingDetails(
        settingsData: List<SettingItemViewModel>,
        layout: LinearLayout
    ) {
        // Clears the layout first so that calling this again rebuilds the group and does not add
        // duplicate rows.
        layout.removeAllViews()
        for (setting in settingsData) {
            val settingsViewBinding = SettingsLineItemBinding.inflate(layoutInflater, null, false)
            val settingItemHeading = settingsViewBinding.settingItemHeading
            val settingItemSummary = settingsViewBinding.settingItemSummary
            val settingItemSwitch = settingsViewBinding.settingItemSwitch
            settingItemHeading.text = setting.heading
            settingItemSummary.text = setting.summary
            settingItemSummary.visibility =
                if (setting.summary.trim() == "") View.GONE else View.VISIBLE

            // Rows that are not switches hide the switch and take clicks on the whole row; switch
            // rows may still be turned off later by disableViewBasedOnTagValue.
            if ("switch" != setting.type) {
                settingsViewBinding.switchLayout.visibility = View.GONE
                settingsViewBinding.root.isClickable = true
                settingsViewBinding.root.isFocusable = true
            }

            val booleanValue = getSwitchBoolean(setting.tag)
            settingItemSwitch.isChecked = booleanValue

            // Row tag has the form "type|key"; getSplitFromTag splits it again
            settingsViewBinding.root.tag = "${setting.type}|${setting.tag}"

            // The click handler checks isClickable at run time, because disableViewBasedOnTagValue
            // may have turned clicks off after this listener was set.
            settingsViewBinding.root.setOnClickListener {
                if (settingsViewBinding.root.isClickable) {
                    // A click on a switch row flips the switch in code, and that flip also fires
                    // the checked-change listener below.
                    if (setting.type == "switch") {
                        invokeSwitchSettings(
                            settingItemSummary, settingItemSwitch, settingsViewBinding.root, settingItemHeading
                        )
                    } else {
                        invokeSettings(
                            settingsViewBinding.root.tag!!.toString(), settingItemHeading.text.toString()
                        )
                    }
                }
            }

            // This runs on every change of isChecked, including the change made from code in
            // invokeSwitchSettings.
            settingItemSwitch.setOnCheckedChangeListener { _, isChecked ->
                invokeSettings(
                    settingsViewBinding.root.tag!!.toString(), settingItemHeading.text.toString(), isChecked
                )
                // Index 1 of the split tag is the preference key, given the "type|key" form set
                // above.
                if (getSplitFromTag(settingsViewBinding.root.tag.toString())[1]
                    == "enable_printer" || getSplitFromTag(
                        settingsViewBinding.root.tag.toString()
                    )[1] == "gobill_print"
                ) {
                    // Turning the printer or gobill print on or off changes which rows below are
                    // allowed, so the selected group is shown again.
                    showSelectedSetting(selectedPos)
                }
                if (getSplitFromTag(settingsViewBinding.root.tag!!.toString())[1] == "display_favorite_category") {
                    domainContext.categoryRepository()!!.updateFavouriteState(isChecked)
                }
                // If the action reported failure, the switch goes back to off; setting isChecked
                // here calls this listener again with false.
                if (isActionFailed) {
                    settingItemSwitch.isChecked = false
                    isActionFailed = false
                }
            }

            // The check reads settingsData[0], so it depends on the list not being empty. The loop
            // is entered only when the list has items, so an empty list never reaches it. The
            // print-profile group is recognised by its first item.
            if (settingsData[0].tag == "selected_print_profile_model") {
                createPrintDesignAdaper()
            }
            layout.addView(settingsViewBinding.root)
            // Print-profile rows get no divider between them; every other group does.
            if (settingsData[0].tag != "selected_print_profile_model") {
                addSettingsDivider(layout)
            }
            // This runs after the listeners are set, so the rules below override the clickable
            // state set earlier.
            disableViewBasedOnTagValue(setting.tag, settingsViewBinding, settingItemSwitch)
        }
    }

    private fun invokeSwitchSettings(
        summary: TextView,
        s: Switch,
        settingsLineItem: View,
        heading: TextView
    ) {
        // Flips the switch in code; the checked-change listener then also calls invokeSettings, so
        // one click leads to two calls.
        s.isChecked = !s.isChecked
        invokeSettings(settingsLineItem.tag!!.toString(), heading.text.toString(), s.isChecked)
    }

    private fun disableViewBasedOnTagValue(
        tag: String,
        settingsLineItem: SettingsLineItemBinding,
        settingSwitch: Switch
    ) {
        // "none" is the default and means no printer or scale has been chosen. Several branches
        // below check for it without case sensitivity.
        var printerName: String = AppPreferences.getString(
            brandingContext.applicationContext(), "printer_name", "none"
        )
        val scaleName = AppPreferences.getString(
            brandingContext.applicationContext(), "weighing_scale_name", "none"
        )
        val isGoBillPrintEnabled = AppPreferences.getBoolean(
            brandingContext.applicationContext(), "gobill_print", false
        )
        val printerMode = AppPreferences.getString(
            brandingContext.applicationContext(), "printer_mode", "none"
        )

        when (tag) {
            "enable_printer" -> when {
                // In server print mode the local printer switch is always disabled, whatever
                // printer name is stored.
                printerMode.equals(getString(R.string.print_mode_server)) -> {
                    disableSwitchSettingLineItem(settingsLineItem, settingSwitch)
                }

                printerName.equals("none", ignoreCase = true) -> {
                    disableSwitchSettingLineItem(settingsLineItem, settingSwitch)
                }
            }

            "enable_cash_drawer" -> {
                // The cash drawer needs the printer switch to be on and a printer that supports a
                // drawer. If either is missing, the row is disabled.
                val isPrinterEnabled = getSwitchBoolean("enable_printer")
                val cashDrawerPrinterName = AppPreferences.getString(
                    brandingContext.applicationContext(), "printer_name", "none"
                )
                val isCashDrawerWorking =
                    printerRepository.isCashDrawerSupported(cashDrawerPrinterName!!)

                if (!isPrinterEnabled || !isCashDrawerWorking) {
                    disableSwitchSettingLineItem(settingsLineItem, settingSwitch)
                }
            }

            "enable_weighing_scale" -> {
                when {
                    // When a scale is chosen, its name is added to the heading, for example
                    // "<enable_scale text> Acme".
                    !scaleName.equals("none", ignoreCase = true) -> {
                        settingsLineItem.settingItemHeading.text =
                            fetchString(R.string.enable_scale) + " " + scaleName
                    }

                    else -> {
                        settingsLineItem.settingItemHeading.text =
                            fetchString(R.string.enable_selected_weighing_scale)
                    }
                }
                if (scaleName.equals("none", ignoreCase = true)) {
                    disableSwitchSettingLineItem(
                        settingsLineItem,
                        settingSwitch
                    )
                }
            }

            "gobill_print_customisation" -> {
                if(!isGoBillPrintEnabled) {
                    disableSwitchSettingLineItem(
                        settingsLineItem,
                        settingSwitch
                    )
                }
            }
            "configure_weighing_scale" -> {
                // The scale configure row cannot be used when the scale name is "A4 Printer" or
                // "none".
                if (scaleName.equals("A4 Printer", ignoreCase = true) || scaleName.equals("none", ignoreCase = true)) {
                    disableSettingsLineItem(settingsLineItem)
                }
                else{
                    settingsLineItem.root.isClickable = true
                    settingsLineItem.root.isFocusable = true
                }
            }

            "printer_name" -> {
                if (printerMode.equals(getString(R.string.print_mode_server)))
                    disableSettingsLineItem(settingsLineItem)
                if (printerName.equals("none", ignoreCase = true)) {
                    settingsLineItem.settingItemSummary.text =
                        fetchString(R.string.select_printer_brand)
                }
            }

            "configure_printer" -> {
                if (printerMode.equals(getString(R.string.print_mode_server))) {
                    disableSettingsLineItem(settingsLineItem)
                } else if (printerName.equals("A4 Printer", ignoreCase = true) || printerName.equals(
                        "none", ignoreCase = true
                    )
                ) {
                    // With no printer or an A4 printer, the configured name is cleared and the
                    // refresh flag is reset, so the next real printer triggers a new lookup.
                    AppPreferences.putString(
                        brandingContext.applicationContext(),
                        "CONFIGURED_PRINTER_NAME",
                        ""
                    )
                    refreshPrinterNameCalled = false
                    disableSettingsLineItem(settingsLineItem)
                } else {
                    settingsLineItem.settingItemHeading.text =
                        fetchString(R.string.configured_printer_label)
                    // Sets the local printer, links the peripheral binder to the common client and
                    // binds the print service before asking for the configured name.
                    appContext.peripheralController().setLocalPrinterName(printerName)
                    val printGenerator: PrintGenerator = appContext.peripheralController().printGenerator()
                    val peripheralBinder: PeripheralBinder =
                        printGenerator.peripheralController.peripheralBinder()
                    peripheralBinder.updatePeripheralLibInterface(
                        appContext.commonClientController() as PeripheralLibInterface
                    )
                    printGenerator.bindPrintCallToService()
                    val configuredPrinterName = AppPreferences.getString(
                        brandingContext.applicationContext(),
                        "CONFIGURED_PRINTER_NAME",
                        ""
                    )
                    // If no configured name is stored yet, transaction 104 is sent only once while
                    // refreshPrinterNameCalled is set. Until then, the summary shows the raw
                    // printer_name.
                    if (configuredPrinterName.isNullOrEmpty()) {
                        if (!refreshPrinterNameCalled) {
                            refreshPrinterNameCalled = true
                            printGenerator.peripheralController.peripheralBinder()
                                .makeTransaction(104, null)
                        }
                    } else {
                        // When a configured name exists, it replaces printerName, so the summary
                        // shows the configured name.
                        printerName = AppPreferences.getString(
                            brandingContext.applicationContext(),
                            "CONFIGURED_PRINTER_NAME",
                            "none"
                        )
                    }
                    settingsLineItem.settingItemSummary.text = printerName
                    settingsLineItem.root.isClickable = true
                    settingsLineItem.root.isFocusable = true
                }
            }

            "include_email_address" -> {
                // Including the email address only makes sense if usage statistics or crash
                // reporting is on. With both off, the preference is forced to false and the switch
                // is disabled.
                if (!AppPreferences.getBoolean(
                        brandingContext.applicationContext(),
                        "share_usage_statistics",
                        false
                    )
                    && !AppPreferences.getBoolean(
                        brandingContext.applicationContext(), "enable_crash_reporting", false
                    )
                ) {
                    AppPreferences.putBoolean(
                        brandingContext.applicationContext(),
                        "include_email_address",
                        false
                    )
                    disableSwitchSettingLineItem(
                        settingsLineItem,
                        settingSwitch
                    )
                }
            }
        }
    }

    /**
     * Greys out the row and stops it from taking clicks; the click listener checks isClickable, so
     * tapping the row does nothing.
     */
    private fun disableSettingsLineItem(settingsLineItem: SettingsLineItemBinding) {
        settingsLineItem.settingItemSummary.isEnabled = false
        settingsLineItem.settingItemHeading.isEnabled = false
        settingsLineItem.settingItemHeading.setTextColor(Color.parseColor("#C2C2C2"))
        settingsLineItem.root.isClickable = false
        settingsLineItem.root.isFocusable = false
    }
}
