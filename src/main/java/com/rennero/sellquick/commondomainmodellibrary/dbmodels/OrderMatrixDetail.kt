package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

/**
 * Realm model for one row of an order matrix. rowNo identifies the row, and category1 to
 * category10 are ten fixed integer columns, each defaulting to 0. Adding another column means
 * adding a field and its accessors, which changes the Realm schema.
 */
open class OrderMatrixDetail : RealmObject() {
    private var rowNo: Int = 0

    private var category1: Int = 0
    private var category2: Int = 0
    private var category3: Int = 0
    private var category4: Int = 0
    private var category5: Int = 0
    private var category6: Int = 0
    private var category7: Int = 0
    private var category8: Int = 0
    private var category9: Int = 0
    private var category10: Int = 0

    fun getRowNo(): Int { return rowNo }

    fun setRowNo(rowNo: Int) { this.rowNo = rowNo }

    fun getCategory1(): Int { return category1 }

    fun setCategory1(category1: Int) { this.category1 = category1 }

    fun getCategory2(): Int { return category2 }

    fun setCategory2(category2: Int) { this.category2 = category2 }

    fun getCategory3(): Int { return category3 }

    fun setCategory3(category3: Int) { this.category3 = category3 }

    fun getCategory4(): Int { return category4 }

    fun setCategory4(category4: Int) { this.category4 = category4 }

    fun getCategory5(): Int { return category5 }

    fun setCategory5(category5: Int) { this.category5 = category5 }

    fun getCategory6(): Int { return category6 }

    fun setCategory6(category6: Int) { this.category6 = category6 }

    fun getCategory7(): Int { return category7 }

    fun setCategory7(category7: Int) { this.category7 = category7 }

    fun getCategory8(): Int { return category8 }

    fun setCategory8(category8: Int) { this.category8 = category8 }

    fun getCategory9(): Int { return category9 }

    fun setCategory9(category9: Int) { this.category9 = category9 }

    fun getCategory10(): Int { return category10 }

    fun setCategory10(category10: Int) { this.category10 = category10 }
}
