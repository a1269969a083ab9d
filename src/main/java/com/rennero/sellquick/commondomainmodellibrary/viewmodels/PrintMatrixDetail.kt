/*
 * Copies the row number and ten category integers from either a sale or an order matrix detail
 * record, so print code can read both through one type. Each secondary constructor first delegates
 * to the empty primary constructor, which leaves every field at 0. It then overwrites all eleven
 * fields. An instance built with the empty constructor stays all zeros.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail

class PrintMatrixDetail() {
    var rowNo: Int = 0
    var category1: Int = 0
    var category2: Int = 0
    var category3: Int = 0
    var category4: Int = 0
    var category5: Int = 0
    var category6: Int = 0
    var category7: Int = 0
    var category8: Int = 0
    var category9: Int = 0
    var category10: Int = 0

    /**
     * The values are Ints copied by value, so later changes to the source record do not reach this
     * instance.
     */
    constructor(saleMatrixDetail: Sale_Matrix_Detail) : this() {
        rowNo = saleMatrixDetail.rowNo
        category1 = saleMatrixDetail.category1
        category2 = saleMatrixDetail.category2
        category3 = saleMatrixDetail.category3
        category4 = saleMatrixDetail.category4
        category5 = saleMatrixDetail.category5
        category6 = saleMatrixDetail.category6
        category7 = saleMatrixDetail.category7
        category8 = saleMatrixDetail.category8
        category9 = saleMatrixDetail.category9
        category10 = saleMatrixDetail.category10
    }

    /**
     * This mirrors the sale constructor. A field added to one constructor must also be added to
     * the other, or that source will keep printing 0 for it.
     */
    constructor(orderMatrixDetail: OrderMatrixDetail) : this() {
        this.rowNo = orderMatrixDetail.rowNo
        this.category1 = orderMatrixDetail.category1
        this.category2 = orderMatrixDetail.category2
        this.category3 = orderMatrixDetail.category3
        this.category4 = orderMatrixDetail.category4
        this.category5 = orderMatrixDetail.category5
        this.category6 = orderMatrixDetail.category6
        this.category7 = orderMatrixDetail.category7
        this.category8 = orderMatrixDetail.category8
        this.category9 = orderMatrixDetail.category9
        this.category10 = orderMatrixDetail.category10
    }
}
