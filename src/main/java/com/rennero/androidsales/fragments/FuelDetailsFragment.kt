/*
 * Fetches the pending fuel details for one product SKU from the retail REST endpoint, refreshes
 * the FuelDetail rows in Realm with them, and shows them as a list dialog only when at least one
 * matches. fetchFuelDetailsFor must run before the fragment is added, because it assigns
 * productSku and fuelDetails, the lateinit fields that onViewCreated, the adapter and
 * selectFuelDetail read. Tapping a row either selects it at once or, when its vehicle number is
 * empty, swaps the list for a text field with done and cancel buttons. Selecting writes the
 * detail's price into the SKU, fires the item-added hook and dismisses. The header and every row
 * are built from the same sorted fields of the "fuelDetails" UI layout, so the columns line up.
 */
package com.rennero.androidsales.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.repository.UILayoutsRepository
import com.rennero.androiddomain.utils.ClassInspector
import com.rennero.androidsales.R
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.builders.AdditionalAttribs
import com.rennero.androidsales.stockservice.gson
import com.rennero.client.client.APIResponse
import com.rennero.library.BaseDialogFragment
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.atslibrary.animate
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.google.android.material.textfield.TextInputEditText

import io.realm.Realm
import io.realm.RealmResults

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FuelDetailsFragment : BaseDialogFragment() {


    private lateinit var fuelDone: Button
    private lateinit var fuelCancel: Button
    /**
     * Assigned only after a 200 response in fetchFuelDetailsFor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var fuelDetails: RealmResults<FuelDetail>
    internal val domainContext: DomainContext = DomainContext.instance()
    private val salesContext = SalesContext.instance()
    private val uiLayoutsRepository: UILayoutsRepository = domainContext.uiLayoutRepository()
    private val layoutBuilder = salesContext.layoutBuilder()
    private val uiLayout = uiLayoutsRepository.findUILayoutByName("fuelDetails")
    /**
     * Sorted once when the fragment is constructed and shared by the header and every row cell.
     */
    private val layoutFields = UILayoutsRepository.sortedLayoutFields(uiLayout)
    internal val toast = CustomToast(salesContext.activityContext)
    private val networkLibraryContext = domainContext.networkLibraryContext

    private lateinit var productSku: ProductSKU
    private lateinit var fuelListHeader: LinearLayout
    private lateinit var fuelListTitle: TextView
    private lateinit var fuelVehicleNumber: TextInputEditText
    private lateinit var fuelVehicleNumberLayout: LinearLayout
    private lateinit var fuelDetailsListLayout: ListView

    /**
     * Each read calls RealmManager.getRealmInstance() again instead of keeping an instance in a
     * field.
     */
    internal val realm: Realm
        get() = RealmManager.getRealmInstance()

    internal val spinner: Spinner
        get() = domainContext.domainController().nullSafeSpinner


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fuel_details, container, false)
    }

    override fun isPortrait(): Boolean {
        return SalesContext.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val color = resources.getColor(R.color.colorPrimary)
        fuelListHeader = view.findViewById(R.id.fuelListHeader)
        fuelDetailsListLayout = view.findViewById(R.id.fuel_detail_list)
        fuelDone = view.findViewById(R.id.fuel_done)
        fuelCancel = view.findViewById(R.id.fuel_cancel)
        fuelVehicleNumber = view.findViewById(R.id.fuel_vehicle_number)
        fuelVehicleNumberLayout = view.findViewById(R.id.fuel_vehicle_number_layout)
        fuelListTitle = view.findViewById(R.id.fuel_list_title)


        layoutBuilder.buildHeaderLayout(fuelListHeader, uiLayout, color)

        fuelDetailsListLayout.adapter = FuelDetailsAdapter(activity!!, R.layout.item_list_cell, fuelDetails)
        // copyFromRealm returns an unmanaged copy, so assigning vehicleNumber on it later needs no
        // Realm transaction and leaves the stored row unchanged.
        fuelDetailsListLayout.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val fuelDetail: FuelDetail = realm.copyFromRealm(fuelDetails[position])

            // A detail without a vehicle number asks for one before it is selected
            if (fuelDetail.vehicleNumber.isEmpty()) {
                showVehicleNoEditText(View.VISIBLE)
                // The done listener is replaced on each tap, so it always acts on the detail that
                // was tapped last.
                fuelDone.setOnClickListener {
                    fuelDetail.vehicleNumber = fuelVehicleNumber.text.toString()
                    selectFuelDetail(fuelDetail)
                }

                // Cancel restores the list view and re-enables toolbar events if an application
                // listener is set.
                fuelCancel.setOnClickListener {
                    showVehicleNoEditText(View.GONE)
                    domainContext.modelContext().baseApplicationListener?.reEnableToolBarEvents()
                }
            } else
                selectFuelDetail(fuelDetail)
        }
    }

    /**
     * Switches the dialog between list mode and vehicle-number entry. Both branches size the
     * window to 95% of the display, e.g. a 1080x1920 screen gives 1026x1824.
     */
    private fun showVehicleNoEditText(viewState: Int) {
        fuelVehicleNumberLayout.animate(viewState)
        fuelDone.animate(viewState)
        fuelCancel.animate(viewState)

        val height: Int
        val width: Int
        val displayMetrics = resources.displayMetrics
        if (viewState == View.VISIBLE) {
            fuelDetailsListLayout.animate(View.GONE)
            fuelListHeader.visibility = View.GONE
            fuelListTitle.text = "Vehicle Number"
            width = (displayMetrics.widthPixels * 0.95).toInt()
            height = (displayMetrics.heightPixels * 0.95).toInt()
            dialog?.window?.setLayout(width, height)
            // Outside taps cannot close the dialog while a number is being typed; the list branch
            // turns this back on.
            dialog?.setCanceledOnTouchOutside(false)
            // Caps the entry at 20 characters and replaces any filters already set on the field.
            fuelVehicleNumber.filters = arrayOf(InputFilter.LengthFilter(20))
        } else {
            fuelDetailsListLayout.animate(View.VISIBLE)
            fuelListHeader.visibility = View.VISIBLE
            // Clears the field so the next detail that needs a number starts empty.
            fuelVehicleNumber.setText("")
            ViewUtils.hideKeyboard(fuelVehicleNumber)
            fuelListTitle.text = getString(R.string.select_fuel_details)
            width = (displayMetrics.widthPixels * 0.95).toInt()
            height = (displayMetrics.heightPixels * 0.95).toInt()
            dialog?.window?.setLayout(width, height)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    private fun selectFuelDetail(fuelDetail: FuelDetail) {

        val sD = SearchDetail("", "", false)
        // A detail without a price is not applied to the SKU or passed to the item-added hook.
        val price = fuelDetail.price ?: return
        // All three price fields get the same value, so the edited price starts equal to the
        // original.
        productSku.fuelDetail = fuelDetail
        productSku.price = price
        productSku.editedPrice = price
        productSku.originalPrice = price
        // The hook receives an empty SearchDetail; the dialog closes only after it returns.
        salesContext.salesListener?.invokeItemAddedHook(productSku, sD, true)
        dismiss()
    }


    /**
     * Shows the progress hud, stores the SKU and builds a query ordered by transactionDate
     * descending and filtered on product and Pending status. For productId 42 the URL ends with
     * "?order=transactionDate%20desc&q=productId==42,status==Pending".
     */
    fun fetchFuelDetailsFor(productSKU: ProductSKU, fragmentTransaction: FragmentTransaction) {
        spinner.setAndShowHud(domainContext.fetchString(R.string.please_wait), domainContext.fetchString(R.string.fechingfuel_detail))
        productSku = productSKU

        val client = domainContext.apiClient()
        val url = networkLibraryContext.urlFactory().urlForRetailResource("/fuelDetails") +
                "?order=transactionDate%20desc&q=productId==${productSKU.productId},status==Pending"

        // The request runs on a background thread. uiThread posts the outcome back to the main
        // thread, where Realm and the views are used.
        doAsync {

            var result: APIResponse? = null
            try {
                result = client.get(url)
            } catch (exception: Exception) {
                // a failed request is reported below as a missing response
            }

            uiThread {
                // There are three outcomes. No response, which includes a thrown exception, gives
                // a connection failure shown for 1000 ms. A 200 stores the data. Any other status
                // shows the server's error description.
                if (result == null) {
                    toast.alertToast(domainContext.fetchString(R.string.unable_to_connect_server))
                    spinner.updateResultHud(domainContext.fetchString(R.string.failure), 1000L, domainContext.fetchString(R.string.unable_to_connect_server), "")

                } else if (result.statusCode() == 200) {
                    // In one transaction, every FuelDetail whose isSale is not true is deleted and
                    // the response list is re-serialised with gson so createAllFromJson can parse
                    // it. Rows marked isSale survive the refresh.
                    RealmUtil.safeRealmInstanceClose(realm) {
                        it.executeTransaction {
                            it.where(FuelDetail::class.java)
                                .notEqualTo("isSale", true)
                                .findAll().deleteAllFromRealm()

                            it.createAllFromJson(FuelDetail::class.java,
                                gson.toJson(result.responseMap["fuelDetails"] as List<HashMap<String, Any>>))
                        }
                    }

                    // Queried after the transaction so it sees the new rows. It filters again on
                    // product and Pending because surviving isSale rows may belong to other
                    // products.
                    fuelDetails = realm.where(FuelDetail::class.java).equalTo("productId", productSKU.productId).equalTo("status", "Pending").findAll()
                    spinner.dismissHud()

                    // With no matches only a toast appears and the fragment is never added.
                    if (fuelDetails.isEmpty())
                        toast.alertToast(domainContext.fetchString(R.string.no_fuel_detail_has_been_found))
                    else {
                        // commitAllowingStateLoss lets the commit go through even if the activity
                        // has saved its state before the async result arrives.
                        fragmentTransaction.add(this@FuelDetailsFragment, "FuelDetailsFragment")
                        fragmentTransaction.commitAllowingStateLoss()
                    }
                } else {
                    toast.alertToast(result.fetchErrorDescription())
                    spinner.updateResultHud(domainContext.fetchString(R.string.failure), 1000, result.fetchErrorDescription(), "")
                }

            }
        }
    }

    /**
     * Dismissing with state loss allowed keeps a dismiss after state saving from throwing.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Makes the dialog window background transparent, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    /**
     * Renders each FuelDetail as a row whose cells mirror the header built in onViewCreated.
     */
    inner class FuelDetailsAdapter(context: Context, viewResourceId: Int, fuelDetails: MutableList<FuelDetail>)
        : ArrayAdapter<FuelDetail>(context, viewResourceId, fuelDetails) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            // Each call inflates a new row view.
            val inflater = activity!!.layoutInflater
            val itemView = inflater.inflate(R.layout.item_list_cell, parent, false)
            // The constructor parameter is not a property, so this reads the fragment's
            // fuelDetails, which is the same list the adapter was given.
            val fuelDetail = fuelDetails[position]

            val productCellLayout = itemView.findViewById<LinearLayout>(R.id.product_list_cell_container)
            // A weightSum of 1 lets the cells' layout weights split the row's width as fractions.
            productCellLayout.weightSum = 1f

            val inspector = ClassInspector<Any>()
            // For each layout field, ClassInspector reads the detail's value for that field name
            // and the builder adds a cell sized against the header.
            for (layoutField in layoutFields) {
                val value = inspector.getValue(fuelDetail, layoutField.field)
                layoutBuilder.buildTableContentLayout(fuelListHeader, productCellLayout, layoutField, value, AdditionalAttribs())
            }

            return itemView
        }
    }


}
