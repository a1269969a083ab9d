/*
 * Keeps an in-memory list of RRN/CN details, replaced whole by updateRrnCnDetailsData, and serves
 * lookups over it. Every finder starts from findAll, so records whose redeemedAmount is not above
 * 0.0 are never returned.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail
import com.rennero.sellquick.tenderlibrary.utils.DataHolder

class RrnCnDetailsRepository {
    var rrnCnDetails: List<RrnCnDetail> = emptyList()

    fun updateRrnCnDetailsData(rrnCnDetails: List<RrnCnDetail>) {
        this.rrnCnDetails = rrnCnDetails
    }

    fun findAll(): List<RrnCnDetail> {
        return rrnCnDetails.filter { it.redeemedAmount > 0.0 }
    }

    fun findRrnCnForCustomer(customerCode: Long): List<RrnCnDetail> {
        return findAll().filter { it.customerCode == customerCode }
    }

    fun findRrnWithoutCustomer(): List<RrnCnDetail> {
        return findAll().filter { it.customerCode == 0L }
    }

    fun findRrn(
        rrnNo: String,
        customerCode: Long,
        isCustomerRrnOnlyForCustomer: Boolean
    ): RrnCnDetail? {
        val rrnDetails: List<RrnCnDetail>
        // A code of -9999 means no customer, and then the flag picks between records with
        // customerCode 0 and all records; e.g. code 42 searches only code-42 records.
        rrnDetails = if (customerCode != -9999L) {
            findRrnCnForCustomer(customerCode)
        } else if (isCustomerRrnOnlyForCustomer) {
            findRrnWithoutCustomer()
        } else {
            findAll()
        }
        return rrnDetails.firstOrNull { it.rrnCnNo.equals(rrnNo, ignoreCase = true) }
    }


    fun clearUnSelectedRrnDetails() {
        // Mutates entries in place: a detail whose number is in DataHolder's selected list gets
        // adjustedAmount 0.0, and a null holder or list changes nothing.
        for (i in rrnCnDetails.indices) {
            val isBillRrn =
                DataHolder.getInstance()?.getSelectedRrnCnDetails()?.any { rrnCnDetails[i].rrnCnNo == it.rrnCnNo }
                    ?: false
            if (isBillRrn) rrnCnDetails[i].adjustedAmount = 0.0
        }
    }
}
