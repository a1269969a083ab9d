/*
 * Loads print field definitions from Realm, narrowed to the print profile selected for a bill
 * type. Both filtered methods first ask PrintProfileDetailRepository for the selected profile.
 * They then use the first entry's profileCode, compared as an Int, as the profileId to match.
 * Their results therefore depend on a selection being stored.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.RealmResults

class PrintFieldDetailRepository(var domainContext: DomainContext) {

    private fun getRealm() = RealmManager.getRealmInstance()

    /**
     * Returns every print field, unfiltered and still managed by the realm.
     */
    fun getPrintFieldDetail(): RealmResults<PrintFieldDetail> {
        return getRealm().where(PrintFieldDetail::class.java).findAll()
    }

    fun getPrintFieldDetailForSelectedPrintProfileDetail(billType : String): List<PrintFieldDetail>{
        val printProfileDetail = PrintProfileDetailRepository(domainContext).getSelectedPrintProfileDetail(billType)
        // With no selected profile, -1 is used, so only fields stored with profileId -1 match.
        val selectedPrintProfileId = if(!printProfileDetail.isNullOrEmpty()) printProfileDetail.first().profileCode else -1L
        val selectedPrintProfileFields = getRealm().where(PrintFieldDetail::class.java)
            .equalTo("profileId",selectedPrintProfileId.toInt()).findAll()

        // Copied so callers get unmanaged objects.
        return getRealm().copyFromRealm(selectedPrintProfileFields)
    }

    fun getMatrixPrintFieldDetails(billType : String): List<String> {
        val printProfileDetail = PrintProfileDetailRepository(domainContext).getSelectedPrintProfileDetail(billType)
        val selectedPrintProfileId = if(!printProfileDetail.isNullOrEmpty()) printProfileDetail.first().profileCode else -1L
        // All three conditions must hold: the profile, a colName containing the product category
        // path, and a colType of "Value".
        val selectedPrintProfileFields = getRealm().where(PrintFieldDetail::class.java).beginGroup()
            .equalTo("profileId",selectedPrintProfileId.toInt()).and()
            .contains("colName","PrintModel.Products.Category").and()
            .equalTo("colType", "Value").endGroup().findAll()

        val matrixFields = mutableListOf<String>()
        // Keeps only the column names, in query order; no copy is needed because only strings
        // leave the method.
        selectedPrintProfileFields.forEach { field -> matrixFields.add(field.colName) }

        return matrixFields
    }

}
