package com.rennero.commonclient.helpers

import android.content.Context
import android.util.Log
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.commonclient.models.TaxLineItem
import com.rennero.commonclient.preference.CommonClientPreference
import com.rennero.commonclient.utils.GeneralUtils
import com.rennero.commonclient.utils.toFormat
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintCustomer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TaxDetail
import com.rennero.synclibrary.mapper.JSONMapper
import java.util.Date

class SalesPrintHelper private constructor(
    private val context: Context,
    private val domainContext: DomainContext,
    sale: Sale? = null,
    order: Order? = null,
    saleReturn: SaleReturn? = null,
    isCallFromPrintPreview: Boolean = false,
    printType: String = ""
) : PrintDataFetcher {
    private lateinit var billType: String
    private var isCallFromPrintPreview: Boolean = false
    private var printType: String? = null
    private val appSettings: AppSettings
    private val organizationsRepository: OrganizationsRepository
    private val appContext: AppContext
    private var sale: Sale? = null
    private var order: Order? = null
    private var customer: PrintCustomer? = null
    private var saleReturn: SaleReturn? = null
    init {
        organizationsRepository = domainContext.organizationsRepository()
        appContext = AppContext()
        this.sale = sale
        this.order = order
        this.isCallFromPrintPreview = isCallFromPrintPreview
        this.printType = printType
        this.saleReturn = saleReturn
        appSettings =  appContext.appSettings()
    }
    /**
     * Precedence is sale, then order, then sale return; with none set the non-null assertion
     * throws.
     */
    override fun getSaleDate(): Date {
        sale?.let { return it.saleDate }
        order?.let { return it.orderDate }
        return saleReturn!!.returnDate
    }

    fun getDoNumber(): String {
        return sale?.doNumber ?: ""
    }
    override fun getSaleTaxSummary(): HashMap<String, ArrayList<TaxDetail>> {
        val saleTaxSummaryDetails = getSaleTaxSummaryDetails(HashMap<String, Any>())
        val taxLineItemList = saleTaxSummaryDetails?.get("taxLineItems") as ArrayList<TaxLineItem>?
        val saleTaxSummary = HashMap<String, ArrayList<TaxDetail>>()
        if (taxLineItemList == null || taxLineItemList.size == 0) return saleTaxSummary
        // Reading index 1 throws when the list holds exactly one item, even though the empty case
        // returns early.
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

    override fun getBrnNumber(): String {
        return organizationsRepository.findFirst()!!.secondaryGstNo ?: ""
    }

    override fun getRoundOffAmount(): Double {
        // Same precedence as getSaleDate: sale, then order, else the sale return, which must be
        // set.
        sale?.let { return it.roundOffAmount } ?: return if (order != null) order!!.roundOffAmount else saleReturn!!.roundOffAmount
    }

    override fun getRemarks(): String {
        // A sale return has no remarks here, so it yields an empty string.
        sale?.let { return it.remarks ?: "" }
                ?: return if (order != null) order!!.remarks ?: "" else ""
    }

    override fun getBalancePaidHeader(): String? {
        return appSettings.getBalancePaidField()
    }

    override fun getCompanyRemarks(): String? {
        return appSettings.getCompanyRemarks()
    }

    override fun getTaxBeforeDiscountConfigValue(): String {
        // Only in Zoho mode is the sale's config JSON read, so a Zoho order or return with no sale
        // throws here.
        return if (appContext.appSettings().isZoho()!!) {
            val jsonMapper = JSONMapper()
            val map: MutableMap<String, Any> = jsonMapper.jsonStringToMap(sale!!.configDetails)!!
            // A missing key gives the string "null", not "0".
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
     * Only one source fills the map: sale first, then order, then sale return. Every path writes
     * the same six keys so callers can read them without checks.
     */
    override fun getBillData(): HashMap<String, Any> {
        var returnMap = HashMap<String, Any>()
        sale?.apply {
            // billType is lateinit and never set in this class, so reading it throws unless it is
            // assigned first.
            returnMap.put("BillType", billType)
            returnMap.put("BillMode", "Sales")
            returnMap.put("SalesManName", appContext.customerController().salesmanRepository.findById(sale!!.repCode)?.repName ?: "")
            returnMap.put("SalesOrderNumber", sale!!.salesOrderNo.toString())
            var stateName = ""
            if (sale!!.customers.size > 0) {
                val details = getStateDetails()
                var selectedState: Pair<String, String>? = null
                for (state in details) {
                    // State codes are compared as strings against the id part of each "id- name"
                    // entry; with no match the state name stays empty.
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

                // Orders always print a bill offer total of 0 here, while getBillOfferTotalAmount
                // returns the order's own value.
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
     * Each entry is split on its last "- ": the part before it is the id, the part after it the
     * name, so "33- Tamil Nadu" gives ("Tamil Nadu", "33").
     */
    private fun getStateDetails(): ArrayList<Pair<String, String>> {
        val stateList = ArrayList<Pair<String, String>>()


        try {
            (appContext.customerController().getCustomerGstBundle().get("stateList") as ArrayList<String>?)?.forEachIndexed { index, state ->

                val stateID = state.substringBeforeLast("- ")
                val stateName = state.substringAfterLast("- ")
                // The pair is stored as (name, id).
                stateList.add(stateName to stateID!!)
            }

        } catch (e: TypeCastException) {
            Log.e("SalesPrintHelper", "CustomerGstBundle is null!")
        }
        return stateList
    }

    override fun companyName(): String {
        // Only orders print the company name; sales and returns get an empty string.
        return if (order != null) {
            val organization = organizationsRepository.findFirst()
            organization?.name ?: ""
        } else {
            ""
        }
    }

    override fun isPrintPreview(): Boolean {
        return isCallFromPrintPreview
    }

    override fun printType(): String {
        return printType ?: ""
    }

    override fun getBillScanCode(): String {
        return (if (sale != null) constructBillScanCode() else "")
    }

    override fun getCustomerOutstandingAmount(): String {
        // With a sale return the credit amount is taken off the outstanding balance, otherwise it
        // is added. For example, outstanding 100.0 and credit 30.0 give "70.0" for a return and
        // "130.0" for a sale.
        return if (getCustomers().isNotEmpty()) {
            val customer = getCustomers().first()
            val amount =  getCreditSaleAmount()
            (if(saleReturn != null) ((customer?.outstanding ?: 0.0) - amount) else (( customer?.outstanding ?: 0.0) + amount)).toString()
        } else {
            "0.0"
        }
    }

    override fun shouldShowDrugLicense(drugLicense: String): Boolean {
        return showCustomization(drugLicense)
    }

    override fun shouldShowSellingPriceWithItemDiscount(withItemDiscount: String): Boolean {
        return shouldCalculate(withItemDiscount)
    }

    override fun getSaleBillInfo(): String {
        // Tag-length-value fields: company name, tax id, bill date time, total amount, total tax
        var data = ""
        val organization = domainContext.organizationsRepository().findFirst()
        // With no organization row the name is empty but the length still comes from
        // getCompanyLengthForBillInfo, which may be non-zero if a unicode name is set.
        val str0 = if (organization != null) getCompanyNameForBillInfo() else ""
        // The length char and the name come from separate lookups that must pick the same source:
        // the unicode company name when it is set, else the organization name.
        data += "\u0001" + getCompanyLengthForBillInfo() + str0
        val taxId = domainContext.organizationsRepository().findFirst()?.taxId ?: ""
        data += "\u0002" + taxId.length.toChar() + taxId
        data += "\u0003\u0014" + getSaleDateWithTime().toFormat("dd-MM-yyyy") + 'T' + getSaleDateWithTime().toFormat("HH:mm:ss") + 'Z'
        // The formatted amount is built twice, once for the length char and once for the value;
        // both must come from the same call so the length matches the text.
        data += "\u0004" + GftCurrencyFormatter.getFormattedAmount(getTotalAmount()).toString().length.toChar()+  GftCurrencyFormatter.getFormattedAmount(getTotalAmount()).toString()
        data += "\u0005" + GftCurrencyFormatter.getFormattedAmount(getTotalTaxAmount()).toString().length.toChar()+  GftCurrencyFormatter.getFormattedAmount(getTotalTaxAmount()).toString()
        StringUtils.printLongString(data , "qrcode_data" )
        // The tag-length-value string is returned base64-encoded.
        return GeneralUtils.convertToBase64String(data)
    }

    private fun getCompanyLengthForBillInfo(): Char {
        return if(domainContext.locationRepository().findFirst()?.unicodeCompanyName.isNullOrEmpty()){
             domainContext.organizationsRepository().findFirst()?.name?.length?.toChar()?:"".length.toChar()
        }
        else{
            (domainContext.locationRepository().findFirst()?.unicodeCompanyName).toString().toByteArray().size.toChar()
        }
    }

    private fun getCompanyNameForBillInfo(): String {
        return if(domainContext.locationRepository().findFirst()?.unicodeCompanyName.isNullOrEmpty()){
            domainContext.organizationsRepository().findFirst()?.name?: ""
        }
        else{
            domainContext.locationRepository().findFirst()?.unicodeCompanyName?: ""
        }
    }

    override fun getSaleDateWithTime(): Date {
            // Sale bill time first, then order date, then the return's creation time, and the
            // current time when that is null.
            return sale?.let { sale!!.billDateTime } ?: run {
                order?.orderDate ?: saleReturn!!.createdAt?: Date()
            }
    }

    override fun isA4print(): Boolean {
        // NONE and A4_PRINTER are lateinit and never assigned in this class, so this throws unless
        // they are set first.
        return CommonClientPreference.getString(context, "printer_name", NONE) == A4_PRINTER
    }

    override fun getBillOfferTotalAmount(): Double? {
        return sale?.let { sale!!.billOfferTotalAmount } ?: run {
            order?.let { order!!.billOfferTotalAmount } ?: run {
                0.toDouble()
            }
        }
    }

    /**
     * When the setting for the column is absent, defaultValue is used, and it defaults to false.
     */
    fun showCustomization(column: String, defaultValue: Boolean = false): Boolean {
        return appSettings.shouldShowPrintDetail(column, defaultValue)
    }

    companion object {
        private lateinit var NONE:String
        private lateinit var A4_PRINTER:String
    }
}
