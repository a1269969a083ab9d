/*
 * Copies id, type, value and amount from either a sale tax or an order tax into one shape, so
 * printing handles both alike.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderTax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax

/**
 * One bill-level tax total of a sale, sales return or order, for printing.
 */
class PrintTotalSaleTax() {

    var id: Long = 0
    var type: String = ""
    var value: Double = 0.0
    var amount: Double = 0.0

    constructor(saleTax: Sale_Tax) : this() {
        id = saleTax.id
        // A null sale-tax type becomes an empty string, which keeps type non-null for printing.
        type = saleTax.type ?: ""
        value = saleTax.value
        amount = saleTax.amount
    }

    constructor(orderTax: OrderTax) : this() {
        id = orderTax.id
        type = orderTax.type
        value = orderTax.value
        amount = orderTax.amount
    }
}
