/*
 * Loads the active offers ordered by ascending id, and returns them as copies detached from Realm.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil

class OfferRepository {

    fun fetchOffersFromRealm(): List<Offer> {
        val appliedOffers = ArrayList<Offer>()

        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            val offerResult = realm.where(Offer::class.java).equalTo("offerStatus", true).sort("id").findAll()
            for (o: Offer in offerResult) {
                // copyFromRealm gives unmanaged copies, so the returned list does not depend on
                // the Realm instance.
                val offer: Offer = realm.copyFromRealm(o)
                appliedOffers.add(offer)
            }
        }
        return appliedOffers;
    }
}
