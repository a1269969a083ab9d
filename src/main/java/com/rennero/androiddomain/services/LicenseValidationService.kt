/*
 * Posts an add-on licence request for a given add-on code and records in local storage whether the
 * user holds a valid licence. validateLicense sends the JSON body off the main thread. Back on the
 * UI thread, it stores the result of isUserHasValidBflLicense when the server answers 201 and
 * stores false otherwise. The validity check needs both a success status and an expiry date later
 * than yesterday, which comes from getYesterdayDateString.
 */
package com.rennero.androiddomain.services

import com.rennero.androiddomain.DomainContext
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.client.URLFactory
import com.rennero.client.mappers.JSONMapper
import com.rennero.sellquick.commondomainmodellibrary.storage.LocalStorageOperator
import org.jetbrains.anko.doAsync
import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Calendar

/*File    : LicenseValidationService.kt*/

class LicenseValidationService ( private val urlFactory: URLFactory, private val apiClient: APIClient){
    private val domainContext = DomainContext.instance()
    internal val localStorageOperator: LocalStorageOperator = domainContext.localStorageOperator()

    fun validateLicense(addonCode: String)
    {
        // The address comes from the stored base URL rather than the injected URLFactory.
        val url = "${domainContext.localStorageOperator().getBaseUrl()}/api/retail/v1/addonLicenseDetails?isResponseRequired=true"
        val postBody = """{
    "addonLicenseDetails":[{
        "addonCode": $addonCode 
     }]
}"""
        doAsync {
            var apiResponse: APIResponse? = null
            // There is no catch, so if post throws, apiResponse stays null and the finally block
            // still stores false. The exception then propagates out of the doAsync block.
            try
            {
                apiResponse = apiClient.post(url,postBody)
            }
            finally {
                uiThread {
                    // Any status other than 201 clears the flag, including other 2xx codes.
                    if(apiResponse != null && apiResponse?.statusCode() == 201)
                    {
                        localStorageOperator.setUserHasBflLicense(isUserHasValidBflLicense(apiResponse!!))
                    }
                    else
                        localStorageOperator.setUserHasBflLicense(false)
                }
            }
        }

    }

    /**
     * Yesterday is computed in the device's default time zone and formatted as yyyy-MM-dd so
     * LocalDate.parse can read it back.
     */
    private fun getYesterdayDateString(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return dateFormat.format(cal.time)
    }

    internal fun isUserHasValidBflLicense(apiResponse: APIResponse): Boolean
    {
        val statusMap = JSONMapper().jsonStringToMap(apiResponse.body())!!
        var status = false
        val resultMap = statusMap.get("result") as LinkedHashMap<*, *>
        // A missing status yields null, and the case-insensitive equals then returns false.
        if((resultMap.get("status") as String?).equals("success", true))
            status = true

        val idsMap = JSONMapper().jsonStringToMap(apiResponse.body())!!
        val resultMap1 = idsMap.get("result") as LinkedHashMap<*, *>

        val ids = resultMap1.get("ids") as ArrayList<*>
        // Only the first entry of result.ids is read, and an empty list throws
        // IndexOutOfBoundsException.
        val ids1 = ids[0] as LinkedHashMap<*,*>
        val data = ids1.get("data") as LinkedHashMap<*, *>
        // The expiry must fall strictly after yesterday, so an expiry equal to today's date passes
        // while one equal to yesterday fails.
        val expiryDate = data.get("expiryDate") as String?

        return (LocalDate.parse(expiryDate).toDate().after(LocalDate.parse(getYesterdayDateString()).toDate()) && status)
    }

}
