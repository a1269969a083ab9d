/*
 * Adds a two-column header block to a print map under the key "header". fetchHeaderColumns builds
 * receipt facts on the left and customer facts on the right. fetchHeaderRows pairs them row by
 * row, and buildPrintHeader wraps each row in a PrintHeaders. ReceiptContext supplies the receipt
 * number, date, login and customer data, and the print helper it provides is fetched once, when
 * the builder is created.
 */
package com.rennero.sellquick.receiptlibrary.printer.models

import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.receiptlibrary.ReceiptContext
import com.rennero.sellquick.receiptlibrary.wrappers.ReceiptPrintHelper

class PrintHeaderBuilder(val receiptContext: ReceiptContext) {
    val receiptPrintHelper: ReceiptPrintHelper = receiptContext.receiptPrintHelper()

    /**
     * Changes and returns the same map, replacing any earlier "header" entry.
     */
    fun build(map: MutableMap<String, Any>): MutableMap<String, Any> {
        map["header"] = buildPrintHeader()
        return map
    }

    private fun buildPrintHeader(): List<PrintHeaders> {
        // Each row list is destructured into left and right and then passed to PrintHeaders in
        // swapped order. Customer facts therefore land in its headerLeft fields and receipt facts
        // in headerRight.
        return fetchHeaderRows().map { (headerLeft: Pair<String, String>?, headerRight: Pair<String, String>?) ->
            PrintHeaders(headerRight, headerLeft)
        }
    }

    private fun fetchHeaderRows(): List<ArrayList<Pair<String, String>>> {
        val headerRows = ArrayList<ArrayList<Pair<String, String>>>()
        val headerColumns = fetchHeaderColumns()
        val headerLeft = headerColumns.first
        val headerRight = headerColumns.second
        // The row count equals the longer column's size, and the shorter column is padded with
        // empty pairs. With five left entries and four right ones, the first branch runs and gives
        // five rows, the last of which has ("", "") on the right.
        if (headerLeft.size > headerRight.size) {
            headerLeft.forEachIndexed { index: Int, pair: Pair<String, String> ->
                headerRows.add(
                    arrayListOf(
                        pair, if (index in headerRight.indices) headerRight[index]
                        else Pair("", "")
                    )
                )
            }
        } else {
            headerRight.forEachIndexed { index: Int, pair: Pair<String, String> ->
                headerRows.add(
                    arrayListOf(
                        if (index in headerLeft.indices) headerLeft[index]
                        else Pair("", ""), pair
                    )
                )
            }
        }
        return headerRows
    }

    private fun fetchHeaderColumns(): Pair<List<Pair<String, String>>, List<Pair<String, String>>> {
        // Each value starts with ": ". Date and time both come from receiptDate, formatted as
        // dd-MM-yyyy and hh:mm a.
        val headerLeft = mutableListOf(
            Pair(
                receiptPrintHelper.fetchPrintLabel("billNo").toString(),
                ": ${receiptContext.receiptNo}"
            ),
            Pair(
                receiptPrintHelper.fetchPrintLabel("date").toString(),
                ": ${
                    receiptContext.receiptDate.let {
                        GftDateTimeFormatter.formatGivenDateForPattern(
                            it.time, "dd-MM-yyyy"
                        )
                    }
                }"
            ),
            Pair(receiptPrintHelper.fetchPrintLabel("time").toString(),
                ": ${
                    receiptContext.receiptDate.let {
                        GftDateTimeFormatter.formatGivenDateForPattern(it.time, "hh:mm a")
                    }
                }"),
            Pair(receiptPrintHelper.fetchPrintLabel("counter").toString(),
                ": ${receiptContext.loginMap["register"]}"),
            Pair(receiptPrintHelper.fetchPrintLabel("user").toString(),
                ": ${receiptContext.loginMap["userName"]}"),
        )

        val headerRight = mutableListOf(
            Pair(receiptPrintHelper.fetchPrintLabel("name").toString(),
                ": ${receiptContext.customerMap["name"]}"),
            Pair(receiptPrintHelper.fetchPrintLabel("add").toString(),
                ": ${receiptContext.customerMap["address1"] ?: ""} ${receiptContext.customerMap["address2"] ?: ""}"),
            Pair(receiptPrintHelper.fetchPrintLabel("ph").toString(),
                ": ${receiptContext.customerMap["mobile"] ?: ""}")
        )

        // The GST number is added only when it is present and not blank after trimming.
        if (receiptContext.customerMap["gstNumber"] != null && !receiptContext.customerMap["gstNumber"]?.toString()
                ?.trim().equals("", true)
        ) headerRight.add(
            Pair("GST No", ": ${receiptContext.customerMap["gstNumber"]}")
        )

        return Pair(headerLeft, headerRight)
    }
}
