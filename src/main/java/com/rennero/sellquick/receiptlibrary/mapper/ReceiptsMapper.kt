/*
 * Turns one receipt into JSON of the form {"receipts":[...]}. It uses a Gson that writes null
 * properties, does not HTML-escape text and leaves out the invoice prefix.
 */
package com.rennero.sellquick.receiptlibrary.mapper

import com.rennero.sellquick.receiptlibrary.models.Receipt
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class ReceiptsMapper {

    /**
     * This is a getter, so a new Gson is built each time it is read.
     */
    private val gsonBuilder: Gson
        get() = GsonBuilder()
            .disableHtmlEscaping()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    // Matches a field named invoicePrefix in any class, ignoring case.
                    return (f.name.equals("invoicePrefix", ignoreCase = true))
                }

                override fun shouldSkipClass(clazz: Class<*>): Boolean {
                    return false
                }

            })
            .serializeNulls().create()

    fun map(receipt: Receipt): String {
        return receiptsJson(arrayListOf(receipt));
    }

    private fun receiptsJson(receipts: List<Receipt>): String {
        val json = HashMap<String, List<Receipt>>()
        json.put("receipts", ArrayList(receipts))

        return gsonBuilder.toJson(json)
    }

}
