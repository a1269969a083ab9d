/*
 * Holds one list of attribute visibility settings in memory; updateCustomerAttributes replaces it
 * wholesale and findAll returns that same list, which is empty until the first update.
 */
package com.rennero.library.customer.customermaster.repository

import com.rennero.library.customer.customermaster.models.CustomerAttributesVisibility

class CustomerAttributesRepository {

    private var customerAttributes: List<CustomerAttributesVisibility> = mutableListOf()

    fun updateCustomerAttributes(customerAttributes: List<CustomerAttributesVisibility>) {
        this.customerAttributes = customerAttributes
    }

    fun findAll(): List<CustomerAttributesVisibility> {
        return this.customerAttributes
    }
}
