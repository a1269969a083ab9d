/*
 * Gives sale and order product tax rows a single print shape by copying the same seven fields from
 * either source type.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProductTax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax

class PrintProductTax() {

    var type: String = ""
    var productId: Long = 0
    var id: Long = 0
    var value: Double = 0.toDouble()
    var amount: Double = 0.toDouble()
    var goodsAmount: Double = 0.toDouble()
    var rowNo: Int = 0

    /**
     * Delegating to the empty constructor sets the defaults first, and then every field is
     * overwritten from the sale row.
     */
    constructor(saleProductTax: Sale_Product_Tax) : this() {
        productId = saleProductTax.productId
        id = saleProductTax.id
        type = saleProductTax.type
        value = saleProductTax.value
        amount = saleProductTax.amount
        goodsAmount = saleProductTax.goodsAmount
        rowNo = saleProductTax.rowNo
    }

    /**
     * This copies the same seven fields as the sale constructor, and the two must be kept in step.
     */
    constructor(orderProductTax: OrderProductTax) : this() {
        productId = orderProductTax.productId
        id = orderProductTax.id
        type = orderProductTax.type
        value = orderProductTax.value
        amount = orderProductTax.amount
        goodsAmount = orderProductTax.goodsAmount
        rowNo = orderProductTax.rowNo
    }
}
