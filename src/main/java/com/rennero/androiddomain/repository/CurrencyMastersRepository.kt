/*
 * Looks up the local currency record and its exchange-rate entries in Realm and turns them into a
 * rate and a symbol for callers. findCurrencyMaster picks the currency whose id equals the
 * "LLMLCURR" configuration value and that has at least one exchange-rate entry. getExchangeRate,
 * getCurrencySymbol and hasLocalCurrency pass a currency record through findExchangeRateMaster.
 * That method returns the first entry whose date window contains the current time and whose
 * companyId equals the stored location id. With no record or no matching entry, the rate falls
 * back to 1.0 and the symbol to an empty string.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ExchangeRateMaster
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm

class CurrencyMastersRepository(val domainContext: DomainContext) {
    /**
     * The getter calls getRealmInstance on every access, so each query below asks RealmManager for
     * an instance at that moment.
     */
    val realm: Realm
        get() = RealmManager.getRealmInstance()

    fun findCurrencyMaster() : CurrencyMaster? {
        return realm.where(CurrencyMaster::class.java).equalTo("id",
                domainContext.configurationFactory()?.configForKey("LLMLCURR")?.intValue()).isNotEmpty(EXCHANGE_RATE_MASTERS).findFirst()
    }

    // Returns the rate that is valid right now for the current location
    private fun findExchangeRateMaster(currencyMaster: CurrencyMaster): ExchangeRateMaster?{
        for(ex in currencyMaster.exchangeRateMasters){
            // Both bounds are inclusive: an entry is current when now is not before startDate and
            // not after validUpTo, and both strings are parsed as "yyyy-MM-dd HH:mm:ss".
            if(!(GftDateTimeFormatter.getDateTime().isBefore(GftDateTimeFormatter.getDateTimeForString(ex.startDate, "yyyy-MM-dd HH:mm:ss")))
                    && !GftDateTimeFormatter.getDateTime().isAfter(GftDateTimeFormatter.getDateTimeForString(ex.validUpTo, "yyyy-MM-dd HH:mm:ss"))){
                // Entries are scanned in stored order, and a current entry for another location is
                // skipped rather than returned.
                if(ex.companyId == domainContext.localStorageOperator?.locationId){
                    return ex
                }
            }
        }
        return null
    }

    fun getExchangeRate(currencyMaster: CurrencyMaster?): Double {
        if (currencyMaster == null) {
            return 1.0
        }
        val exchangeRateMaster = findExchangeRateMaster(currencyMaster)
        return if (exchangeRateMaster != null)
            // When the "MCHTOL" account switch is on, the stored rate is inverted, so a stored 4.0
            // yields 0.25; otherwise it is returned unchanged.
            if (domainContext.configurationFactory().accountConfigForKey("MCHTOL").switchValue())
                1 / exchangeRateMaster.exchangeRate else exchangeRateMaster.exchangeRate
        else
            1.0
    }

    fun getCurrencySymbol(currencyMaster: CurrencyMaster?): String? {
        if (currencyMaster != null) {
            val exchangeRateMaster = findExchangeRateMaster(currencyMaster)
            // A symbol is only reported while a current entry exists for this location, so an
            // expired rate also hides the symbol.
            return if (exchangeRateMaster != null) currencyMaster.symbol else ""
        }
        return ""
    }

    fun hasLocalCurrency() : Boolean {
        var currencyMaster = findCurrencyMaster()
        return currencyMaster != null && findExchangeRateMaster(currencyMaster) != null
    }

    companion object {
        const val EXCHANGE_RATE_MASTERS = "exchangeRateMasters"
    }
}
