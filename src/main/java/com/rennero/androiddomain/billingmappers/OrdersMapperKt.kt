@file:JvmName("OrdersMapperKt")

package com.rennero.androiddomain.billingmappers

import com.rennero.library.customer.customermaster.mapper.CustomerMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order

// Converts the first customer's mobile number of each order into its posting form.
fun List<Order>.replaceValues() = apply {
    // Mutates each Order and returns the same list. first() throws NoSuchElementException when an
    // order has no customers.
    forEach {
        it.customers.first()?.apply {
            mobile = CustomerMapper.getMobileNumberToPost(mobile)
        }
    }
}
