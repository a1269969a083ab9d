/*
 * Lets the user pick a shipping address for one customer, or add a new one, and returns it to the
 * caller. The addresses come from the delivery address repository and are wrapped as view models
 * for an inner adapter. Both a tap in the list and the add screen's result end in returnAddress.
 * That method sets the same extras and RESULT_OK, then closes the screen.
 */
package com.rennero.commonclient.modals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel

/**
 * The shipping addresses of the cart's customer ("customerId" extra). Picking one, or adding a new
 * one, returns it as "shippingAddress" with REQUEST_CODE 6777, the result the cart reads.
 */
class ShippingAddressActivity : BaseActivity() {

    private lateinit var appContext: AppContext
    private lateinit var addressListView: ListView
    private lateinit var emptyView: TextView
    private var addresses: List<ShippingAddressViewModel> = emptyList()

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val addAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            // For this result code the new address is read from the shared ProductHolder, not from
            // the intent. If none is set, the screen stays open.
            AddShippingAddressActivity.ADD_SHIPPING_RESULT_CODE ->
                ProductHolder.instance().shippingAddressViewModel?.let { returnAddress(it) }
            Activity.RESULT_OK -> {
                // The address must be in the "shippingAddress" extra with this type. Otherwise, as
                // with any other result code, nothing is returned and the list stays.
                val address = result.data?.getSerializableExtra("shippingAddress") as? ShippingAddressViewModel
                if (address != null) returnAddress(address)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UiComponentsController.dialogTheme())
        setContentView(R.layout.activity_shipping_address)
        appContext = AppContext.instance(this)
        addressListView = findViewById(R.id.shipping_address_list)
        emptyView = findViewById(R.id.shipping_address_empty)
        findViewById<ImageButton>(R.id.cancel).setOnClickListener { finish() }
        findViewById<Button>(R.id.add_shipping_address).setOnClickListener {
            addAddressLauncher.launch(Intent(this, AddShippingAddressActivity::class.java))
        }
        // With no "customerId" extra the lookup uses 0.
        loadAddresses(intent.getLongExtra("customerId", 0L))
    }

    private fun loadAddresses(customerId: Long) {
        addresses = appContext.domainContext().deliveryAddressRepository()
                ?.findAddressesForCustomer(customerId)?.map { ShippingAddressViewModel(it) } ?: emptyList()
        emptyView.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
        addressListView.adapter = AddressAdapter(addresses)
        addressListView.setOnItemClickListener { _, _, position, _ -> returnAddress(addresses[position]) }
    }

    private fun returnAddress(address: ShippingAddressViewModel) {
        val intent = Intent()
        intent.putExtra("shippingAddress", address)
        // The picked and the newly added paths both return this same code, so the caller handles
        // them alike.
        intent.putExtra("REQUEST_CODE", AddShippingAddressActivity.UPDATE_SHIPPING_RESULT_CODE)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private inner class AddressAdapter(items: List<ShippingAddressViewModel>) :
            ArrayAdapter<ShippingAddressViewModel>(this@ShippingAddressActivity, R.layout.shipping_address_item, items) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: layoutInflater.inflate(R.layout.shipping_address_item, parent, false)
            val address = getItem(position)!!
            view.findViewById<TextView>(R.id.shipping_address_name).text = address.name
            view.findViewById<TextView>(R.id.shipping_address_detail).text =
                    listOf(address.doorNo, address.street, address.city, address.zipCode, address.landMark, address.mobile)
                            .filter { it.isNotEmpty() }.joinToString(", ")
            return view
        }
    }
}
