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

/**
 * Builds print data for a sale, sale return or order, depending on which setPrintObject overload
 * was called last. Every dependency is resolved once, at construction, from the given AppContext.
 */
class SalesPrintHelper(private val appContext: AppContext) : PrintDataFetcher {
    /**
     * Construction throws a NullPointerException when the common client controller has no listener
     * yet, so this helper can only be created after that listener is set.
     */
    private val commonClientListener: CommonClientListener = appContext.commonClientController().commonClientListener!!
    private val appSettings: AppSettings = appContext.appSettings()
    private val domainContext: DomainContext = appContext.domainContext()
    private val modelContext: ModelContext = domainContext.modelContext()
    private val context: Context = appContext.applicationContext()
    var billType = "Sales"
    private val peripheralController: PeripheralController = appContext.peripheralController()
    private val printerRepository: PrinterRepository = appContext.printerRepository()
    private val locationRepository: LocationRepository = domainContext.locationRepository()
    private val locationDetailRepository: LocationDetailRepository = domainContext.locationDetailRepository()
    private val organizationsRepository: OrganizationsRepository = domainContext.organizationsRepository()
    /**
     * Passes this instance before the rest of the initializers have run. PrintTaxBuilder's
     * constructor must not call back into PrintDataFetcher methods that read properties declared
     * below this line, because those would still be null or unset.
     */
    private val printTaxBuilder: PrintTaxBuilder = PrintTaxBuilder(appContext, this)
    private var sale: Sale? = null
    private var saleReturn: SaleReturn? = null
    private var order: Order? = null
    private var customer: PrintCustomer? = null
    private var taxTitle: String? = null
    var printMode: String? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The same
     * applies to printToolDataMap.
     */
    lateinit var printToolController: PrintToolController
    var printType: String? = null
    lateinit var printToolDataMap: Map<String, Any>
    private var printProductHeader: PrintProductHeader? = null
    private var doctor: Sale_Doctor? = null
    var shouldGetColumnData = false
    var shouldGetOnlyCategoryName = false
    /**
     * Starts as an empty map, so a read before assignment sees no entries instead of failing like
     * the lateinit maps.
     */
    var printToolDataRootMap: Map<String, Any> = HashMap()
    private var unicodeCustomer: UnicodeCustomer? = null
    private val emailInvoiceService: EmailInvoiceService = domainContext.emailInvoiceService()
    private val emailInvoiceController: EmailInvoiceController = appContext.emailInvoiceController()
    private val bflService: BflService = domainContext.bflService()
    var screenTypeForMatrixDetailInfo = ""
    var isCallFromPrintPreview = false
    private var selectedCategoryId = ""
    var matrixInfo: String = ""
    /**
     * Built from the activity context, not the application context, so this helper must be created
     * while an activity is available.
     */
    private var toast: CustomToast = CustomToast(appContext.activityContext())
    private var printJsonString = ""

    // Template keys and style values passed to the print tool
    companion object {
        /**
         * Names on the left of "=" are the keys the print template reads. Renaming a value breaks
         * the matching placeholder in the template, while renaming the Kotlin name does not.
         */
        private val FEED_SIZE: String = "feedSize"
        private val PAPER_WIDTH: String = "paperWidth"
        private val NET_AMOUNT_MARGIN: String = "netAmountMargin"
        /**
         * A printer-type value that is compared against, not a template key.
         */
        private val A4_PRINTER: String = "A4 Printer"
        private val INCH_WIDTH: String = "500px"

        private val A4_WIDTH: String = "675px"
        private val PRINT_TYPE: String = "printType"
        private val DUPLICATE_COPY_LABEL: String = "duplicateCopy"
        private val RETAIL_INVOICE: String = "Retail Invoice"
        private val INVOICE: String = "invoice"
        private val BILL_OF_SUPPLY: String = "billOfSupply"
        private val COMPOSITION: String = "Composite"
        private val REGULAR: String = "Regular"


        private val RETAIL_INVOICE_LABEL: String = "retailInvoice"
        private val SALES_RETURN_LABEL: String = "salesReturn"
        private val SALES_ORDER_LABEL: String = "salesOrder"
        private val RECEIPTS_INVOICE_LABEL: String = "Receipts Invoice"
        /**
         * Zero feed applies when the printer cuts the paper itself. Manual cutting gets 75px of
         * extra feed so there is room to tear the bill.
         */
        private val FEED_SIZE_FOR_AUTO_CUT: String = "0px"
        private val FEED_SIZE_FOR_MANUAL_CUT: String = "75px"
        private val GST_DISPLAY_STATE: String = "gstDisplayState"
        private val VAT_DISPLAY_STATE: String = "vatDisplayState"
        private val MAIN_DISPLAY_STATE: String = "mainDisplayState"
        private val TAX_BORDER_STYLE: String = "taxBorderStyle"
        private val SOLID: String = "solid"
        private val NONE: String = "none"
        private val PRINT_MODE: String = "printMode"
        private val CUSTOMER_EMAIL: String = "customerEmail"
        private val INVOICE_NO: String = "invoiceNo"
        private val BORDER_STATUS: String = "borderStatus"

        private val SOLID_LINE: String = "2px solid #000000"
        private val DASHED_LINE: String = "2px dashed #000000"
        private val LINE_TYPE: String = "lineType"

        private val LEFT_25PX: String = "25px"
        private val LEFT_0PX: String = "0px"
        private val SMALL_LOGO_WIDTH: String = "100px"
        private val MEDIUM_LOGO_WIDTH: String = "150px"
        private val LARGE_LOGO_WIDTH: String = "200px"
        private val LOGO_WIDTH: String = "logoWidth"
        private val LEFT_MARIGIN: String = "leftMarigin"
        private val BORDER_HEIGHT: String = "borderHeight"
        /**
         * Border heights in millimetres for an A4 page. KitKat uses a slightly shorter height than
         * newer SDK levels.
         */
        private val BORDER_HEIGHT_FOR_SDK_ABOVE_19: String = "275mm"
        /**
         * An empty string leaves the template's display style unset, so the element shows. "none"
         * hides it.
         */
        private val DISPLAY_STATUS_SHOW: String = ""
        private val DISPLAY_STATUS_HIDE: String = "none"
        private val A4_FOOTER_STATUS: String = "A4FooterStatus"
        private val BORDER_HEIGHT_FOR_KITKAT: String = "270mm"
        private val FONTSIZE_BODY: String = "bodyFontSize"
        private val COMPANY_DETAILS_FONT_WEIGHT: String = "companyDetailsFontWeight"
        private val FONT_WEIGHT: String = "fontWeight"
        /**
         * Declared var, unlike the neighbouring keys, so these two key names can be reassigned at
         * runtime.
         */
        private var BORDER_PADDING_LEFT: String = "borderPaddingLeft"
        private var PARTICULAR_HEADER_PADDING_LEFT: String = "particularsHeaderPaddingLeft"
        private val AMOUNT_PADDING_RIGHT_SUMMARY: String = "amountLeftPaddingSummary"
        private val AMOUNT_PADDING_RIGHT_HEADER: String = "amountLeftPaddingHeader"


        private val MINIMUM_BILL_HEIGHT: String = "minimumBillHeight"

        private val COMPANY_INFO: String = "companyInfo"
        /**
         * The space inside this key is part of the name the template looks up.
         */
        private val ORGANIZATION_INFO: String = "organization Info"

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
        private val BILL_PRINT = "BillPrint"
        private val THANK_YOU_AND_VISIT_AGAIN = "thankYouAndVisitAgain"
    }

    /**
     * Records the sale and sets printMode to "Sales". Returns this, so the call can be chained.
     */
    fun setPrintObject(sale: Sale): SalesPrintHelper {
        // Fields set by an earlier call are not cleared. If this instance is reused, the
        // saleReturn or order from a previous call stays in place, and only printMode tells which
        // object is current.
        this.sale = sale
        printMode = "Sales"
        return this
    }

    /**
     * Same contract as the Sale overload, with printMode set to "Sales Return".
     */
    fun setPrintObject(saleReturn: SaleReturn): SalesPrintHelper {
        this.saleReturn = saleReturn
        printMode = "Sales Return"
        return this
    }

    /**
     * Same contract as the Sale overload, with printMode set to "Sales Order".
     */
    fun setPrintObject(order: Order): SalesPrintHelper {
        this.order = order
        printMode = "Sales Order"
        return this
    }

}
