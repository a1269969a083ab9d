/*
 * Builds the header section of a sales printout as rows of label/value pairs and stores it in the
 * caller's map under "header". build reads the print profile and hands off to buildPrintHeader.
 * buildPrintHeader asks fetchHeaderRows for paired rows and turns each one into a PrintHeaders
 * with a left and a right cell. fetchHeaderRows picks one of two column builders by the Zoho
 * setting, then zips the two returned lists into rows: fetchHeaderColumns gives the
 * bill-and-customer layout, and fetchHeaderColumnsForSampleDesign gives the order/invoice/date
 * layout. All content is read from printDataFetcher, the app settings and the print labels at call
 * time.
 */
package com.rennero.commonclient.models

import android.content.Context
import android.text.Html
import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.androiddomain.repository.PrinterRepository.Companion.fetchPrintLabel
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.helpers.SalesPrintHelper
import com.rennero.commonclient.preference.CommonClientPreference
import com.rennero.commonclient.utils.GeneralUtils
import com.rennero.commonclient.utils.toFormat
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter

/**
 * printMode only matters in fetchHeaderColumns, where "Sales Order" swaps the first label from the
 * bill number to the order reference number.
 */
class PrintHeaderBuilder(
    private val appContext: AppContext,
    private var printDataFetcher: PrintDataFetcher,
    private val printMode: String
) {

    private val printerRepository: PrinterRepository = appContext.printerRepository()

    /**
     * Writes the header list into the given map and returns that same map, so the caller's map is
     * changed in place. An unset PRINT_PROFILE_ID counts as 1 here.
     */
    fun build(context: Context, map: MutableMap<String, Any>): MutableMap<String, Any> {
        val printProfileId = CommonClientPreference.getInteger(context, "PRINT_PROFILE_ID", 1)
        map["header"] = buildPrintHeader(printProfileId)
        return map
    }

    /**
     * Each header row becomes one PrintHeaders, and detail is always null. Which cell goes on the
     * left, and whether the right cell is kept, depends on the Zoho setting, the customer-details
     * setting and the profile id.
     */
    private fun buildPrintHeader(printProfileId: Int): MutableList<PrintHeaders> {
        var printHeaderList: MutableList<PrintHeaders> = mutableListOf()
        val context = appContext.applicationContext()
        // Same preference key as in build but with default 4. With nothing stored, the Zoho path
        // below behaves as profile 4 while printProfileId from build is 1.
        val printLayoutProfileId = CommonClientPreference.getInteger(context, "PRINT_PROFILE_ID", 4)
        val columnsWithRows = fetchHeaderRows()
        // Non-Zoho rows come from fetchHeaderColumns: first is the bill column and second the
        // customer column.
        if (!appContext.appSettings().isZoho()) {
            for (rowDetails in columnsWithRows) {
                val first = rowDetails[0]
                val second = rowDetails[1]
                // When customer details are turned off, only the bill cell is kept and the
                // customer cell is dropped for every row.
                if (shouldHideCustomerDetails()) {
                    printHeaderList.add(
                        PrintHeaders(
                            headerLeft = first,
                            headerRight = null,
                            detail = null
                        )
                    )
                } else {
                    // Profile 2 prints bill info on the left and customer info on the right. Any
                    // other profile swaps them, so profile 1 puts the customer name row on the
                    // left and the bill number on the right.
                    if (printProfileId == 2) {
                        printHeaderList.add(
                            PrintHeaders(
                                headerLeft = first,
                                headerRight = second,
                                detail = null
                            )
                        )
                    } else {
                        printHeaderList.add(
                            PrintHeaders(
                                headerLeft = second,
                                headerRight = first,
                                detail = null
                            )
                        )
                    }
                }
            }
        } else {
            // Zoho rows come from fetchHeaderColumnsForSampleDesign: first is the
            // order/invoice/date column and second the customer block, which is only filled for A4
            // prints.
            for (rowDetails in columnsWithRows) {
                val first = rowDetails[0]
                val second = rowDetails[1]
                // Profile 4 keeps both cells; other profiles print the order column alone, so the
                // customer block is not shown.
                if (printLayoutProfileId == 4) {
                    printHeaderList.add(
                        PrintHeaders(
                            headerLeft = first,
                            headerRight = second,
                            detail = null
                        )
                    )
                } else {
                    printHeaderList.add(
                        PrintHeaders(
                            headerLeft = first,
                            headerRight = null,
                            detail = null
                        )
                    )
                }
            }
        }
        return printHeaderList
    }

    /**
     * Returns (order details, customer block). On A4 prints the customer block goes into the
     * second list. On other prints, profile 4 puts it at the top of the first list followed by a
     * spacer, and other profiles leave it out and the second list empty. Only the first customer
     * in printDataFetcher is used.
     */
    private fun fetchHeaderColumnsForSampleDesign(): Pair<MutableList<Pair<String, String>>, MutableList<Pair<String, String>>> {
        val context = appContext.applicationContext()
        val printProfileId = CommonClientPreference.getInteger(context, "PRINT_PROFILE_ID", 4)
        val context2 = appContext.applicationContext()
        CommonClientPreference.getString(context2, "printer_name", SalesPrintHelper.NONE)
        val customer = printDataFetcher.customers.firstOrNull()
        val columns: MutableList<Pair<String, String>> = mutableListOf()
        val column1: MutableList<Pair<String, String>> = mutableListOf()

        if (printDataFetcher.isA4print) {
            with(column1) {
                // The bold label is passed through Html.fromHtml and toString, which keeps the
                // label text and colon without the tags. It then takes its own row above the name.
                if (!customer?.name.isNullOrEmpty()) {
                    add(
                        0,
                        Html.fromHtml("<font><b>" + fetchPrintLabel("customer") + ":" + "</b></font>")
                            .toString() to ""
                    )
                    // Reached only when the name is non-empty, which also means customer is
                    // non-null here.
                    add(customer?.name!! to "")
                }
                if (customer?.address1 != "" || customer?.address2 != "") {
                    add(fetchPrintLabel("address") + printDataFetcher.customerAddress1 + " " + printDataFetcher.customerAddress2 to "")
                }
                if (!customer?.mobile.isNullOrEmpty() && customer?.mobile != "-") {
                    add(fetchPrintLabel("ph") + ":" + customer?.mobile to "")
                }
                if (customer?.gstNumber != null) {
                    // A GST number made only of whitespace or control characters trims to empty
                    // and is skipped.
                    if (!customer.gstNumber?.trim { it <= ' ' }.equals("", ignoreCase = true))
                        add("GST# " + customer.gstNumber to "")
                }
            }
            // The &nbsp; runs are HTML spacing used to line up the order, invoice and date values
            // on the printout.
            columns.add(
                fetchPrintLabel("order") + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp" + printDataFetcher.orderNoForZakya to ""
            )
            // Profile 4 gets two HTML spaces after the invoice label; other profiles get one plain
            // space.
            when {
                printProfileId == 4 ->
                    columns.add(
                        fetchPrintLabel("invoiceNo") + "&nbsp;&nbsp;" + printDataFetcher.invoiceNo to ""
                    )
                else -> columns.add(
                    fetchPrintLabel("invoiceNo") + " " + printDataFetcher.invoiceNo to ""
                )
            }
            // Zoho prints the date in the organization's date format. Otherwise it prints the date
            // as dd-MM-yyyy, then a comma, two spaces and the time as hh:mm a.
            if (appContext.appSettings().isZoho()) {
                columns.add(
                    fetchPrintLabel("date") + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp" + GftDateTimeFormatter.getFormattedDate(
                        GeneralUtils.domainContext.organizationsRepository().getDateFormat()
                    ) to ""
                )
            } else {
                columns.add(
                    fetchPrintLabel("date") + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp" +
                            GftDateTimeFormatter.getFormattedDate("dd-MM-yyyy") + ", " +
                            " " + GftDateTimeFormatter.getFormattedDate("hh:mm a") to ""
                )
            }
        } else {
            // Non-A4 prints show the customer block only for profile 4. It goes in the same list
            // as the order details, so it prints in the left column above them.
            if (printProfileId == 4) {
                with(columns) {
                    if (!customer?.name.isNullOrEmpty()) {
                        add(
                            0,
                            Html.fromHtml("<font><b>" + fetchPrintLabel("customer") + ":" + "</b></font>")
                                .toString() to ""
                        )
                        add(customer?.name!! to "")
                    }
                    if (customer?.address1 != "" || customer?.address2 != "") {
                        add(fetchPrintLabel("address") + printDataFetcher.customerAddress1 + " " + printDataFetcher.customerAddress2 to "")
                    }
                    if (!customer?.mobile.isNullOrEmpty() && customer?.mobile != "-") {
                        add(fetchPrintLabel("ph") + ":" + customer?.mobile to "")
                    }
                    if (customer?.gstNumber != null) {
                        if (!customer.gstNumber?.trim { it <= ' ' }.equals("", ignoreCase = true))
                            add("GST# " + customer.gstNumber to "")
                    }
                    // Spacer row between the customer block and the order details
                    add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp" to "")
                }
            }
            columns.add(
                fetchPrintLabel("order") + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp" + printDataFetcher.orderNoForZakya to ""
            )
            when {
                printProfileId == 4 ->
                    columns.add(
                        fetchPrintLabel("invoiceNo") + "&nbsp;&nbsp;" + printDataFetcher.invoiceNo to ""
                    )
                else -> columns.add(
                    fetchPrintLabel("invoiceNo") + " " + printDataFetcher.invoiceNo to ""
                )
            }
            if (appContext.appSettings().isZoho()) {
                columns.add(
                    fetchPrintLabel("date") + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp" + GftDateTimeFormatter.getFormattedDate(
                        GeneralUtils.domainContext.organizationsRepository().getDateFormat()
                    ) to ""
                )
            } else {
                columns.add(
                    fetchPrintLabel("date") + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp" +
                            GftDateTimeFormatter.getFormattedDate("dd-MM-yyyy") + ", " +
                            " " + GftDateTimeFormatter.getFormattedDate("hh:mm a") to ""
                )
            }
        }

        // Order matters for fetchHeaderRows: first becomes rowDetails[0] and second becomes
        // rowDetails[1].
        return Pair(columns, column1)
    }

    /**
     * Customer details show unless the "Customer Details" print setting is off; true is passed as
     * the default.
     */
    private fun shouldHideCustomerDetails() =
        appContext.appSettings().shouldShowPrintDetail("Customer Details", true).not()

    /**
     * Zips the two columns into two-cell rows, padding the shorter one with ("" to ""). For
     * example, a bill column of 4 and a customer column of 3 gives 4 rows, the last with an empty
     * right cell. Equal sizes take the else branch and give the same result.
     */
    private fun fetchHeaderRows(): MutableList<ArrayList<Pair<String, String>>> {
        val rowsColumnMap: MutableList<ArrayList<Pair<String, String>>> = mutableListOf()
        val columns = if (appContext.appSettings().isZoho()) fetchHeaderColumnsForSampleDesign() else fetchHeaderColumns()
        val column1 = columns.first
        val column2 = columns.second
        if (column1.size > column2.size) {
            column1.forEachIndexed { index, pair ->
                rowsColumnMap.add(
                    arrayListOf(
                        pair, if (index in 0..column2.lastIndex) column2[index] else ("" to "")
                    )
                )
            }
        } else {
            column2.forEachIndexed { index, pair ->
                rowsColumnMap.add(
                    arrayListOf(
                        if (index in 0..column1.lastIndex) column1[index] else ("" to ""), pair
                    )
                )
            }
        }
        return rowsColumnMap
    }

    /**
     * Returns (bill column, customer column). The insert indexes below depend on what was added
     * before them, so the order of these steps sets the printed order.
     */
    private fun fetchHeaderColumns(): Pair<MutableList<Pair<String, String>>, MutableList<Pair<String, String>>> {
        val customer = printDataFetcher.customers.firstOrNull()
        val availableRemarksLabel = appContext.appSettings().getRemarksLabel()
        // An empty remarks label falls back to "Remarks". A null one passes the check and becomes
        // an empty label.
        val remarksLabel = if (availableRemarksLabel != "")
            appContext.appSettings().getRemarksLabel() ?: ""
        else
            "Remarks"

        val column1 = mutableListOf(
            fetchPrintLabel(if (printMode == "Sales Order") "orderRefNo" else "billNo") to ": ${printDataFetcher.invoiceNo}",
            fetchPrintLabel("date") to ": ${printDataFetcher.saleDate.toFormat("dd-MM-yyyy")}",
            remarksLabel to ": ${printDataFetcher.remarks}",
            fetchPrintLabel("user") to ": ${appContext.appSettings().getUserName()}"
        )
        val column2 = mutableListOf(
            fetchPrintLabel("name") to ": ${printDataFetcher.customerName}",
            fetchPrintLabel("add") to ": ${printDataFetcher.customerAddress1} ${printDataFetcher.customerAddress2}",
            fetchPrintLabel("ph") to ": ${customer?.mobile ?: ""}"
        )
        // Appended after the phone row; later inserts at index 3 push it down.
        if (customer?.gstNumber != null) {
            if (!customer.gstNumber?.trim { it <= ' ' }.equals("", ignoreCase = true))
                column2.add("GST No" to ": ${customer.gstNumber}")
        }

        // For pharmacy, the doctor row goes first and shifts every customer row down by one. The
        // index-3 inserts below then land before the phone row instead of after it.
        if (OrganizationsRepository.isPharmacyVertical(appContext.domainContext(), false)) {
            column2.add(0, fetchPrintLabel("doctor") to ": ${printDataFetcher.doctorName}")
        }
        // The prefix at index 0 moves the bill number to index 1, so later inserts at index 2 land
        // right after the bill number instead of after the date.
        if (printDataFetcher.transactionPrefix.isNullOrEmpty().not())
            column1.add(0, fetchPrintLabel("transactionPrefix") to ": ${printDataFetcher.transactionPrefix}")
        // Counter name goes in at index 2 first, and branch at index 2 then lands before it. With
        // prefix, counter and branch the order is: prefix, bill number, branch, counter, date,
        // remarks, user.
        if (appContext.salesPrintHelper().showCustomization("Counter Name", false))
            column1.add(2, fetchPrintLabel("counterName") to ": ${appContext.appSettings().getRegisterName()}")
        if (appContext.salesPrintHelper()
                .showCustomization("Branch Name", false)
        )
            column1.add(2, fetchPrintLabel("branch") to ": ${printDataFetcher.locationName}")
        // Drug license is appended at the end, after GST.
        if (printDataFetcher.shouldShowDrugLicense("Drug License"))
            column2.addAll(listOf(fetchPrintLabel("drugLicenseNo") to ": ${customer?.drugLicenseNo ?: ""}"))
        // This row and the VAT row both go in at index 3, so VAT ends up before the secondary tax
        // row. Without a doctor row the order is: name, address, phone, VAT, secondary tax, GST,
        // drug license. column2 always has at least three entries here, so index 3 is in range.
        if (appContext.salesPrintHelper()
                .showCustomization("Secondary Tax Number", false)
        )
            column2.add(3, fetchPrintLabel("brnNo") to ": ${customer?.cst ?: ""}")
        if (appContext.salesPrintHelper()
                .showCustomization("Vat No(Customer Based)", false)
        )
            column2.add(3, fetchPrintLabel("vatNo") to ": ${customer?.tinNo ?: ""}")

        return  Pair(
            column1,
            column2
        )
    }
}
