/*
 * Builds the row models for a settings screen. Each build method returns a fresh list of
 * SettingItemViewModel entries for one section, made of a title, a summary or current value, a
 * type tag and a key, while buildSettingsHeaders lists the sections themselves. Titles and fixed
 * summaries are resolved through getString on every call, and current values are read from
 * AppPreferences or AppSettings at that moment, so rebuilding a list picks up changed preferences.
 * Several items appear only when conditions on appSettings, the registration store, a register
 * configuration or the device form factor hold. Services and the stored orientation are captured
 * once at construction, and reSyncSales is the only member that starts asynchronous work,
 * reporting its outcome through the activity's spinner HUD.
 */
package com.rennero.sellquick.builder

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.client.client.APIResponse
import com.rennero.client.utils.CompletionHandler
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.registrationlibrary.db.StoreOperations

/**
 * appContext is a var, but domainContext and configurationFactory are taken from it once during
 * construction. If appContext is reassigned later, getString and the AppPreferences reads use the
 * new context, while those cached services still belong to the old one.
 */
class SettingsBuilder(val brandingContext: BrandingContext, var appContext: AppContext) {

    /**
     * Property initializers run in declaration order. This one must stay above
     * configurationFactory, which reads it.
     */
    private val domainContext: DomainContext = appContext.domainContext()
    private val appSettings: AppSettings = brandingContext.appSettings()
    /**
     * Public, so callers can make their own register configuration lookups. The same factory
     * supplies the SELL_AND_PICK switch that buildGeneralSettingsData checks.
     */
    val configurationFactory: ConfigurationFactory = domainContext.configurationFactory()
    /**
     * Supplies the check on whether both intranet and internet URLs are registered. That check
     * controls whether the internet-mode switch is offered.
     */
    private val registerStoreOperations: StoreOperations = brandingContext.registerLibraryContext().registrationKeyStoreOperations()

    // Orientation
    val isMobile = appSettings.isMobile
    /**
     * Each pair holds a display name and the integer stored under SELECTED_ORIENTATION.
     * getOrientationValue matches on the integer and returns the name.
     */
    private val autoOrientation = Pair("Auto", -100)
    private val portrait = Pair("Portrait", 1)
    private val landscape = Pair("Landscape", 0)

    /**
     * Read once at construction, with the auto value as the default, so a later change to
     * SELECTED_ORIENTATION only shows after a new builder is made. The pairs above must be
     * declared first: if this line moved above autoOrientation, the initializer would read an
     * uninitialized property and fail.
     */
    private var screenOrientation : Int? = AppPreferences.getInteger(brandingContext.applicationContext(),"SELECTED_ORIENTATION",autoOrientation.second)

    /**
     * Returns the section headers in insertion order, each holding a section id from the companion
     * constants, an icon and a localized title. Eight headers are always present, and the ninth,
     * POS_PRINT_PROFILE, is added last and only when the appSettings flag checked here is false.
     */
    fun buildSettingsHeaders(): MutableList<SettingsHeaderModel> {
        val settingsHeaders = mutableListOf<SettingsHeaderModel>()
        settingsHeaders.add(SettingsHeaderModel(GENERAL, R.drawable.ic_general, getString(R.string.general_menu)))
        settingsHeaders.add(SettingsHeaderModel(DISPLAY, R.drawable.ic_display, getString(R.string.display_menu)))
        settingsHeaders.add(SettingsHeaderModel(PRINTERS, R.drawable.ic_printer, getString(R.string.printer_menu)))
        settingsHeaders.add(SettingsHeaderModel(WEIGHING_SCALES, R.drawable.ic_weighing_scale, getString(R.string.weighing_scale_menu)))
        settingsHeaders.add(SettingsHeaderModel(SCANNERS, R.drawable.ic_scanner, getString(R.string.scanner_menu)))
        settingsHeaders.add(SettingsHeaderModel(EMAIL_INVOICE, R.drawable.ic_email_invoice, getString(R.string.email_invoice_menu)))
        settingsHeaders.add(SettingsHeaderModel(DATA_AND_SYNC, R.drawable.data_sync, getString(R.string.data_sync_menu)))
        settingsHeaders.add(SettingsHeaderModel(RESET, R.drawable.ic_reset_icon, getString(R.string.reset_menu)))
        // When this flag is true, the POS print profile section is left out, so the list has eight
        // entries instead of nine.
        if (!appSettings.isZoho)
            settingsHeaders.add(SettingsHeaderModel(POS_PRINT_PROFILE, R.drawable.ic_print_design, getString(R.string.print_profile_menu)))
        return settingsHeaders
    }

    /**
     * Builds the general section. Its length varies: the language and the two always-present
     * switches give at least four rows, and up to three more appear depending on registration,
     * configuration and the appSettings flag.
     */
    fun buildGeneralSettingsData(): MutableList<SettingItemViewModel> {
        val generalSettingsDataList = mutableListOf<SettingItemViewModel>()

        // All three conditions must hold. The app must be in live mode, the registration store
        // must report both URLs, and the flag must be false. If either URL is missing, no
        // internet-mode toggle is shown.
        if (registerStoreOperations.isBothIntranetAndInternetUrlAvailable() && appSettings.isInLiveMode && !appSettings.isZoho) {
            generalSettingsDataList.add(SettingItemViewModel(getString(R.string.switch_to_internet), getString(R.string.switch_to_internet_summary), SWITCH, "is_in_internet_mode"))
        }

        // The livestock switch depends only on the register configuration value for SELL_AND_PICK.
        // It is independent of the internet-mode conditions above.
        if (configurationFactory.registerConfigForKey("SELL_AND_PICK").switchValue()) {
            generalSettingsDataList.add(SettingItemViewModel(getString(R.string.allow_livestock_in_internet), getString(R.string.allow_livestock_in_internet_summary), SWITCH, "is_livestock_in_internet_mode"))
        }

        generalSettingsDataList.add(SettingItemViewModel(getString(R.string.enable_google_voice), getString(R.string.enable_speech_assistance_across_app), SWITCH, "enable_google_voice_support"))

        // Unlike the switches, this row's summary is the current language name taken from
        // appSettings, so it shows the current choice rather than fixed help text.
        generalSettingsDataList.add(SettingItemViewModel(getString(R.string.select_language), appSettings.currentLanguageName, CHECKBOX, "current_language_name"))


        if (!appSettings.isZoho)
            generalSettingsDataList.add(SettingItemViewModel(getString(R.string.item_search_preference_title), getString(R.string.item_search_preference_description), CUSTOM, "display_item_search_preference"))

        // Internet connectivity switch
        generalSettingsDataList.add(SettingItemViewModel(getString(R.string.enable_internet_connectivity_check), getString(R.string.enable_internet_connectivity_check_description), SWITCH, "enable_internet_connectivity_support"))

        return generalSettingsDataList
    }

    /**
     * Builds a single-row list holding the self_checkout_mode switch.
     */
    fun buildVariantSettingsData(): MutableList<SettingItemViewModel> {
        val variantSettings = mutableListOf<SettingItemViewModel>()
        variantSettings.add(SettingItemViewModel(getString(R.string.enable_kiosk_mode), getString(R.string.self_checkout_mode_summary), SWITCH, "self_checkout_mode"))
        return variantSettings
    }

    /**
     * Builds the display section. Rows that show a current value (list layout, grid size,
     * orientation) read it at call time, so the caller must rebuild this list after any of those
     * preferences change.
     */
    fun buildDisplaySettingsData(): MutableList<SettingItemViewModel> {
        val displaySettingsDataList = mutableListOf<SettingItemViewModel>()

        val titleDisplayItemsAsGridOrList = getString(R.string.display_items_as_grid_or_list)
        // When nothing is stored, this defaults to "Grid". The grid-size check further down
        // depends on the same key and default.
        val valueDisplayItemsAsGridOrList = AppPreferences.getString(appContext.applicationContext(), "display_items_as_grid_or_list", "Grid")
        displaySettingsDataList.add(SettingItemViewModel(titleDisplayItemsAsGridOrList, valueDisplayItemsAsGridOrList, CHECKBOX, "display_items_as_grid_or_list"))

        /**
         * Right-handed mode switch is offered only when not in portrait.
         */
        if (!AppSettings.isPortrait) {
            // The summary comes from a string resource, not from the switch's current state, which
            // is read elsewhere through the "right_hand_mode_switch" key.
            val titleRigtHandedMode = getString(R.string.pref_title_enable_right_handed_mode)
            val rightHandedModeDescription = getString(R.string.pref_summary_enable_right_handed_mode)
            displaySettingsDataList.add(SettingItemViewModel(titleRigtHandedMode, rightHandedModeDescription, SWITCH, "right_hand_mode_switch"))
        }

        val valueDisplayProductPrice = getString(R.string.display_product_price)
        val valueDisplayProductPriceDesc = getString(R.string.display_product_price_in_item_view)
        displaySettingsDataList.add(SettingItemViewModel(valueDisplayProductPrice, valueDisplayProductPriceDesc, SWITCH, "display_product_price"))

        val valueDisplayStock = getString(R.string.display_stock)
        val valueDisplayStockDesc = getString(R.string.display_item_stock_count_in_item_view)
        displaySettingsDataList.add(SettingItemViewModel(valueDisplayStock, valueDisplayStockDesc, SWITCH, "display_stock"))

        // The item-details switch is only offered when the appSettings flag is false. The
        // favourite-category switch at the end of this method follows the same rule.
        if (!appSettings.isZoho) {
            val valueDisplayItemDetails = getString(R.string.display_item_name)
            val valueDisplayItemDetailsDesc = getString(R.string.display_item_name_barcode_scan)
            displaySettingsDataList.add(SettingItemViewModel(valueDisplayItemDetails, valueDisplayItemDetailsDesc, SWITCH, "display_item_details"))
        }

        val valueBillAutoSuccessHideTitle = getString(R.string.billed_screen_auto_hide)
        val valueBillAutoSuccessHideDesc = getString(R.string.bill_success_auto_hide_description)
        displaySettingsDataList.add(SettingItemViewModel(valueBillAutoSuccessHideTitle, valueBillAutoSuccessHideDesc, SWITCH, "billed_screen_auto_hide"))

        // The comparison is exact and case-sensitive. With no stored value the default "Grid"
        // matches, so the grid-size row appears. A stored "List" hides it.
        if (AppPreferences.getString(appContext.applicationContext(), "display_items_as_grid_or_list", "Grid") == "Grid") {
            val titleSelectProductGridSize = getString(R.string.select_product_grid_size)
            // When no grid size has been stored, the row shows "Auto Fit".
            val valueSelectProductGridSize = AppPreferences.getString(brandingContext.applicationContext(), "grid_size", "Auto Fit")
            displaySettingsDataList.add(SettingItemViewModel(titleSelectProductGridSize, valueSelectProductGridSize, CHECKBOX, "grid_size"))
        }

        // The orientation picker appears only on non-mobile devices. Its summary shows the
        // orientation captured at construction, not a fresh read.
        if (!isMobile) {
            displaySettingsDataList.add(SettingItemViewModel(getString(R.string.orientation), getOrientationValue(screenOrientation), CHECKBOX, "SELECTED_ORIENTATION"))
        }
        if (!appSettings.isZoho) {
            displaySettingsDataList.add(SettingItemViewModel(getString(R.string.display_favorite_category), getString(R.string.display_favorite_category_info), SWITCH, "display_favorite_category"))
        }
        return displaySettingsDataList
    }

    // Maps a stored orientation value to its display name; anything unknown shows as Portrait.
    private fun getOrientationValue(orientation: Int?): String {
        return when(orientation) {
                autoOrientation.second -> autoOrientation.first
                landscape.second -> landscape.first
                else -> portrait.first
        }
    }

    /**
     * Builds the printers section. The first three rows (printer choice, configure, enable) are
     * always present, and the remaining seven are added only when the appSettings flag is false.
     */
    fun buildPrinterSettingsData(): MutableList<SettingItemViewModel> {
        val printerSettingsDataList = ArrayList<SettingItemViewModel>()
        // If no printer_name is stored, the summary falls back to the same string resource used as
        // the summary of the configure row below.
        printerSettingsDataList.add(SettingItemViewModel(getString(R.string.select_printer), AppPreferences.getString(appContext.applicationContext(), "printer_name", getString(R.string.prepare_the_selected_printer_for_local_printing)), CHECKBOX, "printer_name"))
        printerSettingsDataList.add(SettingItemViewModel(getString(R.string.configure_selected_printer), getString(R.string.prepare_the_selected_printer_for_local_printing), CUSTOM, "configure_printer"))
        printerSettingsDataList.add(SettingItemViewModel(getString(R.string.enable_printer), getString(R.string.print_from_local_selected_printer), SWITCH, "enable_printer"))
        if (!appSettings.isZoho) {
            // Shows the stored printer_mode. When none is stored, it shows the local print mode
            // string.
            printerSettingsDataList.add(SettingItemViewModel(getString(R.string.printer_mode), AppPreferences.getString(appContext.applicationContext(), "printer_mode", getString(R.string.print_mode_local)), CHECKBOX, "printer_mode"))
            // The key comes from INVOICE_ACTION in the companion, not from a literal, so any code
            // that handles this row by key must compare against that constant.
            printerSettingsDataList.add(SettingItemViewModel(getString(R.string.invoice_actions), getString(R.string.invoice_actions_message), CUSTOM, INVOICE_ACTION))
            printerSettingsDataList.add(SettingItemViewModel(getString(R.string.pdf_files_count_limit), getString(R.string.pdf_files_count_limit_message), CUSTOM, "pdf_files_count_limit"))
            printerSettingsDataList.add(SettingItemViewModel(getString(R.string.delete_all_pdfs), getString(R.string.delete_all_pdfs_message), CUSTOM, "delete_all_pdfs"))
            printerSettingsDataList.add(SettingItemViewModel(getString(R.string.enable_gobill_print), getString(R.string.enable_gobill_print_message), SWITCH, "gobill_print"))
            printerSettingsDataList.add(SettingItemViewModel(getString(R.string.print_amount_in_word_language_portuguese), getString(R.string.enable_portuguese_language_for_amount_in_words_print), SWITCH, "gobill_print_language_for_amount_in_words"))
            printerSettingsDataList.add(SettingItemViewModel(getString(R.string.select_print_customisation), getString(R.string.select_print_customisation_message), CUSTOM, "gobill_print_customisation"))
        }
        return printerSettingsDataList
    }

    /**
     * Builds a single-row list holding the enable_cash_drawer switch.
     */
    fun buildCashDrawerSettingData(): MutableList<SettingItemViewModel> {
        val cashDrawerSettingsDataList = mutableListOf<SettingItemViewModel>()
        cashDrawerSettingsDataList.add(SettingItemViewModel(getString(R.string.enable_cash_drawer_title), getString(R.string.enable_for_opening_cash_drawer), SWITCH, "enable_cash_drawer"))
        return cashDrawerSettingsDataList
    }

    fun buildSupportedPrinterSettingsData(): MutableList<SettingItemViewModel> {
        val supportedPrinterSettingsDataList = mutableListOf<SettingItemViewModel>()
        supportedPrinterSettingsDataList.add(SettingItemViewModel(getString(R.string.supported_printers), getString(R.string.list_of_supported_printers), CUSTOM, "supported_printers"))
        return supportedPrinterSettingsDataList
    }

    /**
     * Builds a single-row list for choosing a print profile. Its summary is empty.
     */
    fun buildSupportedPrintProfileSettingsData(): MutableList<SettingItemViewModel> {
        val supportedPrintProfileSettingsDataList = mutableListOf<SettingItemViewModel>()
        supportedPrintProfileSettingsDataList.add(SettingItemViewModel(getString(R.string.select_profile), "", CUSTOM, "selected_print_profile_model"))
        return supportedPrintProfileSettingsDataList
    }

    /**
     * Every row here uses the TEXT type. The keys name where each entered label is kept, for
     * example "remarks_label_heading" for the remarks label.
     */
    fun buildPrintLablesSettingsData(): MutableList<SettingItemViewModel> {
        val printLablesSettingsDataList = mutableListOf<SettingItemViewModel>()
        printLablesSettingsDataList.add(SettingItemViewModel(getString(R.string.sales_print_header), getString(R.string.sales_print_header_detail), TEXT, "sales_print_header"))
        printLablesSettingsDataList.add(SettingItemViewModel(getString(R.string.sales_print_footer), getString(R.string.sales_print_footer_detail), TEXT, "sales_print_footer"))
        printLablesSettingsDataList.add(SettingItemViewModel(getString(R.string.sales_print_label), getString(R.string.sales_print_label_detail), TEXT, "sales_print_label"))
        printLablesSettingsDataList.add(SettingItemViewModel(getString(R.string.tax_number_label), getString(R.string.tax_number_label_detail), TEXT, "tax_number_label"))
        printLablesSettingsDataList.add(SettingItemViewModel(getString(R.string.remarks_label), getString(R.string.remarks_label_detail), TEXT, "remarks_label_heading"))
        printLablesSettingsDataList.add(SettingItemViewModel(getString(R.string.balance_field_value_title), getString(R.string.balance_field_value_summary), TEXT, "balance_paid_field_name"))
        printLablesSettingsDataList.add(SettingItemViewModel(getString(R.string.company_remarks_label_title), getString(R.string.company_remarks_label_summary), TEXT, "company_remarks"))
        return printLablesSettingsDataList
    }

    /**
     * The three picker rows build their summary as a label, a space, then the current appSettings
     * value. For example, a label of "Selected category is" and a matrixItemCategory of "Food"
     * give "Selected category is Food".
     */
    fun buildPrintCustomizationSettingsData(): MutableList<SettingItemViewModel> {
        val printCustomizationSettingsDataList = mutableListOf<SettingItemViewModel>()
        printCustomizationSettingsDataList.add(SettingItemViewModel(getString(R.string.customize_print_profile_title), getString(R.string.tap_to_show_or_hide_print_fields), CUSTOM, "print_customize"))
        printCustomizationSettingsDataList.add(SettingItemViewModel(getString(R.string.select_category), "${getString(R.string.selected_category_is)} ${appSettings.matrixItemCategory}", CHECKBOX, "matrix_category"))
        printCustomizationSettingsDataList.add(SettingItemViewModel(getString(R.string.select_companyInfoType), "${getString(R.string.selected_companyInfoType_is)} ${appSettings.companyInfoType}", CHECKBOX, "companyInfoType"))
        printCustomizationSettingsDataList.add(SettingItemViewModel(getString(R.string.select_print_logoSize), "${getString(R.string.selected_print_logoSize_is)} ${appSettings.printLogoSize}", CHECKBOX, "printLogoSizeType"))
        return printCustomizationSettingsDataList
    }

    /**
     * The summary shows the current print label language from appSettings.
     */
    fun buildSupportedPrintLanguagesSettingsData(): MutableList<SettingItemViewModel> {
        val supportedPrintLanguagesSettingsDataList = mutableListOf<SettingItemViewModel>()
        supportedPrintLanguagesSettingsDataList.add(SettingItemViewModel(getString(R.string.select_language), appSettings.printLabelLanguage, CHECKBOX, "print_label_lang"))
        return supportedPrintLanguagesSettingsDataList
    }

    /**
     * The summary is read from "enable_sdk_barcode_value", but the row's key is
     * "enable_sdk_barcode". These are two different keys. When nothing is stored, the summary
     * shows "None".
     */
    fun buildScannerSettingsData(): MutableList<SettingItemViewModel> {
        val scannerSettingsDataList = mutableListOf<SettingItemViewModel>()
        val titleSelectBarcodeScanner = getString(R.string.select_barcode_scanner)
        val valueSelectBarcodeScanner = AppPreferences.getString(appContext.applicationContext(), "enable_sdk_barcode_value", "None")
        scannerSettingsDataList.add(SettingItemViewModel(titleSelectBarcodeScanner, valueSelectBarcodeScanner, CHECKBOX, "enable_sdk_barcode"))
        scannerSettingsDataList.add(SettingItemViewModel(getString(R.string.configure_socket_mobile_barcode_scanner), getString(R.string.prepare_socket_mobile_barcode_scanner_for_scanning_products), CUSTOM, "configure_scanner"))
        return scannerSettingsDataList
    }

    /**
     * Both rows are TEXT items. Their keys are where the email subject and body are kept.
     */
    fun buildInvoiceSettingsData(): MutableList<SettingItemViewModel> {
        val invoiceSettingsDataList = mutableListOf<SettingItemViewModel>()
        invoiceSettingsDataList.add(SettingItemViewModel(getString(R.string.email_invoice_subject), getString(R.string.email_invoice_subject_detail), TEXT, "email_invoice_subject"))
        invoiceSettingsDataList.add(SettingItemViewModel(getString(R.string.email_invoice_body), getString(R.string.email_invoice_body_detail), TEXT, "email_invoice_body"))
        return invoiceSettingsDataList
    }

    /**
     * Builds a single placeholder row. Its summary, type and key are all empty, so its type
     * matches none of the companion type tags.
     */
    fun buildNoVendorPaymentSettingsData(): MutableList<SettingItemViewModel> {
        val vendorPaymentSettingsDataList = mutableListOf<SettingItemViewModel>()
        vendorPaymentSettingsDataList.add(SettingItemViewModel(getString(R.string.no_vendor_payment_configured), "", "", ""))
        return vendorPaymentSettingsDataList
    }

    fun buildSupportedScannerSettingsData(): MutableList<SettingItemViewModel> {
        val supportedScannerSettingsDataList = mutableListOf<SettingItemViewModel>()
        supportedScannerSettingsDataList.add(SettingItemViewModel(getString(R.string.supported_scanners), getString(R.string.list_of_supported_scanners), CUSTOM, "supported_scanners"))
        return supportedScannerSettingsDataList
    }

    /**
     * The picker summary shows the stored weighing_scale_name, or "None" if nothing is stored. The
     * configure and enable rows follow it.
     */
    fun buildWeighingScaleSettingsData(): MutableList<SettingItemViewModel> {
        val weighingScaleSettingsDataList = mutableListOf<SettingItemViewModel>()
        weighingScaleSettingsDataList.add(SettingItemViewModel(getString(R.string.select_weighing_scale), AppPreferences.getString(appContext.applicationContext(), "weighing_scale_name", "None"), CHECKBOX, "weighing_scale_name"))
        weighingScaleSettingsDataList.add(SettingItemViewModel(getString(R.string.configure_selected_weighing_scale), getString(R.string.prepare_the_selected_scale_for_weighing), CUSTOM, "configure_weighing_scale"))
        weighingScaleSettingsDataList.add(SettingItemViewModel(getString(R.string.enable_selected_weighing_scale), getString(R.string.read_weight_from_selected_weighing_scale), SWITCH, "enable_weighing_scale"))
        return weighingScaleSettingsDataList
    }

    fun buildSupportedWeighingScaleSettingsData(): MutableList<SettingItemViewModel> {
        val supportedWeighingScaleSettingsDataList = mutableListOf<SettingItemViewModel>()
        // Unlike the supported printers and supported scanners rows, this row has an empty key.
        supportedWeighingScaleSettingsDataList.add(SettingItemViewModel(getString(R.string.supported_weighing_scales), getString(R.string.list_of_supported_weighing_scales), CUSTOM, ""))
        return supportedWeighingScaleSettingsDataList
    }

    /**
     * The first three rows are switches. The last two use the URL type with empty summaries, keyed
     * "terms_of_use" and "privacy_policy".
     */
    fun buildPrivacySecuritySettingsData(): MutableList<SettingItemViewModel> {
        val privacySecuritySettingsDataList = mutableListOf<SettingItemViewModel>()
        privacySecuritySettingsDataList.add(SettingItemViewModel(getString(R.string.share_usage_statistics), getString(R.string.share_usage_statistics_summary), SWITCH, "share_usage_statistics"))
        privacySecuritySettingsDataList.add(SettingItemViewModel(getString(R.string.enable_crash_reporting), getString(R.string.enable_crash_reporting_summary), SWITCH, "enable_crash_reporting"))
        privacySecuritySettingsDataList.add(SettingItemViewModel(getString(R.string.include_email_address), getString(R.string.include_email_address_summary), SWITCH, "include_email_address"))
        privacySecuritySettingsDataList.add(SettingItemViewModel(getString(R.string.terms_of_use), "", URL, "terms_of_use"))
        privacySecuritySettingsDataList.add(SettingItemViewModel(getString(R.string.privacy_policy), "", URL, "privacy_policy"))
        return privacySecuritySettingsDataList
    }

    /**
     * Builds a single custom row. Its summary text describes picking a date for re-syncing sales.
     */
    fun buildDataSyncSettingsData(): MutableList<SettingItemViewModel> {
        val dataSyncSettingsDataList = mutableListOf<SettingItemViewModel>()
        dataSyncSettingsDataList.add(SettingItemViewModel(getString(R.string.repost_sales), getString(R.string.select_date_to_re_sync_sales_to_server), CUSTOM, "repost_sales"))
        return dataSyncSettingsDataList
    }

    // api call to re-post sales
    fun reSyncSales(saleList: List<Sale>) {
        val dataSyncService = domainContext.dataSyncService()
        dataSyncService.resyncSalesToServer(saleList, object : CompletionHandler<APIResponse>() {
            override fun onSuccess(response: APIResponse) {
                // On success, shows a success HUD and then refreshes the reprint data. The reprint
                // refresh runs only on this path, not on failure.
                brandingContext.activityContext().nullSafeSpinner.updateResultHud("success", 1_000, "Upload Success", "Sales uploaded successfully")
                appContext.reprintHelper().updateReprintData()
                domainContext.orderService()
            }

            override fun onFailure(response: Throwable) {
                // On failure, the HUD's detail text is the throwable's message. That message is
                // nullable and is passed through unchanged.
                brandingContext.activityContext().nullSafeSpinner.updateResultHud("failure", 1_000, "Sales upload failed", response.message)
            }
        })
    }

    /**
     * Builds a single custom row keyed "report_issue".
     */
    fun buildHelpFeedbackSettingsData(): MutableList<SettingItemViewModel> {
        val helpFeedbackSettingsData = mutableListOf<SettingItemViewModel>()
        helpFeedbackSettingsData.add(SettingItemViewModel(getString(R.string.report_issue), getString(R.string.share_issue_details_to_developer_for_analysis), CUSTOM, "report_issue"))
        return helpFeedbackSettingsData
    }

    /**
     * The reset_app row is present only when the appSettings flag is false. force_full_sync is
     * always the last row, so the list holds one or two entries.
     */
    fun buildResetSettingsData(): MutableList<SettingItemViewModel> {
        val resetDataSettingsDataList = mutableListOf<SettingItemViewModel>()
        if (!appSettings.isZoho) {
            resetDataSettingsDataList.add(SettingItemViewModel(getString(R.string.reset_app), getString(R.string.reset_app_summary), CUSTOM, "reset_app"))
        }
        resetDataSettingsDataList.add(SettingItemViewModel(getString(R.string.force_full_sync), getString(R.string.restarts_force_fullsync), CUSTOM, "force_full_sync"))
        return resetDataSettingsDataList
    }

    //PosPrintProfile
    fun buildPosProfileSelection(): MutableList<SettingItemViewModel> {
        // PRINT_TYPE is used both as the AppPreferences key for the current value and as the row's
        // key. POS_PRINT_PROFILE is the row key of the second row, and the same constant is also a
        // section header id.
        val supportedScannerSettingsDataList = mutableListOf<SettingItemViewModel>()
        // When no print type is stored, the summary shows the literal default given here.
        supportedScannerSettingsDataList.add(SettingItemViewModel(getString(R.string.print_type), AppPreferences.getString(appContext.applicationContext(), PRINT_TYPE, "Sellquick Print"), CHECKBOX, PRINT_TYPE))
        supportedScannerSettingsDataList.add(SettingItemViewModel(getString(R.string.pos_print), getString(R.string.select_pos_print_profile), CUSTOM, POS_PRINT_PROFILE))
        return supportedScannerSettingsDataList
    }

    /**
     * Every title and fixed summary in this class goes through this method. Strings are fetched
     * again on each build call rather than cached.
     */
    fun getString(stringId: Int): String {
        return appContext.fetchString(stringId)
    }

    /**
     * Builds two TEXT rows whose keys hold the currency unit name and sub-unit name used when
     * printing receipts.
     */
    fun buildReceiptsPrintCustomisationSettings(): MutableList<SettingItemViewModel> {
        val printCustomizationSettingsDataList = mutableListOf<SettingItemViewModel>()
        printCustomizationSettingsDataList.add(
                SettingItemViewModel(
                    getString(R.string.enter_currency_unit_name),
                    getString(R.string.tap_to_add_currency_unit_while_printing_receipts),
                    TEXT,
                    "receipts_currency_unit_name_print_label"
                )
            )
        printCustomizationSettingsDataList.add(SettingItemViewModel(getString(R.string.enter_currency_sub_unit_name), getString(R.string.tap_to_add_currency_sub_unit_while_printing_receipts), TEXT, "receipts_currency_sub_unit_name_print_label"))
        return printCustomizationSettingsDataList
    }

    companion object {
        const val STORAGE_LIMIT = 2097152

        /**
         * These are the item-type tags passed as the third constructor argument of each row.
         */
        const val TEXT = "text"
        const val URL = "url"
        const val CHECKBOX = "checkbox"
        const val SWITCH = "switch"
        const val CUSTOM = "custom"

        /**
         * These are section ids used as the first argument of the header models. They are plain
         * strings, so any code that compares them must use these constants rather than retyped
         * text.
         */
        const val GENERAL = "General"
        const val DISPLAY = "Display"
        const val PRINTERS = "Printers"
        const val WEIGHING_SCALES = "Weighing Scales"
        const val SCANNERS = "Scanners"
        const val EMAIL_INVOICE = "Email Invoice"
        const val DATA_AND_SYNC = "Data and Sync"
        const val PRIVACY_AND_SECURITY = "Privacy and Security"
        const val PAYMENTS = "Payments"
        const val RESET = "Reset"
        const val POS_PRINT_PROFILE = "Pos Print Profile"
        const val PRINT_TYPE = "Print Type"
        const val PRINT_PROFILE = "Print Profile"
        const val POS_PRINT_PROFILE1 = "Pos Print Profile1"
        const val PAYMENT_TERMINAL = "Payment Terminal"
        const val INVOICE_ACTION = "Invoice Action"
    }
}
