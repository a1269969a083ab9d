/*
 * Shows the products of one reprinted bill as rows in a RecyclerView. setReprintObject supplies
 * the model and takes the repository from the ReprintController instance. Binding reads both with
 * no null guard, so that call must come before any row is bound. onBindViewHolder fills each row
 * and calls getProductNameOrSerialNumber to split the combined name string. It calls
 * getProductPrice to choose a price according to the repository mode.
 */
package com.rennero.sellquick.reprintlibrary.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintProduct
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.utils.roundedDouble

class ReprintItemDetailsAdapter(private val applicationContext: Context): RecyclerView.Adapter<ReprintItemDetailsAdapter.ItemDetailsViewHolder>() {
    /**
     * Stays nullable so that getItemCount can report zero rows before a model is set.
     */
    private var reprintModel: ReprintModel? = null
    private lateinit var reprintController: ReprintController
    /**
     * This is lateinit, so reading it before setReprintObject throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reprintRepository: ReprintRepository

    inner class ItemDetailsViewHolder(mView: View): RecyclerView.ViewHolder(mView) {
        var productName: TextView = mView.findViewById(R.id.product_name)
        var productQuantity: TextView = mView.findViewById(R.id.product_quantity)
        var productDiscount: TextView = mView.findViewById(R.id.product_discount)
        var productPrice: TextView = mView.findViewById(R.id.product_price)
        var skuName: TextView = mView.findViewById(R.id.sku_name)
        var skuLabel: TextView = mView.findViewById(R.id.sku_label)
        var seperator: TextView = mView.findViewById(R.id.seperator)
        var skuPrice: TextView = mView.findViewById(R.id.sku_price)
        var brand: TextView = mView.findViewById(R.id.brand)
        var brandLayout: LinearLayout = mView.findViewById(R.id.brand_layout)
        val discountLayout: LinearLayout = mView.findViewById(R.id.discount_layout)
        var itemRemarksLayout: LinearLayout = mView.findViewById(R.id.item_remarks_layout)
        var itemRemarks: TextView = mView.findViewById(R.id.item_remarks)
    }

    /**
     * Each call replaces the model and looks up the controller and repository again. If the model
     * is null, getItemCount returns zero and no row is bound.
     */
    fun setReprintObject(productDetails: ReprintModel?) {
        this.reprintModel = productDetails
        reprintController = ReprintController.instance
        reprintRepository = reprintController.reprintRepository()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_bill_list_row, parent, false)
        return ItemDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemDetailsViewHolder, position: Int) {
        // Position indexes the product list directly, and getItemCount keeps it within the list
        // size.
        val product=reprintModel!!.reprintProduct[position]

        holder.productName.text = Html.fromHtml(getProductNameOrSerialNumber(product, "ProductName"))
        holder.productPrice.text=getProductPrice(product)
        holder.productQuantity.text = product.quantity.roundedDouble(2).toString()

        val brand: String? = product.brandName

        // This is an exact comparison with 0.0, so any other amount, negative ones included, shows
        // the discount row.
        if(product.itemDiscountAmount==0.0) {
            holder.discountLayout.visibility=View.GONE
        } else {
            holder.productDiscount.text= "Discount: " + GftCurrencyFormatter.format(product.itemDiscountAmount.toString())
            holder.discountLayout.visibility=View.VISIBLE
        }
        // Rows are recycled, so every branch sets visibility explicitly. A brand shows only if it
        // is non-null, non-empty and not "NA" in any letter case, and isZoho is true.
        if(brand != null && !brand.equals("NA", true) && brand != "") {
            if(reprintRepository.isZoho()) {
                holder.brand.text = product.brandName
                holder.brandLayout.visibility=View.VISIBLE
            } else {
                holder.brandLayout.visibility=View.GONE
            }
        } else {
            holder.brandLayout.visibility = View.GONE
        }
        // With no batch number, the second "<br/>" segment of the name is checked for a serial
        // label. For example, "Shirt<br/>Serial Number: 12" becomes "Serial No: 12".
        if(product.skuNo.equals("")) {
            val seriaNo = getProductNameOrSerialNumber(product, "SerialNumber")
            if(seriaNo.contains("Serial Number:")) {
                holder.skuLabel.visibility = View.VISIBLE
                holder.seperator.visibility = View.VISIBLE
                holder.skuLabel.text = seriaNo.replace("Serial Number:", "Serial No:")
            } else {
                holder.skuLabel.visibility = View.GONE
                holder.skuName.visibility = View.GONE
                holder.seperator.visibility = View.GONE
            }
        } else {
            holder.skuLabel.visibility = View.VISIBLE
            holder.skuName.visibility = View.VISIBLE
            holder.seperator.visibility = View.VISIBLE
            holder.skuLabel.text="Batch No:"
        }
        if(product.itemRemarks != "") {
            holder.itemRemarksLayout.visibility=View.VISIBLE
            holder.itemRemarks.text=product.itemRemarks
        } else {
            holder.itemRemarksLayout.visibility=View.GONE
        }
        // The SKU number is set on every bind, even when its view is hidden.
        holder.skuName.text = product.skuNo
        holder.skuPrice.text = GftCurrencyFormatter.format(product.skuPrice.toString())
    }

    /**
     * In the non-Zoho branch the price is price times quantity times meters, and meters is 1.0
     * when null. For example, 50 × 2 × 1.0 gives 100.0 before formatting. Free items show 0.0.
     */
    private fun getProductPrice(reprintProduct: ReprintProduct): String {
        val meters = reprintProduct.meters?: 1.0
        return if (reprintRepository.isThisZoho) {
            if (reprintProduct.taxinclusiveString=="Y") {
                if(reprintProduct.isBillDiscountApplied) {
                    // This return leaves the function at once, so skuPrice is shown as raw Double
                    // text and is not passed through GftCurrencyFormatter.
                    return reprintProduct.skuPrice.toString()
                } else {
                    // Tax-inclusive price: for example, subTotal 100 plus tax 18 minus discount 10
                    // gives 108.
                    GftCurrencyFormatter.format(
                        reprintProduct.subTotal + reprintProduct.taxAmount - reprintProduct.itemDiscountAmount
                    )
                }
            } else {
                GftCurrencyFormatter.format(reprintProduct.subTotal - reprintProduct.itemDiscountAmount)
            }
        } else {
            if(reprintProduct.isFree) {
                GftCurrencyFormatter.format(0.0)
            } else {
                GftCurrencyFormatter.format(reprintProduct.price * reprintProduct.quantity * meters)
            }
        }
    }

    /**
     * "ProductName" gets the first segment wrapped in a font tag. The tag's color is the decimal
     * Int of colorAccent. Any other request gets the second segment, unwrapped. Segments after the
     * second are ignored.
     */
    private fun getProductNameOrSerialNumber(reprintProduct: ReprintProduct, requiredDetail: String?): String {
        return if (reprintProduct.appendedProductName.contains("<br/>")) {
            val productDetails = reprintProduct.appendedProductName.split("<br/>")
            if (requiredDetail == "ProductName") "<font color=" +ContextCompat.getColor(applicationContext, R.color.colorAccent)+ ">" + productDetails[0] + "</font> " else productDetails[1]
        } else {
            "<font color=" +ContextCompat.getColor(applicationContext, R.color.colorAccent)+ ">" + reprintProduct.appendedProductName + "</font> "
        }
    }

    /**
     * Reports zero when either the model or its product list is null.
     */
    override fun getItemCount(): Int = reprintModel?.reprintProduct?.size ?: 0
}
