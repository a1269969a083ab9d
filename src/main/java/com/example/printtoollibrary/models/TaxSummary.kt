/*
 * Two mutable holders of tax totals. TotalTaxSummary carries a tax type, a percentage and total,
 * CGST, SGST and IGST amounts. SaleTaxSummary adds amounts without tax, a single-quantity goods
 * amount and separate CGST, SGST and IGST rates. Numbers start at 0.0 and the tax type at null.
 */
package com.example.printtoollibrary.models

class TaxSummary {
    class TotalTaxSummary{
        var TaxType: String? = null
        var TotalTaxPercentage:Double = 0.0
        var TotalTaxAmount:Double = 0.0
        var TotalCGSTAmount:Double = 0.0
    var TotalSGSTAmount:Double = 0.0
        var TotalIGSTAmount:Double = 0.0
    }


    class SaleTaxSummary{
        var TaxType: String? = null
        var TotalTaxPercentage:Double = 0.0
        var TotalTaxAmount:Double = 0.0
        var TotalCGSTAmount:Double = 0.0
        var TotalSGSTAmount:Double = 0.0
        var TotalIGSTAmount:Double = 0.0
        var GoodsAmountForSingleQty:Double = 0.0
        var GoodsAmountWithoutTax:Double = 0.0
        var TotalPriceWithoutTax:Double = 0.0
        var CGSTPercentage:Double = 0.0
        var SGSTPercentage:Double = 0.0
        var IGSTPercentage:Double = 0.0
    }


}
