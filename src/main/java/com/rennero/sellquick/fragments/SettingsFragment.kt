/*
 * Runs a settings screen with a list of headers and a detail area: picking a header hides the
 * shared detail panes and fills one pane with rows built from SettingsBuilder data. Each row
 * carries a "type|key" tag. Row clicks and switch changes go through invokeSettings to
 * invokeBasedOnType, which saves switches, opens text or radio dialogs, opens browser links or
 * opens custom dialogs. Saves write to both appSettings and AppPreferences unless the key waits
 * for a confirmation dialog, and postSaveOperations then applies side effects such as restarts,
 * analytics modes and peripheral refreshes. selectedPos, settingHeaders and a few flags tie the
 * row listeners to the currently shown pane. onCreate must run before onViewCreated, because the
 * views are wired to the repositories and builder fetched there.
 */
package com.rennero.sellquick.fragments

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.PaymentsRepository
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.androiddomain.repository.SalesRepository
import com.rennero.androiddomain.repository.ShoppingCartRepository
import com.rennero.androiddomain.repository.WeighingScaleRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.adapters.PrintDesignAdapter
import com.rennero.commonclient.factories.IntentFactory
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.library.BaseFragment
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.builder.SettingsBuilder
import com.rennero.sellquick.builder.SettingsHeaderModel
import com.rennero.sellquick.databinding.FragmentSettingsBinding
import com.rennero.sellquick.peripherallibrary.PrintGenerator
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext
import com.rennero.sellquick.registrationlibrary.db.StoreOperations
import com.rennero.sellquick.repository.ResetFunctionalities
import android.content.SharedPreferences
import android.view.Menu
import android.view.MenuInflater
import com.rennero.androiddomain.cart.ProductHolder
import androidx.lifecycle.ViewModelProviders
import com.rennero.commonclient.viewmodels.PaymentTerminalSettingsViewModel
import com.rennero.library.NetworkResult
import com.rennero.library.OptionsItem
import com.rennero.library.util.ViewUtils
import com.rennero.sellquick.adapters.AvailablePaymentTerminalsSettingsAdaptor
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import com.rennero.sellquick.builder.SettingItemViewModel
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import android.graphics.Color
import android.widget.Switch
import android.widget.TextView
import com.rennero.sellquick.databinding.SettingsLineItemBinding
import com.rennero.sellquick.peripherallibrary.PeripheralBinder
import com.rennero.commonclient.models.Kiosk
import org.jetbrains.anko.backgroundColor
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.factories.BarcodeFactory
import com.rennero.commonclient.utils.AppInspector
import com.rennero.sellquick.utils.ZAnalyticsUtil
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import com.rennero.sellquick.atslibrary.DialogType
import com.rennero.androidproductcollection.adapters.ProductGridAdapter
import com.rennero.commonclient.modals.CustomisePrintFragment
import com.rennero.commonclient.modals.PosPrintProfileFragment
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.commonclient.helpers.PrintToolHelper
import com.rennero.sellquick.RegisterTransitionActivity
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.settings.ReportIssue
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Calendar
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.rennero.commonclient.fragments.WebViewDialogFragment
import com.rennero.sellquick.databinding.SettingsHeaderLineItemBinding

/**
 * Settings Fragment
 */

class SettingsFragment : BaseFragment() {

    /**
     * Source of the domain repositories used below: payments, sales, cart, weighing scale,
     * categories, languages and payment vendors.
     */
    internal lateinit var domainContext: DomainContext
    /**
     * One of the two preference stores. Boolean saves write here and to AppPreferences; keys not
     * special-cased in getSwitchBoolean are read from here.
     */
    internal lateinit var appSettings: AppSettings
    /**
     * Supplies the settings builder, reset functions, activity context, session data and the
     * application context used for every AppPreferences call in this class.
     */
    internal lateinit var brandingContext: BrandingContext

    /**
     * Answers whether the stored printer supports a cash drawer, both for the switch value in
     * getSwitchBoolean and for greying out the cash drawer row.
     */
    private lateinit var printerRepository: PrinterRepository
    /**
     * Drives the header list. showSelectedSetting(Int) calls notifyDataSetChanged on it so getView
     * repaints the landscape highlight for the new selectedPos.
     */
    lateinit var settingsHeaderAdapter: SettingsHeaderAdapter
    /**
     * Produces the header list, the row data for every pane, and the sales re-sync used by
     * repostSalesDialog.
     */
    private lateinit var settingsBuilder: SettingsBuilder
    /**
     * Header models indexed by list position; showSettingsDetails and the adapter's getView both
     * look rows up here, so it has to match the adapter's list in size and order.
     */
    private var settingHeaders: MutableList<SettingsHeaderModel> = ArrayList()
    /**
     * The ten pane layouts that hideAllSettingDetails sets to GONE before a pane is shown;
     * lateinit, so it is only usable after onViewCreated.
     */
    private lateinit var settingsDetailsLayouts: List<LinearLayout>
    /**
     * Filled from the "screenRedirected" argument; the value "selectPrinter" makes onViewCreated
     * open the header at index 2 straight away.
     */
    private var screenDirected = ""
    /**
     * These four wrapper views are made visible only when appSettings.isZoho is false; their inner
     * row containers are filled in the same branches.
     */
    private lateinit var printLabelView: LinearLayout
    private lateinit var printCustomizeView: LinearLayout
    private lateinit var receiptsCustomisationView: LinearLayout
    private lateinit var cashDrawerView: LinearLayout
    /**
     * Horizontal list of print design samples, given a fresh PrintDesignAdapter by
     * createPrintDesignAdaper each time a print profile row is built.
     */
    private lateinit var printProfileRecylerView: RecyclerView
    private lateinit var printLablesSettingsLayout: LinearLayout
    private lateinit var printCustomizeSettingsLayout: LinearLayout
    private lateinit var posPrintProfileSettingsLayout: LinearLayout
    private lateinit var resetScaleSettingsLayout: LinearLayout

    /**
     * Row containers: displaySettingDetails clears each one and refills it with one inflated line
     * item per SettingItemViewModel.
     */
    private lateinit var scannerSettingsLayout: LinearLayout
    private lateinit var emailInvoiceSettingsLayout: LinearLayout
    private lateinit var printerSettingsLayout: LinearLayout
    private lateinit var printerProfileSettingsLayout: LinearLayout
    private lateinit var weighingScaleSettingsLayout: LinearLayout
    private lateinit var cashDrawerSettingsLayout: LinearLayout
    private lateinit var receiptsCustomisationSettingsLayout: LinearLayout
    private lateinit var displaySettingsLayout: LinearLayout
    private lateinit var dataSyncSettingsLayout: LinearLayout
    private lateinit var paymentSettingsLayout: LinearLayout
    private lateinit var helpFeedbackSettingsLayout: LinearLayout
    private lateinit var generalSettingsLayout: LinearLayout
    private lateinit var variantSettingsLayout: LinearLayout
    private lateinit var supportedScannerSettingsLayout: LinearLayout
    private lateinit var supportedPrinterSettingsLayout: LinearLayout
    private lateinit var printLanguagesSettingsLayout: LinearLayout
    private lateinit var privacySecuritySettingsLayout: LinearLayout
    /**
     * Set in onCreateView. The viewBinding getter goes through checkNotNull, so any access before
     * then throws IllegalStateException.
     */
    private var _viewBinding: FragmentSettingsBinding? = null
    private val viewBinding get() = checkNotNull(_viewBinding)
    /**
     * Index into settingHeaders of the pane on screen. showSettingsDetails updates it, the header
     * adapter uses it for highlighting, and printer-related switch changes redraw this pane
     * through it.
     */
    internal var selectedPos = 0
    /**
     * Label and stored integer for each orientation choice. getOrientationInt maps a label to its
     * integer and getOrientationValue maps back: "Landscape" is 0, "Portrait" is 1, "Auto" is
     * -100.
     */
    private val autoOrientation = Pair("Auto", -100)
    private val portrait = Pair("Portrait", 1)
    private val landscape = Pair("Landscape", 0)
    /**
     * Progress HUD that repostSalesDialog shows while sales are re-synced.
     */
    internal lateinit var spinner: Spinner
    lateinit var resetFunctionalities: ResetFunctionalities
    /**
     * Guards the configure_printer row so it sends at most one PRINTER_NAME_CODE transaction. The
     * guard is reset only when the stored printer becomes "A4 Printer" or "none".
     */
    private var refreshPrinterNameCalled= false

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Set when the live-stock warning flow starts and cleared by showWarningDialog once the value
     * is stored, so a second change cannot open another dialog while one is pending.
     */
    private var isLiveStockDialogShowing = false
    /**
     * Set by kioskModeInitializing when kiosk mode cannot be turned on. The switch listener checks
     * it right after invokeSettings returns, unchecks the switch and clears the flag.
     */
    private var isActionFailed = false
    /**
     * True only when arguments exist and hold a true "vendorPaymentsAvailable" boolean.
     */
    private var vendorPaymentsAvailable = false
    internal lateinit var appContext: AppContext
    private lateinit var paymentsRepository: PaymentsRepository
    private lateinit var shoppingCartRepository: ShoppingCartRepository
    private lateinit var registerStoreOperations: StoreOperations
    private lateinit var registerLibraryContext: RegistrationLibraryContext
    private lateinit var weighingScaleRepository: WeighingScaleRepository
    private lateinit var printGenerator: PrintGenerator
    var printDesignAdapter: PrintDesignAdapter? = null
    private lateinit var toast: CustomToast
    /**
     * Stays non-null once created, so kioskModeInitializing opens the authentication dialog at
     * most once for this fragment instance.
     */
    var authenticationFragment: AuthenticationFragment? = null
    private lateinit var intentFactory: IntentFactory
    private lateinit var salesRepository: SalesRepository
    private var supportActionBar: ActionBar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and can strip the activity's menu groups while
        // settings are shown.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).also { supportActionBar = it.supportActionBar }
        supportActionBar?.title = fetchString(R.string.title_activity_settings)
        brandingContext = BrandingContext.instance(requireActivity())
        appContext = AppContext.instance(activity)
        domainContext = appContext.domainContext()
        appSettings = brandingContext.appSettings()
        registerStoreOperations = brandingContext.registerLibraryContext().registrationKeyStoreOperations()
        // A missing bundle or a missing key both leave this false.
        vendorPaymentsAvailable =
            arguments != null && requireArguments().getBoolean("vendorPaymentsAvailable")
        paymentsRepository = domainContext.paymentsRepository()
        settingsBuilder = brandingContext.settingsItemBuilder()
        spinner = brandingContext.activityContext().nullSafeSpinner
        intentFactory = IntentFactory(activity)
        printerRepository = appContext.printerRepository()
        // The default shared preferences file of the application context.
        sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireActivity().applicationContext)
        weighingScaleRepository = domainContext.weighingScaleRepository()
        salesRepository = domainContext.salesRepository()
        registerLibraryContext = brandingContext.registerLibraryContext()
        shoppingCartRepository = domainContext.shoppingCartRepository()
        resetFunctionalities = brandingContext.resetFunctionalities()
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume, so the transaction below always goes through the
        // controller's current print generator.
        printGenerator = appContext.peripheralController().printGenerator()

        // This transaction asks the peripheral service for the printer list
        printGenerator.peripheralController.peripheralBinder().makeTransaction(
            PeripheralBinder.PRINTER_NAME_CODE,
            null
        )
    }


    /**
     * Stores the printer name reported for the local printer under CONFIGURED_PRINTER_NAME, which
     * the configure_printer row then shows as its summary.
     */
    fun refreshPrinterName(name: String){
        AppPreferences.putString(
            brandingContext.applicationContext(),
            "CONFIGURED_PRINTER_NAME",
            name
        )

        // Redraws only when the Printers pane is the selected one. settingHeaders is empty until
        // onViewCreated fills it, so a call before then throws IndexOutOfBoundsException.
        if(settingHeaders[selectedPos].name == "Printers"){
            initializePrinterSettings()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        _viewBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Created here, so the toast calls in dialogs and listeners assume the view has been
        // created.
        toast = CustomToast(requireContext())
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Hides the host activity's progress bar, which may still be showing from the previous
        // screen.
        brandingContext.activityContext().progressBar.visibility = View.GONE

        // In portrait only the header list is visible at first; showSelectedSetting(Int) later
        // hides the header and shows the detail area.
        if (AppSettings.isPortrait)
        {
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

        // Each of these main layouts is hidden by hideAllSettingDetails before a new pane is
        // shown, so a pane's own initializer only has to turn its layout on.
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

        // This list backs position lookups in showSettingsDetails and getView.
        settingHeaders = settingsBuilder.buildSettingsHeaders()

        // The adapter gets its own list from a second buildSettingsHeaders call, but getView reads
        // settingHeaders, so both calls must return the same headers in the same order.
        settingsHeaderAdapter =
            SettingsHeaderAdapter(requireActivity(), R.layout.settings_header_line_item, settingsBuilder.buildSettingsHeaders())
        viewBinding.settingsHeaderList.adapter = settingsHeaderAdapter

        val bundle = this.arguments

        if (bundle != null)
        {
            // The non-null assertion throws NullPointerException when an arguments bundle exists
            // without a "screenRedirected" string, so every caller that passes arguments must set
            // this key.
            screenDirected = bundle.getString("screenRedirected")!!
        }
        // Landscape shows the list and the detail side by side, so the first pane is opened at
        // once; portrait waits for a tap.
        if (!AppSettings.isPortrait)
        {
            selectFirstSetting()
        }

        // Position 2 is fixed here, so the pane opened is whatever header sits at index 2 of
        // settingHeaders. In portrait this call also swaps the header list for the detail area.
        if (screenDirected == "selectPrinter")
        {
            // Raises a flag on the ProductHolder singleton that shows this screen was opened
            // through the printer redirect.
            ProductHolder.instance().setScreenRedirectedToSettings(true)
            viewBinding.settingsHeaderList.setSelection(2)

            showSelectedSetting(2)
        }

        // Runs after the first pane has been opened; these calls only set header label texts, so
        // the order does not affect the rows.
        initializeHeaderLabels()
    }

    /**
     * Sets every section heading from string resources, so headings follow the app language
     * instead of fixed layout text.
     */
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
        // Strips the activity's menu groups and the offline bill status item before the base class
        // handles the menu.
        BrandingContext.instance(brandingContext.applicationContext()).removeMenuGroups(menu)
        menu.removeItem(R.id.offlineBillStatus)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Highlights the first header and opens its pane, as if the user had tapped row 0.
     */
    private fun selectFirstSetting()
    {
        viewBinding.settingsHeaderList.setSelection(0)

        val position = 0

        showSelectedSetting(position)
    }

    /**
     * Dispatches on the header's name string. A name not listed here hides every tracked pane and
     * shows nothing, so names coming from buildSettingsHeaders must match these literals exactly.
     */
    fun showSelectedSetting(selectedSetting: SettingsHeaderModel) {
        hideAllSettingDetails()
        when(selectedSetting.name){
            "General" -> initializeGeneralSettings()
            "Display" -> initializeDisplaySettings()
            "Scanners" -> initializeScannerSettings()
            "Weighing Scales" -> initializeWeighingScaleSettings()
            "Printers" -> initializePrinterSettings()
            "Print Profile" -> initializePrinterProfileSettings()
            "Email Invoice" -> initializeEmailInvoiceSettings()
            "Payments" -> initializePaymentsSettings()
            "Privacy and Security" -> initializePrivacySecuritySettings()
            "Data and Sync" -> initializeDataSyncSettings()
            "Reset" -> initializeResetSettings()
            "Pos Print Profile" -> initializePosPrintProfileSettings()
        }
    }

    /**
     * Wires the payment terminal pane to its view model: two observers redraw the pane, and the
     * refresh controls ask the view model to fetch terminals again.
     */
    private fun initializePaymentTerminalSettings() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so repeated calls
        // get the same instance and its terminal lists survive redraws of the pane.
        val paymentTerminalSettingsViewModel by lazy {
            ViewModelProviders.of(this).get(
                PaymentTerminalSettingsViewModel::class.java
            )
        }

        // Seeds the view model's network error flag from current connectivity, before any fetch
        // result is known.
        paymentTerminalSettingsViewModel.setNetWorkErrorOccurred(!appSettings.isInternetConnected)

        initializePaymentTerminalSettingsUI()

        // The network error screen's button offers one "Refresh" option. When offline it only
        // shows an error toast and does not start a fetch.
        viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.primaryButton
            .setMoreOptions(listOf(OptionsItem("Refresh")), childFragmentManager) {
                if(!appSettings.isInternetConnected){
                    toast?.errorToast(fetchString(R.string.terminal_api_network_error_msg))
                    return@setMoreOptions
                }
                paymentTerminalSettingsViewModel.fetchAllPaymentTerminals(domainContext)
            }

        // Starts the first fetch; the observers registered below then react to the loading, error
        // or success states it produces.
        doInitialTerminalFetch(paymentTerminalSettingsViewModel)

        val allPaymentTerminals =
            paymentTerminalSettingsViewModel.getAllPaymentTerminals()
        // Handles each fetch state. Loading swaps the refresh button for a progress indicator.
        // Error restores the button, shows the offline screen only for the message
        // "network_unavailable" and toasts any other message. Success drops a selection that is no
        // longer listed and redraws the list.
        allPaymentTerminals.observe(viewLifecycleOwner
        ) { result: NetworkResult<List<PaymentTerminal>> ->
            val selectedPaymentTerminal =
                paymentTerminalSettingsViewModel.getSelectedPaymentTerminal().value

            if (result is NetworkResult.Loading) {
                showLoadingProgressBar(true)
            }
            if (result is NetworkResult.Error) {
                showLoadingProgressBar(false)

                refreshNetworkUnavailableError(
                    result.message == "network_unavailable",
                    selectedPaymentTerminal
                )

                if (result.message != "network_unavailable") {
                    result.message?.let {
                        toast?.errorToast(it)
                    }
                }
            }
            if (result is NetworkResult.Success<List<PaymentTerminal>>) {
                showLoadingProgressBar(false)

                if(selectedPaymentTerminal != null){
                    // Example: selected terminal id 7 and fetched ids 3 and 5 give an empty
                    // result, so the selection is cleared. A null data list also counts as empty.
                    val results = result.data?.filter { it.id == selectedPaymentTerminal.id }
                    if(results.isNullOrEmpty()) {
                        paymentTerminalSettingsViewModel.setSelectedPaymentTerminal(null)
                    }
                } else{
                    // Setting null again when nothing is selected still notifies the selection
                    // observer, which redraws the selected-terminal area and the list.
                    paymentTerminalSettingsViewModel.setSelectedPaymentTerminal(null)
                }
                refreshAvailablePaymentTerminalsList(paymentTerminalSettingsViewModel)
                refreshNetworkUnavailableError(false)
            }
        }

        val selectedPaymentTerminal =
            paymentTerminalSettingsViewModel.getSelectedPaymentTerminal()
        // Every selection change redraws the connected-terminal card, rebuilds the available list
        // without the selected terminal, and re-checks the offline state using the stored network
        // flag.
        selectedPaymentTerminal.observe(viewLifecycleOwner) { paymentTerminal: PaymentTerminal? ->
            refreshSelectedPaymentTerminal(paymentTerminal)
            refreshAvailablePaymentTerminalsList(paymentTerminalSettingsViewModel)
            refreshNetworkUnavailableError(
                paymentTerminalSettingsViewModel.netWorkErrorOccurred(),
                paymentTerminal
            )
        }

        // Manual refresh; unlike the error screen's option, it does not check connectivity first.
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsRefreshButton.setOnClickListener {
            paymentTerminalSettingsViewModel.fetchAllPaymentTerminals(domainContext)
        }
        viewBinding.settingsPaymentTerminalContainer
            .paymentTerminalSettingsConnectedTerminalDisconnectButton.setOnClickListener {
                // Disconnecting only clears the selection in the view model; the selection
                // observer then puts the terminal back into the available list.
                paymentTerminalSettingsViewModel.setSelectedPaymentTerminal(null)
            }
    }

    /**
     * Acts only when the latest fetch result is Success. It lists every fetched terminal except
     * the selected one, for example terminals 1, 2 and 3 with 2 selected give 1 and 3.
     */
    private fun refreshAvailablePaymentTerminalsList(viewModel: PaymentTerminalSettingsViewModel) {
        val allPaymentTerminalsData = viewModel.getAllPaymentTerminals().value
        val filteredPaymentTerminalList: MutableList<PaymentTerminal> = ArrayList()
        if (allPaymentTerminalsData is NetworkResult.Success<List<PaymentTerminal>>) {
            val selectedPaymentTerminalData = viewModel.getSelectedPaymentTerminal().value
            for (paymentTerminal in allPaymentTerminalsData.data ?: emptyList<PaymentTerminal>()) {
                if (selectedPaymentTerminalData == null || paymentTerminal.id != selectedPaymentTerminalData.id) {
                    filteredPaymentTerminalList.add(paymentTerminal)
                }
            }
            val availablePaymentTerminalsRecyclerView =
                viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsList
            // The adapter is created on the first successful redraw and then only updated, so its
            // click callback keeps the view model passed on that first call.
            if (availablePaymentTerminalsRecyclerView.adapter == null) {
                availablePaymentTerminalsRecyclerView.adapter =
                    AvailablePaymentTerminalsSettingsAdaptor(
                        filteredPaymentTerminalList,
                        object : AvailablePaymentTerminalsSettingsAdaptor.LineItemOnClick {
                            // A tapped terminal becomes the selection only after the user confirms
                            // the dialog; cancelling changes nothing.
                            override fun paymentTerminalSelected(paymentTerminal: PaymentTerminal) {
                                // Ask before switching to another terminal
                                showSelectNewTerminalConfirmation {
                                    viewModel.setSelectedPaymentTerminal(paymentTerminal)
                                }
                            }
                        }
                    )
            } else {
                (availablePaymentTerminalsRecyclerView.adapter as AvailablePaymentTerminalsSettingsAdaptor).updateAvailablePaymentTerminals(
                    filteredPaymentTerminalList
                )
            }
            // An empty filtered list, whether nothing was fetched or the only terminal is the
            // selected one, hides the list and shows the no-terminals text.
            if (filteredPaymentTerminalList.isEmpty()) {
                showPaymentTerminalPageInfoText(
                    fetchString(R.string.no_terminals_available_zakya_desc)
                )
            } else {
                hidePaymentTerminalPageInfoText()
            }
        }
    }

    /**
     * Offline with nothing selected shows the full network error screen. Offline with a selection
     * keeps the card and shows an offline message in place of the list. Online hides the error
     * screen and shows the list heading.
     */
    private fun refreshNetworkUnavailableError(
        networkErrorOccurred: Boolean,
        selectedTerminal: PaymentTerminal? = null
    ) {
        if (networkErrorOccurred) {
            if(selectedTerminal == null) {
                showNetworkUnavailableScreen()
            } else{
                showPaymentTerminalPageInfoText(
                    fetchString(R.string.you_seem_to_be_offline_msg)
                )
            }
        } else {
            hideNetworkUnavailableScreen()
        }
    }

    private fun showNetworkUnavailableScreen() {
        // ViewUtils supplies showView and hideView as extensions, so the with block is needed to
        // call them on the view.
        with(ViewUtils) { viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.root.showView() }
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsHeadingLayout
            .visibility = View.GONE
    }

    private fun hideNetworkUnavailableScreen() {
        with(ViewUtils) { viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.root.hideView() }
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsHeadingLayout
            .visibility = View.VISIBLE
    }

    /**
     * Shows a connect confirmation and runs onPositive only when the positive button is pressed;
     * the negative button just closes the dialog.
     */
    fun showSelectNewTerminalConfirmation(onPositive : () -> Unit) {
        val confirmationDialog = MaterialDialog.Builder(requireActivity())
            .title(fetchString(R.string.connect_terminal))
            .content(fetchString(R.string.connect_new_terminal_conformation_desc))
            .positiveText(fetchString(R.string.connect))
            .negativeText(fetchString(R.string.cancel))
            .onPositive(MaterialDialog.SingleButtonCallback { _, _ -> onPositive() })
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorAccent)
            .show()
        // The action buttons exist only after show(), so caps are switched off after the dialog is
        // built.
        val actionBtn = confirmationDialog.getActionButton(DialogAction.POSITIVE)
        actionBtn?.isAllCaps = false

        val cancelBtn = confirmationDialog.getActionButton(DialogAction.NEGATIVE)
        cancelBtn?.isAllCaps = false
    }

    /**
     * With a terminal, shows its name and tid in the connected card, hides the card's divider and
     * retitles the list as other terminals. With null, hides the card and uses the plain
     * available-terminals title.
     */
    private fun refreshSelectedPaymentTerminal(selectedPaymentTerminal: PaymentTerminal?) {
        if (selectedPaymentTerminal != null) {
            viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsConnectedTerminalContainer
                .visibility = View.VISIBLE
            val selectedTerminalBinding = viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsSelectedTerminal

            selectedTerminalBinding.paymentTerminalLineItemTerminalName.text =
                selectedPaymentTerminal.name
            selectedTerminalBinding.paymentTerminalLineItemTerminalId.text = getString(
                R.string.payment_terminal_tid_with_brackets, selectedPaymentTerminal.tid
            )
            selectedTerminalBinding.paymentTerminalLineItemDivider.visibility = View.GONE

            viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsHeading.text =
                fetchString(R.string.other_available_terminals)
        } else {
            viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsConnectedTerminalContainer
                .visibility = View.GONE
            viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsHeading.text =
                fetchString(R.string.available_terminals)
        }
    }

    /**
     * Hides the terminal list and shows the message in its place; hidePaymentTerminalPageInfoText
     * reverses both.
     */
    private fun showPaymentTerminalPageInfoText(message: String?) {
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsList.visibility =
            View.GONE
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsNoTerminalFoundText.visibility =
            View.VISIBLE
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsNoTerminalFoundText.text =
            message
    }

    /**
     * The refresh button and its progress indicator are swapped, so exactly one of them is
     * visible.
     */
    private fun showLoadingProgressBar(shouldShow: Boolean) {
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsRefreshButtonLoading.visibility = if (shouldShow) View.VISIBLE else View.GONE
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsRefreshButton.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    private fun doInitialTerminalFetch(model: PaymentTerminalSettingsViewModel) {
        model.fetchAllPaymentTerminals(domainContext)
    }

    /**
     * Makes the terminal pane visible and fills the offline error layout's heading, description
     * and image from resources.
     */
    private fun initializePaymentTerminalSettingsUI() {
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsMainLayout.visibility = View.VISIBLE
        viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.errorHeading.text = fetchString(R.string.no_network_connection)
        viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.errorDescription.text = fetchString(R.string.you_seem_to_be_offline_msg)
        viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.errorImage.setImageResource(R.drawable.ic_offline_icon)
    }

    private fun hidePaymentTerminalPageInfoText() {
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsList.visibility = View.VISIBLE
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsNoTerminalFoundText.visibility = View.GONE
    }

    private fun initializeGeneralSettings() {
        // Must follow hideAllSettingDetails, which showSelectedSetting calls first, so that only
        // this pane is visible.
        viewBinding.settingsGeneralContainer.generalSettingsMainLayout.visibility = View.VISIBLE;
        val generalSettingsData: List<SettingItemViewModel> = settingsBuilder.buildGeneralSettingsData()
        displaySettingDetails(generalSettingsData, generalSettingsLayout)

        // Variant settings are kept hidden.
        variantSettingsLayout.visibility = View.GONE
        viewBinding.settingsGeneralContainer.variantSettingsLabel.visibility = View.GONE
    }

    private fun initializeDisplaySettings() {
        viewBinding.settingsDisplayContainer.displaySettingsMainLayout.visibility = View.VISIBLE
        val displaySettingsData: List<SettingItemViewModel> = settingsBuilder.buildDisplaySettingsData()

        displaySettingDetails(displaySettingsData, displaySettingsLayout)
    }

    /**
     * Fills the printer pane in order: main printer rows, then cash drawer and receipt
     * customisation rows when isZoho is false, then the supported-printers rows.
     */
    private fun initializePrinterSettings() {
        viewBinding.settingsPrinterContainer.printerSettingsMainLayout.visibility = View.VISIBLE;
        var printerSettingsData: List<SettingItemViewModel> = settingsBuilder.buildPrinterSettingsData()
        displaySettingDetails(printerSettingsData, printerSettingsLayout)
        // Both wrapper views are set visible here and nowhere set back to GONE in this class, so
        // they keep their layout visibility when this branch is skipped.
        if (!appSettings.isZoho) {
            cashDrawerView.visibility = View.VISIBLE
            receiptsCustomisationView.visibility = View.VISIBLE

            val cashDrawerSettingData = settingsBuilder.buildCashDrawerSettingData()
            displaySettingDetails(cashDrawerSettingData, cashDrawerSettingsLayout)

            var receiptsCustomisationSettingData = settingsBuilder.buildReceiptsPrintCustomisationSettings()
            displaySettingDetails(receiptsCustomisationSettingData, receiptsCustomisationSettingsLayout)
        }
        printerSettingsData = settingsBuilder.buildSupportedPrinterSettingsData()
        displaySettingDetails(printerSettingsData, supportedPrinterSettingsLayout)
    }

    /**
     * Hides other panes itself because callCustomDialog also reaches it for
     * "gobill_print_customisation", outside showSelectedSetting; selectedPos is not changed on
     * that path.
     */
    private fun initializePrinterProfileSettings() {
        hideAllSettingDetails()
        viewBinding.settingsPrintProfileContainer.printProfileSettingsMainLayout.visibility = View.VISIBLE
        var printerProfileSettingsData: List<SettingItemViewModel> = settingsBuilder.buildSupportedPrintProfileSettingsData()
        displaySettingDetails(printerProfileSettingsData, printerProfileSettingsLayout)
        // The same variable is reused for the print language rows after the profile rows have been
        // added to their own container.
        printerProfileSettingsData = settingsBuilder.buildSupportedPrintLanguagesSettingsData()
        displaySettingDetails(printerProfileSettingsData, printLanguagesSettingsLayout)

        if (!appSettings.isZoho) {
            printLabelView.visibility = View.VISIBLE
            printCustomizeView.visibility = View.VISIBLE

            val printLablesSettingsData = settingsBuilder.buildPrintLablesSettingsData()
            displaySettingDetails(printLablesSettingsData, printLablesSettingsLayout)
            val printCustomizeSettingsData = settingsBuilder.buildPrintCustomizationSettingsData()
            displaySettingDetails(printCustomizeSettingsData, printCustomizeSettingsLayout)
        }

    }

    private fun initializeEmailInvoiceSettings() {
        viewBinding.settingsEmailInvoiceContainer.emailInvoiceSettingsMainLayout.visibility = View.VISIBLE
        val emailInvoiceSettingsData: List<SettingItemViewModel> = settingsBuilder.buildInvoiceSettingsData()
        displaySettingDetails(emailInvoiceSettingsData, emailInvoiceSettingsLayout)
    }

    /**
     * When no vendor payment exists, the pane header is hidden and rows from
     * buildNoVendorPaymentSettingsData are shown instead.
     */
    private fun initializePaymentsSettings() {
        viewBinding.settingsPaymentContainer.paymentSettingsMainLayout.visibility = View.VISIBLE
        if (!paymentsRepository.hasVendorPayment()) {
            viewBinding.settingsPaymentContainer.paymentLayoutHeader.visibility = View.GONE
            val paymentSettingsData: List<SettingItemViewModel> = settingsBuilder.buildNoVendorPaymentSettingsData()
            displaySettingDetails(paymentSettingsData, paymentSettingsLayout)
        } else {
            paymentsRepository.vendorPaymentsByGroups().entries.forEach { entry ->
                run {
                    val payments: List<Payment> = entry.value
                    if (payments.size > 0) {
                        payments.forEach { vendorPayment ->
                            domainContext.paymentVendorRepository()?.findVendor(vendorPayment.vendorCode)
                        }

                    }

                }
            }
        }
    }

    private fun initializeScannerSettings() {
        viewBinding.settingsScannerContainer.scannerSettingsMainLayout.visibility = View.VISIBLE;
        // The scanner pane has two row groups: the configurable scanner rows, then the
        // supported-scanners rows.
        var scannerSettingsData: List<SettingItemViewModel> = settingsBuilder.buildScannerSettingsData()

        displaySettingDetails(scannerSettingsData, scannerSettingsLayout)
        scannerSettingsData = settingsBuilder.buildSupportedScannerSettingsData()

        displaySettingDetails(scannerSettingsData, supportedScannerSettingsLayout)
    }

    private fun initializeWeighingScaleSettings() {
        viewBinding.settingWeighingScaleContainer.weighingScaleSettingsMainLayout.visibility = View.VISIBLE
        // Without an available weighing scale no rows are built and only the no-scale message is
        // shown.
        if (weighingScaleRepository.isWeighingScaleAvailable()) {
            val weighingScaleData = settingsBuilder.buildWeighingScaleSettingsData()
            displaySettingDetails(weighingScaleData, weighingScaleSettingsLayout)
        } else {
            viewBinding.settingWeighingScaleContainer.noWeighingScaleAvailable.visibility = View.VISIBLE
        }
    }

    private fun initializePrivacySecuritySettings() {
        viewBinding.settingsPrivacySecurityContainer.privacySecuritySettingsMainLayout.visibility = View.VISIBLE;
        val privacySecuritySettingsData: List<SettingItemViewModel> = settingsBuilder.buildPrivacySecuritySettingsData()
        displaySettingDetails(privacySecuritySettingsData, privacySecuritySettingsLayout)
    }

    /**
     * The data sync pane also holds the help and feedback rows, filled right after the sync rows.
     */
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

    /**
     * Fills the POS print profile pane from the builder's profile selection rows.
     */
    private fun initializePosPrintProfileSettings() {
        viewBinding.settingsPosPrintProfileContainer.posPrintSettingsMainLayout.visibility =
            View.VISIBLE

        val posPrintProfileSettings = settingsBuilder.buildPosProfileSelection()
        displaySettingDetails(posPrintProfileSettings, posPrintProfileSettingsLayout)

    }

    /**
     * Hides each pane listed in settingsDetailsLayouts; since that list is lateinit, calling this
     * before onViewCreated throws.
     */
    fun hideAllSettingDetails() {
        for (layout in settingsDetailsLayouts) {
            layout.visibility = View.GONE
        }
    }

    /**
     * Rebuilds a row container from scratch: each setting becomes one inflated line item with a
     * heading, an optional summary, an optional switch and click and checked-change listeners, and
     * the row is then greyed out where its tag's rules say so.
     */
    private fun displaySettingDetails(
        settingsData: List<SettingItemViewModel>,
        layout: LinearLayout
    ) {
        // Clearing first makes repeated calls redraw the pane instead of appending duplicate rows.
        layout.removeAllViews()
        for (setting in settingsData) {
            // Inflated without a parent; the row gets its layout params when addView adds it
            // below.
            val settingsViewBinding = SettingsLineItemBinding.inflate(layoutInflater, null, false)
            val settingItemHeading = settingsViewBinding.settingItemHeading
            val settingItemSummary = settingsViewBinding.settingItemSummary
            val settingItemSwitch = settingsViewBinding.settingItemSwitch
            settingItemHeading.text = setting.heading
            settingItemSummary.text = setting.summary
            // Blank or whitespace-only summaries are hidden, so such rows show only their heading.
            settingItemSummary.visibility =
                if (setting.summary.trim() == "") View.GONE else View.VISIBLE

            // Rows of any other type hide the switch and take clicks on the whole row; switch rows
            // keep the switch.
            if ("switch" != setting.type) {
                settingsViewBinding.switchLayout.visibility = View.GONE
                settingsViewBinding.root.isClickable = true
                settingsViewBinding.root.isFocusable = true
            }

            // The stored value is set before the checked-change listener exists, so this initial
            // state is not treated as a user change and is not saved again.
            val booleanValue = getSwitchBoolean(setting.tag)
            settingItemSwitch.isChecked = booleanValue

            // Row tag has the form "type|key"; getSplitFromTag splits it again
            settingsViewBinding.root.tag = "${setting.type}|${setting.tag}"

            // setOnClickListener marks the row clickable, so the isClickable check below only
            // stops rows that disableViewBasedOnTagValue later greys out.
            settingsViewBinding.root.setOnClickListener {
                if (settingsViewBinding.root.isClickable) {
                    // A click on a switch row flips the switch in code, and that flip fires the
                    // checked-change listener below, which saves the setting.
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

            // Every change, whether from the user or from code, is saved through invokeSettings
            // with the new state. The listener then redraws the selected pane for the printer
            // switches, updates the category repository's favourite state, and undoes a failed
            // kiosk change.
            settingItemSwitch.setOnCheckedChangeListener { _, isChecked ->
                invokeSettings(
                    settingsViewBinding.root.tag!!.toString(), settingItemHeading.text.toString(), isChecked
                )
                // Switching the printer or the gobill print option changes which dependent rows
                // are enabled, so the selected pane is rebuilt from stored values.
                if (getSplitFromTag(settingsViewBinding.root.tag.toString())[1]
                    == "enable_printer" || getSplitFromTag(
                        settingsViewBinding.root.tag.toString()
                    )[1] == "gobill_print"
                ) {
                    showSelectedSetting(selectedPos)
                }
                // The non-null assertion throws if the domain context has no category repository.
                if (getSplitFromTag(settingsViewBinding.root.tag!!.toString())[1] == "display_favorite_category") {
                    domainContext.categoryRepository()!!.updateFavouriteState(isChecked)
                }
                // isActionFailed is set synchronously inside invokeSettings when kiosk mode cannot
                // start, so unchecking here puts the switch back to off.
                if (isActionFailed) {
                    settingItemSwitch.isChecked = false
                    isActionFailed = false
                }
            }

            // Print profile rows build the sample design list, once per row, and are added without
            // dividers; the check reads the first item's tag, so it applies to the whole list.
            if (settingsData[0].tag == "selected_print_profile_model") {
                createPrintDesignAdaper()
            }
            layout.addView(settingsViewBinding.root)
            if (settingsData[0].tag != "selected_print_profile_model") {
                addSettingsDivider(layout)
            }
            // Runs after the listeners are attached, so disabling a checked switch fires its
            // listener with false and stores false for that key.
            disableViewBasedOnTagValue(setting.tag, settingsViewBinding, settingItemSwitch)
        }
    }

    /**
     * Reached from row clicks here and from the companion onSettingClick. Saving happens only
     * through the checked-change listener, so a switch row is saved once per click.
     */
    private fun invokeSwitchSettings(
        summary: TextView,
        s: Switch,
        settingsLineItem: View,
        heading: TextView
    ) {
        // Flips the switch in code; the checked-change listener then calls invokeSettings once.
        s.isChecked = !s.isChecked
    }

    /**
     * Applies per-tag display rules from stored preferences: greys out rows whose prerequisites
     * are missing, rewrites some headings and summaries, and for configure_printer binds the print
     * service and may request the printer name.
     */
    private fun disableViewBasedOnTagValue(
        tag: String,
        settingsLineItem: SettingsLineItemBinding,
        settingSwitch: Switch
    ) {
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

        // Tags not listed here keep the state displaySettingDetails gave them.
        when (tag) {
            "enable_printer" -> when {
                // printer_mode is compared case-sensitively with the server mode label; server
                // mode or no chosen printer disables the printer switch.
                printerMode.equals(getString(R.string.print_mode_server)) -> {
                    disableSwitchSettingLineItem(settingsLineItem, settingSwitch)
                }

                printerName.equals("none", ignoreCase = true) -> {
                    disableSwitchSettingLineItem(settingsLineItem, settingSwitch)
                }
            }

            "enable_cash_drawer" -> {
                // The cash drawer switch stays enabled only when the printer switch is on and the
                // stored printer supports a drawer.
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
                    // The heading names the chosen scale, for example "Enable scale" plus " " plus
                    // "ScaleX"; with "none" it shows the generic text and the switch is disabled.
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
                // The customisation row is usable only while the gobill_print preference is true.
                if(!isGoBillPrintEnabled) {
                    disableSwitchSettingLineItem(
                        settingsLineItem,
                        settingSwitch
                    )
                }
            }
            "configure_weighing_scale" -> {
                // There is nothing to configure for "A4 Printer" or "none"; any other scale name
                // makes the row clickable.
                if (scaleName.equals("A4 Printer", ignoreCase = true) || scaleName.equals("none", ignoreCase = true)) {
                    disableSettingsLineItem(settingsLineItem)
                }
                else{
                    settingsLineItem.root.isClickable = true
                    settingsLineItem.root.isFocusable = true
                }
            }

            "printer_name" -> {
                // In server mode the printer choice row is greyed out; a missing printer changes
                // the summary into a prompt to pick a printer brand.
                if (printerMode.equals(getString(R.string.print_mode_server)))
                    disableSettingsLineItem(settingsLineItem)
                if (printerName.equals("none", ignoreCase = true)) {
                    settingsLineItem.settingItemSummary.text =
                        fetchString(R.string.select_printer_brand)
                }
            }

            "configure_printer" -> {
                // Server mode greys out the row. "A4 Printer" or "none" clears the stored
                // configured name and resets the request guard. Any other printer binds the print
                // service and shows either the stored configured name or the plain printer name.
                if (printerMode.equals(getString(R.string.print_mode_server))) {
                    disableSettingsLineItem(settingsLineItem)
                } else if (printerName.equals("A4 Printer", ignoreCase = true) || printerName.equals(
                        "none", ignoreCase = true
                    )
                ) {
                    // Clearing this name means a later switch to a real printer starts again
                    // without a configured name and requests one.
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
                    // The controller gets the printer name before the print call is bound, so the
                    // service is bound for this printer.
                    appContext.peripheralController().setLocalPrinterName(printerName)
                    val printGenerator: PrintGenerator = appContext.peripheralController().printGenerator()
                    val peripheralBinder: PeripheralBinder =
                        printGenerator.peripheralController.peripheralBinder()
                    peripheralBinder.updatePeripheralLibInterface(
                        appContext.commonClientController()
                    )
                    printGenerator.bindPrintCallToService()
                    val configuredPrinterName = AppPreferences.getString(
                        brandingContext.applicationContext(),
                        "CONFIGURED_PRINTER_NAME",
                        ""
                    )
                    // With no configured name yet, the name is requested once through the binder.
                    // For example, printer_name "X" and no configured name show "X" and send one
                    // request; a later refreshPrinterName("Y") redraws the Printers pane showing
                    // "Y".
                    if (configuredPrinterName.isNullOrEmpty()) {
                        if (!refreshPrinterNameCalled) {
                            refreshPrinterNameCalled = true
                            printGenerator.peripheralController.peripheralBinder()
                                .makeTransaction(PeripheralBinder.PRINTER_NAME_CODE, null)
                        }
                    } else {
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
                // E-mail inclusion only applies when usage statistics or crash reporting is on;
                // with both off it is stored as false and its switch is disabled.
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
     * Greys the heading with a fixed colour and makes the row unclickable, so both row click paths
     * return early for it.
     */
    private fun disableSettingsLineItem(settingsLineItem: SettingsLineItemBinding) {
        settingsLineItem.settingItemSummary.isEnabled = false
        settingsLineItem.settingItemHeading.isEnabled = false
        settingsLineItem.settingItemHeading.setTextColor(Color.parseColor("#C2C2C2"))
        settingsLineItem.root.isClickable = false
        settingsLineItem.root.isFocusable = false
    }

    private fun disableSwitchSettingLineItem(settingsLineItem: SettingsLineItemBinding, s: Switch) {
        s.isEnabled = false
        s.isClickable = false
        s.isFocusable = false
        // With the listener already attached, this fires it when the switch was on, storing false
        // for the row's key.
        s.isChecked = false
        disableSettingsLineItem(settingsLineItem)
    }

    private fun availablePrinters(): List<String> {
        return listOf("A4 Printer")
    }

    /**
     * Reads a switch's stored state from AppPreferences for the listed keys, each with its own
     * default; any other key comes from appSettings.
     */
    private fun getSwitchBoolean(tag: String): Boolean {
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
                // The cash drawer shows as on only when all three hold. For example, printer on
                // and drawer on but a printer without drawer support gives false.
                val isPrinterEnabled =
                    AppPreferences.getBoolean(
                        brandingContext.applicationContext(),
                        "enable_printer",
                        false
                    )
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
                // A stored true for the drawer alone is not enough to show it checked.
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

    /**
     * Wraps a one-pixel line, full width, in a horizontal layout and appends it under the last
     * row.
     */
    private fun addSettingsDivider(layout: LinearLayout) {
        val dividerLayout = LinearLayout(activity)
        dividerLayout.orientation = LinearLayout.HORIZONTAL
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dividerLayout.layoutParams = params
        val dividerView = View(activity)
        dividerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            1
        )
        dividerView.backgroundColor = Color.parseColor("#E2E8F3")
        dividerLayout.addView(dividerView)
        layout.addView(dividerLayout)
    }

    internal fun showSelectedSetting(
        adapterPosition: Int
    ) {
        // Negative positions, for example from a list with no selection, are ignored.
        if (adapterPosition < 0)
            return
        // In portrait the header list and detail area swap, and the toolbar home button is set to
        // go back rather than act as home.
        if (AppSettings.isPortrait) {
            viewBinding.settingsDetailLayout.visibility = View.VISIBLE
            viewBinding.settingsHeader.visibility = View.GONE
            brandingContext.activityContext().navigationWrapper.shouldGoBackOnHomePress(
                true,
                brandingContext.activityContext().toolbar
            )
        }
        showSettingsDetails(adapterPosition)
        // Repaints the header list so the highlight moves to the new selectedPos.
        settingsHeaderAdapter.notifyDataSetChanged()
    }

    /**
     * settingHeaders[position] throws for a position at or past its size. selectedPos is updated
     * only after the pane is built, so during the build it still holds the previous index.
     */
    private fun showSettingsDetails(position: Int) {
        showSelectedSetting(settingHeaders[position])
        selectedPos = position
    }

    private fun saveBooleanPreference(tag: String, dataToSave: Boolean) {
        // Writes both stores, so readers of either see the new value.
        appSettings.setBooleanPreference(tag, dataToSave)
        AppPreferences.putBoolean(brandingContext.applicationContext(), tag, dataToSave)
    }

    /**
     * Public entry used by dialogs to store a string setting along with its side effects.
     */
    fun saveToPreference(tag: String, dataToSave: String) {
        saveStringPreference(tag, dataToSave)
    }

    private fun saveStringPreference(tag: String, dataToSave: String) {
        // Keys that need confirmation are not stored here; their branch in postSaveOperations
        // stores them once the user confirms.
        if (!performStoreOperationAfterConfirmation(tag)) {
            appSettings.setStringPreference(tag, dataToSave)
            AppPreferences.putString(brandingContext.applicationContext(), tag, dataToSave)
        }
        postSaveOperations(tag, null, dataToSave)
    }

    private fun getOrientationInt(orientation: String): Int {
        // Case-insensitive; unknown labels fall back to portrait. For example "AUTO" gives -100
        // and "something" gives 1.
        return when {
            orientation.equals(autoOrientation.first, true) -> autoOrientation.second
            orientation.equals(landscape.first, true) -> landscape.second
            else -> portrait.second
        }
    }

    private fun saveSwitchSetting(key: String, status: Boolean) {
        if (!performStoreOperationAfterConfirmation(key)) {
            // Confirmation keys are skipped here just as in saveStringPreference;
            // postSaveOperations always runs with the new state.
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
     * Non-switch row clicks use the default false, which only switch tags read.
     */
    private fun invokeSettings(tag: String, title: String, toggleStatus: Boolean = false) = invokeBasedOnType(tag, title, toggleStatus)

    // Applies the side effects of a preference that has just been saved.
    fun postSaveOperations(key: String, booleanDataToSave: Boolean?, stringDataToSave: String?) {
        // Keys with no branch have no side effect beyond the save already done.
        when (key) {
            "share_usage_statistics",
            "enable_crash_reporting",
            "include_email_address" -> {
                val mShareUsageStatistics = AppPreferences.getBoolean(
                    appContext.applicationContext(),
                    "share_usage_statistics",
                    false
                )
                val mEnableCrashReporting = AppPreferences.getBoolean(
                    appContext.applicationContext(),
                    "enable_crash_reporting",
                    false
                )
                val mIncludeEmailAddress = AppPreferences.getBoolean(
                    appContext.applicationContext(),
                    "include_email_address",
                    false
                )
                // Each combination of usage statistics, crash reporting and e-mail inclusion
                // chooses one analytics mode. With both of the first two off, e-mail inclusion is
                // forced false and tracking is disabled whatever its value.
                if (mShareUsageStatistics == true && mEnableCrashReporting == true && mIncludeEmailAddress == true) {
                    ZAnalyticsUtil.enableUsageAndCrashWithEmail()
                } else if (mShareUsageStatistics == true && mEnableCrashReporting == true && mIncludeEmailAddress == false) {
                    ZAnalyticsUtil.enableUsageAndCrashWithoutEmail()
                } else if (mShareUsageStatistics == true && mEnableCrashReporting == false && mIncludeEmailAddress == true) {
                    ZAnalyticsUtil.enableOnlyUsageWithEmail()
                } else if (mShareUsageStatistics == true && mEnableCrashReporting == false && mIncludeEmailAddress == false) {
                    ZAnalyticsUtil.enableOnlyUsageWithoutEmail()
                } else if (mShareUsageStatistics == false && mEnableCrashReporting == true && mIncludeEmailAddress == true) {
                    ZAnalyticsUtil.enableOnlyCrashWithEmail()
                } else if (mShareUsageStatistics == false && mEnableCrashReporting == true && mIncludeEmailAddress == false) {
                    ZAnalyticsUtil.enableOnlyCrashWithoutEmail()
                } else if (mShareUsageStatistics == false && mEnableCrashReporting == false) {
                    AppPreferences.putBoolean(
                        appContext.applicationContext(),
                        "include_email_address",
                        false
                    )
                    ZAnalyticsUtil.enableNoTracking()
                }
                // The privacy pane is rebuilt after 150 ms on the main thread, so its rows pick up
                // the values just stored, including a forced e-mail switch.
                Handler(Looper.getMainLooper()).postDelayed({
                    initializePrivacySecuritySettings()
                }, 150)
            }
            "is_in_internet_mode" -> {
                // Only a switch reaches this key, so the value is non-null; it chooses between the
                // internet and intranet base URLs.
                if (booleanDataToSave!!) {
                    registerStoreOperations.saveBaseUrl(registerStoreOperations.internetUrl)
                } else {
                    registerStoreOperations.saveBaseUrl(registerStoreOperations.intranetUrl)
                }
            }
            "is_livestock_in_internet_mode" -> {
                // Avoid showing the warning dialog more than once.
                if (isLiveStockDialogShowing) return
                // This key needs confirmation, so the value is stored only inside
                // showWarningDialog.
                isLiveStockDialogShowing = true
                showWarningDialog(fetchString(R.string.billing_maybe_slow_during_livestock_in_internet),
                    booleanDataToSave)
            }
            "SELECTED_ORIENTATION" -> {
                // The orientation integer is stored only when the user accepts, and the app then
                // restarts. Cancelling, or a blocked prompt because of items in the cart, leaves
                // the stored orientation unchanged.
                showPromptForRestart(fetchString(R.string.change_orientation),  fetchString(R.string.restart_sellquick_to_apply)) {
                    AppPreferences.putInteger(
                        brandingContext.applicationContext(),
                        "SELECTED_ORIENTATION",
                        getOrientationInt(stringDataToSave!!)
                    )
                    BrandingContext.instance(brandingContext.applicationContext())
                        .resetFunctionalities().restartApplication(brandingContext.activityContext() as Activity)
                }
            }
            "enable_weighing_scale" -> {
                // Peripheral settings are pushed again so the scale switch takes effect.
                appContext.updatePeripheralsBundle()
            }
            "weighing_scale_name" -> {
                // Picking a different scale turns its enable switch off, so the new scale has to
                // be enabled again.
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_weighing_scale",
                    false
                )
                appContext.updatePeripheralsBundle()
            }
            "enable_printer" -> {
                if (booleanDataToSave!= null) {
                    // Mirrors the printer switch into the invoice print action preference, so
                    // invoice printing follows the printer state.
                    appSettings.setBooleanPreference("invoice_action_detailPrint Invoice",booleanDataToSave)
                }
                appContext.updatePeripheralsBundle()
            }
            "printer_name" -> {
                // Choosing another printer turns off the printer and cash drawer switches in
                // AppPreferences only; appSettings is not touched here.
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_printer",
                    false
                )
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_cash_drawer",
                    false
                )
            }
            "print_label_lang" -> {
                appContext.updatePeripheralsBundle()
            }
            "enable_internet_connectivity_support" -> {
                // Starts the connectivity manager when the switch turns on and stops it when it
                // turns off; null counts as off.
                if (booleanDataToSave == true) {
                    appContext.internetConnectivityManager()
                } else {
                    appContext.stopInternetConnectivityManager()
                }
            }

            "current_language_name" -> {
                // The language is stored in both stores only after the user accepts the restart
                // prompt, then read back from appSettings to switch language and restart.
                showPromptForRestart(
                    fetchString(R.string.force_full_sync_app),
                    "Please close the application and open it again to change the language."
                ) {
                    appSettings.setStringPreference(key, stringDataToSave!!)
                    AppPreferences.putString(brandingContext.applicationContext(), key, stringDataToSave)
                    domainContext.languageRepository()?.changeLanguageAndRestart(appSettings.getStringPreference(key), requireActivity())
                }
            }
            "enable_sdk_barcode" -> {
                // Stores the scanner choice here, because this key is skipped by the normal save.
                initializeBarcodeScanner(stringDataToSave)
            }
            "enable_google_voice_support" -> {
                appContext.updateConfigurationsBundleForTender()
            }
            "right_hand_mode_switch" -> {
                AppPreferences.getBoolean(
                    context,
                    "right_hand_mode_switch",
                    false
                )
            }
            "matrix_category" -> {
                // Stores the 1-based position of the chosen category among CATEGORY_NAMES keys.
                // For example keys A, B, C with B chosen give "2"; a category not found gives
                // indexOf -1 and therefore "0".
                AppConstants.AppSettingsConstants.CATEGORY_NAMES.keys.let {
                    appSettings.matrixItemCategoryId =
                        ((1 + it.indexOf(appSettings.matrixItemCategory)).toString())
                }
            }

            "self_checkout_mode" -> {
                // The kiosk flow starts only while kiosk mode is stored as off; when it is stored
                // as on, a change of the switch does nothing here.
                if (!AppPreferences.getBoolean(
                        brandingContext.applicationContext(),
                        "self_checkout_mode",
                        Kiosk.init().isKioskMode()
                    )
                ) {
                    kioskModeInitializing(booleanDataToSave)
                }
            }

        }
    }

    /**
     * Stores whether the external scanner is used and which value is selected. "None", compared
     * case-insensitively, disables it; any other value needs the scanner app, otherwise the user
     * is sent to install it and the setting falls back to disabled.
     */
    private fun initializeBarcodeScanner(stringDataToSave: String?) {
        val barcodeFactory = BarcodeFactory(activity)
        val barcodeScanner =
            stringDataToSave.equals(
                "None",
                ignoreCase = true
            )
        // Any value other than "None" is checked by whether the app behind the SDK barcode intent
        // is installed.
        if (!barcodeScanner) {
            if (!AppInspector.isAppInstalled(
                    activity,
                    barcodeFactory.buildSDKBarcodeIntent()
                )
            ) {
                // The install prompt opens, and the stored values are reset to disabled and "None"
                // until the app exists.
                installMissingApplication(stringDataToSave!!, requireActivity())
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_sdk_barcode",
                    false
                )
                AppPreferences.putString(
                    brandingContext.applicationContext(),
                    "enable_sdk_barcode_value",
                    "None"
                )
            } else {
                AppPreferences.putBoolean(
                    brandingContext.applicationContext(),
                    "enable_sdk_barcode",
                    true
                )
                AppPreferences.putString(
                    brandingContext.applicationContext(),
                    "enable_sdk_barcode_value",
                    stringDataToSave
                )
            }
        } else {
            AppPreferences.putBoolean(brandingContext.applicationContext(), "enable_sdk_barcode", false)
            AppPreferences.putString(
                brandingContext.applicationContext(), "enable_sdk_barcode_value", stringDataToSave
            )
        }
    }

    private fun kioskModeInitializing(booleanDataToSave: Boolean?) {
        when {
            // An open session is required first, then an empty cart; each failure shows a toast
            // and sets isActionFailed so the switch listener turns the switch back off.
            !brandingContext.sessionRepository().isSessionOpen() -> {
                toast!!.infoToast(fetchString(R.string.please_session_to_enable_to_kiosk))
                isActionFailed = true
            }
            appContext.fragmentBuilder().isCartNotEmpty() -> {
                toast!!.errorToast(fetchString(R.string.clear_cart_for_enabling_kiosk_mode))
                isActionFailed = true
            }
            else -> {
            // With no kiosk password, authentication is requested through AuthenticationFragment;
            // otherwise a notice dialog leads to the password prompt.
            val kioskPassword = Kiosk.init().kioskPassword
                when {
                    kioskPassword.isEmpty() -> {
                        // The early return means the authentication dialog is created only once
                        // per fragment instance.
                        if (authenticationFragment != null) {
                            return
                        }
                        authenticationFragment = AuthenticationFragment.instance("self_checkout_mode_enable")
                        authenticationFragment!!.show(parentFragmentManager, "")
                    }
                    else -> MaterialDialog.Builder(requireActivity())
                        .title(fetchString(R.string.enter_kiosk_mode))
                        .content(fetchString(R.string.restart_sellquick_to_apply))
                        .positiveText(fetchString(R.string.ok))
                        .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                            askPasswordToEnterKiosk(booleanDataToSave)
                        })
                        .positiveColorRes(R.color.colorAccent)
                        .negativeColorRes(R.color.colorAccent)
                        .show().apply {
                            getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                            getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
                        }
                }
            }

        }
    }

    private fun askPasswordToEnterKiosk(booleanDataToSave: Boolean?) {
        val context = this
        // Uses the library's MaterialDialog directly. The dialog cannot be cancelled, so it ends
        // through Done or the forgot-password button.
        com.afollestad.materialdialogs.MaterialDialog.Builder(requireActivity())
                .title(fetchString(R.string.enter_kiosk_mode))
                .content(fetchString(R.string.please_enter_password_to_turn_on_kiosk_mode))
                .cancelable(false)
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .input("Password", null, true) { _, sequence ->
                    val tag = if (sequence.isNullOrBlank()) {
                        ""
                    } else {
                        sequence.toString()
                    }
                    // Blank input becomes "" and is compared with the stored password. On a match
                    // kiosk mode is stored as requested and the app restarts; otherwise an error
                    // toast is shown.
                    if (tag == Kiosk.init().kioskPassword) {
                        AppPreferences.putBoolean(brandingContext.applicationContext(), "self_checkout_mode", booleanDataToSave!!)
                        BrandingContext.instance(brandingContext.applicationContext()).resetFunctionalities()
                                .restartApplication(appContext.activityContext() as Activity)
                    } else {
                        toast!!.errorToast(context.fetchString(R.string.enter_correct_password))
                    }
                }
                .positiveText(fetchString(R.string.done))
                .onPositive { dialog, _ -> }
                .negativeText(fetchString(R.string.forgot_password))
                .onNegative { dialog, _ ->
                    AuthenticationFragment.instance("self_checkout_mode_reset_password").show(context.parentFragmentManager, "")
                }
                .negativeColorRes(R.color.colorAccent)
                .show().apply {
                    this.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).isAllCaps = false
                    this.getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).isAllCaps = false
                }
    }

    /**
     * Offers to open the store page for the chosen barcode app; the dismiss listener then stores
     * the scanner as disabled with "None".
     */
    fun installMissingApplication(newValue: Any, context: Context) {
        val barcodeApp = newValue.toString()
        val factory = BarcodeFactory(context)
        val barcodeAction = factory.getBarcodeAction(barcodeApp)
        val content = fetchString(R.string.barcode_app_install_message)
        val builder = AlertDialog.Builder(context)
        // A dialog is dismissed after either button, so the reset in the dismiss listener runs
        // even when the user goes to install the app.
        builder.setMessage(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> AppInspector.goToGooglePlay(context, barcodeAction) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .setOnDismissListener {
                AppPreferences.putBoolean(brandingContext.applicationContext(),"enable_sdk_barcode", false)
                AppPreferences.putString(brandingContext.applicationContext(), "enable_sdk_barcode_value", "None")
            }
        builder.create().show()
    }

    private fun invokeBasedOnType(dataToSet: String, title: String, toggleStatus: Boolean) {
        // The destructuring takes the first two "|" parts. For example "switch|enable_printer"
        // saves the printer switch; a tag without "|" throws because there is no second part.
        val (type, tag) = getSplitFromTag(dataToSet)
        when (type) {
            "switch" -> saveSwitchSetting(tag, toggleStatus)
            "text" -> callTextDialog(title, tag)
            "checkbox" -> callCheckBoxDialog(getDialogData(tag), title, tag)
            "url" -> startUrlIntent(tag)
            else -> callCustomDialog(tag)
        }
    }

    /**
     * Only the two listed tags open a page; other url tags do nothing.
     */
    private fun startUrlIntent(tag: String) = when (tag) {
        "terms_of_use" -> targetIntentUri("https://www.posvendor.example/in/terms.html")
        "privacy_policy" -> targetIntentUri("https://www.parentco.example/privacy.html")
        else -> {
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no app can handle the VIEW intent.
     */
    private fun targetIntentUri(uri: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(browserIntent)
    }

    private fun callTextDialog(title: String, tag: String) {
        val fetchStringPreference = appSettings.getStringPreference(tag)
        // The dialog is prefilled with the stored string and cannot be cancelled by tapping
        // outside; OK saves the text as entered, including an empty string.
        MaterialDialog.Builder(requireActivity())
            .type(DialogType.EDIT_TEXT)
            .title(title)
            .positiveText(fetchString(R.string.ok))
            .negativeText(fetchString(R.string.cancel))
            .inputType(InputType.TYPE_CLASS_TEXT)
            .input(fetchStringPreference)
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorAccent)
            .cancelable(false)
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                val dataToSave = dialog?.inputEditText?.text.toString()
                // Goes through the normal save path, so confirmation keys and post-save side
                // effects apply to text settings too.
                saveToPreference(tag, dataToSave)
                dialog?.dismiss()
            })
            .show().apply {
                getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
    }

    /**
     * Saves the already chosen value only when OK is pressed; cancel just closes the dialog.
     */
    internal fun callConfirmationDialog(title: String?, tag: String, dataToSave: String) {
        MaterialDialog.Builder(requireActivity())
            .title(title)
            .positiveText(fetchString(R.string.ok))
            .negativeText(fetchString(R.string.cancel))
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorSecondaryAccent)
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                saveToPreference(tag, dataToSave)
                dialog?.dismiss()
            })
            .onNegative(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog?.dismiss()
            })
            .show().apply {
                getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
    }

    private fun callCheckBoxDialog(itemList: List<String>, title: String, tag: String, shouldShowWarning: Boolean = false, warningMessage: String = "") {
        // -1 means no item starts selected in the radio group.
        var position = -1
        val selectedData = getSelectedData(tag)
        // If the stored value matches no item, nothing is preselected, so any item picked is
        // saved; with duplicates the last match wins.
        itemList.forEachIndexed { index, s -> if (s == selectedData) position = index }
        MaterialDialog.Builder(requireActivity())
            .type(DialogType.RADIO_GROUP)
            .items(itemList)
            .itemsCallbackSingleChoice(position, MaterialDialog.ListCallbackSingleChoice { dialog, which ->
                if (which != position) {
                    // Only a choice different from the preselected item is stored, either at once
                    // or after callConfirmationDialog when shouldShowWarning is set. For example
                    // "Grid" and "List" with "List" stored preselect 1, and picking "Grid" saves
                    // "Grid".
                    val dataToSave = itemList[which]
                    if (shouldShowWarning) callConfirmationDialog(title, tag, dataToSave) else saveToPreference(tag, dataToSave)
                }
                dialog?.dismiss()
                true
            })
            .title(title)
            .positiveText(fetchString(R.string.cancel))
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog?.dismiss()
            })
            .negativeColorRes(R.color.colorSecondaryAccent)
            .cancelable(false)
            .show().apply {
                getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
    }

    /**
     * Returns the currently stored label for each dialog. Orientation is turned back from its
     * integer into a label, and the barcode choice comes from the "enable_sdk_barcode_value" key.
     */
    private fun getSelectedData(tag: String) = when (tag) {
        "Print Type" -> AppPreferences.getString(brandingContext.applicationContext(), "Print Type", "Sellquick Print")
        "SELECTED_ORIENTATION" -> getOrientationValue(AppPreferences.getInteger(brandingContext.applicationContext(), tag, autoOrientation.second))
        "enable_sdk_barcode" -> AppPreferences.getString(brandingContext.applicationContext(), "enable_sdk_barcode_value", "None")
        else -> appSettings.getStringPreference(tag)
    }

    // Missing or unknown values fall back to portrait
    private fun getOrientationValue(it: Int?) = when (it) {
        autoOrientation.second -> autoOrientation.first
        landscape.second -> landscape.first
        else -> portrait.first
    }

    private fun showPromptForRestart(
        title: String,
        description: String,
        task: () -> Unit
    ) {
        // Blocks the prompt while held carts or a non-empty cart exist; hasItemsInCart has already
        // shown the reason, and task never runs.
        if (hasItemsInCart()) return
        MaterialDialog.Builder(requireActivity())
            .title(title)
            .content(description)
            .positiveText(fetchString(R.string.close_app))
            .negativeText(fetchString(R.string.cancel))
            .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                task()
            })
            .negativeColorRes(R.color.colorSecondaryAccent)
            .show().apply {
                getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
    }

    private fun showWarningDialog(title: String, booleanDataToSave: Boolean?) {

        // Turning live stock on needs acknowledgement of a non-cancelable warning, and the value
        // is stored only on OK. Turning it off stores false at once. Both paths clear the
        // pending-dialog flag.
        if (booleanDataToSave == true) {
            val dialog = MaterialDialog.Builder(requireActivity())
                .title(fetchString(R.string.warning))
                .content(title)
                .positiveText(fetchString(R.string.ok))
                .cancelable(false)
                .onPositive { _, _ ->
                    AppPreferences.putBoolean(
                        brandingContext.applicationContext(),
                        "is_livestock_in_internet_mode",
                        booleanDataToSave!!
                    )
                    appSettings.setBooleanPreference(
                        "is_livestock_in_internet_mode",
                        booleanDataToSave!!
                    )
                    this.isLiveStockDialogShowing = false

                }
                .show()
            val positiveButton = dialog.getActionButton(DialogAction.POSITIVE)
            positiveButton?.setAllCaps(false)
        } else {
            AppPreferences.putBoolean(
                brandingContext.applicationContext(),
                "is_livestock_in_internet_mode", booleanDataToSave!!
            )
            appSettings.setBooleanPreference(
                "is_livestock_in_internet_mode",
                booleanDataToSave
            )
            this.isLiveStockDialogShowing = false
        }

    }

    private fun getSplitFromTag(tag: String): Array<String> {
        // Splits on "|"; a key that itself contains "|" yields more than two parts.
        return tag.split("|").toTypedArray()
    }

    /**
     * Supplies the radio dialog items per key; an unknown key gives an empty list, so its dialog
     * has no choices.
     */
    private fun getDialogData(key: String) = when (key) {
        "print_label_lang" -> getPrintLanguageList()
        "grid_size" -> getGridSizeList()
        "display_items_as_grid_or_list" -> listOf("Grid", "List")
        "printer_name" -> appContext.printerRepository()
            .availablePrinterNames()
            .apply {
                // Inserts "none" as the first choice of the list returned by the repository.
                add(0, "none")
            }
        "matrix_category" -> getPrintMatrixCategoryList()
        "printer_mode" -> {
            // True POS builds offer only local print mode; the others also offer server mode and
            // both.
            if (isTruePos()) {
                listOf(
                    getString(R.string.print_mode_local)
                )
            } else {
                listOf(
                    getString(R.string.print_mode_local),
                    getString(R.string.print_mode_server),
                    getString(R.string.print_mode_both)
                )
            }
        }
        "SELECTED_ORIENTATION" -> listOf(
            landscape.first,
            portrait.first,
            autoOrientation.first
        )
        "enable_sdk_barcode" -> listOf("None", "Socket Mobile")
        "printLogoSizeType" -> listOf("Small", "Medium", "Large")
        "Print Type" -> {
            // Without the admin flag only "POS Print" can be chosen.
            if (!AppPreferences.getBoolean(
                    appContext.activityContext().applicationContext,
                    "admin_enabled_sellquick_print", false
                )
            ) {
                listOf("POS Print")
            } else {
                listOf("Sellquick Print", "POS Print")
            }
        }
        "weighing_scale_name" -> getAllAvailabvleWeighingScales()
        "current_language_name" -> if (appSettings.isZoho) {
            // With isZoho set only two languages are offered; otherwise five.
            listOf(
                "English (en)",
                "Tamil (ta)"
            )
        } else {
            listOf(
                "English (en)",
                "Tamil (ta)",
                "French (fr)",
                "Portuguese (pt)",
                "Hindi (hi)"
            )
        }
        "companyInfoType" -> {
            listOf("company Info", "organization Info")
        }
        else -> emptyList()
    }

    /**
     * The non-null assertion and the String cast throw if the listener is missing or the base
     * product name is not a string.
     */
    fun isTruePos(): Boolean {
        return BaseProductValidator.isTruePos(
            appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                "baseProductName",
                null
            ) as String
        )
    }

    /**
     * The scale list likewise gets "none" inserted at index 0.
     */
    private fun getAllAvailabvleWeighingScales(): ArrayList<String> {
        return weighingScaleRepository.availableWeighingScaleNames().apply {
            add(0, "none")
        }
    }

    private fun getGridSizeList(): ArrayList<String> {
        // Keys are sorted as strings, descending. For example "2" to "6" plus "Auto Fit" give
        // "Auto Fit", "6", "5", "4", "3", "2", since "A" sorts above the digits.
        var mGridSizeList = ArrayList(ProductGridAdapter.gridSize.keys.sortedDescending())
        if (appSettings.isMobile) {
            // On mobile only "Auto Fit" and sizes up to 4 remain; a key that is neither of these
            // nor a number would make toInt throw.
            mGridSizeList = ArrayList(mGridSizeList.filter { it == "Auto Fit" || it.toInt() <= 4 })
        }
        return mGridSizeList
    }

    private fun getPrintLanguageList(): List<String> {
        val list = ArrayList<String>()
        AppConstants.AppSettingsConstants.PRINT_LABEL_LANGUAGES.keys.forEach { i ->
            list.add(i)
        }
        // With isZoho set the two fixed entries are returned instead of the configured language
        // keys.
        return if (appSettings.isZoho) {
            listOf(
                "English (en)",
                "Tamil (ta)"
            )
        } else {
            list.toList()
        }
    }

    private fun getPrintMatrixCategoryList(): List<String> {
        val list = ArrayList<String>()
        AppConstants.AppSettingsConstants.CATEGORY_NAMES.keys.forEach { i ->
            list.add(i)
        }
        return list
    }

    private fun callCustomDialog(key: String) {
        // Keys not listed here do nothing when clicked.
        when (key) {
            "print_customize" -> CustomisePrintFragment().show(parentFragmentManager, "")
            "supported_printers" -> supportedPrintersDialog()
            "supported_scanners" -> supportedScannersDialog()
            "configure_printer" -> configurePrinter()
            "configure_scanner" -> configureScanner()
            "configure_weighing_scale" -> configureWeighingScale()
            "repost_sales" -> repostSalesDialog()
            "reset_app" -> showResetAppModal()
            "force_full_sync" -> forceFullSyncDialog()
            "report_issue" -> showReportIssueModal()
            "Pos Print Profile" -> PosPrintProfileFragment().show(parentFragmentManager, "")
            "gobill_print_customisation" -> initializePrinterProfileSettings()
            "pdf_files_count_limit" -> showPdfFilesCountLimitTextDialog()
            "delete_all_pdfs" -> showPromptAndDeleteAllPdfs()
            "display_item_search_preference" -> showSearchActionDialog()
            "Invoice Action" -> showInvoiceActionDialog()
        }
    }

    private fun showSearchActionDialog() {
        val itemSearchOptions = AppConstants.itemSearchOptions()
        val selectedIndices = ArrayList<Int>()
        // indexOf returns the first match, so each checked option maps to its first position in
        // the list.
        for (item in itemSearchOptions) {
            if (appSettings.getSearchItemOptions(item)) {
                selectedIndices.add(itemSearchOptions.indexOf(item))
            }
        }
        buildSearchActionDialog(selectedIndices, itemSearchOptions)
    }

    private fun buildSearchActionDialog(
        selectedIndices: ArrayList<Int>,
        itemSearchOptions: java.util.ArrayList<String>
    ) {
        // The items come from a second itemSearchOptions call, so the indices computed above
        // assume both calls return the same order.
        val dialog = MaterialDialog.Builder(requireActivity()).type(DialogType.CHECKBOX)
            .itemCallBackMultiChoice(
                selectedIndices
            ) { _, selectedItems -> itemSearchMultiSelection(selectedItems, itemSearchOptions) }.title(
                fetchString(R.string.select_item_search_options)
            ).items(AppConstants.itemSearchOptions()).positiveText(fetchString(R.string.done))
            .negativeText(fetchString(R.string.cancel)).cancelable(false)
            .show()

        val positiveButton = dialog.getActionButton(DialogAction.POSITIVE)
        positiveButton?.setAllCaps(false)
        val negativeButton = dialog.getActionButton(DialogAction.NEGATIVE)
        negativeButton?.setAllCaps(false)
    }

    private fun itemSearchMultiSelection(
        newlySelectedColumns: List<String>,
        itemSearchOptions: java.util.ArrayList<String>
    ): Boolean {
        // An empty selection is refused with an error dialog and nothing is stored. Otherwise
        // every option is stored as on or off by whether it was picked, so "A" and "C" picked from
        // A, B, C store true, false, true.
        return if (!newlySelectedColumns.isEmpty()) {
            for (item in itemSearchOptions) {
                appSettings.setItemSearchActions(item, newlySelectedColumns.contains(item))
            }
            true
        } else {
            showSearchPreferenceSelectionErrorDialog()
            false
        }
    }

    private fun showSearchPreferenceSelectionErrorDialog() {
        val dialog = MaterialDialog.Builder(requireActivity())
            .title(fetchString(R.string.item_search_preference_title))
            .content(fetchString(R.string.item_search_preference_error_content))
            .negativeText(fetchString(R.string.ok))
            .cancelable(true)
            .show()
        val negativeButton = dialog.getActionButton(DialogAction.NEGATIVE)
        negativeButton?.setAllCaps(false)
    }

    /**
     * Confirms before deleting; the deletion itself is done by DeleteAllPdfsCallback on the
     * positive button.
     */
    private fun showPromptAndDeleteAllPdfs() {
        val dialog = MaterialDialog.Builder(requireActivity())
            .title(fetchString(R.string.delete_all_pdfs))
            .content(
                fetchString(R.string.delete_all_pdfs_message)
            )
            .positiveText(fetchString(R.string.delete))
            .negativeText(fetchString(R.string.cancel))
            .positiveColorRes(R.color.sellquick_red)
            .onPositive(DeleteAllPdfsCallback(this))
            .show()
        val positiveButton = dialog.getActionButton(DialogAction.POSITIVE)
        positiveButton?.setAllCaps(false)
        val negativeButton = dialog.getActionButton(DialogAction.NEGATIVE)
        negativeButton?.setAllCaps(false)
    }

    private fun showInvoiceActionDialog() {
        val invoiceActions: ArrayList<String> = AppConstants.invoiceActionType()
        val selectedActions = ArrayList<Int>()
        // Each action starts checked as stored, falling back to whether it is in the
        // checked-by-default list.
        for (action in invoiceActions) {
            if (appSettings.shouldShowInvoiceAction(
                    action,
                    AppConstants.checkedByDefault().contains(action)
                )
            ) {
                selectedActions.add(invoiceActions.indexOf(action))
            }
        }
        val dialog = MaterialDialog.Builder(requireActivity())
            .type(DialogType.CHECKBOX)
            .items(AppConstants.invoiceActionType())
            .itemCallBackMultiChoice(
                selectedActions, InvoiceActionMultiChoiceListener(
                    invoiceActions, this
                )
            )
            .title(fetchString(R.string.select_invoice_actions))
            .positiveText(fetchString(R.string.done))
            .negativeText(fetchString(R.string.cancel))
            .cancelable(false)
            .show()
        val positiveButton = dialog.getActionButton(DialogAction.POSITIVE)
        positiveButton?.setAllCaps(false)
        val negativeButton = dialog.getActionButton(DialogAction.NEGATIVE)
        negativeButton?.setAllCaps(false)
    }

    /**
     * Shows an informational dialog and returns false whatever the status.
     */
    internal fun disableEmailInvoiceDialog(status: Boolean): Boolean {
        val dialog = MaterialDialog.Builder(requireActivity())
            .title(fetchString(R.string.email_invoice_disabled))
            .content(fetchString(R.string.email_invoice_disabled_message))
            .negativeText(fetchString(R.string.ok))
            .cancelable(true)
            .show()
        val negativeButton = dialog.getActionButton(DialogAction.NEGATIVE)
        negativeButton?.setAllCaps(false)
        return false
    }

    private fun forceFullSyncDialog() {
        // With isZoho set, a full sync needs empty carts; otherwise it needs no open session, and
        // an open session only shows a toast.
        if (appSettings.isZoho) {
            if (!hasItemsInCart()) {
                showForceFullSyncConfirmationDialog()
            }
        } else {
            if (brandingContext.sessionContext().sessionRepository().openSession == null) {
                showForceFullSyncConfirmationDialog()
            } else {
                toast!!.alertToast(fetchString(R.string.close_session_to_force_full_sync))
            }
        }
    }

    private fun showForceFullSyncConfirmationDialog() {
        val builder = MaterialDialog.Builder(requireActivity())
        // Closing the app here runs the full sync reset; cancel leaves everything as it was.
        val dialog = builder.title(fetchString(R.string.force_full_sync_app))
            .content(fetchString(R.string.this_will_reset_entire_database_are_you_sure))
            .positiveText(fetchString(R.string.close_app))
            .negativeText(fetchString(R.string.cancel))
            .onPositive { dialog, which ->
                resetFunctionalities.forceFullSync()

            }
            .show()

        val positiveAction = dialog.getActionButton(DialogAction.POSITIVE)
        positiveAction?.isAllCaps = false

        val netAction = dialog.getActionButton(DialogAction.NEGATIVE)
        netAction?.isAllCaps = false
    }

    /**
     * Same gating as forceFullSyncDialog: empty carts with isZoho set, no open session otherwise.
     */
    private fun showResetAppModal() {
        if (appSettings.isZoho) {
            if (!hasItemsInCart()) {
                showResetConfirmationDialog(true)
            }
        } else {
            if (brandingContext.sessionContext().sessionRepository().openSession == null) {
                showResetConfirmationDialog(false)
            } else {
                toast!!.alertToast(fetchString(R.string.close_session_to_reset))
            }
        }
    }

    private fun showResetConfirmationDialog(isZoho: Boolean) {
        val builder = MaterialDialog.Builder(requireActivity())
        val dialog = builder.title(
            brandingContext.activityContext().fetchString(
                R.string.reset_app
            )
        )
            .content(fetchString(R.string.this_will_reset_entire_database_and_user_settings_are_you_sure))
            .positiveText(fetchString(R.string.reset))
            .negativeText(fetchString(R.string.cancel))
            .onPositive { dialog, which ->

                resetFunctionalities.resetCompleteDatabases(false)
                // After the databases are wiped the app is set to production and the registration
                // flow starts; finishing the host activity keeps the old screen off the back
                // stack.
                brandingContext.setIsProduction()
                val intent = Intent(
                    appContext.activityContext(),
                    RegisterTransitionActivity::class.java
                )
                appContext.activityContext().startActivity(intent)
                (appContext.activityContext() as AppCompatActivity).finish()
            }
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorAccent)
            .show()
        val positiveAction = dialog.getActionButton(DialogAction.POSITIVE)
        positiveAction?.isAllCaps = false

        val netAction = dialog.getActionButton(DialogAction.NEGATIVE)
        netAction?.isAllCaps = false
    }

    private fun hasItemsInCart(): Boolean {
        // Held carts are checked before the current cart, so their message wins when both exist.
        if (hasHeldCarts()) {
            toast!!.infoToast(fetchString(R.string.clear_held_carts))
            return true
        }
        // A non-empty cart whose shopping cart fragment reports an empty item list is taken to
        // hold only a customer, and gets its own message.
        if (brandingContext.appContext!!.fragmentBuilder().isCartNotEmpty) {
            if (brandingContext.activityContext().shoppingCartFragment.isEmptyCart) {
                toast!!.infoToast(fetchString(R.string.clear_customer_from_cart))
            } else {
                toast!!.infoToast(fetchString(R.string.clear_pending_cart))
            }
            return true
        }
        return false
    }

    private fun hasHeldCarts(): Boolean {
        return shoppingCartRepository.numberOfHeldCarts() != 0
    }

    private fun showPdfFilesCountLimitTextDialog() {
        val inputTypeText = InputType.TYPE_CLASS_NUMBER

        val prevText = appSettings.getStringPreference("pdf_files_count_limit")
        // An empty stored value shows "1000" as the starting text.
        val defaultText = if (prevText == "") "1000".toString() else prevText

        var inputText = ""
        var enteredText = ""

        val builder = MaterialDialog.Builder(requireActivity())
        val materialDialog = builder.type(DialogType.EDIT_TEXT)
            .title(fetchString(R.string.pdf_files_count_limit))
            .content(fetchString(R.string.setting_this_to_0_will_remove_the_limit))
            .positiveText(fetchString(R.string.done))
            .negativeText(fetchString(R.string.cancel))
            .inputType(inputTypeText)
            .input(defaultText)
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorAccent)
            .cancelable(false)
            .onPositive { dialog, which ->
                inputText = dialog.inputEditText!!.text.toString()

                appSettings.setStringPreference(
                    "pdf_files_count_limit",
                    inputText
                )
            }.show()

        // The watcher runs only on edits, so Done starts enabled with the prefilled text and is
        // disabled while the field is empty. The value is stored only in appSettings, not in
        // AppPreferences.
        materialDialog.inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enteredText = s?.toString().orEmpty()
                // Saving is only possible once a value has been entered
                materialDialog.getActionButton(DialogAction.POSITIVE)?.isEnabled = enteredText.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val positiveAction = materialDialog.getActionButton(DialogAction.POSITIVE)
        positiveAction?.isAllCaps = false

        val netAction = materialDialog.getActionButton(DialogAction.NEGATIVE)
        netAction?.isAllCaps = false
    }

    private fun createPrintDesignAdaper() {
        // Each call replaces the layout manager and adapter, so the list always shows the profiles
        // from getPrintProfilesList.
        printProfileRecylerView.setHasFixedSize(true)
        printProfileRecylerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        printDesignAdapter = PrintDesignAdapter(activity, getPrintProfilesList())
        printProfileRecylerView.adapter = printDesignAdapter
        printDesignAdapter!!.notifyDataSetChanged()
    }

    private fun getPrintProfilesList(): List<PrintToolHelper.PrintProfileModal> {
        val profileList = ArrayList<PrintToolHelper.PrintProfileModal>()
        // With isZoho set profiles 4 and 5 are offered; otherwise 1 and 2, plus 3 for true POS
        // builds.
        if (appSettings.isZoho) {
            profileList.add(
                PrintToolHelper.PrintProfileModal(
                    4,
                    "printResources/sampleScreenshots/receipt-with-customer.png",
                    getString(R.string.sample_print_design_with_customer_info)
                )
            )
            profileList.add(
                PrintToolHelper.PrintProfileModal(
                    5,
                    "printResources/sampleScreenshots/receipt-without-customer.png",
                    getString(R.string.sample_print_design_without_customer_info)
                )
            )
        } else {
            profileList.add(
                PrintToolHelper.PrintProfileModal(
                    1,
                    "printResources/sampleScreenshots/default_print.webp",
                    getString(R.string.default_print_design)
                )
            )
            profileList.add(
                PrintToolHelper.PrintProfileModal(
                    2,
                    "printResources/sampleScreenshots/uae.webp",
                    getString(R.string.uae_print_design)
                )
            )
            if (BaseProductValidator.isTruePos(appSettings.baseProductName)) {
                profileList.add(
                    PrintToolHelper.PrintProfileModal(
                        3,
                        "printResources/sampleScreenshots/truepos.webp",
                        getString(R.string.truepos_print_design)
                    )
                )
            }
        }

        return profileList
    }

    private fun repostSalesDialog() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Without any sales a toast is shown and no picker opens.
        if (!salesRepository.hasSales()) {
            toast!!.alertToast(fetchString(R.string.no_sales_available_to_push_to_server))
            return
        }

        // The picker is limited to the first and last invoice times of the stored sales.
        val timeRange = salesRepository.getInvoiceRange()
        val datePickerDialog = DatePickerDialog(
            requireActivity(), { view, selectedYear, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1
                // DatePickerDialog months start at 0, hence the +1, and the parts are not
                // zero-padded: month 2 and day 5 give "<year>-3-5".
                val date = "$selectedYear-$month-$dayOfMonth"
                view.init(selectedYear, month, dayOfMonth, null)
                // Sales for the picked day are looked up by the day string with a midnight time
                // appended.
                val sales = salesRepository.getSalesUnderDate("$date 00:00:00")
                // copyFromRealm returns unmanaged copies, which stay usable after the query's
                // Realm instance changes or closes.
                val copyOfSales = RealmManager.getRealmInstance().copyFromRealm(sales)
                if (sales.size > 0) {
                    spinner.setAndShowHud(
                        "Please Wait",
                        "Syncing ${sales.size} sales to server"
                    )
                    settingsBuilder.reSyncSales(copyOfSales)
                } else {
                    toast!!.alertToast(
                        fetchString(R.string.no_sales_has_been_made_on_the_selected_date)
                    )
                }
            }, year, month, day
        )
        //set valid range for sale pushing to server
        datePickerDialog.datePicker.minDate = DateTime(timeRange.first).toGregorianCalendar().timeInMillis
        // Both limits are in milliseconds, taken from the invoice range times via Joda-Time.
        datePickerDialog.datePicker.maxDate = DateTime(timeRange.second).toGregorianCalendar().timeInMillis

        datePickerDialog.setTitle(null)
        datePickerDialog.show()
    }

    private fun showReportIssueModal() {
        // Reporting an issue needs internet; otherwise only a toast is shown.
        if (!appSettings.isInternetConnected) {
            toast!!.alertToast(fetchString(R.string.enable_internet_for_report_issue))
        } else {

            val args = Bundle()
            args.putBoolean("fullscreen", true)

            val reportIssue = ReportIssue()
            reportIssue.arguments = args
            reportIssue.show(parentFragmentManager, " ")
        }
    }

    private fun supportedPrintersDialog() {
        if (!appSettings.isInternetConnected) {
            toast!!.errorToast(fetchString(R.string.please_enable_internet))
            return
        }

        val fragment = WebViewDialogFragment()
        val args = Bundle()

        // The page shown depends on isZoho; both open in a full-screen web view dialog tagged as
        // the printer type.
        val mUrl = if (appSettings.isZoho)
            "https://pos.example/supportedprinters.do"
        else
            "http://downloads.sellquick.example/sellquick/ReleaseNotes/index.html?view=printersSupported&isAndroid=true"

        args.putString("dialogTitle", fetchString(R.string.supported_printers))
        args.putString("url", mUrl)
        args.putString("modalType", "printer")
        args.putBoolean("isZoho", appSettings.isZoho)
        args.putBoolean("fullscreen", true)

        fragment.arguments = args
        fragment.show(parentFragmentManager, " ")
    }

    private fun supportedScannersDialog() {
        if (!appSettings.isInternetConnected) {
            toast!!.errorToast(fetchString(R.string.please_enable_internet))
            return
        }

        val fragment = WebViewDialogFragment()
        val args = Bundle()

        // The scanner list follows the same pattern but without the full-screen flag.
        val mUrl = if (appSettings.isZoho)
            "file:///android_asset/printResources/supportedscanners.html"
        else
            "http://downloads.sellquick.example/sellquick/ReleaseNotes/index.html?view=scannersSupported&isAndroid=true"

        args.putString("dialogTitle", fetchString(R.string.supported_scanners))
        args.putString("url", mUrl)
        args.putString("modalType", "scanner")
        args.putBoolean("isZoho", appSettings.isZoho)

        fragment.arguments = args
        fragment.show(parentFragmentManager, " ")
    }

    private fun configurePrinter() {
        val cset = AppPreferences.getString(
            brandingContext.applicationContext(),
            "printer_name",
            "none"
        )

        // An A4 printer or no printer has no configuration screen, so the method returns without
        // doing anything.
        if (cset.equals("A4 Printer", ignoreCase = true)
            || cset.equals("none", ignoreCase = true)
        ) {
            // Nothing to configure for an A4 printer or when no printer is selected
            return
        }

        val activity = requireActivity()
        val intent = intentFactory.getPrinterIntent(cset)
        val packageName = intentFactory.getPrinterPackageName(cset)
        // The configuration activity starts only when the printer's app is present;
        // installAppIfNotPresent handles the missing case.
        if (AppInspector.installAppIfNotPresent(activity, intent, packageName, cset, appContext)) {
            startActivityForResult(
                intentFactory.getPrinterIntent(cset),
                101
            )
        }
    }

    private fun configureScanner() {
        val activity = getActivity()
        val intent = Intent("com.rennero.library.barcodescanner.socketmobile")
        // The scanner configuration screen opens only when the barcode scanner library app is
        // installed.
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
        val cset =
            AppPreferences.getString(brandingContext.applicationContext(), "weighing_scale_name", "none")
        val activity = getActivity()
        // No guard for "none" here; the configure_weighing_scale row is made unclickable in that
        // case by disableViewBasedOnTagValue.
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

        /**
         * Draws one header row from settingHeaders at the same position and sets its own click
         * listener, so selection does not go through the list's item click.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertViewVar = convertView
            val model: SettingsHeaderModel = settingHeaders[position]
            if (convertViewVar == null) {
                val inflater = layoutInflater
                convertViewVar =
                    inflater.inflate(R.layout.settings_header_line_item, parent, false)
            }
            // bind works on both recycled and freshly inflated rows, since both use
            // settings_header_line_item.
            val binding = SettingsHeaderLineItemBinding.bind(convertViewVar!!)
            val name = binding.settingsName
            val icon = binding.settingsIcon
            val listrow = binding.settingsHeaderRow
            name.text = model.displayName
            // A header without an icon hides the icon view.
            if (model.icon != null) {
                icon.setImageResource(model.icon!!)
            } else {
                icon.visibility = View.GONE
            }
            // In landscape the selected header row is highlighted
            if (!AppSettings.isPortrait) {
                // Only the row at selectedPos gets the selection colour; the others are painted
                // white so recycled views do not keep an old highlight.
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
            // Each row opens its own position through the Int overload of showSelectedSetting.
            listrow.setOnClickListener {
                showSelectedSetting(position)
            }
            return convertViewVar
        }
    }

    companion object {
        /**
         * Shared click handler of one settings row (see SettingItemClickListener): a switch row
         * flips its switch, any other row runs its setting.
         */
        fun onSettingClick(
            binding: SettingsLineItemBinding,
            model: SettingItemViewModel,
            fragment: SettingsFragment,
            titleView: TextView,
            toggle: Switch,
            valueView: TextView,
            view: View
        ) {
            // Same gate as the row listener in displaySettingDetails: rows greyed out by
            // disableSettingsLineItem ignore the click.
            if (!binding.root.isClickable) return
            if (model.type == "switch") {
                fragment.invokeSwitchSettings(valueView, toggle, binding.root, titleView)
            } else {
                fragment.invokeSettings(binding.root.tag!!.toString(), titleView.text.toString())
            }
        }
    }
}
