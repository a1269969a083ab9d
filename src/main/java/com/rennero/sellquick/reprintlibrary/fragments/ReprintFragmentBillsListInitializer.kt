/*
 * Builds the fragment's bill details view, then shows the empty-cart image only when the fragment
 * reports that it should.
 */
package com.rennero.sellquick.reprintlibrary.fragments

class ReprintFragmentBillsListInitializer(private val fragment: ReprintFragment) :() -> Unit {
    override fun invoke() {
        fragment.initializeBillDetailsView()

        if(!fragment.shouldDisplayEmptyCartImage()) {
            return
        }

        fragment.showEmptyCartImage()
    }

}
