/*
 * Receives a selected option label and calls the ReprintFragment action whose label matches.
 */
package com.rennero.sellquick.reprintlibrary.fragments

class ReprintFragmentOptionSelectionHandler(private val fragment: ReprintFragment) : (String?) -> Unit {
    override fun invoke(option: String?) {

        if (option == null) {
            return
        }

        // Labels are matched exactly, including case and spacing. A null option or any unlisted
        // label does nothing.
        when (option) {

            "Order Edit" -> {
                fragment.orderEdit()
            }

            "Order Cancel" -> {
                fragment.orderCancel()
            }

            "Mail" -> {
                fragment.sendTransactionMail()

            }
            "Share" -> {
                fragment.shareTransactionPdf()
            }

            "Bill Cancel" -> {
                fragment.billCancel()
            }
        }

    }
}
