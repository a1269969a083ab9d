/*
 * Adapts the sales module's SalesListener callbacks to the host app by forwarding each one through
 * the AppContext it holds. Cart operations go to the shopping cart fragment, which is looked up
 * through appContext.fragmentBuilder() on every call instead of being cached, so they act on
 * whatever fragment the builder returns at that moment. Logging and flavour checks go to the
 * common client listener. Customer, sale-return mapping and product selection go to their own
 * controllers on the context. The class keeps no state of its own besides appContext.
 */
package com.rennero.commonclient.hooks

import android.content.Intent
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androidsales.SalesConstants
import com.rennero.androidsales.activity.ProductSKUActivity
import com.rennero.androidsales.listener.SalesListener
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.utils.AnalyticsUtils
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel
import java.io.Serializable
import java.util.Date

/**
 * appContext is a var, so assigning a new context redirects every later callback to it.
 */
class SalesObserver(var appContext: AppContext) : SalesListener {

    /**
     * Same forwarding as itemAdded below: both reach the fragment's itemAdded with the arguments
     * unchanged.
     */
    override fun invokeItemAddedHook(
        selectedProductSku: ProductSKU,
        searchDetail: SearchDetail,
        isCalculateOffer: Boolean
    ) {
        appContext.fragmentBuilder().shoppingCartFragment.itemAdded(
            selectedProductSku,
            searchDetail,
            isCalculateOffer
        )
    }

    override fun logItemSearch(itemName: String, searchType: SalesConstants.SearchType) {
        // Requires commonClientListener to be set: with a null listener the !! throws
        // NullPointerException, unlike the safe calls used elsewhere in this class.
        appContext.commonClientController().commonClientListener!!.logItemSearch(itemName, searchType)
    }

    override fun isInIntranetMode(): Boolean {
        return AnalyticsUtils.isInIntranetMode(appContext)
    }

    override fun isItemWiseSalesReturnWithBill(): Boolean {
        return appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturnWithBill

    }
    override fun checkIfItemIsInReturnBill(product: Product, position: Int): Boolean {
        return appContext.fragmentBuilder().shoppingCartFragment.checkIfItemIsInReturnBill(product, position)
    }

    override fun getCart(): ShoppingCart {
        return appContext.fragmentBuilder().shoppingCartFragment.cart
    }

    override fun invokeItemWiseSaleReturn(productSKU: ProductSKU) {
        // Maps only when the cart is in item-wise sales return mode, and otherwise does nothing.
        // The mapper receives the fragment's current cart together with the customer controller
        // and the sales context.
        if (appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturn) {
            appContext.salesContext().cartMapper().mapSaleReturnToCart(productSKU,
                appContext.fragmentBuilder().shoppingCartFragment.cart, appContext.customerController(), appContext.salesContext())
        }
    }

    override fun isProductNameGokiosk(): Boolean {
        // Falls back to false when no common client listener is registered.
        return appContext.commonClientController().commonClientListener?.isProductNameGokiosk()
            ?: false
    }

    override fun invokeBatchSelectionForOrders(product: Product) {
        // The product is placed in the shared ProductHolder instance before the intent is built
        // and launched, so it is already set when the activity starts.
        ProductHolder.instance().setProduct(product)
        val intent = Intent(appContext.activityContext()
            , ProductSKUActivity::class.java)
        // An empty SearchDetail is sent, and the cast selects the Serializable overload of
        // putExtra.
        intent.putExtra("fromBarCodeScan", SearchDetail() as Serializable)
        intent.putExtra("isOrderToSaleBatchSelection", true)
        // Launched from the cart fragment, so that fragment must be attached to an activity for
        // startActivity to succeed.
        appContext.fragmentBuilder().shoppingCartFragment.startActivity(intent)
    }

    override fun updateCartWithCustomerDetails(
        customerForSaleReturn: CustomerViewModel?,
        doctorViewModel: DoctorViewModel?,
        salesmanForSaleReturn: SalesmanViewModel?,
        shippingAddressViewModel: ShippingAddressViewModel?,
        shouldFetchCustomerOutstanding: Boolean,
        handler: CompletionHandler<Boolean?>?
    ) {
        // All six arguments, including the nullable handler, pass through unchanged.
        appContext.fragmentBuilder().shoppingCartFragment.updateCartWithCustomerDetails(customerForSaleReturn,
        doctorViewModel, salesmanForSaleReturn, shippingAddressViewModel, shouldFetchCustomerOutstanding, handler)

    }

    override fun refreshSalesDetails() {
        appContext.fragmentBuilder().shoppingCartFragment.refreshSalesDetails()
    }

    override fun setCartBillDiscountPercentage(billDiscountPercentage: Double) {
        appContext.fragmentBuilder().shoppingCartFragment.setCartBillDiscountPercentage(billDiscountPercentage)
    }

    override fun setCartBillDiscountAmount(billDiscountAmount: Double) {
        appContext.fragmentBuilder().shoppingCartFragment.setCartBillDiscountAmount(billDiscountAmount)
    }

    override fun customerController(): CustomerController {
        return appContext.customerController()
    }

    override fun setSaleReturnDate(saleReturnDate: Date) {
        appContext.fragmentBuilder().shoppingCartFragment.setSaleReturnDate(saleReturnDate)
    }

    override fun itemAdded(productSKU: ProductSKU, searchDetail: SearchDetail,
                           isCalculateOffer: Boolean) {
        appContext.fragmentBuilder().shoppingCartFragment.itemAdded(productSKU, searchDetail, isCalculateOffer)
    }

    override fun refreshTaxValuesForCart(shouldCalculateOffer: Boolean) {
        appContext.fragmentBuilder().shoppingCartFragment.refreshTaxValuesForCart(shouldCalculateOffer)
    }

    override fun setShippingAddressViewModel(shippingAddressViewModel: ShippingAddressViewModel?) {
        // Assigns the fragment's property directly, so passing null clears it.
        appContext.fragmentBuilder().shoppingCartFragment.shippingAddressViewModel = shippingAddressViewModel

    }

    override fun updateSelectedProductsForSaleReturn(
        selectedProducts: ArrayList<HashMap<String, Any>>
    ) {
        // Skipped silently when no common client listener is registered.
        appContext.commonClientController().commonClientListener?.updateSelectedProductsForSaleReturn(
            selectedProducts)
    }

    override fun selectSingleProduct(product: Product?, searchDetail: SearchDetail?) {
        appContext.productCollectionHelper().selectSingleProduct(product, searchDetail)
    }
}
