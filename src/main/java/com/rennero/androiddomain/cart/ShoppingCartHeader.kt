/*
 * Collects the customer, doctor, salesman and shipping address chosen for a cart, keeping each
 * view model next to a domain object mapped from it. Each build method overwrites its pair and
 * returns the same instance, so calls can be chained in any order. The customer and doctor mappers
 * are built with the injected CustomerController, the salesman mapper takes no arguments, and the
 * shipping address is stored without domain mapping.
 */
package com.rennero.androiddomain.cart

import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.library.customer.customermaster.mapper.CustomerMapper
import com.rennero.library.customer.customermaster.mapper.DoctorMapper
import com.rennero.library.customer.customermaster.mapper.SalesmanMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel

class ShoppingCartHeader(private val customerController: CustomerController) {

    var customerViewModel: CustomerViewModel? = null
    var domainCustomer: Customer? = null
    var doctorViewModel: DoctorViewModel? = null
    var domainDoctor: Doctor? = null
    var salesmanViewModel: SalesmanViewModel? = null
    var domainSalesman: Salesman? = null
    /**
     * Kept only in view-model form; it has no domain counterpart.
     */
    var shippingAddressViewModel: ShippingAddressViewModel? = null

    /**
     * A new CustomerMapper is built on each call, and its result replaces domainCustomer even when
     * the view model passed in is null.
     */
    fun buildCustomer(customerViewModel: CustomerViewModel?): ShoppingCartHeader {
        this.customerViewModel = customerViewModel
        domainCustomer = CustomerMapper(customerController).map(customerViewModel)
        return this
    }

    fun buildDoctor(doctorViewModel: DoctorViewModel?): ShoppingCartHeader {
        this.doctorViewModel = doctorViewModel
        domainDoctor = DoctorMapper(customerController).map(doctorViewModel)
        return this
    }

    fun buildSalesman(salesmanViewModel: SalesmanViewModel?): ShoppingCartHeader {
        this.salesmanViewModel = salesmanViewModel
        domainSalesman = SalesmanMapper().map(salesmanViewModel)
        return this
    }

    fun buildShippingAddress(shippingAddressViewModel: ShippingAddressViewModel?): ShoppingCartHeader {
        this.shippingAddressViewModel = shippingAddressViewModel
        return this
    }
}
