package com.rennero.commonclient.helpers

import android.content.Context
import com.example.printtoollibrary.PrintToolController
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.LocationDetailRepository
import com.rennero.androiddomain.repository.LocationRepository
import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.androiddomain.services.BflService
import com.rennero.androiddomain.services.EmailInvoiceService
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.controllers.EmailInvoiceController
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.commonclient.models.PrintProductHeader
import com.rennero.commonclient.models.PrintTaxBuilder
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.ModelContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintCustomer
import com.rennero.sellquick.peripherallibrary.PeripheralController
import java.util.HashMap
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.commonclient.R
import com.rennero.commonclient.mappers.PrintToolCaller
import com.rennero.commonclient.modals.PosPrintProfileSelectionFragment
import com.rennero.commonclient.preference.CommonClientPreference
import com.rennero.commonclient.utils.AppInspector
import com.rennero.commonclient.utils.toFormat
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail
import com.rennero.sellquick.peripherallibrary.PrintInputBundle
import java.util.ArrayList
import com.example.printtoollibrary.mappers.PrintModelMapper
import com.rennero.commonclient.mappers.PrintMapper
import com.rennero.commonclient.models.PaymentsBuilder
import com.rennero.commonclient.models.PrintHeaderBuilder
import com.rennero.commonclient.models.SaleProductsBuilder
import com.rennero.commonclient.models.Summary
import com.rennero.commonclient.models.ZohoSummary
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.commonclient.models.CompanyInfo
import com.rennero.commonclient.models.OrganizationInfo
import com.rennero.commonclient.models.TaxLineItem
import com.rennero.commonclient.utils.fetchLocalNumber
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SampleDesignTaxDetails
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TaxDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TaxHeader
import java.text.DecimalFormat
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProduct
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProductTax
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintSerialDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintTotalSaleTax
import io.realm.RealmList
import java.util.Locale
import com.rennero.commonclient.models.PrintLineItem
import com.rennero.library.utils.androidgftutils.Formatter
import java.util.Currency
import com.rennero.commonclient.models.PrintHeaders
import com.rennero.commonclient.models.PrintPayment
import android.util.Log
import com.rennero.commonclient.utils.GeneralUtils
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer
import com.rennero.synclibrary.mapper.JSONMapper
import java.util.Date
import com.rennero.androiddomain.billingmappers.MatrixDetailsMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory
import io.realm.Realm

/**
 * Serves as the PrintDataFetcher that PrintTaxBuilder, PrintHeaderBuilder, SaleProductsBuilder,
 * Summary and PaymentsBuilder receive as `this`, so whatever document is set here is what those
 * builders see. Every field initializer runs at construction.
 */
class SalesPrintHelper(private val appContext: AppContext) : PrintDataFetcher {
    /**
     * The `!!` makes construction throw when the common client controller has no listener yet, so
     * this helper must be created after the listener is set.
     */
    private val commonClientListener: CommonClientListener = appContext.commonClientController().commonClientListener!!
    private val appSettings: AppSettings = appContext.appSettings()
    private val domainContext: DomainContext = appContext.domainContext()
    private val modelContext: ModelContext = domainContext.modelContext()
    private val context: Context = appContext.applicationContext()
    /**
     * getBillData copies this value into "BillType" for sales and sales returns, while orders
     * always get "Sales Order" there.
     */
    var billType = "Sales"
    private val peripheralController: PeripheralController = appContext.peripheralController()
    private val printerRepository: PrinterRepository = appContext.printerRepository()
    private val locationRepository: LocationRepository = domainContext.locationRepository()
    private val locationDetailRepository: LocationDetailRepository = domainContext.locationDetailRepository()
    private val organizationsRepository: OrganizationsRepository = domainContext.organizationsRepository()
    /**
     * The tax builder gets this helper, so its calculate reads the taxes of whichever document is
     * currently set.
     */
    private val printTaxBuilder: PrintTaxBuilder = PrintTaxBuilder(appContext, this)
    /**
     * sale, saleReturn and order are the document slots; when sale and order are both null, most
     * getters use `saleReturn!!`, so a getter called before any setPrintObject throws a
     * NullPointerException.
     */
    var sale: Sale? = null
    var saleReturn: SaleReturn? = null
    var order: Order? = null
    /**
     * Filled by generatePrint from the first customer; until then getCustomerName and the address
     * getters return "" and getUnicodeCustomer returns null.
     */
    var customer: PrintCustomer? = null
    private var taxTitle: String? = null
    var printMode: String? = null

    /**
     * Assigned only in printToolData when no earlier profile was selected;
     * updatePrintDataAndCallPrint, isA4Print and printToolData read it when the profile map isn't
     * loaded, and reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var printToolController: PrintToolController
    var printType: String? = null
    /**
     * Points at the cached data map of one bill type; isPrintToolDataLoadedFor compares it by
     * identity with printToolDataRootMap, so replacing the map without storing it there makes
     * later reads fall back to printToolController.
     */
    lateinit var printToolDataMap: MutableMap<String, Any>
    /**
     * Set by buildPrintProductHeader; the line-item helpers use its non-null labels to count
     * columns, set serial numbers and blank cells, so with a null header no column is counted
     * beyond the name column.
     */
    private var printProductHeader: PrintProductHeader? = null
    private var doctor: Sale_Doctor? = null
    /**
     * Read by getCategoryColumnName and getCategoryInfo to choose between the category-name-only
     * text and the full category detail text.
     */
    var shouldGetColumnData = false
    var shouldGetOnlyCategoryName = false
    /**
     * Keyed by bill type ("Sales", "Sales Order", "Sales Return"); each value is a profile data
     * map holding "PrintModel" and "PrintProfileDetail", and the whole map is published to
     * ProductHolder before a print-tool print.
     */
    var printToolDataRootMap: MutableMap<String, Any> = HashMap()
    private var unicodeCustomer: UnicodeCustomer? = null
    private val emailInvoiceService: EmailInvoiceService = domainContext.emailInvoiceService()
    private val emailInvoiceController: EmailInvoiceController = appContext.emailInvoiceController()
    private val bflService: BflService = domainContext.bflService()
    /**
     * Only the value BILL_PRINT turns on the category-column branches in getCategoryInfo; any
     * other value goes straight to MatrixDetailsMapper.categoryDisplayInfo.
     */
    var screenTypeForMatrixDetailInfo = ""
    var isCallFromPrintPreview = false
    /**
     * getCategoryDetails overwrites this with "1" on every call, so its starting value is never
     * read there.
     */
    private var selectedCategoryId = ""
    var matrixInfo: String = ""
    /**
     * Built from the activity context at construction, so toasts from updatePrintDataAndCallPrint
     * appear on the activity that was current when this helper was created.
     */
    private var toast: CustomToast = CustomToast(appContext.activityContext())
    var printJsonString = ""

    // Template keys and style values passed to the print tool
    companion object {
        private val FEED_SIZE: String = "feedSize"
        private val PAPER_WIDTH: String = "paperWidth"
        private val NET_AMOUNT_MARGIN: String = "netAmountMargin"
        val A4_PRINTER: String = "A4 Printer"
        private val INCH_WIDTH: String = "500px"

        private val A4_WIDTH: String = "675px"
        private val PRINT_TYPE: String = "printType"
        private val DUPLICATE_COPY_LABEL: String = "duplicateCopy"
        val RETAIL_INVOICE: String = "Retail Invoice"
        val INVOICE: String = "invoice"
        val BILL_OF_SUPPLY: String = "billOfSupply"
        val COMPOSITION: String = "Composite"
        val REGULAR: String = "Regular"

        private val RETAIL_INVOICE_LABEL: String = "retailInvoice"
        private val SALES_RETURN_LABEL: String = "salesReturn"
        private val SALES_ORDER_LABEL: String = "salesOrder"
        private val RECEIPTS_INVOICE_LABEL: String = "Receipts Invoice"
        /**
         * Feed sizes go into FEED_SIZE in addPrintParameters: 75px for the printer names treated
         * there as manual-cut, 0px for every other printer.
         */
        private val FEED_SIZE_FOR_AUTO_CUT: String = "0px"
        private val FEED_SIZE_FOR_MANUAL_CUT: String = "75px"
        val GST_DISPLAY_STATE: String = "gstDisplayState"
        val VAT_DISPLAY_STATE: String = "vatDisplayState"
        val MAIN_DISPLAY_STATE: String = "mainDisplayState"
        val TAX_BORDER_STYLE: String = "taxBorderStyle"
        val SOLID: String = "solid"
        val NONE: String = "none"
        val PRINT_MODE: String = "printMode"
        val CUSTOMER_EMAIL: String = "customerEmail"
        val INVOICE_NO: String = "invoiceNo"
        private val BORDER_STATUS: String = "borderStatus"

        /**
         * addParametersForA4Support and addExtraParametersForDesign use the solid line for the "A4
         * Printer" name and the dashed line for any other printer name.
         */
        private val SOLID_LINE: String = "2px solid #000000"
        private val DASHED_LINE: String = "2px dashed #000000"
        private val LINE_TYPE: String = "lineType"

        /**
         * LEFT_25PX goes into the main print data and LEFT_0PX into the additional parameters,
         * each under the key LEFT_MARIGIN.
         */
        private val LEFT_25PX: String = "25px"
        private val LEFT_0PX: String = "0px"
        private val SMALL_LOGO_WIDTH: String = "100px"
        private val MEDIUM_LOGO_WIDTH: String = "150px"
        private val LARGE_LOGO_WIDTH: String = "200px"
        private val LOGO_WIDTH: String = "logoWidth"
        private val LEFT_MARIGIN: String = "leftMarigin"
        private val BORDER_HEIGHT: String = "borderHeight"
        /**
         * addborderStatus picks between the two border heights through isKitKat, which always
         * returns false, so A4 prints get 275mm.
         */
        private val BORDER_HEIGHT_FOR_SDK_ABOVE_19: String = "275mm"
        private val DISPLAY_STATUS_SHOW: String = ""
        private val DISPLAY_STATUS_HIDE: String = "none"
        private val A4_FOOTER_STATUS: String = "A4FooterStatus"
        private val BORDER_HEIGHT_FOR_KITKAT: String = "270mm"
        private val FONTSIZE_BODY: String = "bodyFontSize"
        private val COMPANY_DETAILS_FONT_WEIGHT: String = "companyDetailsFontWeight"
        private val FONT_WEIGHT: String = "fontWeight"
        private var BORDER_PADDING_LEFT: String = "borderPaddingLeft"
        private var PARTICULAR_HEADER_PADDING_LEFT: String = "particularsHeaderPaddingLeft"
        private val AMOUNT_PADDING_RIGHT_SUMMARY: String = "amountLeftPaddingSummary"
        private val AMOUNT_PADDING_RIGHT_HEADER: String = "amountLeftPaddingHeader"

        private val MINIMUM_BILL_HEIGHT: String = "minimumBillHeight"

        private val COMPANY_INFO: String = "companyInfo"
        /**
         * The same text is compared with getCompanyInfoType in buildCompanyDetails and written as
         * a literal in addOrganizationDetails; the two must stay equal for the organization-info
         * branches to agree.
         */
        val ORGANIZATION_INFO: String = "organization Info"

        private val INTER_FONT_LOCATION = "interFontLocation"

        private val SALE_HEADERS: String = "saleItemsHeader"
        private val SALE_ITEMS: String = "saleItemsArray"
        private val SALES_SUMMARY: String = "summary"
        private val ZOHO_SALES_SUMMARY: String = "zohoSummary"
        private val PAYMENT_DETAILS: String = "paymentArray"
        private val PAYMENT_TITLE: String = "paymentDetails"
        private val TAX_FONT_WEIGHT = "taxFontWeight"
        private val ITEM_FONT_WEIGHT = "itemFontWeight"
        private val PRINTMODE_SPACING = "printModeSpacing"
        private val TEXT_DECORATION = "textDecoration"

        private val PRINT_MODE_BORDER_VISIBILTY = "printModeBorderVisibility"
        private val TOTAL_BORDER_VISIBILITY = "totalBorderVisibility"
        private val CUSTOMER_INFO_BORDER = "customerInfoBorder"
        private val ITEM_TABLE_PADDING = "itemTablePadding"
        private val SALE_ITEM_HEADER_PADDING = "saleItemHeaderPadding"
        private val SALE_ITEM_ARRAY_PADDING = "saleItemArrayPadding"
        private val TAX_TABLE_PADDING = "taxTablePadding"
        private val TOTAL_PADDING = "totalPadding"
        private val SPACING_HEIGHT = "spacingHeight"
        private val ITEM_QUANTITY_PADDING = "itemQuantityPadding"
        private val SAMPLE_DESIGN_TAX_VALUES = "taxValues"
        private val SAMPLE_DESIGN_TAX_KEYS = "taxKeys"
        private val BILL_SCAN_CODE = "billScanCode"
        private val BILL_SCAN_CODE_URL = "billScanCodeUrl"
        private val BOLD = "bold"
        private val NORMAL = "normal"
        private val CUSTOMER_OUSTANDING = "customerOutstanding"
        private val GST_TAX_HEADER: String = "taxHeader"
        private val VAT_TAX_HEADER: String = "vatTaxHeader"
        private val GST_TAX_LINE_ITEMS: String = "taxLineItems"
        private val VAT_TAX_LINE_ITEMS: String = "vatTaxLineItems"
        private val CREDIT_SALE = "CREDIT SALE"
        private val MATRIX = "Matrix"
        private val TOTAL: String = "Total"
        val BILL_PRINT = "BillPrint"
        private val THANK_YOU_AND_VISIT_AGAIN = "thankYouAndVisitAgain"
    private val TAG = SalesPrintHelper::class.java.name

    /**
     * Raw tax-type values stored on a document; printLabelForTaxType swaps these two for their
     * print labels and passes any other value through.
     */
    private const val GST = "GST"
    private const val VAT = "VAT"
    }
    /**
     * Picks a sale as the document to print, sets printMode to "Sales" and returns this helper for
     * chaining. Unlike the other overloads it leaves order and saleReturn as they are; most
     * getters test sale first, so a set sale takes precedence, but companyName looks only at
     * order.
     */
    fun setPrintObject(sale: Sale): SalesPrintHelper {
        this.sale = sale
        printMode = "Sales"
        return this
    }

    /**
     * Same contract as the Sale overload, with printMode set to "Sales Return". Any sale or order
     * from an earlier call is cleared.
     */
    fun setPrintObject(saleReturn: SaleReturn): SalesPrintHelper {
        this.sale = null
        this.order = null
        this.saleReturn = saleReturn
        printMode = "Sales Return"
        return this
    }

    /**
     * Same contract as the Sale overload, with printMode set to "Sales Order". Any sale from an
     * earlier call is cleared.
     */
    fun setPrintObject(order: Order): SalesPrintHelper {
        this.sale = null
        this.order = order
        printMode = "Sales Order"
        return this
    }

    /**
     * Entry for the template print path; stores printType for later headings, then either asks
     * before printing or prints at once. Returns the generator's result when it prints directly
     * and false when printing waits for the dialog, so a false return does not mean the print
     * failed.
     */
    fun printAndOpenDrawer(printType: String, isEmailInvoice: Boolean, openCashDrawer: Boolean?): Boolean {
        this.printType = printType
        val bgw = domainContext.configurationFactory()?.configForKey("CNFPRT")
        // A missing CNFPRT configuration counts as switched off, which skips the confirmation
        // dialog.
        val printBill: Boolean = bgw?.switchValue() ?: false

        // The question is asked only for a non-reprint, with the printer enabled and CNFPRT on;
        // for example a "REPRINT" with everything enabled goes straight to the else branch.
        if (!printType.equals("REPRINT") && printerRepository.isPrinterEnabled() && printBill) {
            val dialog: MaterialDialog = MaterialDialog.Builder(appContext.activityContext())
                    .title(appContext.fetchString(R.string.print_bill)).content(appContext.fetchString(R.string.do_you_want_to_print))
                    .positiveText(appContext.fetchString(R.string.yes)).negativeText(appContext.fetchString(R.string.no))
                    .onPositive { _, _ -> generatePrint(openCashDrawer, isEmailInvoice, true) }
                    .onNegative { _, _ -> if (!emailInvoiceController.isEmailInvoiceEnabled) bflService.shouldSendBflInvoice(sale?.doNumber ?: "") }
                    .positiveColorRes(R.color.colorAccent).negativeColorRes(R.color.colorSecondaryAccent).show()

            // The caps setting is applied to the buttons of the dialog that show() returned.
            dialog.getActionButton(DialogAction.POSITIVE)?.setAllCaps(false)
            dialog.getActionButton(DialogAction.NEGATIVE)?.setAllCaps(false)

            return false
        } else {
            // Here isSend is the inverse of the reprint helper's share-PDF flag, so a share-PDF
            // request builds the bill without sending it to the printer.
            return generatePrint(openCashDrawer, isEmailInvoice, !appContext.reprintHelper().isSharePdf)
        }
    }

    /**
     * Entry for the print-tool path: does nothing when neither the printer nor email invoicing is
     * enabled. Example: a "REPRINT" with the printer on skips the dialog, checks the profile with
     * updatePrintDataAndCallPrint and then prints with printBillForPosProfile.
     */
    fun openPosPrint(printType: String, billType: String) {
        this.printType = printType
        val bgw = domainContext.configurationFactory()?.configForKey("CNFPRT")
        val printBill: Boolean = bgw?.switchValue() ?: false
        val isEmailEnabled: Boolean = emailInvoiceController.isEmailInvoiceEnabled

        if (printerRepository.isPrinterEnabled() || isEmailEnabled) {
            // The dialog appears only when CNFPRT and email invoicing are both on; with the
            // printer enabled, CNFPRT on and email invoicing off, the bill prints with no question
            // asked.
            if (!printType.equals("REPRINT") && printBill && isEmailEnabled) {
                MaterialDialog.Builder(appContext.activityContext())
                        .title(appContext.fetchString(R.string.print_bill)).content(appContext.fetchString(R.string.do_you_want_to_print))
                        .positiveText(appContext.fetchString(R.string.yes)).negativeText(appContext.fetchString(R.string.no))
                        .onPositive { _, _ ->
                            if (updatePrintDataAndCallPrint(billType, "billing")) {
                                printBillForPosProfile(billType)
                            }
                        }
                        .onNegative { _, _ -> }
                        .positiveColorRes(R.color.colorAccent).negativeColorRes(R.color.colorSecondaryAccent).show()

            } else if (appContext.printerRepository().isPrinterEnabled() || isEmailEnabled) {
                if (updatePrintDataAndCallPrint(billType, "billing")) {
                    printBillForPosProfile(billType)
                }
            }
        }
    }

    /**
     * Returns true when a print profile can be used for billType and publishes the matching data
     * to ProductHolder for the print tool; returns false, with a toast unless usage is
     * "print_preview", when the profile list is empty and SH_PRNPRF is off. The bill data must be
     * a LinkedHashMap holding an ArrayList under "PrintProfileDetail", or the casts throw.
     */
    fun updatePrintDataAndCallPrint(billType: String, usage: String): Boolean {
        // When the root map holds the loaded map for this bill type it is the source; otherwise
        // the data kept by printToolController is read, which needs that lateinit field assigned.
        if(isPrintToolDataLoadedFor(billType)) {
            val bill = printToolDataRootMap?.get(key = billType)
            val profileDetailList: ArrayList<PrintProfileDetail> = (bill as LinkedHashMap<String, Any>)["PrintProfileDetail"] as ArrayList<PrintProfileDetail>
            if ((profileDetailList.isEmpty()) && !domainContext.configurationFactory().configForKey("SH_PRNPRF").switchValue()) {
                if (usage != "print_preview")
                    toast.alertToast("Please Select Any one profile for $billType to print")
                return false
            }
            // The whole root map is published, not only this bill type's entry, so every bill type
            // loaded so far goes along.
            ProductHolder.instance().printToolData = printToolDataRootMap
        } else {
            val bill = printToolController.printToolRepository().printToolData.get(key = billType)
            val profileDetailList: ArrayList<PrintProfileDetail> = (bill as LinkedHashMap<String, Any>)["PrintProfileDetail"] as ArrayList<PrintProfileDetail>
            if ((profileDetailList.isEmpty()) && !domainContext.configurationFactory().configForKey("SH_PRNPRF").switchValue()) {
                if (usage != "print_preview")
                    toast.alertToast("Please Select Any one profile for $billType to print")
                return false
            }
            ProductHolder.instance().printToolData = printToolController.printToolRepository().printToolData
        }
        return true
    }

    /**
     * Renders and prints the current document with the print tool. The bill type selects which
     * stored profile name is used and, for "Sales" only, sets the email and BFL flags; any other
     * bill type keeps posPrintProfile empty. Elapsed time is printed to standard output at the
     * end.
     */
    fun printBillForPosProfile(billType: String) {
        val start = System.currentTimeMillis()
        val printToolCaller = PrintToolCaller(appContext)
        var posPrintProfile: String = ""
        when (billType) {
            "Sales" -> {
                printToolCaller.isEmailInvoiceEnabled = emailInvoiceController.isEmailInvoiceEnabled
                printToolCaller.isBflInvoice = domainContext.bflService().shouldSendBflInvoice(sale?.doNumber ?: "")
                posPrintProfile = appSettings.getSalePrintProfile()
            }
            "Sales Return" -> posPrintProfile = appSettings.getSaleReturnPrintProfile()
            "Sales Order" -> posPrintProfile = appSettings.getOrderPrintProfile()
        }
        // These caller fields come from the getters below, so a document must already be set or
        // the getters throw.
        printToolCaller.printType = "BILL_PRINT"
        printToolCaller.customerEmail = getCustomerEmail()
        printToolCaller.saleDate = getSaleDate().toFormat("yyyy-MM-dd HH:mm:ss")
        printToolCaller.doNumber = getDoNumber()
        printToolCaller.register = getRegisterName()

        // Clears bitmaps left from an earlier print before new ones are produced.
        appContext.peripheralController().printGenerator().printBitmap.clear()
        val listOfBitmap = ArrayList<Bitmap>()
        val printProfileDetail = appContext.domainContext().printProfileDetailRepository().
                getPrintProfileDetailBasedOnProfileName(posPrintProfile)

        // A multi-profile prints the main profile followed by each linked profile. Example:
        // profileCode 4 with profileCodes "7, 9" gives ["4", "7", " 9"], trimmed to 4, 7 and 9 and
        // rendered in that order; a code that isn't a number makes toLong throw
        // NumberFormatException.
        if(printProfileDetail != null && printProfileDetail.isMultiProfilePrint) {
            // Render each linked profile by switching the stored profile to it, then restore the original one
            var profileCodes: MutableList<String> = printProfileDetail.profileCodes.split(",").toMutableList()
            profileCodes.add(0, printProfileDetail.profileCode.toString())
            profileCodes.forEach {
                // Each linked profile is looked up by its numeric code; the stored profile name is
                // then switched to it so the initialization below reads that profile.
                val profileDetail = appContext.domainContext().printProfileDetailRepository().getPrintProfileDetailBasedOnProfileCode(it.trim().toLong())
                if(profileDetail != null) {
                    when (billType) {
                        "Sales" -> appSettings.setSalePrintProfile(profileDetail.profileName)
                        "Sales Return" -> appSettings.setSaleReturnPrintProfile(profileDetail.profileName)
                        "Sales Order" -> appSettings.setOrderPrintProfile(profileDetail.profileName)
                    }
                    // printToolDataInitialization must follow the settings change above, and
                    // printToolData must follow it, so that the model is built from the profile
                    // just selected.
                    appContext.printToolHelper().printToolDataInitialization()
                    ProductHolder.instance().printModel = printToolData(billType)
                }
                // The bitmap is added even when the lookup returned null, in which case it renders
                // from whichever print model was last stored in ProductHolder.
                listOfBitmap.add(printToolCaller.getBitmapsByPrintField(getInvoiceNoWithoutPrefix()))
            }
            // Restores the profile the user had selected, so later prints don't keep the last
            // linked profile.
            when (billType) {
                "Sales" -> appSettings.setSalePrintProfile(printProfileDetail.profileName)
                "Sales Return" -> appSettings.setSaleReturnPrintProfile(printProfileDetail.profileName)
                "Sales Order" -> appSettings.setOrderPrintProfile(printProfileDetail.profileName)
            }
        } else {
            // For a single profile the caller prepares its own data and listOfBitmap stays empty
            // when passed on below.
            printToolCaller.initializeDataForPrintToolCall(getInvoiceNoWithoutPrefix())
        }
        printToolCaller.makePrintDesignAndPrint(listOfBitmap)
        println(":::Time Taken for Print  -> " + (System.currentTimeMillis() - start))
    }

    /**
     * Only a sale supplies an email; orders and sale returns give "". The first customer element
     * is assumed non-null by `!!`.
     */
    fun getCustomerEmail(): String {
        //use first customer's email
        var customerEmail: String = ""
        sale?.let {
            if (it.customers.isNotEmpty())
                customerEmail = it.customers.first()!!.email ?: customerEmail
        }
        return customerEmail
    }

    /**
     * Shows the profile picker for billType as a fragment; handler receives its result.
     * commitAllowingStateLoss lets the transaction go ahead after the activity state is saved, and
     * the activity context must be an AppCompatActivity or the cast throws.
     */
    fun selectProfileForPrinting(billType: String, handler: CompletionHandler<Boolean>?) {
        val modal = PosPrintProfileSelectionFragment()
        modal.setProfileSelectionHandler(handler)
        val bundle = Bundle()
        bundle.putString("billType", billType)
        modal.arguments = bundle
        (appContext.activityContext() as AppCompatActivity).supportFragmentManager.beginTransaction().add(modal, "").commitAllowingStateLoss()
    }

    /**
     * Builds the template print data for the current document and passes it to the print
     * generator, returning its result, or false when the printer is disabled or the printer-app
     * check fails. The customer, doctor and unicodeCustomer fields are filled first because the
     * builders read them back through the getters.
     */
    private fun generatePrint(openCashDrawer: Boolean?, emailInvoice: Boolean, isSend: Boolean): Boolean {

        // getCustomers throws when no document is set; with an empty customer list the customer
        // stays null and the customer getters return "".
        customer = if (getCustomers().isNotEmpty()) getCustomers().first() else null
        doctor = if (getDoctors().size > 0) getDoctors().first() else null

        // Must come after customer is set, since the lookup uses that customer's id.
        unicodeCustomer = getUnicodeCustomer()
        val activityContext = appContext.activityContext()

        // This A4 check uses the peripheral controller's printer name without regard to case,
        // while isA4print and addParametersForA4Support compare the stored printer_name preference
        // exactly.
        val isA4Printer = appContext.peripheralController().printerName().equals("A4 Printer", true)
        // A bill to mail goes on without a printer, as PrintGenerator mails it before any print.
        if (!printerRepository.isPrinterEnabled() && isSend && !emailInvoice)
            return false

        // The stored printer name, defaulting to NONE ("none") when nothing was saved.
        val printerNames1 = CommonClientPreference.getString(appContext.applicationContext(), "printer_name", NONE)

        // Only a named roll printer, neither A4 nor none, under isZoho needs the AppInspector
        // check; when it returns false the print stops here with false.
        if (!printerNames1.equals("A4 Printer", true) && !printerNames1.equals(NONE, true)) {
            if (appSettings.isZoho()) {
                if (!AppInspector.installAppIfNotPresentZakya(activityContext as Activity, "com.zakya.printers.bluetooth", printerNames1, appContext)) {
                    return false
                }
            }
        }

        // The share-PDF and email flags are set on the shared generator on each call, so a value
        // from an earlier print never carries over.
        val generator = peripheralController.printGenerator()
        generator.isSharePdf = appContext.reprintHelper().isSharePdf
        generator.isEmailInvoice = emailInvoice
        // The 30000 ms spinner is shown only for a real send to an enabled non-A4 printer.
        if (appContext.peripheralController().isPrinterEnabled() && !isA4Printer && isSend)
            appContext.fragmentBuilder().nullSafeSpinner.hudWithTimeOut(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.printing_bill), 30000, "Timeout", appContext.fetchString(R.string.timeout_during_printing))
        // The common client controller is registered with the peripheral binder before
        // printAndOpenDrawer is called.
        generator.peripheralController.peripheralBinder()
                .updatePeripheralLibInterface(appContext.commonClientController())

        /*print lib variables*/
        val printData: MutableMap<String, Any> = buildPrintDetails()
        // buildPrintDetails already ends with updateEmailInvoiceData, so this call replaces the
        // "emailInvoiceData" entry with a freshly built map of the same content.
        updateEmailInvoiceData(printData)
        // The additional parameters carry roll values (500px width, 11.5rem net amount margin, 0px
        // left) under the same keys that addParametersForA4Support filled with A4 values inside
        // printData; the generator receives both maps.
        val htmlString = AppContext.loadFileFromAsset("printResources/SalesBillPrint.html")
        val additionalPrintKeys = buildAdditonalPrintParameters()

        return generator.printAndOpenDrawer(PrintInputBundle(
                printData,
                htmlString,
                additionalPrintKeys,
                isSend,
                emailInvoice,
                openCashDrawer,
                false))
    }

    /**
     * True when the first profile loaded for billType has a formName other than "Roll"; an empty
     * profile list gives false. Unlike isA4print, this reads the print-tool profile, not the
     * printer_name preference.
     */
    fun isA4Print(billType: String) : Boolean {
        val profileDetailList: List<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail> = if(isPrintToolDataLoadedFor(billType)) {
            val billData = printToolDataRootMap[billType] as MutableMap<String, Any>
            billData["PrintProfileDetail"] as List<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail>
        } else {
            val billData = printToolController.printToolRepository().printToolData.get(key = billType)
            (billData as MutableMap<String, Any>)["PrintProfileDetail"] as List<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail>
        }

        return profileDetailList.isNotEmpty() && profileDetailList.first().formName != "Roll"
    }

    /**
     * Returns the PrintModel for billType, building it first when needed. With no earlier profile
     * selected for that bill type, appContext.updatePrintToolData builds the data and returns a
     * new printToolController; otherwise the cached profile map is taken from printToolHelper,
     * PrintMapper writes a fresh "PrintModel" into it, and the map is stored in
     * printToolDataRootMap under billType. Example: "Sales" with a saved sale profile stores
     * saleData["Sales"], so isPrintToolDataLoadedFor("Sales") is true and the model comes from
     * that map.
     */
    fun printToolData(billType: String): PrintModel {
        if (billType == "Sales") {

            if (appContext.printToolHelper().previousSelectedSaleProfile == null) {
                this.printToolController = appContext.updatePrintToolData(this, billType)
            } else {
                // The cached entry must exist and be a HashMap, or this cast throws.
                this.printToolDataMap =
                    appContext.printToolHelper()
                        .saleData[billType] as HashMap<String, Any>
                printToolDataMap.put("PrintModel",PrintMapper(appContext).map(this, printToolDataMap))
                printToolDataRootMap.put("Sales",printToolDataMap)
            }
        }

        if (billType == "Sales Order") {
            if (appContext.printToolHelper().previousSelectedOrderProfile == null) {
                this.printToolController = appContext.updatePrintToolData(this, billType)
            } else {
                this.printToolDataMap =
                    appContext.printToolHelper().orderData[billType] as HashMap<String, Any>
                printToolDataMap.put("PrintModel",PrintMapper(appContext).map(this, printToolDataMap))
                printToolDataRootMap.put("Sales Order",printToolDataMap)
            }
        }
        if (billType == "Sales Return") {
            if (appContext.printToolHelper().previousSelectedSaleReturnProfile == null) {
                this.printToolController = appContext.updatePrintToolData(this, billType)
            } else {
                this.printToolDataMap =
                    appContext.printToolHelper()
                        .salesReturnData[billType] as HashMap<String, Any>
                printToolDataMap.put("PrintModel",PrintMapper(appContext).map(this, printToolDataMap))
                printToolDataRootMap.put("Sales Return",printToolDataMap)
            }
        }
        // Without a loaded profile map, read the data kept by the print tool controller
        return if (isPrintToolDataLoadedFor(billType)) {
            // PrintModelMapper turns the stored "PrintModel" map into the PrintModel object
            // returned to callers.
            PrintModelMapper().mapPrintToolDataToPrintModel(printToolDataMap["PrintModel"] as MutableMap<String, Any>)
        } else {
            // Reached when the root map doesn't hold the current map for billType, including a
            // bill type none of the three branches above handle; this read needs
            // printToolController assigned.
            val data = this.printToolController.printToolRepository().getPrintToolData()[billType] as MutableMap<String, Any>
            PrintModelMapper().mapPrintToolDataToPrintModel(data["PrintModel"] as MutableMap<String, Any>)
        }
    }

    /**
     * A missing "Print Type" preference falls back to "Sellquick Print", so a fresh install counts
     * as true; the gobill_print flag also makes it true whatever that preference holds.
     */
    fun isPrintTypeSellQuick(): Boolean {
        val clientListener = appContext.commonClientController().commonClientListener!!
        return clientListener.getStringFromPreferenceForKey(
            "Print Type",
            "Sellquick Print",
        ) ==
            "Sellquick Print" ||
            appSettings.getBooleanPreference("gobill_print")
    }

    /**
     * Lets callers test the lateinit map before touching it, since reading it unassigned throws.
     */
    fun isPrintToolDataMapInitialized() =  ::printToolDataMap.isInitialized

    /** True when the profile map was loaded for this bill type, not left over from another. */
    private fun isPrintToolDataLoadedFor(billType: String) =
        ::printToolDataMap.isInitialized && printToolDataRootMap[billType] === printToolDataMap

    /**
     * Writes the email-invoice block under "emailInvoiceData" in printData and returns the same
     * map. Only a sale supplies values; for an order or sale return the email and additional data
     * are "", the invoice number is 0L and saleDate is the fallback string "1900-01-01 00:00:00",
     * whereas for a sale saleDate is the sale's Date.
     */
    fun updateEmailInvoiceData(printData: MutableMap<String, Any>): MutableMap<String, Any> {
        val emailInvoiceData = HashMap<String, Any>()

        if (sale != null) {
            if (sale!!.customers.isNotEmpty()) {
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
        // The register id comes from local storage, not from the sale's registerName.
        emailInvoiceData["register"] = domainContext.localStorageOperator().registerId
        emailInvoiceData["saleDate"] = sale?.saleDate ?: "1900-01-01 00:00:00"
        emailInvoiceData["additionalData"] = sale?.doNumber ?: ""

        printData["emailInvoiceData"] = emailInvoiceData

        return printData
    }

    fun getRegisterName(): String {
        return sale?.registerName ?: ""
    }

    /**
     * Returns null when no customer is set, so generatePrint assigns customer before calling this.
     */
    private fun getUnicodeCustomer(): UnicodeCustomer? {
        return customer?.let { domainContext.unicodeRepository().findUnicodeCustomer(it.customerId) }
    }

    /**
     * Builds the full template data map. The order of steps matters because later steps overwrite
     * keys written by earlier ones. printMode must be set by a setPrintObject overload, or the
     * `!!` below throws.
     */
    private fun buildPrintDetails(): MutableMap<String, Any> {
        val printData: MutableMap<String, Any> = HashMap()
        //Fetch Print labels
        val labels = peripheralController.fetchPrintLabels()
        // Print labels go in first, so company details and every later step override any label
        // that shares a key.
        printData.putAll(labels)
        printData.putAll(buildCompanyDetails(false))
        // PrintHeaderBuilder reads printMode and receives the map built so far; the map it returns
        // is the one the remaining steps extend.
        val headerData = PrintHeaderBuilder(appContext, this, printMode!!).build(context, printData)
        val productsBuilder = SaleProductsBuilder()
        // An asset URL, so the template can load the font from the app's assets.
        headerData[INTER_FONT_LOCATION] = "file:///android_asset/fonts/inter.ttf"
        // Both product builders receive this helper; the header is built before the item rows.
        headerData[SALE_HEADERS] = productsBuilder.buildHeader(this)
        headerData[SALE_ITEMS] = productsBuilder.buildProducts(this)
        // populateSaleSummary asks commonClientListener.isZoho(), while the branch below asks
        // appSettings.isZoho().
        val summaryData = headerData.populateSaleSummary().updateMinimumBillHeight()
        // Non-isZoho bills get payments, the GST/VAT tables and bold styles; isZoho bills get only
        // the flat GST list from addTaxDetailsForSampleDesign and the lighter styles. Both paths
        // then receive A4 values, headings, organization details, header and footer, profile
        // flags, the scan code and finally the email data.
        return updateEmailInvoiceData(
            (if (!appSettings.isZoho()) {
                summaryData.buildPaymentDetails()
                    .let { addTaxDetails(it) }
                    .addExtraParametersForDesign()
            } else {
                addTaxDetailsForSampleDesign(summaryData)
                    .addExtraParametersForDesign()
            })
                .let { addParametersForA4Support(it) }
                .let { addPrintParameters(it) }
                .let { addOrganizationDetails(it) }
                .let { addHeaderAndFooter(it) }
                .applyExtraPropertiesForZohoPrintProfile()
                .addBillScanCodeMap()
        )
    }

    /**
     * Non-isZoho templates get a 267mm minimum bill height; isZoho templates get 0mm.
     */
    private fun MutableMap<String, Any>.updateMinimumBillHeight(): MutableMap<String, Any> {
        if (appSettings.isZoho()) {
            this[MINIMUM_BILL_HEIGHT] = "0mm"
        } else {
            this[MINIMUM_BILL_HEIGHT] = "267mm"
        }
        return this
    }

    /**
     * Adds the scan code only for a sale with the "Bill Scan Code" customization on; the URL entry
     * names the image file the template shows.
     */
    private fun MutableMap<String, Any>.addBillScanCodeMap(): MutableMap<String, Any> {
        if (showCustomization("Bill Scan Code") && sale != null) {
            this[BILL_SCAN_CODE] = constructBillScanCode()
            this[BILL_SCAN_CODE_URL] = "barcode.jpg"
        }
        return this
    }

    /**
     * The value is prefix, register name and invoice number joined by "|"; for example prefix
     * "AB", register "R1" and invoice 42 give "AB|R1|42". A sale must be set, or the `!!` throws.
     */
    private fun constructBillScanCode(): String {
        val companyPrefix = locationRepository?.findCompanyPrefix(appSettings.getCompanyId())
        return "$companyPrefix|${sale!!.registerName}|${sale!!.invoiceNo.toString()}"
    }

    /**
     * Flags read by the template: isZoho bills get isZohoProperty plus exactly one of a4Print or
     * nota4Print; other bills get isSellquick.
     */
    private fun MutableMap<String, Any>.applyExtraPropertiesForZohoPrintProfile(): MutableMap<String, Any> {
        if (appSettings.isZoho()) {
            this["isZohoProperty"] = true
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

    /**
     * Only one of the two summary keys is written per bill, chosen by
     * commonClientListener.isZoho().
     */
    private fun MutableMap<String, Any>.populateSaleSummary(): MutableMap<String, Any> {
        if (commonClientListener.isZoho()) {
            this[ZOHO_SALES_SUMMARY] = ZohoSummary(this@SalesPrintHelper)
        } else {
            this[SALES_SUMMARY] = Summary(this@SalesPrintHelper)
        }
        return this
    }

    /**
     * Writes the style values for the two designs; borders and paddings depend on whether the
     * stored printer name is exactly A4_PRINTER. Only the isZoho branch writes SPACING_HEIGHT and
     * the left and header paddings, so for other bills those keys are absent.
     */
    private fun MutableMap<String, Any>.addExtraParametersForDesign(): MutableMap<String, Any> {
        // The `!!` throws when the common client controller has no listener.
        val selectedPrinterType = appContext.commonClientController()
            .commonClientListener!!.getStringFromPreferenceForKey("printer_name",NONE)
        if (!appSettings.isZoho()) {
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
            if (selectedPrinterType == A4_PRINTER) this[AMOUNT_PADDING_RIGHT_HEADER] =
                "15px" else this[AMOUNT_PADDING_RIGHT_HEADER] = "0px"
            this[ITEM_QUANTITY_PADDING] = "0px"
        }

        return this
    }

    /**
     * Adds payment rows and customer outstanding rows built from this helper. For an order the
     * "paymentDetails" entry is blanked here; that key equals PAYMENT_TITLE, which
     * addExtraParametersForDesign writes later in the chain.
     */
    private fun MutableMap<String, Any>.buildPaymentDetails(): MutableMap<String, Any> {
        if (order != null) {
            this["paymentDetails"] = ""
        }
        val paymentsBuilder = PaymentsBuilder()
        this[PAYMENT_DETAILS] = paymentsBuilder.build(this@SalesPrintHelper)
        this[CUSTOMER_OUSTANDING] = PaymentsBuilder().buildCustomerOutstanding(this@SalesPrintHelper)
        return this
    }

    /**
     * Builds the company block for the header. OrganizationInfo is used when the settings ask for
     * organization info and an organization exists; otherwise the location is used, with location
     * details when present. When neither an organization branch nor a location applies, no
     * COMPANY_INFO key is written.
     */
    fun buildCompanyDetails(fetchAllDetails: Boolean): MutableMap<String, Any> {

        val companyDetails = HashMap<String, Any>()
        val location = locationRepository?.location
        val organization = organizationsRepository.findFirst()
        val locationDetails = locationDetailRepository?.getLocationDetail()
        val orgDetails = domainContext.unicodeRepository().fetchUnicodeOrganization()
        val locDetails = domainContext.unicodeRepository().fetchUnicodeLocation()

        if (appSettings.getCompanyInfoType() == ORGANIZATION_INFO && organization != null) {
            companyDetails[COMPANY_INFO] = OrganizationInfo(organization, orgDetails, this)
        } else if (location != null) {
            if (locationDetails == null) {
                // With "Company Information" off (it defaults to on) and fetchAllDetails false, an
                // empty CompanyInfo() is stored; getLocationName passes true to get the filled one
                // anyway.
                companyDetails[COMPANY_INFO] =
                        if (showCustomization("Company Information", true) || fetchAllDetails) {
                            CompanyInfo(location, locDetails, this)
                        } else CompanyInfo()
            } else {
                companyDetails[COMPANY_INFO] =
                        if (showCustomization("Company Information", true) || fetchAllDetails) {
                            CompanyInfo(locationDetails, location, locDetails, this)
                        } else CompanyInfo()
            }
        }

        // The font weight follows commonClientListener.isZoho(): bold for other bills, normal for
        // isZoho.
        if (!commonClientListener.isZoho())
            companyDetails[COMPANY_DETAILS_FONT_WEIGHT] = "bold"
        else
            companyDetails[COMPANY_DETAILS_FONT_WEIGHT] = "normal"

        // The template shows the image file with this name as the logo.
        companyDetails["logo"] = "Logo.png"

        return companyDetails
    }

    /**
     * Writes A4 sizes (675px paper, 15.25rem net amount margin, 25px left) whatever the printer
     * is, while the line type, font size and borders follow the stored printer name; the roll
     * sizes travel separately in buildAdditonalPrintParameters. The map is changed in place and
     * returned.
     */
    fun addParametersForA4Support(map: MutableMap<String, Any>): MutableMap<String, Any> {

        val clientListener = appContext.commonClientController().commonClientListener
        // Both `!!` throw when the listener is missing or the preference read returns null.
        val printerName = clientListener!!.getStringFromPreferenceForKey("printer_name", NONE)!!
        val lineType = if (printerName == A4_PRINTER) SOLID_LINE else DASHED_LINE
        map.addFontSizeAndItemTableStatus(printerName).addborderStatus(printerName)
        map[LINE_TYPE] = lineType
        map[NET_AMOUNT_MARGIN] = "15.25rem"
        map[PAPER_WIDTH] = A4_WIDTH
        map[LEFT_MARIGIN] = LEFT_25PX

        val printLogoSize = appSettings.getPrintLogoSize()

        // "Small" gives 100px and "Medium" 150px; any other value, including no setting, gives
        // 200px.
        map[LOGO_WIDTH] =
                when (printLogoSize) {
                    "Small" -> SMALL_LOGO_WIDTH
                    "Medium" -> MEDIUM_LOGO_WIDTH
                    else -> LARGE_LOGO_WIDTH
                }

        return map
    }

    /**
     * Roll-printer sizes passed to the generator beside the print data: 500px paper, 11.5rem net
     * amount margin and 0px left.
     */
    fun buildAdditonalPrintParameters(): MutableMap<String, Any> {
        val params = HashMap<String, Any>()
        params[PAPER_WIDTH] = INCH_WIDTH
        params[NET_AMOUNT_MARGIN] = "11.5rem"
        params[LEFT_MARIGIN] = LEFT_0PX
        return params
    }

    /**
     * A4 gets a 15px body font with no dashed item borders; every other printer name gets 20px
     * text and 3px dashed item borders.
     */
    private fun MutableMap<String, Any>.addFontSizeAndItemTableStatus(printerName: String):
            MutableMap<String, Any> {

        if (printerName == A4_PRINTER) {
            this[FONTSIZE_BODY] = "15px"
            this["itemBorderType"] = ""
            this["itemBorderStatus"] = ""
            this["itemTopLine"] = "none"
        } else {
            this[FONTSIZE_BODY] = "20px"
            this["itemBorderType"] = "3px dashed"
            this["itemBorderStatus"] = "none"
            this["itemTopLine"] = ""
        }

        return this
    }

    /**
     * A4 shows the footer and the page border; any other printer hides the border and shows the
     * footer only when the "Signature" customization is on.
     */
    private fun MutableMap<String, Any>.addborderStatus(printerName: String): MutableMap<String,
            Any> {
        if (printerName == A4_PRINTER) {
            this[A4_FOOTER_STATUS] = DISPLAY_STATUS_SHOW
            this[BORDER_STATUS] = DISPLAY_STATUS_SHOW
            // isKitKat always returns false, so the 275mm height is the one written.
            if (isKitKat()) {
                this[BORDER_HEIGHT] = BORDER_HEIGHT_FOR_KITKAT
            } else {
                this[BORDER_HEIGHT] = BORDER_HEIGHT_FOR_SDK_ABOVE_19
            }
        } else {
            this[A4_FOOTER_STATUS] =
                    if (showCustomization("Signature")) DISPLAY_STATUS_SHOW else
                        DISPLAY_STATUS_HIDE
            this[BORDER_STATUS] = DISPLAY_STATUS_HIDE
        }
        return this
    }

    /**
     * Builds the tax tables and the display states that hide them. getTaxType returns a print
     * label, so the GST branch runs only when that label text equals "GST"; any other non-empty
     * result builds VAT lines instead. With no tax entries both tables and the main block are
     * hidden.
     */
    private fun addTaxDetails(parameters: MutableMap<String, Any>): MutableMap<String, Any> {
        val rootTaxMap = printTaxBuilder.calculate(getTaxType())
        var gstDisplayStatus = ""
        var vatDisplayStatus = ""
        var displayType = ""

        // GST bills get a header built from the tax titles plus line items whose numbers go
        // through fetchLocalNumber, and the VAT table is hidden.
        if (getTaxType() == "GST" && rootTaxMap.size != 0) {
            val titles = printTaxBuilder.getTaxTitles(rootTaxMap)
            parameters[GST_TAX_HEADER] = TaxHeader().build(titles)
            parameters[GST_TAX_LINE_ITEMS] = convertToLocalNumber(TaxLineItem().gstTaxBuild(rootTaxMap, titles))
            vatDisplayStatus = "none"
        } else if (rootTaxMap.size != 0) {
            parameters[VAT_TAX_LINE_ITEMS] =
                    convertDetailsToLocalNumber(TaxLineItem().vatTaxBuild(rootTaxMap, isGvat()))
            gstDisplayStatus = "none"
        } else {
            gstDisplayStatus = "none"
            vatDisplayStatus = "none"
        }

        // Both states are non-empty only in the no-tax case, which also hides the main tax block.
        if (gstDisplayStatus != ""
                && vatDisplayStatus != "") {
            displayType = "none"
        }
        // The VAT header is written for every bill, and the display states decide whether it
        // shows.
        parameters[VAT_TAX_HEADER] = TaxLineItem().buildVatHeader()
        parameters[GST_DISPLAY_STATE] = gstDisplayStatus
        parameters[VAT_DISPLAY_STATE] = vatDisplayStatus
        parameters[MAIN_DISPLAY_STATE] = displayType
        return parameters
    }

    /**
     * Builds GST-style line items into parameters whenever any tax entries exist, whatever the tax
     * type; a null parameters map is passed back unchanged.
     */
    private fun getSaleTaxSummaryDetails(parameters: MutableMap<String, Any>?): MutableMap<String, Any>? {
        val rootTaxMap = printTaxBuilder.calculate(getTaxType())
        if (rootTaxMap.size != 0) {
            val titles = printTaxBuilder.getTaxTitles(rootTaxMap)
            parameters?.let {
                it[GST_TAX_LINE_ITEMS] = convertToLocalNumber(TaxLineItem().gstTaxBuild(rootTaxMap, titles))
            }
        }
        return parameters
    }

    /**
     * Only bills whose tax label equals "GST" and that have tax entries get the flat tax list; all
     * other bills are returned unchanged.
     */
    private fun addTaxDetailsForSampleDesign(parameters: MutableMap<String, Any>): MutableMap<String, Any> {
        val rootTaxMap = printTaxBuilder.calculate(getTaxType())
        return if (getTaxType() == "GST" && rootTaxMap.size != 0) {
            buildTax(rootTaxMap, parameters)
        } else {
            parameters
        }
    }

    /**
     * Flattens the tax map (outer key tax id, inner key tax name) into two lists that share the
     * same index order: display values and their keys. The order follows the maps' iteration
     * order, not any sorting.
     */
    private fun buildTax(rootTaxMap: HashMap<Long, HashMap<String, TaxDetail>>,
                         parameters: MutableMap<String, Any>): MutableMap<String, Any> {
        val keysList = ArrayList<Any?>()
        val sampleDesignTaxList = ArrayList<Any?>()
        for (taxIdKey in rootTaxMap.keys) {
            val taxMap = rootTaxMap[taxIdKey]
            for ((key, value) in taxMap!!) {
                val taxLineItemForSampleDesign = SampleDesignTaxDetails()
                // The amount is cut to two decimals before currency formatting; for example 9
                // becomes "9.00" and is then formatted.
                taxLineItemForSampleDesign.taxAmountSampleDesign = GftCurrencyFormatter.format(DecimalFormat("0.00").format(value.taxAmount.toDouble()))
                // The percentage is wrapped as "(9%)" for a value of 9.
                taxLineItemForSampleDesign.taxPercentageSampleDesign = "(" + value.taxPercentage + "%)"
                taxLineItemForSampleDesign.taxKey = key
                sampleDesignTaxList.add(taxLineItemForSampleDesign)
                keysList.add(key)
            }
        }
        // The template reads the value list and the key list as a pair, so both are written
        // together.
        parameters[SAMPLE_DESIGN_TAX_VALUES] = sampleDesignTaxList
        parameters[SAMPLE_DESIGN_TAX_KEYS] = keysList
        return parameters
    }

    /**
     * Localizes the items in place and returns the same list object, so the caller's list is
     * changed too.
     */
    private fun convertToLocalNumber(gstTaxBuild: List<TaxLineItem>): List<TaxLineItem> {
        for (taxLineItem in gstTaxBuild) {
            taxLineItem.taxableAmount = fetchLocalNumber(taxLineItem.taxableAmount)
            taxLineItem.taxDetail = convertDetailsToLocalNumber(taxLineItem.taxDetail)
        }
        return gstTaxBuild
    }

    /**
     * Changes each TaxDetail in place; the returned list is new but holds the same objects.
     */
    private fun convertDetailsToLocalNumber(taxDetails: List<TaxDetail>): List<TaxDetail> {
        val list: MutableList<TaxDetail> = ArrayList()
        for (taxDetail in taxDetails) {
            taxDetail.taxPercentage = fetchLocalNumber(taxDetail.taxPercentage)
            taxDetail.taxAmount = fetchLocalNumber(taxDetail.taxAmount)
            list.add(taxDetail)
        }
        return list
    }

    /**
     * Writes feed size, the duplicate-copy label and the heading. The map is changed in place and
     * returned.
     */
    fun addPrintParameters(map: MutableMap<String, Any>): MutableMap<String, Any> {

        val clientListener = appContext.commonClientController().commonClientListener!!
        val printerName = clientListener.getStringFromPreferenceForKey("printer_name", NONE)
        // The two printer names matched here (ignoring case) get the 75px feed; every other name,
        // including none, gets 0px.
        val paprFeedSize =
                    if (printerName.equals("NGX", true)
                            || printerName.equals("Other Bluetooth Printers", true)) {
                        FEED_SIZE_FOR_MANUAL_CUT
                    } else {
                        FEED_SIZE_FOR_AUTO_CUT
                    }

        var printTypeLabel = ""

        // The duplicate label appears only on a "REPRINT" with "Duplicate Copy" on, which is the
        // default.
        if (printType == "REPRINT") {
            if (showCustomization("Duplicate Copy", true)) {
                printTypeLabel = PrinterRepository.fetchPrintLabel(DUPLICATE_COPY_LABEL)
            }
        }

        var printHeader = ""

        // Non-isZoho headings follow printMode when "Print Heading" is on (default on); a saved
        // sales label replaces the built-in one only for "Sales", and an unknown mode gets the
        // fixed text "Receipts Invoice". Example: printMode "Sales Return" prints the salesReturn
        // label.
        if (!commonClientListener.isZoho()) {
            val printLabel = appSettings.getSalesPrintLabel() ?: ""
            if (showCustomization("Print Heading", true)) {
                printHeader = when {
                            printMode == "Sales" -> if (printLabel != "")
                                printLabel else PrinterRepository.fetchPrintLabel(RETAIL_INVOICE_LABEL)
                            printMode == "Sales Order" -> PrinterRepository.fetchPrintLabel(SALES_ORDER_LABEL)
                            printMode == "Sales Return" -> PrinterRepository.fetchPrintLabel(SALES_RETURN_LABEL)
                            else -> RECEIPTS_INVOICE_LABEL
                        }
            }
        } else {
            // isZoho headings follow the organization's GST registration type instead of
            // printMode.
            printHeader =  PrinterRepository.fetchPrintLabel(getPrintModeBasedOnOrgType())
        }

        map[FEED_SIZE] = paprFeedSize
        map[PRINT_TYPE] = printTypeLabel
        map[PRINT_MODE] = printHeader

        return map
    }

    /**
     * Chooses the heading label key: "Composite" gives billOfSupply, any type other than "Regular"
     * gives invoice, and "Regular" gives billOfSupply only for a GST-exempted sale.
     */
    private fun getPrintModeBasedOnOrgType(): String {
        return if (LocationRepository.getOrgGstRegType(domainContext, true) == COMPOSITION) {
                    BILL_OF_SUPPLY
                } else if (LocationRepository.getOrgGstRegType(domainContext, true) != REGULAR) {
                    INVOICE
                } else {
                    // For a "Regular" organization a sale must be set, or the `!!` throws.
                    if (sale!!.isGstExempted) {
                        BILL_OF_SUPPLY
                    } else
                        INVOICE
                }
    }

    /**
     * Adds the organization block only for a TruePos base product whose stored PRINT_PROFILE_ID is
     * 3 (default 1) and when the company info type is not organization info, so
     * buildCompanyDetails hasn't already put an OrganizationInfo into COMPANY_INFO.
     */
    private fun addOrganizationDetails(parameters: MutableMap<String, Any>): MutableMap<String, Any> {
        val printProfileId = CommonClientPreference
                .getInteger(appContext.applicationContext(), "PRINT_PROFILE_ID", 1)

        val baseProductName = appSettings.getBaseProductName()

        if (BaseProductValidator.isTruePos(baseProductName) &&
                printProfileId == 3) {
            val organization = organizationsRepository.findFirst()
            val organizationUnicodeDetails = domainContext.unicodeRepository().fetchUnicodeOrganization()

            if (organization != null && appSettings.getCompanyInfoType() != "organization Info") {
                parameters[ORGANIZATION_INFO] = OrganizationInfo(organization, organizationUnicodeDetails, this)
            }
        }

        return parameters
    }

    /**
     * Newlines become <br> so multi-line header and footer text keeps its lines in the HTML
     * template; a blank header or footer leaves its key out. The thank-you key is written for
     * every bill, as "" when that customization is off.
     */
    fun addHeaderAndFooter(map: MutableMap<String, Any>): MutableMap<String, Any> {

        val printHeader = appSettings.getSalesPrintHeader() ?: ""
        val printFooter = appSettings.getSalesPrintFooter() ?: ""

        if (printHeader != "")
            map["printHeader"] = printHeader.replace("\n", "<br>")

        if (printFooter != "")
            map["printFooter"] = printFooter.replace("\n", "<br>")
        val thankYouLabel = if (showCustomization("thankYouAndVisitAgain", true)) {
            PrinterRepository.fetchPrintLabel(THANK_YOU_AND_VISIT_AGAIN)
        } else ""
        map["thankYouAndVisitAgain"] = thankYouLabel

        return map
    }
  /**
   * Returns the display label of the tax type. GVAT organizations always get the VAT label; other
   * bills map their stored type through printLabelForTaxType, and with no document set the result
   * is "". An order's taxType must not be null, or the `!!` throws.
   */
  override fun getTaxType(): String {
    if (isGvat()) {
      return PrinterRepository.fetchPrintLabel("vat")
    }
    return when {
      sale != null -> printLabelForTaxType(sale!!.taxType)
      order != null -> printLabelForTaxType(order!!.taxType!!)
      saleReturn != null -> printLabelForTaxType(saleReturn!!.taxType)
      else -> printLabelForTaxType("")
    }
  }

  /**
   * Only the raw values "VAT" and "GST" are swapped for labels; any other stored type is shown as
   * it is.
   */
  private fun printLabelForTaxType(taxType: String): String {
    return when (taxType) {
      VAT -> PrinterRepository.fetchPrintLabel("vat")
      GST -> PrinterRepository.fetchPrintLabel("gst")
      else -> taxType
    }
  }

  override fun isGvat(): Boolean {
    return organizationsRepository.isGvat(false)
  }

  /**
   * For a sale, isZoho pads the number to the configured digit count: prefix "INV", 5 digits and
   * invoice 42 give "INV00042", while other bills give "INV42". Orders use orderRefNo and sale
   * returns their invoiceNo as stored.
   */
  override fun getInvoiceNo(): String {
    return when {
      sale != null -> {
        if (commonClientListener.isZoho())
          sale!!.invoicePrefix + String.format("%0" + appSettings.getInvoiceSequenceDigits() + "d", sale!!.invoiceNo)
        else {
          sale!!.invoicePrefix + sale!!.invoiceNo
        }
      }
      order != null -> order!!.orderRefNo.toString()
      else -> saleReturn!!.invoiceNo
    }
  }

  //adding order prefix with zero-padded order number
  override fun getOrderNoForZakya(): String {
    // A sale must be set, or this throws; prefix "SO" with 4 digits and order number 7 gives
    // "SO0007".
    return sale!!.orderPrefix +
      String.format("%0" + appSettings.getOrderSequenceDigits() + "d", sale!!.orderNo)
  }

  /**
   * PrintToolCaller receives this number when it builds bitmaps and print data.
   */
  override fun getInvoiceNoWithoutPrefix(): String {
    return when {
      sale != null -> sale!!.invoiceNo.toString()
      order != null -> order!!.orderRefNo.toString()
      else -> saleReturn!!.invoiceNo
    }
  }

  /**
   * Wraps each stored customer in a PrintCustomer; with no document set, the saleReturn `!!`
   * throws.
   */
  override fun getCustomers(): List<PrintCustomer> {
    return when {
      sale != null -> sale!!.customers.map { customer -> PrintCustomer(customer, modelContext) }
      order != null -> order!!.customers.map { customer -> PrintCustomer(customer, modelContext) }
      else -> saleReturn!!.customers.map { customer -> PrintCustomer(customer, modelContext) }
    }
  }

  /**
   * Orders never carry serial details, so they give an empty list.
   */
  override fun getSerialDetails(): List<PrintSerialDetail> {
    return when {
      sale != null -> sale!!.serialDetails.map { serialDetail -> PrintSerialDetail(serialDetail) }
      order != null -> emptyList()
      else -> saleReturn!!.serialDetails.map { serialDetail -> PrintSerialDetail(serialDetail) }
    }
  }

  override fun getProducts(): List<PrintProduct> {
    return when {
      sale != null -> sale!!.products.map { product -> PrintProduct(product, modelContext) }
      order != null -> order!!.products.map { product -> PrintProduct(product, modelContext) }
      else -> saleReturn!!.products.map { product -> PrintProduct(product, modelContext) }
    }
  }

  override fun getProductTaxes(): List<PrintProductTax> {
    return when {
      sale != null -> sale!!.productTaxes.map { productTax -> PrintProductTax(productTax) }
      order != null -> order!!.productTaxes.map { productTax -> PrintProductTax(productTax) }
      else -> saleReturn!!.productTaxes.map { productTax -> PrintProductTax(productTax) }
    }
  }

  override fun getTotalSaleTaxes(): List<PrintTotalSaleTax> {
    return when {
      sale != null -> sale!!.taxes.map { totalSaleTax -> PrintTotalSaleTax(totalSaleTax) }
      order != null -> order!!.taxes.map { totalSaleTax -> PrintTotalSaleTax(totalSaleTax) }
      else -> saleReturn!!.taxes.map { totalSaleTax -> PrintTotalSaleTax(totalSaleTax) }
    }
  }

  /**
   * Only sales carry fuel details; other documents get a new empty RealmList.
   */
  override fun getFuelDetails(): RealmList<FuelDetail> {
    return if (sale != null) sale!!.fuelDetails!! else RealmList()
  }

  override fun getMatrixDetails(): List<PrintMatrixDetail> {
    return when {
      sale != null -> sale!!.matrixDetails.map { matrixDetail -> PrintMatrixDetail(matrixDetail) }
      order != null -> order!!.matrixDetails.map { matrixDetail -> PrintMatrixDetail(matrixDetail) }
      else -> saleReturn!!.matrixDetails.map { matrixDetail -> PrintMatrixDetail(matrixDetail) }
    }
  }

  //converting payment mode to key for language file ex: "Credit Card" -> paymentCreditcard
  private fun getPaymentLanguageKey(paymentType: String): String {
    // Spaces are removed before lowercasing, so only the first letter stays upper case; "UPI"
    // becomes "paymentUpi".
    val paymentType = paymentType.trim().replace(" ", "")
      .lowercase(Locale.ROOT).capitalize()
    return "payment$paymentType"
  }

    /**
     * Builds the item-table column labels and keeps them in printProductHeader; a column whose
     * label is null is left out, which the column count and the cell blanking rely on. Quantity,
     * amount and the name column are always present.
     */
    override fun buildPrintProductHeader(): PrintProductHeader {
        Currency.getInstance(Formatter.getCurrentLocale()).symbol
        // The serial column is dropped when single-line product names are on, because that layout
        // puts the serial number in the name cell.
        val sNo = if (showCustomization("Serial Number") && !showCustomization("Single Line Product Name", false))
            PrinterRepository.fetchPrintLabel("sNo") else null
        // The category column needs both "Category Name" and "Category Field"; buildPrintLineItems
        // then groups items by category.
        val categoryColumn = if (showCustomization("Category Name") && (showCustomization("Category Field")))
            PrinterRepository.fetchPrintLabel("categoryColumn") else null
        val productName = if (!appSettings.isZoho())
            PrinterRepository.fetchPrintLabel("particulars") else PrinterRepository.fetchPrintLabel("item")
        val hsnCode = if (showCustomization("HSN Code"))
            PrinterRepository.fetchPrintLabel("hsn") else null
        val qty = PrinterRepository.fetchPrintLabel("qty")
        val conversion = if (showCustomization("Conversion")) PrinterRepository.fetchPrintLabel("conversion") else null
        // Expiry and the iu column appear only for a pharmacy vertical printing to the A4 printer
        // name.
        val expDate =
            if (isPharmacyPrint()) PrinterRepository.fetchPrintLabel("exp") else null
        val indentUnit =
            if (isPharmacyPrint()) PrinterRepository.fetchPrintLabel("iu") else null
        val priceWithoutTax = if (showCustomization("Price Without Tax")) "${PrinterRepository.fetchPrintLabel("rate")}" else null

        // isZoho bills always get the tax and rate columns; other bills show them only when their
        // customizations are on.
        val tax = if(appSettings.isZoho()) PrinterRepository.fetchPrintLabel("tax") else if (showCustomization("Tax")) "${PrinterRepository.fetchPrintLabel("tax")}" else null
        val price = if (appSettings.isZoho()) PrinterRepository.fetchPrintLabel("rate")
        else if (showCustomization("Price")) "${PrinterRepository.fetchPrintLabel("rate")}" else null
        val discount = if (showCustomization("Discount")) "${PrinterRepository.fetchPrintLabel(
            "disc")}" else null
        val discountPercentage =  if (showCustomization("Discount Percentage")) PrinterRepository.fetchPrintLabel(
            "discPercentage") else null
        val amount =
            "${PrinterRepository.fetchPrintLabel("amount")}"
        printProductHeader = PrintProductHeader(
            sNo,
            categoryColumn,
            productName,
            hsnCode,
            qty,
            conversion,
            expDate,
            indentUnit,
            priceWithoutTax,
            tax,
            price,
            discount,
            discountPercentage,
            amount
        )
        return printProductHeader!!
    }

    /**
     * Returns null until buildPrintProductHeader has run.
     */
    override fun getPrintProductHeader(): PrintProductHeader? {
        return printProductHeader
    }

    /**
     * For each item, adds a name-only row that spans every enabled column, then the item itself
     * with its name cell holding the serial number, or "" when "Serial Number" is off. Example:
     * items A and B give four rows: A's name, row "1", B's name, row "2".
     */
    private fun constructSingleLineProductList(
        uniqueSaleProductsList: ArrayList<PrintLineItem>,
        productList: ArrayList<PrintLineItem>
    ): ArrayList<PrintLineItem> {
        productList.forEachIndexed { index, item ->
            val serialNumber = index + 1
            // Must run before the name is overwritten on the next line, since the extra row copies
            // item.name.
            addExtraEntryForProductLineItem(uniqueSaleProductsList, item)
            item.name =
                if (showCustomization("Serial Number", false)) serialNumber.toString() else ""
            uniqueSaleProductsList.add(item)
        }
        return uniqueSaleProductsList
    }

    private fun addExtraEntryForProductLineItem(
        uniqueSaleProductsList: ArrayList<PrintLineItem>,
        item: PrintLineItem
    ) {
        val extraEntryForProductLineItem = PrintLineItem()
        extraEntryForProductLineItem.apply {
            name = item.name
            // The span uses the current column count, so printProductHeader must be built before
            // this.
            colSpanForItemName = getCountOfNumOfEnabledColumns().toString()
        }
        uniqueSaleProductsList.add(extraEntryForProductLineItem)
    }

    /**
     * Counts the item-table columns for the name row's span: 1 for the name plus each non-null
     * label and the serial column. Example: price, qty and amount set with serial on give 1 + 3 +
     * 1 = 5. The category, expiry and iu columns are not counted here.
     */
    private fun getCountOfNumOfEnabledColumns(): Int {
        var count = 1
        printProductHeader?.apply {
            price?.let { count++ }
            hsn?.let { count++ }
            qty?.let { count++ }
            conversion?.let { count++ }
            priceWithoutTax?.let { count++ }
            tax?.let { count++ }
            discount?.let { count++ }
            discountPercentage?.let { count++ }
            amount?.let { count++ }
        }
        if (showCustomization("Serial Number", false)) count++
        return count
    }

    /**
     * Sorts items by category name and, for matrix items, closes each category group with a
     * "Total" row; other items get a blank category. Example: matrix items A 10, A 5 and B 7 give
     * A 10, A 5, Total 15, B 7, Total 7. An empty list throws at sortedData[0].
     */
    private fun getUniqueSaleProductsList(
        uniqueSaleProductsList: ArrayList<PrintLineItem>,
        data: ArrayList<PrintLineItem>
    ): ArrayList<PrintLineItem> {
        val sortedData = data.sortedWith(compareBy { it.categoryName })
        var categoryName = sortedData[0].categoryName ?: ""
        // Running total of the open matrix group; each group's total row carries it.
        var total = 0.00
        sortedData.forEachIndexed { index, printLineItem ->
            if (isThisMatrixItem(printLineItem)) {
                when {
                    // Same category as the open group: the item joins it, and on the last item the
                    // group is closed.
                    categoryName == printLineItem.categoryName -> {
                        initializeSerialNumbersAfterGroupingMatrixItems(printLineItem, index)
                        uniqueSaleProductsList.add(printLineItem)
                        total += printLineItem.amount!!.toDouble()
                        if (isThisLastItem(sortedData, index) && isThisMatrixItem(printLineItem))
                            addExtraEntryForMatrixTotal(uniqueSaleProductsList, total)
                    }

                    // The category changed right after a matrix item, so the previous group's
                    // total is written before a new group starts with this item's amount.
                    sortedData[index - 1].type == MATRIX -> {
                        addExtraEntryForMatrixTotal(uniqueSaleProductsList, total)
                        categoryName = printLineItem.categoryName!!
                        total = printLineItem.amount!!.toDouble()
                        initializeSerialNumbersAfterGroupingMatrixItems(printLineItem, index)
                        uniqueSaleProductsList.add(printLineItem)
                        if (isThisLastItem(sortedData, index) && isThisMatrixItem(printLineItem))
                            addExtraEntryForMatrixTotal(uniqueSaleProductsList, total)
                    }

                    else -> {
                        // The previous row was not a matrix item; an earlier matrix group's total
                        // is written when any matrix item came before, then a new group starts.
                        if (sortedData.subList(0, index).any { isThisMatrixItem(it) })
                            addExtraEntryForMatrixTotal(uniqueSaleProductsList, total)
                        total = printLineItem.amount!!.toDouble()
                        categoryName = sortedData[index].categoryName!!
                        initializeSerialNumbersAfterGroupingMatrixItems(printLineItem, index)
                        uniqueSaleProductsList.add(printLineItem)
                        if (isThisLastItem(sortedData, index) && isThisMatrixItem(printLineItem))
                            addExtraEntryForMatrixTotal(uniqueSaleProductsList, total)
                    }
                }
            } else {
                // Non-matrix rows get a blank category, so they print no category text.
                printLineItem.categoryName = ""
                initializeSerialNumbersAfterGroupingMatrixItems(printLineItem, index)
                uniqueSaleProductsList.add(printLineItem)
            }
        }
        return uniqueSaleProductsList
    }

    private fun isThisMatrixItem(item: PrintLineItem) = item.type == MATRIX

    private fun isThisLastItem(
        sortedData: List<PrintLineItem>,
        index: Int
    ) = sortedData.size == (index + 1)

    /**
     * Serial numbers follow the sorted position, and only when the header has a serial column.
     */
    private fun initializeSerialNumbersAfterGroupingMatrixItems(
        item: PrintLineItem,
        index: Int
    ) {
        printProductHeader?.sNo?.let { item.sNo = (index + 1).toString() }
    }

    private fun addExtraEntryForMatrixTotal(
        uniqueSaleProductsList: ArrayList<PrintLineItem>,
        groupedTotal: Double
    ) {
        // The total row carries "Total" in the category cell and the localized group sum as its
        // amount.
        val extraEntryForMatrixTotal =
            PrintLineItem().apply { categoryName = TOTAL;amount = fetchLocalNumber(groupedTotal.toString()) }
        initilizePrintLineItem(extraEntryForMatrixTotal)
        uniqueSaleProductsList.add(extraEntryForMatrixTotal)
    }

    /**
     * Blanks only the enabled columns, so the total row shows nothing in them; amount and discount
     * percentage are not touched here.
     */
    private fun initilizePrintLineItem(printLineItem: PrintLineItem) {
        printProductHeader?.price?.let { printLineItem.price = "" }
        printProductHeader?.sNo?.let { printLineItem.sNo = "" }
        printProductHeader?.hsn?.let { printLineItem.hsn = "" }
        printProductHeader?.qty?.let { printLineItem.qty = "" }
        printProductHeader?.conversion?.let { printLineItem.conversion = "" }
        printProductHeader?.priceWithoutTax?.let { printLineItem.priceWithoutTax = "" }
        printProductHeader?.tax?.let { printLineItem.tax = "" }
        printProductHeader?.discount?.let { printLineItem.discount = "" }
    }

    /**
     * Counts come from the current document and are passed through fetchLocalNumber; with no
     * document set, the saleReturn `!!` throws.
     */
    override fun getTotalProducts() = if (sale != null) fetchLocalNumber(sale!!.totalProducts) else if (order != null) fetchLocalNumber(order!!.totalProducts) else fetchLocalNumber(saleReturn!!.totalProducts)

    override fun getTotalQuantity(): String? =  if (sale != null) fetchLocalNumber(sale!!.totalQuantity) else if (order != null) fetchLocalNumber(order!!.totalQuantity) else fetchLocalNumber(saleReturn!!.totalQuantity)

    /**
     * A sale must be set, or this throws.
     */
    override fun getTotalDisplayQuantity(): String? = sale!!.totalDisplayQuantity.toString()

    /**
     * Builds the printed item rows. Outside isZoho, products with the same unique key are merged:
     * quantity, tax and amount are summed after stripping commas. Example: quantities 1 and 2 with
     * amounts "1,000.00" and "500.00" give quantity 3.0 and amount 1500 in comma-separated form.
     * isZoho rows are never merged, and the LinkedHashMap keeps first-seen order.
     */
    override fun buildPrintLineItems(): List<PrintLineItem> {
        val printLineItems = LinkedHashMap<String, PrintLineItem>()
        getProducts().forEachIndexed { index, product ->
            val printLineItem = PrintLineItem(product,this,appContext)
            // Merging rests entirely on this key, so items whose keys differ are never merged.
            val itemKey = printLineItem.fetchUniqueKey()
            val existingItem = printLineItems[itemKey]
            if (commonClientListener.isZoho()){
                // Zoho lines are never merged; the index keeps each key distinct
                val indexedZohoItemKey = "$itemKey->$index"
                printLineItems[indexedZohoItemKey] = printLineItem
            } else if (existingItem == null){
                printLineItems[itemKey] = printLineItem
            }
            else{
                val qty = existingItem.qty!!.toDouble() + printLineItem.qty!!.toDouble()
                // With "Rounding Quantity" on, the text before the decimal point is kept, so 2.5
                // prints as "2", which is truncation rather than rounding.
                existingItem.qty = if (showCustomization("Rounding Quantity", false)) qty.toString().substringBefore(".") else qty.toString()

                if (!appSettings.isZoho()) {
                    existingItem.tax = (existingItem.tax!!.replace(",", "").toDouble() + printLineItem.tax!!.replace(",", "").toDouble()).toString()
                    existingItem.amount =   GftCurrencyFormatter.getCommaSeparatedAmount(existingItem.amount!!.replace(",", "").toDouble() + printLineItem.amount!!.replace(",", "").toDouble())
                } else {
                    existingItem.tax = (existingItem.tax!!.replace(",", "").toDouble() + printLineItem.tax!!.replace(",", "").toDouble()).toString()
                    existingItem.amount =  GftCurrencyFormatter.getCommaSeparatedAmount(existingItem.amount!!.replace(",", "").toDouble() + printLineItem.amount!!.replace(",", "").toDouble())
                }
                printLineItems[itemKey] = existingItem
            }
        }

        // Serial numbers count rows after merging, so merged duplicates leave no gaps.
        var serialNumber = 1
        printLineItems.values.forEach { printLineItem ->
            printLineItem.refreshTaxAndPrice(appContext)
            printLineItem.setSerialNumber(fetchLocalNumber(serialNumber))
            printLineItem.qty =
                fetchLocalNumber(printLineItem.qty!!)
            printLineItem.priceWithoutTax(
                fetchLocalNumber(printLineItem.priceWithoutTax!!))
            printLineItem.tax(fetchLocalNumber(printLineItem.tax!!))
            printLineItem.price(fetchLocalNumber(printLineItem.price!!))
            printLineItem.discount(
                fetchLocalNumber(printLineItem.discount!!))
            printLineItem.discountPercentage(
                fetchLocalNumber(printLineItem.discountPercentage!!))
            printLineItem.amount =
                fetchLocalNumber(printLineItem.amount!!)
            ++serialNumber
        }

        val uniqueSaleProductsList = ArrayList<PrintLineItem>()
        // Layout choice: category grouping when the category column exists and "Category Field" is
        // on; otherwise single-line names when that customization is on; otherwise the merged rows
        // as they are.
        val productList = if (printProductHeader?.categoryColumn != null && showCustomization("Category Field")) getUniqueSaleProductsList(uniqueSaleProductsList, ArrayList(printLineItems.values)) else if(showCustomization("Single Line Product Name", false)) constructSingleLineProductList(
            uniqueSaleProductsList,
            ArrayList(printLineItems.values)
        ) else ArrayList(printLineItems.values)
        return ArrayList(productList)
    }

    override fun getTotalTaxAmount(): Double
    {
        return if(sale != null) sale!!.totalTaxAmount
        else if(order != null) order!!.totalTaxAmount
        else saleReturn!!.totalTaxAmount
    }

    override fun getTotalInclusiveTaxAmount(): Double
    {
        return if(sale != null) sale!!.totalInclusiveTaxAmount
        else if(order != null) order!!.totalInclusiveTaxAmount
        else saleReturn!!.totalInclusiveTaxAmount
    }

    override fun getTotalAmount(): Double
    {
        return if(sale != null) sale!!.totalAmount
        else if(order != null) order!!.totalAmount
        else saleReturn!!.totalAmount
    }

    /**
     * Only a sale carries a product subtotal; other documents give 0.0.
     */
    override fun getTotalProductsSubTotalAmount(): Double
    {
        return if(sale != null) sale!!.totalProductSubTotalAmount.toDouble()
        else 0.0
    }

    override fun getTotalBillDiscountAmount(): String
    {
        return if(sale != null) sale!!.totalBillDiscountAmount.toString()
        else if(order != null) order!!.totalBillDiscountAmount.toString()
        else saleReturn!!.totalBillDiscountAmount.toString()
    }

    override fun getTotalBillDiscountPercentage(): String
    {
        return if(sale != null) sale!!.totalBillDiscountPercentage.toString()
        else if(order != null) order!!.totalBillDiscountPercentage.toString()
        else saleReturn!!.totalBillDiscountPercentage.toString()
    }

    override fun getTotalItemDiscountAmount(): String
    {
        return if(sale != null) sale!!.totalItemDiscountAmount.toString()
        else if(order != null) order!!.totalItemDiscountAmount.toString()
        else saleReturn!!.totalItemDiscountAmount.toString()
    }

    /**
     * Orders have no payment amount, so they give null.
     */
    override fun getPaymentAmount(): Double?
    {
        return if(sale != null) sale!!.paymentAmount else if(order != null) null else saleReturn!!.paymentAmount
    }

    override fun getServiceCharge(): Double?
    {
        // Only sales carry a service charge; other documents give 0.0.
        return if(sale != null) sale!!.serviceCharge else 0.0
    }

    /**
     * Uses the unicode name when one exists; with PRELOC on, the regular name follows it after
     * lineBreak, so unicode text "U" and name "Rice" with "\n" give "U\nRice". Without a unicode
     * name the regular name is returned.
     */
    override fun getItemName(printProduct: PrintProduct, lineBreak: String): String
    {
        val config = domainContext.configurationFactory()?.configForKey("PRELOC")
        val preLocConfig = config?.switchValue()
        val unicodeProduct = domainContext.unicodeRepository().getUnicodeProduct(printProduct.id)
        var itemName = unicodeProduct?.unicodeItemName ?: ""
        itemName = if (itemName != "") {
            if (preLocConfig == true) {
                itemName + lineBreak + printProduct.name
            } else {
                itemName
            }
        } else {
            printProduct.name
        }

        return itemName
    }

    override fun getCustomerName(): String?
    {
        return if (customer != null) {
            // A unicode name that is blank after trimming spaces and control characters falls back
            // to the customer's own name; a null name gives "".
            if (unicodeCustomer != null && unicodeCustomer!!.customerName.trim { it <= ' ' } != "") {
                unicodeCustomer!!.customerName
            } else {
                customer!!.name ?: ""
            }
        } else {
            ""
        }
    }

    override fun getCustomerAddress1(): String?
    {
        return if (customer != null) {
            // Same fallback as getCustomerName, applied to the first address line.
            if (unicodeCustomer != null && unicodeCustomer!!.customerAddress1.trim { it <= ' ' } != "") {
                unicodeCustomer!!.customerAddress1
            } else {
                customer!!.address1 ?: ""
            }
        } else {
            ""
        }
    }

    override fun getCustomerAddress2(): String?
    {
        return if (customer != null) {
            // Same fallback as getCustomerName, applied to the second address line.
            if (unicodeCustomer != null && unicodeCustomer!!.customerAddress2.trim { it <= ' ' } != "") {
                unicodeCustomer!!.customerAddress2
            } else {
                customer!!.address2 ?: ""
            }
        } else {
            ""
        }
    }

    /**
     * Each payment's label comes from its language key and its amount is formatted and then
     * localized; orders have no payments.
     */
    override fun getPrintPayments(): List<PrintPayment>
    {
        return if(this.sale != null) {
            this.sale!!.payments.map { PrintPayment(PrinterRepository.fetchPrintLabel(getPaymentLanguageKey(it.type)), fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(it.amount)),it.txnId,it.referenceId,it.balanceGiven,it.totalAmountGiven,it.referenceDate,it.name)}
        }
        else if(order != null) {
            emptyList()
        }
        else {
            saleReturn!!.payments.map { PrintPayment(PrinterRepository.fetchPrintLabel(getPaymentLanguageKey(it.type)), fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(it.amount)),it.txnId,it.referenceId,it.balanceGiven,it.totalAmountGiven,it.referenceDate,it.name)}
        }
    }

    /**
     * Builds the outstanding rows only when there are customers and "Customer Outstanding" is on
     * (default on). Example: outstanding 500 with a 200 credit sale gives "Opening balance" 500
     * and "Outstanding balance" 700; the same credit on a sale return gives 300. Without a credit
     * amount only the outstanding row appears.
     */
    override fun getCustomerOutstanding(): ArrayList<PrintHeaders>
    {
        var customerOutstanding: MutableList<Pair<String, String>> = mutableListOf<Pair<String, String>>()
        if(getCustomers().isNotEmpty() && showCustomization("Customer Outstanding", true)) {

            val printCustomer = getCustomers().first()
            val creditAmount = getCreditSaleAmount()

            if (creditAmount != 0.0) {
                customerOutstanding.add(
                    Pair(
                        "Opening balance",
                        printCustomer.outstanding.toString()
                    )
                )
            }

            // A return reduces the outstanding credit, a sale adds to it
            customerOutstanding.addAll(
                listOf(
                    Pair(
                        "Outstanding balance",
                        if (saleReturn != null) {
                            printCustomer.outstanding.minus(creditAmount)
                        } else {
                            printCustomer.outstanding.plus(creditAmount)
                        }.toString()
                    )
                )
            )
        }
        return getCustomerOutStandingHeaders(customerOutstanding)
    }

    /**
     * Builds the full company details; when COMPANY_INFO is not a CompanyInfo, the safe cast
     * yields null and the name is "".
     */
    override fun getLocationName(): String {
        val currentCompanyDetails = (buildCompanyDetails(true)[COMPANY_INFO] as? CompanyInfo)
        return currentCompanyDetails?.name ?: ""
    }

    /**
     * Takes the first payment whose type is exactly "CREDIT SALE"; orders, and bills with no such
     * payment, give 0.0.
     */
    private fun getCreditSaleAmount(): Double {
        return if (sale != null) {
            val creditSale = sale!!.payments.find { it.type == CREDIT_SALE }
            creditSale?.amount ?: 0.0
        } else if (order != null) {
            0.0
        } else {
            val creditSale = saleReturn!!.payments.find { it.type == CREDIT_SALE }
            creditSale?.amount ?: 0.0
        }
    }

    /**
     * Each label/value pair becomes a PrintHeaders with the other two parts null.
     */
    private fun getCustomerOutStandingHeaders(customerOutStanding: List<Pair<String, String>>): ArrayList<PrintHeaders> {
        val outstandingList = ArrayList<PrintHeaders>()
        customerOutStanding.forEach { outstandingList.add(PrintHeaders(it, null, null)) }
        return outstandingList
    }

    /**
     * Only sales carry doctors; other documents get a new empty RealmList.
     */
    override fun getDoctors(): RealmList<Sale_Doctor> {
        return if (sale != null) sale!!.doctors!! else RealmList()
    }

    override fun getDoctorName(): String? {
        return if(doctor == null) "" else (doctor?.name)
    }

    /**
     * A sale's or sale return's null prefix becomes "", while an order's prefix is passed through
     * and may be null.
     */
    override fun getTransactionPrefix(): String? {
        return if (sale != null) sale!!.transactionPrefix ?: ""
        else if (order != null) order!!.transactionPrefix
        else saleReturn!!.transactionPrefix ?: ""
    }

    /**
     * Needs the "PHARMACY" vertical and a printer name exactly equal to A4_PRINTER.
     */
    override fun isPharmacyPrint(): Boolean {
        return OrganizationsRepository.getVerticalName(domainContext, false) == "PHARMACY" && (peripheralController.printerName() == A4_PRINTER)
    }
    /**
     * Sale date first, then order date, then the sale return's returnDate, which throws when no
     * document is set.
     */
    override fun getSaleDate(): Date {
        sale?.let { return it.saleDate }
        order?.let { return it.orderDate }
        return saleReturn!!.returnDate
    }

    fun getDoNumber(): String {
        return sale?.doNumber ?: ""
    }
    /**
     * Returns the GST line items as tax-detail lists keyed by index as text, skipping item 0; for
     * example three items give keys "1" and "2". No tax entries give an empty map.
     */
    override fun getSaleTaxSummary(): HashMap<String, ArrayList<TaxDetail>> {
        val saleTaxSummaryDetails = getSaleTaxSummaryDetails(HashMap<String, Any>())
        val taxLineItemList = saleTaxSummaryDetails?.get("taxLineItems") as ArrayList<TaxLineItem>?
        val saleTaxSummary = HashMap<String, ArrayList<TaxDetail>>()
        if (taxLineItemList == null || taxLineItemList.size == 0) return saleTaxSummary
        val finalItem = taxLineItemList?.get(1) as TaxLineItem
        // The first tax line item is skipped; the rest are keyed by their index
        taxLineItemList?.forEachIndexed { i, taxLineItem ->
            taxLineItem as TaxLineItem?
            if (i != 0) {
                saleTaxSummary[i.toString()] = taxLineItem?.taxDetail as ArrayList<TaxDetail>
            }
        }
        return saleTaxSummary
    }

    /**
     * Throws when no organization is stored; a null secondaryGstNo gives "".
     */
    override fun getBrnNumber(): String {
        return organizationsRepository.findFirst()!!.secondaryGstNo ?: ""
    }

    /**
     * Sale first, then order, then sale return, which throws when no document is set.
     */
    override fun getRoundOffAmount(): Double {
        sale?.let { return it.roundOffAmount } ?: return if (order != null) order!!.roundOffAmount else saleReturn!!.roundOffAmount
    }

    /**
     * Sale or order remarks, with null as ""; sale returns always give "".
     */
    override fun getRemarks(): String {
        sale?.let { return it.remarks ?: "" }
                ?: return if (order != null) order!!.remarks ?: "" else ""
    }

    override fun getBalancePaidHeader(): String? {
        return appSettings.getBalancePaidField()
    }

    override fun getCompanyRemarks(): String? {
        return appSettings.getCompanyRemarks()
    }

    /**
     * isZoho bills read "Tax_Before_Discount" from the sale's configDetails JSON, so a sale must
     * be set; a missing key gives the text "null". Other bills always give "0".
     */
    override fun getTaxBeforeDiscountConfigValue(): String {
        return if (appContext.appSettings().isZoho()!!) {
            val jsonMapper = JSONMapper()
            val map: MutableMap<String, Any> = jsonMapper.jsonStringToMap(sale!!.configDetails)!!
            map["Tax_Before_Discount"].toString()
        } else {
            "0"
        }

    }

    override fun isDeliveryBill(): Boolean {
        return sale?.isDeliveryBill() ?: false
    }

    override fun getInvoicePrefix(): String {
        return sale?.invoicePrefix ?: ""
    }

    /**
     * Collects bill-level values for the print tool: type, mode, salesman name, order number,
     * customer state name and bill offer total. The state name is found by matching the first
     * customer's stateCode text with the `first` of each pair from getStateDetails.
     */
    override fun getBillData(): HashMap<String, Any> {
        var returnMap = HashMap<String, Any>()
        sale?.apply {
            returnMap.put("BillType", billType)
            returnMap.put("BillMode", "Sales")
            returnMap.put("SalesManName", appContext.customerController().salesmanRepository.findById(sale!!.repCode)?.repName ?: "")
            returnMap.put("SalesOrderNumber", sale!!.salesOrderNo.toString())
            var stateName = ""
            if (sale!!.customers.size > 0) {
                val details = getStateDetails()
                var selectedState: Pair<String, String>? = null
                for (state in details) {
                    if (state.first == (sale!!.customers.first() as Sale_Customer?)?.stateCode.toString()) {
                        selectedState = state
                        break
                    }
                }
                selectedState?.apply {
                    this.second?.let {
                        stateName = it
                    }
                }
            }
            returnMap.put("CustomerStateName", stateName)
            returnMap.put("BillOfferTotalAmount", sale!!.billOfferTotalAmount)
        } ?: run {
            order?.let { order ->
                returnMap.put("BillType", "Sales Order")
                returnMap.put("BillMode", "Sales Order")
                returnMap.put("SalesManName", appContext.customerController().salesmanRepository.findById(order!!.salesmanId)?.repName ?: "")
                returnMap.put("SalesOrderNumber", order!!.orderRefNo.toString())

                var stateName = ""
                if (order!!.customers.size > 0) {
                    var selectedState: Pair<String, String>? = null
                    val details = getStateDetails()
                    for (state in details) {
                        if (state.first == (order!!.customers.first() as OrderCustomer?)?.stateCode.toString()) {
                            selectedState = state
                            break
                        }
                    }
                    selectedState?.apply {
                        this.second?.let {
                            stateName = it
                        }
                    }
                }
                returnMap.put("CustomerStateName", stateName)

                returnMap.put("BillOfferTotalAmount", 0.0)
            } ?: run {
                saleReturn!!.apply {
                    returnMap.put("BillType", billType)
                    returnMap.put("BillMode", "Sales Return")
                    returnMap.put("SalesManName", appContext.customerController().salesmanRepository.findById(saleReturn!!.repCode)?.repName ?: "")
                    returnMap.put("SalesOrderNumber", "")
                    var stateName = ""
                    if (saleReturn!!.customers.size > 0) {
                        var selectedState: Pair<String, String>? = null
                        val details = getStateDetails()
                        for (state in details) {
                            if (state.first == (saleReturn!!.customers.first() as Sale_Customer?)?.stateCode.toString()) {
                                selectedState = state
                                break
                            }
                        }
                        selectedState?.apply {
                            this.second?.let {
                                stateName = it
                            }
                        }
                    }
                    returnMap.put("CustomerStateName", stateName)
                    returnMap.put("BillOfferTotalAmount", 0.toDouble())
                }
            }
        }
        return returnMap
    }

    /**
     * Reads the "stateList" strings from the customer GST bundle and splits each at its last "- ":
     * the text after becomes `first`, the text before becomes `second`, so "A- B" gives ("B",
     * "A"). A string without the separator puts the whole string in both. A missing list gives an
     * empty result.
     */
    private fun getStateDetails(): ArrayList<Pair<String, String>> {
        val stateList = ArrayList<Pair<String, String>>()

        try {
            (appContext.customerController().getCustomerGstBundle().get("stateList") as ArrayList<String>?)?.forEachIndexed { index, state ->

                val stateID = state.substringBeforeLast("- ")
                val stateName = state.substringAfterLast("- ")
                stateList.add(stateName to stateID!!)
            }

        } catch (e: TypeCastException) {
            // A TypeCastException from reading the bundle is logged and leaves the list empty.
            Log.e("SalesPrintHelper", "CustomerGstBundle is null!")
        }
        return stateList
    }

    /**
     * Only orders print the organization name here; other documents give "".
     */
    override fun companyName(): String {
        return if (order != null) {
            val organization = organizationsRepository.findFirst()
            organization?.name ?: ""
        } else {
            ""
        }
    }

    /**
     * Set by the caller through isCallFromPrintPreview; nothing in this class changes it.
     */
    override fun isPrintPreview(): Boolean {
        return isCallFromPrintPreview
    }

    override fun printType(): String {
        return printType ?: ""
    }

    /**
     * Only sales have a scan code; other documents give "".
     */
    override fun getBillScanCode(): String {
        return (if (sale != null) constructBillScanCode() else "")
    }

    /**
     * Same arithmetic as the "Outstanding balance" row in getCustomerOutstanding, returned as
     * text; with no customers the result is "0.0".
     */
    override fun getCustomerOutstandingAmount(): String {
        return if (getCustomers().isNotEmpty()) {
            val customer = getCustomers().first()
            val amount =  getCreditSaleAmount()
            (if(saleReturn != null) ((customer?.outstanding ?: 0.0) - amount) else (( customer?.outstanding ?: 0.0) + amount)).toString()
        } else {
            "0.0"
        }
    }

    /**
     * Both checks read the same print-detail setting with a false default.
     */
    override fun shouldShowDrugLicense(drugLicense: String): Boolean {
        return showCustomization(drugLicense)
    }

    override fun shouldShowSellingPriceWithItemDiscount(withItemDiscount: String): Boolean {
        return shouldCalculate(withItemDiscount)
    }

    /**
     * Packs five fields, each as a tag character, a length character whose code equals the value's
     * length, and the value, then encodes the whole string as Base64.
     */
    override fun getSaleBillInfo(): String {
        // Tag-length-value fields: company name, tax id, bill date time, total amount, total tax
        var data = ""
        val organization = domainContext.organizationsRepository().findFirst()
        val str0 = if (organization != null) getCompanyNameForBillInfo() else ""
        // The company field's length character comes from getCompanyLengthForBillInfo and is
        // written even when no organization exists and the value is "".
        data += "\u0001" + getCompanyLengthForBillInfo() + str0
        val taxId = domainContext.organizationsRepository().findFirst()?.taxId ?: ""
        data += "\u0002" + taxId.length.toChar() + taxId
        // Tag 3 uses a fixed length character with code 20, which matches the date text: 10 for
        // dd-MM-yyyy, 1 for 'T', 8 for HH:mm:ss and 1 for 'Z'.
        data += "\u0003\u0014" + getSaleDateWithTime().toFormat("dd-MM-yyyy") + 'T' + getSaleDateWithTime().toFormat("HH:mm:ss") + 'Z'
        // The amount is formatted once for its length and again for its value; for example
        // "150.00" gives a length character with code 6.
        data += "\u0004" + GftCurrencyFormatter.getFormattedAmount(getTotalAmount()).toString().length.toChar()+  GftCurrencyFormatter.getFormattedAmount(getTotalAmount()).toString()
        data += "\u0005" + GftCurrencyFormatter.getFormattedAmount(getTotalTaxAmount()).toString().length.toChar()+  GftCurrencyFormatter.getFormattedAmount(getTotalTaxAmount()).toString()
        StringUtils.printLongString(data , "qrcode_data" )
        // StringUtils logs the raw data above, and GeneralUtils' extension returns the Base64
        // text.
        return with(GeneralUtils) { data.convertToBase64String() }
    }

    /**
     * With a unicode company name, the length counts the bytes of String.toByteArray(), which is
     * UTF-8 in Kotlin, so a three-letter name at three bytes per letter gives 9; otherwise it
     * counts the characters of the organization name, and 0 when there is none.
     */
    private fun getCompanyLengthForBillInfo(): Char {
        return if(domainContext.locationRepository().findFirst()?.unicodeCompanyName.isNullOrEmpty()){
             domainContext.organizationsRepository().findFirst()?.name?.length?.toChar()?:"".length.toChar()
        }
        else{
            (domainContext.locationRepository().findFirst()?.unicodeCompanyName).toString().toByteArray().size.toChar()
        }
    }

    /**
     * Chooses the same source as getCompanyLengthForBillInfo, so the value and its length
     * character describe the same text.
     */
    private fun getCompanyNameForBillInfo(): String {
        return if(domainContext.locationRepository().findFirst()?.unicodeCompanyName.isNullOrEmpty()){
            domainContext.organizationsRepository().findFirst()?.name?: ""
        }
        else{
            domainContext.locationRepository().findFirst()?.unicodeCompanyName?: ""
        }
    }

    /**
     * Sale billDateTime first, then the order date, then the sale return's createdAt, and the
     * current time when that is null.
     */
    override fun getSaleDateWithTime(): Date {
            return sale?.let { sale!!.billDateTime } ?: run {
                order?.orderDate ?: saleReturn!!.createdAt?: Date()
            }
    }

    /**
     * Compares the stored printer_name preference exactly with "A4 Printer"; isA4Print(billType)
     * checks the profile's form name instead.
     */
    override fun isA4print(): Boolean {
        return CommonClientPreference.getString(context, "printer_name", NONE) == A4_PRINTER
    }

    /**
     * Sale offer total first, then the order's, otherwise 0.0.
     */
    override fun getBillOfferTotalAmount(): Double? {
        return sale?.let { sale!!.billOfferTotalAmount } ?: run {
            order?.let { order!!.billOfferTotalAmount } ?: run {
                0.toDouble()
            }
        }
    }

    /**
     * Reads the print-detail setting named by column, with defaultValue used when it isn't set.
     */
    fun showCustomization(column: String, defaultValue: Boolean = false): Boolean {
        return appSettings.shouldShowPrintDetail(column, defaultValue)
    }

    fun shouldCalculate(field: String, defaultValue: Boolean = false): Boolean {
        return appSettings.shouldShowPrintDetail(field, defaultValue)
    }

    // Each matrix category only contributes a value when its id matches selectedCategoryId.
    private fun getCategoryDetails(realm: Realm?, printMatrixDetail: PrintMatrixDetail?, appContext: AppContext?): String {
        // realm must not be null, or the `!!` throws.
        val categories = realm?.where(MainCategory::class.java)!!.findAll()
        // Set to "1" on every call, so only main category "1" passes its filter and the other nine
        // parts get an empty name and an empty value.
        selectedCategoryId = "1"
        // Each part joins the main category name, ":" and the name of the Category whose id equals
        // the matching categoryN of the matrix detail; MatrixDetailsMapper decides how the parts
        // are combined.
        val catOne=MatrixDetailsMapper.invalidateString(getCategoryName(categories!!.filter { it.id == "1" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "1") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category1 ?: 0)?.findFirst()?.name ?: "" else "")

        val catTwo=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "2" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "2") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category2 ?: 0)?.findFirst()?.name ?: "" else "")

        val catThree=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "3" && it.id == selectedCategoryId }),
                ":",if (selectedCategoryId == "3") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category3 ?: 0)?.findFirst()?.name ?: "" else "")

        val catFour=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "4" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "4") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category4 ?: 0)?.findFirst()?.name ?: "" else "")

        val catFive=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "5" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "5") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category5 ?: 0)?.findFirst()?.name ?: "" else "")

        val catSix=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "6" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "6") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category6 ?: 0)?.findFirst()?.name ?: "" else "")

        val catSeven=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "7" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "7") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category7 ?: 0)?.findFirst()?.name ?: "" else "")

        val catEight=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "8" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "8") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category8 ?: 0)?.findFirst()?.name ?: "" else "")

        val catNine=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "9" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "9") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category9 ?: 0)?.findFirst()?.name ?: "" else "")

        val catTen= MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "10" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "10") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category10 ?: 0)?.findFirst()?.name ?: "" else "")

        // The parts are joined in category order 1 to 10.
        return catOne + catTwo + catThree + catFour + catFive + catSix + catSeven + catEight + catNine + catTen
    }

    /**
     * Sets MatrixDetailsMapper's name-only flag from the given helper's shouldGetColumnData, then
     * builds the text with that helper and stores it in this instance's matrixInfo. The helper
     * must not be null, or the `!!` throws.
     */
    private fun getCategoryColumnName(salesPrintHelper: SalesPrintHelper?, realm: Realm?, printMatrixDetail: PrintMatrixDetail? = null, appContext: AppContext? = null): String {
        if (!salesPrintHelper?.shouldGetColumnData!!) {
            MatrixDetailsMapper.setShouldGetOnlyCategoryName(false)
            matrixInfo = salesPrintHelper!!.getCategoryDetails(realm, printMatrixDetail, appContext)
        } else {
            MatrixDetailsMapper.setShouldGetOnlyCategoryName(true)
            matrixInfo = salesPrintHelper!!.getCategoryDetails(realm, printMatrixDetail, appContext)
        }
        return matrixInfo
    }

    private fun isSelectedCategoryEmpty(realm: Realm?, printMatrixDetail: PrintMatrixDetail?, appContext: AppContext?): Boolean {
        // Leaves the mapper's name-only flag set to true, so this check must run before
        // getCategoryColumnName sets the flag for the real text.
        MatrixDetailsMapper.setShouldGetOnlyCategoryName(true)
        return checkIsEmpty(getCategoryDetails(realm, printMatrixDetail, appContext))
    }

    /**
     * Empty category text means there is nothing to show for the category column.
     */
    private fun checkIsEmpty(categoryName: String): Boolean {
        return if (categoryName.isEmpty())
            true
        else
            false
    }

    /**
     * Uses the first matching main category, or "" when none matches.
     */
    private fun getCategoryName(arr: List<MainCategory>): String {
        return if (arr.isNotEmpty()) arr[0].name else ""
    }

    /**
     * On BILL_PRINT with "Category Field" on, the category column text comes from
     * getCategoryColumnName: with "Category Name" on it needs shouldGetColumnData true, and with
     * it off it needs shouldGetColumnData false; either way the selected category must not be
     * empty, or the result is "". All other cases use MatrixDetailsMapper.categoryDisplayInfo with
     * lineBreak.
     */
    fun getCategoryInfo(printMatrixDetail: PrintMatrixDetail? = null, lineBreak:String = "\n\t"): String {
        // The Realm instance is passed on to the category lookups; they need it non-null.
        val realm = appContext.realmInstance()
        if (screenTypeForMatrixDetailInfo == BILL_PRINT && showCustomization("Category Name") && showCustomization("Category Field")) {
            return if(shouldGetColumnData && !isSelectedCategoryEmpty(realm, printMatrixDetail, appContext))
                // The text is built by the helper held by appContext, which may be a different
                // instance from this one.
                getCategoryColumnName(appContext.salesPrintHelper(), realm!!, printMatrixDetail, appContext)
            else
                ""
        } else if (screenTypeForMatrixDetailInfo == BILL_PRINT && !showCustomization("Category Name") && showCustomization("Category Field")) {
            return if(!shouldGetColumnData && !isSelectedCategoryEmpty(realm,printMatrixDetail, appContext))
                getCategoryColumnName(appContext.salesPrintHelper(), realm!!, printMatrixDetail, appContext)
            else
                ""
        } else {
            return MatrixDetailsMapper.categoryDisplayInfo(printMatrixDetail = printMatrixDetail, lineBreak = lineBreak)
        }
    }

    /**
     * Always false, so addborderStatus writes the 275mm border height.
     */
    private fun isKitKat() = false

}
