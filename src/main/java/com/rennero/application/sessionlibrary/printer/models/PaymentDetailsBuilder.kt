/*
 * Turns payment summaries into printable Sales entries, attaching a denomination line to each
 * coupon-type summary. It then groups the entries by transaction type and writes each group, with
 * a label, into the caller's map, which it returns.
 */
package com.rennero.application.sessionlibrary.printer.models

import com.rennero.application.sessionlibrary.utils.capitalizeString
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Denomination
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary

import io.realm.RealmList

import java.util.Locale

class PaymentDetailsBuilder {

    fun build(paymentSummaries: List<Payment_Summary>, denominations: RealmList<Denomination>, map: HashMap<String, Any>): HashMap<String, Any> {
        val tempList: MutableList<Sales> = arrayListOf()

        paymentSummaries.forEach { summary ->

            val sales = Sales()
            sales.paymentName = summary.name
            sales.value = GftCurrencyFormatter.format(summary.amount)
            sales.paymentType = summary.transactionType.capitalizeString()

            // The amount is blanked only when some denomination matches, so a coupon summary
            // without denominations keeps its total.
            if (summary.type.equals("COUPON", ignoreCase = true) || summary.type.equals("Sodexo/Accor", ignoreCase = true)) {
                denominations.filter { it.paymentId == summary.id }.forEach { denomination ->
                    sales.value = ""
                    val printDenomination = SessionPrintDenomination()
                    // Value 100.0 with count 10 yields the coupon name, then - 100.0 ( X10 ), with
                    // 1000.0 as the amount.
                    printDenomination.paymentName = denomination.couponName + " - " + denomination.value.toString() + " ( " + "X" + denomination.count + " )"
                    printDenomination.value = GftCurrencyFormatter.format(denomination.count * denomination.value)
                    printDenomination.paymentType = summary.transactionType.capitalizeString()
                    sales.denominations.add(printDenomination)
                }
            }
            tempList.add(sales)
        }

        // Types that differ only in case or surrounding spaces share a key, and any existing entry
        // under that key is overwritten.
        val paymentDetails = tempList.groupBy { it.paymentType.trim().lowercase(Locale.ROOT) }
        paymentDetails.forEach {
            map[it.key] = it.value
            map[it.key + "Label"] = if (it.key.contains("sale", true)) it.key.capitalizeString() else "Sales " + it.key.capitalizeString()
        }

        return map
    }

}
