/*
 * Shared preference keys, action labels and format patterns for the receipt library.
 */
package com.rennero.sellquick.receiptlibrary;

public class ReceiptConstants {

    public static final String PRINT = "PRINT";
    public static final String REPRINT = "REPRINT";
    public static final String RECEIPT_DISCOUNT_LIMIT = "RCPT_DISC_LIMIT";
    /**
     * Allows up to 12 integer digits and an optional dot with up to 2 decimals, so 1250.5 matches
     * and 1.234 does not; an empty string also matches.
     */
    public static final String AMOUNT_PATTERN = "^\\d{0,12}(\\.\\d{0,2})?$";
    public static final String TIME_FORMAT = "hh:mm a";
    public static final String UI_DATE_FORMAT = "dd-MM-yyyy";
    public static final String RECEIPT_SHORT_LIMIT = "RCPT_SHORT_LIMIT";
    public static final String RECEIPT_EXCESS_LIMIT = "RCPT_EXCESS_LIMIT";
    public static final String SHOW_SALES_ONLY = "SHOW_SALES_ONLY";
}
