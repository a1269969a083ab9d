/*
 * Customer type code per company in Realm, with no primary key, so duplicate rows are allowed.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class CustomerType: RealmObject() {

    var customerTypeCode: Int = 0
    var companyId: Int = 0
}
