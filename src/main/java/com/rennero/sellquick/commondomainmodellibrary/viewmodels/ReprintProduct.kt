/*
 * Holds one line of a reprinted receipt as a mutable bean. Every field starts at a zero, empty or
 * null default, and callers set the values afterward.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.utils.roundedDouble

class ReprintProduct {
    var rowNo:Int = 0
    var id:Long = 0L
    var name:String = ""
    var type:String = ""
    var price:Double = 0.00
    var subTotal: Double = 0.00
    var quantity:Double = 0.00
    var amount:Double = 0.00
    var taxAmount:Double = 0.00
    var itemDiscountAmount:Double = 0.00
    var IU:Int = 0
    var expiryDate:String? = null
    var conversionId:Long = 0L
    var conversionName:String? = ""
    var dividend:Double = 0.00
    var divisor:Double = 0.00
    /**
     * The getter ignores any stored value and recomputes dividend divided by divisor, passed to
     * roundedDouble with 8. Setting this property therefore has no visible effect. With dividend
     * and divisor left at 0.0, the division yields NaN before rounding.
     */
    var conversionFactor:Double = 0.00
        get() = (dividend/divisor).roundedDouble(8)
    var conversionQuantity:Double = 0.00
    var conversionRate:Double = 0.00
    var meterDetails:String? = null
    var meters: Double? = null
    var brandName:String? = ""
    var skuNo:String? = ""
    var skuPrice:Double? = 0.00
    var productName: String = ""
    var productImageUrl: String? = ""
    var appendedProductName = ""
    var taxinclusiveString: String = ""
    var itemRemarks: String = ""
    var isBillDiscountApplied: Boolean = false
    var isFree: Boolean = false
    var priceWithoutTax: Double? = 0.00
}
