/*
 * Narrows Realm products to detached copies that carry only the SKU, serial-number or EAN details
 * matching a scanned code. The companion functions take a Realm and product data from the caller
 * and query SkuDetail rows or the product's own detail lists. They ask the products repository for
 * a deep copy without SKU details and attach only the matches. The instance method resolves a
 * matrix EAN code through a Realm from RealmManager. The companion uses a repository and context
 * from DomainContext.instance(), not the constructor's context, so its functions need no instance.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.MatrixDetailsMapper
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EanCodeDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

class ProductsFilter(val domainContext: DomainContext) {
    private var toast = CustomToast(domainContext.fragmentmainApplication)
    /**
     * Resolved lazily from the constructor's context; only filterProductsWithMatrixEanCode uses
     * this one, while the companion functions use the companion's own.
     */
    private val productRepository by lazy {
        domainContext.productsRepository()
    }

    companion object {
        private val productRepository by lazy {
            DomainContext.instance().productsRepository()
        }
        private var domainContext = DomainContext.instance()


        /**
         * For each product, keeps the SkuDetail rows with its id whose barCode equals the scanned
         * code, ignoring case, and drops products with none. For example, three products where one
         * SKU of the second matches give a one-element list holding a copy of the second with that
         * single SKU. For "Matrix" products, every matching SKU also pushes its MatrixDetail into
         * the ProductHolder singleton, so the last match wins.
         */
        @JvmStatic
        fun filterProductsWithBarCodeOnSKU(products: List<Product>, barCode: String, realm: Realm): List<Product> {
            var listOfSkuDetail: RealmList<SkuDetail>
            val list: ArrayList<Product> = ArrayList()
            for (prod: Product in products) {
                val product: Product?
                listOfSkuDetail = RealmList()
                product = prod
                val realmResult: RealmResults<SkuDetail> = realm.where(SkuDetail::class.java).equalTo("itemId", product.id).
                        and().equalTo("barCode", barCode, Case.INSENSITIVE).findAll()
                for (skus: SkuDetail in realmResult) {
                    val skuDetail = skus
                    if (product.productType.equals("Matrix")) {
                        val matrixDetail: MatrixDetail? = MatrixDetailsMapper.buildMatrixDetailQuery(skuDetail, realm)
                        ProductHolder.instance().setMatrixDetail(matrixDetail)
                    }
                    listOfSkuDetail.add(skuDetail)
                }
                if (listOfSkuDetail.size > 0) {
                    // The copy leaves out SKU details so it ends up with only the matched SKUs,
                    // which are deep-copied as well.
                    val productCopy: Product = productRepository.getDeepCopy(product) {
                        excludeSkuDetails = true
                    }
                        productCopy.skuDetails = productRepository.getDeepCopyAsRealmList(listOfSkuDetail)
                        list.add(productCopy)
                }
            }
            return list
        }

        /**
         * Requires a non-null product, which the !! below enforces. When the DNTRTEAN switch is
         * on, every SKU of the item is kept. Otherwise only SKUs whose price equals the price the
         * repository reports for this barcode are kept. No matching SKUs means an empty list.
         */
        @JvmStatic
        fun filterProductsWithBarCodeOnEanCode(product: Product?, barCode: String, eanCodeDetails: ProductEanCode?, realm: Realm): List<Product> {
            val list: ArrayList<Product> = ArrayList()
            val SKUDetails: RealmList<SkuDetail> = RealmList()
            val selectedPrice: Double? = productRepository.getPriceByBarcode(barCode, product!!.id)
            val showEancodePrice = domainContext.configurationFactory()?.configForKey("DNTRTEAN")
            // A missing DNTRTEAN entry is treated like a switched-off one and takes the
            // price-filtered branch.
            val skuQuery = if (showEancodePrice != null && showEancodePrice.switchValue()) {
                realm.where(SkuDetail::class.java).equalTo("itemId", product.id).findAll()
            } else {
                realm.where(SkuDetail::class.java).equalTo("itemId", product.id)
                        .and().equalTo("price", selectedPrice).findAll()
            }
            for (sku: SkuDetail in skuQuery) {
                SKUDetails.add(sku)
            }
            if (SKUDetails.size > 0) {
                val productCopy: Product = productRepository.getDeepCopy(product) {
                    excludeSkuDetails = true
                }
                productCopy.skuDetails = SKUDetails
                // With EAN details, the copy carries them as a single EanCodeDetail. If a
                // conversion with that EAN's conversion name exists for the item, it is marked
                // applicable and becomes the default.
                if (eanCodeDetails != null) {
                    productCopy.eanCodeDetails = getMappedEanCode(eanCodeDetails)
                    val conversion = domainContext.conversionsRepository().getConversionBasedOnConversionName(eanCodeDetails.itemId, eanCodeDetails.conversionName)
                    if (conversion != null) {
                        productCopy.isConversionApplicable = true
                        productCopy.defaultConversionId = conversion.id
                    }
                }
                list.add(productCopy)
            }
            return list
        }

        /**
         * Wraps one ProductEanCode as a one-element EanCodeDetail list, copying its barcode,
         * prices, conversion name, item id and id.
         */
        private fun getMappedEanCode(productEancode: ProductEanCode): RealmList<EanCodeDetail> {
            val eanCode = RealmList<EanCodeDetail>()
            val eanCodeDetail = EanCodeDetail()
            eanCodeDetail.barCode = productEancode.barCode
            eanCodeDetail.price = productEancode.price
            eanCodeDetail.conversionPrice = productEancode.conversionPrice
            eanCodeDetail.conversionName = productEancode.conversionName
            eanCodeDetail.itemId = productEancode.itemId
            eanCodeDetail.id = productEancode.id.toInt()

            eanCode.add(eanCodeDetail)
            return eanCode
        }

        /**
         * Only the first product is examined, and an empty input gives an empty list.
         * serialFieldNumber names the serial-detail field to compare, matched ignoring case. The
         * result is one copy holding that serial detail and at most one SKU.
         */
        @JvmStatic
        fun transformProductWithMatchingSerialNumber(products: List<Product>, serialNumberToBeMatched: String, serialFieldNumber: String, realm: Realm): ArrayList<Product> {

            val list: ArrayList<Product> = ArrayList()

            if (products.size > 0) {
                val product = products[0]
                val skuToBeSelected: RealmList<SkuDetail>
                val serialNumberDetail: SerialNumberDetail
                val serialNumberDetails: RealmList<SerialNumberDetail> = RealmList()
                val serialNumber = product.getSerialNumberDetails().where().equalTo(serialFieldNumber, serialNumberToBeMatched, Case.INSENSITIVE).findFirst()
                if (serialNumber != null)
                    serialNumberDetails.add(realm.copyFromRealm(serialNumber))
                // Reads index 0, so this path relies on the serial lookup above having found a
                // match; otherwise the list is empty.
                serialNumberDetail = serialNumberDetails[0]!!
                skuToBeSelected = RealmList()
                // Sorting by stockQuantity before filtering means the SKU with the most stock wins
                // among those with the serial's price and location. For example, matches with
                // stock 5 and 12 pick the one with 12.
                val matchedSkuDetail = product.getSkuDetails().sort("stockQuantity", Sort.DESCENDING).where().equalTo("price", serialNumberDetail.price).equalTo("locationId", serialNumberDetail.locationId).findFirst()
                if (matchedSkuDetail != null)
                    skuToBeSelected.add(realm.copyFromRealm(matchedSkuDetail))
                val productCopy: Product = productRepository.getDeepCopy(product) {
                    excludeSkuDetails = true
                    excludeSerialNumberDetails = true
                }
                productCopy.serialNumberDetails = serialNumberDetails
                productCopy.skuDetails = skuToBeSelected
                list.add(productCopy)
            }

            return list
        }

    }

    /**
     * A new call is made each time a Realm is needed, so one filter call may ask RealmManager more
     * than once.
     */
    fun getRealm(): Realm {
        return RealmManager.getRealmInstance()
    }

    /**
     * A single code priced 0.0 returns the item's copy with the MatrixDetail built from that code,
     * or null if none is built. A single code with a non-zero price, or no code at all, gives
     * null.
     */
    fun filterProductsWithMatrixEanCode(eanCode: String): Pair<ArrayList<Product>, MatrixDetail>? {
        val realmResult: RealmResults<MatrixEanCode> = getRealm().where(MatrixEanCode::class.java).equalTo("eanCode", eanCode, Case.INSENSITIVE).findAll()
        if (realmResult.size == 1 && realmResult.get(0).price == 0.0) {
            val code: MatrixEanCode = realmResult.get(0)
            val matrixDetail: MatrixDetail? = MatrixDetailsMapper.buildEanCodeQuery(code, getRealm().
                    where(MatrixDetail::class.java))
            return if (matrixDetail != null) {
                val product: Product = productRepository.findItemById(code.itemId.toLong())!!
                Pair(arrayListOf(productRepository.getDeepCopy(product)), matrixDetail)
            } else {
                null
            }
        } else if (realmResult.size > 1) {
            // Several codes are only resolved when every one of them carries its own price
            for (code: MatrixEanCode in realmResult)
                if (code.price == 0.0)
                    return null
            // For example, codes priced 10 and 12 collect the SKUs referenced by the first code
            // that cost 10 and those referenced by the second that cost 12.
            val skuDetails = RealmList<SkuDetail>()
            val product = productRepository.findItemById(realmResult.get(0).itemId.toLong())
            // The product comes from the first code's item id, and its SKU list is replaced below
            // by the collected matches.
            val productCopy = productRepository.getDeepCopy(product!!)
            for (code: MatrixEanCode in realmResult) {
                for (sku: SkuDetail in productRepository.fetchMatrixDetailReferencedSkus(code.itemId.toLong(), code))
                    if (sku.price == code.price)
                        skuDetails.add(sku)
            }
            productCopy.setSkuDetails(skuDetails)
            // The MatrixDetail always comes from the first code, and !! requires one to be built.
            return Pair(arrayListOf(productCopy), MatrixDetailsMapper.buildEanCodeQuery(realmResult.get(0), getRealm().
                    where(MatrixDetail::class.java))!!)
        } else {
            return null
        }
    }
}
