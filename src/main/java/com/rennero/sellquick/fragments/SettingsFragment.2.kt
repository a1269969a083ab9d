package com.rennero.sellquick.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.library.BaseFragment
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.builder.SettingsBuilder
import com.rennero.sellquick.builder.SettingsHeaderModel

class SettingsFragment : BaseFragment()
{
    private lateinit var settingsBuilder: SettingsBuilder
    lateinit var brandingContext: BrandingContext
    /**
     * Empty means no redirect; only "selectPrinter" is acted on in onViewCreated.
     */
    private var screenDirected = ""
    private lateinit var settingsDetailsLayouts : List<LinearLayout>
    private lateinit var generalSettingsLayout: LinearLayout
    private lateinit var variantSettingsLayout: LinearLayout
    private lateinit var displaySettingsLayout: LinearLayout
    private lateinit var printerSettingsLayout: LinearLayout
    private lateinit var supportedPrinterSettingsLayout: LinearLayout
    private lateinit var cashDrawerSettingsLayout: LinearLayout
    private lateinit var receiptsCustomisationSettingsLayout: LinearLayout
    private lateinit var cashDrawerView: LinearLayout
    private lateinit var receiptsCustomisationView: LinearLayout
    private lateinit var weighingScaleSettingsLayout: LinearLayout
    private lateinit var scannerSettingsLayout: LinearLayout
    private lateinit var supportedScannerSettingsLayout: LinearLayout
    private lateinit var paymentSettingsLayout: LinearLayout
    private lateinit var printerProfileSettingsLayout: LinearLayout
    private lateinit var printLanguagesSettingsLayout: LinearLayout
    private lateinit var printLablesSettingsLayout: LinearLayout
    private lateinit var printCustomizeSettingsLayout: LinearLayout
    private lateinit var printLabelView: LinearLayout
    private lateinit var printCustomizeView: LinearLayout
    private lateinit var emailInvoiceSettingsLayout: LinearLayout
    private lateinit var printProfileRecylerView: RecyclerView
    private lateinit var privacySecuritySettingsLayout: LinearLayout
    private lateinit var dataSyncSettingsLayout: LinearLayout
    private lateinit var helpFeedbackSettingsLayout: LinearLayout
    private lateinit var resetScaleSettingsLayout: LinearLayout
    private lateinit var posPrintProfileSettingsLayout: LinearLayout
    private var settingHeaders: MutableList<SettingsHeaderModel> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The activity's progress bar may still be visible from the previous screen; hiding it
        // before the views load keeps it from covering the settings.
        brandingContext.activityContext().progressBar.visibility = View.GONE

        if (AppSettings.isPortrait)
        {
            // Portrait shows the header list and detail pane as one screen at a time, so the
            // detail pane starts hidden until a header is chosen.
            super.initializePortraitViews(viewBinding.settingsHeader, viewBinding.settingsDetailLayout)
            viewBinding.settingsDetailLayout.visibility = View.GONE
        }
        val generalSettingsMainLayout = viewBinding.settingsGeneralContainer.generalSettingsMainLayout
        val displaySettingsMainLayout = viewBinding.settingsDisplayContainer.displaySettingsMainLayout
        val printerSettingsMainLayout = viewBinding.settingsPrinterContainer.printerSettingsMainLayout
        val weighingScaleSettingsMainLayout = viewBinding.settingWeighingScaleContainer.weighingScaleSettingsMainLayout
        val scannerSettingsMainLayout = viewBinding.settingsScannerContainer.scannerSettingsMainLayout
        val emailInvoiceSettingsMainLayout = viewBinding.settingsEmailInvoiceContainer.emailInvoiceSettingsMainLayout
        val printProfileSettingsMainLayout = viewBinding.settingsPrintProfileContainer.printProfileSettingsMainLayout
        val dataSyncSettingsMainLayout = viewBinding.settingsDataSyncContainer.dataSyncSettingsMainLayout
        val resetSettingsMainLayout = viewBinding.settingsResetContainer.resetSettingsMainLayout
        val posPrintSettingsMainLayout = viewBinding.settingsPosPrintProfileContainer.posPrintSettingsMainLayout

        // Holds one main layout per detail section so they can be shown or hidden as a group; the
        // order need not match the header list.
        settingsDetailsLayouts = listOf(
            generalSettingsMainLayout,
            displaySettingsMainLayout,
            printerSettingsMainLayout,
            weighingScaleSettingsMainLayout,
            scannerSettingsMainLayout,
            emailInvoiceSettingsMainLayout,
            printProfileSettingsMainLayout,
            dataSyncSettingsMainLayout,
            resetSettingsMainLayout,
            posPrintSettingsMainLayout,
        )

        generalSettingsLayout = viewBinding.settingsGeneralContainer.generalSettingsLayout
        variantSettingsLayout = viewBinding.settingsGeneralContainer.variantSettingsLayout
        displaySettingsLayout = viewBinding.settingsDisplayContainer.displaySettingsLayout
        printerSettingsLayout = viewBinding.settingsPrinterContainer.printerSettingsLayout
        printLanguagesSettingsLayout = viewBinding.settingsPrintProfileContainer.selectPrintLanguageLayout
        printLablesSettingsLayout = viewBinding.settingsPrintProfileContainer.printLabelLayout
        printCustomizeSettingsLayout = viewBinding.settingsPrintProfileContainer.selectCustomization
        printLabelView = viewBinding.settingsPrintProfileContainer.printLabelView
        printCustomizeView = viewBinding.settingsPrintProfileContainer.printCustomizeView
        emailInvoiceSettingsLayout = viewBinding.settingsEmailInvoiceContainer.emailInvoiceLayout
        paymentSettingsLayout = viewBinding.settingsPaymentContainer.paymentLayout
        cashDrawerSettingsLayout = viewBinding.settingsPrinterContainer.cashDrawerSettingsLayout
        cashDrawerView = viewBinding.settingsPrinterContainer.cashDrawerView
        receiptsCustomisationView = viewBinding.settingsPrinterContainer.receiptCustomisationView
        receiptsCustomisationSettingsLayout = viewBinding.settingsPrinterContainer.receiptCustomisationSettingsLayout
        printerProfileSettingsLayout = viewBinding.settingsPrintProfileContainer.printerProfileSettingsLayout
        printProfileRecylerView = viewBinding.settingsPrintProfileContainer.printProfile
        supportedPrinterSettingsLayout = viewBinding.settingsPrinterContainer.supportedPrinterSettingsLayout
        scannerSettingsLayout = viewBinding.settingsScannerContainer.scannerSettingsLayout
        supportedScannerSettingsLayout = viewBinding.settingsScannerContainer.supportedScannerSettingsLayout
        weighingScaleSettingsLayout = viewBinding.settingWeighingScaleContainer.weighingScaleSettingsLayout
        privacySecuritySettingsLayout = viewBinding.settingsPrivacySecurityContainer.privacySecuritySettingsLayout
        dataSyncSettingsLayout = viewBinding.settingsDataSyncContainer.dataSyncSettingsLayout
        helpFeedbackSettingsLayout = viewBinding.settingsDataSyncContainer.helpFeedbackSettingsLayout
        resetScaleSettingsLayout = viewBinding.settingsResetContainer.resetSettingsLayout
        posPrintProfileSettingsLayout = viewBinding.settingsPosPrintProfileContainer.posPrintSettingsLayout

        settingHeaders = settingsBuilder.buildSettingsHeaders()

        settingsHeaderAdapter =
            SettingsHeaderAdapter(requireActivity(), R.layout.settings_header_line_item, settingsBuilder.buildSettingsHeaders())
        viewBinding.settingsHeaderList.adapter = settingsHeaderAdapter

        val bundle = this.arguments

        if (bundle != null)
        {
            // Throws a NullPointerException when arguments exist but carry no "screenRedirected"
            // string, so every caller passing a bundle must set this key.
            screenDirected = bundle.getString("screenRedirected")!!
        }
        if (!AppSettings.isPortrait)
        {
            selectFirstSetting()
        }

        // Runs after selectFirstSetting, so in landscape the redirect overrides the default first
        // selection; in portrait this is the only initial selection.
        if (screenDirected == "selectPrinter")
        {
            // Sets a flag on the shared ProductHolder instance that outlives this fragment,
            // telling other screens that settings were reached through a printer redirect.
            ProductHolder.instance().setScreenRedirectedToSettings(true)
            // Index 2 must match the position of the printer header in the list from
            // buildSettingsHeaders; reordering the headers changes which setting a "selectPrinter"
            // redirect opens.
            viewBinding.settingsHeaderList.setSelection(2)

            showSelectedSetting(2)
        }

        // Labels are set from code through fetchString rather than fixed in the layouts, so every
        // section header gets its text in one place.
        initializeHeaderLabels()
    }

    private fun initializeHeaderLabels()
    {
        viewBinding.settingsGeneralContainer.generalSettingLabel.text = fetchString(R.string.general_settings)
        viewBinding.settingsDisplayContainer.displayLabel.text = fetchString(R.string.display)
        viewBinding.settingsPrinterContainer.printerLabel.text = fetchString(R.string.printer_settings)
        viewBinding.settingsPrinterContainer.cashDrawerLabel.text = fetchString(R.string.cash_drawer)
        viewBinding.settingsPrinterContainer.receiptPrintCustomizationLabel.text = fetchString(R.string.receipt_customisation)
        viewBinding.settingsPrinterContainer.supportedPrinterLabel.text = fetchString(R.string.supported_printers)
        viewBinding.settingWeighingScaleContainer.weighingScaleLabel.text = fetchString(R.string.weighing_scale_settings)
        viewBinding.settingsScannerContainer.scannerHeaderLabel.text = fetchString(R.string.scanner_settings)
        viewBinding.settingsScannerContainer.supportedScannerLabel.text = fetchString(R.string.supported_scanners)
        viewBinding.settingsEmailInvoiceContainer.emailSubjectBodyLabel.text = fetchString(R.string.email_invoice_subject_and_body)
        viewBinding.settingsDataSyncContainer.dataSyncHeaderLabel.text = fetchString(R.string.data_sync)
        viewBinding.settingsDataSyncContainer.helpFeedbackLabel.text = fetchString(R.string.help_feedback)
        viewBinding.settingsResetContainer.resetLabel.text = fetchString(R.string.reset)
        viewBinding.settingsPosPrintProfileContainer.posPrintProfileHeaderLabel.text = fetchString(R.string.pos_print_profile)
        viewBinding.settingsPrintProfileContainer.salesBillPrintProfileLabel.text = fetchString(R.string.sales_bill_print_profile)
        viewBinding.settingsPrintProfileContainer.printLanguageLabel.text = fetchString(R.string.print_language)
        viewBinding.settingsPrintProfileContainer.printLabelsLabel.text = fetchString(R.string.print_labels)
        viewBinding.settingsPrintProfileContainer.customizationLabel.text = fetchString(R.string.customization)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        // Removes the branding menu groups and the offline bill status item before super runs, so
        // this screen shows neither.
        BrandingContext.instance(brandingContext.applicationContext()).removeMenuGroups(menu)
        menu.removeItem(R.id.offlineBillStatus)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Selects the first header and shows its details; used only in landscape, where the header
     * list and detail pane are both visible.
     */
    private fun selectFirstSetting()
    {
        viewBinding.settingsHeaderList.setSelection(0)

        val position = 0

        showSelectedSetting(position)
    }

}
