/*
 * Runs the product search chosen by searchType, optionally drops zero-stock items, and reports the
 * match count. The resulting list and search detail are written into the shared ObjectRef, so the
 * caller reads the products from products.element after invoke. The returned map carries only
 * totalMatches.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import kotlin.jvm.internal.Ref

internal class SearchProductsByAction(private val products: Ref.ObjectRef<Pair<List<Product>, SearchDetail>>,
                                      private val searchType: String,
                                      private val repository: ProductsRepository,
                                      private val barCode: String,
                                      private val hideZeroStockItem: Boolean) :
    () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        val productsInformationMap = HashMap<String, String>()

        // Each known searchType calls one repository query with barCode. An unknown type yields an
        // empty list and a SearchDetail built from barCode.
        products.element = when (searchType) {
            "NAME_SEARCH" -> repository.findItemsContainingName(barCode)
            "BARCODE_SEARCH" -> repository.findProductsWithBarCodeFilterOnSKU(
                    barCode)
            "ITEMID_OR_ALIAS_SEARCH" -> repository.searchForItemVsAlias(barCode)
            "UNIQUE_BARCODE_SEARCH" -> repository.searchForUniqueBarCode(barCode)
            "CONVERSION_SEARCH" -> repository.searchEanCodeForConversion(barCode)
            "WEIGHABLE_BARCODE_SEARCH" -> repository.weighableBarcodeRepository.findProductMatchingWeighableBarcode(
                    barCode)
            "MATRIX_SEARCH" -> repository.searchForMatrix(barCode)
            "ITEM_EANCODE_SEARCH" -> repository.findProductsWithBarCodeFilterOnEanCodeDetails(
                    barCode)
            "EANCODE_SEARCH" -> repository.searchForEanCode(barCode)
            "SERIALNUMBER_SEARCH" -> repository.searchForSerialnumber(barCode)
            "EASY_BARCODE_SEARCH"-> repository.searchForEasyBarCode(barCode)
            else -> Pair(arrayListOf(), SearchDetail(barCode, "", true))
        }

        products.element = if (hideZeroStockItem) {
            // A product is dropped only when it disallows negative stock and has stock of exactly
            // 0.0. It must also be neither an Assembly, Child nor Open item preparation status nor
            // a Matrix product type, compared case-insensitively. For example, a plain item with
            // stock 0.0 is removed, while a Child item with 0.0 stays.
            val productsAfterZeroStockFiltering = products.element.first.filter { product ->
                    if (!product.isAllowNegativeStock && product.stock == 0.0
                            && !(product.preparationStatus.equals("Assembly", true))
                            && !(product.preparationStatus.equals("Child", true))
                            && !(product.productType.equals("Matrix", true))
                            && !(product.preparationStatus.equals("Open item", true))) {
                        return@filter false
                    }
                    return@filter true
                }
            Pair(productsAfterZeroStockFiltering, products.element.second)
        } else {
            Pair(products.element.first, products.element.second)
        }

        // The count is taken after any filtering.
        productsInformationMap["totalMatches"] = products.element.first.size.toString()

        return productsInformationMap
    }
}
