/*
 * Handles the server's answer to a customer post from BaseMasterFragment, on the main thread. A
 * null response does nothing. A status other than 200 or 201 is printed with the response map, and
 * so is a success without a result map.
 */
package com.rennero.library.customer.customermaster

import com.rennero.client.client.APIResponse
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import kotlin.jvm.internal.Ref

internal class PostCustomerResultHandler(
        private val apiResponse: Ref.ObjectRef<APIResponse>,
        private val customerViewModel: CustomerViewModel?,
        private val fragment: BaseMasterFragment) : (BaseMasterFragment) -> Unit {

    override fun invoke(it: BaseMasterFragment) {
        val response = this.apiResponse.element
        if (response != null) {
            if (response.statusCode() != 201 && response.statusCode() != 200) {
                println(":::::::::::API RESPONSE:Error::" + response.responseMap)
            } else {
                val map = response.responseMap["result"] as HashMap<String, Any>?
                if (map != null) {
                    // Only the first entry of result.ids is used. Its id, a string such as "1042",
                    // becomes 1042L on the view model before the customer is mapped and saved
                    // locally through the fragment's controller. An empty list saves nothing.
                    val ids = map["ids"] as ArrayList<HashMap<String, Any>>
                    if (ids.isNotEmpty()) {
                        customerViewModel!!.id = (ids[0]["id"] as String).toLong()
                        fragment.customerController.save(fragment.customerController.map(customerViewModel))
                    }
                } else {
                    println(":::::::::::API RESPONSE:Error::" + response.responseMap)
                }
            }
        }
    }
}
