/*
 * Builds one printable bill row from a PrintProduct. The secondary constructor turns name, extra
 * info, quantity, prices, amount, tax and discounts into display strings, reading print settings
 * from a PrintDataFetcher. The instance methods then keep or clear each column according to
 * whether the fetcher's product header defines it. The fetcher is kept in a lateinit field, so
 * calling those methods on an instance made with the no-argument constructor throws. The companion
 * functions build the multi-line name, extra-info and matrix category text, separating lines with
 * either an HTML break or a newline.
 */
package com.rennero.commonclient.models

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.utils.fetchLocalNumber
import com.rennero.commonclient.utils.roundedString
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProduct

import kotlin.jvm.JvmStatic

class PrintLineItem {

    /**
     * Assigned only by the secondary constructor, and read by every column method and by
     * refreshTaxAndPrice.
     */
    private lateinit var printDataFetcher: PrintDataFetcher

    var sNo: String? = null
    var name: String? = null
    var additionalInfo: String? = null
    var qty: String? = null
    var price: String? = null
    var amount: String? = null
    var categoryName: String? = null
    var tax: String? = null
    var priceWithoutTax: String? = null
    var discount: String? = null
    var discountPercentage: String? = null
    var type: String? = null
    var pharmacyFields: PharmacyFields? = null
    var hsn: String? = null
    var conversion: String? = null
    var colSpanForItemName: String = "1"

    constructor()

    /**
     * Several fields are assigned twice here, and the later assignment wins. After construction,
     * amount, tax, priceWithoutTax and discount hold the getFormattedAmount values from the second
     * block, and price holds the conversion-aware value.
     */
    constructor(printProduct: PrintProduct, printDataFetcher: PrintDataFetcher, appContext: AppContext) : this() {

        this.printDataFetcher = printDataFetcher

        val domainContext = appContext.domainContext()

        name = productNameForType(
            printProduct,
            appContext,
            true,
            printDataFetcher,
            "BillPrint"
        )
        additionalInfo = getAdditionalInfo(
            printProduct,
            true,
            printDataFetcher,
            appContext
        )
        qty = productQuantity(printProduct, appContext)

        // Temporary value: the assignment further down replaces it after multiplying by the
        // conversion factor when there is one.
        price = if (appContext.commonClientController().commonClientListener!!.isZoho()) {
            GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.price)
        } else {
            printProduct.price.toString()
        }
        // Example: amount 100 and item discount 10, with the item-discount setting on and
        // non-Zoho, gives 90. For Zoho with tax-inclusive "Y", subTotal 80 plus tax 20 minus
        // discount 10 also gives 90. This result is overwritten below.
        amount =
            if (printDataFetcher.shouldShowSellingPriceWithItemDiscount("With Item Discount") && !appContext.commonClientController().commonClientListener!!.isZoho()) {
                GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.amount.minus(printProduct.itemDiscountAmount))
            } else if (appContext.commonClientController().commonClientListener!!.isZoho()) {
                if (printProduct.isTaxInclusive == "Y") {
                    GftCurrencyFormatter.getCommaSeparatedAmount(
                        printProduct.subTotal.plus(printProduct.taxAmount)
                            .minus(printProduct.itemDiscountAmount)
                    )
                } else {
                    GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.subTotal.minus(printProduct.itemDiscountAmount))
                }
            } else {
                GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.amount)
            }

        if (printDataFetcher.getPrintProductHeader().categoryColumn != null && printProduct.type == "Matrix"
        ) {
            categoryName = getCategoryName(printProduct, appContext, printDataFetcher)
        }

        tax =
            GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.taxAmount)
        priceWithoutTax = GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.price.minus(printProduct.taxAmount))
        discount = GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.itemDiscountAmount)

        qty = productQuantity(printProduct, appContext)

        // Unlike the first amount calculation, this one has no Zoho branch. The discount is
        // subtracted only when the fetcher's item-discount setting is on.
        amount =
            if (printDataFetcher.shouldShowSellingPriceWithItemDiscount("With Item Discount")) {
                GftCurrencyFormatter.getFormattedAmount(printProduct.amount.minus(printProduct.itemDiscountAmount))
            } else {
                GftCurrencyFormatter.getFormattedAmount(printProduct.amount)
            }

        if (printDataFetcher.getPrintProductHeader().categoryColumn != null && printProduct.type == "Matrix"
        ) {
            categoryName = getCategoryName(printProduct, appContext, printDataFetcher)
        }

        tax =
            GftCurrencyFormatter.getFormattedAmount(printProduct.taxAmount)
        priceWithoutTax = GftCurrencyFormatter.getFormattedAmount(printProduct.price.minus(printProduct.taxAmount))
        discount = GftCurrencyFormatter.getFormattedAmount(printProduct.itemDiscountAmount)

        discountPercentage =
            GftCurrencyFormatter.getFormattedAmount(printProduct.itemDiscountPercentage)

        type = printProduct.type

        // A converted unit is priced as unit price times conversion factor. For example, price 5
        // with factor 12 prints 60. For Zoho the result is comma separated; otherwise it is the
        // plain number string.
        price = if (printProduct.conversionId > 0) {
            if (appContext.commonClientController().commonClientListener!!.isZoho()) {
                GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.price.times(printProduct.conversionFactor))
            } else {
                printProduct.price.times(printProduct.conversionFactor).toString()
            }
        } else {
            if (appContext.commonClientController().commonClientListener!!.isZoho()) {
                GftCurrencyFormatter.getCommaSeparatedAmount(printProduct.price)
            } else {
                printProduct.price.toString()
            }
        }
        // substringBefore keeps the whole expiry string when it has no "00:00:00" part. Pharmacy
        // fields are set only when an expiry date exists, and they feed fetchUniqueKey.
        if (printDataFetcher.isPharmacyPrint() && printProduct.expiryDate != null) {
            val expiryData = fetchLocalNumber(printProduct.expiryDate!!.substringBefore("00:00:00"))
            val iu = fetchLocalNumber(printProduct.iu.toString())
            pharmacyFields = PharmacyFields(exp = expiryData, iu = iu)
        }
        // Becomes an empty string when the product id is not found or the item has no HSN code.
        if (printDataFetcher.getPrintProductHeader().hsn != null) {
            hsn = domainContext.productsRepository().findItemById(printProduct.id)
                ?.getHsnCode().orEmpty()
        }
        // Rows whose product has no conversion name show "PCS" in the conversion column.
        if (printDataFetcher.getPrintProductHeader().conversion != null) {
            val t = printProduct.conversionName
            conversion = if (t == null) "PCS" else t
        }

    }

    /**
     * Rows with the same name and price, and the same expiry and IU when pharmacy fields exist,
     * produce equal keys. A null field contributes the text "null" to the concatenation.
     */
    fun fetchUniqueKey(): String {
        return if (pharmacyFields != null) {
            name + price + pharmacyFields!!.exp + pharmacyFields!!.iu
        } else {
            name + price
        }
    }

    /**
     * Unlike the column methods below, this one leaves sNo unchanged, not null, when the header
     * has no serial-number column.
     */
    fun setSerialNumber(sNo: String) {
        if (printDataFetcher.getPrintProductHeader().sNo != null) {
            this.sNo = sNo
        }
    }

    /**
     * Each of these column methods stores the given text only when the header defines that column,
     * and otherwise clears it to null so the column prints nothing.
     */
    fun price(price: String) {
        if (printDataFetcher.getPrintProductHeader().price != null) {
            this.price = price
        } else {
            this.price = null
        }
    }

    fun priceWithoutTax(price: String) {
        if (shouldCalculatePriceWithoutTax()) {
            this.priceWithoutTax = price
        } else {
            this.priceWithoutTax = null
        }
    }

    private fun shouldCalculatePriceWithoutTax() = printDataFetcher.getPrintProductHeader().priceWithoutTax != null

    fun tax(tax: String) {

        if (shouldCalculateTax()) {
            this.tax = tax
        } else {
            this.tax = null
        }
    }

    private fun shouldCalculateTax() = printDataFetcher.getPrintProductHeader().tax != null

    fun discount(disount: String) {
        if (printDataFetcher.getPrintProductHeader().discount != null) {
            this.discount = disount
        } else {
            this.discount = null
        }
    }

    fun discountPercentage(discountPercentage: String) {
        if (printDataFetcher.getPrintProductHeader().discountPercentage != null) {
            this.discountPercentage = discountPercentage
        } else {
            this.discountPercentage = null
        }
    }

    /**
     * Parses the stored strings, so price, qty and, when the tax column is on, tax must be
     * non-null and numeric, as the constructor leaves them. Example: price "1,200", qty "2" and
     * tax "100" give 2400 - 100 = 2300. Price without tax is computed first because it reads the
     * tax string before tax is rewritten in comma-separated form. The appContext argument is not
     * read.
     */
    fun refreshTaxAndPrice(appContext: AppContext) {

        if (shouldCalculatePriceWithoutTax()) {
            val priceWithoutTax = if (this.tax != null) {
                (price!!.replace(",", "").toDouble() * qty!!.toDouble()) - tax!!.toDouble()
            } else {
                (price!!.replace(",", "").toDouble() * qty!!.toDouble())
            }
            priceWithoutTax(GftCurrencyFormatter.getCommaSeparatedAmount(priceWithoutTax))
        }

        if (shouldCalculateTax()) {
            tax(GftCurrencyFormatter.getCommaSeparatedAmount(tax!!.toDouble()))
        }
    }

    companion object {

        /**
         * The result starts with the fetcher's item name, and detail lines are appended in this
         * order: matrix category or fuel vehicle, meter details, packing, then EAN code. Each
         * added line is prefixed by "<br>" when htmlBreak is true, otherwise by a newline.
         */
        @JvmStatic
        fun productNameForType(
            printProduct: PrintProduct,
            appContext: AppContext,
            htmlBreak: Boolean = false,
            printDataFetcher: PrintDataFetcher,
            screenTypeForMatrixDetailInfo: String
        ): String {

            val breakValue = if (htmlBreak) "<br>" else "\n"
            var productDetail: String
            val domainContext = appContext.domainContext()

            val fuelDetails = printDataFetcher.getFuelDetails()
            val matrixSalesDetails = printDataFetcher.getMatrixDetails()

            productDetail = printDataFetcher.getItemName(printProduct, breakValue)

            // The helper's screen type and shouldGetColumnData must be set before getCategoryInfo,
            // which uses that shared state. getCategoryName sets the same fields to other values.
            // first throws if no matrix detail has this product's rowNo. The fuel branch shows
            // only the first fuel detail's vehicle number, and needs a non-null domain context and
            // fuel list.
            if (printProduct.type == "Matrix" && matrixSalesDetails != null) {

                //print category info
                appContext.salesPrintHelper().screenTypeForMatrixDetailInfo = screenTypeForMatrixDetailInfo
                appContext.salesPrintHelper().shouldGetColumnData = false
                val matrixSaleDetail =
                    matrixSalesDetails.first { it.rowNo == printProduct.rowNo }
                val categoryInfo =
                    appContext.salesPrintHelper().getCategoryInfo(matrixSaleDetail, breakValue)
                productDetail += breakValue + "\t" + categoryInfo

            } else if (ProductSKU.computeIsFuelType(
                    domainContext!!,
                    domainContext.productsRepository().findItemById(printProduct.id)
                )
                && fuelDetails!!.isNotEmpty()
            ) {
                productDetail += breakValue + "Vehicle No: " + fuelDetails[0]?.vehicleNumber
            }

            // Blank or whitespace-only meter details add no line.
            if (printProduct.meterDetails != null && printProduct.meterDetails!!.trim() != "") {
                productDetail += (breakValue
                        + printProduct.meterDetails)
            }
            // Example: a "Box" conversion with factor 12 adds "Packing : Box, Qty: " followed by
            // the factor passed through roundedString with 8.
            if (printProduct.conversionId > 0) {
                productDetail += (breakValue
                        + "Packing : " + printProduct.conversionName +
                        ", Qty: " + roundedString(printProduct.conversionFactor, 8))
            }
            // The EAN code appears in parentheses only when the "Eancode" customization is on and
            // the code is not blank.
            if (appContext.salesPrintHelper().showCustomization("Eancode", false) &&
                printProduct.eanCode != null && printProduct.eanCode!!.trim() != ""
            ) {
                productDetail += (breakValue
                        + "(" + printProduct.eanCode + ")")
            }

            return productDetail
        }

        /**
         * Always uses the "BillPrint" screen type and HTML breaks, with shouldGetColumnData set to
         * true. It throws when the matrix detail list is null or has no row matching this product.
         */
        fun getCategoryName(
            printProduct: PrintProduct,
            appContext: AppContext,
            printDataFetcher: PrintDataFetcher
        ): String {
            val matrixSalesDetails = printDataFetcher.getMatrixDetails()
            appContext.salesPrintHelper().screenTypeForMatrixDetailInfo = "BillPrint"
            appContext.salesPrintHelper().shouldGetColumnData = true
            val matrixSaleDetail = matrixSalesDetails!!.first { it.rowNo == printProduct.rowNo }
            return appContext.salesPrintHelper().getCategoryInfo(matrixSaleDetail, "<br>")

        }

        /**
         * Outside Zoho, only serial numbers are added: one parenthesised line for each serial
         * detail whose rowNo matches the product's. Zoho also labels the serial numbers and adds
         * batch, discount and note lines.
         */
        fun getAdditionalInfo(
            printProduct: PrintProduct,
            htmlBreak: Boolean = false,
            printDataFetcher: PrintDataFetcher,
            appContext: AppContext
        ): String {
            val breakValue = if (htmlBreak) "<br>" else "\n"
            var additionalInfo = ""
            val serialDetails = printDataFetcher.getSerialDetails()
            if (printProduct.type == "Serialized") {
                for (salesSerialDetail in serialDetails) {
                    if (salesSerialDetail.rowNo == printProduct.rowNo)
                        additionalInfo +=
                            if (!appContext.commonClientController().commonClientListener!!.isZoho()) {
                                (breakValue + "(" + salesSerialDetail.serialNumber + ")")
                            } else {
                                (breakValue + "(" + PrinterRepository.fetchPrintLabel("serialNumberLabel") + salesSerialDetail.serialNumberValue + ")")
                            }
                }
            }
            if (printProduct.skuNo != "") {
                if (appContext.commonClientController().commonClientListener!!.isZoho()) {
                    additionalInfo += breakValue + "(" + PrinterRepository.fetchPrintLabel("batchNo") + printProduct.skuNo + ")"
                }
            }
            // Any non-zero item discount counts here, negative values included.
            if (printProduct.itemDiscountAmount != 0.0) {
                if (appContext.commonClientController().commonClientListener!!.isZoho()) {
                    additionalInfo += breakValue + "(" + PrinterRepository.fetchPrintLabel("discountlabel") + GftCurrencyFormatter.format(
                        printProduct.itemDiscountAmount
                    ) + ")"
                }
            }
            // Newlines inside remarks always become "<br>", even when htmlBreak is false.
            if (printProduct.itemRemarks != "") {
                if (appContext.commonClientController().commonClientListener!!.isZoho()) {
                    additionalInfo += breakValue + PrinterRepository.fetchPrintLabel("itemnotelabel") + printProduct.itemRemarks.replace(
                        "\n",
                        "<br>"
                    )
                }
            }
            return additionalInfo
        }

        /**
         * Quantity comes from conversionQuantity when the product has a conversion, otherwise from
         * quantity. With "Rounding Quantity" on, the fraction is dropped rather than rounded: 2.75
         * prints "2".
         */
        @JvmStatic
        fun productQuantity(
            saleProduct: PrintProduct,
            appContext: AppContext
        ): String {
            val temp: Double = if (saleProduct.conversionId > 0) {
                saleProduct.conversionQuantity
            } else {
                saleProduct.quantity
            }

            return if (appContext.salesPrintHelper().showCustomization("Rounding Quantity", false)) {
                temp.toString().substringBefore(".")
            } else {
                temp.toString()
            }
        }

        @JvmStatic
        val REPRINT_SCREEN = "ReprintScreen"
    }
}
