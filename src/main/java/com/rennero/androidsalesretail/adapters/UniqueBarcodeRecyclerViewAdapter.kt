/*
 * Shows a list of UniqueBarcode records as rows with barcode, MRP and price, and passes each
 * tapped row's record to the click listener. updateUniqueBarcodes swaps in a new list reference
 * and rebinds every row, so getItemCount and binding always read the list passed most recently.
 */
package com.rennero.androidsalesretail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androidsalesretail.R
import com.rennero.androidsalesretail.fragments.OnUniqueBarcodeClickListener
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode

class UniqueBarcodeRecyclerViewAdapter(
    private var uniqueBarcodeList: List<UniqueBarcode>,
    private val onUniqueBarcodeClickListener: OnUniqueBarcodeClickListener
) : RecyclerView.Adapter<UniqueBarcodeRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_unique_barcode, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uniqueBarcode = uniqueBarcodeList[position]
        holder.uniqueBarcode.text = uniqueBarcode.uniqueBarcode
        holder.mrp.text = uniqueBarcode.mrp.toString()
        holder.price.text = uniqueBarcode.price.toString()
        // The listener is reset on every bind, so a recycled row reports the record it now shows
        // rather than one from an earlier position.
        holder.view.setOnClickListener {
            onUniqueBarcodeClickListener.onItemClick(uniqueBarcode)
        }
    }

    override fun getItemCount() = uniqueBarcodeList.size

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val uniqueBarcode: TextView = view.findViewById(R.id.unique_barcode)
        val mrp: TextView = view.findViewById(R.id.mrp)
        val price: TextView = view.findViewById(R.id.price)
    }

    fun updateUniqueBarcodes(uniqueBarcodes: List<UniqueBarcode>) {
        this.uniqueBarcodeList = uniqueBarcodes
        notifyDataSetChanged()
    }
}
