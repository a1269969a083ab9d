/*
 * Holds an id, name, type and company code, with a checked flag that starts false.
 */
package com.rennero.library.customer.customermaster.models

class CustomerRouteModel(
    var tsId: Long = 0,
    var id: Long = 0,
    var name: String = "",
    var type: String = "",
    var companyCode: String = "",
    var syncTS: Long = 0,
    var checked: Boolean = false
) {
    /**
     * Returns only the name, so any view that shows items by toString displays the name.
     */
    override fun toString(): String {
        return name
    }

    fun toggleChecked() {
        checked = !checked
    }
}
