package com.rennero.commonclient.helpers

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.models.CompanyInfo
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.commonclient.models.PrintHeaders
import com.rennero.commonclient.models.PrintPayment
import com.rennero.commonclient.utils.fetchLocalNumber
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintCustomer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProduct
import com.rennero.sellquick.peripherallibrary.PeripheralController
import io.realm.RealmList

class SalesPrintHelper(
    val domainContext: DomainContext,
    val peripheralController: PeripheralController
) :
    PrintDataFetcher {
    private var customer: PrintCustomer? = null
    private var unicodeCustomer: UnicodeCustomer? = null
    private var sale: Sale? = null
    private var order: Order? = null
    private var saleReturn: SaleReturn? = null
    private var doctor: Sale_Doctor? = null

    override fun getTotalTaxAmount(): Double
    {
        // Exactly one of sale, order or saleReturn is expected to be set; sale wins over order,
        // order over saleReturn, and if none is set the final saleReturn!! throws.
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

    override fun getTotalProductsSubTotalAmount(): Double
    {
        // Only a sale has a product subtotal; orders and returns report 0.0.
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

    override fun getPaymentAmount(): Double?
    {
        // Orders carry no payment, so null is returned for them rather than zero.
        return if(sale != null) sale!!.paymentAmount else if(order != null) null else saleReturn!!.paymentAmount
    }

    override fun getServiceCharge(): Double?
    {
        // Orders and returns report a service charge of 0.0, never null.
        return if(sale != null) sale!!.serviceCharge else 0.0
    }

    override fun getItemName(printProduct: PrintProduct, lineBreak: String): String
    {
        val config = domainContext.configurationFactory()?.configForKey("PRELOC")
        val preLocConfig = config?.switchValue()
        val unicodeProduct = domainContext.unicodeRepository().getUnicodeProduct(printProduct.id)
        var itemName = unicodeProduct?.unicodeItemName ?: ""
        // A blank localized name falls back to the plain product name, so the result is never
        // empty unless the product name is.
        itemName = if (itemName != "") {
            // With PRELOC switched on, both names print, localized first, split by lineBreak; a
            // missing config counts as off.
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
        // Without a customer every customer field prints as an empty string, even when a localized
        // record exists.
        return if (customer != null) {
            // A localized value that is only whitespace or control characters is ignored in favour
            // of the customer's own field.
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
            if (unicodeCustomer != null && unicodeCustomer!!.customerAddress2.trim { it <= ' ' } != "") {
                unicodeCustomer!!.customerAddress2
            } else {
                customer!!.address2 ?: ""
            }
        } else {
            ""
        }
    }

    override fun getPrintPayments(): List<PrintPayment>
    {
        return if(this.sale != null) {
            // Each payment label is looked up by its language key and the amount is formatted as
            // currency before local digit conversion.
            this.sale!!.payments.map { PrintPayment(PrinterRepository.fetchPrintLabel(getPaymentLanguageKey(it.type)), fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(it.amount)),it.txnId,it.referenceId,it.balanceGiven,it.totalAmountGiven,it.referenceDate,it.name)}
        }
        else if(order != null) {
            // Orders never list payments.
            emptyList()
        }
        else {
            saleReturn!!.payments.map { PrintPayment(PrinterRepository.fetchPrintLabel(getPaymentLanguageKey(it.type)), fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(it.amount)),it.txnId,it.referenceId,it.balanceGiven,it.totalAmountGiven,it.referenceDate,it.name)}
        }
    }

    override fun getCustomerOutstanding(): ArrayList<PrintHeaders>
    {
        var customerOutstanding: MutableList<Pair<String, String>> = mutableListOf<Pair<String, String>>()
        // Only the first customer is used, and nothing is added when there are no customers or the
        // customization is switched off, giving an empty header list.
        if(getCustomers().isNotEmpty() && showCustomization("Customer Outstanding", true)) {

            val printCustomer = getCustomers().first()
            val creditAmount = getCreditSaleAmount()

            // The opening balance row appears only when part of this transaction went on credit;
            // otherwise just the outstanding balance is printed.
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
                            // A return lowers the customer's balance by the credit amount, e.g.
                            // outstanding 500.0 with credit 120.0 prints 380.0; a sale would print
                            // 620.0.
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

    override fun getLocationName(): String {
        val currentCompanyDetails = (buildCompanyDetails(true)[COMPANY_INFO] as CompanyInfo)
        return currentCompanyDetails.name
    }

    private fun getCreditSaleAmount(): Double {
        return if (sale != null) {
            // Only the first credit-sale payment is counted; a missing one counts as 0.0.
            val creditSale = sale!!.payments.find { it.type == CREDIT_SALE }
            creditSale?.amount ?: 0.0
        } else if (order != null) {
            0.0
        } else {
            val creditSale = saleReturn!!.payments.find { it.type == CREDIT_SALE }
            creditSale?.amount ?: 0.0
        }
    }

    private fun getCustomerOutStandingHeaders(customerOutStanding: List<Pair<String, String>>): ArrayList<PrintHeaders> {
        val outstandingList = ArrayList<PrintHeaders>()
        customerOutStanding.forEach { outstandingList.add(PrintHeaders(it, null, null)) }
        return outstandingList
    }

    override fun getDoctors(): RealmList<Sale_Doctor> {
        // The doctors list of a sale is assumed non-null; orders and returns yield an empty list.
        return if (sale != null) sale!!.doctors!! else RealmList()
    }

    override fun getDoctorName(): String? {
        return if(doctor == null) "" else (doctor?.name)
    }

    override fun getTransactionPrefix(): String? {
        // A null prefix on a sale or return becomes an empty string, while an order's prefix is
        // passed through as is.
        return if (sale != null) sale!!.transactionPrefix ?: ""
        else if (order != null) order!!.transactionPrefix
        else saleReturn!!.transactionPrefix ?: ""
    }

    override fun isPharmacyPrint(): Boolean {
        // Both conditions are required: the pharmacy vertical alone or the A4 printer alone is not
        // enough.
        return OrganizationsRepository.getVerticalName(domainContext, false) == "PHARMACY" && (peripheralController.printerName() == A4_PRINTER)
    }
}
