package com.rennero.sellquick.fragments

import android.view.View
import android.widget.LinearLayout
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.PaymentsRepository
import com.rennero.androiddomain.repository.WeighingScaleRepository
import com.rennero.commonclient.viewmodels.PaymentTerminalSettingsViewModel
import com.rennero.library.BaseFragment
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.R
import com.rennero.sellquick.builder.SettingItemViewModel
import com.rennero.sellquick.builder.SettingsBuilder
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment

/**
 * Fragment that fills each settings section by passing the item lists from settingsBuilder to
 * displaySettingDetails, one target layout per section. The lateinit layouts and repositories must
 * be assigned before any initialize method runs, or the first access throws
 * UninitializedPropertyAccessException.
 */
class SettingsFragment : BaseFragment() {

    private lateinit var settingsBuilder: SettingsBuilder

    private lateinit var generalSettingsLayout: LinearLayout;
    private lateinit var displaySettingsLayout: LinearLayout;
    private lateinit var printerSettingsLayout: LinearLayout;
    private lateinit var printerProfileSettingsLayout: LinearLayout;
    private lateinit var printLanguagesSettingsLayout: LinearLayout;
    private lateinit var supportedPrinterSettingsLayout: LinearLayout;
    private lateinit var emailInvoiceSettingsLayout: LinearLayout;
    private lateinit var paymentSettingsLayout: LinearLayout;
    private lateinit var scannerSettingsLayout: LinearLayout;
    private lateinit var supportedScannerSettingsLayout: LinearLayout;
    private lateinit var weighingScaleSettingsLayout: LinearLayout;

    private lateinit var variantSettingsLayout: LinearLayout;

    private lateinit var printLablesSettingsLayout: LinearLayout;
    private lateinit var printCustomizeSettingsLayout: LinearLayout;

    private lateinit var cashDrawerSettingsLayout: LinearLayout;

    private lateinit var receiptsCustomisationSettingsLayout: LinearLayout;

    private lateinit var privacySecuritySettingsLayout: LinearLayout;


    private lateinit var cashDrawerView: LinearLayout;
    private lateinit var receiptsCustomisationView: LinearLayout;
    private lateinit var printLabelView: LinearLayout;
    private lateinit var printCustomizeView: LinearLayout;

    private lateinit var paymentsRepository: PaymentsRepository;
    private lateinit var weighingScaleRepository: WeighingScaleRepository;

    internal lateinit var appSettings: AppSettings

    internal lateinit var domainContext: DomainContext

    private fun showLoadingProgressBar(shouldShow: Boolean) {
        // The spinner and the refresh button are always toggled as a pair, so exactly one of them
        // is visible while a terminal fetch runs and after it finishes.
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsRefreshButtonLoading.visibility = if (shouldShow) View.VISIBLE else View.GONE
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsRefreshButton.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    private fun doInitialTerminalFetch(model: PaymentTerminalSettingsViewModel) {
        // The fetch result is not returned here; the model delivers it, so this call only starts
        // the request against domainContext.
        model.fetchAllPaymentTerminals(domainContext)
    }

    private fun initializePaymentTerminalSettingsUI() {
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsMainLayout.visibility = View.VISIBLE
        // The network error texts and image are set up front, so the offline state is ready to
        // show whenever the fetch fails for lack of a connection.
        viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.errorHeading.text = fetchString(R.string.no_network_connection)
        viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.errorDescription.text = fetchString(R.string.you_seem_to_be_offline_msg)
        viewBinding.settingsPaymentTerminalContainer.networkErrorLayout.errorImage.setImageResource(R.drawable.ic_offline_icon)
    }

    private fun hidePaymentTerminalPageInfoText() {
        // Showing the terminal list and hiding the "no terminal found" text together keeps the two
        // states from appearing at once.
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsList.visibility = View.VISIBLE
        viewBinding.settingsPaymentTerminalContainer.paymentTerminalSettingsNoTerminalFoundText.visibility = View.GONE
    }

    private fun initializeGeneralSettings() {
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

    private fun initializePrinterSettings() {
        viewBinding.settingsPrinterContainer.printerSettingsMainLayout.visibility = View.VISIBLE;
        var printerSettingsData: List<SettingItemViewModel> = settingsBuilder.buildPrinterSettingsData()
        displaySettingDetails(printerSettingsData, printerSettingsLayout)
        // For Zoho builds the cash drawer and receipt customisation sections are neither shown nor
        // filled. Their visibility is left as the layout set it.
        if (!appSettings.isZoho()) {
            cashDrawerView.visibility = View.VISIBLE
            receiptsCustomisationView.visibility = View.VISIBLE

            val cashDrawerSettingData = settingsBuilder.buildCashDrawerSettingData()
            displaySettingDetails(cashDrawerSettingData, cashDrawerSettingsLayout)

            var receiptsCustomisationSettingData = settingsBuilder.buildReceiptsPrintCustomisationSettings()
            displaySettingDetails(receiptsCustomisationSettingData, receiptsCustomisationSettingsLayout)
        }
        // The variable is reused for the supported-printer list, which is rendered for every
        // build, including Zoho.
        printerSettingsData = settingsBuilder.buildSupportedPrinterSettingsData()
        displaySettingDetails(printerSettingsData, supportedPrinterSettingsLayout)
    }

    private fun initializePrinterProfileSettings() {
        // Other setting sections are cleared first, so the print profile page is shown on its own
        // rather than added below the section shown before it.
        hideAllSettingDetails()
        viewBinding.settingsPrintProfileContainer.printProfileSettingsMainLayout.visibility = View.VISIBLE
        var printerProfileSettingsData: List<SettingItemViewModel> = settingsBuilder.buildSupportedPrintProfileSettingsData()
        displaySettingDetails(printerProfileSettingsData, printerProfileSettingsLayout)
        printerProfileSettingsData = settingsBuilder.buildSupportedPrintLanguagesSettingsData()
        displaySettingDetails(printerProfileSettingsData, printLanguagesSettingsLayout)

        // Label printing and print customisation follow the same Zoho rule as the printer section:
        // for Zoho they stay unfilled and keep their layout visibility.
        if (!appSettings.isZoho()) {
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

    private fun initializePaymentsSettings() {
        viewBinding.settingsPaymentContainer.paymentSettingsMainLayout.visibility = View.VISIBLE
        // Without any vendor payment, the group header is hidden and a fallback list is shown
        // instead. With vendor payments, nothing is added to paymentSettingsLayout here.
        if (!paymentsRepository.hasVendorPayment()) {
            viewBinding.settingsPaymentContainer.paymentLayoutHeader.visibility = View.GONE
            val paymentSettingsData: List<SettingItemViewModel> = settingsBuilder.buildNoVendorPaymentSettingsData()
            displaySettingDetails(paymentSettingsData, paymentSettingsLayout)
        } else {
            // Each group's payments are looked up by vendorCode. The results are discarded, and
            // the lookup is skipped when paymentVendorRepository() returns null.
            paymentsRepository.vendorPaymentsByGroups().entries.forEach { entry ->
                run {
                    val payments: List<Payment> = entry.value
                    // Empty groups are skipped.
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
        var scannerSettingsData: List<SettingItemViewModel> = settingsBuilder.buildScannerSettingsData()

        displaySettingDetails(scannerSettingsData, scannerSettingsLayout)
        // The same variable carries the supported-scanner list into a second layout, so each
        // section gets its own list.
        scannerSettingsData = settingsBuilder.buildSupportedScannerSettingsData()

        displaySettingDetails(scannerSettingsData, supportedScannerSettingsLayout)
    }

    private fun initializeWeighingScaleSettings() {
        viewBinding.settingWeighingScaleContainer.weighingScaleSettingsMainLayout.visibility = View.VISIBLE
        // When no scale is available, only the "not available" notice is made visible and the
        // scale layout stays empty.
        if (weighingScaleRepository.isWeighingScaleAvailable()) {
            val weighingScaleData = settingsBuilder.buildWeighingScaleSettingsData()
            displaySettingDetails(weighingScaleData, weighingScaleSettingsLayout)
        } else {
            viewBinding.settingWeighingScaleContainer.noWeighingScaleAvailable.visibility = View.VISIBLE
        }
    }

    private fun initializePrivacySecuritySettings() {
        // The container is made visible before it is filled, so the rows appear as soon as
        // displaySettingDetails adds them.
        viewBinding.settingsPrivacySecurityContainer.privacySecuritySettingsMainLayout.visibility = View.VISIBLE;
        val privacySecuritySettingsData: List<SettingItemViewModel> = settingsBuilder.buildPrivacySecuritySettingsData()
        displaySettingDetails(privacySecuritySettingsData, privacySecuritySettingsLayout)
    }
}
