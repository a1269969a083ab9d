/*
 * Completion callback for a transaction fetch that sets the fragment's layout to match the result.
 * The toggelListener flag from reprintComplete chooses both the filter icon and how the list is
 * refreshed. When the flag is false, the fragment reruns its search with the current query. When
 * it is true, the returned list goes straight to the adapter and the first bill is selected. A
 * null list or a failure leaves the screen unchanged.
 */
package com.rennero.sellquick.reprintlibrary.fragments

import android.view.View

import androidx.core.content.ContextCompat

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R

class ReprintFragmentTransactionsHandler(private val fragment: ReprintFragment) : CompletionHandler<ArrayList<ReprintModel>>() {
    override fun onSuccess(billMap: ArrayList<ReprintModel>?) {
        if (billMap != null) {
            val toggelListener = fragment.reprintComplete!!.toggelListener()
            // With results, the search bar is shown and the filter icon marks whether a filter is
            // applied.
            if (billMap.isNotEmpty()) {
                fragment.hideNoTransactionsLayout()
                fragment.searchLayout.visibility = View.VISIBLE
                if (toggelListener) {
                    fragment.transactonFilterIcon.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_applied_filtered));
                }else{
                    fragment.transactonFilterIcon.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_filter_material));
                }
            } else {
                // With no results, the search bar stays hidden only while a filter is applied. For
                // example, an empty list with the flag false ends with the search bar visible
                // again and the plain filter icon.
                fragment.showNoFilterResultsFoundLayout()
                fragment.searchLayout.visibility = View.GONE
                if (toggelListener) {
                    fragment.transactonFilterIcon.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_applied_filtered));
                }else{
                    fragment.searchLayout.visibility = View.VISIBLE
                    fragment.transactonFilterIcon.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_filter_material));
                }
            }

            if(!toggelListener){
                fragment.onSearchComplete(fragment.search.query.toString())
            }else {
                // This path bypasses the search query and shows the filtered list as returned.
                fragment.billsListAdapter!!.updateData(billMap, false, false)
                fragment.billsListAdapter!!.selectFirstBill(false)

            }

        }
    }

    /**
     * Failures are ignored, so the current layout and list stay as they were.
     */
    override fun onFailure(throwable: Throwable) {
    }
}
