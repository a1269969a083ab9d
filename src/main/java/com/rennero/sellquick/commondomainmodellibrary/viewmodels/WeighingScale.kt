/*
 * Mutable record of id, name, package and two action strings, all starting zero or empty.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class WeighingScale {
    var id: Int = 0
    var name: String = ""
    var configureAction: String = ""
    var serviceAction: String = ""
    var packageName: String = ""
}
