/*
 * Builds the flat key-to-value map that a bill print template reads, from a PrintDataFetcher and
 * the print tool settings map. map() is the entry point: it stores the print profile list, seeds a
 * few header values, and then passes one HashMap through the bill, customer, shop, item summary,
 * payment and total-tax steps, each of which writes into it and returns it. It then adds the
 * remaining header fields, a list of per-entry tax summary maps and a list of product row maps.
 * Non-serialized lines are grouped and numbered first, and serialized lines follow with continuing
 * row numbers. printProfileDetailList and sumOfMrpForAllProducts are instance state set during
 * map(), so the private helpers depend on map() having set them earlier in the same call.
 */
package com.rennero.commonclient.mappers

import android.os.Build
import com.rennero.androiddomain.billingmappers.MatrixDetailsMapper
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.commonclient.utils.GeneralUtils
import com.rennero.commonclient.utils.RSASignature
import com.rennero.commonclient.utils.roundedDouble
import com.rennero.commonclient.utils.toFormat
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.library.utils.androidgftutils.NumberToWordsHelper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProduct
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProductTax
import kotlin.math.roundToInt

class PrintMapper(val appContext: AppContext) {
    /**
     * Read once at construction; the product, tax and location repositories are fetched from it on
     * each use.
     */
    private var domainContext = appContext.domainContext()
    private val organizationsRepository = domainContext.organizationsRepository()
    /**
     * Assigned at the start of map(); reading it before any map() call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var printProfileDetailList: List<PrintProfileDetail>
    /**
     * Prefix removed from matrix print field names so the remainder can be appended to "category"
     * for the reflective field lookup in getGroupedProducts, e.g.
     * "PrintModel.Products.CategoryName3" leaves "3" and reads field "category3".
     */
    private val PRINT_MODEL_CATEGORY = "PrintModel.Products.CategoryName"
    /**
     * Key into billData whose value must be a String, because getGroupedProducts casts it with as
     * String.
     */
    private val BILL_MODE = "BillMode"

    companion object {
        /**
         * MATRIX and SERIALIZED are compared with PrintProduct.type to choose matrix category
         * handling and the ungrouped path; RETAIL_INVOICE_TYPE is written as BillTypeName.
         */
        const val MATRIX = "Matrix"
        const val RETAIL_INVOICE_TYPE = "Retail Invoice"
        const val SERIALIZED = "Serialized"
    }

    /**
     * Returns the HashMap created here after the helpers have filled it; the unchecked cast of
     * printToolMap["PrintProfileDetail"] fails if that key is missing or holds a non-list.
     */
    fun map(printDataFetcher: PrintDataFetcher, printToolMap: MutableMap<String, Any>): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        // Must be assigned before the helper chain because getAmountInWords and getGroupedProducts
        // read it later in the same call.
        printProfileDetailList = printToolMap["PrintProfileDetail"] as List<PrintProfileDetail>

        map["AdvanceAmount"] = 0.0
        map["DeliveryAmount"] = 0.0

        // ?.apply returns the non-null payment, so the run block only handles a null
        // paymentAmount; e.g. payment 500.0 and total 432.5 give Balance 67.5, and a zero or
        // negative payment gives 0.0.
        printDataFetcher.paymentAmount?.apply {
            if (this > 0) {
                map["Balance"] = this - printDataFetcher.totalAmount
            } else {
                map["Balance"] = 0.0
            }
        } ?: kotlin.run {
            map["Balance"] = 0.0
        }

        map["BillScanCode"] = printDataFetcher.billScanCode

        map["Outstanding"] = printDataFetcher.customerOutstandingAmount

        map["Time"] = printDataFetcher.saleDateWithTime.toFormat("hh:mm:ss")

        map["InvoiceNoWithoutPrefix"] = printDataFetcher.invoiceNoWithoutPrefix

        // Each helper writes into the map and returns that same map, so run only hands it to the
        // next step; mapItemSummaryData must run before the apply block, which reads
        // sumOfMrpForAllProducts.
        mapBillData(map, printDataFetcher).run {
            mapCustomersData(this, printDataFetcher)
        }.run {
            mapShopData(this, printDataFetcher)
        }.run {
            mapItemSummaryData(this, printDataFetcher)
        }.run {
            mapPaymentData(this, printDataFetcher)
        }.run {
            mapTotalTaxSummary(this, printDataFetcher)
        }.apply {
            this["DeliveryBill"] = if (printDataFetcher.isDeliveryBill) "Delivery Bill" else ""

            this["AdjustedBillNo"] = ""

            this["JobOrderNumber"] = ""

            // billData must hold a non-null String under SalesOrderNumber and SalesManName, or
            // these casts fail.
            this["SalesOrderNumber"] =
                printDataFetcher.billData["SalesOrderNumber"] as String

            this["SalesOrderPk"] = 0

            this["SalesManName"] = printDataFetcher.billData["SalesManName"] as String

            // Unlike Balance, this keeps a zero or negative payment as it is and only turns null
            // into 0.0.
            this["TenderedAmount"] = printDataFetcher.paymentAmount ?: 0.0

            this["LeftLens"] = ""

            this["RightLens"] = ""

            this["Frame"] = ""

            this["SalesMan"] = ""

            this["DeliveryDate"] = ""

            this["DeliveryTime"] = ""

            this["DeliveryMode"] = ""

            this["EmrNumber"] = ""

            // Example: two units at MRP 100 plus one at MRP 100 give a sum of 300, and a
            // totalAmount of 270 gives 30; this goes negative when the bill total exceeds the MRP
            // sum.
            this["YouHaveSavedAmount"] =
                sumOfMrpForAllProducts - printDataFetcher.totalAmount

            this["AmountInWords"] = getAmountInWords(printDataFetcher)

            // Cheque fields come from the first payment named exactly "Cheque", with the bank name
            // taken from referenceId and the number from txnId; without a cheque payment both are
            // "".
            this["ChequeBankName"] = printDataFetcher.printPayments.firstOrNull { it.name == "Cheque" }?.referenceId
                ?: ""

            this["ChequeNumber"] = printDataFetcher.printPayments.firstOrNull { it.name == "Cheque" }?.txnId ?: ""

            // Without a cheque payment the ?. chain yields null, and toString() turns that into
            // the text "null", which is what formatDate receives.
            this["ChequeDate"] = GftDateTimeFormatter
                .formatDate(printDataFetcher.printPayments.firstOrNull {
                    it.name == "Cheque"
                }?.referenceDate.toString())

            // Card fields come from the first payment named exactly "Credit Card", with the number
            // taken from txnId.
            this["CardName"] = printDataFetcher.printPayments.firstOrNull { it.name == "Credit Card" }?.cardName ?: ""

            this["CardNumber"] = printDataFetcher.printPayments.firstOrNull { it.name == "Credit Card" }?.txnId ?: ""

            // Example: a total of 118.0 with 18.0 tax gives 100.0.
            this["TotalAmountWithoutTax"] = printDataFetcher.totalAmount - printDataFetcher.totalTaxAmount

            this["LoyaltyPoints"] = 0.0

            this["LoyaltyAmount"] = 0.0

            this["SaleBillInfo"] = printDataFetcher.saleBillInfo

            this["SaleTaxSummary"] = mapSaleTaxSummary(printDataFetcher)

            this["Products"] = mapProducts(printDataFetcher)
        }

        return map
    }

    /**
     * Four outcomes: the boolean preference picks the local Portuguese helper or
     * NumberToWordsHelper. With no print profile, the Portuguese helper gets the currency name
     * "Rupees" and the library gets only the amount. Otherwise the first profile's currencyName,
     * and for the library also its currencyUnitName, are passed. The amount always goes through
     * roundedDouble first.
     */
    private fun getAmountInWords(printDataFetcher: PrintDataFetcher): String {
        val result = if (printProfileDetailList.isEmpty()) {
            if (appContext.appSettings().getBooleanPreference("gobill_print_language_for_amount_in_words")) {
                numberToPortugueseWords(
                    roundedDouble(printDataFetcher.totalAmount),
                    "Rupees"
                )
            } else {
                NumberToWordsHelper.decimalToWords(
                    roundedDouble(printDataFetcher.totalAmount)
                )
            }
        } else {
            if (appContext.appSettings().getBooleanPreference("gobill_print_language_for_amount_in_words")) {
                numberToPortugueseWords(
                    roundedDouble(printDataFetcher.totalAmount),
                    printProfileDetailList.first().currencyName
                )
            } else {
                NumberToWordsHelper.decimalToWords(
                    roundedDouble(printDataFetcher.totalAmount),
                    printProfileDetailList.first().currencyName,
                    printProfileDetailList.first().currencyUnitName
                )
            }
        }
        return result
    }
    /**
     * Splits the amount into a whole part, truncated by toLong, and a cents part, then words the
     * whole part with convertLargeNumber and the cents with convertToWords. Example: 1234.5 with
     * "Rupees" gives "um mil e duzentos e trinta e quatro Rupees  e cinquenta centavos", with two
     * spaces before "e" because fractionWords starts with one. With no cents the result ends in a
     * trailing space.
     */
    private fun numberToPortugueseWords(amount: Double, currencyName: String): String {
        val units = arrayOf("", "um", "dois", "três", "quatro", "cinco", "seis", "sete", "oito", "nove")

        val teens = arrayOf(
            "dez", "onze", "doze", "treze", "quatorze",
            "quinze", "dezesseis", "dezessete", "dezoito", "dezenove"
        )

        val tens = arrayOf("", "", "vinte", "trinta", "quarenta", "cinquenta", "sessenta", "setenta", "oitenta", "noventa")

        val hundreds = arrayOf(
            "", "cem", "duzentos", "trezentos", "quatrocentos", "quinhentos",
            "seiscentos", "setecentos", "oitocentos", "novecentos"
        )

        val groups = arrayOf("", "mil", "milhão", "bilhão", "trilhão", "quatrilhão")

        // toLong truncates toward zero, so 12.75 gives 12 here.
        val wholePart = amount.toLong()
        // Fraction is rounded to the nearest whole hundredth, so 0.29 gives 29 centavos.
        val fractionPart = ((amount - wholePart) * 100).roundToInt()

        val wholeWords = convertLargeNumber(groups, units, teens, tens, hundreds, wholePart)
        val currency = "$currencyName"

        // Cents are only worded when positive, so a whole amount adds no centavos clause.
        val fractionWords = if (fractionPart > 0) {
            " e ${convertToWords(units, teens, tens, hundreds, fractionPart)} centavos"
        } else {
            ""
        }

        return "$wholeWords $currency $fractionWords"
    }

    /**
     * Words a number from 0 to 999 by checking cases in order: zero, exactly 100, units, teens,
     * tens with " e " before a nonzero unit, then hundreds with " e " before a nonzero remainder.
     * For example, 17 gives "dezessete", 45 gives "quarenta e cinco" and 305 gives "trezentos e
     * cinco". convertLargeNumber only passes groups from 1 to 999, so it does not reach the
     * exception branch.
     */
    private fun convertToWords(units: Array<String>, teens: Array<String>, tens: Array<String>, hundreds: Array<String>, number: Int): String {
        return when {
            number == 0 -> "zero"
            number == 100 -> "cem"
            number in 1..9 -> units[number]
            number in 10..19 -> teens[number - 10]
            number < 100 -> {
                val ten = tens[number / 10]
                val unit = number % 10
                ten + if (unit != 0) " e " + units[unit] else ""
            }
            number < 1000 -> {
                val hundred = hundreds[number / 100]
                val remainder = number % 100
                hundred + if (remainder != 0) " e " + convertToWords(units, teens, tens, hundreds, remainder) else ""
            }
            else -> throw IllegalArgumentException("Number too large for this method")
        }
    }

    /**
     * Takes three-digit groups from the least significant end and puts each nonzero group, with
     * its scale word, in front of the text built so far, joined by " e ". Zero groups are skipped,
     * but groupIndex still advances so scales stay aligned. For example, 2005000 skips group 0,
     * makes "cinco mil" from 5 and then "dois milhão e cinco mil" from 2.
     */
    private fun convertLargeNumber(groups: Array<String>, units: Array<String>, teens: Array<String>, tens: Array<String>, hundreds: Array<String>, number: Long): String {
        if (number == 0L) return "zero"

        var n = number
        var result = ""
        var groupIndex = 0

        while (n > 0) {
            val scale = 1000L
            val group = (n % scale).toInt()
            if (group > 0) {
                // Group index 0 adds no scale word, which leaves a trailing space on the lowest
                // group that the final trim removes.
                result = convertToWords(units, teens, tens, hundreds, group) + " " +
                        (if (groupIndex > 0) groups[groupIndex] else "") +
                        (if (result.isNotEmpty()) " e " else "") + result
            }
            n /= scale
            groupIndex++
        }

        return result.trim()
    }

    /**
     * Adds one map per entry of getSaleTaxSummary(), in that map's iteration order, and ignores
     * the key. A null or empty list still adds an empty map, so the row count always equals the
     * entry count. Every value is stored as the String from Double.toString, e.g. 9.0 becomes
     * "9.0".
     */
    private fun mapSaleTaxSummary(printDataFetcher: PrintDataFetcher): ArrayList<MutableMap<String, Any>> {
        val saleTaxSummary = printDataFetcher.getSaleTaxSummary()
        val returnList = ArrayList<MutableMap<String, Any>>()
        for ((_, taxSummaryList) in saleTaxSummary) {
            val taxDetailsMap = hashMapOf<String, Any>()
            if (taxSummaryList != null && taxSummaryList.isNotEmpty()) {
                taxDetailsMap["TotalCGSTAmount"] =
                    taxSummaryList.filter { it.taxName == "CGST" }.sumOf { GeneralUtils.safeDouble(it.taxAmount) }
                        .toString()

                taxDetailsMap["CGSTPercentage"] =
                    taxSummaryList.filter { it.taxName == "CGST" }.sumOf { GeneralUtils.safeDouble(it.taxPercentage) }
                        .toString()

                taxDetailsMap["TotalSGSTAmount"] =
                    taxSummaryList.filter { it.taxName == "SGST" }.sumOf { GeneralUtils.safeDouble(it.taxAmount) }
                        .toString()

                taxDetailsMap["SGSTPercentage"] =
                    taxSummaryList.filter { it.taxName == "SGST" }.sumOf { GeneralUtils.safeDouble(it.taxPercentage) }
                        .toString()

                taxDetailsMap["TotalIGSTAmount"] =
                    taxSummaryList.filter { it.taxName == "IGST" }.sumOf { GeneralUtils.safeDouble(it.taxAmount) }
                        .toString()

                taxDetailsMap["IGSTPercentage"] =
                    taxSummaryList.filter { it.taxName == "IGST" }.sumOf { GeneralUtils.safeDouble(it.taxPercentage) }
                        .toString()

                taxDetailsMap["TotalCessAmount"] =
                    taxSummaryList.filter { it.taxName == "CESS" }.sumOf { GeneralUtils.safeDouble(it.taxAmount) }
                        .toString()

                taxDetailsMap["TotalTaxAmount"] = taxSummaryList.sumOf { GeneralUtils.safeDouble(it.taxAmount) }
                    .toString()

                // Goods amounts are summed only over lines of this one tax name, so a GST good
                // with a CGST line and an SGST line, each with goods 100, adds 100 rather than
                // 200.
                val taxName = if (printDataFetcher.taxType.equals("GST")) {
                    "CGST"
                } else {
                    "VAT"
                }
                taxDetailsMap["TotalPriceWithoutTax"] =
                    (taxSummaryList.filter { it.taxName == taxName }.sumOf { it.goodsAmount }).toString()

                // Adds the percentages of all tax lines, e.g. CGST 9 and SGST 9 give "18.0".
                taxDetailsMap["TotalTaxPercentage"] =
                    taxSummaryList.sumOf { GeneralUtils.safeDouble(it.taxPercentage) }.toString()

                // TotalPriceWithoutTax, GoodsAmountForSingleQty and GoodsAmountWithoutTax all hold
                // the same sum.
                taxDetailsMap["GoodsAmountForSingleQty"] =
                    (taxSummaryList.filter { it.taxName == taxName }.sumOf { it.goodsAmount }).toString()

                taxDetailsMap["GoodsAmountWithoutTax"] =
                    (taxSummaryList.filter { it.taxName == taxName }.sumOf { it.goodsAmount }).toString()
            }
            returnList.add(taxDetailsMap)
        }
        return returnList
    }

    /**
     * Writes "0.0" defaults first so every key exists for any tax type. GST fills the CGST, IGST
     * and SGST amounts and the summed rate, while VAT fills only the summed rate, and UTGST always
     * stays "0.0". The two cess totals are recomputed after the tax-type branch for every bill, so
     * they overwrite their defaults even for other tax types.
     */
    private fun mapTotalTaxSummary(map: MutableMap<String, Any>, printDataFetcher: PrintDataFetcher): MutableMap<String, Any> {
        map["TotalCGSTAmount"] = "0.0"

        map["TotalSGSTAmount"] = "0.0"

        map["TotalIGSTAmount"] = "0.0"

        map["TotalUTGSTAmount"] = "0.0"

        map["TotalTaxPercentage"] = "0.0"

        map["TotalCalamityCessAmount"] = "0.0"

        map["TotalCessAmount"] = "0.0"

        if (printDataFetcher.taxType == "GST" && printDataFetcher.totalSaleTaxes != null &&
            printDataFetcher.totalSaleTaxes.isNotEmpty()
        ) {
            map["TotalCGSTAmount"] =
                printDataFetcher.totalSaleTaxes.filter { it.type == "CGST" }.sumOf { it.amount }.toString()

            map["TotalIGSTAmount"] =
                printDataFetcher.totalSaleTaxes.filter { it.type == "IGST" }.sumOf { it.amount }.toString()

            map["TotalSGSTAmount"] =
                printDataFetcher.totalSaleTaxes.filter { it.type == "SGST" }.sumOf { it.amount }.toString()

            map["TotalTaxPercentage"] =
                printDataFetcher.totalSaleTaxes.sumOf { it.value }.toString()
        } else if (printDataFetcher.taxType == "VAT" && printDataFetcher.totalSaleTaxes != null &&
            printDataFetcher.totalSaleTaxes.isNotEmpty()
        ) {
            map["TotalTaxPercentage"] =
                printDataFetcher.totalSaleTaxes.sumOf { it.value }.toString()
        }

        map["TotalCalamityCessAmount"] =
            printDataFetcher.totalSaleTaxes.filter { it.type == "CALAMITYCESS" }.sumOf { it.amount }.toString()

        map["TotalCessAmount"] =
            printDataFetcher.totalSaleTaxes.filter { it.type == "CESS" }.sumOf { it.amount }.toString()
        return map
    }

    /**
     * In print preview with more than two products, only the first two in list order are printed.
     * Grouped non-serialized rows are numbered from 1 first, and serialized lines follow in rowNo
     * order, one row each, so with three groups the serialized rows get 4, 5 and so on.
     */
    private fun mapProducts(printDataFetcher: PrintDataFetcher): ArrayList<HashMap<String, Any>> {
        val products =
            if (printDataFetcher.isPrintPreview && printDataFetcher.products.size > 2) printDataFetcher.products.take(
                2
            ) else printDataFetcher.products
        val productsMapList = ArrayList<HashMap<String, Any>>()
        val groupedProducts = getGroupedProducts(printDataFetcher, products)
        var itemRowNo = 1
        itemRowNo = getItemDataForGroupedItems(groupedProducts, printDataFetcher, itemRowNo, productsMapList)
        // Each serialized line gets its own repository lookup and the tax lines that match both
        // its product id and its row number.
        products.sortedBy { it.rowNo }
            .filter { it.type == SERIALIZED }
            .forEach { printProduct ->
                val currentProduct = domainContext.productsRepository().findItemById(printProduct.id)
                val saleProductTaxList =
                    printDataFetcher.productTaxes.filter { it.productId == printProduct.id && it.rowNo == printProduct.rowNo }
                val productMap = HashMap<String, Any>()
                productMap["rowNo"] = itemRowNo
                getItemDataForUnGroupItem(
                    printDataFetcher,
                    printProduct,
                    productMap,
                    currentProduct,
                    saleProductTaxList
                ).also { item ->
                    printDataFetcher.serialDetails?.takeIf { it.isNotEmpty() }?.let { saleSerialDetails ->
                        val productSerialDetailList =
                            saleSerialDetails.filter {
                                it.rowNo == printProduct.rowNo
                            }
                        item.apply {
                            this["serialNumber1"] = if (productSerialDetailList.isNotEmpty()) {
                                productSerialDetailList.first()?.serialNo1 ?: ""
                            } else ""
                            this["serialNumber2"] = if (productSerialDetailList.isNotEmpty()) {
                                productSerialDetailList.first()?.serialNo2 ?: ""
                            } else ""
                            this["serialNumber3"] = if (productSerialDetailList.isNotEmpty()) {
                                productSerialDetailList.first()?.serialNo3 ?: ""
                            } else ""
                            this["serialNumber4"] = if (productSerialDetailList.isNotEmpty()) {
                                productSerialDetailList.first()?.serialNo4 ?: ""
                            } else ""
                            this["serialNumber5"] = if (productSerialDetailList.isNotEmpty()) {
                                productSerialDetailList.first()?.serialNo5 ?: ""
                            } else ""
                        }
                    }
                    // Incremented per added item so that numbering stays continuous with the
                    // grouped rows.
                    itemRowNo += 1
                    productsMapList.add(item)
                }
            }

        return productsMapList
    }

    /**
     * Lines are sorted by name before groupBy, which keeps first-seen key order, so grouped rows
     * print alphabetically. Every key starts with the name followed by ":,", which
     * constructMapForGroupedProducts uses to recover the name. With grouping enabled in the first
     * profile, lines with the same name, price, mrp, item discount, EAN code, remarks and matrix
     * categories merge into one row. Otherwise the key includes rowNo, so each line stays
     * separate.
     */
    private fun getGroupedProducts(printDataFetcher: PrintDataFetcher, products: List<PrintProduct>): Map<String, List<PrintProduct>> {
        val printMatrixDetails = printDataFetcher.matrixDetails
        return if (printProfileDetailList.isNotEmpty() && printProfileDetailList.first().isItemGroupingEnabled) {
            products.sortedBy { it.name }
                .filter { it.type != SERIALIZED }
                .groupBy {
                    // Matrix items only share a row when all their printed category values match as well
                    val matrixFields = if (it.type == MATRIX) {
                        // The print field list is fetched for every matrix line. The matrix detail
                        // for the line's row must exist, or first{} throws NoSuchElementException,
                        // and each field suffix must name a declared field, or getDeclaredField
                        // throws. A null category value becomes "-1".
                        val matrixPrintFieldDetails = appContext.printToolHelper()
                            .getMatrixPrintFieldDetails(printDataFetcher.billData[BILL_MODE] as String)
                        matrixPrintFieldDetails.map { matrixPrintField ->
                            val matrixCategoryFieldName = matrixPrintField.replace(PRINT_MODEL_CATEGORY, "")
                            val printMatrixDetail = PrintMatrixDetail::class.java.getDeclaredField("category$matrixCategoryFieldName")
                            // Needed because Kotlin properties are stored in private backing
                            // fields, which reflection cannot read without this.
                            printMatrixDetail.isAccessible = true
                            val rowProduct =
                                printMatrixDetails.first { detail -> detail.rowNo == it.rowNo }
                            val categoryForId = printMatrixDetail.get(rowProduct)?.toString() ?: "-1"
                            "$categoryForId,"
                        }.joinToString("")
                    } else ""
                    "${it.name}:,${it.price},${it.mrp},${it.itemDiscountAmount}," +
                        "${it.eanCode},${it.itemRemarks},$matrixFields"
                }
        } else {
            products.sortedBy { it.name }
                .filter { it.type != SERIALIZED }
                .groupBy {
                    "${it.name}:,${it.rowNo}"
                }
        }
    }

    /**
     * Adds one row per group in the map's order, starting at itemRowNo, and returns the next free
     * number; e.g. start 1 with three groups returns 4.
     */
    private fun getItemDataForGroupedItems(
        groupedProducts: Map<String, List<PrintProduct>>,
        printDataFetcher: PrintDataFetcher,
        itemRowNo: Int,
        productsMapList: ArrayList<HashMap<String, Any>>
    ): Int {
        var itemRowNo1 = itemRowNo
        for (groupedProduct in groupedProducts) {
            constructMapForGroupedProducts(printDataFetcher, groupedProduct, itemRowNo1).also {
                itemRowNo1 += 1
                productsMapList.add(it)
            }
        }
        return itemRowNo1
    }

    /**
     * Fields that are not summed come from the first line in the group, and quantities, amounts,
     * taxes and discounts are summed across all its lines. The per-row tax lookup uses the first
     * line's id and rowNo only, so the item CGST and SGST values come from that line's tax rows.
     */
    private fun constructMapForGroupedProducts(
        printDataFetcher: PrintDataFetcher,
        groupedProduct: Map.Entry<String, List<PrintProduct>>,
        itemRowNo: Int
    ): HashMap<String, Any> {
        val product = groupedProduct.value.first()
        val saleProductTaxList =
            printDataFetcher.productTaxes.filter { it.productId == product.id && it.rowNo == product.rowNo }
        val productName = groupedProduct.key.substringBefore(":,")
        val currentProduct = domainContext.productsRepository().findItemById(product.id)
        return hashMapOf<String, Any>().apply {
            this["rowNo"] = itemRowNo
            this["id"] = product.id
            this["name"] = productName
            this["type"] = product.type
            this["price"] = product.price
            // Holds the formatter's output for the summed quantity, while ungrouped rows store the
            // raw quantity.
            this["quantity"] = GftCurrencyFormatter.getFormattedAmount(groupedProduct.value.sumOf { it.quantity })
            // Only the first line's isFree flag is checked, and when it is set, the four amount
            // keys below are 0.0 for the whole group.
            if (product.isFree) {
                this["amount"] = 0.0
                this["itemAmountWithoutDiscount"] = 0.0
                this["itemAmountWithoutTax"] = 0.0
                this["itemGross"] = 0.0
            } else {
                this["amount"] =
                    groupedProduct.value.sumOf { it.amount }
                // A product counts as tax-inclusive only when isTaxInclusive is "Y". For
                // tax-exclusive lines, a REPRINT uses amount minus offer amount, and other print
                // types add tax to the amount without discount, e.g. 100 + 18 gives 118. Inclusive
                // lines use the amount without discount as it is.
                val itemAmountWithoutDiscount =
                    if (product.isTaxInclusive != "Y") {
                        if (printDataFetcher.printType().equals("REPRINT")) {
                            groupedProduct.value.sumOf { it.amount } -
                                groupedProduct.value.sumOf { it.itemOfferAmount }
                        } else {
                            groupedProduct.value.sumOf { it.itemAmountWithoutDiscount } +
                                groupedProduct.value.sumOf { it.taxAmount }
                        }
                    } else groupedProduct.value.sumOf { it.itemAmountWithoutDiscount }
                this["itemAmountWithoutDiscount"] = itemAmountWithoutDiscount
                // Taken from the first line, not summed.
                this["itemAmountWithoutTax"] = product.itemAmountWithoutTax
                this["itemGross"] =
                    groupedProduct.value.sumOf { it.priceWithoutTax * it.quantity }
            }
            this["itemPriceWithoutDiscount"] =
                groupedProduct.value.sumOf { it.itemPriceWithoutDiscount }
            this["taxAmount"] =
                groupedProduct.value.sumOf { it.taxAmount }
            this["itemDiscountAmount"] =
                groupedProduct.value.sumOf { it.itemDiscountAmount }
            this["iu"] = groupedProduct.value.sumOf { it.iu }
            this["expiryDate"] = product.expiryDate ?: ""
            this["conversionId"] = product.conversionId
            this["conversionName"] = product.conversionName ?: ""
            this["dividend"] = product.dividend
            this["divisor"] = product.divisor
            this["conversionQuantity"] = product.conversionQuantity
            // Example: price 10 and factor 12 give 120; a factor of zero or less falls back to the
            // price.
            this["conversionRate"] = if (product.conversionFactor > 0.0) {
                product.price * product.conversionFactor
            } else {
                product.price
            }
            this["conversionItemRate"] = product.conversionRate
            this["meterDetails"] = product.meterDetails ?: ""
            this["meters"] =
                groupedProduct.value.sumOf { it.meters ?: 0.0 }
            this["brandName"] = product.brandName ?: ""
            this["skuNo"] = product.skuNo ?: ""
            this["barcodeValue"] = product.barcodeValue
            this["mrp"] = product.mrp
            this["priceWithoutTax"] =
                groupedProduct.value.sumOf { it.priceWithoutTax }
            this["rateWithoutTax"] =
                groupedProduct.value.sumOf { it.priceWithoutTax }
            this["itemCgstAmount"] = saleProductTaxList.firstOrNull { it.type == "CGST" }?.amount ?: 0.0
            this["itemSgstAmount"] = saleProductTaxList.firstOrNull { it.type == "SGST" }?.amount ?: 0.0
            this["itemCgstPercentage"] = saleProductTaxList.firstOrNull { it.type == "CGST" }?.value ?: 0.0
            this["itemSgstPercentage"] = saleProductTaxList.firstOrNull { it.type == "CGST" }?.value ?: 0.0
            this["itemAmountWithoutItemDiscount"] = groupedProduct.value.sumOf { it.itemAmountWithoutItemDiscount }
            this["itemPriceWithoutDiscount"] = groupedProduct.value.sumOf { it.itemPriceWithoutDiscount }
            this["itemDiscountPercentage"] = product.itemDiscountPercentage
            this["isWeighable"] = product.isWeighable
            this["sellBy"] = product.sellBy
            this["allowUnit"] = currentProduct?.allowUnit ?: ""
            this["openItemRemarks"] = product.openItemRemarks
            this["itemRemarks"] = product.itemRemarks
            this["unicodeName"] = product.unicodeName
            this["aliasName"] = product.aliasName
            this["itemType"] = product.itemType
            this["productType"] = product.productType
            this["taxType"] = product.taxType
            this["eanCode"] = product.eanCode ?: ""
            this["rack"] = currentProduct?.rack ?: ""
            this["shelf"] = currentProduct?.shelf ?: ""
            this["box"] = currentProduct?.box ?: ""
            this["tax"] = product.tax
            // Matches on tax id and product id across all productTaxes, without the row filter
            // that ungrouped rows use.
            this["gstSumPercentage"] =
                printDataFetcher.productTaxes.filter { it.id == product.taxId && it.productId == product.id && (it.type == "CGST" || it.type == "SGST") }
                    .sumOf { it.value }
            this["categoryName1"] =
                currentProduct?.categoryName ?: ""
            // Stored as a Double, with 0.0 when the product is not found.
            this["categoryId"] = currentProduct?.categoryId?.toDouble() ?: 0.0
            this["hsnCode"] =
                currentProduct?.hsnCode ?: ""
            this["itemBillDiscountAmount"] = groupedProduct.value.sumOf { it.itemBillDiscountAmount }
            this["billNo"] = product.billNo
            this["batchNo"] = product.skuNo ?: ""
            // Summed over every line in the group.
            this["itemSaleAmount"] = groupedProduct.value.sumOf { it.priceWithoutTax * it.quantity }
            this["priceWithoutItemDiscount"] = groupedProduct.value.sumOf { it.priceWithoutItemDiscount }
            this["itemWiseSavedAmount"] = groupedProduct.value.sumOf { it.itemWiseSavedAmount }
            this["rateWithoutTaxDiscount"] = product.priceWithoutTax
            // The key is only set when the tax lookup returns a value, so it can be absent from
            // the row map.
            val taxRate = domainContext.taxesRepository().getTaxById(product.taxId)
            taxRate?.let {
                this["itemTaxPercentage"] = taxRate.percentage
            }

            // Matrix rows overwrite categoryName1 and add categoryName2 to categoryName10 from the
            // matrix detail of the first line's row; first{} throws if that row has no detail.
            if (product.type == MATRIX &&
                printDataFetcher.matrixDetails != null &&
                printDataFetcher.matrixDetails.isNotEmpty()
            ) {
                RealmManager.getRealmInstance()
                val matrixDetail =
                    printDataFetcher.matrixDetails
                        .first { detail -> detail.rowNo == product.rowNo }
                this["categoryName1"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category1)
                this["categoryName2"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category2)
                this["categoryName3"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category3)
                this["categoryName4"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category4)
                this["categoryName5"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category5)
                this["categoryName6"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category6)
                this["categoryName7"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category7)
                this["categoryName8"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category8)
                this["categoryName9"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category9)
                this["categoryName10"] =
                    MatrixDetailsMapper.getCategoryNameForId(matrixDetail.category10)
            }
        }
    }

    /**
     * Writes the invoice identity, dates, user and register fields, plus a hash key built from the
     * sale date, time, transaction prefix and invoice number.
     */
    private fun mapBillData(map: MutableMap<String, Any>, printDataFetcher: PrintDataFetcher): MutableMap<String, Any> {
        map["InvoicePrefix"] = printDataFetcher.invoicePrefix

        map["TransactionPrefix"] = printDataFetcher.transactionPrefix

        map["RegisterName"] = domainContext.localStorageOperator().registerName

        map["BillDate"] = printDataFetcher.saleDate.toFormat("dd-MM-yyyy")

        // billData must hold a String under BillType, or the cast fails.
        map["BillType"] = printDataFetcher.billData["BillType"] as String

        map["InvoiceNo"] = printDataFetcher.invoiceNo

        map["UserName"] = appContext.appSettings().getUserName()

        // The dd-MM-yyyy date is followed directly by the HH:mm:ss time, with no separator.
        map["BillDateTime"] = printDataFetcher.saleDate.toFormat("dd-MM-yyyy") + printDataFetcher.saleDate.toFormat("HH:mm:ss")

        map["BillTypeName"] = RETAIL_INVOICE_TYPE

        map["BillRemarks"] = printDataFetcher.remarks

        // On API levels below 26 the hash key is an empty string. Otherwise the hashed text has
        // the form
        // "<yyyy-MM-dd>;<yyyy-MM-dd>T<HH:mm:ss>;<transactionPrefix>;<invoiceNoWithoutPrefix>;",
        // with the date appearing twice.
        val hashKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val first = printDataFetcher.saleDateWithTime.toFormat("yyyy-MM-dd")
            val second = printDataFetcher.saleDateWithTime.toFormat("yyyy-MM-dd")
            val hashData = first + ";" + second + "T" +
                    printDataFetcher.saleDateWithTime.toFormat("HH:mm:ss") + ";" +
                    printDataFetcher.transactionPrefix + ";" + printDataFetcher.invoiceNoWithoutPrefix + ";"

            RSASignature.getHashKey(hashData)
        } else {
            ""
        }
        println(":::::::HAShKey print== $hashKey")
        map["Hashkey"] = hashKey
        return map
    }

    /**
     * Writes bill-level totals and then calls updateAdditionalHeaderLevelFields, which must stay
     * in this step because it sets sumOfMrpForAllProducts for map().
     */
    private fun mapItemSummaryData(map: MutableMap<String, Any>, printDataFetcher: PrintDataFetcher): MutableMap<String, Any> {
        // Example: a bill discount of 10 and item discounts of 5 give 15.0.
        map["TotalDiscountAmount"] = printDataFetcher.totalBillDiscountAmount.toDouble() + printDataFetcher.totalItemDiscountAmount.toDouble()

        map["TotalBillDiscountAmount"] = printDataFetcher.totalBillDiscountAmount.toDouble()

        map["TotalAmount"] = printDataFetcher.totalAmount

        map["TotalBillDiscountPercentage"] = printDataFetcher.totalBillDiscountPercentage

        // billData must hold a boxed Double here; an Integer or a null value makes the as Double
        // cast throw.
        map["BillOfferTotalAmount"] = printDataFetcher.billData["BillOfferTotalAmount"] as Double

        map["TotalItemDiscountAmount"] = printDataFetcher.totalItemDiscountAmount.toDouble()

        map["TotalPriceWithoutTax"] = printDataFetcher.totalAmount - printDataFetcher.totalTaxAmount

        map["SubTotalWithoutItemDiscount"] = printDataFetcher.totalAmount - printDataFetcher.totalTaxAmount

        map["TotalProducts"] = GftCurrencyFormatter.getLocalCurrencyWithoutFormatForValue(printDataFetcher.totalProducts)

        map["TotalQuantity"] = GftCurrencyFormatter.getLocalCurrencyWithoutFormatForValue(printDataFetcher.totalQuantity)

        map["TotalTaxAmount"] = printDataFetcher.totalTaxAmount

        // getGrossAmount builds a String, which is parsed back to a Double here.
        map["GrossAmount"] = getGrossAmount(printDataFetcher).toDouble()

        // Sums every product's amount, including lines dropped from a print preview's product
        // list.
        map["GrossTotalAmount"] =
            printDataFetcher.products.sumOf { it.amount }

        map["RoundOffAmount"] = printDataFetcher.roundOffAmount
        updateAdditionalHeaderLevelFields(printDataFetcher.products, map)
        return map
    }

    /**
     * MRP × quantity total for the current bill; updateAdditionalHeaderLevelFields resets and fills it and map() reads
     * it afterwards for YouHaveSavedAmount, so the item summary step has to run before that read.
     */
    private var sumOfMrpForAllProducts = 0.0

    /**
     * Writes "" placeholders and then replaces each with a Double sum of the payments whose name
     * matches exactly, so every key ends as a number, 0.0 when no payment has that name.
     * TenderedCashAmount sums the cash given, while TotalCashAmount sums the cash amounts.
     */
    private fun mapPaymentData(map: MutableMap<String, Any>, printDataFetcher: PrintDataFetcher): MutableMap<String, Any> {
        map["TotalCashAmount"] = ""

        map["TotalCreditCardAmount"] = ""

        map["TotalWalletAmount"] = ""

        map["TotalCreditSaleAmount"] = ""

        map["TotalChequeAmount"] = ""

        map["TotalCouponAmount"] = ""

        map["TenderedCashAmount"] = ""

        map["TotalRRNAmount"] = ""
        printDataFetcher.printPayments.apply {
            map["TenderedCashAmount"] = filter { it.name == "Cash" }.sumOf { it.totalAmountGiven }

            map["TotalCashAmount"] = filter { it.name == "Cash" }.sumOf { GeneralUtils.safeDouble(it.amount) }

            map["TotalCreditCardAmount"] = filter { it.name == "Credit Card" }.sumOf { GeneralUtils.safeDouble(it.amount) }

            map["TotalCouponAmount"] = filter { it.name == "Coupon" }.sumOf { GeneralUtils.safeDouble(it.amount) }

            map["TotalWalletAmount"] = filter { it.name == "Wallet" }.sumOf { GeneralUtils.safeDouble(it.amount) }

            map["TotalChequeAmount"] = filter { it.name == "Cheque" }.sumOf { GeneralUtils.safeDouble(it.amount) }

            map["TotalCreditSaleAmount"] = filter { it.name == "Credit Sale" }.sumOf { GeneralUtils.safeDouble(it.amount) }

            map["TotalRRNAmount"] = filter { it.name == "RRN" }.sumOf { GeneralUtils.safeDouble(it.amount) }
        }
        return map
    }

    /**
     * Uses only the first customer; with no customers every field is "", except CustomerId, which
     * is 0L. CustomerStateName comes from billData as a String rather than from the customer, and
     * the mobile numbers go through the currency formatter.
     */
    private fun mapCustomersData(map: MutableMap<String, Any>, printDataFetcher: PrintDataFetcher): MutableMap<String, Any> {
        printDataFetcher.customers.apply {
            val hasCustomer = isNotEmpty()
            map["CustomerAddress1"] = if (hasCustomer) first().address1 ?: "" else ""
            map["CustomerAddress2"] = if (hasCustomer) first().address2 ?: "" else ""
            map["CustomerStateName"] = if (hasCustomer) printDataFetcher.billData["CustomerStateName"] as String else ""
            map["CustomerStateCode"] = if (hasCustomer) first().stateCode ?: "" else ""
            map["CustomerMobile"] = if (hasCustomer) GftCurrencyFormatter.getLocalCurrencyWithoutFormatForValue(first().mobile) else ""
            map["CustomerMobile1"] = if (hasCustomer) GftCurrencyFormatter.getLocalCurrencyWithoutFormatForValue(first().mobile1) else ""
            map["CustomerMobile2"] = if (hasCustomer) GftCurrencyFormatter.getLocalCurrencyWithoutFormatForValue(first().mobile2) else ""
            map["CustomerMobile3"] = if (hasCustomer) GftCurrencyFormatter.getLocalCurrencyWithoutFormatForValue(first().mobile3) else ""
            map["CustomerName"] = if (hasCustomer) first().name ?: "" else ""
            map["CustomerId"] = if (hasCustomer) first().customerId else 0L
            map["CustomerEmail"] = if (hasCustomer) first().email ?: "" else ""
            map["CustomerGstNumber"] = if (hasCustomer) first().gstNumber ?: "" else ""
            map["CustomerPanNumber"] = if (hasCustomer) first().panNumber ?: "" else ""
            map["CustomerAadharNumber"] = if (hasCustomer) first().aadharNumber ?: "" else ""
            map["CustomerVatTin"] = if (hasCustomer) first().tinNo ?: "" else ""
            map["CustomerUnicodeName"] = if (hasCustomer) first().unicodeCustomerName ?: "" else ""
            map["CustomerUnicodeDoor"] = if (hasCustomer) first().unicodeCustomerDoor ?: "" else ""
            map["CustomerUnicodeStreet"] = if (hasCustomer) first().unicodeCustomerStreet ?: "" else ""
            map["CustomerUnicodeArea"] = if (hasCustomer) first().unicodeCustomerArea ?: "" else ""
            map["CustomerCode"] = if (hasCustomer) first().customerCode else ""
            map["CustomerShippingName"] = if (hasCustomer) first().shippingName else ""
            map["CustomerShippingDoorNo"] = if (hasCustomer) first().shippingDoorNo else ""
            map["CustomerShippingPincode"] = if (hasCustomer) first().shippingPinCode else ""
            map["CustomerShippingPlace"] = if (hasCustomer) first().shippingPlace else ""
            map["CustomerShippingMobile"] = if (hasCustomer) first().shippingMobile else ""
            map["CustomerShippingLandmark"] = if (hasCustomer) first().shippingLandmark else ""
            map["CustomerShippingStreet"] = if (hasCustomer) first().shippingStreet else ""
            map["CustomerNifNumber"] = if (hasCustomer) first().customerNifNumber else ""
        }
        return map
    }

    /**
     * The organization record and the location can each be null, and their fields then fall back
     * to ""; CompanyName comes from the fetcher instead.
     */
    private fun mapShopData(map: MutableMap<String, Any>, printDataFetcher: PrintDataFetcher): MutableMap<String, Any> {
        organizationsRepository.findFirst().apply {
            val currentLocation = domainContext.locationRepository()?.getLocation()
            map["ShopAddress"] = this?.address ?: ""
            map["ShopAddress2"] = this?.address ?: ""
            map["LocationMobile"] = currentLocation?.mobile ?: ""
            map["LocationAddress"] = currentLocation?.address ?: ""
            map["LocationCity"] = currentLocation?.city ?: ""
            map["LocationName"] = currentLocation?.name ?: ""
            map["LocationGstNo"] = currentLocation?.gstNo ?: ""
            map["ShopCity"] = this?.city ?: ""
            map["ShopName"] = this?.name ?: ""
            map["ShopMobile"] = this?.mobile ?: ""
            map["ShopEmail"] = this?.email ?: ""
            map["ShopGstNo"] = this?.gstNo ?: ""
            map["CompanyName"] = printDataFetcher.companyName()
            map["ShopState"] = this?.state ?: ""
            map["ShopCstNo"] = this?.cstNo ?: ""
            map["ShopLicenseNo1"] = this?.drugNo ?: ""
            map["ShopBillPrintMsg1"] = this?.billPrintMsg ?: ""
            map["ShopBillPrintMsg2"] = this?.addBillPrintMsg ?: ""
            map["ShopFinancialYearStart"] = this?.financialYearStart ?: ""
            map["ShopFinancialYearEnd"] = this?.financialYearEnd ?: ""
            map["ShopStateCode"] = this?.stateCode ?: ""
            map["ShopNarration1"] = this?.narration ?: ""
            map["ShopNarration2"] = this?.addNarration ?: ""
        }
        return map
    }

    /**
     * Resets the MRP sum before adding so that repeated map() calls on the same mapper do not
     * accumulate; e.g. MRP 50 × 2 plus MRP 20 × 1 gives 120.0.
     */
    private fun updateAdditionalHeaderLevelFields(
        products: List<PrintProduct>,
        map: MutableMap<String, Any>
    ) {
        var totalItemAmountForAllProducts = 0.0
        var totalItemAmountWithoutItemDiscountForAllProducts = 0.0
        sumOfMrpForAllProducts = 0.0
        for (productItem in products) {
            sumOfMrpForAllProducts += productItem.mrp * productItem.quantity
            totalItemAmountForAllProducts += productItem.amount
            totalItemAmountWithoutItemDiscountForAllProducts += productItem.itemAmountWithoutItemDiscount
        }
        map["TotalItemAmount"] = totalItemAmountForAllProducts
        map["TotalItemAmountWithoutItemDiscount"] = totalItemAmountWithoutItemDiscountForAllProducts
        map["SumOfMrpMultipliedWithQuantity"] = sumOfMrpForAllProducts
    }

    /**
     * Fills the given productMap in place and returns it, using one line's raw values. Unlike the
     * grouped path, a tax-exclusive REPRINT uses amount alone, meters falls back to "", and the
     * category and HSN values come from the repository rather than matrix details.
     */
    @Suppress("ComplexMethod")
    private fun getItemDataForUnGroupItem(
        printDataFetcher: PrintDataFetcher,
        product: PrintProduct,
        productMap: HashMap<String, Any>,
        currentProduct: Product?,
        saleProductTaxList: List<PrintProductTax>
    ): HashMap<String, Any> {
        productMap["id"] = product.id

        productMap["name"] = product.name

        productMap["type"] = product.type

        productMap["price"] = product.price

        productMap["quantity"] = product.quantity

        if (product.isFree) {
            productMap["amount"] = 0.0
            productMap["itemAmountWithoutDiscount"] = 0.0
            productMap["itemAmountWithoutTax"] = 0.0
            productMap["itemGross"] = 0.0
        } else {
            productMap["amount"] = product.amount
            val itemAmountWithoutDiscount =
                if (product.isTaxInclusive != "Y") {
                    if (printDataFetcher.printType().equals("REPRINT")) {
                        product.amount
                    } else {
                        product.itemAmountWithoutDiscount + product.taxAmount
                    }
                } else {
                    product.itemAmountWithoutDiscount
                }
            productMap["itemAmountWithoutDiscount"] = itemAmountWithoutDiscount

            productMap["itemAmountWithoutTax"] = product.itemAmountWithoutTax

            productMap["itemGross"] = product.priceWithoutTax * product.quantity
        }

        productMap["taxAmount"] = product.taxAmount

        productMap["itemDiscountAmount"] = product.itemDiscountAmount

        productMap["iu"] = product.iu

        productMap["expiryDate"] = product.expiryDate ?: ""

        productMap["conversionId"] = product.conversionId

        productMap["conversionName"] = product.conversionName ?: ""

        productMap["dividend"] = product.dividend

        productMap["divisor"] = product.divisor

        productMap["conversionQuantity"] = product.conversionQuantity

        productMap["conversionItemRate"] = product.conversionRate

        // Multiplies without a guard, so a conversion factor of zero gives 0.0 here, whereas
        // grouped rows fall back to the price.
        productMap["conversionRate"] = product.price * product.conversionFactor

        productMap["meterDetails"] = product.meterDetails ?: ""

        productMap["meters"] = product.meters ?: ""

        productMap["brandName"] = product.brandName ?: ""

        productMap["skuNo"] = product.skuNo ?: ""

        productMap["barcodeValue"] = product.barcodeValue

        productMap["mrp"] = product.mrp

        productMap["priceWithoutTax"] = product.priceWithoutTax

        productMap["rateWithoutTax"] = product.priceWithoutTax

        productMap["itemAmountWithoutItemDiscount"] = product.itemAmountWithoutItemDiscount

        productMap["itemPriceWithoutDiscount"] = product.itemPriceWithoutDiscount

        productMap["itemDiscountPercentage"] = product.itemDiscountPercentage

        productMap["isWeighable"] = product.isWeighable

        productMap["sellBy"] = product.sellBy

        productMap["allowUnit"] = currentProduct?.allowUnit ?: ""

        productMap["openItemRemarks"] = product.openItemRemarks

        productMap["itemRemarks"] = product.itemRemarks

        productMap["unicodeName"] = product.unicodeName

        productMap["aliasName"] = product.aliasName

        productMap["itemType"] = product.itemType

        productMap["productType"] = product.productType

        productMap["taxType"] = product.taxType

        productMap["eanCode"] = product.eanCode ?: ""

        productMap["rack"] = currentProduct?.rack ?: ""

        productMap["shelf"] = currentProduct?.shelf ?: ""

        productMap["box"] = currentProduct?.box ?: ""

        productMap["tax"] = product.tax

        productMap["itemBillDiscountAmount"] = product.itemBillDiscountAmount

        productMap["billNo"] = product.billNo

        productMap["batchNo"] = product.skuNo ?: ""

        // Sums CGST and SGST rates for the tax lines of this product id on this row.
        productMap["gstSumPercentage"] =
            printDataFetcher.productTaxes.filter { it.productId == product.id && it.rowNo == product.rowNo && (it.type == "CGST" || it.type == "SGST") }
                .sumOf { it.value }
        productMap["categoryName1"] =
            domainContext.productsRepository().findItemById(product.id)?.categoryName ?: ""
        productMap["categoryId"] =
            domainContext.productsRepository().findItemById(product.id)?.categoryId?.toDouble() ?: 0.0
        productMap["hsnCode"] = domainContext.productsRepository().findItemById(product.id)?.hsnCode ?: ""
        productMap["itemCgstAmount"] = saleProductTaxList.firstOrNull { it.type == "CGST" }?.amount ?: 0.0
        productMap["itemCgstPercentage"] = saleProductTaxList.firstOrNull { it.type == "CGST" }?.value ?: 0.0
        productMap["itemSgstAmount"] = saleProductTaxList.firstOrNull { it.type == "SGST" }?.amount ?: 0.0
        productMap["itemSgstPercentage"] = saleProductTaxList.firstOrNull { it.type == "SGST" }?.value ?: 0.0
        productMap["priceWithoutItemDiscount"] = product.priceWithoutItemDiscount
        productMap["itemWiseSavedAmount"] = product.itemWiseSavedAmount
        productMap["itemSaleAmount"] = product.priceWithoutTax * product.quantity
        productMap["rateWithoutTaxDiscount"] = product.priceWithoutTax
        // Like grouped rows, itemTaxPercentage is left unset when no tax is found for taxId.
        val taxRate = domainContext.taxesRepository().getTaxById(product.taxId)
        taxRate?.let {
            productMap["itemTaxPercentage"] = taxRate.percentage
        }
        return productMap
    }

    /**
     * Adds back the round-off adjustment, both discounts and the offer, and removes tax; e.g.
     * total 100, round-off 0.5, discounts 5 and 3, offer 2 and tax 15 give "94.5".
     */
    private fun getGrossAmount(printDataFetcher: PrintDataFetcher) =
         (
            printDataFetcher.totalAmount - printDataFetcher.roundOffAmount +
                printDataFetcher.totalBillDiscountAmount.toDouble() + printDataFetcher.totalItemDiscountAmount.toDouble() +
                printDataFetcher.billOfferTotalAmount.toDouble() - printDataFetcher.totalTaxAmount
            ).toString()
}
