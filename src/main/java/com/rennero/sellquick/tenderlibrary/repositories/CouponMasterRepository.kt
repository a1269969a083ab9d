/*
 * Holds the coupon masters given to updateCouponMasters and answers lookups on them: denominations
 * by coupon id, a list of names by position, and a master by position or id. It also creates and
 * fills DynamicLineItemModel denomination objects and sets which of the selected-coupon views are
 * visible. Calls must come in order: getMasterForName reads masterNameList, and only
 * getCouponMastersNameList sets it. Until that has run, the name list is empty and every position
 * returns null.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.coupon.adapter.CouponDenominationsAdapter
import com.rennero.sellquick.tenderlibrary.utils.DataHolder

class CouponMasterRepository {

    var couponMasters: List<CouponMaster?>? = ArrayList()
    var masterNameList: ArrayList<String> = ArrayList()

    fun updateCouponMasters(couponMasters: List<CouponMaster?>?) {
        this.couponMasters = couponMasters
    }

    /**
     * Returns the denominations list of the first master with a matching id, as the same object
     * rather than a copy. Null masters, an empty list or no match give a new empty list. The !!
     * throws if the matching master has null denominations.
     */
    fun getDenominationsForId(selectedCouponId: Long): ArrayList<DynamicLineItemModel> {
        if (!couponMasters.isNullOrEmpty()) {
            couponMasters!!.forEach {
                if (it != null && it.id == selectedCouponId) {
                    return it.denominations!!

                }
            }
        }
        return arrayListOf()
    }

    /**
     * Names follow the order of couponMasters, and the list is also stored in masterNameList so
     * positions from it map back through getMasterForName. A null master or a null description
     * throws.
     */
    fun getCouponMastersNameList(): ArrayList<String> {
        val nameList: ArrayList<String> = ArrayList()
        couponMasters?.forEach {
            nameList.add(it?.description!!)
        }

        masterNameList = nameList

        return nameList
    }

    /**
     * A position at or past the end of the last name list gives null. Otherwise the master is
     * found by description, so when two masters share a description the first one is always
     * returned. If couponMasters is null the result is also null.
     */
    fun getMasterForName(position: Int): CouponMaster? {
        if (position >= masterNameList.size) {
            return null
        } else {
            val name = masterNameList[position]
            return couponMasters?.first { it?.description == name }
        }
    }

    /**
     * Returns the first non-null master with this id. first throws NoSuchElementException when
     * nothing matches, and the !! throws when couponMasters is null.
     */
    fun getMasterForId(id: Long): CouponMaster? {
        return couponMasters?.first {
            it != null && it.id == id
        }!!
    }

    fun getDenominationForValues(value: String, paymentId: Long, couponId: Long?): DynamicLineItemModel {
        val denomination = DynamicLineItemModel()
        denomination.value = value.toDouble()
        denomination.paymentId = paymentId
        denomination.couponId = couponId ?: 0L
        return denomination
    }

    /**
     * The text is parsed with toInt, so "3" stores 3, while "2.5" or "" throws
     * NumberFormatException. A null couponId is stored as 0.
     */
    fun getDenominationForCount(count: String, paymentId: Long, couponId: Long?): DynamicLineItemModel {
        val denomination = DynamicLineItemModel()
        denomination.count = count.toInt()
        denomination.paymentId = paymentId
        denomination.couponId = couponId ?: 0L
        return denomination
    }

    /**
     * Changes the instance that was passed in and returns that same instance; no new object is
     * made.
     */
    fun updateDenominationObject(denomination: DynamicLineItemModel, paymentId: Long, couponId: Long, count: Int, position: Int): DynamicLineItemModel {
        denomination.paymentId = paymentId
        denomination.couponId = couponId
        denomination.count = count
        denomination.position = position

        return denomination
    }

    fun getDenominationForCount(count: Int): DynamicLineItemModel {
        val denomination = DynamicLineItemModel()
        denomination.count = count
        return denomination
    }

    fun updateDenominationObject(denomination: DynamicLineItemModel, count: Int): DynamicLineItemModel {
        denomination.count = count
        return denomination
    }

    fun getDynamicModelForValues(meter: Double): DynamicLineItemModel {
        val denomination = DynamicLineItemModel()
        denomination.value = meter
        return denomination
    }

    /**
     * The empty label shows unless at least one denomination has a non-zero count. The list
     * adapter is fed from DataHolder's denominations, not from the set passed in here.
     */
    fun fillSelectedDenominationLabel(selectedCouponList: LinearLayout, denominations: HashSet<DynamicLineItemModel>?, checkoutCartActivity: CheckoutCartActivity) {
        val noCoupon = selectedCouponList.findViewById<TextView>(R.id.empty_coupon)
        val couponListDesc = selectedCouponList.findViewById<TextView>(R.id.coupon_header)
        val couponListRecyclerView = selectedCouponList.findViewById<ListView>(R.id.coupon_list_recycler_view)
        var selectedCouponDenom = false

        denominations?.let {
            selectedCouponDenom = !it.isNullOrEmpty()
        }

        if (selectedCouponDenom) {
            if (denominations!!.filter { it.count != 0 }.isEmpty()) {
                noCoupon.visibility = View.VISIBLE
                couponListDesc.visibility = View.GONE
                couponListRecyclerView.visibility = View.GONE
            } else {
                noCoupon.visibility = View.GONE
                couponListDesc.visibility = View.VISIBLE
                couponListRecyclerView.visibility = View.VISIBLE
                couponListRecyclerView.adapter = CouponDenominationsAdapter(checkoutCartActivity, DataHolder.instance!!.getDenominations().toTypedArray())
            }
        } else {
            noCoupon.visibility = View.VISIBLE
            couponListDesc.visibility = View.GONE
            couponListRecyclerView.visibility = View.GONE
        }

    }

    /**
     * Keeps an entry only if both count and value are non-zero; for example, count 2 with value
     * 0.0 is dropped. The result keeps the iteration order of the HashSet.
     */
    fun filterNonEmptyDenominations(denominationSet: HashSet<DynamicLineItemModel>): LinkedHashSet<DynamicLineItemModel> {

        return LinkedHashSet(denominationSet.filter { it.count != 0 && it.value != 0.0 })
    }
}
