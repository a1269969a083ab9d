package com.rennero.commonclient.helpers

import android.content.Context
import com.example.printtoollibrary.mappers.PrintModelMapper
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.LocationRepository
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.mappers.PrintMapper
import com.rennero.commonclient.models.PaymentsBuilder
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.commonclient.models.PrintHeaderBuilder
import com.rennero.commonclient.models.SaleProductsBuilder
import com.rennero.commonclient.models.Summary
import com.rennero.commonclient.models.ZohoSummary
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintCustomer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.peripherallibrary.PeripheralController

class SalesPrintHelper : PrintDataFetcher {
    private lateinit var appContext: AppContext
    private lateinit var context: Context
    private lateinit var domainContext: DomainContext
    private lateinit var commonClientListener: CommonClientListener
    private lateinit var peripheralController: PeripheralController
    private lateinit var printToolDataRootMap: MutableMap<String,Any>
    private var printMode: String? = null
    private var sale: Sale? = null
    private lateinit var appSettings: AppSettings
    private var locationRepository: LocationRepository? = null
    private var customer: PrintCustomer? = null
    private var order: Order? = null

    lateinit var printToolDataMap: MutableMap<String, Any>

    fun printToolData(billType: String): PrintModel {
        if (billType == "Sales") {

            if (appContext.printToolHelper().getPreviousSelectedSaleProfile() == null) {
                // No profile chosen yet, so the print tool controller is refreshed for this bill
                // type and printToolDataMap stays unassigned on this path.
                this.printToolController = appContext.updatePrintToolData(this, billType)
            } else {
                // The stored profile map is mutated in place: "PrintModel" is added to it and the
                // same map is filed under the bill type in printToolDataRootMap.
                this.printToolDataMap =
                    appContext.printToolHelper()
                        .getSaleData()[billType] as HashMap<String, Any>
                printToolDataMap.put("PrintModel",PrintMapper(appContext).map(this, printToolDataMap))
                printToolDataRootMap.put("Sales",printToolDataMap)
            }
        }

        if (billType == "Sales Order") {
            if (appContext.printToolHelper().getPreviousSelectedOrderProfile() == null) {
                this.printToolController = appContext.updatePrintToolData(this, billType)
            } else {
                this.printToolDataMap =
                    appContext.printToolHelper().getOrderData()[billType] as HashMap<String, Any>
                printToolDataMap.put("PrintModel",PrintMapper(appContext).map(this, printToolDataMap))
                printToolDataRootMap.put("Sales Order",printToolDataMap)
            }
        }
        if (billType == "Sales Return") {
            if (appContext.printToolHelper().getPreviousSelectedSaleReturnProfile() == null) {
                this.printToolController = appContext.updatePrintToolData(this, billType)
            } else {
                this.printToolDataMap =
                    appContext.printToolHelper()
                        .getSalesReturnData()[billType] as HashMap<String, Any>
                printToolDataMap.put("PrintModel",PrintMapper(appContext).map(this, printToolDataMap))
                printToolDataRootMap.put("Sales Return",printToolDataMap)
            }
        }
        // Without a loaded profile map, read the data kept by the print tool controller
        return if (::printToolDataMap.isInitialized) {
            PrintModelMapper().mapPrintToolDataToPrintModel(printToolDataMap["PrintModel"] as MutableMap<String, Any>)
        } else {
            // Falls back to the data stored by printToolController for this bill type; both casts
            // throw if that entry or its "PrintModel" key is missing.
            val data = this.printToolController.printToolRepository().getPrintToolData()[billType] as MutableMap<String, Any>
            PrintModelMapper().mapPrintToolDataToPrintModel(data["PrintModel"] as MutableMap<String, Any>)
        }
    }

    fun isPrintTypeSellQuick(): Boolean {
        // Throws if the controller has no listener attached.
        val clientListener = appContext.commonClientController().commonClientListener!!
        // Sellquick printing is the default when no "Print Type" preference is saved; the
        // gobill_print flag turns it on regardless of that preference.
        return clientListener.getStringFromPreferenceForKey(
            "Print Type",
            "Sellquick Print",
        ) ==
            "Sellquick Print" ||
            appSettings.getBooleanPreference("gobill_print")
    }

    fun isPrintToolDataMapInitialized() =  ::printToolDataMap.isInitialized

    fun updateEmailInvoiceData(printData: MutableMap<String, Any>): MutableMap<String, Any> {
        val emailInvoiceData = HashMap<String, Any>()

        if (sale != null) {
            if (sale!!.customers.isNotEmpty()) {
                // Only the first customer's email is used; a null email becomes "" so the map
                // never holds a null value.
                emailInvoiceData["customerEmail"] = sale!!.customers.first()!!.email ?: ""
            } else {
                emailInvoiceData["customerEmail"] = ""
            }
        } else {
            emailInvoiceData["customerEmail"] = ""
        }

        if (domainContext.localStorageOperator().isUserHasBflLicense) {
            emailInvoiceData["additionalData"] = sale?.doNumber ?: ""
        } else {
            emailInvoiceData["additionalData"] = ""
        }

        emailInvoiceData["invoiceNo"] = sale?.invoiceNo ?: 0L
        emailInvoiceData["register"] = domainContext.localStorageOperator().registerId
        // With no sale, the invoice gets invoiceNo 0 and this fixed placeholder date instead of
        // being skipped.
        emailInvoiceData["saleDate"] = sale?.saleDate ?: "1900-01-01 00:00:00"
        // This overwrites the BFL-license choice above, so additionalData always ends up as the
        // sale's doNumber, or "" when there is no sale.
        emailInvoiceData["additionalData"] = sale?.doNumber ?: ""

        printData["emailInvoiceData"] = emailInvoiceData

        return printData
    }

    fun getRegisterName(): String {
        return sale?.registerName ?: ""
    }

    private fun getUnicodeCustomer(): UnicodeCustomer? {
        // Returns null when no print customer is set, without querying the repository.
        return customer?.let { domainContext.unicodeRepository().findUnicodeCustomer(it.customerId) }
    }

    private fun buildPrintDetails(): Map<String, Any> {
        val printData: MutableMap<String, Any> = HashMap()
        //Fetch Print labels
        val labels = peripheralController.fetchPrintLabels()
        printData.putAll(labels)
        printData.putAll(buildCompanyDetails(false))
        // printMode must be set before building details, or this throws. Labels and company
        // details go into printData first so the header builder can read them.
        val headerData = PrintHeaderBuilder(appContext, this, printMode!!).build(context, printData)
        val productsBuilder = SaleProductsBuilder()
        headerData[INTER_FONT_LOCATION] = "file:///android_asset/fonts/inter.ttf"
        headerData[SALE_HEADERS] = productsBuilder.buildHeader(this)
        headerData[SALE_ITEMS] = productsBuilder.buildProducts(this)
        // The summary object is chosen from commonClientListener.isZoho, while the rest of this
        // chain branches on appSettings.isZoho; both flags need to agree for a consistent layout.
        val summaryData = headerData.populateSaleSummary().updateMinimumBillHeight()
        // Order matters: each step returns the same map, and later steps overwrite keys set by
        // earlier ones. Email invoice data is attached last, under "emailInvoiceData".
        return updateEmailInvoiceData(
            (if (!appSettings.isZoho) {
                summaryData.buildPaymentDetails()
                    .addTaxDetails()
                    .addExtraParametersForDesign()
            } else {
                summaryData.addTaxDetailsForSampleDesign()
                    .addExtraParametersForDesign()
            })
                .addParametersForA4Support()
                .addPrintParameters()
                .addOrganizationDetails()
                .addHeaderAndFooter()
                .applyExtraPropertiesForZohoPrintProfile()
                .addBillScanCodeMap()
        )
    }

    private fun MutableMap<String, Any>.updateMinimumBillHeight(): MutableMap<String, Any> {
        if (appSettings.isZoho) {
            // Zoho layouts get no minimum height; other layouts are padded to 267mm.
            this[MINIMUM_BILL_HEIGHT] = "0mm"
        } else {
            this[MINIMUM_BILL_HEIGHT] = "267mm"
        }
        return this
    }

    private fun MutableMap<String, Any>.addBillScanCodeMap(): MutableMap<String, Any> {
        // The scan code is added only when that customization is enabled and a sale exists,
        // because the code is built from the sale's register and invoice number.
        if (showCustomization("Bill Scan Code") && sale != null) {
            this[BILL_SCAN_CODE] = constructBillScanCode()
            this[BILL_SCAN_CODE_URL] = "barcode.jpg"
        }
        return this
    }

    private fun constructBillScanCode(): String {
        val companyPrefix = locationRepository?.findCompanyPrefix(appSettings.companyId)
        // Format is prefix|register|invoice, for example "ABC|R1|1024". A missing location
        // repository or prefix is written as the text "null".
        return "$companyPrefix|${sale!!.registerName}|${sale!!.invoiceNo.toString()}"
    }

    private fun MutableMap<String, Any>.applyExtraPropertiesForZohoPrintProfile(): MutableMap<String, Any> {
        if (appSettings.isZoho) {
            this["isZohoProperty"] = true
            // Only Zoho profiles get an a4Print or nota4Print flag; non-Zoho profiles get
            // isSellquick instead.
            if (isA4print()) {
                this["a4Print"] = true
            } else {
                this["nota4Print"] = true
            }
        } else {
            this["isSellquick"] = true
        }

        return this
    }

    private fun MutableMap<String, Any>.populateSaleSummary(): MutableMap<String, Any> {
        if (commonClientListener.isZoho) {
            this[ZOHO_SALES_SUMMARY] = ZohoSummary(this@SalesPrintHelper)
        } else {
            this[SALES_SUMMARY] = Summary(this@SalesPrintHelper)
        }
        return this
    }

    private fun MutableMap<String, Any>.addExtraParametersForDesign(): MutableMap<String, Any> {
        // NONE is the fallback when no printer preference is saved, so anything other than
        // A4_PRINTER gets the dashed, non-A4 styling.
        val selectedPrinterType = appContext.commonClientController()
            .commonClientListener!!.getStringFromPreferenceForKey("printer_name",NONE)
        if (!appSettings.isZoho) {
            this[TAX_BORDER_STYLE] = SOLID
            this[PAYMENT_TITLE] = PrinterRepository.fetchPrintLabel("paymentDetails")
            this[TAX_FONT_WEIGHT] = BOLD
            this[ITEM_FONT_WEIGHT] = BOLD
            this[PRINTMODE_SPACING] = ""
            this[TEXT_DECORATION] = ""
            this[PRINT_MODE_BORDER_VISIBILTY] =
                if (selectedPrinterType == A4_PRINTER) SOLID_LINE else DASHED_LINE
            this[TOTAL_BORDER_VISIBILITY] = NONE
            this[CUSTOMER_INFO_BORDER] = if (selectedPrinterType == A4_PRINTER) "" else DASHED_LINE
            this[ITEM_TABLE_PADDING] = "0px"
            this[SALE_ITEM_HEADER_PADDING] = "10px"
            this[SALE_ITEM_ARRAY_PADDING] = "10px"
            this[TAX_TABLE_PADDING] = "10px"
            this[TOTAL_PADDING] = "10px"
        } else {
            this[TAX_BORDER_STYLE] = NONE
            this[PAYMENT_TITLE] = ""
            this[TAX_FONT_WEIGHT] = NORMAL
            this[ITEM_FONT_WEIGHT] = NORMAL
            this[PRINTMODE_SPACING] = "30px"
            this[TEXT_DECORATION] = "underline"
            this[PRINT_MODE_BORDER_VISIBILTY] = NONE
            this[TOTAL_BORDER_VISIBILITY] =
                if (selectedPrinterType == A4_PRINTER) SOLID_LINE else DASHED_LINE
            this[CUSTOMER_INFO_BORDER] = if (selectedPrinterType == A4_PRINTER) "" else DASHED_LINE
            this[ITEM_TABLE_PADDING] =
                if (selectedPrinterType == A4_PRINTER) "0px" else "10px"
            this[SALE_ITEM_HEADER_PADDING] =
                if (selectedPrinterType == A4_PRINTER) "15px" else "0px"
            this[SALE_ITEM_ARRAY_PADDING] =
                if (selectedPrinterType == A4_PRINTER) "15px" else "0px"
            this[TAX_TABLE_PADDING] = "10px"
            this[TOTAL_PADDING] = "10px"
            this[SPACING_HEIGHT] = "8px"
            this[BORDER_PADDING_LEFT] =
                if (selectedPrinterType == A4_PRINTER) "0px" else "20px"
            this[PARTICULAR_HEADER_PADDING_LEFT] =
                if (selectedPrinterType == A4_PRINTER) "15px" else "0px"
            // When set, the A4 paddings line the header columns up with the 15px item padding
            // above.
            if (selectedPrinterType == A4_PRINTER) this[AMOUNT_PADDING_RIGHT_HEADER] =
                "15px" else this[AMOUNT_PADDING_RIGHT_HEADER] = "0px"
            this[ITEM_QUANTITY_PADDING] = "0px"
        }

        return this
    }

    private fun MutableMap<String, Any>.buildPaymentDetails(): MutableMap<String, Any> {
        if (order != null) {
            // For orders, the generic "paymentDetails" label is blanked out; PAYMENT_DETAILS below
            // is still filled by the builder.
            this["paymentDetails"] = ""
        }
        val paymentsBuilder = PaymentsBuilder()
        this[PAYMENT_DETAILS] = paymentsBuilder.build(this@SalesPrintHelper)
        // Each call creates a separate PaymentsBuilder; no state is shared with the builder above.
        this[CUSTOMER_OUSTANDING] = PaymentsBuilder().buildCustomerOutstanding(this@SalesPrintHelper)
        return this
    }

    companion object {
        private val A4_PRINTER = "A4_PRINTER"
        private val TAX_BORDER_STYLE = "border_style"
        private val SOLID = "1px solid black"
        private val NONE = "none"
        /**
         * These CSS values end in ";" so the template can insert them directly as declarations.
         */
        private val SOLID_LINE = "1px solid #9F9F9F;"
        private val DASHED_LINE = "1px dashed #9F9F9F;"
        private var BORDER_PADDING_LEFT = "border_padding_left"
        private var PARTICULAR_HEADER_PADDING_LEFT = "particular_header_padding_left"
        private val AMOUNT_PADDING_RIGHT_HEADER = "amount_padding_right_header"
        private val MINIMUM_BILL_HEIGHT = "minimum_bill_height"
        private val INTER_FONT_LOCATION = "inter_font_location"
        private val SALE_HEADERS = "sale_headers"
        private val SALE_ITEMS = "sale_items"
        private val SALES_SUMMARY = "sales_summary"
        private val ZOHO_SALES_SUMMARY = "zoho_sales_summary"
        private val PAYMENT_DETAILS = "payment_details"
        private val PAYMENT_TITLE = "payment_title"
        private val TAX_FONT_WEIGHT = "tax_font_weight"
        private val ITEM_FONT_WEIGHT = "item_font_weight"
        private val PRINTMODE_SPACING = "printmode_spacing"
        private val TEXT_DECORATION = "text_decoration"
        private val PRINT_MODE_BORDER_VISIBILTY = "print_mode_border_visibilty"
        private val TOTAL_BORDER_VISIBILITY = "total_border_visibility"
        private val CUSTOMER_INFO_BORDER = "customer_info_border"
        private val ITEM_TABLE_PADDING = "item_table_padding"
        private val SALE_ITEM_HEADER_PADDING = "sale_item_header_padding"
        private val SALE_ITEM_ARRAY_PADDING = "sale_item_array_padding"
        private val TAX_TABLE_PADDING = "tax_table_padding"
        private val TOTAL_PADDING = "total_padding"
        private val SPACING_HEIGHT = "spacing_height"
        private val ITEM_QUANTITY_PADDING = "item_quantity_padding"
        private val BILL_SCAN_CODE = "bill_scan_code"
        private val BILL_SCAN_CODE_URL = "bill_scan_code_url"
        /**
         * A numeric CSS font-weight, used in place of the keyword "bold".
         */
        private val BOLD = "600"
        private val NORMAL = "normal"
        private val CUSTOMER_OUSTANDING = "customer_outstanding"
    }
}
