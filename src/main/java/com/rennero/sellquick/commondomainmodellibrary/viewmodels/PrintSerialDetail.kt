/*
 * Carries one sale line's serial numbers for printing. The empty constructor leaves the strings
 * null and the numbers 0, while the second copies the row, location and all five serial slots from
 * a Sale_Serial_Detail.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail

class PrintSerialDetail {
    var rowNo: Int = 0
    var locationId: Long = 0
    var serialNumber: String? = null
    var serialNumberValue: String? = null
    var serialNo1: String? = null
    var serialNo2: String? = null
    var serialNo3: String? = null
    var serialNo4: String? = null
    var serialNo5: String? = null

    constructor() {}

    constructor(saleSerialDetail: Sale_Serial_Detail) {
        this.rowNo = saleSerialDetail.getRowNo()
        this.locationId = saleSerialDetail.getLocationId()
        this.serialNumber = saleSerialDetail.getSerialNumber()
        // This is filled from getSerialNo1(), not getSerialNumber(), so it equals serialNo1 right
        // after this constructor runs.
        this.serialNumberValue = saleSerialDetail.getSerialNo1()
        this.serialNo1 = saleSerialDetail.getSerialNo1()
        this.serialNo2 = saleSerialDetail.getSerialNo2()
        this.serialNo3 = saleSerialDetail.getSerialNo3()
        this.serialNo4 = saleSerialDetail.getSerialNo4()
        this.serialNo5 = saleSerialDetail.getSerialNo5()
    }
}
