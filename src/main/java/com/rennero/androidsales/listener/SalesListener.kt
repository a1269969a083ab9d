/*
 * Declares the callbacks that cart mappers and completion handlers use to drive a sale or sale
 * return. Through them a caller adds or selects products, refreshes tax and sale details, sets
 * bill discounts and the return date, and attaches customer, doctor, salesman and shipping
 * details. The assembly and combo completion handlers reach it through SalesContext.salesListener
 * and call selectSingleProduct from their success callbacks.
 */
package com.rennero.androidsales.listener

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androidsales.SalesConstants
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

interface SalesListener {

    fun updateSelectedProductsForSaleReturn(selectedProducts: ArrayList<HashMap<String, Any>>)
    fun itemAdded(
        productSKU: ProductSKU,
        searchDetail: SearchDetail,
        isCalculateOffer: Boolean
    )

    fun invokeItemAddedHook(selectedProductSku: ProductSKU, searchDetail: SearchDetail, isCalculateOffer: Boolean)
    /**
     * The result is nullable, so callers must handle the case where no cart is available.
     */
    fun getCart(): ShoppingCart?
    fun invokeItemWiseSaleReturn(productSKU: ProductSKU)
    fun isItemWiseSalesReturnWithBill(): Boolean
    fun refreshTaxValuesForCart(shouldCalculateOffer: Boolean)
    fun checkIfItemIsInReturnBill(product: Product, position: Int): Boolean
    fun customerController(): CustomerController

    fun refreshSalesDetails()
    fun isInIntranetMode(): Boolean
    fun setCartBillDiscountAmount(billDiscountAmount: Double)

    fun setSaleReturnDate(saleReturnDate: Date)

    fun setShippingAddressViewModel(shippingAddressViewModel: ShippingAddressViewModel?)

    fun setCartBillDiscountPercentage(billDiscountPercentage: Double)

    /**
     * Every party argument is nullable and the completion handler may be null, so a caller can
     * pass only the details it has.
     */
    fun updateCartWithCustomerDetails(
        customerForSaleReturn: CustomerViewModel?,
        doctorViewModel: DoctorViewModel?,
        salesmanForSaleReturn: SalesmanViewModel?,
        shippingAddressViewModel: ShippingAddressViewModel?,
        shouldFetchCustomerOutstanding: Boolean,
        handler: CompletionHandler<Boolean?>?
    )
    fun logItemSearch(itemName: String, searchType: SalesConstants.SearchType)

    fun invokeBatchSelectionForOrders(product: Product)
    fun isProductNameGokiosk(): Boolean
    /**
     * Both arguments are nullable; the assembly and combo handlers pass a null product when no
     * DomainContext or products repository is available.
     */
    fun selectSingleProduct(product: Product?, searchDetail: SearchDetail?)
}
