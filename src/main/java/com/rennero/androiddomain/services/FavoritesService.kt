/*
 * Keeps item favourites in step with the retail "itemFavorites" resource in both directions.
 * Fetching builds query parameters from the stored location and either the register or the user,
 * then runs the GET on a background thread. On the UI thread it either saves the returned list
 * through the sync listener or, when the server has no records and nothing is stored locally,
 * generates favourites from configuration. Posting sends the repository's JSON from an AsyncTask
 * and maps a 201 to success.
 */
package com.rennero.androiddomain.services

import android.content.Context
import android.os.AsyncTask

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.androiddomain.repository.FavoritesRepository
import com.rennero.client.client.APIResponse
import com.rennero.client.client.URLFactory
import com.rennero.client.exception.ApiException
import com.rennero.client.mappers.JSONMapper
import com.rennero.client.utils.CompletionHandler

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FavoritesService(context: Context) {
    private val domainContext: DomainContext = DomainContext.instance()
    private var domainListener: DomainListener?
    private var favoritesRepository: FavoritesRepository?
    private val urlFactory: URLFactory = domainContext.networkLibraryContext.urlFactory()
    private var configurationFactory: ConfigurationFactory?

    init {
        this.domainListener = domainContext.domainController().domainListener
        this.favoritesRepository = domainContext.favoritesRepository()
        this.configurationFactory = domainContext.configurationFactory()
    }

    fun fetchFavorites(syncType: String, completionHandler: CompletionHandler<Boolean>) {
        val url = urlFactory.urlForRetailResourceWithQueryParam(
            "itemFavorites", favoriteQueryParamMap()
        )
        doAsync {
            // Only ApiException is caught and reported to the domain listener, and the resulting
            // null response skips the whole update block.
            val apiResponse: APIResponse? = try {
                domainContext.apiClient().get(url)
            } catch (e: ApiException) {
                domainListener?.postAndPrintStackTrace(null, e)
                null
            }
            uiThread {
                if (apiResponse != null && apiResponse.statusCode() == 200) {
                    // Clears the stored login flag as soon as any 200 arrives, before the body is
                    // examined.
                    domainContext.localStorageOperator().updateIsFromLoginShouldFetchFavourites(false)
                    try {
                        // The "No record available" check is a case-insensitive substring match on
                        // the raw body.
                        if (apiResponse.body()!!.lowercase()
                                .contains("No record available".lowercase())
                        ) {
                            // Default favourites are generated only when the local store is empty,
                            // so existing local favourites are kept when the server has none.
                            if (favoritesRepository?.findAll()?.isEmpty() == true) {
                                favoritesRepository?.generateFavoritesForConfiguration()
                            }
                        } else {
                            val responseMap = JSONMapper().jsonStringToMap(apiResponse.body())!!
                            // A missing "itemFavorites" key gives null, which is passed on to
                            // saveOrUpdate as is.
                            val itemFavoritesList =
                                responseMap["itemFavorites"] as ArrayList<HashMap<String, Any>>?
                            domainContext.syncListener?.saveOrUpdate(itemFavoritesList, "ItemFavorites")
                        }
                    } catch (e: ClassNotFoundException) {
                        domainListener?.postAndPrintStackTrace(null, e)
                    }
                }
                // The handler is called with true on every path, including failed requests, once
                // the UI-thread block runs.
                completionHandler.onSuccess(true)
            }
        }
    }

    // Favourites are fetched per register when the favourites configuration is on, otherwise per user
    private fun favoriteQueryParamMap(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        queryParams["locationId"] = domainContext.localStorageOperator().locationId.toString()

        // A null factory, a missing "ITM_FAVRIT" config or a null switch value all count as off,
        // so the user id is sent. locationId is included in both cases.
        if (configurationFactory?.configForKey("ITM_FAVRIT")?.switchValue() == true)
            queryParams["registerId"] = domainContext.localStorageOperator().registerId
        else
            queryParams["userId"] = domainContext.localStorageOperator().getUserId().toString()
        return queryParams
    }


    fun postFavorites(completionHandler: CompletionHandler<APIResponse>) {
        val favorites = favoritesRepository?.allFavoritesAsJsonForPosting()
        // An empty JSON string means there is nothing to post, so success is reported at once with
        // a blank APIResponse and no request is made.
        if (favorites == "") {
            completionHandler.onSuccess(APIResponse())
        } else {
            val url = urlFactory.urlForRetailResource("itemFavorites")

            object : AsyncTask<Void, Void, APIResponse?>() {
                override fun doInBackground(vararg params: Void?): APIResponse? {
                    return try {
                        domainContext.apiClient().post(url, favorites)
                    } catch (e: ApiException) {
                        domainListener?.postAndPrintStackTrace(null, e)
                        null
                    }
                }

                override fun onPostExecute(apiResponse: APIResponse?) {
                    // Only a 201 counts as success. A caught ApiException arrives here as null
                    // and, like any other status, ends in a generic failure.
                    if (apiResponse != null && apiResponse.statusCode() == 201) {
                        completionHandler.onSuccess(apiResponse)
                    } else {
                        completionHandler.onFailure(Throwable("Oops! Unable to connect to server"))
                    }
                    super.onPostExecute(apiResponse)
                }
            }.execute()
        }
    }
}
