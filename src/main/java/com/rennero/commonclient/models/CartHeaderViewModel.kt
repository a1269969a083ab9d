/*
 * Holds one cart header entry: its Type, a name, and a detail line. The optional info, loyalty and
 * balance strings default to empty, and the outstanding-amount flag defaults to false.
 */
package com.rennero.commonclient.models

data class CartHeaderViewModel(val type: Type,
                               val name: CharSequence?, val detail: String,
                               var info: String = "",
                               var loyaltyDetails: String = "",
                               var rrnCustomerBalance: String = "",
                               var isOutstandingAmt: Boolean = false) {

    /**
     * Takes all the string fields but no flag, and always sets isOutstandingAmt to false.
     */
    constructor(type: Type,
                name: CharSequence?, detail: String,
                info: String,
                loyaltyDetails: String,
                rrnCustomerBalance: String) : this(type, name, detail, info, loyaltyDetails, rrnCustomerBalance, false)

    enum class Type {
        CUSTOMER, DOCTOR, SALESMAN, SHIPPING
    }
}
