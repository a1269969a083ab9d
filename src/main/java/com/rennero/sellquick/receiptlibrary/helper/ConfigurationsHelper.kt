/*
 * Looks up a configuration value by key in the receipt context's map and returns it as text.
 */
package com.rennero.sellquick.receiptlibrary.helper

import com.rennero.sellquick.receiptlibrary.ReceiptContext

class ConfigurationsHelper (val receiptContext: ReceiptContext) {

    fun safeGetConfigValue(tagId: String): String {
        val propertyValue = receiptContext.configurationMap[tagId]?.toString()

        // A missing key, a null value or an empty string all yield "0".
        return if (propertyValue?.isNotEmpty() == true) propertyValue else "0"
    }

}
