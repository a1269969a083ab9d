/*
 * Holds the column titles for a printed product table: particulars, qty and amount must always be
 * passed, and every other column may be left null.
 */
package com.rennero.commonclient.models

class PrintProductHeader(
        var sNo: String? = null,
        var categoryColumn: String? = null,
        var particulars: String?,
        var hsn: String? = null,
        var qty: String,
        var conversion: String? = null,
        exp: String?,
        iu: String?,
        var priceWithoutTax: String? = null,
        var tax: String? = null,
        var price: String? = null,
        var discount: String? = null,
        var discountPercentage: String? = null,
        var amount: String?
) {
    /**
     * Pharmacy columns exist only when both exp and iu are given; if either is null, this stays
     * null.
     */
    var pharmacyFields: PharmacyFields? = if (exp != null && iu != null) PharmacyFields(exp, iu) else null
}
