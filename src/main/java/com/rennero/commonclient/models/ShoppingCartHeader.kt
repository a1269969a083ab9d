/*
 * Collects the customer, doctor, salesman and shipping address picked for a cart. Each build
 * method returns this same object, so calls can be chained, and each one replaces whatever its
 * fields held before. For the customer, doctor and salesman, the view model is stored together
 * with a domain object produced by a mapper; the shipping address is kept only as a view model.
 * The build calls touch separate fields, so they may run in any order.
 */
package com.rennero.commonclient.models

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
    var domainSalesman: Salesman? = null
    var domainCustomer: Customer? = null
    var domainDoctor: Doctor? = null
    var customerViewModel: CustomerViewModel? = null
    var salesmanViewModel: SalesmanViewModel? = null
    var doctorViewModel: DoctorViewModel? = null
    var shippingAddressViewModel: ShippingAddressViewModel? = null

    /**
     * Sets the view model and its mapped domain customer in one step so the two stay in step; the
     * CustomerController is passed to the mapper.
     */
    fun buildCustomer(customerViewModel: CustomerViewModel?) = apply {
        this.customerViewModel = customerViewModel
        domainCustomer = CustomerMapper(customerController).map(customerViewModel)
    }

    fun buildDoctor(doctorViewModel: DoctorViewModel?) = apply {
        this.doctorViewModel = doctorViewModel
        domainDoctor = DoctorMapper(customerController).map(doctorViewModel)
    }

    /**
     * Unlike the customer and doctor mappers, SalesmanMapper is built without the
     * CustomerController.
     */
    fun buildSalesman(salesmanViewModel: SalesmanViewModel?) = apply {
        this.salesmanViewModel = salesmanViewModel
        domainSalesman = SalesmanMapper().map(salesmanViewModel)
    }

    /**
     * No mapper here, so there is no domain shipping address.
     */
    fun buildShippingAddress(shippingAddressViewModel: ShippingAddressViewModel?) = apply {
        this.shippingAddressViewModel = shippingAddressViewModel
    }
}
