/*
 * Lists the active currencies whose first exchange rate has not yet expired. It queries Realm
 * inside RealmUtil.safeRealmInstanceClose and returns unmanaged copies from copyFromRealm, so the
 * results stay usable outside the block. isMultiCurrencyAvailable reruns the full query and date
 * check on each call.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MultiCurrencyRepository {
    fun getListOfCurrency(): List<CurrencyMaster> {
        return RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            val currencyMasterList = ArrayList<CurrencyMaster>()
            val currencyList = realm.where(CurrencyMaster::class.java)
                .equalTo("isActive", "A").findAll()
            for (currencyMaster in currencyList) {
                // Currencies with no exchange rate are skipped. Only the first rate's validUpTo
                // decides, so later rates are never checked.
                if (currencyMaster.exchangeRateMasters.size > 0) {
                    if (!isDateExpired(currencyMaster.exchangeRateMasters[0]!!.validUpTo)) {
                        currencyMasterList.add(currencyMaster)
                    }
                }
            }
            realm.copyFromRealm(currencyMasterList)
        }
    }

    fun getCurrencyFromId(id: Long): CurrencyMaster? {
        return RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            val currencyMaster = realm.where(CurrencyMaster::class.java).equalTo("id", id).findFirst()
            if (currencyMaster != null) {
                realm.copyFromRealm(currencyMaster)
            } else {
                null
            }
        }
    }

    fun isMultiCurrencyAvailable(): Boolean {
        return getListOfCurrency().isNotEmpty()
    }

    private fun isDateExpired(dateString: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date = dateFormat.parse(dateString)
        // Expired means now is strictly after the parsed time, so a validUpTo one second in the
        // past counts as expired. Text not in this pattern makes parse throw.
        return Date().after(date)
    }
}
