package com.rennero.androiddomain.config

/**
 * Keys and literal values shared by the config layer. Entries under Configuration and
 * UserConfiguration are tag ids that are looked up in ConfigurationFactory, so a value must match
 * the stored tagId exactly, including case and spaces.
 */
object ConfigConstants {
    const val MRP = "MRP"
    const val SELLING_PRICE = "Selling price"
    const val CUSTOMER_GST = "customer_gst"
    const val STATE_LIST = "stateList"
    const val PRICE_DETAILS = "Price Details"
    /**
     * Flag values are stored as strings, so a comparison has to be made against "1" and "0", not
     * against the numbers or booleans.
     */
    const val CONFIG_ENABLED = "1"
    const val CONFIG_DISABLED ="0"
    const val SUBTOTAL = "subTotal"
    const val IS_LOAD_BILL = "isLoadBill"
    /**
     * Configuration.DISPLAY_IN_LOCAL_CURRENCY holds the same tag value, so both names resolve to
     * the same entry.
     */
    const val DISPLAY_IN_LOCAL_CURRENCY = "LLMLCURR"

    object Configuration {
        const val APPLY_ITEM_CONVERSION_RATE = "ITCNVRT"
        const val DISPLAY_MATRIX_COMBINATION: String = "DISMTC"
        const val ALLOW_SCAN_ONLY_KEY = "AFPBE" //   ALLOW SCAN ONLY MODE-  ALLOW FOR THE PHYSICAL BARCODE ENTRY
        const val TAX_SLAB_CALCULATION_BASED_ON = "TSCALC" //"Tax calculation based on(TSCALC)"
        const val GENERIC_ITEM_SEARCH_WITH_STOCK = "GISWS"
        const val BEEP_WHEN_SCANNED_ITEM_IS_NOT_FOUND = "BEEPIVDITM"
        const val SHOW_LAST_N_BILLS = "SHLSTBIL" //Show Last __ Bills.
        const val VIEW_MRP = "SMRP" //View MRP
        const val VIEW_SELLING_PRICE = "SSELL" //View Selling Price
        const val SHOW_ITEM_DESCRIPTION = "SHWITMDS" //Show Item Description.
        const val SHOW_INGREDIENTS_IN_CART = "SHWING" //Show Ingredients in Cart.
        const val SHOW_BARCODE_VALUE_IN_SALES = "BARVIS" //Barcode in Sales Screen.
        const val HIDE_STOCK_LESS_OR_EQUAL_TO_ZERO = "DSZRITM" //Hide item with stock less than or equal to 0 in sales screen.
        const val SHOW_PURCHASE_COST_IN_LOV = "DISPURLOV" //Show Purchase Cost in Sales Screen.
        const val SHOW_PURCHASE_COST_ALPHANUMERIC = "ALPHA_PR"
        const val SHOW_PURCHASE_RATE_IN_LOV = "PURALPHA"
        const val SHOW_LANDING_COST_IN_LOV = "DISPLCLOV" //Show Landing Cost in Sales Screen.
        const val ROUND_OFF_VALUE_KEY = "RNDVA"
        const val ROUND_OFF_TYPE_KEY = "RNDOF"
        const val SHOULD_PRINT_ENGLISH_AND_LOCAL_LANGUAGE = "PRELOC"
        const val ENABLE_PRICE_LEVEL = "PRCELVL" //Enable Price Level.
        const val ALLOW_OFFERS_FOR_ORDERS = "APOFFERSO" //Allow Offers for Orders.
        const val SHOW_RACK_POSITION_IN_CART = "SRPIC"
        const val DEFAULT_PRICE_LEVEL = "DEFPL"
        const val DEFAULT_OR_FOCUS_QUANTITY = "FCSQTY"
        const val SELLING_RATE_SHOULD_NOT_BE_LESS_THAN_LANDING_COST = "SELRATELAN"
        const val ALLOW_SALES_IF_QUANTITY_LESS_THAN_MIN_SALE_QUANTITY = "BLKMINQTY"
        const val SCAN_SERIAL_NUMBER_FIELD = "SRSCN"

        const val BATCH_NUMBER = "Batch Number"
        /**
         * The trailing space is part of the value, and a lookup matches only a tagId that has that
         * space too.
         */
        const val BATCH_LOV_SORT = "STOCKFLOW "
        const val SHOW_RACK_SHELF_POSITION = "VWRACKSHF" //rack, shelf and position in batch LOV.
        const val SEARCH_BATCH_LOV = "SCHBATLOV"
        const val MANUAL_BILL_ENTRY_FOR_ITEM_SALES_RETURN = "MBEIWSR"
        const val AUTO_BATCH_SELECTION = "AUBAT"
        const val ITEM_FAVORITE_REGISTERWISE = "ITM_FAVRIT"
        const val NIF_MUST_FOR_CREDIT_OR_CARD_TENDERS_HAVING_AMOUNT_MORE_THAN = "NIFCRCC"//"NIF field mandatory when credit / card tenders added with amount more than"
        const val PREFILL_ITEM_MASTER_RATE_IN_SELLQUICK = "PREFILLRT"
        const val DONT_CONSIDER_EANCODE_RATE = "DNTRTEAN"
        const val ALLOW_EMAIL_INVOICE = "SQ_EINV"
        const val ENABLE_EINVOICE_FOR_TRUEPOS = "AUTOEINV"
        const val COUNTER_WISE_REPRINT = "CTRWRPRNT"
        const val BILL_WISE_SALESMAN_SELECTION_REQUIRED = "BILLSM"
        const val ITEM_WISE_SALESMAN_REQUIRED = "ITEMSM"
        const val HIDE_SALESMAN_DETAILS = "SHWSLSMDET"
        const val ALLOW_CREDIT_NOTE_FOR_RRN = "ALW_CN"
        const val RRN_ONLY_WHEN_CUSTOMER_IS_SELECTED = "RRN_CUSMA"
        const val ITEM_SALES_RETURN_WITH_TRANSACTION_HISTORY = "IWSRTH"
        const val MARK_RETURN_AS_DAMAGED = "MRKSODMG"
        const val SEND_EMAIL = "SQ_PEMIL"
        const val VALIDATE_MAX_DISCOUNT  = "VALMAXDISC"
        const val DONT_SAVE_QUICK_ADD_CUSTOMER  = "SVADDCUST"
        const val MOBILE_TO_DISPLAY_IN_LOV = "CUST_MOB"
        const val SALES_RETURN_WITH_BILL = "ASRWB" //Sales with Return With Bill
        const val EXPIRY_WARNING_DAYS_FOR_BATCH = "WAREXP" //Expiry Warning Days For Batch
        const val MANUAL_COUPON_DENOMINATION = "COUP_DENOM_MANUAL"
        const val VIEW_CUSTOMER_OUTSTANDING = "VW_CUSTBAL"
        const val SHOW_CUSTOMER_BALANCE_OF_RRN_AMOUNT = "RRN_SHBAL"
        const val SHOW_ONLY_NON_CUSTOMER_RRN_BILLS_WHEN_NO_CUSTOMER = "RRN_ADDCON"
        const val CUSTOMER_SELECTION_MANDATORY = "MOB_CUSMU"
        const val  VALIDATE_CREDIT_LIMIT_ERROR = "CRLIMERR"
        const val  CUSTOMER_CREDIT_SALE_OVER_DUE_VALIDATION = "CRDAYVAL"
        /**
         * This shares the tag "CRDAYVAL" with CUSTOMER_CREDIT_SALE_OVER_DUE_VALIDATION, so both
         * names read the same setting.
         */
        const val  CUSTOMER_OVERDUE_DAYS_VALIDATION = "CRDAYVAL"
        const val  CONSIDER_CREDIT_LIMIT_VALUE = "CRLIMSEC"
        const val  CONSIDER_CREDIT_LIMIT_DAYS = "CUSCRSEC"
        const val CUSTOMER_ADDRESS_AS_SHIPPING_ADDRESS = "ACUSSHIP" //"Allow customer address as shipping address(ACUSSHIP)"
        const val CUSTOMER_ADDRESS_NOT_MANDATORY_FOR_SCHEDULED_ITEM = "CANSI" //"Customer address is not mandatory for Schedule Items when confirm order (CANSI)"
        const val MANDATORY_PAN_AND_AADHAR_WHEN_BILL_AMOUNT_GREATER_THAN = "MANDPANAD"

        const val ENABLE_OFFER = "SQOFFER" //Enable Offers
        const val CONTINUOUS_BILL_SEQUENCE_OLD = "SQK_CPNO" //Continuous Bill Sequence
        const val SHOW_REMARKS_FOR_OPEN_ITEM = "OPEN_ITEM_RMRK"
        const val MAXIMUM_ITEM_DISCOUNT_PERCENTAGE = "MAXITMDISC"
        const val DONT_ALLOW_CASH_DISCOUNT_IF_ITEM_DISCOUNT = "SQ_DACDISC"
        const val CONFIRMATION_WHILE_REMOVING_FROM_CART = "ITRMVCONF" //Confirmation while removing from the cart
        const val CONFIRM_WHILE_OFFER_APPLY = "INSTOFFER" //Confirm while applying offer
        const val CONFIRM_PRINTING = "CNFPRT" //Confirmation while print
        const val ALLOW_MRP_VALIDATION = "AL_GT_MRP"
        const val SHOW_DELIVERY_SCREEN = "GB_EXPDLV"
        const val DEFAULT_DELIVERY_TIME = "GB_DLVTIME"
        const val CONFIRM_FOR_DELIVERY = "GB_DLVCNF"
        const val CASHIER_SHIFT_MANAGEMENT = "ECSM"
        const val ADD_DEFAULT_CUSTOMER = "AD_DEFCUST"
        const val CREDIT_SALE_FOR_QUICK_ADD_CUSTOMER = "CSQAC"
        const val CANCEL_LAST_N_DAYS_BILL ="CLNDYBIL"
        const val SELECT_THE_PRINT_PROFILE_AT_THE_TIME_OF_BILLING = "SH_PRNPRF"

        const val SHOW_DELIVERY_TYPES = "GB_DLVTYPE"
        const val BILL_CANCEL_REASON = "SBCAREAS"

        const val SHOW_MRP_ON_GRID = "GSMRP"

        const val ALLOW_OFFLINE_BILLING = "ALOFLB" //Allow Offline Billing
        const val ENABLE_COUNTERWISE_BILL_SEQUENCE = "BILL_SEQ"
        const val ALLOW_RATE_EDIT_AND_DISCOUNT_FOR_ITEM_SALES_RETURN = "AREDIWSR"
        const val ALLOW_BILL_CANCEL = "ALWCANCEL" //"Allow cancel bill"

        const val POSCONFIG = "POSCONFIG"
        const val NOT_AVAILABLE_FOR_THIS_MODE = "NOT AVAILABLE FOR THIS MODE"

        const val BATCH_GROUPING_NOT_NEEDED = "DNGRBAT"
        const val ENABLE_MATRIX_EANCODE_SEARCH ="ENEANM"
        const val LOAD_CONVERSION_BASED_ON = "DEFCONV"
        const val SHOW_METER_CALCULATOR_AFTER_SELECTING_AN_ITEM = "SMCALC"
        const val BILL_DISCOUNT_MODE = "BDMODE"
        const val ITEM_DISCOUNT_MODE = "IDMODE"

        const val SHOW_METER ="SMETER"

        /**
         * Only "Sales Order" and "Sales" map to a tag. Any other mode, including an empty string,
         * returns the NOT_AVAILABLE_FOR_THIS_MODE text, which is unlikely to match a stored tagId,
         * so configForKey returns its default.
         */
        fun allowItemRemark(cartMode: String): String {
            return if ("Sales Order" == cartMode) "ORDER_ITRMK" else {
                if ("Sales" == cartMode) "ALITRMRK" else NOT_AVAILABLE_FOR_THIS_MODE
            }
        }


        /**
         * Every mode other than the exact "Sales Order" text, including differently cased text,
         * falls back to the sales tag "ITMCONV".
         */
        fun enableConversion(cartMode: String): String{
            return if ("Sales Order" == cartMode)
                "ORDERCONV"
            else
                "ITMCONV";
        }

        const val ROUND_OFF_DIGITS = "APP_RNDOFF"
        const val TAX_ROUND_OFF_DIGITS = "TAXROUND"
        const val DEFAULT_BILL_DISCOUNT_PERCENTAGE = "DEFBD"
        const val MAXIMUM_BILL_DISCOUNT_PERCENTAGE = "MAXBD"
        const val MAXIMUM_BILL_DISCOUNT_AMOUNT = "MX_BDISA"
        const val ROUND_OFF_BASED_ON_LOCAL_CURRENCY = "LCRNDOFFSA"
        const val LOWER_TO_HIGHER_CURRENCY_CONVERSION = "MCHTOL" //Allow Higher Value Currency Conversion Rate Editing for Lower Value Currency

        const val DISPLAY_IN_LOCAL_CURRENCY = "LLMLCURR" //Show in Local Currency.
        const val OVER_DUE_VALIDATION = "CSODV" //Default credit sale overdue validation Current Sales Overdue Validation
    }

    object UserConfiguration {
        /**
         * This builds "GST_BILLPK" from Tax.GST, so changing Tax.GST also changes this key.
         */
        const val GST_BILLPK = com.rennero.androiddomain.config.ConfigConstants.Tax.GST + "_BILLPK"

        /**
         * These helpers pick an "ORDER_" prefixed tag only for the exact "Sales Order" mode. For
         * example, "Sales Order" gives "ORDER_REDTT" and "Sales" gives "REDTT".
         */
        fun allowRateEditUser(cartMode: String): String {
            return if ("Sales Order" == cartMode) "ORDER_REDTT" else "REDTT"
        }

        fun maxItemDiscountForUser(cartMode: String): String {
            return if("Sales Order" == cartMode) "ORDER_MAXDISC" else "MAXDISC"
        }

        fun allowPriceLevelForUser(cartMode: String): String{
            return if ("Sales Order" == cartMode) "ORDER_ALPL" else "ALPL"
        }
        fun allowBillDiscountForUser(cartMode: String): String{
            return if ("Sales Order" == cartMode) "ORDER_ABDISC" else "ABDISC"
        }
        fun allowItemDiscountForUser(cartMode: String): String{
            return if ("Sales Order" == cartMode) "ORDER_AIDISC" else "AIDISC"
        }
        fun allowZeroBillingForUser(cartMode: String): String{
            return if ("Sales Order" == cartMode) "ORDER_ZEROBILL" else "ZEROBILL"
        }
        fun allowItemFreeForUser(cartMode: String): String{
            return if ("Sales Order" == cartMode) "ORDER_FREEQTY" else "FREEQTY"
        }

        /**
         * This equals maxItemDiscountForUser for every mode other than "Sales Order", and so it
         * never reads the order-specific tag.
         */
        const val MAX_ITEM_DISCOUNT_FOR_USER = "MAXDISC"
        const val ALLOW_ITEM_DISCOUNT_FOR_USER = "AIDISC" // "Allow item discount to user (AIDISC)"
        const val DO_NOT_CONSIDER_CREDIT_LIMIT_VALUE = "DNCONCRLIM" // "Do Not Consider Credit Limit Value (DNCONCRLIM)"
        const val DO_NOT_CONSIDER_CREDIT_LIMIT_DAYS = "DNTCUSCR" // "Do Not Consider Credit Limit Days - No (DNTCUSCR)"
        const val MAX_BILL_DISCOUNT_PERCENTAGE_USER_WISE = "MBDPUSR"
        const val BLOCK_CLEAR_HOLD_BILL = "DNCLRHB"
        const val ALLOW_BILL_DISCOUNT_FOR_USER = "ABDISC" // "Allow bill discount to user for sales (ABDISC)"
        const val ALLOW_ITEM_DELETION = "ALWITMDEL"
        const val ALLOW_TO_EDIT_ITEM_DISCOUNT_PERCENTAGE_BASED_ON_ITEM_MASTER = "EDTITDIS" //  Allow Items Discount % Editing based on Item master
        const val BILL_LOAD = "loadbill"
        const val LIVSTCK = "LIVSTCK" // "Live stock"
    }

    object Tax{
        const val GST = "GST"
        const val GVAT = "GVAT"
        const val TAX_RESULT_FROM_JS = "tax"
    }
}
