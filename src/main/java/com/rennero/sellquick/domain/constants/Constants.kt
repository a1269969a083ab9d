/*
 * Collects the fixed strings and numbers the app shares: map and field keys, default values,
 * status and payment labels, search-mode tags and date patterns. Nested objects group them by
 * area, such as printing, register, cart, sales, orders, payments, matrix categories and bill API
 * fields. Nothing here is computed. Each const val is a compile-time constant, so its literal is
 * copied into every caller. Some names share one literal, such as ACTIVE, STATUS_ACTIVE and
 * Sales.ACTIVE_STATUS, so a comparison matches whichever of them is used.
 */
package com.rennero.sellquick.domain.constants

object Constants {

    const val NETWORK_UNAVAILABLE = "network_unavailable"
    const val BILL_NO = "billNo"
    const val STATUS_ACTIVE = "Active"
    const val SELECT_PAYMENT = "Select Payment"
    /**
     * Uses the same year-first layout as YYYY_MM_DD_HH_MM_SS, so it can be parsed with that
     * pattern.
     */
    const val DEFAULT_TIME = "1900-01-01 00:23:20"
    const val DEFAULT_WEIGHT = 0.0
    const val DEFAULT_STRING = ""
    /**
     * Same literal as ID_FIELD and BillsApiFields.ID, so these names can be used in place of one
     * another.
     */
    const val ID = "id"
    const val CHECKBOX = "checkbox"
    const val ORDER_NUMBER = "Order Number"
    const val INVOICE_NUMBER = "Invoice Number"
    const val COMPLETED = "Completed"
    const val SELLING = "Selling"
    const val RETAIL = "retails"
    const val DEFAULT_DOUBLE = 0.0
    const val SELECT_STATUS = "Select Status"
    const val ACTIVE = "Active"
    const val OFFLINE = "Offline"
    /**
     * Each search-mode tag's value is exactly its own name, so a stored or logged tag reads the
     * same as the constant that produced it.
     */
    const val NAME_SEARCH = "NAME_SEARCH"
    const val EASY_BARCODE_SEARCH = "EASY_BARCODE_SEARCH"
    const val EANCODE_SEARCH = "EANCODE_SEARCH"
    const val BARCODE_SEARCH = "BARCODE_SEARCH"
    const val ITEM_EANCODE_SEARCH = "ITEM_EANCODE_SEARCH"
    const val MATRIX_SEARCH = "MATRIX_SEARCH"
    const val CONVERSION_SEARCH = "CONVERSION_SEARCH"
    const val CONVERSION_EASY_BARCODE_SCAN = "CONVERSION_EASY_BARCODE_SCAN"
    const val UNIQUE_BARCODE_SEARCH = "UNIQUE_BARCODE_SEARCH"
    const val WEIGHABLE_BARCODE_SEARCH = "WEIGHABLE_BARCODE_SEARCH"
    const val SERIALNUMBER_SEARCH = "SERIALNUMBER_SEARCH"
    const val ITEMID_OR_ALIAS_SEARCH = "ITEMID_OR_ALIAS_SEARCH"
    const val GST = "GST"
    const val INVOICE_SEQUENCE_NO = "invoiceSequence"
    const val INCREMENTAL_SYNC = "IncrementalSync"
    /**
     * The camel-case and snake-case forms are different strings, so a lookup must use the one
     * whose form matches its source. TERMINALS_FIELD and TERMINALS, by contrast, hold the same
     * value.
     */
    const val PAYMENT_PROVIDER_FIELD = "paymentProvider"
    const val PAYMENT_PROVIDER = "payment_provider"
    const val TERMINALS_FIELD = "terminals"
    const val TID_FIELD = "tid"
    const val STATUS_FIELD = "status"
    const val ID_FIELD = "id"
    const val NAME_FIELD = "name"
    const val TERMINALS = "terminals"

    const val PHARMACY_VERTICAL = "PHARMACY"
    const val RPOS7 = "RPOS 7"
    const val RPOS6_5 = "RPOS 6.5"
    /**
     * Both patterns are identical, so a timestamp formatted with one parses with the other.
     */
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    const val SALES_DATE_FORMAT_WITH_TIME = "yyyy-MM-dd HH:mm:ss"
    const val CONFLICT_INFO = "conflictInfo"
    const val BASED_ON = "basedOn"

    object Print {
        const val ENABLE_PRINTER = "enable_printer"
        const val PRINT_LABELS = "printLabels"
        const val WEIGHING_SCALE_CONFIG_DETAILS = "weighing_scale_config_details"
        const val PRINT_LABEL_DETAIL = "print_label_detail"
        const val WEIGHABLE_SCALE_CONFIG_DETAIL = "weighable_scale_config_detail"
        const val PRINTERS = "printers"
        const val PRINTER_CONFIG_DETAILS = "printer_config_details"
        const val NONE = "none"
    }

    object PreparationStatus {
        const val KIT = "Kit"
        const val ASSEMBLY = "Assembly"
        const val OPEN_ITEM = "Open Item"
        const val CHILD = "Child"
    }

    object SerialItems {
        const val SERIALIZED = "Serialized"
    }

    object Register {
        const val REGISTER_ID = "registerId"
        val USER_ID = "userId"
        const val REGISTER_NAME = "registerName"
        const val LOCATION_ID = "locationId"
        const val GO_TO_LIVE = "signUpLibrary_goToLive"
    }

    object SortGenericBasedOnLov {
        const val SHORT_EXPIRY_DAYS = "Short Expiry Days"
    }

    object InvoiceType {
        /**
         * These codes are single uppercase letters, and String equality is case-sensitive, so a
         * lowercase code matches neither.
         */
        const val TAX_INVOICE = "T"
        const val BILL_SUPPLY = "E"
    }

    object Language {
        /**
         * These are plain val, not const val, so they are read from the object at runtime rather
         * than inlined. The display name and the code in parentheses form one string, and the
         * Tamil entry holds non-ASCII text.
         */
        val ENGLISH_LANGUAGE = "English (en)"
        val TAMIL_LANGUAGE = "Tamil (த)"
        val ARABIC_LANGUAGE = "Arabic (ar)"
        val FRENCH_LANGUAGE = "French (fr)"
    }

    object ShoppingCart {
        /**
         * Both prefixes end with an underscore, so any identifier appended after them stays
         * separated from the prefix text.
         */
        const val HELD_CART_PREFIX_KEY = "held_cart_id_"
        const val PENDING_CART_PREFIX_KEY = "pending_cart_id_"
        const val PRICE = "price"
        const val STOCK_QUANTITY = "stockQuantity"
        const val ROUNDED_AMOUNT = "roundedAmount"
        const val ROUND_OFF_AMOUNT = "roundOffAmount"
        const val SKU_NUMBER = "skuNo"
        const val EXPIRES_AT = "expiresAt"
    }

    object Sales {
        const val LAST_SALE_SERVER_DATE = "last_sale_server_date"
        const val INVOICE_NO = "invoiceNo"
        const val CASH_BILL_TYPE = "CASH"
        const val SPLIT_BILL_TYPE = "SPLIT"
        const val ACTIVE_STATUS = "Active"
        const val OFFLINE_STATUS = "Offline"
        /**
         * The stored form puts the year first, while the UI form puts the day first. Converting
         * between them means parsing with one pattern and formatting with the other.
         */
        const val SALES_DATE_FORMAT = "yyyy-MM-dd"
        const val UI_DATE_FORMAT = "dd-MM-yyyy"
        /**
         * In SimpleDateFormat-style patterns, EEE is the short weekday name, MMM the short month
         * name and ZZZ a numeric zone offset. A header value must match all three, or parsing
         * fails.
         */
        const val SALES_RESPONSE_HEADER_DATE_FORMAT = "EEE dd MMM yyyy HH:mm:ss ZZZ"
        /**
         * Fits SALES_DATE_FORMAT_WITH_TIME, so it parses like any real sale timestamp.
         */
        const val DEFAULT_DATE = "1900-01-01 00:00:00"
        const val FINANCIAL_YEAR_END_BEFORE_SYNC = "financial_year_end_before_sync"
        const val FINANCIAL_YEAR_END_AFTER_SYNC = "financial_year_end_after_sync"
    }

    object Orders {
        const val CUSTOMER_ID = "customerId"
        const val LAST_ORDER_SERVER_DATE = "last_order_server_date"
        const val WALK_IN_CUSTOMER = "Walk-in Customer"
        const val ORDER_NO = "orderNo"
    }

    object OfferConstant {
        /**
         * These are the offer-type labels. Matching them is case-sensitive, as with every string
         * here.
         */
        const val DISCOUNT_PERCENTAGE = "DiscountPercentage"
        const val DISCOUNT_AMOUNT = "DiscountAmount"
        const val Free = "Free"
    }

    object Payment {
        const val INTEGRATED_PAYMENT = "Integrated Payment"
        const val TRANSACTION_BASED = "Transaction based"
        const val TOTAL_AMOUNT = "totalAmount"
        const val PAYMENT_GROUP_ID = "paymentGroupId"
        const val ALL_VENDOR_PAYMENTS_SUCCESSFUL = "allVendorPaymentsSuccessful"
        const val COMPLETED_PAYMENTS = "completedPayments"
        const val DENOMINATIONS = "Denominations"
        const val SERVICE_CHARGE = "ServiceCharge"
        const val SELECTED_LOYALTY_DETAILS = "selectedLoyaltyDetail"
        var CREDIT_SALE = "CREDIT SALE"
    }

    object MatrixCategories {
        /**
         * The values follow the pattern "category" plus a number, running from 1 to 10 with no
         * gaps.
         */
        const val CATEGORY_1 = "category1"
        const val CATEGORY_2 = "category2"
        const val CATEGORY_3 = "category3"
        const val CATEGORY_4 = "category4"
        const val CATEGORY_5 = "category5"
        const val CATEGORY_6 = "category6"
        const val CATEGORY_7 = "category7"
        const val CATEGORY_8 = "category8"
        const val CATEGORY_9 = "category9"
        const val CATEGORY_10 = "category10"
        const val MATRIX = "Matrix"
    }

    object BillsApiFields {
        /**
         * Each value is the JSON key as it appears in a bill record. INVOICE_DATE reads the key
         * saleDate, so the constant's name and its value differ.
         */
        val ID = "id"
        val NAME = "name"
        val MOBILE = "mobile"
        val CUSTOMERS = "customers"
        val ORDER_NO_WITH_PREFIX = "orderNoWithPrefix"
        val TOTAL_AMOUNT = "totalAmount"
        val STATUS = "status"
        val ORDER_DATE = "orderDate"
        val INVOICE_NO_WITH_PREFIX = "invoiceNoWithPrefix"
        val SALES_ORDER_NO_WITH_PREFIX = "salesOrderNoWithPrefix"
        val INVOICE_DATE = "saleDate"
    }
}
