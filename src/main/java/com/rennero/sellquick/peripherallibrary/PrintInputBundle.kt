package com.rennero.sellquick.peripherallibrary

/**
 * The three maps and flags are vars, so a bundle can be changed after creation and equality
 * follows its current values.
 */
data class PrintInputBundle(
    var printData: Map<String, Any?>,
    var printTemplate: String,
    var additionalParameters: Map<String, Any> = hashMapOf(),
    var shouldPrint: Boolean = true,
    var isEmailInvoice: Boolean = false,
    var openCashDrawer: Boolean? = false,
    var isSessionPrint: Boolean = false,
) {
    /**
     * @param printData    - data used for templating
     * @param printTemplate    - template as string
     * @param additionalParameters - additional print parameters
     * @param shouldPrint  - whether the bundle should be printed
     * @param isEmailInvoice  - whether the invoice is e-mailed
     * @param openCashDrawer  - Open cash drawer if the printer is connected to cash drawer
     * @param isSessionPrint  - whether this is a session print
     */
}
