package com.rennero.sellquick.fragments

import com.rennero.androiddomain.repository.WeighingScaleRepository
import com.rennero.androidproductcollection.adapters.ProductGridAdapter
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.modals.CustomisePrintFragment
import com.rennero.commonclient.modals.PosPrintProfileFragment
import com.rennero.library.BaseFragment
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.DialogType
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.preferences.AppPreferences

// Dialogs and option lists for the settings entries.
class SettingsFragment : BaseFragment() {

    internal lateinit var brandingContext: BrandingContext
    internal lateinit var appContext: AppContext
    internal lateinit var appSettings: AppSettings
    private lateinit var weighingScaleRepository: WeighingScaleRepository
    private var isLiveStockDialogShowing: Boolean = false
    /**
     * The numbers are orientation codes paired with their labels; the selection dialog lists only
     * the labels.
     */
    private val autoOrientation = Pair("Auto", -100)
    private val portrait = Pair("Portrait", 1)
    private val landscape = Pair("Landscape", 0)

    private fun showWarningDialog(title: String, booleanDataToSave: Boolean?) {

        // Only turning the mode on asks for confirmation; the value is saved after OK is tapped.
        // Turning it off, or passing null, saves at once.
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
                    // Stored both in AppPreferences and in appSettings under the same key, so the
                    // two stay in step.
                    appSettings.setBooleanPreference(
                        "is_livestock_in_internet_mode",
                        booleanDataToSave!!
                    )
                    // Cleared only after saving; the dialog cannot be cancelled, so OK is the only
                    // way out.
                    this.isLiveStockDialogShowing = false

                }
                .show()
            val positiveButton = dialog.getActionButton(DialogAction.POSITIVE)
            // Keeps the button label in its original case instead of all caps.
            positiveButton?.setAllCaps(false)
        } else {
            // A null value reaches this branch and the !! throws here, so callers must pass a
            // non-null value.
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
        return tag.split("|").toTypedArray()
    }

    /**
     * Maps a settings key to the options shown in its selection dialog; an unknown key yields an
     * empty list.
     */
    private fun getDialogData(key: String) = when (key) {
        "print_label_lang" -> getPrintLanguageList()
        "grid_size" -> getGridSizeList()
        "display_items_as_grid_or_list" -> listOf("Grid", "List")
        "printer_name" -> appContext.printerRepository()
            .availablePrinterNames()
            .apply {
                // "none" is always the first entry, ahead of any printer name.
                add(0, "none")
            }
        "matrix_category" -> getPrintMatrixCategoryList()
        "printer_mode" -> {
            // TruePos offers local printing only.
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
            // Sellquick Print is offered only when the admin flag is set; it defaults to off.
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
        "current_language_name" -> if (appSettings.isZoho()) {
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

    fun isTruePos(): Boolean {
        // Throws if the listener is null or the base product name is missing or not a String.
        return BaseProductValidator.isTruePos(
            appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                "baseProductName",
                null
            ) as String
        )
    }

    private fun getAllAvailabvleWeighingScales(): ArrayList<String> {
        return weighingScaleRepository.availableWeighingScaleNames().apply {
            // "none" comes first so that no scale can be chosen.
            add(0, "none")
        }
    }

    private fun getGridSizeList(): ArrayList<String> {
        // Keys are sorted as strings, not numbers, so "10" would sort below "9".
        var mGridSizeList = ArrayList(ProductGridAdapter.gridSize.keys.sortedDescending())
        if (appSettings.isMobile()) {
            // On mobile only "Auto Fit" and sizes up to 4 survive; any other key must parse as an
            // integer or toInt() throws. With keys "6", "5", "4", "3", "Auto Fit", the list
            // becomes "4", "3", "Auto Fit" after the descending sort.
            mGridSizeList = ArrayList(mGridSizeList.filter { it == "Auto Fit" || it.toInt() <= 4 })
        }
        return mGridSizeList
    }

    private fun getPrintLanguageList(): List<String> {
        val list = ArrayList<String>()
        AppConstants.AppSettingsConstants.PRINT_LABEL_LANGUAGES.keys.forEach { i ->
            list.add(i)
        }
        // Zoho builds ignore the configured language map and offer the same two languages as the
        // app language list.
        return if (appSettings.isZoho()) {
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

    /**
     * Keys without a match are ignored without any message.
     */
    private fun callCustomDialog(key: String) {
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
        for (item in itemSearchOptions) {
            if (appSettings.getSearchItemOptions(item)) {
                // The dialog preselects options by index, so the indices must line up with the
                // items list built from the same options.
                selectedIndices.add(itemSearchOptions.indexOf(item))
            }
        }
        buildSearchActionDialog(selectedIndices, itemSearchOptions)
    }

    private fun buildSearchActionDialog(
        selectedIndices: ArrayList<Int>,
        itemSearchOptions: java.util.ArrayList<String>
    ) {
        // The items come from a fresh AppConstants.itemSearchOptions() call; the indices match
        // only while that call returns the same order.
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
        // An empty selection is refused: nothing is saved and the error dialog is shown, so at
        // least one search option always stays enabled. The returned flag tells the dialog whether
        // the choice was accepted.
        return if (!newlySelectedColumns.isEmpty()) {
            for (item in itemSearchOptions) {
                // Every option is written, not only the checked ones, so unchecked options are
                // switched off explicitly.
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
        for (action in invoiceActions) {
            // Actions missing a saved setting fall back to being checked when they are listed in
            // checkedByDefault.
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
                selectedActions, InvoiceActionMultiChoiceCallback(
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
     * The status argument is ignored. Always returns false, so a caller using it as a selection
     * callback rejects the change after showing the notice.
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

}
