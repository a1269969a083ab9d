/*
 * Mutable configuration record with sync timestamp, identity, group, type, value and raw lov
 * string, all defaulted.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class Configuration {
    var syncTS: Long = 0
    var id: Long = 0
    var name: String = ""
    var tagId: String = ""
    var groupId: Int = 0
    var groupName: String = ""
    var type: String = ""
    var configValue: String = ""
    var lov: String = ""

}
