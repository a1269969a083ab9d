/*
 * Reads service-charge rows from Realm. It can return all of them as detached copies, or the
 * fiscal-stamp charges of the first row whose payment group matches.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.RealmList

class ServiceChargesRepository(domainContext: DomainContext){
    private val realm
        get() = RealmManager.getRealmInstance()

    fun findAll(): List<ServiceCharge>? {
        return realm.copyFromRealm(realm.where(ServiceCharge::class.java).findAll())
    }

    fun findFiscalStampForPayment(paymentGroup: String): RealmList<FiscalStampCharge>? {
        // This is null when no row matches. Otherwise it is the managed list field of that row,
        // not a copy.
        return realm.where(ServiceCharge::class.java).equalTo(PAYMENT_GROUP, paymentGroup).findFirst()?.fiscalStampCharges
    }

    companion object {
        const val PAYMENT_GROUP = "paymentGroup"
        const val FROM_AMOUNT = "fromAmount"
        const val TO_AMOUNT = "toAmount"
    }
}
