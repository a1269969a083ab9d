/*
 * Looks up scanned easy-barcode records and checks their batch, weight, dates, price and MRP
 * against a product's SKU rows. Each validate method takes one record and a SKU list and returns
 * the SKUs that fit that field, paired with a flag saying whether the field was accepted. A price,
 * MRP or weight of 0.0, or either fixed 1900 timestamp, skips the check and returns the list
 * unchanged with true.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighableFieldDetail
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

class EasyBarCodeRepository (private val domainContext: DomainContext){
    init {
        domainContext.getRealmConfiguration()
    }

    /**
     * Each read fetches an instance from RealmManager; searchForEasyBarCode copies it to a local
     * so its query uses one instance.
     */
    private val realm: Realm
        get() {
            return RealmManager.getRealmInstance()
        }

    fun searchForEasyBarCode(barCode:String):RealmResults<EasyBarcode>{
        val realm = realm
        // May return several records, or an empty result when nothing matches.
        val easyBarCodeList =realm.where(EasyBarcode::class.java)
            .equalTo("barcode", barCode, Case.INSENSITIVE)
            .findAll()
        return easyBarCodeList
    }
   fun  validateBatch(easyBarCodeItem:EasyBarcode?,skuDetailData:List<SkuDetail>,product: Product):Pair<List<SkuDetail>,Boolean>{
       var skuDetailInfo = skuDetailData

       // A null item skips this return and keeps only SKUs whose skuNo is null. Example: SKUs A
       // and B with batchNo B give ([B], true); batchNo C gives ([], false).
       if (easyBarCodeItem?.batchNo == "") return Pair(skuDetailInfo, true)

       skuDetailInfo = skuDetailInfo.filter {
           it.skuNo == easyBarCodeItem?.batchNo
       }

       return if (skuDetailInfo.isEmpty())
           Pair(skuDetailInfo, false)
       else
           Pair(skuDetailInfo, true)
   }

    fun validateEasyBarcodeWeighableWeight(easyBarCodeItem: EasyBarcode?, product: Product) : Pair<WeighableFieldDetail, Boolean> {
        // Both branches return true. A null item passes a null weight through.
        if (easyBarCodeItem?.weighableWeight == 0.0)
            return Pair(WeighableFieldDetail(), true)

        val weighableFieldDetail = WeighableFieldDetail(weight = easyBarCodeItem?.weighableWeight)
        return Pair(weighableFieldDetail, true)
    }


    fun validateExpiryDate(easyBarCodeItem:EasyBarcode?,skuDetailData:List<SkuDetail>,product:Product):Pair<List<SkuDetail>,Boolean>{
        var skuDetailInfo = skuDetailData

        if (easyBarCodeItem?.expiryDate == "1900-01-01 00:23:20" || easyBarCodeItem?.expiryDate == "1900-01-01 00:00:00") return Pair(skuDetailInfo, true)

        // The guard checks product.skuDetails, not the passed list, so a product with no linked
        // SKUs fails. Dates match only by exact string equality.
        if (product.skuDetails != null && product.skuDetails.size != 0) {
            skuDetailInfo = skuDetailInfo.filter {
                it.expiresAt == easyBarCodeItem?.expiryDate
            }
            return if (skuDetailInfo.isEmpty())
                Pair(skuDetailInfo, false)
            else
                Pair(skuDetailInfo, true)
        } else {
            return Pair(skuDetailInfo, false)
        }

    }

    fun validatePackedDate(easyBarCodeItem:EasyBarcode?,skuDetailData:List<SkuDetail>,product:Product):Pair<List<SkuDetail>,Boolean>{
        var skuDetailInfo = skuDetailData

        if (easyBarCodeItem?.packedDate == "1900-01-01 00:23:20" || easyBarCodeItem?.packedDate == "1900-01-01 00:00:00") return Pair(skuDetailInfo, true)

        if (product.skuDetails != null && product.skuDetails.size != 0) {
            skuDetailInfo = skuDetailInfo.filter {
                it.packedDate == easyBarCodeItem?.packedDate
            }
            return if (skuDetailInfo.isEmpty())
                Pair(skuDetailInfo, false)
            else
                Pair(skuDetailInfo, true)
        } else {
            return Pair(skuDetailInfo, false)
        }
    }
    /**
     * Here product comes before the SKU list, unlike the other validators.
     */
    fun validatePrice (easyBarCodeItem:EasyBarcode?,product: Product,skuDetailData:List<SkuDetail>) : Pair<List<SkuDetail>,Boolean> {
        var skuDetailInfo = skuDetailData

        if (easyBarCodeItem?.price == 0.0)
            return Pair(skuDetailInfo, true)

        if (product.skuDetails != null && product.skuDetails.size > 0) {
            skuDetailInfo = skuDetailInfo.filter {
                it.price == easyBarCodeItem?.price
            }
        } else {
            return Pair(skuDetailInfo, false)
        }

        // An empty filter still passes when the barcode price equals the product's own price.
        // Example: SKU prices 45 and 48, product price 50: barcode 50 gives ([], true) and barcode
        // 40 gives ([], false).
        if (skuDetailInfo.isEmpty() && product.price != easyBarCodeItem?.price)
            return Pair(skuDetailInfo, false)

        return Pair(skuDetailInfo, true)
    }

    fun validateMrp (easyBarCodeItem:EasyBarcode?,skuDetailData: List<SkuDetail>,product:Product): Pair<List<SkuDetail>,Boolean> {
        var skuDetailInfo = skuDetailData

        if (easyBarCodeItem?.mrp == 0.0)
            return Pair(skuDetailInfo, true)

        if (product.skuDetails != null && product.skuDetails.size > 0) {
            skuDetailInfo = skuDetailInfo.filter {
                it.mrp == easyBarCodeItem?.mrp
            }

        } else {
            return Pair(skuDetailInfo, false)
        }

        // Same fallback as validatePrice, compared against product.mrp.
        if (skuDetailInfo.isEmpty() && product.mrp != easyBarCodeItem?.mrp)
            return Pair(skuDetailInfo, false)

        return Pair(skuDetailInfo, true)
    }
}
