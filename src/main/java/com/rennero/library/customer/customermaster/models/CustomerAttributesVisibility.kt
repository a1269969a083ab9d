/*
 * Holds a named attribute with an id and an enable flag. It is open for subclassing and starts
 * disabled.
 */
package com.rennero.library.customer.customermaster.models

open class CustomerAttributesVisibility {
    var enableState: Boolean = false

    var id: Long = 0

    var attributeName: String = ""
}
