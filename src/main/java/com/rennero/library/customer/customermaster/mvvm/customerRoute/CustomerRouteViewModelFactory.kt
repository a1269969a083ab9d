/*
 * Supplies a ViewModelProvider with a CustomerRouteViewModel built around the given controller.
 * The default factory has no way to pass that controller in.
 */
package com.rennero.library.customer.customermaster.mvvm.customerRoute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rennero.library.customer.customermaster.CustomerController

/**
 * Builds the route view model with the customer controller it reads routes and plans from.
 */
class CustomerRouteViewModelFactory(private val customerController: CustomerController) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself returns the
        // route model. Any unrelated class throws.
        if (modelClass.isAssignableFrom(CustomerRouteViewModel::class.java)) {
            return CustomerRouteViewModel(customerController) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
