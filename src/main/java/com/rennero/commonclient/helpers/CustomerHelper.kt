/*
 * Gathers the customer attribute visibility and organization location and tax values into a
 * string-keyed map. The controller, domain context and attribute repository are read once when the
 * helper is built, and getCustomerBundle queries them again on every call.
 */
package com.rennero.commonclient.helpers

import com.rennero.androiddomain.repository.CustomerAttributesVisibilityRepository
import com.rennero.androiddomain.repository.LocationRepository
import com.rennero.commonclient.AppContext
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.library.customer.customermaster.mapper.CustomerMapper

import java.util.HashMap

class CustomerHelper(val appContext: AppContext) {

    /**
     * These are evaluated once at construction, so a helper keeps the objects appContext returned
     * at that time.
     */
    val customerController: CustomerController? =  appContext.customerController()
    val domainContext =  appContext.domainContext()
    val customerAttributesRepository: CustomerAttributesVisibilityRepository? =  domainContext.customerAttributesVisibilityRepository()

    companion object {
        const val CUSTOMER_ATTRIBUTES_VISIBILITY = "customerAttributesVisibility"
        const val ORGANIZATION_GST_TYPE = "organizationGstType"
    }

    fun getCustomerBundle(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            // When the repository is null, null is handed to the mapper unchanged.
            val customerAttributes = customerAttributesRepository?.findAll()
            val customerAttributesVisibility =
                CustomerMapper(customerController).mapCustomerAttributes(customerAttributes)
            put(CUSTOMER_ATTRIBUTES_VISIBILITY, customerAttributesVisibility)

            put(ORGANIZATION_GST_TYPE, LocationRepository.getOrgGstRegType(domainContext!!, true))
            put(
                "organizationStateCode", LocationRepository.getLocationStateCode(
                    domainContext!!, true
                )
            )
            // Falls back to "" when the configuration factory, the CUST_MOB entry or its value is
            // null, so this key is always present; it calls appContext.domainContext() again
            // rather than using the cached field.
            put("mobileToDisplay", appContext.domainContext().configurationFactory()?.configForKey("CUST_MOB")?.lovValue()?:"")
        }
    }

}
