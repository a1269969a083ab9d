/*
 * Mutable payment group record; only processingType may be null.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class PaymentGroup {
    var id: Long = 0
    var name = ""
    var status = ""
    var processingType: String? = null
    var syncTs: Long = 0
}
