/*
 * Decodes a scanned weighable barcode into a product plus the amount, weight and rate embedded in
 * it. The barcode length picks the sell-by type from the active profile, and a matching prefix
 * field may supply a type of its own. An itemCode or itemAlias field then locates the product, and
 * the numeric fields are cut out by position and length and scaled by their precision. Every path
 * returns a Pair of a product list and a SearchDetail that carries the same WeighableFieldDetail
 * object, which later steps fill in; an empty list means no match. A rate with no priced SKU, or a
 * missing or zero weight, shows an error toast and sets errorToasted.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.GeneralUtils
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeField
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighableFieldDetail
import io.realm.RealmList

class WeighableBarcodeRepository(val domainContext: DomainContext) {

    private val weighableBarcodeProfilesRepository: WeighableBarcodeProfilesRepository =
        WeighableBarcodeProfilesRepository(domainContext)
    /**
     * Resolved from the domain context on first use, which is the first item lookup.
     */
    private val productRepository: ProductsRepository by lazy {
        domainContext.productsRepository()
    }

    private var toast: CustomToast = CustomToast(domainContext.fragmentmainApplication)
    /**
     * The weighable barcode search. With shouldCheckStock, products without stock are left out
     * unless they sell without their own stock (matrix, assembly, child and open items, or negative
     * stock allowed), the rule the other product searches follow.
     */
    fun searchForWeighableBarcode(searchString: String, shouldCheckStock: Boolean): Pair<List<Product>, SearchDetail> {
        val result = findProductMatchingWeighableBarcode(searchString)
        // Only the product list is filtered; the SearchDetail passes through unchanged, so
        // isWeighableBarcode can stay set even when the product is filtered out.
        if (!shouldCheckStock) return result
        return Pair(result.first.filter {
            it.stock != 0.0 || it.productType.equals("Matrix", true) ||
                it.preparationStatus.equals("Assembly", true) || it.preparationStatus.equals("Child", true) ||
                it.preparationStatus.equals("Open Item", true) || it.isAllowNegativeStock
        }, result.second)
    }

    fun findProductMatchingWeighableBarcode(searchString: String): Pair<List<Product>, SearchDetail> {
        val products = ArrayList<Product>()
        val weighableBarcodeProfiles =
            weighableBarcodeProfilesRepository.queryForWeighableProfilesWithActiveStatus()
        if (weighableBarcodeProfiles != null) {
            val realmList = weighableBarcodeProfiles.weighableBarcodeFields
            var sellByType: String
            // The scan length alone picks the type: with weighableWidth 13 and countableWidth 12,
            // a 13-character scan is read as weighable and a 12-character one as countable, and
            // any other length ends the search. Equal widths resolve to weighable because it is
            // tested first.
            if (weighableBarcodeProfiles.weighableWidth == searchString.length) {
                sellByType = "weighable"
            } else if (weighableBarcodeProfiles.countableWidth == searchString.length) {
                sellByType = "countable"
            } else {
                // This length-mismatch result is labelled "barcode", while the no-profile result
                // below is labelled "weighable barcode".
                return Pair(
                    products,
                    SearchDetail(searchString, "barcode", true, WeighableFieldDetail())
                )
            }
            return validateWeighableBarcodePrefix(
                realmList!!,
                searchString,
                sellByType,
                WeighableFieldDetail()
            )
        } else {
            return Pair(
                products,
                SearchDetail(searchString, "weighable barcode", true , WeighableFieldDetail())
            )
        }
    }

    /**
     * A return inside the forEach lambda leaves this whole method, while return@forEach only moves
     * on to the next field. Fields are checked in list order.
     */
    private fun validateWeighableBarcodePrefix(
        weighableFields: RealmList<WeighableBarcodeField>,
        searchString: String,
        type: String,
        weighableFieldDetail: WeighableFieldDetail
    ): Pair<List<Product>, SearchDetail> {
        val products = ArrayList<Product>()
        var isValidBarcode = true
        // A matching prefix decides the sell-by type at once; an empty prefix marks the barcode valid again
        weighableFields.forEach {
            if (!checkValidField(it, "prefix")) return@forEach
            if (it.prefixValue == "") {
                isValidBarcode = true
                return@forEach
            }
            // Example: a prefix field at position 1, length 2, value "21". The scan "2100123..."
            // yields "21", which matches and hands that field's type to the lookup. "2200123..."
            // yields "22" and flags the barcode invalid. A field that runs past the end yields "",
            // which never equals a non-empty prefix.
            if (it.prefixValue != "" && !it.prefixValue.equals(
                    getSubFieldFromBarcode(
                        it,
                        searchString
                    ), true
                )
            ) {
                isValidBarcode = false
            } else {
                return findProductFieldFromBarcode(
                    weighableFields,
                    it.type,
                    searchString,
                    weighableFieldDetail
                )
            }
        }
        // The flag reflects the last mismatching or empty-prefix field seen. With no active prefix
        // fields it stays true, and the lookup uses the length-based type.
        if (!isValidBarcode) {
            return Pair(
                products,
                SearchDetail(
                    searchString,
                    "weighable barcode",
                    true,
                    weighableFieldDetail
                )
            )
        }
        return findProductFieldFromBarcode(
            weighableFields,
            type,
            searchString,
            weighableFieldDetail
        )
    }

    /**
     * Returns on the first product that is found through an itemCode or itemAlias field of the
     * wanted type and is weighable. Fields of other types or names are skipped, as are ids or
     * aliases that find nothing or find a non-weighable item. If every field fails, the result has
     * an empty list.
     */
    private fun findProductFieldFromBarcode(
        weighableFields: RealmList<WeighableBarcodeField>,
        sellByType: String,
        searchString: String,
        weighableFieldDetail: WeighableFieldDetail
    ): Pair<List<Product>, SearchDetail> {

        val products = ArrayList<Product>()
        weighableFields.forEach {
            if (checkValidField(it, "itemCode")) {
                if (it.type == sellByType) {
                    val subValue = getSubFieldFromBarcode(it, searchString)
                    // Leading zeros are dropped before lookup, so "000123" becomes id 123. An
                    // empty or all-zero slice, or one containing letters, is skipped before it
                    // reaches toLong.
                    if (subValue.trimStart('0') == "" || GeneralUtils.findIfStringContainsAlphabet(subValue.trimStart('0'))) {
                        return@forEach
                    }
                    val item = productRepository.findItemById(subValue.trimStart('0').toLong())
                    if (item != null && item.isWeighable) {
                        return validateWeighableBarCode(
                            item,
                            weighableFields,
                            it.type,
                            searchString,
                            weighableFieldDetail
                        )
                    }
                } else {
                    return@forEach
                }
            } else if (checkValidField(it, "itemAlias")) {
                if (it.type == sellByType) {
                    val subValue = getSubFieldFromBarcode(it, searchString)
                    if (subValue == "") return@forEach
                    // Aliases also lose their leading zeros but may contain letters, so "00AB12"
                    // is searched as "AB12".
                    val item = productRepository.findItemByAlias(subValue.trimStart('0'))
                    if (item != null && item.isWeighable) {
                        return validateWeighableBarCode(
                            item,
                            weighableFields,
                            it.type,
                            searchString,
                            weighableFieldDetail
                        )
                    }
                } else {
                    return@forEach
                }
            }
        }

        return Pair(
            products,
            SearchDetail(
                searchString,
                "weighable barcode",
                true,
                weighableFieldDetail
            )
        )
    }

    /**
     * A field counts only if its trimmed name equals fieldName in any case, its status is exactly
     * "Active", and its position is not 0. getSubFieldFromBarcode counts positions from 1.
     */
    private fun checkValidField(
        it: WeighableBarcodeField,
        fieldName: String
    ) = (it.name.trim()
        .equals(fieldName, ignoreCase = true)
            && it.status == "Active" && it.position != 0)

    /**
     * Cuts out a field by its 1-based position and its length; position 3 with length 5 gives
     * substring(2, 7), characters 3 to 7. A field that would run past the end gives "", which
     * callers treat as no value.
     */
    private fun getSubFieldFromBarcode(
        weighableBarcodeField: WeighableBarcodeField,
        searchString: String
    ): String {
        val indexToCompareValue =
            (weighableBarcodeField.position - 1) + weighableBarcodeField.length
        var subValue: String
        if (indexToCompareValue <= searchString.length) {
            subValue = searchString.substring(
                weighableBarcodeField.position - 1,
                indexToCompareValue
            )
        } else {
            subValue = ""
        }
        return subValue
    }

    /**
     * If the product's own sell-by mode differs from the type read from the barcode, the lookup is
     * rerun with the product's type. A weight-sold item found through a countable field is
     * therefore retried with the weighable fields.
     */
    private fun validateWeighableBarCode(
        product: Product,
        weighableBarcodeFields: RealmList<WeighableBarcodeField>,
        typeFromBarcode: String,
        searchString: String,
        weighableFieldDetail: WeighableFieldDetail
    ): Pair<List<Product>, SearchDetail> {
        val products = ArrayList<Product>()
        var searchProduct = product
        // Any sellBy other than "weights" is treated as countable.
        val type = if (product.sellBy == "weights") {
            "weighable"
        } else {
            "countable"
        }
        if (type != typeFromBarcode) {
            return findProductFieldFromBarcode(
                weighableBarcodeFields,
                type,
                searchString,
                weighableFieldDetail
            )
        }
        var amount: Double? = null
        var weight: Double? = null
        var rate: Double? = null
        // Only fields of the product's type are read. Each value keeps the last valid slice seen,
        // and a slice that is empty or contains letters leaves it null.
        weighableBarcodeFields.forEach {
            if (it.type != type) return@forEach
            if (checkValidField(it, "amount")) {
                val subValue = getSubFieldFromBarcode(it, searchString)
                if (!GeneralUtils.findIfStringContainsAlphabet(subValue) && subValue != "") {
                    amount = splitUsingPrecision(subValue, it).toDouble()
                }
            } else if (checkValidField(it, "weight")) {
                val subValue = getSubFieldFromBarcode(it, searchString)
                if (!GeneralUtils.findIfStringContainsAlphabet(subValue) && subValue != "") {
                    weight = splitUsingPrecision(subValue, it).toDouble()
                }
            } else if (checkValidField(it, "rate")) {
                val subValue = getSubFieldFromBarcode(it, searchString)
                if (!GeneralUtils.findIfStringContainsAlphabet(subValue) && subValue != "") {
                    rate = splitUsingPrecision(subValue, it).toDouble()
                }
            }
        }

        // The decoded values are stored on the shared detail before any check, so callers see them
        // even when the search fails.
        weighableFieldDetail.amount = amount
        weighableFieldDetail.weight = weight
        weighableFieldDetail.rate = rate
        // Checks run in order: first a rate with no SKU at that price, then a missing or zero
        // weight. Either failure shows a toast and returns an empty list.
        if (rate != null && productRepository.filterSkuForPrice(searchProduct, rate!!).isEmpty()) {
            weighableFieldDetail.errorToasted = true
            toast.errorToast("No Stock available for product with barcode rate")
            return Pair(
                products,
                SearchDetail(
                    searchString,
                    "weighable barcode",
                    true,
                    weighableFieldDetail
                )
            )
        } else if (weight == null || weight == 0.0) {
            weighableFieldDetail.errorToasted = true
            toast.errorToast("Invalid weight/quantity")
            return Pair(
                products,
                SearchDetail(
                    searchString,
                    "weighable barcode",
                    true,
                    weighableFieldDetail
                )
            )
        } else {
            // Only this branch sets isWeighableBarcode and returns the product.
            weighableFieldDetail.isWeighableBarcode = true
            return Pair(
                products.apply { add(searchProduct) }, SearchDetail(
                    searchString,
                    "weighable barcode",
                    true,
                    weighableFieldDetail
                )
            )
        }
    }

    private fun splitUsingPrecision(
        searchString: String,
        weighableBarcodeField: WeighableBarcodeField
    ): String {
        if (weighableBarcodeField.precisionValue == 0) {
            var value =
                searchString.substring(
                    0,
                    weighableBarcodeField.length
                )

            // With precision 0 the slice is returned without leading zeros: "000150" becomes
            // "150", and "000000" becomes "0.0" instead of an empty string.
            value = if (value.trimStart('0') != "") {
                searchString.substring(
                    0,
                    weighableBarcodeField.length
                ).trimStart('0')
            } else {
                "0.0"
            }
            return value
        }
        val fractional =
            searchString.substring(
                weighableBarcodeField.length - weighableBarcodeField.precisionValue,
                weighableBarcodeField.length
            )
        val integer =
            searchString.substring(
                0,
                weighableBarcodeField.length - weighableBarcodeField.precisionValue
            )
        return "${integer.trimStart('0')}.${fractional}"
    }
}
