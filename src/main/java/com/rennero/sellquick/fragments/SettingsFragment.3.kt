package com.rennero.sellquick.fragments

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.rennero.androiddomain.DomainContext
import com.rennero.commonclient.viewmodels.PaymentTerminalSettingsViewModel
import com.rennero.library.BaseFragment
import com.rennero.library.NetworkResult
import com.rennero.library.OptionsItem
import com.rennero.library.util.ViewUtils
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.R
import com.rennero.sellquick.adapters.AvailablePaymentTerminalsSettingsAdaptor
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.builder.SettingsHeaderModel
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import javax.inject.Inject

class SettingsFragment : BaseFragment() {
    @Inject
    lateinit var domainContext: DomainContext
    @Inject
    lateinit var appSettings: AppSettings

    private var toast : CustomToast? = null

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




    private fun initializePaymentTerminalSettings() {
        val paymentTerminalSettingsViewModel by lazy {
            ViewModelProviders.of(this).get(
                PaymentTerminalSettingsViewModel::class.java
            )
        }

        // Seeds the offline flag before any observer runs, so the first selection callback can
        // pick between the error screen and the offline text.
        paymentTerminalSettingsViewModel.setNetWorkErrorOccurred(!appSettings.isInternetConnected())

        initializePaymentTerminalSettingsUI()

        getViewBinding().settingsPaymentTerminalContainer.networkErrorLayout.primaryButton
            .setMoreOptions(listOf(OptionsItem("Refresh")), childFragmentManager) {
                // Refresh from the error layout is refused while offline, so the list keeps its
                // last result instead of turning into another error.
                if(!appSettings.isInternetConnected()){
                    toast?.errorToast(fetchString(R.string.terminal_api_network_error_msg))
                    return@setMoreOptions
                }
                paymentTerminalSettingsViewModel.fetchAllPaymentTerminals(domainContext)
            }

        // The initial fetch is started before the observers are attached; LiveData still hands
        // them the latest value once they subscribe, so a result that arrived early is not lost.
        doInitialTerminalFetch(paymentTerminalSettingsViewModel)

        val allPaymentTerminals =
            paymentTerminalSettingsViewModel.allPaymentTerminals
        allPaymentTerminals.observe(viewLifecycleOwner
        ) { result: NetworkResult<List<PaymentTerminal>> ->
            val selectedPaymentTerminal =
                paymentTerminalSettingsViewModel.selectedPaymentTerminal.value

            if (result is NetworkResult.Loading) {
                showLoadingProgressBar(true)
            }
            if (result is NetworkResult.Error) {
                showLoadingProgressBar(false)

                // An offline error with no selected terminal takes over the section with the
                // network error screen; with a selected terminal the connected card stays and only
                // the info text reports being offline.
                refreshNetworkUnavailableError(
                    result.message == "network_unavailable",
                    selectedPaymentTerminal
                )

                // The "network_unavailable" marker is already shown through the offline UI, so
                // only other error messages are toasted, and a null message shows nothing.
                if (result.message != "network_unavailable") {
                    result.message?.let {
                        toast?.errorToast(it)
                    }
                }
            }
            if (result is NetworkResult.Success) {
                showLoadingProgressBar(false)

                if(selectedPaymentTerminal != null){
                    // Keeps the current selection only if a terminal with the same id is still in
                    // the fetched list; if the list is null or no id matches, the selection is
                    // cleared so the connected card never shows a terminal the server no longer
                    // returns.
                    val results = result.data?.filter { it.id == selectedPaymentTerminal.id }
                    if(results.isNullOrEmpty()) {
                        paymentTerminalSettingsViewModel.setSelectedPaymentTerminal(null)
                    }
                } else{
                    paymentTerminalSettingsViewModel.setSelectedPaymentTerminal(null)
                }
                refreshAvailablePaymentTerminalsList(paymentTerminalSettingsViewModel)
                // The default null terminal matters only when an error occurred; with false this
                // simply hides the network error screen.
                refreshNetworkUnavailableError(false)
            }
        }

        val selectedPaymentTerminal =
            paymentTerminalSettingsViewModel.selectedPaymentTerminal
        selectedPaymentTerminal.observe(viewLifecycleOwner) { paymentTerminal: PaymentTerminal? ->
            refreshSelectedPaymentTerminal(paymentTerminal)
            // The list excludes the selected terminal, so it has to be rebuilt each time the
            // selection changes, not only after a fetch.
            refreshAvailablePaymentTerminalsList(paymentTerminalSettingsViewModel)
            refreshNetworkUnavailableError(
                paymentTerminalSettingsViewModel.netWorkErrorOccurred(),
                paymentTerminal
            )
        }

        getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsRefreshButton.setOnClickListener {
            paymentTerminalSettingsViewModel.fetchAllPaymentTerminals(domainContext)
        }
        getViewBinding().settingsPaymentTerminalContainer
            .paymentTerminalSettingsConnectedTerminalDisconnectButton.setOnClickListener {
                paymentTerminalSettingsViewModel.setSelectedPaymentTerminal(null)
            }
    }

    /**
     * Does nothing unless the last fetch succeeded, so a loading or failed result leaves the shown
     * list as it was.
     */
    private fun refreshAvailablePaymentTerminalsList(viewModel: PaymentTerminalSettingsViewModel) {
        val allPaymentTerminalsData = viewModel.allPaymentTerminals.value
        val filteredPaymentTerminalList: MutableList<PaymentTerminal> = ArrayList()
        if (allPaymentTerminalsData is NetworkResult.Success) {
            val selectedPaymentTerminalData = viewModel.selectedPaymentTerminal.value
            // Example: fetched ids [1, 2, 3] with 2 selected gives [1, 3]; with nothing selected
            // all three are listed.
            for (paymentTerminal in allPaymentTerminalsData.data ?: emptyList<PaymentTerminal>()) {
                if (selectedPaymentTerminalData == null || paymentTerminal.id != selectedPaymentTerminalData.id) {
                    filteredPaymentTerminalList.add(paymentTerminal)
                }
            }
            val availablePaymentTerminalsRecyclerView =
                getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsList
            // The adapter is created once and then updated in place, so the click callback keeps
            // the first viewModel passed in.
            if (availablePaymentTerminalsRecyclerView.adapter == null) {
                availablePaymentTerminalsRecyclerView.adapter =
                    AvailablePaymentTerminalsSettingsAdaptor(
                        filteredPaymentTerminalList,
                        object : AvailablePaymentTerminalsSettingsAdaptor.LineItemOnClick {
                            override fun onClick(paymentTerminal: PaymentTerminal) {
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
            // selected one, swaps the list for the info text.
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
     * Error state is chosen from two inputs: error with no selection shows the full screen, error
     * with a selection shows inline text, and no error hides the screen.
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

    /**
     * The available-terminals heading is hidden along with the list area because the error layout
     * takes its place.
     */
    private fun showNetworkUnavailableScreen() {
        ViewUtils.showView(getViewBinding().settingsPaymentTerminalContainer.networkErrorLayout.root)
        getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsHeadingLayout
            .visibility = View.GONE
    }

    private fun hideNetworkUnavailableScreen() {
        ViewUtils.hideView(getViewBinding().settingsPaymentTerminalContainer.networkErrorLayout.root)
        getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsHeadingLayout
            .visibility = View.VISIBLE
    }

    /**
     * Runs onPositive only when the positive button is pressed; cancelling or dismissing leaves
     * the selection as it was.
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
        // Button case is changed after show(), since the action buttons are read from the dialog
        // once it exists; the null checks skip a missing button.
        val actionBtn = confirmationDialog.getActionButton(DialogAction.POSITIVE)
        actionBtn?.isAllCaps = false

        val cancelBtn = confirmationDialog.getActionButton(DialogAction.NEGATIVE)
        cancelBtn?.isAllCaps = false
    }

    /**
     * A null terminal hides the connected card and uses the plain heading; otherwise the heading
     * reads as other terminals, because the selected one is left out of the list below.
     */
    private fun refreshSelectedPaymentTerminal(selectedPaymentTerminal: PaymentTerminal?) {
        if (selectedPaymentTerminal != null) {
            getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsConnectedTerminalContainer
                .visibility = View.VISIBLE
            val selectedTerminalBinding = getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsSelectedTerminal

            selectedTerminalBinding.paymentTerminalLineItemTerminalName.text =
                selectedPaymentTerminal.name
            selectedTerminalBinding.paymentTerminalLineItemTerminalId.text = getString(
                R.string.payment_terminal_tid_with_brackets, selectedPaymentTerminal.tid
            )
            // The divider is hidden because this line item stands alone rather than inside the
            // list.
            selectedTerminalBinding.paymentTerminalLineItemDivider.visibility = View.GONE

            getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsHeading.text =
                fetchString(R.string.other_available_terminals)
        } else {
            getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsConnectedTerminalContainer
                .visibility = View.GONE
            getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsHeading.text =
                fetchString(R.string.available_terminals)
        }
    }

    /**
     * The list and the info text share one spot, so showing the text always hides the list.
     */
    private fun showPaymentTerminalPageInfoText(message: String?) {
        getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsAvailableTerminalsList.visibility =
            View.GONE
        getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsNoTerminalFoundText.visibility =
            View.VISIBLE
        getViewBinding().settingsPaymentTerminalContainer.paymentTerminalSettingsNoTerminalFoundText.text =
            message
    }
}
