/*
 * Finds the tax slab with a given id and returns the slab details of a detached copy. An empty
 * list comes back when no slab matches.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SlabDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxSlab
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm

class TaxSlabRepository(val domainContext: DomainContext) {
    val realm: Realm
        get() = RealmManager.getRealmInstance()

    fun getSlabDetails(id: Long): List<SlabDetail> {
        return with(RealmManager.getRealmInstance()) {
            where(TaxSlab::class.java).equalTo("taxSlabId", id).findFirst()?.let {
                // The whole slab is copied first, so the returned details do not depend on the
                // realm instance staying open.
                copyFromRealm(it).slabDetails
            } ?: listOf()
        }
    }
}
