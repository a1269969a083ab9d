/*
 * Releases stock held by shopping carts, deletes the carts and reports completion through a
 * Runnable. clearCarts gets the held carts and finishes at once when there are none; otherwise it
 * shows a spinner and picks ONLINE or OFFLINE mode from the SELL_AND_PICK register setting. Each
 * cart's release is started from the previous one's success callback, so carts go one at a time in
 * list order. When the list empties, carts are deleted, shouldClearCarts is cleared and onComplete
 * runs, while an online failure shows a dialog that exits the process.
 */
package com.rennero.sellquick.utils

import android.widget.TextView

import com.rennero.androiddomain.cart.HeldCartViewModel
import com.rennero.androidsales.stockservice.LiveStockService
import com.rennero.androidsales.stockvalidator.OfflineStockValidations
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.utils.ShoppingCartUtils
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

object MigrationUtils {
    @JvmStatic
    fun clearCarts(brandingContext: BrandingContext, onComplete: Runnable) {
        val heldCarts = ShoppingCartUtils.addPendingCartToHeldCarts(brandingContext.appContext!!)

        // No carts: the flag is cleared and onComplete runs synchronously, without the spinner.
        if (heldCarts.size == 0) {
            brandingContext.appSettings().shouldClearCarts = false
            onComplete.run()
            return
        }

        brandingContext.activityContext().nullSafeSpinner.setAndShowHud("Please Wait","Migrating Cart")
        releaseStockForCarts(heldCarts, brandingContext, onComplete)
    }

    private fun releaseStockForCarts(heldCarts: MutableList<HeldCartViewModel>, brandingContext: BrandingContext, onComplete: Runnable) {
        // SELL_AND_PICK switched on selects ONLINE; off selects OFFLINE.
        val mode = if (brandingContext.appContext.domainContext().configurationFactory().registerConfigForKey("SELL_AND_PICK").switchValue()) "ONLINE" else "OFFLINE"
        MigrationUtils.clearCartsRecursively(brandingContext, mode, heldCarts, onComplete)
    }

    // Releases stock for the first held cart, then continues with the remaining ones
    private fun clearCartsRecursively(
        brandingContext: BrandingContext, mode: String,
        heldCarts: MutableList<HeldCartViewModel>, onComplete: Runnable
    ) {
        val context = brandingContext.appContext.salesContext()
        if (heldCarts.isEmpty()) {
            deleteCarts(brandingContext.appContext!!)
            brandingContext.appSettings().shouldClearCarts = false
            onComplete.run()
            return
        }

        // The prompt does not return, so the online release below is still attempted.
        if (!brandingContext.appSettings().isInternetConnected && mode == "ONLINE") {
            promptNoInternet(brandingContext.appContext!!)
        }

        if (mode == "ONLINE") {
            context.productValidations().releaseStockFromCart(mode, heldCarts.first().shopppingCart, object : CompletionHandler<LiveStockService>() {
                public override fun onSuccess(successObject: LiveStockService) {
                    // Removing before recursing shrinks the shared list toward the empty case that
                    // ends the chain.
                    heldCarts.removeAt(0)
                    MigrationUtils.clearCartsRecursively(brandingContext, mode, heldCarts, onComplete)
                }

                public override fun onFailure(throwable: Throwable) {
                    promptNoInternet(brandingContext.appContext!!)
                }
            }, null)
        } else {
            context.productValidations().releaseStockFromCart(mode, heldCarts.first().shopppingCart, null, object : CompletionHandler<OfflineStockValidations>() {
                public override fun onSuccess(successObject: OfflineStockValidations) {
                    heldCarts.removeAt(0)
                    MigrationUtils.clearCartsRecursively(brandingContext, mode, heldCarts, onComplete)
                }

                // A failed offline release stops the chain: carts are not deleted and the
                // flag stays set, but onComplete still runs so the flow can continue.
                public override fun onFailure(throwable: Throwable) {
                    // A failed offline release stops the chain: carts are not deleted and the flag
                    // stays set, but onComplete still runs so the flow can continue.
                    onComplete.run()
                }
            })
        }
    }

    @JvmStatic
    internal fun promptNoInternet(appContext: AppContext) {
        (MaterialDialog.Builder(appContext.activityContext()).title("Cannot connect to server").content("Oops! unable to connect to server. Please check your internet connection").positiveText("Ok").cancelable(false).onPositive(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                // The dialog cannot be dismissed, and this button ends the process; the throw
                // below runs only if exit returns.
                System.exit(0)
                throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
            }
        }).positiveColorRes(R.color.colorAccent).show().getActionButton(DialogAction.POSITIVE) as TextView?)?.isAllCaps = false
    }

    private fun deleteCarts(appContext: AppContext) {
        val shoppingCartRepository = appContext.domainContext().shoppingCartRepository()
        // Carts are fetched again from ShoppingCartUtils, not taken from the emptied list, and
        // each is deleted by key.
        for (heldCartViewModel in ShoppingCartUtils.addPendingCartToHeldCarts(appContext)) {
            shoppingCartRepository.delete(heldCartViewModel.key)
        }
    }
}
