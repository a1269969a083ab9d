/*
 * Holds the table's column titles, which build replaces as a whole.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

/**
 * The heading of the GST table of a bill print: one title per tax column (CGST, SGST ...), in the
 * order of the tax line items' columns.
 */
class TaxHeader {
    var taxTitles: ArrayList<String> = ArrayList()

    /**
     * Copies titles, so later edits to the caller's list don't show here, and returns this so
     * calls can be chained.
     */
    fun build(titles: List<String>): TaxHeader {
        taxTitles = ArrayList(titles)
        return this
    }
}
