/*
 * Loads GST state codes from the retail API on a background thread and turns them into a bundle
 * that is both stored locally and handed to the customer controller. It also reads language JSON
 * from bundled assets. The GST path uses the API client, URL factory and local storage taken from
 * the domain context at construction, while the language methods go through the DomainContext
 * singleton.
 */
package com.rennero.androiddomain.services

import com.rennero.androiddomain.DomainContext
import com.rennero.client.client.APIResponse
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.Spinner

import java.util.ArrayList
import java.util.HashMap

import org.jetbrains.anko.doAsync

class DataFetchService(val context: DomainContext) {

    private val libraryContext = context.networkLibraryContext
    private var apiClient  = context.apiClient()
    private val localStorageOperator = context.localStorageOperator()
    private val GST_STATE_MASTER : String = "gstStateMaster"

    fun fetchGstStateCodes() {
        doAsync {
            val apiResponse: APIResponse =
                apiClient.get(libraryContext.urlFactory().urlForRetailResource(GST_STATE_MASTER)
                )
            val stateList: ArrayList<String> = ArrayList<String>()
            // Only a 200 response produces a bundle, and any other status leaves stored data
            // untouched. If the cast or a missing name or code throws, the exception is dropped
            // and the bundle is still saved with whatever entries were added before it.
            if (apiResponse.statusCode() == 200) {
                try {
                    val gstStateMaster: Any? = apiResponse.getResponseMap().get(GST_STATE_MASTER);

                    for (gstData in gstStateMaster as ArrayList<HashMap<String, Any>>) {
                        // Each entry becomes "name - code", so {name=A, code=01} gives "A - 01". A
                        // null name or code throws and stops the loop at that entry.
                        stateList.add("${gstData["name"]!!} - ${gstData["code"]!!}")
                    }

                } catch (_: Exception) {

                }
                val gstBundle: HashMap<String, Any> = HashMap()
                gstBundle.put("stateList", stateList)
                // Falls back to 0 when there is no location repository, no location or no state
                // code.
                gstBundle.put("defaultStateCode", context.locationRepository()?.location?.stateCode ?: 0)
                gstBundle.put("taxType", context.organizationsRepository().getTaxType(true))
                localStorageOperator.saveCustomerGstBundle(gstBundle)
                context.customerController.setCustomerGstBundle(gstBundle)

            }
        }
    }

    /**
     * This is used to get language json from local resrouce folder
     * @param localLanguageName : language name & locale
     * @return : json string
     */
    fun getLanguageJsonFromFile(localLanguageName: String): String? {
        // Only the first space-separated token names the asset, so "English en" loads "English".
        // The nullable result is passed straight back to the caller.
        val localLanguage = localLanguageName.split(" ")
        return DomainContext.instance().loadJSONFromAsset(localLanguage[0])
    }

    /**
     * This is used to load the language file from the local assets. If no file is found,
     * failure is reported to the completion handler
     * @param localLanguageName : language name & locale
     * @param completionHandler : completion listener for call back
     */
    fun fetchLanguageFile(localLanguageName : String, nullSafeSpinner : Spinner, completionHandler: CompletionHandler<String>) {
        val localLanguage = localLanguageName.split(" ")
        val language = DomainContext.instance().loadJSONFromAsset(localLanguage[0])
        if(null != language){
            completionHandler.onSuccess(language)
        }else {
            completionHandler.onFailure(Throwable("Language not applied"))
        }
    }

    fun showSpinner(nullSafeSpinner : Spinner, status : String, label : String = "", description : String = "") {
        nullSafeSpinner.updateResultHud(status, 1000, label, description)
    }
}
