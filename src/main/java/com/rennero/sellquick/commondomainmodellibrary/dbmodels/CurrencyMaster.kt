/*
 * Realm-stored record of a currency: its symbol, decimal settings, abbreviation and an active flag
 * kept as a string, plus a to-many list of exchange rates.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CurrencyMaster : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
    var symbol: String = ""
    var decimalSymbol: String = ""
    var digitsAfterDecimal: Int = 0
    var isActive: String = ""
    var currencyAbbreviation: String = ""
    /**
     * To-many link to ExchangeRateMaster objects, empty on a newly created instance.
     */
    var exchangeRateMasters = RealmList<ExchangeRateMaster>()

}
