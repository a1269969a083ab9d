/*
 * Stateless helpers that parse numeric strings with an empty-string default, print long text in
 * chunks, order layout fields and test for Latin letters.
 */
package com.rennero.androiddomain.utils

import android.util.Log

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField

object GeneralUtils {

    @JvmStatic
    fun safeDouble(string: String): Double {
        return if(string != "" )string.toDouble() else 0.0
    }

    @JvmStatic
    fun safeLong(string: String): Long {
        return if(string != "")string.toLong() else 0
    }

    @JvmStatic
    fun safeInt(string: String): Int {
        return if(string != "" ) string.toInt() else 0
    }

    @JvmStatic
    fun printInLog(message: String, tag: String) {
        Log.d(":::::::$tag", "")
        val len = message.length
        val step = 1000
        // Prints 1000-character chunks to stdout rather than Log, so 2500 characters give 0–1000,
        // 1000–2000 and 2000–2500, and an exact multiple of 1000 ends with an empty chunk.
        for (i in 0..len / step) {
            val value: String
            value = if (i * step + step > len) {
                message.substring(i * step)
            } else {
                message.substring(i * step, i * step + step)
            }
            println(value)
        }
    }

    @JvmStatic
    fun sortLayoutFieldsByPosition(layoutFieldArrayList: List<LayoutField>): List<LayoutField> {
        // Stable sort that returns a new list, so equal positions keep their input order.
        return layoutFieldArrayList.sortedWith {
            o1: LayoutField, o2: LayoutField -> compareValues(
            o1.position, o2.position
        )
        }
    }

    @JvmStatic
    fun findIfStringContainsAlphabet(string: String): Boolean {
        return Regex(".*[a-zA-Z]+.*").matches(string)
    }
}
