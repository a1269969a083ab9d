/*
 * Carries the text for one cart header row, tagged by Type; the mutable extras default to empty
 * strings and the outstanding-amount flag defaults to false.
 */
package com.rennero.androiddomain.cart

data class CartHeaderViewModel(val type: Type,
                               val name: CharSequence?,
                               val detail: String,
                               var info: String = "",
                               var loyaltyDetails: String = "",
                               var rrnCustomerBalance: String = "",
                               var isOutstandingAmt: Boolean = false) {

    /**
     * Six-argument form fixes isOutstandingAmt to false, giving Java callers, which cannot use
     * Kotlin default arguments, this shape.
     */
    constructor(type: Type,
                name: CharSequence?,
                detail: String,
                info: String,
                loyaltyDetails: String,
                rrnCustomerBalance: String) :
            this(type, name, detail, info, loyaltyDetails, rrnCustomerBalance, false)

    enum class Type {
        CUSTOMER, DOCTOR, SALESMAN, SHIPPING
    }
}
