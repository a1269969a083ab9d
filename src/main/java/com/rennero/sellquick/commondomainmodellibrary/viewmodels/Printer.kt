/*
 * Mutable holder in which packageName and serviceAction are null until set, and cashDrawerSupport
 * is false until set.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

/**
 * A printer as the peripheral library uses it: the printer app to bind (package and service
 * action) for the current flavor, the action that opens its settings, and whether it drives a
 * cash drawer.
 */
class Printer {
    var id: Int = 0
    var name: String? = null
    var packageName: String? = null
    var serviceAction: String? = null
    var configureAction: String? = null
    var cashDrawerSupport: Boolean = false
}
