/*
 * Open model linking a payment group to its fiscal stamp charges, with an empty list by default.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import java.util.ArrayList

open class ServiceCharge {
    var paymentGroupId: Long = 0
    var paymentGroup: String = ""
    var fiscalStampCharges: List<FiscalStampCharge> = ArrayList()
}
