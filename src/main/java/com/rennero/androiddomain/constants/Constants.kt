/*
 * Holds the app's shared strings, numbers and date patterns in one Kotlin object, grouped into
 * nested objects by area such as sales, payment, printing, register and cart. Most entries are
 * const vals that the compiler copies into each caller; a few are plain vals read through the
 * object at runtime. Payment.CREDIT_SALE is a var whose value any caller can reassign for the
 * whole process. The nested objects act as namespaces, so the same name can hold different values
 * in different groups.
 */
package com.rennero.androiddomain.constants

object Constants {

    /**
     * Returned where a string value is missing, so callers compare against this constant rather
     * than repeating a literal.
     */
    const val DEFAULT_STRING = ""
    const val DEFAULT_DOUBLE = 0.0
    /**
     * String comparisons against these status words are case-sensitive, so "Active" and "active"
     * do not match.
     */
    const val NIL = "Nil"

    const val FAILURE = "Failure"
    const val SUCCESS = "Success"
    const val PENDING = "Pending"
    const val OFFLINE = "Offline"
    const val ACTIVE = "Active"
    const val PARTIAL_SUPPLY = "Partial supply"
    /**
     * The date patterns use the SimpleDateFormat and DateTimeFormatter letters: dd is day, MM is
     * month number, yyyy is year, and HH is the 24-hour hour.
     */
    const val DD_MM_YYYY = "dd-MM-yyyy"
    /**
     * A plain val rather than const, so it is read through the object's getter at runtime and
     * cannot appear where Kotlin requires a compile-time constant.
     */
    val SHOULD_FETCH_FAVOURITES = "shouldFetchFavourites"
    const val RETAIL = "retails"
    /**
     * Holds the same pattern text as SALES_DATE_FORMAT_WITH_TIME, so either one parses the same
     * strings.
     */
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    /**
     * Equal to Sales.DEFAULT_DATE but not to DEFAULT_TIME, whose time part differs, so the two
     * defaults cannot be swapped.
     */
    const val NEW_DEFAULT_TIME = "1900-01-01 00:00:00"
    const val SELLING = "Selling"
    const val BASED_ON = "basedOn"
    const val START_VALUE = "startValue"
    const val ID_FIELD = "id"
    const val STATUS_FIELD = "status"
    const val PRICELEVEL_ID = "priceLevelId"
    const val SELECT_STATUS = "Select Status"
    const val SELECT_MODE = "Choose Mode"
    const val SELECT_PAYMENT = "Select Payment"
    const val END_VALUE = "endValue"
    const val CUSTOMER_STATE_LIST: String = "gst_state_list"
    const val DEFAULT_WEIGHT = 0.0
    const val SALES_DATE_FORMAT_WITH_TIME = "yyyy-MM-dd HH:mm:ss"
    const val CHECKBOX: String = "checkbox"
    const val NAME_FIELD = "name"
    const val BILL_NO = "billNo"
    const val BILL_TYPE = "billType"
    const val INVOICE_SEQUENCE_NO = "invoiceSequence"
    const val PAYMENT_PROVIDER_FIELD = "paymentProvider"
    const val TERMINALS_FIELD = "terminals"
    const val TID_FIELD = "tid"
    const val ITEM_ID = "itemId"
    /**
     * Each search-type tag is spelled exactly like its constant's name, so a stored or logged tag
     * reads back as the name of the constant.
     */
    const val EANCODE_SEARCH = "EANCODE_SEARCH"
    const val ITEM_EANCODE_SEARCH = "ITEM_EANCODE_SEARCH"
    const val ITEMID_OR_ALIAS_SEARCH = "ITEMID_OR_ALIAS_SEARCH"
    const val SERIALNUMBER_SEARCH = "SERIALNUMBER_SEARCH"
    const val NAME_SEARCH = "NAME_SEARCH"
    const val BARCODE_SEARCH = "BARCODE_SEARCH"
    const val UNIQUE_BARCODE_SEARCH = "UNIQUE_BARCODE_SEARCH"
    const val WEIGHABLE_BARCODE_SEARCH = "WEIGHABLE_BARCODE_SEARCH"
    const val MATRIX_SEARCH = "MATRIX_SEARCH"
    const val CONVERSION_SEARCH = "CONVERSION_SEARCH"
    const val CONVERSION_EASY_BARCODE_SCAN = "CONVERSION_EASY_BARCODE_SCAN"
    const val EASY_BARCODE_SEARCH = "EASY_BARCODE_SEARCH"
    /**
     * Has the same value as TERMINALS_FIELD, so keys built from either constant match.
     */
    const val TERMINALS = "terminals"
    const val PAYMENT_PROVIDER = "payment_provider"
    const val CURRENT_LANGUAGE_NAME = "current_language_name"
    const val PHARMACY_VERTICAL = "PHARMACY"
    const val OFFLINE_SALES_POSTED_BEFORE_SYNC = "offline_sales_posted_before_sync"
    /**
     * Differs from Payment.INVOICE_NUMBER and Payment.ORDER_NUMBER, which are camel-case keys, so
     * the qualifier chosen when importing decides which text is used.
     */
    const val INVOICE_NUMBER = "Invoice Number"
    const val ORDER_NUMBER = "Order Number"
    const val HAS_BFL_LICENSE = "valid_bfl_user"
    const val RPOS6_5 = "RPOS 6.5"
    const val RPOS7 = "RPOS 7"
    const val RPOS6 = "RPOS6"
    const val DEFAULT_TIME = "1900-01-01 00:23:20"
    /**
     * Holds the same text as ACTIVE and Sales.ACTIVE_STATUS, so a check against any of the three
     * gives the same result.
     */
    const val STATUS_ACTIVE = "Active"
    const val INCREMENTAL_SYNC = "IncrementalSync"

    object AiPlatform {
        const val QA_AI_URL = "https://aiplatform-qa.example"
    }

    object FirebaseEvents {
        /**
         * Stored as a String, not an Int, so it matches only string values with the same
         * characters.
         */
        const val SEQUENCE_RESET_AFTER_YEAR_END_SAM_ID = "25"
    }

    object Sales {

        const val LAST_SALE_SERVER_DATE: String = "last_sale_server_date"
        const val SPLIT_BILL_TYPE = "SPLIT"
        const val FINANCIAL_YEAR_END_BEFORE_SYNC = "financial_year_end_before_sync"
        const val FINANCIAL_YEAR_END_AFTER_SYNC = "financial_year_end_after_sync"
        const val CASH_BILL_TYPE = "CASH"
        const val ACTIVE_STATUS = "Active"
        const val SALES_DATE_FORMAT = "yyyy-MM-dd"
        /**
         * EEE and MMM read weekday and month abbreviations whose spelling depends on the
         * formatter's locale. ZZZ reads a numeric zone offset such as +0530.
         */
        const val SALES_RESPONSE_HEADER_DATE_FORMAT = "EEE dd MMM yyyy HH:mm:ss ZZZ"
        const val DEFAULT_DATE = "1900-01-01 00:00:00"
        const val DEFAULT_REGISTER_ID = "andro"

    }

    object PreparationStatus {
        const val KIT = "Kit"
        const val COMBO = "Combo"
        const val OPEN_ITEM = "Open Item"
        const val ASSEMBLY = "Assembly"
        const val PARENT = "Parent"
        const val CHILD = "Child"
    }

    object Payment {

        /**
         * A var with no const, so reassigning it changes the value every later reader in the
         * process sees.
         */
        var CREDIT_SALE: String = "CREDIT SALE"

        /**
         * The request codes 600, 601, 602, 604, 605 and 610 in this object are all different, so a
         * result handler can tell them apart.
         */
        const val ALL_PAYMENTS_REQUEST_CODE = 600
        const val DENOMINATIONS_REQUEST_CODE = 602
        const val COUPON_SELECTION_REQUEST_CODE = 604
        const val SUB_COUPON_SELECTION_REQUEST_CODE = 605
        const val COMPLETED_PAYMENTS = "completedPayments"
        const val ALL_VENDOR_PAYMENTS_SUCCESSFUL = "allVendorPaymentsSuccessful"
        const val CREDIT_SALE_AMOUNT = "creditSaleAmount"
        const val SERVICE_CHARGE = "ServiceCharge"
        const val TOTAL_AMOUNT = "totalAmount"
        const val SELECTED_LOYALTY_DETAILS = "selectedLoyaltyDetail"
        const val SELECTED_GIFT_VOUCHER_DETAILS = "selectedGiftVoucherDetail"
        const val SELECTED_RRN_DETAILS = "selectedRrnCn"
        const val IS_CUSTOMER_SELECTED = "isCustomerSelected"
        const val CUSTOMER_NAME = "customerName"
        const val CUSTOMER_MOBILE = "customerMobile"
        const val IS_MULTI_CURRENCY_BILL = "isMultiCurrencyBill"
        const val VALIDATE_SALES_RETURN = "validateSalesReturn"
        const val DENOMINATIONS = "Denominations"
        const val PAYMENT_SELECTED = 601
        const val BANK_NAME_SELECTION_REQUEST_CODE = 610
        const val PAYMENT_GROUP_ID = "paymentGroupId"
        const val INVOICE_NUMBER = "invoiceNumber"
        const val INVOICE_PREFIX = "invoicePrefix"
        const val ORDER_NUMBER = "orderNumber"
        const val ORDER_PREFIX = "orderPrefix"
    }

    object Print {
        const val WEIGHABLE_SCALE_CONFIG_DETAIL = "weighable_scale_config_detail"
        const val WEIGHING_SCALE_CONFIG_DETAILS = "weighing_scale_config_details"
        /**
         * A plain val, unlike its neighbours, so it is read through the getter at runtime.
         */
        val PRINT_LABEL_LANGUAGE: String = "print_label_lang"
        const val ENABLE_WEIGHING_SCALE = "enable_weighing_scale"
        const val WEIGHING_SCALES = "weighing_scales"
        const val PRINT_LABELS = "printLabels"
        const val PRINT_LABEL_DETAIL = "print_label_detail"
        const val PRINTER_CONFIG_DETAILS = "printer_config_details"
        const val PRINTERS = "printers"
        const val ENABLE_PRINTER = "enable_printer"
        const val NONE = "none"
    }

    object Orders {
        const val LAST_ORDER_SERVER_DATE = "last_order_server_date"
        const val ORDER_NO = "orderNo"
    }

    object Language {
        /**
         * Each display name ends with its language tag in parentheses, and each is a runtime val
         * rather than const.
         */
        val ENGLISH_LANGUAGE: String = "English (en)"
        val TAMIL_LANGUAGE: String = "Tamil (ta)"
        val ARABIC_LANGUAGE: String = "Arabic (ar)"
        val PORTUGUESE_LANGUAGE: String = "Portuguese (pt)"
        val FRENCH_LANGUAGE: String = "French (fr)"
    }

    object SortGenericBasedOnLov {
        const val STOCK = "Stock"
        const val SHORT_EXPIRY_DAYS = "Short Expiry Days"
        const val NOT_REQUIRED = "Not Required"
    }

    /**
     * These are key names, not values; two of them, INVOICE_PREFIX and INVOICE_SEQUENCE, match
     * Payment.INVOICE_PREFIX and the top-level INVOICE_SEQUENCE_NO, so all of these look up the
     * same entries.
     */
    object Register {
        const val COMPANY_ID = "companyId"
        const val DIVISION_ID = "divisionId"
        const val LOCATION_ID = "locationId"
        const val REGISTER_NAME = "registerName"
        const val REGISTER_ID = "registerId"
        const val REGISTER_KEY = "registerKey"
        const val USER_NAME = "userName"
        val USER_ID = "userId"
        const val DEVICE_ID = "deviceId"
        /**
         * A plain val holding a key name, not the URL itself.
         */
        val SIGN_UP_LIBRARY_BASE_URL: String = "signUpLibrary_baseUrl"
        const val REGISTER_SESSION = "sessionId"
        const val INVOICE_PREFIX = "invoicePrefix"
        const val ORDER_REF_SEQUENCE = "orderRefSequence"
        const val INVOICE_SEQUENCE = "invoiceSequence"
        const val INVOICE_SEQ_DIGITS = "invoiceSequenceDigits"
        const val ORDER_SEQ_DIGITS = "orderSequenceDigits"
        const val ORDER_SEQUENCE_ZAKYA = "orderSequence"
        const val GO_TO_LIVE = "signUpLibrary_goToLive"
        const val LOCATION_IDS = "locationIds"
    }

    object SerialItems {
        const val SERIALIZED: String = "Serialized"
        const val GIFTVOUCHER: String = "GiftVoucher"
    }

    /**
     * Offer-type strings compared as-is; Free keeps its mixed-case constant name.
     */
    object OfferConstant {
        const val DISCOUNT_PERCENTAGE = "DiscountPercentage"
        const val DISCOUNT_AMOUNT = "DiscountAmount"
        const val SPECIAL_RATE = "SpecialRate"
        const val Free = "Free"
        const val NOTIFY_WHEN_AMOUNT_REACH = "NotifyWhenAmountReach"
    }

    /**
     * Declaration order has no effect on const values, so CATEGORY_10 following CATEGORY_1 changes
     * nothing; the keys run category1 through category10.
     */
    object MatrixCategories {
        const val MATRIX = "Matrix"
        const val CATEGORY_1 = "category1"
        const val CATEGORY_10 = "category10"
        const val CATEGORY_2 = "category2"
        const val CATEGORY_3 = "category3"
        const val CATEGORY_4 = "category4"
        const val CATEGORY_5 = "category5"
        const val CATEGORY_6 = "category6"
        const val CATEGORY_7 = "category7"
        const val CATEGORY_8 = "category8"
        const val CATEGORY_9 = "category9"
    }

    object InvoiceType {
        /**
         * One-letter codes, compared case-sensitively, so a lowercase "t" or "e" matches neither.
         */
        const val TAX_INVOICE = "T"
        const val BILL_SUPPLY = "E"
    }

    object ShoppingCart {
        /**
         * Both prefixes end in an underscore so that appending an id gives a key such as
         * held_cart_id_42. Pending and held carts keep different key spaces because the prefixes
         * differ.
         */
        const val PENDING_CART_PREFIX_KEY: String = "pending_cart_id_"
        const val HELD_CART_PREFIX_KEY: String = "held_cart_id_"
        /**
         * A compile-time Int, so it can be used directly in size checks without a conversion.
         */
        const val MAXIMUM_NUMBER_OF_CART_ITEMS = 3
        const val ROUND_OFF_AMOUNT = "roundOffAmount"
        const val ROUNDED_AMOUNT = "roundedAmount"
        const val PRICE = "price"
        const val STOCK_QUANTITY = "stockQuantity"
        const val SKU_NUMBER = "skuNo"
        const val EXPIRES_AT = "expiresAt"
    }
}
