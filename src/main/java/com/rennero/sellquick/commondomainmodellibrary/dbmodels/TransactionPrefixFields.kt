/*
 * Realm record for one prefix field with its name, value, format, position, length and delimiter;
 * it has no primary key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class TransactionPrefixFields() : RealmObject(){

    var id: Long= 0
    var name: String = ""
    var value: String = ""
    var format: String = ""
    var position: Int = 0
    var length: Int = 0
    var delimiter: String = ""

}
