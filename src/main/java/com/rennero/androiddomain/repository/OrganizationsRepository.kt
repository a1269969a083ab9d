/*
 * Reads the stored organization from Realm, always taking the row with the lowest id, and returns
 * its fields with fallback values when there is none. Most getters go through findFirst, which
 * copies the managed row into an unmanaged object with copyFromRealm and keeps that copy in
 * organization. The companion functions reach the same lookup through the repository held by
 * DomainContext. getTaxType keeps its answer in taxType, so after a non-empty value is stored,
 * later calls return it without querying Realm.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm
import kotlin.jvm.JvmStatic

class OrganizationsRepository {

    companion object {
        const val ID = "id"

        @JvmStatic
        fun getVerticalName(domainContext: DomainContext, threadSafe: Boolean = false): String {
            val org = domainContext.organizationsRepository().findFirst()
            // Gives an empty string when no organization row exists.
            return org?.verticalName ?: ""

        }

        @JvmStatic
        fun isPharmacyVertical(domainContext: DomainContext, threadSafe: Boolean = false): Boolean {
            // Matching ignores case, so a stored "Pharmacy" also counts as the pharmacy vertical.
            return getVerticalName(domainContext, threadSafe).equals("PHARMACY", ignoreCase = true)
        }

    }

    private fun getRealm(): Realm {
        return RealmManager.getRealmInstance()
    }

    var organization: Organization? = null
    var taxType: String = ""

    fun getFinancialYearStart(): String {
        return findFirst()?.financialYearStart ?: ""
    }

    fun getFinancialYearEnd(): String {
        return findFirst()?.financialYearEnd ?: ""
    }

    fun getOrganizationName(): String {
        return findFirst()?.name ?: ""
    }

    fun getOrganizationId(): Long {
        return findFirst()?.id ?: 0L
    }

    fun getPlanName(): String {
        return findFirst()?.planName ?: ""
    }

    fun getDateFormat(): String {
        // Falls back to this date pattern when no organization is stored.
        return findFirst()?.dateFormat ?: "MMM dd, yyyy"
    }

    fun getErpRefNo(): String {
        return findFirst()?.erpRefCode ?: ""
    }

    fun isGvat(threadSafe: Boolean = false): Boolean {
        var isVat = false
        RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
            val org = realmInstance.where(Organization::class.java)?.sort(ID)?.findFirst()
            // The comparison is case-sensitive, and a missing row gives false.
            isVat = org?.taxType == "GVAT"
        }
        return isVat
    }

    fun getTaxType(threadSafe: Boolean = false): String {

        // An empty string marks the tax type as not yet loaded.
        if (taxType == "") {
            RealmUtil.safeRealmInstanceClose(getRealm()) {
                taxType = getRealm().where(Organization::class.java)?.sort(ID)?.findFirst()!!.taxType
            }
        }
        return taxType
    }

    fun findFirst(): Organization? {
        return RealmUtil.safeRealmInstanceClose(getRealm()) {
            val firstOrganization = getRealm().where(Organization::class.java)?.sort(ID)?.findFirst()
            // When the query finds nothing, the earlier copy held in organization is returned, or
            // null if none was ever found.
            if (firstOrganization != null) {
                organization = it.copyFromRealm(firstOrganization)
            }
            organization
        }
    }


    fun findId(): Long {
        // Requires an organization to be reachable through findFirst; otherwise the non-null
        // assertion throws.
        return findFirst()!!.id
    }
}
