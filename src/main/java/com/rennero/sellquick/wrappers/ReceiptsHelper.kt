/*
 * Turns receipt, customer, payment and settings data into string-keyed HashMaps for a receipt
 * print template, then sends the print job to the peripheral layer. initializeReceiptData stores
 * the incoming account configurations and banks and refreshes the configuration factory, which
 * buildConfigurationsMap later reads. buildReceiptMap joins customer, login, company and printer
 * sub-maps into one map. buildPaymentMap has two forms: one reads a PaymentMadeEvent and the other
 * reads stored payments and banks. printReceipt takes the finished map and template, shows a
 * timeout spinner where one applies, and calls printAndOpenDrawer.
 */
package com.rennero.sellquick.wrappers

import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.helpers.SalesPrintHelper
import com.rennero.commonclient.models.CompanyInfo
import com.rennero.commonclient.models.OrganizationInfo
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.sellquick.peripherallibrary.PeripheralController
import com.rennero.sellquick.peripherallibrary.PrintInputBundle

import io.realm.RealmList

class ReceiptsHelper(val appContext: AppContext, var brandingContext: BrandingContext) {
    /**
     * Declared lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiptsHandler: CompletionHandler<HashMap<String, Any?>>
    private val toast: CustomToast = appContext.customToast()
    private var salesPrintHelper: SalesPrintHelper = appContext.salesPrintHelper()
    private val peripheralController: PeripheralController = appContext.peripheralController()
    /**
     * Shared by every call of the list-based buildPaymentMap, which overwrites the same keys and
     * returns this same object, so an earlier result held by a caller changes on the next call.
     */
    private var paymentMap: HashMap<String, Any?> = HashMap()
    private var domainContext = appContext.domainContext()

    fun initializeReceiptData(map: HashMap<String, Any?>) {
        // The map values are cast without checks, so a missing or differently typed
        // "accountConfigurations" entry fails here.
        domainContext.configurationsRepository().saveAccountConfigurations(map["accountConfigurations"] as ArrayList<HashMap<String, Any?>>)
        // If banksRepository() returns null, the safe call skips the whole call, including the
        // cast of "banks".
        domainContext.banksRepository()?.saveBanks(map["banks"] as ArrayList<HashMap<String, Any?>>)
        // Refreshing after both saves lets later configuration reads, such as
        // buildConfigurationsMap, see the values just stored.
        domainContext.configurationFactory().refreshConfiguration()
        appContext.tenderHelper().setCartMode(appContext.fragmentBuilder().getShoppingCartFragment().getCartMode())
    }

    fun buildConfigurationsMap(): HashMap<String, Any?> {
        val configurationsmap: HashMap<String, Any?> = HashMap()
        // Switch values are stored as text. RCPT_DISC_LIMIT passes "0" to dataValue, while the
        // excess and short limits use the no-argument form.
        configurationsmap.put("ALLOW_POST_CHK", domainContext.configurationFactory().accountConfigForKey("ALLOW_POST_CHK").switchValue().toString())
        configurationsmap.put("RCPT_DISC_LIMIT", domainContext.configurationFactory().accountConfigForKey("RCPT_DISC_LIMIT").dataValue("0"))
        configurationsmap.put("RCPT_EXCESS_LIMIT", domainContext.configurationFactory().accountConfigForKey("RCPT_EXCESS_LIMIT").dataValue())
        configurationsmap.put("RCPT_SHORT_LIMIT", domainContext.configurationFactory().accountConfigForKey("RCPT_SHORT_LIMIT").dataValue())
        configurationsmap.put("SHOW_SALES_ONLY", domainContext.configurationFactory().accountConfigForKey("SHOW_SALES_ONLY").switchValue().toString())
        return configurationsmap
    }

    fun buildBillList(receipt: Receipt): ArrayList<HashMap<String, Any?>> {
        // As a side effect, the receipt id and date are written into the activity's receipt
        // context before the bill list is built.
        brandingContext.activityContext().receiptContext.receiptNo = receipt.id.toString()
        brandingContext.activityContext().receiptContext.receiptDate = receipt.txnDate
        val billList: ArrayList<HashMap<String, Any?>> = ArrayList();
        // A null adjustedBillDetails throws here, while an empty one yields an empty list. Every
        // entry built is marked isAdjusted = true.
        receipt.adjustedBillDetails!!.forEach {
            var billDetails: HashMap<String, Any?> = HashMap()
            billDetails.put("id", it.billNo)
            billDetails.put("invoiceNumber", it.billReferenceNo)
            billDetails.put("editedAdjustedAmount", it.editedAdjustedAmount)
            billDetails.put("discountAmount", it.discountAmount)
            billDetails.put("isAdjusted", true)
            billList.add(billDetails)
        }
        return billList
    }

    fun buildReceiptMap(receipt: Receipt?, customerViewModel: CustomerViewModel?): HashMap<String, Any?> {
        var receiptsMap: HashMap<String, Any?> = HashMap()
        receiptsMap.put("customer", buildCustomerDetailMap(receipt, customerViewModel))
        receiptsMap.put("login", buildLoginMap())
        receiptsMap.put("company", buildCompanyMap())
        receiptsMap.put("printerMap", buildPrinterMap())
        // Falls back to an empty string when the receipt or its remarks is null.
        receiptsMap.put("remarks", receipt?.remarks.orEmpty())
        return receiptsMap
    }

    private fun buildCustomerDetailMap(receipt: Receipt?, customerViewModel: CustomerViewModel?): HashMap<String, Any?> {
        val customerId: Long?
        val customers = receipt?.customers
        // The customer id comes from the receipt's first customer when the receipt has customers,
        // and from the view model otherwise. For example, with no receipt and a view model id of
        // 42, customer 42 is looked up.
        if (receipt == null || customers.isNullOrEmpty()) {
            customerId = customerViewModel?.id
        } else {
            customerId = customers[0]?.id
        }
        // Throws if neither source gives an id or if the repository finds no customer for it.
        val customer: Customer = appContext.customersRepository().findById(customerId!!)!!
        val customerDetails: HashMap<String, Any?> = HashMap()
        customerDetails.put("id", customer.id)
        // Text fields fall back to empty strings, so the template receives no nulls for them.
        customerDetails.put("name", customer.name.orEmpty())
        customerDetails.put("address1", customer.address1.orEmpty())
        customerDetails.put("address2", customer.address2.orEmpty())
        customerDetails.put("mobile", customer.mobile.orEmpty())
        customerDetails.put("gstNumber", customer.gstNumber.orEmpty())
        if (receipt != null && !customers.isNullOrEmpty()) {
            // The outstanding amount is read from the receipt's first customer only when the
            // receipt has a customer list; otherwise it is left out.
            customerDetails.put("outstanding", receipt.customers!![0]!!.outstanding)
        }
        return customerDetails
    }

    fun buildPaymentMap(paymentMadeEvent: PaymentMadeEvent): HashMap<String, Any?> {
        var receiptPaymentMap: HashMap<String, Any?> = HashMap();
        // Only the first key of paymentSplit is used, and an empty split throws
        // NoSuchElementException. The value mapped to that key is read further down as the bank
        // name.
        val paymentWrapper: PaymentWrapper = paymentMadeEvent.paymentSplit.keys.first()
        val paymentType = paymentWrapper.payment
        receiptPaymentMap.put("type", paymentType.type.toString());
        // Label and value pairs for the template. The adjusted bill number is always the
        // placeholder "-".
        receiptPaymentMap.put("paymentTypeKey", "PaymentType:")
        receiptPaymentMap.put("paymentTypeValue", paymentType.type.toString());
        receiptPaymentMap.put("adjustedBillNoKey", "Adjusted Bill No:")
        receiptPaymentMap.put("adjustedBillNoValue", "-")
        receiptPaymentMap.put("transactionId", paymentWrapper.transactionId);
        receiptPaymentMap.put("amount", paymentWrapper.amount);
        // The type name is compared without regard to case against the two cheque names. Only
        // these types get bankName, transactionDate and bankCode.
        if (paymentType.name.toString().equals("Cheque", true) || paymentType.name.toString().equals("Cheques-in-hand", true)) {
            receiptPaymentMap.put("bankName", paymentMadeEvent.paymentSplit[paymentWrapper].toString())
            val bank = domainContext.banksRepository()?.findBankByName(receiptPaymentMap["bankName"] as String)
            receiptPaymentMap.put("transactionDate", paymentWrapper.transactionDate)
            // bankCode is 0 when no bank matches the name or when there is no banks repository.
            if (bank != null) {
                receiptPaymentMap.put("bankCode", bank.id);
            } else {
                receiptPaymentMap.put("bankCode", 0);
            }
        }
        receiptPaymentMap.put("invoicePrefix", paymentMadeEvent.invoicePrefix)
        return receiptPaymentMap;
    }

    fun buildPaymentMap(payments: RealmList<ReceiptPayment>, banks: RealmList<ReceiptBank>): HashMap<String, Any?> {
        // Only the first payment is read, and an empty list throws.
        val receiptPayment = payments[0]!!
        paymentMap.put("type", receiptPayment.type);
        paymentMap.put("transactionId", receiptPayment.txnId);
        paymentMap.put("transactionDate", receiptPayment.txnDate)
        paymentMap.put("amount", receiptPayment.amount);
        paymentMap.put("paymentTypeKey", "PaymentType:")
        paymentMap.put("paymentTypeValue", receiptPayment.type);
        paymentMap.put("adjustedBillNoKey", "Adjusted Bill No:")
        paymentMap.put("adjustedBillNoValue", "-")
        // Takes the first bank's name and id. With no banks, bankCode is 0 and bankName is "".
        if (banks.isNotEmpty()) {
            paymentMap.put("bankName", banks[0]!!.name as String)
            paymentMap.put("bankCode", banks[0]!!.id)
        } else {
            paymentMap.put("bankCode", 0)
            paymentMap.put("bankName", "")
        }
        return paymentMap
    }

    private fun buildLoginMap(): HashMap<String, Any?> {
        var loginMap: HashMap<String, Any?> = HashMap()
        loginMap.put("register", brandingContext.appSettings().registerName);
        loginMap.put("userId", brandingContext.appSettings().userId);
        loginMap.put("userName", brandingContext.appSettings().userName);
        loginMap.put("locationId", brandingContext.appSettings().locationId);
        return loginMap;
    }

    private fun buildPrinterMap(): HashMap<String, Any?> {
        var printerMap: HashMap<String, Any?> = HashMap()
        // The print labels go in first. The three salesPrintHelper calls then add header and
        // footer, print parameters and A4 parameters in that order, each into this same map
        // through a cast to a non-null-valued MutableMap.
        val printLabel: Map<String, Any?> = appContext.peripheralController().fetchPrintLabels()
        printerMap.put("printLabel", printLabel)
        printerMap.put("currencyUnitName", appContext.appSettings().getReceiptsCurrencyUnitName());
        printerMap.put("currencySubUnitName", appContext.appSettings().getReceiptsCurrencySubUnitName());
        salesPrintHelper.addHeaderAndFooter(printerMap as MutableMap<String, Any>)
        salesPrintHelper.addPrintParameters(printerMap as MutableMap<String, Any>)
        salesPrintHelper.addParametersForA4Support(printerMap as MutableMap<String, Any>)
        return printerMap
    }

    private fun buildCompanyMap(): HashMap<String, Any?> {
        val companyMap: HashMap<String, Any?> = HashMap()
        // buildCompanyDetails(false) is read through its "companyInfo" entry. When that entry is
        // null or "", no branch runs and an empty map is returned.
        val buildCompanyMap = appContext.salesPrintHelper().buildCompanyDetails(false)["companyInfo"]
        // companyInfoType is compared to "organization Info" with case-sensitive equals, which
        // picks the cast: CompanyInfo when it does not match and OrganizationInfo when it does.
        // Keys come from property references, so CompanyInfo::name.name gives "name".
        if (buildCompanyMap != null && buildCompanyMap != "" && !brandingContext.appSettings().companyInfoType.equals("organization Info")) {
            val companyInfo: CompanyInfo = buildCompanyMap as CompanyInfo
            companyMap[CompanyInfo::name.name] = companyInfo.name
            companyMap[CompanyInfo::phone.name] = companyInfo.phone
            companyMap[CompanyInfo::address.name] = companyInfo.address
            companyMap[CompanyInfo::cityName.name] = companyInfo.cityName
            companyMap[CompanyInfo::taxNumber.name] = companyInfo.taxNumber
            companyMap[CompanyInfo::taxLabel.name] = companyInfo.taxLabel
            companyMap[CompanyInfo::logo.name] = companyInfo.logo
            companyMap["companyId"] = appContext.appSettings().getCompanyId()
        } else if (buildCompanyMap != null && buildCompanyMap != "" && brandingContext.appSettings().companyInfoType.equals("organization Info")) {
            val organizationInfo: OrganizationInfo = buildCompanyMap as OrganizationInfo
            companyMap[OrganizationInfo::name.name] = organizationInfo.name
            companyMap[OrganizationInfo::phone.name] = organizationInfo.phone
            companyMap[OrganizationInfo::address.name] = organizationInfo.address
            companyMap[OrganizationInfo::cityName.name] = organizationInfo.cityName
            companyMap[OrganizationInfo::taxNumber.name] = organizationInfo.taxNumber
            companyMap[OrganizationInfo::taxLabel.name] = organizationInfo.taxLabel
            companyMap[OrganizationInfo::logo.name] = organizationInfo.logo
            companyMap["companyId"] = appContext.appSettings().getCompanyId()

        }
        return companyMap
    }

    fun printReceipt(printTemplate: String?, printMap: Map<String, Any?>, printType: String, isSharePdf: Boolean) {
        val fragmentBuilder = appContext.fragmentBuilder()
        // The printer counts as A4 when its name matches "A4 Printer" regardless of case.
        var isA4Printer = appContext.peripheralController().printerName().equals("A4 Printer", true)
        // A reprint with the printer disabled in the printer repository, when not sharing a PDF,
        // is handed to reprintHelper and returns without printing.
        if (!appContext.printerRepository().isPrinterEnabled() && printType == "REPRINT" && !isSharePdf) {
            appContext.reprintHelper().shouldEnablePrinter()
            return
        } else {
            // A 30000 ms (30 second) spinner is shown for non-A4 printing and for PDF sharing. A4
            // printing without sharing shows none. This check reads isPrinterEnabled from the
            // peripheral controller, not from the printer repository used above.
            if (appContext.peripheralController().isPrinterEnabled && !isA4Printer && !isSharePdf) {
                fragmentBuilder.getNullSafeSpinner().hudWithTimeOut("Please wait", "Printing bill",
                        30000, "Timeout", appContext.fetchString(R.string.timeout_during_printing))
            }
            else if (isSharePdf) {
                fragmentBuilder.getNullSafeSpinner().hudWithTimeOut("Please wait", "Sharing bill",
                        30000, "Timeout", appContext.fetchString(R.string.timeout_while_sharing))
            }
        }

        val printGenerator = peripheralController.printGenerator()
        // The peripheral binder is pointed at the common client controller before the print is
        // generated.
        printGenerator.peripheralController.peripheralBinder().updatePeripheralLibInterface(appContext.commonClientController())
        // Adds email invoice data directly into the caller's printMap through a mutable cast.
        salesPrintHelper.updateEmailInvoiceData(printMap as MutableMap<String, Any>)
        val additionalParameters = salesPrintHelper.buildAdditonalPrintParameters()
        // These flags are set on the print generator before printAndOpenDrawer runs: not an email
        // invoice, not a session print, shouldPrint on, and isSharePdf as passed in.
        printGenerator.isEmailInvoice = false
        // printTemplate must not be null here, because the !! throws on null.
        val printInputBundle = PrintInputBundle(printMap, printTemplate!!, additionalParameters, false,
                false, null,
                false)
        printInputBundle.isSessionPrint = false
        printGenerator.shouldPrint = true
        printGenerator.isSharePdf = isSharePdf
        printGenerator.printAndOpenDrawer(printInputBundle)

    }

}
