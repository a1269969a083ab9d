package com.rennero.androidsales.stockservice

import com.rennero.client.mappers.JSONMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmList

val gson: Gson by lazy { Gson() }
val jsonMapper: JSONMapper by lazy { JSONMapper() }
/**
 * Each read asks RealmManager for an instance, so the value is not cached here.
 */
val realm: Realm get() = RealmManager.getRealmInstance()



/**
 * Trims freshly loaded data back to what the old product held, for barcode scans that are neither
 * product id, alias nor EAN scans.
 */
private fun Product.maintainOriginalListData(oldProduct: Product, searchDetail: SearchDetail) {
    if (!searchDetail.isProductIdOrAliasScan && !searchDetail.isEanCodeScan) {

        if (searchDetail.isFromBarcodeScan) {
            // Keeps only the SKUs the old product had, in the old product's order; the barcode and
            // item EAN scans keep the full list.
            if (!searchDetail.isBarcodeScan && !searchDetail.isItemEanCodeScan) {
                val skuAsList = RealmList<SkuDetail>()
                oldProduct.skuDetails.forEach { oldSku ->
                    skuDetails.forEach { realmSku ->
                        if (oldSku.id == realmSku.id) {
                            skuAsList.add(realmSku)
                        }
                    }
                }
                skuDetails = skuAsList
            }

            val serialNumbers = RealmList<SerialNumberDetail>()
            // Serial numbers are kept only when the old product held exactly one and it matches by
            // aId; otherwise the list is emptied.
            if (oldProduct.serialNumberDetails.size == 1) {
                serialNumberDetails.forEach { serialNumberDetail ->
                    if (oldProduct.serialNumberDetails[0].aId == serialNumberDetail.aId) {
                        serialNumbers.add(serialNumberDetail)
                    }
                }
            }
            this.serialNumberDetails = serialNumbers

        }
    }
}
