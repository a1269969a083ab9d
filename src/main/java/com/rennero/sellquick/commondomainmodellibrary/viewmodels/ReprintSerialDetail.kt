/*
 * Mutable holder that pairs a row number and a location with one serial number.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class ReprintSerialDetail {
    var rowNo:Int = 0
    var locationId:Long = 0L
    var serialNumber:String? = null
}
