/*
 * Stores service charges per payment group and finds the fiscal stamp charge for an amount by
 * matching the group case-insensitively, then searching its inclusive amount ranges.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.FiscalStampCharge
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ServiceCharge

class ServiceChargesRepository {
    private var serviceCharges: List<ServiceCharge?>? = emptyList<ServiceCharge>()
    fun updateServiceChargeData(serviceCharges: List<ServiceCharge?>?) {
        this.serviceCharges = serviceCharges
    }

    fun getFiscalStampForAmount(paymentGroup: String, amount: Double): Double? {
        val fiscalStampCharges = findFiscalStampForPayment(paymentGroup)

        // When ranges overlap, the last matching slab wins
        return fiscalStampCharges
            .lastOrNull { amount in it.fromAmount..it.toAmount }
            ?.charges
    }

    private fun findFiscalStampForPayment(paymentGroup: String): List<FiscalStampCharge> {
        // Only the first matching group counts; a null list, no match or null fiscalStampCharges
        // gives an empty list, so getFiscalStampForAmount returns null.
        return  serviceCharges?.firstOrNull {
            it?.paymentGroup.equals(paymentGroup, true)
        }?.fiscalStampCharges ?: emptyList()
    }
}
