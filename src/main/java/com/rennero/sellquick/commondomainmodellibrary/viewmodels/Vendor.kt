/*
 * Mutable record whose fields start at zero or empty strings.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class Vendor {
    var id: Int = 0
    var name: String = ""
    var packageName: String = ""
    var intentFilterAction: String = ""
    var status: String = ""
}
