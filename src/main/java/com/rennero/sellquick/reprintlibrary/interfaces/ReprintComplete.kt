/*
 * Declares the operations a host supplies to the reprint screen: loading sales and orders from a
 * server, searching, reprinting, emailing, sharing and cancelling bills, plus toolbar menu and
 * redirection handling. Fetch, search and cancel results come back through CompletionHandler
 * arguments instead of return values. Server bills travel as lists of string-keyed maps, and the
 * update methods take that same shape back.
 */
package com.rennero.sellquick.reprintlibrary.interfaces

import android.view.Menu
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragment

interface ReprintComplete {
    /**
     * Hands the raw server rows to the handler as a list of maps, the same shape the update and
     * cancel methods accept.
     */
    fun fetchSaleFromServer(
        reprintModel: ReprintModel,
        completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>
    )

    fun fetchOrderFromServer(
        reprintModel: ReprintModel,
        completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>
    )

    fun updateFetchedOrderFromServer(onlineBillMap: ArrayList<HashMap<String, Any>>)

    fun updateFetchedSaleFromServer(onlineBillMap: ArrayList<HashMap<String, Any>>)
    fun resetBillFilters()
    fun shouldAllowBillCancel(): Boolean
    fun toggelListener(): Boolean
    /**
     * isFromAdvanceSearch lets one entry point serve both the plain and the advanced search paths.
     */
    fun getSearchedBillMap(
        billType: String,
        completionHandler: CompletionHandler<ArrayList<ReprintModel>>,
        isFromAdvanceSearch: Boolean
    )

    fun getProductTypeByItemId(itemId: Long): String?
    fun isScreenRedirectedToSettinsg(): Boolean
    fun setScreenRedirection(redirected: Boolean)
    fun addReprintMenu(menu: Menu, menuName: String?)
    fun removeToolbarMenu(menu: Menu)
    fun orderEdit(selectedOrder: HashMap<String, Any>)
    fun closeReprintProgressBar()
    fun searchComplete(
        billType: String, searchData: String, completionHandler: CompletionHandler<ArrayList<ReprintModel>>,
        searchBy: String
    )

    /**
     * Unlike searchComplete, this also receives the calling ReprintFragment.
     */
    fun advanceSearchComplete(
        billType: String,
        completionHandler: CompletionHandler<ArrayList<ReprintModel>>,
        invoiceNumber: String,
        searchBy: String,
        reprintFragment: ReprintFragment
    )

    /**
     * billMap is nullable here but not in reprintEmailComplete or reprintShareComplete, so
     * implementations must handle a missing bill.
     */
    fun reprintComplete(billMap: ReprintModel?, billType: String)
    fun reprintEmailComplete(billMap: ReprintModel, billType: String)
    /**
     * Receives the server rows together with the selected bill and reports success or failure as a
     * Boolean through the handler.
     */
    fun cancelBill(
        selectedBill: ReprintModel,
        saleFromServer: ArrayList<HashMap<String, Any>>,
        completionHandler: CompletionHandler<Boolean>
    )

    fun cancelOrder(reprintModel: ReprintModel, orderMap: ArrayList<HashMap<String, Any>>, completionHandler: CompletionHandler<Boolean>)
    fun fetchStringforReprint(productType: Int): String
    fun showBillCanceledStatus()
    fun reprintBackPressListener()
    fun reprintShareComplete(reprintModel: ReprintModel, billType: String)
}
