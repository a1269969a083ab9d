/*
 * Gathers shared key names, a date-time format pattern, tax calculation type names and a
 * preference store name as constants.
 */
package com.rennero.sellquick.commondomainmodellibrary.constants

object Constants{

    const val KIOSK_PASSWORD_HASH: String = "ks_psw"
    const val KIOSK_HASH_KEYS: String = "hs_kys"
    const val KIOSK_HASH_CODE: String = "kiosk_hash_code"
    const val ORIGINATED_TRANSACTION_ID: String = "originatedTransactionId"
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    val MAXIMUM_CONVERSION_DECIMAL_FRACTION = 8
    /**
     * Holds the same text as TAX_BY_TYPE, so a check against either constant matches the same
     * value.
     */
    const val TAX_CALCULATION_TYPE : String = "TAX_BY_TYPE"
    const val TAX_BY_TYPE = "TAX_BY_TYPE"
    const val TAX_BY_ID = "TAX_BY_ID"
    const val NOT_SPECIFIED = "NOT SPECIFIED"
    const val EMPTY_STRING = ""

    const val STORAGE_LEVEL_PREFERENCE = "com.rennero.sellquick.app_level_preference"

}
