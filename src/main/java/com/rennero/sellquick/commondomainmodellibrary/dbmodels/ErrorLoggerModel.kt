/*
 * Realm record of one logged error, with a heading, a stream label and error JSON, keyed by id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ErrorLoggerModel : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var errorHeading:String = ""
    var loggingStream:String = ""
    var errorJson:String = ""
}
