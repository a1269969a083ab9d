/*
 * Completes the server lookup that BaseSelectionFragment.getCustomerDetail starts, and both
 * outcomes first close the progress HUD. On success, the first customer in the body is saved
 * locally as JSON and becomes the fragment's customerViewModel. It is then handed to the host,
 * unless the route planner is on and the customer is outside the route. A body without customers,
 * or an empty list, shows a no-customer message.
 */
package com.rennero.library.customer.customermaster

import com.rennero.client.client.APIResponse
import com.rennero.client.mappers.JSONMapper
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel

internal class SearchCustomerHandler(private val fragment: BaseSelectionFragment) : CompletionHandler<APIResponse>() {

    override fun onSuccess(response: APIResponse?) {

        fragment.spinner.dismissHud()
        // A null response or a null body fails here.
        val jsonString = response?.body()!!
        // A plain substring check on the body and a non-empty customer list decide whether a
        // customer came back; only the first customer in the list is used.
        if (jsonString.contains("customers")) {
            val map = JSONMapper().jsonStringToMap(jsonString)!!
            val customerList = map["customers"] as ArrayList<HashMap<String, Any?>>
            if (customerList.isEmpty()) {
                fragment.toast.alertToast(fragment.fetchString(R.string.no_customer))
                return
            }

            val json = getGson().toJson(customerList.first())
            // Saved before it is selected, so later local searches find it.
            fragment.customersRepository!!.save(json!!)
            fragment.customerViewModel = CustomerViewModel(customerList.first())

            if (fragment.isRoutePlannerEnabled) {
                if (fragment.customersRepository!!.isCustomerInRoute(fragment.customerViewModel?.id)) {
                    fragment.listener?.selectCustomer(fragment.customerViewModel, null)
                } else {
                    fragment.toast.alertToast(fragment.fetchString(R.string.not_in_route_customer))
                }
            } else {
                fragment.listener?.selectCustomer(fragment.customerViewModel, null)
            }
        } else {
            fragment.toast.alertToast(fragment.fetchString(R.string.no_customer))
        }
    }

    override fun onFailure(throwable: Throwable?) {
        fragment.spinner.dismissHud()
        // Shows the failure's message; a null throwable fails on the !!.
        fragment.toast.alertToast(throwable!!.message)
    }
}
