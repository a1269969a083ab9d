/*
 * Carries menu flags and settings that ReprintController passes on to the reprint repository;
 * dateFormat has no default, so every caller must supply it, possibly as null.
 */
package com.rennero.sellquick.reprintlibrary

data class ReprintExtraData(
    var isSalesMenuEnabled: Boolean = false,
    var isSalesOrderMenuEnabled: Boolean = false,
    var isReceiptsMenuEnabled: Boolean = false,
    var isSalesReturnMenuEnabled: Boolean = false,
    var isEmailInvoiceMenuEnabled: Boolean = false,
    var isZoho: Boolean = false,
    var oneAuthtoken: String = "",
    var isMobile: Boolean = false,
    var dateFormat: String?,
    var invoiceSequenceDigits: Int = 1,
    var orderSequenceDigits: Int = 1,
    var isFromServer: Boolean = false
)
