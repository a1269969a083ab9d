/*
 * Builds the area, market and beat route lists used for customer filtering and decides which
 * entries start checked. The init block runs three steps in a fixed order. First it loads all
 * three lists from the route repository. Next it may mark entries from today's planned routes and
 * rebuild the stored edited-route filter. Last it sets every checked flag from that stored filter.
 * The lists must be loaded first because both later steps change them in place, and the
 * edited-route step runs last, so its flags are the ones the screen gets.
 */
package com.rennero.library.customer.customermaster.mvvm.customerRoute

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.library.customer.customermaster.models.CustomerRouteModel
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner

class CustomerRouteViewModel(val customerController: CustomerController) : ViewModel() {

    val market = MutableLiveData<List<CustomerRouteModel>>()
    val area = MutableLiveData<List<CustomerRouteModel>>()
    val beat = MutableLiveData<List<CustomerRouteModel>>()
    /**
     * Filled only for a logged-in rep user whose ROUTEPLAN configuration is true; otherwise it
     * stays null and planner marking does nothing.
     */
    val plannedRoute = MutableLiveData<List<RoutePlanner>>()

    init {
        initialiseCustomerRoute()
        initialiseRoutePlanner()
        initialiseRouteBasedOnEditedRoute()
    }

    private fun initialiseCustomerRoute() {
        area.value = customerController.customerRouteRepository().findAllArea().map(this::customerRouteMapper)
        market.value = customerController.customerRouteRepository().findAllMarket().map(this::customerRouteMapper)
        beat.value = customerController.customerRouteRepository().findAllBeat().map(this::customerRouteMapper)
    }

    private fun initialiseRoutePlanner() {
        if (customerController.getLoginInfo()["user"] != null) {
            if (customerController.isRepUser && customerController.getRoutePlannerConfigurations()["ROUTEPLAN"] == true) {
                plannedRoute.value = customerController.customerRouteRepository().findPlannedRoutes()
            }
        }

        // When the route was not edited today, today's plan pre-checks entries and the stored
        // filter is then rebuilt from the three current lists.
        if (customerController.isRouteNotEditedToday()) {
            initialiseRouteBasedOnRoutePlanner()
            // Reinitialise edited route based on planned route
            reInitialiseEditedRoute()
        }
    }

    /**
     * Drops the stored filter and then passes each whole list to the filter update, area, then
     * beat, then market; a list that is still null is passed as null.
     */
    fun reInitialiseEditedRoute() {
        customerController.RoutePlannerRepository().dropCustomerRouteFilter()
        customerController.RoutePlannerRepository().updateCustomerRouteFilter(area.value)
        customerController.RoutePlannerRepository().updateCustomerRouteFilter(beat.value)
        customerController.RoutePlannerRepository().updateCustomerRouteFilter(market.value)
    }

    private fun initialiseRouteBasedOnEditedRoute() {
        // Sets each flag to whether an edited entry exists for the item's type and tsId, so a
        // missing entry clears a flag the planner may have set.
        area.value?.forEach {
            it.checked = customerController.RoutePlannerRepository().findAllEditedFieldById(it.type, it.tsId) != null
        }
        beat.value?.forEach {
            it.checked = customerController.RoutePlannerRepository().findAllEditedFieldById(it.type, it.tsId) != null
        }
        market.value?.forEach {
            it.checked = customerController.RoutePlannerRepository().findAllEditedFieldById(it.type, it.tsId) != null
        }
    }

    /**
     * The plan row's type is matched ignoring case, and its Int routeId is widened to Long and
     * compared with each item's id; every match is checked, e.g. an "AREA" row with routeId 7
     * checks all area items with id 7. Other types are ignored.
     */
    private fun initialiseRouteBasedOnRoutePlanner() {
        plannedRoute.value?.forEach { routePlanner ->
            when {
                routePlanner.type.equals("area", true) -> {
                    area.value?.forEachIndexed { index, customerRoute ->
                        if (routePlanner.routeId.toLong() == customerRoute.id) {
                            area.value!![index].checked = true
                        }
                    }
                }
                routePlanner.type.equals("beat", true) -> {
                    beat.value?.forEachIndexed { index, customerRoute ->
                        if (routePlanner.routeId.toLong() == customerRoute.id) {
                            beat.value!![index].checked = true
                        }
                    }
                }
                routePlanner.type.equals("market", true) -> {
                   market.value?.forEachIndexed { index, customerRoute ->
                        if (routePlanner.routeId.toLong() == customerRoute.id) {
                            market.value!![index].checked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies six fields into a new model; checked keeps the model's default until a later init
     * step sets it.
     */
    fun customerRouteMapper(customerRoute: CustomerRoute): CustomerRouteModel{
        return CustomerRouteModel().apply {
            tsId = customerRoute.tsId
            id = customerRoute.id
            name = customerRoute.name
            type = customerRoute.type
            companyCode = customerRoute.companyCode
            syncTS = customerRoute.syncTS
        }
    }
}
