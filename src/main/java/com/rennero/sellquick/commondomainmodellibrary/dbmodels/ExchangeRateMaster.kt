/*
 * Realm record of a company's currency exchange rate over a date span.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class ExchangeRateMaster() : RealmObject() {
    var id: Long = 0
    var baseCurrencyId: Long = 0
    var currencyId: Long = 0
    var exchangeRate: Double = 0.0
    var startDate: String = ""
    var validUpTo: String = ""
    var companyId: Long = 0
}
