/*
 * Lists the carts saved on hold and restores a chosen one into the sales cart. The list is read
 * once in onCreate, sorted, and shown through an inner ArrayAdapter. The same sorted list answers
 * item clicks by position. A restore wraps the chosen cart in a RestoreCartHolder for the shopping
 * cart fragment, then the dialog-themed screen closes.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.rennero.androiddomain.cart.HeldCartViewModel
import com.rennero.androiddomain.cart.RestoreCartHolder
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

/**
 * The carts put on hold, newest first. Tapping one restores it into the sales cart (the cart asks
 * to hold the current sale first when that one is not empty) and closes this screen.
 */
class HeldCartActivity : BaseActivity() {

    private lateinit var appContext: AppContext
    private lateinit var heldCartListView: ListView
    private lateinit var emptyView: TextView
    /**
     * Holds the sorted list the adapter shows, so a click position points at the same cart.
     */
    private var heldCarts: List<HeldCartViewModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView, so the layout is inflated with the dialog
        // theme.
        setTheme(UiComponentsController.dialogTheme())
        setContentView(R.layout.activity_held_cart)
        setScreenSize()
        appContext = AppContext.instance(this)
        heldCartListView = findViewById(R.id.held_cart_list)
        emptyView = findViewById(R.id.held_cart_empty)
        findViewById<ImageButton>(R.id.cancel).setOnClickListener { finish() }
        loadHeldCarts()
    }

    /** Portrait fills the screen's width, landscape takes 60% of it, as the tax split-up does. */
    private fun setScreenSize() {
        // The width is scaled from the pixel width of the display. For example, 1080 px in
        // landscape gives 648 px. The height wraps the content.
        val width = resources.displayMetrics.widthPixels * if (CommonClientController.isPortrait()) 1.0 else 0.6
        window.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun loadHeldCarts() {
        heldCarts = appContext.domainContext().shoppingCartRepository().heldCarts()
                .sortedByDescending { it.key }
        emptyView.visibility = if (heldCarts.isEmpty()) View.VISIBLE else View.GONE
        heldCartListView.adapter = HeldCartAdapter(heldCarts)
        // The click position indexes heldCarts, the same list handed to the adapter.
        heldCartListView.setOnItemClickListener { _, _, position, _ -> restore(heldCarts[position]) }
    }

    private fun restore(heldCart: HeldCartViewModel) {
        val holder = RestoreCartHolder(heldCart, appContext.domainContext())
        // The fragment takes over the restore, and this screen closes right after handing it the
        // holder.
        appContext.fragmentBuilder().shoppingCartFragment.restoreHeldCart(holder)
        finish()
    }

    private inner class HeldCartAdapter(carts: List<HeldCartViewModel>) :
            ArrayAdapter<HeldCartViewModel>(this@HeldCartActivity, R.layout.held_cart_item, carts) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is refilled, so every field below is set on each call.
            val view = convertView ?: layoutInflater.inflate(R.layout.held_cart_item, parent, false)
            // The position always comes from this adapter's own list, so the item is taken as
            // non-null.
            val heldCart = getItem(position)!!
            val customerName = heldCart.customer?.name
            view.findViewById<TextView>(R.id.held_cart_title).text =
                    if (customerName.isNullOrEmpty()) heldCart.description ?: "" else customerName
            view.findViewById<TextView>(R.id.held_cart_detail).text =
                    "${heldCart.cartMode ?: ""}  ${heldCart.saleDate ?: ""}  ${heldCart.totalProducts} ${getString(R.string.items)}"
            view.findViewById<TextView>(R.id.held_cart_amount).text =
                    if (heldCart.shopppingCart != null) GftCurrencyFormatter.format(heldCart.totalAmount) else ""
            return view
        }
    }
}
