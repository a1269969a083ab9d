/*
 * Saves and restores a SearchFilterRepository.SearchData state. onFilterClicked hands filter data
 * and a bill type to the implementation, which answers through a completion handler.
 */
package com.rennero.commonclient.listener

import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel

interface SearchDataListener {
    fun saveSearchDataState(searchData: SearchFilterRepository.SearchData)
    fun fetchSearchDataState(): SearchFilterRepository.SearchData
    /**
     * invoiceNumber is optional, and the ReprintModel list passed to the handler may be null.
     */
    fun onFilterClicked(searchData: SearchFilterRepository.SearchData, billType: String,
                        completionHandler: CompletionHandler<ArrayList<ReprintModel>?>, invoiceNumber: String?)
}
