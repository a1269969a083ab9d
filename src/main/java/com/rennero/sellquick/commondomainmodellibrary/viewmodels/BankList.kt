/*
 * Mutable bank record with an id, branch, full and short names, and bsrCode, all defaulting to
 * zero or empty.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

open class BankList {
    var id: Long = 0

    var branch: String = ""

    var name: String = ""

    var shortName: String = ""

    var bsrCode: String = ""
}
