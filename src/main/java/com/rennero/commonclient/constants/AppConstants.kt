/*
 * Gathers shared values for the client: one piece of mutable start-up state (the orientation),
 * fixed enums, ordered maps that settings screens show in order, and small functions that turn a
 * cart mode into a configuration tag. The tag helpers either pick a tag themselves or pass the
 * mode on to ConfigConstants with null turned into an empty string. Each list function builds a
 * new ArrayList on every call, so a caller can change its copy without affecting other callers.
 * KeystoreConstantsClasses names classes whose static string fields are store keys; it is read by
 * reflection, not by calls.
 */
package com.rennero.commonclient.constants

import com.rennero.androiddomain.config.ConfigConstants
import com.rennero.client.utils.KeyStoreUtils
import com.rennero.commonclient.AppSettings
import com.rennero.sellquick.domain.constants.Constants

/**
 * App-wide constants of the client: the screen orientation chosen at start, the product flavours,
 * the option lists of the print and invoice settings, and the configuration tags that depend on
 * the cart mode.
 */
object AppConstants {

    /**
     * Set once by MainApplication: portrait on phones, else the stored orientation. 0 is landscape.
     */
    @JvmField
    var SELLQUICK_ORIENTATION: Int = 1

    /**
     * Decimal places kept when a quantity is multiplied by its conversion factor.
     */
    @JvmField
    val MAXIMUM_CONVERSION_DECIMAL_FRACTION: Int? = com.rennero.sellquick.commondomainmodellibrary.constants.Constants.MAXIMUM_CONVERSION_DECIMAL_FRACTION

    /**
     * The product flavours the client can run as; no constant carries data beyond its name.
     */
    enum class PRODUCT_NAME {
        SELLQUICK, GOKIOSK, ZOHO
    }

    /**
     * ALL_VALIDATIONS_FAILED is a separate outcome from NO_INTERNET, so callers can tell them
     * apart.
     */
    enum class InternetConnectionStatus {
        INTERNET_CONNECTED, NO_INTERNET, ALL_VALIDATIONS_FAILED
    }

    /**
     * Classes whose static string fields name key-value store entries; a reset deletes the
     * entries whose keys hold one of them.
     */
    @JvmField
    val KeystoreConstantsClasses: List<Class<*>> = listOf(
            AppSettings::class.java,
            KeyStoreUtils::class.java,
            com.rennero.synclibrary.Constants.KeyValueStoreConstants::class.java
    )

    /**
     * Both maps rely on LinkedHashMap keeping insertion order: PRINT_LABEL_LANGUAGES for the order
     * of the list, and CATEGORY_NAMES for the one-based id. For example, "category 3" is stored as
     * 3, and an entry inserted in the middle would renumber every entry after it.
     */
    object AppSettingsConstants {
        /**
         * Print label language shown in settings -> language of the print labels. The order is the
         * order of the settings list.
         */
        @JvmField
        val PRINT_LABEL_LANGUAGES: LinkedHashMap<String, String> = linkedMapOf(
                Constants.Language.ENGLISH_LANGUAGE to "english",
                Constants.Language.TAMIL_LANGUAGE to "tamil",
                Constants.Language.ARABIC_LANGUAGE to "arabic",
                Constants.Language.FRENCH_LANGUAGE to "french"
        )

        /**
         * Matrix category shown in settings -> category field of the matrix item. The stored id is
         * the one-based position of the name in this map.
         */
        @JvmField
        val CATEGORY_NAMES: LinkedHashMap<String, String> = linkedMapOf(
                "category 1" to Constants.MatrixCategories.CATEGORY_1,
                "category 2" to Constants.MatrixCategories.CATEGORY_2,
                "category 3" to Constants.MatrixCategories.CATEGORY_3,
                "category 4" to Constants.MatrixCategories.CATEGORY_4,
                "category 5" to Constants.MatrixCategories.CATEGORY_5,
                "category 6" to Constants.MatrixCategories.CATEGORY_6,
                "category 7" to Constants.MatrixCategories.CATEGORY_7,
                "category 8" to Constants.MatrixCategories.CATEGORY_8,
                "category 9" to Constants.MatrixCategories.CATEGORY_9,
                "category 10" to Constants.MatrixCategories.CATEGORY_10
        )
    }

    /**
     * Tags of the configurations whose key depends on the cart mode.
     */
    object Configuration {
        /**
         * A null cart mode is passed on as an empty string, so ConfigConstants never receives
         * null.
         */
        @JvmStatic
        fun allowItemRemark(cartMode: String?): String = ConfigConstants.Configuration.allowItemRemark(cartMode.orEmpty())

        /**
         * Only the exact mode "Sales Order" gets the ORDER_ prefix; null, "Sales" and "sales
         * order" all yield "CUSPRD".
         */
        @JvmStatic
        fun enableCustomerProducts(cartMode: String?): String {
            return if ("Sales Order" == cartMode) "ORDER_CUSPRD" else "CUSPRD"
        }

        /**
         * The same rule as enableCustomerProducts applies: "Sales Order" gives "ORDER_ALCUSPRD",
         * and any other mode, null included, gives "ALCUSPRD".
         */
        @JvmStatic
        fun autoLoadCustomerProducts(cartMode: String?): String {
            return if ("Sales Order" == cartMode) "ORDER_ALCUSPRD" else "ALCUSPRD"
        }
    }

    /**
     * Tags of the user configurations whose key depends on the cart mode.
     */
    object UserConfiguration {
        /**
         * Every function here forwards to the ConfigConstants function of the same name with null
         * turned into an empty string, so the tag rules are those of ConfigConstants.
         */
        @JvmStatic
        fun allowRateEditUser(cartMode: String?): String = ConfigConstants.UserConfiguration.allowRateEditUser(cartMode.orEmpty())

        @JvmStatic
        fun maxItemDiscountForUser(cartMode: String?): String = ConfigConstants.UserConfiguration.maxItemDiscountForUser(cartMode.orEmpty())

        @JvmStatic
        fun allowPriceLevelForUser(cartMode: String?): String = ConfigConstants.UserConfiguration.allowPriceLevelForUser(cartMode.orEmpty())

        @JvmStatic
        fun allowBillDiscountForUser(cartMode: String?): String = ConfigConstants.UserConfiguration.allowBillDiscountForUser(cartMode.orEmpty())

        @JvmStatic
        fun allowItemDiscountForUser(cartMode: String?): String = ConfigConstants.UserConfiguration.allowItemDiscountForUser(cartMode.orEmpty())

        @JvmStatic
        fun allowZeroBillingForUser(cartMode: String?): String = ConfigConstants.UserConfiguration.allowZeroBillingForUser(cartMode.orEmpty())

        @JvmStatic
        fun allowItemFreeForUser(cartMode: String?): String = ConfigConstants.UserConfiguration.allowItemFreeForUser(cartMode.orEmpty())
    }

    /**
     * Fields of the item search that can be switched on and off in settings.
     */
    @JvmStatic
    fun itemSearchOptions(): ArrayList<String> = arrayListOf("Item Code", "Item Name", "Item Alias")

    /**
     * Actions taken on an invoice after billing; each is stored as "invoice_action_detail" + type.
     */
    @JvmStatic
    fun invoiceActionType(): ArrayList<String> = arrayListOf("Email Invoice", "Save Invoice as PDF")

    /**
     * Print details that are shown while nothing is stored for them.
     */
    @JvmStatic
    fun checkedByDefault(): ArrayList<String> = arrayListOf(
            PrintConstants.PRINT_LOGO,
            PrintConstants.PRINT_HEADING,
            PrintConstants.COMPANY_NAME,
            PrintConstants.COMPANY_INFO,
            PrintConstants.SHOW_COMPANY_MOBILE_NUMBER,
            PrintConstants.COMPANY_TAX_DETAILS,
            PrintConstants.CUSTOMER_DETAILS,
            PrintConstants.DUPLICATE_COPY,
            PrintConstants.GROSS_AMOUNT,
            PrintConstants.TAX_AMOUNT,
            PrintConstants.DISCOUNT_AMOUNT,
            PrintConstants.BALANCE_GIVEN,
            PrintConstants.SERVICE_CHARGE,
            PrintConstants.CUSTOMER_OUTSTANDING,
            PrintConstants.THANK_YOU_AND_VISIT_AGAIN
    )

    /**
     * Optional columns of the item table of the print.
     */
    @JvmStatic
    fun printColumns(): ArrayList<String> = arrayListOf(
            PrintConstants.COL_S_NO,
            PrintConstants.COL_PRICE,
            PrintConstants.COL_PRICE_WITHOUT_TAX,
            PrintConstants.COL_CONVERSION,
            PrintConstants.COL_DISCOUNT,
            PrintConstants.COL_DISCOUNT_PERCENTAGE,
            PrintConstants.COL_TAX,
            PrintConstants.COL_HSN,
            PrintConstants.CATEGORY_COLUMN,
            PrintConstants.EANCODE,
            PrintConstants.ROUNDOFF_QUANTIITY,
            PrintConstants.SINGLE_LINE_PRODUCT_NAME
    )

    /**
     * Optional sections of the print: header, body and footer blocks.
     */
    @JvmStatic
    fun printSections(): ArrayList<String> = arrayListOf(
            PrintConstants.PRINT_LOGO,
            PrintConstants.PRINT_HEADING,
            PrintConstants.COMPANY_NAME,
            PrintConstants.COMPANY_INFO,
            PrintConstants.SHOW_COMPANY_MOBILE_NUMBER,
            PrintConstants.BRANCH_NAME,
            PrintConstants.COUNTER_NAME,
            PrintConstants.CUSTOMER_DETAILS,
            PrintConstants.DUPLICATE_COPY,
            PrintConstants.CATEGORY_FIELD,
            PrintConstants.SIGNATURE,
            PrintConstants.BILL_SCAN_CODE_CUSTOMIZATION,
            PrintConstants.THANK_YOU_AND_VISIT_AGAIN
    )

    /**
     * Optional tax details of the print.
     */
    @JvmStatic
    fun printTax(): ArrayList<String> = arrayListOf(
            PrintConstants.COMPANY_TAX_DETAILS,
            PrintConstants.TAX_NAME,
            PrintConstants.TAX_AMOUNT,
            PrintConstants.SECONDARY_TAX_NUMBER,
            PrintConstants.VAT_NO,
            PrintConstants.DRUG_LICENSE
    )

    /**
     * Optional fields of the totals part of the print.
     */
    @JvmStatic
    fun printFields(): ArrayList<String> = arrayListOf(
            PrintConstants.GROSS_AMOUNT,
            PrintConstants.DISCOUNT_AMOUNT,
            PrintConstants.SERVICE_CHARGE,
            PrintConstants.AMOUNT_PAID,
            PrintConstants.BALANCE_GIVEN,
            PrintConstants.YOU_HAVE_SAVED_AMOUNT,
            PrintConstants.SHOW_NET_TOTAL,
            PrintConstants.CUSTOMER_OUTSTANDING,
            PrintConstants.TRANSACTION_PREFIX
    )
}
