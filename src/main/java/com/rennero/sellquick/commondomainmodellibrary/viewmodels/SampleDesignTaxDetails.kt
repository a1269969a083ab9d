/*
 * Holds one tax entry's key, percentage and amount, all as nullable strings.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class SampleDesignTaxDetails {
    var taxKey: String? = null
    var taxPercentageSampleDesign: String? = null
    var taxAmountSampleDesign: String? = null
}
