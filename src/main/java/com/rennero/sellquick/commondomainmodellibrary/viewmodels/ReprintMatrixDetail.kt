/*
 * Holds a row number and ten integer values, category1 to category10, each starting at 0, with no
 * logic linking them.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class ReprintMatrixDetail {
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
}
