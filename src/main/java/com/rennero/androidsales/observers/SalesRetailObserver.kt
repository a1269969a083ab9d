/*
 * Adapts the retail module's SalesRetailListener callbacks to the sales module. A batch-selection
 * request opens ProductSKUActivity with the search detail as the "fromBarCodeScan" extra, while
 * item-added and sale-return events are forwarded to salesContext.salesListener.
 */
package com.rennero.androidsales.observers

import android.content.Intent
import androidx.fragment.app.Fragment
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.activity.ProductSKUActivity
import com.rennero.androidsalesretail.listeners.SalesRetailListener
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import java.io.Serializable

class SalesRetailObserver(var domainContext: DomainContext?,
                          var salesContext: SalesContext) : SalesRetailListener {

    override fun invokeSalesBatchScreen(searchDetail: SearchDetail, currentFragment: Fragment) {
        val intent = Intent(currentFragment.activity, ProductSKUActivity::class.java)
        // The cast to Serializable throws if the SearchDetail instance is not serializable.
        intent.putExtra("fromBarCodeScan", searchDetail as Serializable)
        currentFragment.startActivity(intent)
    }


    override fun invokeItemAdded(selectedProductSku: ProductSKU, searchDetail: SearchDetail,
                                 isCalculateOffer: Boolean) {

        // With no listener registered the add event is silently dropped.
        salesContext.salesListener?.invokeItemAddedHook(selectedProductSku,
            searchDetail, isCalculateOffer)

    }

    override fun invokeSaleReturnToCart(productSKU: ProductSKU) {

        // Unlike the add event, this requires a registered listener or it throws.
        salesContext.salesListener!!.invokeItemWiseSaleReturn(productSKU)

    }
}
