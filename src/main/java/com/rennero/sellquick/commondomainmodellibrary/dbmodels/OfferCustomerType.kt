/*
 * Serializable, non-Realm pair of company id and customer type code.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import java.io.Serializable

class OfferCustomerType: Serializable {
    var companyId:Int = 0
    var customerTypeCode:Int = 0

}
