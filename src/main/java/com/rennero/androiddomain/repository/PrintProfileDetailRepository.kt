/*
 * Reads print profile records from Realm for the rest of the domain layer. Each query runs inside
 * RealmUtil.safeRealmInstanceClose on an instance from getRealm(). Results pass through
 * copyFromRealm, so callers receive unmanaged copies rather than live Realm objects. Lookups go by
 * profile name (ignoring case), profile code, bill type or profile type.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Case
import io.realm.Realm

class PrintProfileDetailRepository(var domainContext: DomainContext) {

    private val billType get() = domainContext.cartMode

    fun getRealm(): Realm = RealmManager.getRealmInstance()

    fun getPrintProfileDetail(): List<PrintProfileDetail> {
        var printProfileDetails: List<PrintProfileDetail> = ArrayList()
        RealmUtil.safeRealmInstanceClose(getRealm()) { realm ->
            printProfileDetails = realm.copyFromRealm(realm.where(PrintProfileDetail::class.java).findAll())
        }
        return printProfileDetails
    }

    /**
     * Picks the profile name stored in local storage for the bill type. "Sales" uses the sale
     * profile and "Sales Order" uses the order profile. Any other string, including an empty one,
     * falls through to the sale-return profile.
     */
    fun getSelectedPrintProfileDetail(billType: String): List<PrintProfileDetail> {

        var selectedProfile = ""
        if(billType == "Sales")
            selectedProfile = domainContext.localStorageOperator().getSalePrintProfile()
        else if(billType == "Sales Order")
            selectedProfile = domainContext.localStorageOperator().getOrderPrintProfile()
        else
            selectedProfile = domainContext.localStorageOperator().getSaleReturnPrintProfile()

        // The name match ignores case, so a stored "default" also matches a profile named
        // "Default". Every matching row is returned, not just the first.
        return RealmUtil.safeRealmInstanceClose(getRealm()) { realm ->
            realm.copyFromRealm(realm.where(PrintProfileDetail::class.java).equalTo("profileName", selectedProfile, Case.INSENSITIVE).findAll())
        } as List<PrintProfileDetail>
    }

    fun getPrintProfileDetailBasedOnProfileName(selectedProfile: String): PrintProfileDetail? {
        var printProfileDetail: PrintProfileDetail? = null
        RealmUtil.safeRealmInstanceClose(getRealm()) { realm ->
            val printProfile = realm.where(PrintProfileDetail::class.java).equalTo("profileName", selectedProfile, Case.INSENSITIVE).findFirst()
            // Only a found object is copied; when no profile has this name, the method returns
            // null.
            printProfileDetail = if (printProfile != null) realm.copyFromRealm(printProfile) else null
        }
        return printProfileDetail
    }

    fun getPrintProfileDetailBasedOnProfileCode(selectedProfileCode: Long): PrintProfileDetail? {
        var printProfileDetail: PrintProfileDetail? = null
        RealmUtil.safeRealmInstanceClose(getRealm()) { realm ->
            val printProfile = realm.where(PrintProfileDetail::class.java).equalTo("profileCode", selectedProfileCode).findFirst()
            // The profile code is matched exactly, and only the first match is copied out; with no
            // match the result is null.
            printProfileDetail = if (printProfile != null) realm.copyFromRealm(printProfile) else null
        }
        return printProfileDetail
    }

    /**
     * Loads every profile, then filters in memory, keeping those whose profileType equals one of
     * the given strings. An empty list therefore yields an empty result.
     */
    fun filterProfileByProfileType(profileType: ArrayList<String>): List<PrintProfileDetail> {

        val printProfileDetail = getPrintProfileDetail()
        return printProfileDetail.filter{ ( it.profileType in profileType )
        }
    }
}
