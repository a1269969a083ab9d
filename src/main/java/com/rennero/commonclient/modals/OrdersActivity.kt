/*
 * Loads sales orders from the server and lets the user bill one. onCreate shows the progress bar
 * and starts fetchOrders. That call builds the orders URL and hands two callbacks to OrderService:
 * one filters the orders, the other reports the error. Both end in showOrders, which sets the
 * list, the empty view and the click handler together. A pick maps the raw order map into the
 * shopping cart fragment's cart, then returns RESULT_OK.
 */
package com.rennero.commonclient.modals

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import com.rennero.androiddomain.services.OrderService
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast

/**
 * The sales orders on the server that are not fully billed. Picking one loads its unbilled lines,
 * customer and salesman into the sales cart as an order-to-bill, and closes this screen.
 */
class OrdersActivity : BaseActivity() {

    private lateinit var appContext: AppContext
    private lateinit var ordersListView: ListView
    private lateinit var emptyView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var toast: CustomToast
    /**
     * The raw order maps as shown, after filtering, so a click position finds the same order.
     */
    private var orders: List<HashMap<String, Any>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UiComponentsController.dialogTheme())
        setContentView(R.layout.activity_orders)
        appContext = AppContext.instance(this)
        toast = CustomToast(this)
        ordersListView = findViewById(R.id.orders_list)
        emptyView = findViewById(R.id.orders_empty)
        progressBar = findViewById(R.id.orders_progress)
        findViewById<ImageButton>(R.id.cancel).setOnClickListener { finish() }
        fetchOrders()
    }

    private fun fetchOrders() {
        progressBar.visibility = View.VISIBLE
        val domainContext = appContext.domainContext()
        // The endpoint is turned into a full retail URL by the network library's URL factory.
        val url = domainContext.networkLibraryContext.urlFactory().urlForRetailResource(OrderService.ORDERS_ENDPOINT)
        domainContext.orderService().fetchOrders(url, { fetched ->
            progressBar.visibility = View.GONE
            // Fully billed orders are dropped before display, so the empty view can show even when
            // the server returned orders.
            showOrders(fetched.filter { hasUnbilledProducts(it) })
        }, { error ->
            progressBar.visibility = View.GONE
            // With no error message a generic text is shown. The list is then emptied, so the
            // empty view appears.
            toast.alertToast(error.message ?: getString(R.string.unexpected_error))
            showOrders(emptyList())
        })
    }

    /**
     * An order with every line billed (billed quantity up to the ordered one) has nothing to load.
     */
    private fun hasUnbilledProducts(order: HashMap<String, Any>): Boolean {
        // An order with no "products" list, or with a value of another type, is treated as having
        // nothing to bill.
        val products = order["products"] as? List<*> ?: return false
        return products.any {
            // Entries that are not maps are skipped.
            val product = it as? Map<*, *> ?: return@any false
            // A quantity that cannot be parsed counts as 0, so that line never counts as unbilled.
            val quantity = product["quantity"].toString().toDoubleOrNull() ?: 0.0
            val billed = product["billedQuantity"]?.toString()?.toDoubleOrNull() ?: 0.0
            // For example, quantity 5 and billed 3 is unbilled. Quantity 5 with no billedQuantity
            // is also unbilled, since billed counts as 0. Quantity 5 and billed 5 is not.
            quantity > billed
        }
    }

    private fun showOrders(list: List<HashMap<String, Any>>) {
        orders = list
        emptyView.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter and click listener are set each time, both tied to the list just stored.
        ordersListView.adapter = OrdersAdapter(orders)
        ordersListView.setOnItemClickListener { _, _, position, _ -> loadOrder(orders[position]) }
    }

    private fun loadOrder(order: HashMap<String, Any>) {
        val shoppingCartFragment = appContext.fragmentBuilder().shoppingCartFragment
        // The mapper writes the order's lines, customer and salesman into the fragment's live cart
        // object, with the customer controller supplied. RESULT_OK then tells the caller the cart
        // changed.
        appContext.salesContext().cartMapper().mapToCart(order, shoppingCartFragment.cart, appContext.customerController())
        setResult(Activity.RESULT_OK)
        finish()
    }

    private inner class OrdersAdapter(items: List<HashMap<String, Any>>) :
            ArrayAdapter<HashMap<String, Any>>(this@OrdersActivity, R.layout.order_list_item, items) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: layoutInflater.inflate(R.layout.order_list_item, parent, false)
            val order = getItem(position)!!
            val customers = order["customers"] as? List<*>
            // Only the first customer's name is shown. A missing list or name shows a blank.
            val customerName = (customers?.firstOrNull() as? Map<*, *>)?.get("name")?.toString() ?: ""
            view.findViewById<TextView>(R.id.order_number).text = "${getString(R.string.order_no)} ${order["orderRefNo"] ?: ""}"
            view.findViewById<TextView>(R.id.order_customer).text = customerName
            view.findViewById<TextView>(R.id.order_date).text = order["orderDate"]?.toString() ?: ""
            view.findViewById<TextView>(R.id.order_amount).text =
                    GftCurrencyFormatter.format(order["totalAmount"]?.toString()?.toDoubleOrNull() ?: 0.0)
            return view
        }
    }
}
