package com.rennero.commonclient.helpers

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.LocationDetailRepository
import com.rennero.androiddomain.repository.LocationRepository
import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.models.CompanyInfo
import com.rennero.commonclient.models.OrganizationInfo
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.commonclient.models.PrintTaxBuilder
import com.rennero.commonclient.models.TaxLineItem
import com.rennero.commonclient.preference.CommonClientPreference
import com.rennero.commonclient.utils.fetchLocalNumber
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SampleDesignTaxDetails
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TaxDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TaxHeader
import java.text.DecimalFormat

class SalesPrintHelper : PrintDataFetcher {

    companion object {

        private const val FEED_SIZE = "feedSize"
        private const val PAPER_WIDTH = "paperWidth"
        private const val NET_AMOUNT_MARGIN = "netAmountMargin"
        private const val A4_PRINTER = "StarMicrS"
        private const val INCH_WIDTH = "57mm"
        private const val A4_WIDTH = "100%"
        private const val PRINT_TYPE = "printType"
        private const val DUPLICATE_COPY_LABEL = "Duplicate Copy"
        private const val INVOICE = "INVOICE"
        private const val BILL_OF_SUPPLY = "BILL OF SUPPLY"
        private const val COMPOSITION = "COMPOSITION"
        private const val REGULAR = "REGULAR"
        private const val RETAIL_INVOICE_LABEL = "Retail Invoice Label"
        private const val SALES_RETURN_LABEL = "Sales Return Label"
        private const val SALES_ORDER_LABEL = "Sales Order Label"
        private const val RECEIPTS_INVOICE_LABEL = "Receipts and Invoice"
        private const val FEED_SIZE_FOR_AUTO_CUT = "15mm"
        private const val FEED_SIZE_FOR_MANUAL_CUT = "10mm"
        private const val GST_DISPLAY_STATE = "gstDisplayState"
        private const val VAT_DISPLAY_STATE = "vatDisplayState"
        private const val MAIN_DISPLAY_STATE = "mainDisplayState"
        private const val NONE = "none"
        private const val PRINT_MODE = "printHeading"
        private const val BORDER_STATUS = "borderStatus"
        private const val SOLID_LINE = "solid"
        private const val DASHED_LINE = "dashed"
        private const val LINE_TYPE = "lineType"
        private const val LEFT_25PX = "25px"
        private const val LEFT_0PX = "0px"
        private const val SMALL_LOGO_WIDTH = "80px"
        private const val MEDIUM_LOGO_WIDTH = "150px"
        private const val LARGE_LOGO_WIDTH = "250px"
        private const val LOGO_WIDTH = "logoWidth"
        private const val LEFT_MARIGIN = "leftMargin"
        private const val BORDER_HEIGHT = "borderHeight"
        private const val BORDER_HEIGHT_FOR_SDK_ABOVE_19 = "7985"
        private const val DISPLAY_STATUS_SHOW = "show"
        private const val DISPLAY_STATUS_HIDE = "hide"
        private const val A4_FOOTER_STATUS = "a4FooterStatus"
        private const val BORDER_HEIGHT_FOR_KITKAT = "100%"
        private const val FONTSIZE_BODY = "fontSize"
        private const val COMPANY_DETAILS_FONT_WEIGHT = "fontWeight"

        private const val COMPANY_INFO = "companyInfo"
        private const val ORGANIZATION_INFO = "organizationInfo"
        private const val SAMPLE_DESIGN_TAX_VALUES = "taxValues"
        private const val SAMPLE_DESIGN_TAX_KEYS = "taxKeys"
        private const val GST_TAX_HEADER = "gstTaxHeader"
        private const val VAT_TAX_HEADER = "vatTaxHeader"
        private const val GST_TAX_LINE_ITEMS = "gstTaxLineItems"
        private const val VAT_TAX_LINE_ITEMS = "vatTaxLineItems"
        private const val THANK_YOU_AND_VISIT_AGAIN: String = "Thank you and Visit Again"
    }

    private var printType: String? = null
    private var sale: Sale? = null
    private lateinit var appSettings: AppSettings
    private var printMode: String? = null
    private lateinit var appContext: AppContext
    private lateinit var commonClientListener: CommonClientListener
    private lateinit var domainContext: DomainContext
    private lateinit var organizationsRepository: OrganizationsRepository
    private var locationRepository: LocationRepository? = null
    private var locationDetailRepository: LocationDetailRepository? = null
    private lateinit var printTaxBuilder: PrintTaxBuilder

    fun buildCompanyDetails(fetchAllDetails: Boolean): MutableMap<String, Any> {

        val companyDetails = HashMap<String, Any>()
        val location = locationRepository?.location
        val organization = organizationsRepository.findFirst()
        val locationDetails = locationDetailRepository?.locationDetail
        val orgDetails = domainContext.unicodeRepository().fetchUnicodeOrganization()
        val locDetails = domainContext.unicodeRepository().fetchUnicodeLocation()

        // Organization info wins only when that mode is selected and an organization exists.
        // Otherwise location data is used. If there is no location either, COMPANY_INFO is never
        // set.
        if (appSettings.companyInfoType == ORGANIZATION_INFO && organization != null) {
            companyDetails[COMPANY_INFO] = OrganizationInfo(organization, orgDetails, this)
        } else if (location != null) {
            // Without a location detail record, CompanyInfo is built from the location alone.
            // fetchAllDetails forces full details even when the "Company Information"
            // customization is off.
            if (locationDetails == null) {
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

        // Non-Zoho clients get bold company details and Zoho gets normal weight.
        if (!commonClientListener.isZoho)
            companyDetails[COMPANY_DETAILS_FONT_WEIGHT] = "bold"
        else
            companyDetails[COMPANY_DETAILS_FONT_WEIGHT] = "normal"

        companyDetails["logo"] = "Logo.png"

        return companyDetails
    }

    /**
     * This overrides the paper width, margins and logo size set by buildAdditonalPrintParameters,
     * so A4 settings apply when it runs after that method on the same map.
     */
    fun addParametersForA4Support(map: MutableMap<String, Any>): MutableMap<String, Any> {

        val clientListener = appContext.commonClientController().commonClientListener
        // The printer name comes from preferences and defaults to "none", so an unset printer
        // takes the non-A4 dashed styling.
        val printerName = clientListener!!.getStringFromPreferenceForKey("printer_name", NONE)
        val lineType = if (printerName == A4_PRINTER) SOLID_LINE else DASHED_LINE
        // The font, item table and border keys all depend only on whether the printer is
        // A4_PRINTER.
        map.addFontSizeAndItemTableStatus(printerName).addborderStatus(printerName)
        map[LINE_TYPE] = lineType
        map[NET_AMOUNT_MARGIN] = "15.25rem"
        map[PAPER_WIDTH] = A4_WIDTH
        map[LEFT_MARIGIN] = LEFT_25PX

        val printLogoSize = appSettings.printLogoSize

        // Any size other than "Small" or "Medium", including an unset one, falls back to the large
        // logo width.
        map[LOGO_WIDTH] =
                when (printLogoSize) {
                    "Small" -> SMALL_LOGO_WIDTH
                    "Medium" -> MEDIUM_LOGO_WIDTH
                    else -> LARGE_LOGO_WIDTH
                }

        return map
    }

    fun buildAdditonalPrintParameters(): MutableMap<String, Any> {
        val params = HashMap<String, Any>()
        params[PAPER_WIDTH] = INCH_WIDTH
        params[NET_AMOUNT_MARGIN] = "11.5rem"
        params[LEFT_MARIGIN] = LEFT_0PX
        return params
    }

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

    private fun MutableMap<String, Any>.addborderStatus(printerName: String): MutableMap<String,
            Any> {
        if (printerName == A4_PRINTER) {
            this[A4_FOOTER_STATUS] = DISPLAY_STATUS_SHOW
            this[BORDER_STATUS] = DISPLAY_STATUS_SHOW
            // On KitKat the border height is a percentage, while later SDKs get a fixed value.
            if (isKitKat()) {
                this[BORDER_HEIGHT] = BORDER_HEIGHT_FOR_KITKAT
            } else {
                this[BORDER_HEIGHT] = BORDER_HEIGHT_FOR_SDK_ABOVE_19
            }
        } else {
            // On non-A4 printers the footer follows the "Signature" customization and the border
            // is always hidden.
            this[A4_FOOTER_STATUS] =
                    if (showCustomization("Signature")) DISPLAY_STATUS_SHOW else
                        DISPLAY_STATUS_HIDE
            this[BORDER_STATUS] = DISPLAY_STATUS_HIDE
        }
        return this
    }

    private fun addTaxDetails(parameters: MutableMap<String, Any>): MutableMap<String, Any> {
        val rootTaxMap = printTaxBuilder.calculate(getTaxType())
        var gstDisplayStatus = ""
        var vatDisplayStatus = ""
        var displayType = ""

        // A non-GST tax type with entries shows the VAT table and hides GST; an empty map hides
        // both. getTaxType() is called again here rather than reused from the calculate call.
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

        // The main tax block is hidden only when both the GST and VAT sections were hidden above,
        // which happens only when the tax map is empty.
        if (gstDisplayStatus != ""
                && vatDisplayStatus != "") {
            displayType = "none"
        }
        // The VAT header is set in every branch, even when the VAT section is hidden, so the
        // template always finds the key.
        parameters[VAT_TAX_HEADER] = TaxLineItem().buildVatHeader()
        parameters[GST_DISPLAY_STATE] = gstDisplayStatus
        parameters[VAT_DISPLAY_STATE] = vatDisplayStatus
        parameters[MAIN_DISPLAY_STATE] = displayType
        return parameters
    }

    private fun getSaleTaxSummaryDetails(parameters: MutableMap<String, Any>?): MutableMap<String, Any>? {
        val rootTaxMap = printTaxBuilder.calculate(getTaxType())
        // On an empty tax map, or when parameters is null, nothing is added and the input is
        // returned as given.
        if (rootTaxMap.size != 0) {
            val titles = printTaxBuilder.getTaxTitles(rootTaxMap)
            parameters?.let {
                it[GST_TAX_LINE_ITEMS] = convertToLocalNumber(TaxLineItem().gstTaxBuild(rootTaxMap, titles))
            }
        }
        return parameters
    }

    private fun addTaxDetailsForSampleDesign(parameters: MutableMap<String, Any>): MutableMap<String, Any> {
        val rootTaxMap = printTaxBuilder.calculate(getTaxType())
        // The sample design gets tax rows only for GST with a non-empty tax map; otherwise the
        // parameters come back unchanged.
        return if (getTaxType() == "GST" && rootTaxMap.size != 0) {
            buildTax(rootTaxMap, parameters)
        } else {
            parameters
        }
    }

    private fun buildTax(rootTaxMap: HashMap<Long, HashMap<String, TaxDetail>>,
                         parameters: MutableMap<String, Any>): MutableMap<String, Any> {
        val keysList = ArrayList<Any?>()
        val sampleDesignTaxList = ArrayList<Any?>()
        for (taxIdKey in rootTaxMap.keys) {
            val taxMap = rootTaxMap[taxIdKey]
            // Entries are flattened across all tax ids. The values list and keys list grow in
            // step, so index i of one matches index i of the other, and a key repeated under two
            // tax ids appears twice.
            for ((key, value) in taxMap!!) {
                val taxLineItemForSampleDesign = SampleDesignTaxDetails()
                // The amount is rounded to two decimals before currency formatting, so 12.345 is
                // rounded by DecimalFormat's default HALF_EVEN mode to a two-decimal string and
                // then passed to GftCurrencyFormatter.
                taxLineItemForSampleDesign.taxAmountSampleDesign = GftCurrencyFormatter.format(DecimalFormat("0.00").format(value.taxAmount.toDouble()))
                taxLineItemForSampleDesign.taxPercentageSampleDesign = "(" + value.taxPercentage + "%)"
                taxLineItemForSampleDesign.taxKey = key
                sampleDesignTaxList.add(taxLineItemForSampleDesign)
                keysList.add(key)
            }
        }
        parameters[SAMPLE_DESIGN_TAX_VALUES] = sampleDesignTaxList
        parameters[SAMPLE_DESIGN_TAX_KEYS] = keysList
        return parameters
    }

    /**
     * This mutates and returns the same list, so taxableAmount and every detail on the caller's
     * items are localized.
     */
    private fun convertToLocalNumber(gstTaxBuild: List<TaxLineItem>): List<TaxLineItem> {
        for (taxLineItem in gstTaxBuild) {
            taxLineItem.taxableAmount = fetchLocalNumber(taxLineItem.taxableAmount)
            taxLineItem.taxDetail = convertDetailsToLocalNumber(taxLineItem.taxDetail)
        }
        return gstTaxBuild
    }

    /**
     * The TaxDetail objects are changed in place, and the returned list holds those same objects,
     * so callers' original items also end up with localized numbers.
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

    override fun addPrintParameters(map: MutableMap<String, Any>): MutableMap<String, Any> {

        val clientListener = appContext.commonClientController().commonClientListener!!
        val printerName = clientListener.getStringFromPreferenceForKey("printer_name", NONE)
        // NGX and "Other Bluetooth Printers" are compared case-insensitively and get the shorter
        // manual-cut feed. Every other printer gets the auto-cut feed.
        val paprFeedSize =
                    if (printerName.equals("NGX", true)
                            || printerName.equals("Other Bluetooth Printers", true)) {
                        FEED_SIZE_FOR_MANUAL_CUT
                    } else {
                        FEED_SIZE_FOR_AUTO_CUT
                    }

        var printTypeLabel = ""

        // The duplicate label appears only on reprints, and only when the "Duplicate Copy"
        // customization allows it; otherwise the print type is empty.
        if (printType == "REPRINT") {
            if (showCustomization("Duplicate Copy", true)) {
                printTypeLabel = PrinterRepository.fetchPrintLabel(DUPLICATE_COPY_LABEL)
            }
        }

        var printHeader = ""

        // Non-Zoho headings depend on print mode and the "Print Heading" customization, while Zoho
        // always takes its heading from the organization's GST registration type.
        if (!commonClientListener.isZoho) {
            val printLabel = appSettings.salesPrintLabel
            if (showCustomization("Print Heading", true)) {
                printHeader = when {
                            // A non-empty custom sales label overrides the default retail invoice
                            // label.
                            printMode == "Sales" -> if (printLabel != "")
                                printLabel else PrinterRepository.fetchPrintLabel(RETAIL_INVOICE_LABEL)
                            printMode == "Sales Order" -> PrinterRepository.fetchPrintLabel(SALES_ORDER_LABEL)
                            printMode == "Sales Return" -> PrinterRepository.fetchPrintLabel(SALES_RETURN_LABEL)
                            else -> RECEIPTS_INVOICE_LABEL
                        }
            }
        } else {
            printHeader =  PrinterRepository.fetchPrintLabel(getPrintModeBasedOnOrgType())
        }

        map[FEED_SIZE] = paprFeedSize
        map[PRINT_TYPE] = printTypeLabel
        map[PRINT_MODE] = printHeader

        return map
    }

    private fun getPrintModeBasedOnOrgType(): String {
        // COMPOSITION always prints BILL OF SUPPLY and any type other than REGULAR prints INVOICE.
        // Only REGULAR looks at the sale, so sale must be set before a REGULAR print or the !!
        // throws.
        return if (LocationRepository.getOrgGstRegType(domainContext, true) == COMPOSITION) {
                    BILL_OF_SUPPLY
                } else if (LocationRepository.getOrgGstRegType(domainContext, true) != REGULAR) {
                    INVOICE
                } else {
                    if (sale!!.isGstExempted) {
                        BILL_OF_SUPPLY
                    } else
                        INVOICE
                }
    }

    private fun addOrganizationDetails(parameters: MutableMap<String, Any>): MutableMap<String, Any> {
        // Organization info is added only for the TruePos base product with print profile 3. The
        // profile defaults to 1 when the preference is unset.
        val printProfileId = CommonClientPreference
                .getInteger(appContext.applicationContext(), "PRINT_PROFILE_ID", 1)

        val baseProductName = appSettings.baseProductName

        if (BaseProductValidator.isTruePos(baseProductName) &&
                printProfileId == 3) {
            val organization = organizationsRepository.findFirst()
            val organizationUnicodeDetails = domainContext.unicodeRepository().fetchUnicodeOrganization()

            if (organization != null && appSettings.companyInfoType != "organization Info") {
                parameters[ORGANIZATION_INFO] = OrganizationInfo(organization, organizationUnicodeDetails, this)
            }
        }

        return parameters
    }

    override fun addHeaderAndFooter(map: MutableMap<String, Any>): MutableMap<String, Any> {

        val printHeader = appSettings.salesPrintHeader
        val printFooter = appSettings.salesPrintFooter

        // Empty header and footer leave their keys absent. Newlines become <br> because the
        // template renders HTML.
        if (printHeader != "")
            map["printHeader"] = printHeader.replace("\n", "<br>")

        if (printFooter != "")
            map["printFooter"] = printFooter.replace("\n", "<br>")
        // The key is always written, so the template gets an empty string when the customization
        // hides the thank-you line.
        val thankYouLabel = if (showCustomization("thankYouAndVisitAgain", true)) {
            PrinterRepository.fetchPrintLabel(THANK_YOU_AND_VISIT_AGAIN)
        } else ""
        map["thankYouAndVisitAgain"] = thankYouLabel

        return map
    }
}
