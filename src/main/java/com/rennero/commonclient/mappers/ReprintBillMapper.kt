/*
 * Builds ReprintModel objects from stored sales, orders, receipts and sales returns so that past
 * bills can be reprinted. Each public create*Bill method loops over a RealmResults set and fills
 * one model per record with header totals, customer fields, labels and show/hide flags. It hands
 * line items, payments and taxes to private helpers. The product helpers also extend each line's
 * appendedProductName with packing, meter, matrix and serial text. The type-specific helpers store
 * the matrix and serial lists on the bill model they are given. Lookups go through DomainContext
 * repositories, AppContext settings and the client listener each time a record is processed.
 */
package com.rennero.commonclient.mappers

import android.util.Log
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.MatrixDetailsMapper
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.utils.roundedString
import com.rennero.commonclient.utils.toFormat
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintPayment
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintProduct
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintProductTax
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintSerialDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintTax
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.synclibrary.mapper.JSONMapper
import io.realm.RealmResults
import kotlin.TypeCastException

class ReprintBillMapper(val appContext: AppContext) {

    companion object {

        /**
         * Key and label constants. In the code shown, only MATRIX, SERIALIZED, DEFAULT_DATE,
         * INVOICE_NO_LABEL, OFFLINE_BILLS and the two query hints are read.
         */
        const val ID = "id"

        const val INVOICE_NO = "InvoiceNo"
        const val SALESMAN_NAME = "salesManName"
        const val TOTAL_PRODUCTS = "totalProducts"
        const val TOTAL_QUANTITY = "totalQuantity"
        const val TOTAL_TAX_AMOUNT = "totalTaxAmount"
        const val ROUND_OFF_AMOUNT = "roundOffAmount"
        const val TOTAL_DISCOUNT = "totalDiscount"
        const val PAYMENT_AMOUNT = "paymentAmount"
        const val NET_AMOUNT = "netAmount"
        const val CUSTOMER_NAME = "customerName"
        const val CUSTOMER_EMAIL = "customerEmail"
        const val CUSTOMER_ADDRESS = "customerAddress"
        const val CUSTOMER_MOBILE = "customerMobile"
        const val SOLD_BY = "soldBy"
        const val PAYMENT_MODE = "paymentMode"
        const val PRICE = "price"
        const val PAYMENT_DETAILS = "paymentName"

        const val THANK_YOU_AND_VISIT_AGAIN = "thankYouAndVisitAgain"
        /**
         * MATRIX and SERIALIZED are matched against a line's type with exact, case-sensitive
         * equality. A type that differs in case, or a null type, gets neither matrix nor serial
         * handling.
         */
        const val MATRIX = "Matrix"
        const val SERIALIZED = "Serialized"
        const val TRANSACTION_DATE = "transactionDate"

        /**
         * Compared with the text form of a payment's referenceDate. A date that prints exactly as
         * this text is shown as an empty reference date, and any other date is shown as its own
         * text.
         */
        const val DEFAULT_DATE = "Mon Jan 01 00:00:10 GMT+05:30 1900"
        const val ORDER_REF_NO_LABEL = "Order Reference #"
        const val INVOICE_NO_LABEL = "Invoice #"
        const val INVOICE_PREFIX = "invoicePrefix"
        const val OFFLINE_BILLS = "Offline Bills:"

        /**
         * These strings become reprintQueryHintValue. Sales, receipts and sales returns all use
         * SALE_QUERY_HINT, and only orders use ORDER_QUERY_HINT.
         */
        const val SALE_QUERY_HINT = "Invoice Number"
        const val ORDER_QUERY_HINT = "Order Reference Number"

    }

    /**
     * Resolved once when the mapper is built. Every repository lookup below (products, payments,
     * sale status, offline checks, orders) goes through this context.
     */
    private val domainContext: DomainContext = appContext.domainContext()

    /**
     * Assigned only at the start of createSalesBill and createSalesReturnBill. Because it is
     * lateinit, reading it before either call would throw UninitializedPropertyAccessException.
     */
    private lateinit var reprintRepository: ReprintRepository

    private lateinit var reprintController: ReprintController

    /**
     * Produces one ReprintModel per sale, in the order the RealmResults gives them. htmlBreak
     * picks "<br>" or "\n" as the separator for the extra text added to product names.
     * isToggleFilterApplied is copied as-is into every model's shouldEnableToggleFilter.
     */
    fun createSalesBill(
        salesDetails: RealmResults<Sale>,
        htmlBreak: Boolean = false,
        isToggleFilterApplied: Boolean
    ): ArrayList<ReprintModel> {

        // The controller and its repository are fetched again on each call rather than once at
        // construction.
        reprintController = ReprintController.instance

        reprintRepository = reprintController.reprintRepository()

        val reprintModel = ArrayList<ReprintModel>()

        salesDetails.forEach {
            val saleDetails = ReprintModel()
            saleDetails.id = it.id.toString()
            // A null saleDate gives an empty date string instead of a formatted "dd-MM-yyyy"
            // value.
            saleDetails.transactionDate = if (it.saleDate != null) {
                it.saleDate.toFormat("dd-MM-yyyy")
            } else {
                ""
            }
            saleDetails.invoiceNo = it.invoiceNo
            saleDetails.clientUID = it.clientUID
            // The device id comes from the current app settings for every row, not from the stored
            // sale.
            saleDetails.deviceId = appContext.appSettings().getDeviceId()
            saleDetails.orderNoForZakya = it.orderNo
            saleDetails.invoicePrefix = it.invoicePrefix
            saleDetails.orderPrefixForZakya = it.orderPrefix ?: ""
            saleDetails.soldBy = it.userId
            saleDetails.totalAmount = it.totalAmount
            saleDetails.totalProducts = it.totalProducts
            saleDetails.totalQuantity = it.totalQuantity
            saleDetails.totalDisplayQuantity = it.totalDisplayQuantity
            saleDetails.totalTaxAmount = it.totalTaxAmount
            // Bill-level and item-level discounts are added together. For example, a bill discount
            // of 10.0 plus item discounts of 2.5 gives totalDiscount 12.5. Both parts are still
            // kept separately below.
            saleDetails.totalDiscount = it.totalBillDiscountAmount + it.totalItemDiscountAmount
            saleDetails.paymentAmount = it.paymentAmount
            saleDetails.roundOffAmount = it.roundOffAmount
            saleDetails.totalBillDiscountAmount = it.totalBillDiscountAmount
            saleDetails.totalBillDiscountPercentage = it.totalBillDiscountPercentage
            saleDetails.totalItemDiscountAmount = it.totalItemDiscountAmount

            // The salesman is looked up by the sale's repCode. A missing salesman or a null
            // repName shows "-".
            saleDetails.saleMan = appContext.customerController().salesmanRepository.findById(it.repCode)?.repName?: "-"

            // Customer fields are filled only when there is exactly one customer. With zero or
            // several customers, name, email and mobile are blanked, while address and gstNo keep
            // the model's defaults.
            if (it.customers.size == 1) {
                saleDetails.customerName = it.customers[0]!!.name
                saleDetails.customerEmail = it.customers[0]!!.email ?: "-"
                // When the client listener's isZoho() is true, the address is "address1, address2,
                // state name", with the state resolved through getStateNameFromCode. If no state
                // matches, it ends in ", " followed by an empty name. Otherwise the two address
                // lines are joined with a single space.
                if (appContext.commonClientController().commonClientListener!!.isZoho())
                    saleDetails.customerAddress =
                        "${it.customers[0]!!.address1}, ${it.customers[0]!!.address2}, ${getStateNameFromCode(it.customers[0]!!.stateCode)}"
                else
                    saleDetails.customerAddress = "${it.customers[0]!!.address1} ${it.customers[0]!!.address2}"
                saleDetails.customerMobile = it.customers[0]!!.mobile
                saleDetails.gstNo = it.customers[0]!!.gstNumber ?: ""
            } else {
                saleDetails.customerName = ""
                saleDetails.customerEmail = ""
                saleDetails.customerMobile = ""
            }

            saleDetails.totalProductSubTotalAmount = it.totalProductSubTotalAmount.toDouble()

            // The whole saleDetails model is passed in because matrix and serial products write
            // reprintMatrixDetail and reprintSerialDetail onto it as a side effect.
            saleDetails.reprintProduct = getProductsForSale(it, htmlBreak, saleDetails)
            saleDetails.reprintPayment = getPaymentsForSale(it)

            saleDetails.reprintTax = getTaxForSale(it)
            saleDetails.reprintProductTax = getProductTaxForSale(it)

            saleDetails.shouldShowReprintTotalItemsLayout = true
            // The email-invoice button is set to true only when isZoho() is false. Otherwise the
            // flag keeps the model's default value.
            if (!appContext.commonClientController().commonClientListener!!.isZoho())
                saleDetails.shouldShowReprintEmailInvoiceButton = true
            saleDetails.shouldShowReprintPaymentSplitView = true
            saleDetails.shouldShowReprintItemListView = true
            saleDetails.reprintQueryHintValue = SALE_QUERY_HINT
            saleDetails.reprintInvoiceNumberLabel =
                appContext.fetchString(R.string.invoice_with_symbol)
            saleDetails.reprintOfflineBillCountLabel = OFFLINE_BILLS
            // This must run after invoicePrefix is assigned above, because getCounterWisePrefix
            // reads it. The call also sets isCounterWisePrefixEnabled on the same model.
            saleDetails.counterWisePrefix = getCounterWisePrefix(saleDetails)
            saleDetails.shouldShowReprintTotalTaxLayout = true
            saleDetails.shouldShowReprintRoundOffLayout = true
            saleDetails.shouldShowReprintDiscountLayout = true
            saleDetails.shouldEnableToggleFilter = isToggleFilterApplied
            saleDetails.baseProductName = appContext.appSettings().getBaseProductName()
            // The status is fetched by invoice number and the current register name. A null result
            // becomes an empty string.
            saleDetails.status = domainContext.salesRepository().getStatusForSale(it.invoiceNo, appContext.appSettings().getRegisterName()) ?: ""
            // The ALWCANCEL switch decides whether cancel is offered. A missing configuration
            // factory or key yields false.
            saleDetails.canAllowBillCancel =
                domainContext.configurationFactory()?.configForKey("ALWCANCEL")?.switchValue() ?: false
            // A sale counts as offline only if the unsynced-sales repository says so. A missing
            // repository yields false.
            saleDetails.isOfflineBill = domainContext.unsyncedSalesRepository()?.findIfSaleIsOffline(it.invoiceNo) ?: false
            // Parses the sale's configDetails JSON into a map and takes its "Tax_Before_Discount"
            // entry as text. A missing key becomes the string "null" through toString, and a null
            // map throws at the !! operator. Non-Zoho settings always store "0".
            if (appContext.appSettings().isZoho())
                saleDetails.taxBeforeDiscountConfig =
                    JSONMapper().jsonStringToMap(it.configDetails)!!["Tax_Before_Discount"].toString()
            else
                saleDetails.taxBeforeDiscountConfig = "0"

            // The empty default is set first so that a null remark on the sale still leaves a
            // non-null string.
            saleDetails.remarks = ""
            if (it.remarks != null)
                saleDetails.remarks = it.remarks

            // A sale without a stored registerName falls back to the "registerName" value in the
            // key-value store.
            saleDetails.counter = it.registerName ?: domainContext.keyValueStore.get("registerName")

            // When no zero-padded form is stored, the plain number's text is used. For example,
            // invoiceNo 42 with a null padded value gives "42".
            saleDetails.invoiceNoWithLeadingZero = it.invoiceNoWithLeadingZeros ?: it.invoiceNo.toString()
            saleDetails.orderNoWithLeadingZero = it.orderNoWithLeadingZeros ?: it.orderNo.toString()

            saleDetails.serviceCharge = it.serviceCharge
            saleDetails.serviceChargePercentage = it.serviceChargePercentage

            saleDetails.saleDate = it.saleDate
            saleDetails.billDateTime = it.billDateTime

            reprintModel.add(saleDetails)
        }
        return reprintModel
    }

    /**
     * Copies each stored product tax, including autoId, into a ReprintProductTax in stored order.
     * A sale with no product taxes gives an empty list.
     */
    private fun getProductTaxForSale(sale: Sale): ArrayList<ReprintProductTax> {
        val taxItems = ArrayList<ReprintProductTax>()
        sale.productTaxes.forEach { productTax ->
            val rep = ReprintProductTax()
            rep.autoId = productTax.autoId

            rep.productId = productTax.productId
            rep.id = productTax.id
            rep.type = productTax.type
            rep.amount = productTax.amount
            rep.goodsAmount = productTax.goodsAmount
            rep.rowNo = productTax.rowNo
            rep.value = productTax.value

            taxItems.add(rep)
        }

        return taxItems
    }

    /**
     * Makes one ReprintTax per bill-level tax entry, keeping autoId, id, type, amount and value.
     * Stored order is kept.
     */
    private fun getTaxForSale(sale: Sale): ArrayList<ReprintTax> {
        val taxItems = ArrayList<ReprintTax>()
        sale.taxes.forEach { tax ->
            val rep = ReprintTax()
            rep.autoId = tax.autoId

            rep.id = tax.id
            rep.type = tax.type
            rep.amount = tax.amount
            rep.value = tax.value

            taxItems.add(rep)
        }

        return taxItems
    }

    /**
     * Works like the sale version, except autoId is not copied and stays at ReprintProductTax's
     * default.
     */
    private fun getProductTaxForOrder(order: Order): ArrayList<ReprintProductTax> {
        val taxItems = ArrayList<ReprintProductTax>()
        order.productTaxes.forEach { productTax ->
            val rep = ReprintProductTax()
            rep.productId = productTax.productId
            rep.id = productTax.id
            rep.type = productTax.type
            rep.amount = productTax.amount
            rep.goodsAmount = productTax.goodsAmount
            rep.rowNo = productTax.rowNo
            rep.value = productTax.value

            taxItems.add(rep)
        }

        return taxItems
    }

    /**
     * Copies the order's bill-level taxes without autoId, keeping stored order.
     */
    private fun getTaxForOrder(order: Order): ArrayList<ReprintTax> {
        val taxItems = ArrayList<ReprintTax>()
        order.taxes.forEach { tax ->
            val rep = ReprintTax()
            rep.id = tax.id
            rep.type = tax.type
            rep.amount = tax.amount
            rep.value = tax.value

            taxItems.add(rep)
        }

        return taxItems
    }

    /**
     * Finds the state whose trimmed code text equals the decimal text of stateCode. For example, 7
     * matches "7" but not "07". No match, or an empty state list, gives an empty string, because
     * first's NoSuchElementException is caught.
     */
    private fun getStateNameFromCode(stateCode: Int): String {
        val stateDetails = getStateDetail()
        var stateName = ""
        if (stateDetails.isNotEmpty()) {
            try {
                stateName = stateDetails.first { it.first.trim() == "$stateCode" }.second
            } catch (exception: NoSuchElementException) {
            }
        }
        return stateName
    }

    /**
     * Each entry is split at its last "- ", giving the code after the split and the name before
     * it. For example, "Alpha - 07" gives code "07" and name "Alpha " with its trailing space. An
     * entry with no "- " gives the whole entry as both code and name. A null bundle or missing
     * "stateList" makes the cast fail, and both catches return the empty list.
     */
    private fun getStateDetail(): ArrayList<Pair<String, String>> {
        var pairs = ArrayList<Pair<String, String>>()
        try {
            val customerGstBundle = appContext.appSettings().customerGstBundle
            val stateArray =
                (customerGstBundle?.get("stateList") as ArrayList<String>)
            pairs = stateArray.map {
                val stateName = it.substringBeforeLast("- ")
                val stateCode = it.substringAfterLast("- ")
                Pair(stateCode, stateName)
            } as ArrayList<Pair<String, String>>
        } catch (exe: TypeCastException) {
            Log.e("ReprintBillMapper", "CustomerGstBundle is null!")
        } catch (exe: NullPointerException) {
            Log.e("ReprintBillMapper", "CustomerGstBundle is null!")
        }
        return pairs
    }

    /**
     * When GST_BILLPK is "2", the prefix becomes registerName + "/" + the text after the first "/"
     * of invoicePrefix. For example, register "C2" with prefix "AB/X1" gives "C2/X1", and prefix
     * "AB" gives "C2/AB". Otherwise the prefix is the text after the first "/", or the whole
     * prefix if there is none. The method also records which branch was taken in
     * isCounterWisePrefixEnabled.
     */
    private fun getCounterWisePrefix(bill: ReprintModel): String {
        val prefix: String
        val gstBillPk =
            domainContext.configurationFactory()?.configForKey("GST_BILLPK")?.dataValue()
        if (gstBillPk == "2") {
            bill.isCounterWisePrefixEnabled = true
            val groupName =
                appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                    "registerName",
                    null
                ) as String
            prefix = if (bill.invoicePrefix.contains("/")) {
                val postPrefix = bill.invoicePrefix.substringAfter("/")
                "$groupName/$postPrefix"
            } else {
                "$groupName/${bill.invoicePrefix}"
            }
        } else {
            bill.isCounterWisePrefixEnabled = false
            prefix = if (bill.invoicePrefix.contains("/")) {
                bill.invoicePrefix.substringAfter("/")
            } else {
                bill.invoicePrefix
            }
        }
        return prefix
    }

    /**
     * Maps each sale line to a ReprintProduct in stored order. appendedProductName starts as the
     * line's own name and is then extended by productNameForType. productName is resolved
     * separately from the product catalog.
     */
    private fun getProductsForSale(
        sales: Sale,
        htmlBreak: Boolean = false,
        bill: ReprintModel
    ): ArrayList<ReprintProduct> {
        val productDetailsArray = ArrayList<ReprintProduct>()
        // The chosen separator is used for packing, meter and matrix text. Serial numbers use
        // their own fixed separator.
        val lineBreak = if (htmlBreak) "<br>" else "\n"
        sales.products.forEach {
            val productDetails = ReprintProduct()
            productDetails.rowNo = it.rowNo
            productDetails.id = it.id
            productDetails.appendedProductName = it.name
            productDetails.type = it.type ?: ""
            productDetails.price = it.price
            productDetails.subTotal = it.subTotal
            productDetails.taxinclusiveString = it.isInclusiveTax
            productDetails.quantity = it.quantity
            productDetails.amount = it.amount
            productDetails.taxAmount = it.taxAmount
            productDetails.itemDiscountAmount = it.itemDiscountAmount
            productDetails.IU = it.iu
            productDetails.expiryDate = it.expiryDate
            productDetails.conversionId = it.conversionId
            productDetails.dividend = it.dividend
            productDetails.divisor = it.divisor
            productDetails.conversionQuantity = it.conversionQuantity
            productDetails.conversionRate = it.conversionRate
            productDetails.meterDetails = it.meterDetails
            productDetails.meters = it.meters
            productDetails.brandName = it.brandName
            productDetails.skuNo = it.skuNo
            productDetails.conversionName = it.conversionName
            productDetails.itemRemarks = getItemRemarks(it)
            // This is a sale-level flag copied onto every line. It is true whenever the bill
            // discount is not exactly 0.0, negative amounts included.
            productDetails.isBillDiscountApplied = sales.totalBillDiscountAmount != 0.0
            productDetails.isFree = it.isFree
            productDetails.priceWithoutTax = it.priceWithoutTax

            // Runs before the catalog lookup. It changes only appendedProductName and the bill's
            // matrix/serial lists, never productName.
            productNameForType(it, productDetails, lineBreak, bill, sales)
            val product = domainContext.productsRepository().findItemById(
                it.id,
                true
            )
            // A product found in the catalog with a null name shows "". A product missing from the
            // catalog keeps the name stored on the sale line.
            productDetails.productName = if (product != null) product.name ?: "" else it.name
            productDetails.productImageUrl = if (product != null) product.imageUrl else ""

            getSkuPrice(it, productDetails)

            productDetailsArray.add(productDetails)
        }

        return productDetailsArray
    }

    /**
     * An empty remark gives an empty string. Any other value is shown as "Note: " followed by the
     * remark, for example "Note: no ice".
     */
    private fun getItemRemarks(
        saleProduct: Sale_Product,
    ): String {
        return if (saleProduct.remark != "") "Note: ${saleProduct.remark}"
        else ""
    }

    /**
     * Adds up to three kinds of extra text, in a fixed order. First comes packing, when
     * conversionId > 0: for example, "Rice" with conversion "Bag" and lineBreak "\n" becomes
     * "Rice\nPacking : Bag, Qty: " followed by roundedString(conversionFactor, 8). Next come
     * non-blank meter details, and then matrix or serial text. For matrix and serial types, the
     * bill's list is rebuilt from the whole sale and replaced on each matching line, so the list
     * from the last such line is the one kept.
     */
    private fun productNameForType(
        saleProduct: Sale_Product,
        products: ReprintProduct,
        lineBreak: String,
        bill: ReprintModel,
        sales: Sale
    ) {
        if (saleProduct.conversionId > 0) products.appendedProductName =
            products.appendedProductName + lineBreak + "Packing : " + saleProduct.conversionName + ", Qty: " + roundedString(
                saleProduct.conversionFactor,
                8
            )
        if (saleProduct.meterDetails != null && saleProduct.meterDetails.trim() != "") products.appendedProductName =
            products.appendedProductName + lineBreak + saleProduct.meterDetails
        if (saleProduct.type == MATRIX)
            bill.reprintMatrixDetail = getMatrixDetails(sales, lineBreak, products)

        if (saleProduct.type == SERIALIZED)
            bill.reprintSerialDetail = getSerialDetails(sales, lineBreak, products)
    }

    /**
     * skuPrice is the line's price only when the line has an skuNo and the catalog finds that SKU
     * for the product. In every other case it is 0.0.
     */
    private fun getSkuPrice(
        saleProduct: Sale_Product,
        products: ReprintProduct,
    ) {
        if (saleProduct.skuNo != null) {
            if ((domainContext.productsRepository().findSkuBySkuNo(saleProduct.id, saleProduct.skuNo, true)) != null)
                products.skuPrice = saleProduct.price
            else products.skuPrice = 0.0
        } else products.skuPrice = 0.0
    }

    /**
     * Payments are sorted by uniquePaymentIdentifier before mapping. When the payment master is
     * missing or has no name, an empty ReprintPayment is still added, so the list always has one
     * entry per stored payment.
     */
    private fun getPaymentsForSale(sales: Sale): ArrayList<ReprintPayment> {
        val paymentsArray = ArrayList<ReprintPayment>()
        sales.payments.sortedBy { it.uniquePaymentIdentifier }.forEach {
            val payments = ReprintPayment()
            // The same findById lookup is repeated for each field. The name is used both as
            // paymentMode and as cardName.
            if (domainContext.paymentsRepository().findById(it.id)?.name != null) {
                payments.paymentMode = domainContext.paymentsRepository().findById(it.id)?.name
                payments.cardName = domainContext.paymentsRepository().findById(it.id)?.name
                payments.paymentType = domainContext.paymentsRepository().findById(it.id)?.type
                payments.paymentAmount = it.amount
                payments.serviceCharge = it.serviceCharge.toDouble()
                payments.serviceChargePercentage = it.serviceChargePercentage
                payments.txnId = it.txnId ?: ""
                payments.referenceDate =
                    if (it.referenceDate?.toString() == DEFAULT_DATE) "" else it.referenceDate?.toString()
                        ?: ""
                // A null referenceId is shown as an empty string.
                payments.referenceId = if (it.referenceId != null) it.referenceId else ""
            }
            paymentsArray.add(payments)
        }
        return paymentsArray
    }

    /**
     * Builds a ReprintMatrixDetail for every matrix row of the whole sale, not just this product,
     * so the returned list is the bill-wide set. Only rows whose rowNo equals the product's rowNo
     * add text to its name: the separator, a tab, then the text from
     * MatrixDetailsMapper.categoryDisplayInfoforReprintLibrary. Several matching rows add several
     * lines.
     */
    private fun getMatrixDetails(
        sales: Sale,
        lineBreak: String,
        products: ReprintProduct
    ): ArrayList<ReprintMatrixDetail> {
        val matrixDetail = ArrayList<ReprintMatrixDetail>()
        sales.matrixDetails.forEach {
            val details = ReprintMatrixDetail()

            details.rowNo = it.rowNo
            details.category1 = it.category1
            details.category2 = it.category2
            details.category3 = it.category3
            details.category4 = it.category4
            details.category5 = it.category5
            details.category6 = it.category6
            details.category7 = it.category7
            details.category8 = it.category8
            details.category9 = it.category9
            details.category10 = it.category10

            if (products.rowNo == it.rowNo) {
                products.appendedProductName =
                    products.appendedProductName + lineBreak + "\t" + MatrixDetailsMapper.categoryDisplayInfoforReprintLibrary(
                        null,
                        details
                    )
            }

            matrixDetail.add(details)
        }
        return matrixDetail
    }

    /**
     * Maps every serial row of the sale and copies null serial numbers as "". Rows matching the
     * product's rowNo add "<br/>" plus the serial number to the name, whatever lineBreak holds.
     */
    private fun getSerialDetails(
        sales: Sale,
        lineBreak: String,
        products: ReprintProduct
    ): ArrayList<ReprintSerialDetail> {
        val serialDetail = ArrayList<ReprintSerialDetail>()
        sales.serialDetails.forEach {
            val details = ReprintSerialDetail()

            details.rowNo = it.rowNo
            details.locationId = it.locationId
            details.serialNumber = it.serialNumber ?: ""

            if (products.rowNo == it.rowNo) {
                products.appendedProductName =
                    products.appendedProductName + "<br/>" + it.serialNumber
            }

            serialDetail.add(details)
        }
        return serialDetail
    }

    /**
     * Produces one ReprintModel per order. The order's reference number stands in for the invoice
     * number, prefixes are empty, and the salesman is always "-". Each order must have at least
     * one customer, because customers[0] is read with !!.
     */
    fun createOrderBill(
        orderDetails: RealmResults<Order>,
        htmlBreak: Boolean = false,
        isToggleFilterApplied: Boolean
    ): ArrayList<ReprintModel> {
        val reprintModel = ArrayList<ReprintModel>()
        orderDetails.forEach {
            // Unlike the sale path, the separator is chosen inside the loop. It is the same for
            // every order.
            val lineBreak = if (htmlBreak) "<br>" else "\n"
            val orderDetails = ReprintModel()
            orderDetails.transactionDate = it.orderDate.toFormat(
                "dd-MM-yyyy"
            )
            orderDetails.invoiceNo = it.orderRefNo
            orderDetails.orderRefNo = it.orderRefNo
            orderDetails.clientUID = it.clientUID
            // The device id comes from the client listener's domain data and is cast to String, so
            // a null or non-String value throws here.
            orderDetails.deviceId =
                appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                    "deviceId",
                    null
                ) as String
            orderDetails.invoicePrefix =""
            orderDetails.counterWisePrefix = ""
            orderDetails.soldBy = it.userId
            orderDetails.totalAmount = it.totalAmount
            orderDetails.totalProducts = it.totalProducts
            orderDetails.totalQuantity = it.totalQuantity
            orderDetails.totalDisplayQuantity = it.totalDisplayQuantity
            orderDetails.totalTaxAmount = it.totalTaxAmount
            orderDetails.totalDiscount = it.totalBillDiscountAmount + it.totalItemDiscountAmount
            orderDetails.roundOffAmount = it.roundOffAmount
            orderDetails.totalBillDiscountAmount = it.totalBillDiscountAmount
            orderDetails.totalBillDiscountPercentage = it.totalBillDiscountPercentage
            orderDetails.totalItemDiscountAmount = it.totalItemDiscountAmount
            orderDetails.saleMan = "-"
            orderDetails.customerName = it.customers[0]!!.name
            orderDetails.customerEmail = it.customers[0]!!.email ?: "-"
            orderDetails.customerAddress = "${it.customers[0]!!.address1} ${it.customers[0]!!.address2}"
            orderDetails.customerMobile = it.customers[0]!!.mobile
            // Line items are read from the order fetched again by reference number (the orderRefNo
            // text parsed as a Long), not from the iterated record. The !! operator throws if that
            // lookup finds nothing.
            val orders = domainContext.orderRepository().getByOrderRefNo(it.orderRefNo.toString().toLong())!!
            orderDetails.reprintProduct = getProductsForOrder(orders, lineBreak, orderDetails)
            val ordersForPayment = domainContext.orderRepository().getByOrderRefNo(it.orderRefNo.toString().toLong())!!
            orderDetails.reprintPayment = getPaymentsForOrder(ordersForPayment)
            // Tax lists, unlike products, are taken directly from the iterated order.
            orderDetails.reprintTax = getTaxForOrder(it)
            orderDetails.reprintProductTax = getProductTaxForOrder(it)
            orderDetails.shouldShowReprintTotalItemsLayout = true
            orderDetails.shouldShowReprintEmailInvoiceButton = false
            orderDetails.shouldShowReprintPaymentSplitView = false
            orderDetails.shouldShowReprintItemListView = true
            orderDetails.reprintQueryHintValue = ORDER_QUERY_HINT
            orderDetails.reprintInvoiceNumberLabel = appContext.fetchString(R.string.order_no_with_symbol)
            orderDetails.shouldShowReprintTotalTaxLayout = true
            orderDetails.shouldShowReprintRoundOffLayout = true
            orderDetails.shouldShowReprintDiscountLayout = true
            orderDetails.shouldEnableToggleFilter = isToggleFilterApplied
            orderDetails.canAllowBillCancel = false
            orderDetails.baseProductName = appContext.appSettings().getBaseProductName()
            // Offline status comes from the unsynced-orders repository by reference number, with
            // no null fallback here.
            orderDetails.isOfflineBill = domainContext.unsyncedOrdersRepository().findIfOrderIsOffline(it.orderRefNo)
            orderDetails.remarks = it.remarks
            orderDetails.counter = it.registerName
            orderDetails.orderNo = it.orderNo

            reprintModel.add(orderDetails)
        }
        return reprintModel
    }

    /**
     * Maps order lines much like sale lines, but a null name or type throws at the !! operators.
     * skuPrice is always the line price, with no catalog SKU check.
     */
    private fun getProductsForOrder(
        orders: Order,
        lineBreak: String,
        bill: ReprintModel
    ): ArrayList<ReprintProduct> {
        val productDetailsArray = ArrayList<ReprintProduct>()
        orders.products.forEach {
            val productDetails = ReprintProduct()
            productDetails.rowNo = it.rowNo
            productDetails.id = it.id
            productDetails.appendedProductName = it.name!!
            productDetails.type = it.type!!
            productDetails.price = it.price
            productDetails.quantity = it.quantity
            productDetails.amount = it.amount
            productDetails.taxAmount = it.taxAmount
            productDetails.itemDiscountAmount = it.itemDiscountAmount
            productDetails.conversionId = it.conversionId
            productDetails.dividend = it.dividend
            productDetails.divisor = it.divisor
            productDetails.conversionQuantity = it.conversionQuantity
            productDetails.meterDetails = it.meterDetails
            productDetails.meters = it.meters
            productDetails.brandName = it.brandName
            productDetails.skuNo = it.skuNo
            productDetails.conversionName = it.conversionName
            productDetails.conversionRate = it.conversionRate
            productDetails.priceWithoutTax = it.priceWithoutTax
            productDetails.skuPrice = it.price
            val product = domainContext.productsRepository().findItemById(
                it.id,
                true
            )
            // When the catalog has the product, its name is used as-is. Otherwise the order line's
            // name is used.
            productDetails.productName = if (product != null) product.name else it.name!!
            productDetails.productImageUrl = if (product != null) product.imageUrl else ""

            // Called after the catalog lookup, but it only changes appendedProductName and the
            // bill's matrix list, so the order relative to productName does not matter.
            productNameForType(it, lineBreak, productDetails, bill, orders)

            productDetailsArray.add(productDetails)
        }
        return productDetailsArray
    }

    /**
     * Same packing, meter and matrix steps as the sale version, but with no serial branch.
     * meterDetails is trimmed directly, so this path expects it to be non-null.
     */
    private fun productNameForType(
        orderProduct: OrderProduct,
        lineBreak: String,
        products: ReprintProduct,
        bill: ReprintModel,
        orders: Order
    ) {
        if (orderProduct.conversionId > 0) products.appendedProductName =
            products.appendedProductName + lineBreak + "Packing : " + orderProduct.conversionName + ", Qty: " + roundedString(
                orderProduct.conversionFactor,
                8
            )
        if (orderProduct.meterDetails.trim() != "") products.appendedProductName =
            products.appendedProductName + lineBreak + orderProduct.meterDetails
        if (orderProduct.type == MATRIX)
            bill.reprintMatrixDetail = getMatrixDetails(orders, lineBreak, products)
    }

    /**
     * Same rules as the sale overload. It lists every matrix row of the order and appends category
     * text only for rows whose rowNo matches the product's.
     */
    private fun getMatrixDetails(
        orders: Order,
        lineBreak: String,
        products: ReprintProduct
    ): ArrayList<ReprintMatrixDetail> {
        val matrixDetail = ArrayList<ReprintMatrixDetail>()
        orders.matrixDetails.forEach {
            val details = ReprintMatrixDetail()

            details.rowNo = it.rowNo
            details.category1 = it.category1
            details.category2 = it.category2
            details.category3 = it.category3
            details.category4 = it.category4
            details.category5 = it.category5
            details.category6 = it.category6
            details.category7 = it.category7
            details.category8 = it.category8
            details.category9 = it.category9
            details.category10 = it.category10

            if (products.rowNo == it.rowNo) {
                products.appendedProductName =
                    products.appendedProductName + lineBreak + "\t" + MatrixDetailsMapper.categoryDisplayInfoforReprintLibrary(
                        null,
                        details
                    )
            }

            matrixDetail.add(details)
        }
        return matrixDetail
    }

    private fun getPaymentsForOrder(order: Order): ArrayList<ReprintPayment> {
        val paymentsArray = ArrayList<ReprintPayment>()

        return paymentsArray
    }

    /**
     * Receipts carry no line items, tax or round-off, so those totals are zero and the matching
     * layouts are hidden. htmlBreak is accepted here but not read.
     */
    fun createReceiptsBill(
        receiptDetails: RealmResults<Receipt>,
        htmlBreak: Boolean = false,
        isToggleFilterApplied: Boolean
    ): ArrayList<ReprintModel> {
        val reprintModel = ArrayList<ReprintModel>()
        receiptDetails.forEach {
            val receiptBill = ReprintModel()
            receiptBill.transactionDate = it.txnDate.toFormat(
                "dd-MM-yyyy"
            )

            receiptBill.remarks = it.remarks

            receiptBill.soldBy = "-"
            receiptBill.invoiceNo = it.id
            receiptBill.invoicePrefix =""
            receiptBill.counterWisePrefix = ""
            receiptBill.totalProducts = 0
            receiptBill.totalQuantity = 0
            receiptBill.totalDisplayQuantity = 0f
            // The total and the payment amount both come from the first payment only, so payments
            // must be non-null and non-empty. For example, payments of 500.0 and 200.0 give
            // totalAmount 500.0, while reprintPayment lists both.
            receiptBill.totalAmount = it.payments!![0]!!.amount
            receiptBill.totalTaxAmount = 0.0
            receiptBill.totalDiscount = calculateDiscountForReceipt(it)
            receiptBill.paymentAmount = it.payments!![0]!!.amount
            receiptBill.roundOffAmount = 0.0
            // The salesman is looked up by salesmanId, with "-" shown when it is not found.
            receiptBill.saleMan = appContext.customerController().salesmanRepository.findById(it.salesmanId)?.repName?: "-"
            // Unlike sales, any number of customers above zero is accepted and the first one is
            // used. A null or empty list leaves the customer fields at their defaults.
            if (it.customers != null && it.customers!!.size != 0) {
                val customer = it.customers!![0]!!
                receiptBill.customerName = customer.name
                receiptBill.customerMobile = customer.mobile
                receiptBill.customerAddress = "${customer.address1} ${customer.address2}"
            }
            receiptBill.customerEmail = "-"

            receiptBill.reprintPayment = getPaymentsForReceipt(it)
            receiptBill.shouldShowReprintTotalItemsLayout = false
            receiptBill.shouldShowReprintEmailInvoiceButton = false
            receiptBill.shouldShowReprintItemListView = false
            receiptBill.shouldShowReprintPaymentSplitView = true
            receiptBill.reprintQueryHintValue = SALE_QUERY_HINT
            receiptBill.reprintInvoiceNumberLabel = INVOICE_NO_LABEL
            receiptBill.shouldShowReprintTotalTaxLayout = false
            receiptBill.shouldShowReprintRoundOffLayout = false
            receiptBill.shouldShowReprintDiscountLayout = false
            receiptBill.canAllowBillCancel = false
            // The base product name comes from the client listener's domain data rather than app
            // settings, and is cast to String.
            receiptBill.baseProductName = appContext.commonClientController().commonClientListener!!
                .getDomainDataForApp("baseProductName", null) as String
            receiptBill.shouldEnableToggleFilter = isToggleFilterApplied
            receiptBill.counter = it.register
            reprintModel.add(receiptBill)
        }
        return reprintModel
    }

    /**
     * Every row takes its mode, type and amount from that row's own payment.
     */
    private fun getPaymentsForReceipt(receipts: Receipt): ArrayList<ReprintPayment> {
        val paymentsArray = ArrayList<ReprintPayment>()
        // A null payments list throws here. An empty one gives an empty result.
        receipts.payments!!.forEach {
            val payments = ReprintPayment()
            payments.paymentMode = it.type
            payments.paymentType = it.type
            payments.paymentAmount = it.amount
            paymentsArray.add(payments)
        }
        return paymentsArray
    }

    /**
     * Adds up discountAmount across all adjusted bills. For example, 5.0 and 2.5 give 7.5. An
     * empty list gives 0.0, and a null list throws at the !! operator.
     */
    private fun calculateDiscountForReceipt(receipt: Receipt): Double {
        return if (receipt.adjustedBillDetails!!.isNotEmpty()) {
            var totalDiscount = 0.0
            receipt.adjustedBillDetails!!.forEach {
                totalDiscount += it.discountAmount
            }
            totalDiscount
        } else {
            0.0
        }
    }

    /**
     * Produces one ReprintModel per sales return. Customer and product handling follows
     * createSalesBill, but no tax lists, status or offline flag are filled, and cancel is always
     * off.
     */
    fun createSalesReturnBill(
        salesReturnDetails: RealmResults<SaleReturn>,
        htmlBreak: Boolean = false,
        isToggleFilterApplied: Boolean
    ): ArrayList<ReprintModel> {

        reprintController = ReprintController.instance

        reprintRepository = reprintController.reprintRepository()

        val salesReturnModel = ArrayList<ReprintModel>()
        salesReturnDetails.forEach {
            val salesReturnBill = ReprintModel()
            salesReturnBill.transactionDate = it.returnDate.toFormat(
                "dd-MM-yyyy"
            )
            // The first two characters of the stored invoice number are dropped and the rest is
            // parsed as a Long. For example, "XY123" gives 123. Text shorter than two characters,
            // or a non-numeric remainder, throws.
            salesReturnBill.invoiceNo = it.invoiceNo.removeRange(0, 2).toString().toLong()
            salesReturnBill.clientUID = it.clientUID
            salesReturnBill.deviceId = appContext.appSettings().getDeviceId()
            salesReturnBill.invoicePrefix =""
            salesReturnBill.counterWisePrefix = ""
            salesReturnBill.soldBy = it.userId
            salesReturnBill.totalAmount = it.totalAmount
            salesReturnBill.totalProducts = it.totalProducts
            salesReturnBill.totalQuantity = it.totalQuantity
            // totalDisplayQuantity is converted to Float to fit the model's field.
            salesReturnBill.totalDisplayQuantity = it.totalDisplayQuantity.toFloat()
            salesReturnBill.totalTaxAmount = it.totalTaxAmount
            salesReturnBill.totalDiscount = it.totalBillDiscountAmount + it.totalItemDiscountAmount
            salesReturnBill.paymentAmount = it.paymentAmount
            salesReturnBill.roundOffAmount = it.roundOffAmount
            salesReturnBill.totalBillDiscountAmount = it.totalBillDiscountAmount
            salesReturnBill.totalBillDiscountPercentage = it.totalBillDiscountPercentage
            salesReturnBill.totalItemDiscountAmount = it.totalItemDiscountAmount
            salesReturnBill.saleMan = appContext.customerController().salesmanRepository.findById(it.repCode)?.repName?: "-"
            // As for sales, customer fields are filled only for exactly one customer. Here the
            // address is always the two lines joined by a space.
            if (it.customers.size == 1) {
                salesReturnBill.customerName = it.customers[0]!!.name
                salesReturnBill.customerEmail = it.customers[0]!!.email ?: "-"
                salesReturnBill.customerAddress = "${it.customers[0]!!.address1} ${it.customers[0]!!.address2}"
                salesReturnBill.customerMobile = it.customers[0]!!.mobile
            } else {
                salesReturnBill.customerName = ""
                salesReturnBill.customerEmail = ""
                salesReturnBill.customerMobile = ""
            }

            salesReturnBill.reprintProduct = getProductsForSalesReturn(it, htmlBreak, salesReturnBill)

            // This resolves to the SaleReturn overload of getPaymentsForSale, which does not sort
            // payments and fills fewer fields.
            salesReturnBill.reprintPayment = getPaymentsForSale(it)

            salesReturnBill.shouldShowReprintTotalItemsLayout = true
            if (!appContext.commonClientController().commonClientListener!!.isZoho())
                salesReturnBill.shouldShowReprintEmailInvoiceButton = true
            salesReturnBill.shouldShowReprintPaymentSplitView = true
            salesReturnBill.shouldShowReprintItemListView = true
            salesReturnBill.reprintQueryHintValue = SALE_QUERY_HINT
            salesReturnBill.reprintInvoiceNumberLabel = INVOICE_NO_LABEL
            salesReturnBill.shouldShowReprintTotalTaxLayout = true
            salesReturnBill.shouldShowReprintRoundOffLayout = true
            salesReturnBill.shouldShowReprintDiscountLayout = true
            salesReturnBill.shouldEnableToggleFilter = isToggleFilterApplied
            salesReturnBill.canAllowBillCancel = false
            salesReturnBill.baseProductName = appContext.appSettings().getBaseProductName()
            // A return without a stored registerName falls back to the "registerName" value in the
            // key-value store.
            salesReturnBill.counter = it.registerName ?: domainContext.keyValueStore.get("registerName")

            salesReturnModel.add(salesReturnBill)
        }
        return salesReturnModel
    }

    /**
     * Maps return lines the same way as sale lines, minus subTotal, tax-inclusive, remark, free
     * and bill-discount fields. skuPrice still comes from the catalog SKU check in getSkuPrice.
     */
    private fun getProductsForSalesReturn(
        salesReturn: SaleReturn,
        htmlBreak: Boolean = false,
        bill: ReprintModel
    ): ArrayList<ReprintProduct> {
        val productDetailsArray = ArrayList<ReprintProduct>()
        val lineBreak = if (htmlBreak) "<br>" else "\n"
        salesReturn.products.forEach {
            val productDetails = ReprintProduct()
            productDetails.rowNo = it.rowNo
            productDetails.id = it.id
            productDetails.appendedProductName = it.name
            productDetails.type = it.type ?: ""
            productDetails.price = it.price
            productDetails.quantity = it.quantity
            productDetails.amount = it.amount
            productDetails.taxAmount = it.taxAmount
            productDetails.itemDiscountAmount = it.itemDiscountAmount
            productDetails.IU = it.iu
            productDetails.expiryDate = it.expiryDate
            productDetails.conversionId = it.conversionId
            productDetails.dividend = it.dividend
            productDetails.divisor = it.divisor
            productDetails.conversionQuantity = it.conversionQuantity
            productDetails.meterDetails = it.meterDetails
            productDetails.meters = it.meters
            productDetails.brandName = it.brandName
            productDetails.skuNo = it.skuNo
            productDetails.conversionName = it.conversionName
            productDetails.conversionRate = it.conversionRate
            productDetails.priceWithoutTax = it.priceWithoutTax

            productNameForType(it, productDetails, lineBreak, bill, salesReturn)
            val product = domainContext.productsRepository().findItemById(
                it.id,
                true
            )
            // A found catalog product's name is used as-is. Otherwise the return line's own name
            // is used.
            productDetails.productName = if (product != null) product.name else it.name
            productDetails.productImageUrl = if (product != null) product.imageUrl else ""

            getSkuPrice(it, productDetails)

            productDetailsArray.add(productDetails)
        }

        return productDetailsArray
    }

    /**
     * Same packing, meter, matrix and serial steps as the sale overload, but the matrix and serial
     * lists are rebuilt from the return's own rows.
     */
    private fun productNameForType(
        saleProduct: Sale_Product,
        products: ReprintProduct,
        lineBreak: String,
        bill: ReprintModel,
        salesReturn: SaleReturn
    ) {
        if (saleProduct.conversionId > 0) products.appendedProductName =
            products.appendedProductName + lineBreak + "Packing : " + saleProduct.conversionName + ", Qty: " + roundedString(
                saleProduct.conversionFactor,
                8
            )
        if (saleProduct.meterDetails != null && saleProduct.meterDetails.trim() != "") products.appendedProductName =
            products.appendedProductName + lineBreak + saleProduct.meterDetails
        if (saleProduct.type == MATRIX)
            bill.reprintMatrixDetail = getMatrixDetails(salesReturn, lineBreak, products)

        if (saleProduct.type == SERIALIZED)
            bill.reprintSerialDetail = getSerialDetails(salesReturn, lineBreak, products)
    }

    /**
     * Lists every matrix row of the return. Only rows whose rowNo matches the product add a
     * separator, a tab and the category display text to its name.
     */
    private fun getMatrixDetails(
        saleReturn: SaleReturn,
        lineBreak: String,
        products: ReprintProduct
    ): ArrayList<ReprintMatrixDetail> {
        val matrixDetail = ArrayList<ReprintMatrixDetail>()
        saleReturn.matrixDetails.forEach {
            val details = ReprintMatrixDetail()

            details.rowNo = it.rowNo

            details.category1 = it.category1
            details.category2 = it.category2
            details.category3 = it.category3
            details.category4 = it.category4
            details.category5 = it.category5
            details.category6 = it.category6
            details.category7 = it.category7
            details.category8 = it.category8
            details.category9 = it.category9
            details.category10 = it.category10

            if (products.rowNo == it.rowNo) {
                products.appendedProductName =
                    products.appendedProductName + lineBreak + "\t" + MatrixDetailsMapper.categoryDisplayInfoforReprintLibrary(
                        null,
                        details
                    )
            }

            matrixDetail.add(details)
        }
        return matrixDetail
    }

    /**
     * Like the sale overload, but serialNumber is copied as stored, with no empty-string default.
     * Matching rows add "<br/>" plus the serial to the name.
     */
    private fun getSerialDetails(
        saleReturn: SaleReturn,
        lineBreak: String,
        products: ReprintProduct
    ): ArrayList<ReprintSerialDetail> {
        val serialDetail = ArrayList<ReprintSerialDetail>()
        saleReturn.serialDetails.forEach {
            val details = ReprintSerialDetail()

            details.rowNo = it.rowNo
            details.locationId = it.locationId
            details.serialNumber = it.serialNumber

            if (products.rowNo == it.rowNo) {
                products.appendedProductName =
                    products.appendedProductName + "<br/>" + it.serialNumber
            }

            serialDetail.add(details)
        }
        return serialDetail
    }

    /**
     * A null payments list gives an empty result. Payments keep stored order, and any payment
     * without a named master still adds an empty entry. cardName and reference fields are not
     * filled.
     */
    private fun getPaymentsForSale(saleReturn: SaleReturn): ArrayList<ReprintPayment> {
        val paymentsArray = ArrayList<ReprintPayment>()
        saleReturn.payments?.forEach {
            val payments = ReprintPayment()
            if (domainContext.paymentsRepository().findById(it.id)?.name != null) {
                payments.paymentMode = domainContext.paymentsRepository().findById(it.id)?.name
                payments.paymentType = domainContext.paymentsRepository().findById(it.id)?.type
                payments.paymentAmount = it.amount
            }
            paymentsArray.add(payments)
        }
        return paymentsArray
    }
}
