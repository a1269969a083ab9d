/*
 * Shows the ingredients of the product held in ProductHolder as a near-full-screen dialog list,
 * with each row built from the fields of the "ingredientDetails" UI layout. onCreate must run
 * first, because it captures the ingredient list, contexts and layout fields that onViewCreated
 * and the adapter read. Done sends the held product to the cart through ProductSKUActivity and
 * closes the dialog, while cancel, an empty list or a dialog cancel close it without sending. Both
 * dismiss and onCancel set the shared ProductHolder product to null, so a product must be placed
 * there before each showing.
 */
package com.rennero.commonclient.modals

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.utils.ClassInspector
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.activity.ProductSKUActivity
import com.rennero.androidsales.builders.AdditionalAttribs
import com.rennero.androidsales.builders.LayoutBuilder
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail

import io.realm.RealmList

class IngredientListFragment : DialogFragment() {
    private lateinit var ingredients: RealmList<Ingredient>
    private lateinit var toast: CustomToast
    private lateinit var layoutFields: RealmList<LayoutField>
    private lateinit var layoutBuilder: LayoutBuilder
    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext
    private lateinit var salesContext: SalesContext
    private lateinit var salesRetailContext: SalesRetailContext

    companion object {
        @JvmStatic
        fun getInstance(): IngredientListFragment {
            return IngredientListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a reference to the held product's ingredient list, so the product must be set
        // before the fragment is created.
        ingredients = ProductHolder.instance().product.ingredients
        toast = CustomToast(activity)
        appContext = AppContext.instance(activity)
        domainContext = appContext.domainContext()
        salesContext = appContext.salesContext()
        salesRetailContext = salesContext.salesRetailContext()
        // This field list decides which ingredient properties each row shows, and in what order.
        layoutFields = domainContext.uiLayoutRepository().findUILayoutByName("ingredientDetails").layoutFields
        layoutBuilder = LayoutBuilder(salesContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ingredient_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ingredientRecyclerView = view.findViewById<RecyclerView>(R.id.ingredient_list)
        ingredientRecyclerView.layoutManager = LinearLayoutManager(activity)
        ingredientRecyclerView.adapter = IngredientRecyclerViewAdapter(ingredients)
        // The adapter is attached before this check. An empty list shows an alert and closes the
        // dialog at once, which also clears the held product.
        if (ingredients.isEmpty()) {
            toast.alertToast("No ingredients has been mapped for the Assembly item")
            this.dismiss()
            return
        }
        view.findViewById<Button>(R.id.done).setOnClickListener {
            // Reads the product at click time, before dismiss sets the holder to null. Swapping
            // these two steps would hand a null product to the cart call.
            val product = ProductHolder.instance().product
            ProductSKUActivity.sendProductSKUToCart(product, 0, SearchDetail("", "", false), domainContext, null, false, salesContext, salesRetailContext)
            dismiss()
        }
        view.findViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
    }

    inner class IngredientRecyclerViewAdapter(private var ingredients: RealmList<Ingredient>) : RecyclerView.Adapter<IngredientRecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sku_list_item_cell, parent, false)
            return ViewHolder(view as LinearLayout)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val ingredient = ingredients[position]
            val classInspector = ClassInspector<Ingredient>()
            // Recycled holders still carry the previous row's field views, so those are removed
            // before this ingredient's fields are built into the same container.
            holder.view.removeAllViews()
            for (layoutField in layoutFields) {
                // Looks up the ingredient value by the layout field's name, so field names must
                // match what ClassInspector can read from Ingredient.
                val value = classInspector.getValue(ingredient, layoutField.name)
                layoutBuilder.buildTableContentLayout(null, holder.view, layoutField, value, AdditionalAttribs())
            }
        }

        override fun getItemCount(): Int {
            return ingredients.size
        }

        inner class ViewHolder(val view: LinearLayout) : RecyclerView.ViewHolder(view)
    }

    override fun onResume() {
        super.onResume()

        // Sizes the dialog window to 95% of the screen on each resume. For example, a 1080x1920
        // pixel screen gives 1026x1824.
        val metrics = resources.displayMetrics
        val width = (metrics.widthPixels * 0.95).toInt()
        val height = (metrics.heightPixels * 0.95).toInt()

        this.dialog?.window?.setLayout(width, height)
        this.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun dismiss() {
        // Uses the state-loss-tolerant dismissal, so closing after the host has saved its state
        // does not throw, and then clears the shared product.
        super.dismissAllowingStateLoss()
        ProductHolder.instance().product = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back-press or outside-touch cancellation does not go through dismiss, so the held
        // product is cleared here as well.
        super.onCancel(dialog)
        ProductHolder.instance().product = null
    }

}
