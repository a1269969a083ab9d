/*
 * Holds optional search text and a searchBy value, both defaulting to null.
 */
package com.rennero.library.customer.customermaster

data class CustomerSearchModel(
    var searchText: String? = null,
    var searchBy : String? = null,
)
