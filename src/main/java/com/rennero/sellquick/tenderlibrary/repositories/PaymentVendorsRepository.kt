/*
 * Holds the vendors set by updateVendorData. findVendor and hasVendors throw if called while that
 * list is null.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Vendor

class PaymentVendorsRepository {
    private var vendors: List<Vendor>? = null

    fun updateVendorData(vendors:List<Vendor>?){
        this.vendors=vendors
    }

    fun findAll() = vendors

    fun findVendor(vendorId: Int) = findAll()!!.find { it?.id == vendorId }

    fun hasVendors() = findAll()!!.isNotEmpty()
}
