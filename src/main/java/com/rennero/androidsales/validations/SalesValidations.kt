/*
 * Sends a picked product to its next sales step. Matrix products open a MatrixDetailsFragment, and
 * products with several SKUs open ProductSKUActivity for a result. All other products go straight
 * to the cart through ProductSKUActivity.sendProductSKUToCart, unless a weighed barcode's rate
 * disagrees with the price. The constructor takes the domain context, retail context and product
 * repository from the SalesContext. Every branch first stores the product in the ProductHolder
 * singleton, which is where the later screens can find it.
 */
package com.rennero.androidsales.validations

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.SalesConstants
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.activity.ProductSKUActivity
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.androidsalesretail.matrix.MatrixDetailsFragment
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail

import java.io.Serializable

class SalesValidations(var salesContext: SalesContext) {
    var domainContext: DomainContext?
    private lateinit var productsRepository: ProductsRepository
    var salesRetailContext: SalesRetailContext
    var toast: CustomToast

    var comboProductHandler : CompletionHandler<Boolean>? = null
    var assemblyKitHandler : CompletionHandler<Boolean>? = null
    var customerProductsHandler : CompletionHandler<Boolean>? = null
    var billItemHandler : CompletionHandler<Boolean>? = null

    init {
        domainContext = salesContext.domainContext
        salesRetailContext = salesContext.salesRetailContext()
        // The !! throws if domainContext is null or productsRepository() returns null, so
        // construction needs both.
        productsRepository = domainContext?.productsRepository()!!
        toast = CustomToast(salesContext.activityContext)
    }

    /**
     * The activityContext is cast to AppCompatActivity in two branches, so this needs an
     * AppCompatActivity context for matrix and multi-SKU products.
     */
    fun showSKUSelectionModal(product: Product, searchDetail: SearchDetail?) {
        ProductHolder.instance().setProduct(product)
        // The match ignores case, so "matrix" and "MATRIX" both take this branch.
        if (product.productType.equals(com.rennero.androidsalesretail.SalesRetailConstants.MATRIX, true)) {
            // Handler() binds to the calling thread's looper, so this must run on a looper thread;
            // the fragment is added on a later pass, and commitAllowingStateLoss lets the commit
            // go through even after the activity's state is saved.
            Handler().post {
                val matrixDetailsFragment = MatrixDetailsFragment()
                val args = Bundle()
                // searchDetail may be null here, in which case the fragment gets a null
                // SEARCH_DETAIL argument.
                args.putSerializable("SEARCH_DETAIL", searchDetail)
                matrixDetailsFragment.arguments = args
                (salesContext.activityContext as AppCompatActivity).supportFragmentManager
                    .beginTransaction()
                    .add(matrixDetailsFragment, "")
                    .commitAllowingStateLoss()
            }
        } else if (!productsRepository.isOpenItem(product) && product.skuDetails != null && product.skuDetails.size > 1 && shouldShowSkuSelectionIfUniqueBarcodeItem(product)) {
            // Reached only for products that are not open items, have more than one SKU, and pass
            // the unique-barcode check below.
            val intent = Intent(salesContext.activityContext, ProductSKUActivity::class.java)
            // The request code identifies this result in the activity's onActivityResult.
            intent.putExtra("fromBarCodeScan", searchDetail as Serializable?)
            (salesContext.activityContext as AppCompatActivity).startActivityForResult(intent, SalesConstants.Product.REQUEST_CODE_FOR_SKU_SELECTION)
        } else {
            // In this branch the holder's product is replaced with the repository's getDeepCopy
            // result, but the original product is still what goes to the cart.
            ProductHolder.instance().setProduct(productsRepository.getDeepCopy(product) as Product)
            // A weighed barcode carries its own rate; for example, a rate of 12.5 against a price
            // of 10 shows the alert and adds nothing to the cart.
            if (searchDetail != null && searchDetail.weighableFieldDetails.rate != null
                && searchDetail.weighableFieldDetails.rate != product.price) {
                toast.alertToast("No Stock available for product with barcode rate")
            } else {
                ProductSKUActivity.sendProductSKUToCart(product, 0, searchDetail, domainContext, null, false, salesContext, salesRetailContext)
            }
        }
    }

    // Items with unique barcodes skip SKU selection unless the cart is a sales order
    private fun shouldShowSkuSelectionIfUniqueBarcodeItem(product: Product): Boolean {
        // The cart mode check is case-sensitive, unlike the matrix check, and the !! throws if
        // domainContext is null.
        return if (domainContext!!.uniqueBarcodeRepository().isItemHasUniqueBarcodes(product.id) &&
            !domainContext!!.cartMode.equals("Sales Order")) {
            false
        } else {
            true
        }
    }
}
