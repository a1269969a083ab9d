/*
 * Reads Bank records from Realm and replaces the whole stored list with banks built from raw
 * key-value maps.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Bank
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Case
import io.realm.kotlin.delete
import io.realm.kotlin.where

class BanksRepository {
    private val realm get() = RealmManager.getRealmInstance()

    /**
     * Returns live managed results, not copies.
     */
    fun findBanks(): MutableList<Bank> = realm.where<Bank>().findAll()

    fun findBankByName(name: String): Bank? = realm.where<Bank>().equalTo(PaymentsRepository.NAME, name, Case.INSENSITIVE).findFirst()

    /**
     * Replaces all stored banks in one transaction. Existing rows are deleted first and then each
     * map is inserted, so banks missing from the new list disappear.
     */
    fun saveBanks(banks: ArrayList<HashMap<String, Any?>>) {
        RealmUtil.safeRealmInstanceClose(realm, block = { realm ->
            realm.executeTransaction {
                realm.delete<Bank>()
                banks.forEach {
                    val bank = Bank()
                    // toString followed by toLong accepts an id given as a number or as a numeric
                    // string, so 12 or "12" gives 12L. A null id or a decimal such as 12.0 throws.
                    bank.id = it["id"].toString().toLong()
                    // Each text field must be a non-null String. Otherwise the cast throws, and
                    // executeTransaction cancels the whole replacement.
                    bank.name = it["name"] as String
                    bank.bsrCode = it["bsrCode"] as String
                    bank.branch = it["branch"] as String
                    bank.shortName = it["shortName"] as String
                    realm.insertOrUpdate(bank)
                }
            }
        })
    }
}
