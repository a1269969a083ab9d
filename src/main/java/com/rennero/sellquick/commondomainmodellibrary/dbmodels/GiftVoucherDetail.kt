/*
 * Holds one voucher entry with five serial strings, a validity date kept as text, a value and two
 * Long references. It has no primary key, so Realm allows duplicate rows and cannot upsert them by
 * id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class GiftVoucherDetail : RealmObject() {
    var serialNo1: String = ""
    var serialNo2: String = ""
    var serialNo3: String = ""
    var serialNo4: String = ""
    var serialNo5: String = ""
    var validUpto: String = ""
    var value: Double = 0.0
    var giftVoucherId: Long = 0
    var serialAid: Long = 0
}
