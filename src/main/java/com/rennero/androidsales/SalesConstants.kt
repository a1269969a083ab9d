/*
 * Groups fixed string keys and values into nested objects by area: app preferences, base product
 * names, search modes, stock configuration, configuration list values and product settings. The
 * members carry no logic. Other code reads them as preference names, configuration codes or
 * display values to compare against.
 */
package com.rennero.androidsales

object SalesConstants {

    const val APP_LEVEL_PREFERENCE = "com.rennero.sellquick.app_level_preference"

    const val IS_LIVESTOCK_IN_INTERNET_MODE = "is_livestock_in_internet_mode"

    object BaseProduct {
        const val RPOS6 = "RPOS 6.5"
        const val RPOS7 = "RPOS 7"
    }

    /**
     * The three search modes: scanned barcode, camera barcode and voice.
     */
    enum class SearchType { BARCODE, CAMERA_BARCODE, VOICE }

    object StockConfigs {
        const val DO_N0T_SHOW_BATCH = "DS_LOV"
        const val DO_NOT_SHOW_ZERO_STOCK_BATCHES = "DNTSWZERO"
        const val LIVSTCK = "LIVSTCK"
        const val SELL_AND_PICK = "SELL_AND_PICK"
        const val STOCK_VALIDATION = "SOSTKVAL"
        const val SHOW_MRP_IN_BATCH_LOV = "SMRPL"
        /**
         * These three are readable option texts, unlike the short codes above them.
         */
        const val STOCK_VALIDATION_NOT_REQUIRED = "Stock Validation Not Required"
        const val STOCK_VALIDATION_REQUIRED = "Stock Validation Required"
        const val STOCK_VALIDATION_WITH_CONFIRMATION = "Get confirmation for stock validation"
    }

    object ConfigurationLovValues {
        const val OUTSTANDING_WITH_CREDIT_LIMIT = "Outstanding with credit limit"
        const val OUTSTANDING_AMOUNT_ONLY = "Outstanding amount only"
        const val HIDE_MESSAGE = "Hide Message"
        const val FIFO = "FIFO"
        const val LIFO = "LIFO"

        /**
         * Each combined option is a single string with a comma between its parts and no space
         * after the comma.
         */
        const val EXPIRY_AND_MRP = "Exp,MRP"
        const val EXPIRY_AND_SALE_PRICE = "Exp,Sale Price"
        const val SALE_PRICE = "Sale Price"
    }

    object Product {
        const val DYNAMIC_PRICE_FOR_ASSEMBLY = "DYNRFA"
        const val DISPLAY_STOCK = "display_stock"
        const val IS_FROM_BAR_CODE_SCAN = "fromBarCodeScan"
        const val SEARCH_BATCH_LOV = "SCHBATLOV"
        const val SELLING_RATE = "Selling Rate"
        /**
         * The only integer here, unlike the string keys around it.
         */
        const val REQUEST_CODE_FOR_SKU_SELECTION = 1001
        const val RESERVE_STOCK = "ReserveStock"
        const val RELEASE_STOCK = "ReleaseStock"
        const val GST = "GST"
        const val LOAD_GST_FOR_RETURN_BASED_ON_MASTER = "LGFRBM"
        const val EXPIRY_DATE = "expiresAt"
        const val DO_NOT_ALLOW_IF_EXPIRY_WITHIN_FOR_SALE_DAYS = "DAEXP"
        const val WARN_IF_EXPIRY_LESS_THEN_NO_OF_DAYS_IN_SALES = "WAEXP"
    }
}
