/*
 * Lists serial number details, one row per detail with up to five serial fields. In gift-voucher
 * mode, each row shows a checkbox, and tapping the row toggles it. Checked details are kept in a
 * set that the fragment reads through `getSelectedItems` when Done is pressed. Otherwise, tapping
 * a row reports that detail straight to `OnSerialClickListener`. `updateSerialNumbers` replaces
 * the data and clears the selection.
 */
package com.rennero.androidsalesretail.serial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androidsalesretail.R
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail

class SerialNumberRecyclerViewAdapter(
        private var serialNumbers: ArrayList<SerialNumberDetail>,
        private val onSerialClickListener: OnSerialClickListener,
        private val isGiftVoucher: Boolean = false
) : RecyclerView.Adapter<SerialNumberRecyclerViewAdapter.ViewHolder>() {

    /**
     * This holds the most recently inflated row view. It stays uninitialized until the first row
     * is created.
     */
    lateinit var adapterRootView: View

    /**
     * Membership in this set follows `SerialNumberDetail` equality, so equal details count as one
     * selection.
     */
    private val selectedItems = mutableSetOf<SerialNumberDetail>()

    /**
     * Every new list, including each search result, drops all checked items.
     */
    fun updateSerialNumbers(serialNumbers: ArrayList<SerialNumberDetail>) {
        this.serialNumbers = serialNumbers
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns a snapshot, so later checkbox changes do not alter the list already handed out.
     */
    fun getSelectedItems(): List<SerialNumberDetail> = selectedItems.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        adapterRootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_serialnumber, parent, false)
        return ViewHolder(adapterRootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val serialNumberDetail = serialNumbers[position]
        holder.serialNumber1.setValueOrHide(serialNumberDetail.serialNo1)
        holder.serialNumber2.setValueOrHide(serialNumberDetail.serialNo2)
        holder.serialNumber3.setValueOrHide(serialNumberDetail.serialNo3)
        holder.serialNumber4.setValueOrHide(serialNumberDetail.serialNo4)
        holder.serialNumber5.setValueOrHide(serialNumberDetail.serialNo5)

        if (isGiftVoucher) {
            holder.checkBox.visibility = View.VISIBLE
            // Detach the listener of a recycled row so restoring the state doesn't alter another item's selection
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = selectedItems.contains(serialNumberDetail)
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedItems.add(serialNumberDetail)
                } else {
                    selectedItems.remove(serialNumberDetail)
                }
            }
            // A row tap flips the checkbox, and the change listener above then updates
            // `selectedItems`.
            holder.view.setOnClickListener {
                holder.checkBox.isChecked = !holder.checkBox.isChecked
            }
        } else {
            holder.checkBox.visibility = View.GONE
            // Without gift vouchers, a single tap selects the serial at once.
            holder.view.setOnClickListener {
                onSerialClickListener.onItemClick(serialNumberDetail)
            }
        }
    }

    /**
     * Lets callers check `adapterRootView` before touching it, since reading an uninitialized
     * `lateinit` throws.
     */
    fun inAdapterRootViewInitialized() = ::adapterRootView.isInitialized

    override fun getItemCount(): Int = serialNumbers.size

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val serialNumber1: TextView = view.findViewById(R.id.serial_number1)
        val serialNumber2: TextView = view.findViewById(R.id.serial_number2)
        val serialNumber3: TextView = view.findViewById(R.id.serial_number3)
        val serialNumber4: TextView = view.findViewById(R.id.serial_number4)
        val serialNumber5: TextView = view.findViewById(R.id.serial_number5)
        val checkBox: CheckBox = view.findViewById(R.id.serial_checkbox)
    }
}
