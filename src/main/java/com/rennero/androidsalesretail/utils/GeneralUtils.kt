/*
 * Static helpers, callable from Java through JvmStatic, that prefix URLs, check a product SKU's
 * serial numbers and match substrings.
 */
package com.rennero.androidsalesretail.utils

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail

class GeneralUtils {

    companion object {

        @JvmStatic
        fun buildHttpUrl(url: String) = when {
            url.startsWith("http") || url.startsWith("https") -> url
            else -> "http:$url"
        }

        @JvmStatic
        fun emptySerialNumberListChecker(selectedProductSku: ProductSKU): Boolean {
            // Returns true only when no serial detail has both the SKU's locationId and its price.
            return (selectedProductSku.serialNumberDetails?.filter {
                it.locationId == selectedProductSku.locationId
                        && it.price == selectedProductSku.price
            } as ArrayList<SerialNumberDetail>).isEmpty()
        }

        @JvmStatic
        fun containIgnoreCase(comparingString: String, ignoreCaseBoolean: Boolean, parentString: String) =
                parentString.contains(comparingString, ignoreCaseBoolean)
    }

}
