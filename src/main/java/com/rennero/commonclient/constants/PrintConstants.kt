/*
 * Groups print-setting names under one companion object, split by comments into general, bottom,
 * header, body and footer sections. Each is a const String, so Kotlin inlines the text into every
 * caller at compile time, and a changed value only takes effect where dependents are recompiled.
 */
package com.rennero.commonclient.constants

/**
 * Only the companion holds members; instances of the class carry no state.
 */
class PrintConstants {

    companion object {
        const val TAX_NAME = "Show VAT Name instead of VAT Split-up"
        const val PRINT_LOGO = "Company Logo"
        const val COMPANY_TAX_DETAILS = "Company Tax Details"
        const val PRINT_HEADING = "Print Heading"
        const val GROSS_AMOUNT = "Gross Amount"
        const val CATEGORY_FIELD = "Category Field"
        const val SIGNATURE = "Signature"
        const val DUPLICATE_COPY = "Duplicate Copy"

        // Bottom
        const val THANK_YOU_AND_VISIT_AGAIN = "thankYouAndVisitAgain"
        /**
         * Unlike THANK_YOU_AND_VISIT_AGAIN just above, this value and the next are readable labels
         * rather than camelCase.
         */
        const val CUSTOMER_OUTSTANDING = "Customer Outstanding"
        const val YOU_HAVE_SAVED_AMOUNT = "You have saved"


        //HEADER
        const val COMPANY_NAME = "Company Name"
        const val COMPANY_INFO = "Company Information"
        const val BRANCH_NAME = "Branch Name"
        const val DRUG_LICENSE = "Drug License"
        const val TRANSACTION_PREFIX = "Transaction Prefix"
        const val CUSTOMER_DETAILS = "Customer Details"
        /**
         * This value starts with a lowercase letter, unlike its neighbours, so an exact string
         * comparison would tell it apart from "Organization Info".
         */
        const val ORGANIZATION_INFO = "organization Info"
        const val COUNTER_NAME = "Counter Name"
        const val VAT_NO = "Vat No(Customer Based)"
        const val EANCODE = "Eancode"
        const val SERVICE_CHARGE = "Service Charge"
        const val SECONDARY_TAX_NUMBER="Secondary Tax Number"

        //Body

        const val COL_S_NO = "Serial Number"
        const val COL_PRICE = "Price"
        const val COL_PRICE_WITHOUT_TAX = "Price Without Tax"
        const val COL_CONVERSION = "Conversion"
        const val COL_DISCOUNT = "Discount"
        const val COL_DISCOUNT_PERCENTAGE = "Discount Percentage"
        const val COL_TAX = "Tax"
        const val COL_HSN = "HSN Code"
        const val SINGLE_LINE_PRODUCT_NAME = "Single Line Product Name"
        const val BILL_SCAN_CODE_CUSTOMIZATION = "Bill Scan Code"
        const val CATEGORY_COLUMN="Category Name"
        const val ROUNDOFF_QUANTIITY="Rounding Quantity"

        //Footer
        const val SHOW_NET_TOTAL = "Show Net Total"
        const val DISCOUNT_AMOUNT = "Discount Amount"
        const val TAX_AMOUNT = "Tax Amount"
        const val SHOW_COMPANY_MOBILE_NUMBER = "Show Company Mobile Number"
        const val AMOUNT_PAID = "Amount Paid"
        const val BALANCE_GIVEN = "Balance Given"
        /**
         * These last two values are snake_case rather than readable labels, a different style from
         * the rest of the footer group.
         */
        const val PRINT_LABEL_DETAIL = "print_label_detail"
        const val WEIGHABLE_SCALE_CONFIG_DETAIL = "weighable_scale_config_detail"
    }
}
