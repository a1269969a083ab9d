package com.rennero.commonclient.helpers

import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.commonclient.models.PrintLineItem
import com.rennero.commonclient.models.PrintProductHeader
import com.rennero.commonclient.utils.fetchLocalNumber
import com.rennero.library.utils.androidgftutils.Formatter
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import java.util.Currency

class SalesPrintHelper(
    private val appContext: AppContext,
    private val commonClientListener: CommonClientListener,
    private val appSettings: AppSettings
) : PrintDataFetcher {

    private var order: Order? = null
    private var sale: Sale? = null
    private var saleReturn: SaleReturn? = null
    private var printProductHeader: PrintProductHeader? = null

    override fun buildPrintProductHeader(): PrintProductHeader {
        Currency.getInstance(Formatter.getCurrentLocale()).symbol
        // With single-line product names the serial number is printed in the name cell, so no
        // separate column is shown.
        val sNo = if (showCustomization("Serial Number") && !showCustomization("Single Line Product Name", false))
            PrinterRepository.fetchPrintLabel("sNo") else null
        val categoryColumn = if (showCustomization("Category Name") && (showCustomization("Category Field")))
            PrinterRepository.fetchPrintLabel("categoryColumn") else null
        // Only the label differs between the two modes; the column is always present.
        val productName = if (!appSettings.isZoho)
            PrinterRepository.fetchPrintLabel("particulars") else PrinterRepository.fetchPrintLabel("item")
        val hsnCode = if (showCustomization("HSN Code"))
            PrinterRepository.fetchPrintLabel("hsn") else null
        val qty = PrinterRepository.fetchPrintLabel("qty")
        val conversion = if (showCustomization("Conversion")) PrinterRepository.fetchPrintLabel("conversion") else null
        val expDate =
            if (isPharmacyPrint()) PrinterRepository.fetchPrintLabel("exp") else null
        val indentUnit =
            if (isPharmacyPrint()) PrinterRepository.fetchPrintLabel("iu") else null
        val priceWithoutTax = if (showCustomization("Price Without Tax")) "${PrinterRepository.fetchPrintLabel("rate")}" else null

        // In Zoho mode tax and price always get a column, whatever the customization says.
        val tax = if(appSettings.isZoho) PrinterRepository.fetchPrintLabel("tax") else if (showCustomization("Tax")) "${PrinterRepository.fetchPrintLabel("tax")}" else null
        val price = if (appSettings.isZoho) PrinterRepository.fetchPrintLabel("rate")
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
        // Safe because the field was assigned just above.
        return printProductHeader!!
    }

    override fun getPrintProductHeader(): PrintProductHeader? {
        return printProductHeader
    }

    private fun constructSingleLineProductList(
        uniqueSaleProductsList: ArrayList<PrintLineItem>,
        productList: ArrayList<PrintLineItem>
    ): ArrayList<PrintLineItem> {
        productList.forEachIndexed { index, item ->
            val serialNumber = index + 1
            // The extra row goes before the item and carries its name across the whole row; the
            // item row's name cell is then reused for the serial number or left blank.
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
            colSpanForItemName = getCountOfNumOfEnabledColumns().toString()
        }
        uniqueSaleProductsList.add(extraEntryForProductLineItem)
    }

    private fun getCountOfNumOfEnabledColumns(): Int {
        // Starts at 1 for the name column. With only qty and amount enabled plus serial numbers,
        // the span is 1 + 2 + 1 = 4.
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
        // The serial number is counted from the setting because in single-line layout the header's
        // sNo is null.
        if (showCustomization("Serial Number", false)) count++
        return count
    }

    private fun getUniqueSaleProductsList(
        uniqueSaleProductsList: ArrayList<PrintLineItem>,
        data: ArrayList<PrintLineItem>
    ): ArrayList<PrintLineItem> {
        // Sorting by category puts each category's matrix items next to each other so one total
        // row can close each group. The first element is read directly, so an empty list fails
        // here.
        val sortedData = data.sortedWith(compareBy { it.categoryName })
        var categoryName = sortedData[0].categoryName ?: ""
        var total = 0.00
        sortedData.forEachIndexed { index, printLineItem ->
            if (isThisMatrixItem(printLineItem)) {
                when {
                    categoryName == printLineItem.categoryName -> {
                        initializeSerialNumbersAfterGroupingMatrixItems(printLineItem, index)
                        uniqueSaleProductsList.add(printLineItem)
                        // total holds the running amount of the current category's group.
                        total += printLineItem.amount!!.toDouble()
                        // A total row is also written after the last item, since no later category
                        // change would close the final group.
                        if (isThisLastItem(sortedData, index) && isThisMatrixItem(printLineItem))
                            addExtraEntryForMatrixTotal(uniqueSaleProductsList, total)
                    }

                    // The category changed right after a matrix row, so the previous group's total
                    // row is written before a new group starts with this item's amount.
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
                        total = printLineItem.amount!!.toDouble()
                        categoryName = sortedData[index].categoryName!!
                        initializeSerialNumbersAfterGroupingMatrixItems(printLineItem, index)
                        uniqueSaleProductsList.add(printLineItem)
                        if (isThisLastItem(sortedData, index) && isThisMatrixItem(printLineItem))
                            addExtraEntryForMatrixTotal(uniqueSaleProductsList, total)
                    }
                }
            } else {
                // Non-matrix items print with an empty category cell.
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

    private fun initializeSerialNumbersAfterGroupingMatrixItems(
        item: PrintLineItem,
        index: Int
    ) {
        // Numbers come from the position in the sorted list, so inserted total rows do not use up
        // a number, and items are renumbered after sorting.
        printProductHeader?.sNo?.let { item.sNo = (index + 1).toString() }
    }

    private fun addExtraEntryForMatrixTotal(
        uniqueSaleProductsList: ArrayList<PrintLineItem>,
        groupedTotal: Double
    ) {
        val extraEntryForMatrixTotal =
            PrintLineItem().apply { categoryName = TOTAL;amount = fetchLocalNumber(groupedTotal.toString()) }
        initilizePrintLineItem(extraEntryForMatrixTotal)
        uniqueSaleProductsList.add(extraEntryForMatrixTotal)
    }

    private fun initilizePrintLineItem(printLineItem: PrintLineItem) {
        // Only columns present in the header are blanked, so the total row keeps the same cell
        // layout as item rows.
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
     * Precedence is sale, then order, then sale return; one of the three must be set or the last
     * branch throws.
     */
    override fun getTotalProducts() = if (sale != null) fetchLocalNumber(sale!!.totalProducts) else if (order != null) fetchLocalNumber(order!!.totalProducts) else fetchLocalNumber(saleReturn!!.totalProducts)

    override fun getTotalQuantity(): String? =  if (sale != null) fetchLocalNumber(sale!!.totalQuantity) else if (order != null) fetchLocalNumber(order!!.totalQuantity) else fetchLocalNumber(saleReturn!!.totalQuantity)

    /**
     * Only a sale supplies this value; with no sale it throws.
     */
    override fun getTotalDisplayQuantity(): String? = sale!!.totalDisplayQuantity.toString()

    override fun buildPrintLineItems(): List<PrintLineItem> {
        // Insertion order is kept, so serial numbers and printed order follow the first appearance
        // of each product.
        val printLineItems = LinkedHashMap<String, PrintLineItem>()
        getProducts().forEachIndexed { index, product ->
            val printLineItem = PrintLineItem(product,this,appContext)
            val itemKey = printLineItem.fetchUniqueKey()
            val existingItem = printLineItems[itemKey]
            // Keys include the product index here, so no two Zoho products merge even when their
            // unique keys match.
            if (commonClientListener.isZoho){
                // Zoho lines are never merged; the index keeps each key distinct
                val indexedZohoItemKey = "$itemKey->$index"
                printLineItems[indexedZohoItemKey] = printLineItem
            } else if (existingItem == null){
                printLineItems[itemKey] = printLineItem
            }
            else{
                // A repeated key folds into the first line: quantity, tax and amount are summed,
                // while price and discount stay those of the first occurrence.
                val qty = existingItem.qty!!.toDouble() + printLineItem.qty!!.toDouble()
                // Only the fraction is cut off, not rounded: a sum of 2.7 prints as "2".
                existingItem.qty = if (showCustomization("Rounding Quantity", false)) qty.toString().substringBefore(".") else qty.toString()

                if (!appSettings.isZoho) {
                    existingItem.tax = (existingItem.tax!!.toDouble() + printLineItem.tax!!.toDouble()).toString()
                    existingItem.amount =   GftCurrencyFormatter.getCommaSeparatedAmount(existingItem.amount!!.toDouble() + printLineItem.amount!!.toDouble())
                } else {
                    existingItem.tax = (existingItem.tax!!.replace(",", "").toDouble() + printLineItem.tax!!.replace(",", "").toDouble()).toString()
                    existingItem.amount =  GftCurrencyFormatter.getCommaSeparatedAmount(existingItem.amount!!.replace(",", "").toDouble() + printLineItem.amount!!.replace(",", "").toDouble())
                }
                printLineItems[itemKey] = existingItem
            }
        }

        var serialNumber = 1
        printLineItems.values.forEach { printLineItem ->
            printLineItem.refreshTaxAndPrice(appContext)
            printLineItem.serialNumber = fetchLocalNumber(serialNumber)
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
        // Category grouping takes precedence over single-line names; when neither applies the
        // merged lines are returned as they are.
        val productList = if (printProductHeader?.categoryColumn != null && showCustomization("Category Field")) getUniqueSaleProductsList(uniqueSaleProductsList, ArrayList(printLineItems.values)) else if(showCustomization("Single Line Product Name", false)) constructSingleLineProductList(
            uniqueSaleProductsList,
            ArrayList(printLineItems.values)
        ) else ArrayList(printLineItems.values)
        return ArrayList(productList)
    }

    companion object {
        private lateinit var MATRIX: String
        private lateinit var TOTAL: String
    }

}
