/*
 * Pairs a tax label with its amount, both held as text.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

data class VatTaxHeader(
        var tax: String,
        var ampunt: String
)
