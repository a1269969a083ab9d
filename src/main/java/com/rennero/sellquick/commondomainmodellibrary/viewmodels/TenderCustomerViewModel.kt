/*
 * Customer id, contact text and credit figures, all defaulted so it can be built without
 * arguments.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

data class TenderCustomerViewModel(
        var id: Long = 0L,
        var name: String? = "",
        var mobile: String? = "",
        var creditLimit: Double = 0.0,
        var outstanding: Double = 0.0
)
