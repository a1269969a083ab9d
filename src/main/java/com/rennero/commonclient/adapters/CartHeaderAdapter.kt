/*
 * Shows cart header entries (customer, salesman, shipping, doctor and others) as RecyclerView rows
 * and forwards taps to an OnClickListener supplied by the host. The host first hands over the list
 * with setHeadersAndNotify. The outstanding, RRN balance and loyalty setters then change fields of
 * the first header object in place and trigger a full rebind, so onBindViewHolder redraws every
 * row from the current model state. Each bind picks the caption from the header type's name, hides
 * empty text fields and colours an outstanding amount red. Two extension functions at the end
 * report which position a SnapHelper has settled on and attach a snap helper together with a
 * scroll listener.
 */
package com.rennero.commonclient.adapters

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.rennero.androiddomain.cart.CartHeaderViewModel
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R

/**
 * appContext supplies the strings, the settings check and the activity context used to resolve the
 * red colour.
 */
class CartHeaderAdapter(
    private val onClickListener: OnClickListener,
    val appContext: AppContext
) :
    RecyclerView.Adapter<CartHeaderAdapter.CartHeaderViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so later changes the caller makes to it show on
     * the next rebind; only setHeadersAndNotify can replace it.
     */
    var headers: ArrayList<CartHeaderViewModel> = ArrayList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setHeadersAndNotify(headers: ArrayList<CartHeaderViewModel>) {
        this.headers = headers
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCustomerOutstanding(customerOutstanding: String) {
        // Like the RRN and loyalty setters, calling it before any header is set ignores the update.
        if (headers.size > 0) {
            // Writing info together with the flag makes onBindViewHolder paint the whole text in
            // tender_red; this adapter never clears the flag, so later info on this header also
            // shows red.
            headers[0].info = customerOutstanding
            headers[0].isOutstandingAmt = true
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCustomerRRNBalance(customerRRNBalance: String) {
        if (headers.size > 0) {
            headers[0].rrnCustomerBalance = customerRRNBalance
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoyaltyDetail(loyaltyDetail: String) {
        if (headers.size > 0) {
            headers[0].loyaltyDetails = loyaltyDetail
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = headers.size

    override fun onBindViewHolder(holder: CartHeaderViewHolder, position: Int) {
        // The type caption is hidden when the settings report isZoho; this bind never makes it
        // visible again.
        if (appContext.appSettings().isZoho()) {
            holder.type.visibility = View.GONE
        }
        // Matches on the type's name string, e.g. DOCTOR shows doctor_detail_caps, while any name
        // not listed falls to the else branch and shows the customer caption.
        val typeText: String = when (headers[position].type.name) {
            "SALESMAN" -> {
                appContext.fetchString(R.string.salesman_detail_caps)
            }

            "SHIPPING" -> {
                appContext.fetchString(R.string.shipping_detail_caps)
            }

            "CUSTOMER" -> {
                appContext.fetchString(R.string.customer_detail_caps)
            }

            "DOCTOR" -> {
                appContext.fetchString(R.string.doctor_detail_caps)
            }

            else -> {
                appContext.fetchString(R.string.customer_detail_caps)
            }
        }
        holder.type.text = typeText

        // A null name shows as empty text instead of keeping the previous row's name.
        holder.name.text = headers[position].name ?: ""
        // The handler reads headers[position] when tapped, not when bound, so it acts on whatever
        // header sits at that index at click time; only CUSTOMER and SHIPPING headers react.
        holder.itemView.setOnClickListener {
            if (headers[position].type.name == "CUSTOMER") {
                onClickListener.onCartHeaderItemClicked()
            }
            // Shipping taps are dropped when the listener from commonClientController reports
            // isZoho; the !! throws if that listener is null at tap time.
            if (headers[position].type.name == "SHIPPING"
                && !appContext.commonClientController()
                    .commonClientListener!!.isZoho()
            ) {
                onClickListener.onCartHeaderShippingAddressClicked()
            }
        }
        holder.removeCustomer.text = appContext.fetchString(R.string.remove)
        // Only info is trimmed before its empty check, so whitespace-only info hides the row,
        // while detail, loyalty and RRN text are compared untrimmed and a lone space keeps them
        // visible.
        val additionalInfo = headers[position].info.trim()
        if (headers[position].detail != "") {
            holder.mobileNo.visibility = View.VISIBLE
            holder.mobileNo.text = headers[position].detail
        } else holder.mobileNo.visibility = View.GONE
        if (additionalInfo == "") {
            holder.additionalInfo.visibility = View.GONE
        } else {
            holder.additionalInfo.visibility = View.VISIBLE
            // The span runs over the trimmed text from 0 to its length, e.g. "  120.00 " becomes
            // the 6-character "120.00", all of it coloured.
            if (headers[position].isOutstandingAmt) {
                val spanString = SpannableString(additionalInfo)
                spanString.setSpan(
                    ForegroundColorSpan(
                        appContext.activityContext().resources.getColor(
                            R.color.tender_red
                        )
                    ), 0, additionalInfo.length, 0
                )
                holder.additionalInfo.text = spanString
            } else holder.additionalInfo.text = additionalInfo
        }
        if (headers[position].loyaltyDetails == "") {
            holder.loyaltyDetails.visibility = View.GONE
        } else {
            holder.loyaltyDetails.visibility = View.VISIBLE
            holder.loyaltyDetails.text = headers[position].loyaltyDetails
        }
        if (headers[position].rrnCustomerBalance == "") holder.rrnCnDetail.visibility =
            View.GONE else {
            holder.rrnCnDetail.visibility = View.VISIBLE
            holder.rrnCnDetail.text = headers[position].rrnCustomerBalance
        }
        // The remove text calls onCartHeaderClicked whatever the header type is.
        holder.removeCustomer.setOnClickListener {
            onClickListener.onCartHeaderClicked()
        }
    }

    /**
     * Every row uses the same layout; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartHeaderViewHolder {
        return CartHeaderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(cartHeaderLayout, parent, false)
        )
    }

    @get:LayoutRes
    private val cartHeaderLayout: Int
        get() = R.layout.shopping_cart_header_details

    /**
     * Views are looked up once per holder and reused each time the holder is rebound.
     */
    inner class CartHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.name)
        var additionalInfo: TextView = view.findViewById(R.id.additional_info)
        var parent: LinearLayout = view.findViewById(R.id.cart_header_details)
        var type: TextView = view.findViewById(R.id.type)
        var removeCustomer: TextView = view.findViewById(R.id.remove_customer_text)
        var mobileNo: TextView = view.findViewById(R.id.mobile_no)
        var loyaltyDetails: TextView = view.findViewById(R.id.loyalty_details)
        var rrnCnDetail: TextView = view.findViewById(R.id.rrn_cn_amount)
    }

    /**
     * onCartHeaderClicked serves the remove text, onCartHeaderItemClicked a customer row tap and
     * onCartHeaderShippingAddressClicked a shipping row tap.
     */
    interface OnClickListener {
        fun onCartHeaderClicked()
        fun onCartHeaderShippingAddressClicked()
        fun onCartHeaderItemClicked()
    }
}

/**
 * Returns the adapter position of the view the helper would snap to, or NO_POSITION when the
 * RecyclerView has no layout manager or no snap view is found.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    onItemChangedListener: OnItemChangedListener
) {
    // attachToRecyclerView throws if the RecyclerView already has a different fling listener set,
    // so call this once per RecyclerView.
    snapHelper.attachToRecyclerView(this)
    // Scroll behaviour is left at the listener's default
    addOnScrollListener(
        RecyclerViewScrollListener(snapHelper, onItemChangedListener = onItemChangedListener)
    )
}
