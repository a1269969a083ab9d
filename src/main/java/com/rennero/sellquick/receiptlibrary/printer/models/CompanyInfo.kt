/*
 * Each field is read once, when the object is built, through the private text extension.
 */
package com.rennero.sellquick.receiptlibrary.printer.models

/**
 * The company block of the receipt print, read from the company map the host app hands over
 * (keys name, phone, address, cityName, taxNumber, taxLabel, logo, companyId). Missing keys print
 * as empty text.
 */
class CompanyInfo(companyMap: HashMap<String, Any?>?) {
    var name: String = companyMap.text("name")
    var phone: String = companyMap.text("phone")
    var address: String = companyMap.text("address")
    var cityName: String = companyMap.text("cityName")
    var taxNumber: String = companyMap.text("taxNumber")
    var taxLabel: String = companyMap.text("taxLabel")
    var logo: String = companyMap.text("logo")
    var companyId: String = companyMap.text("companyId")

    private companion object {
        // A null map or a null value gives empty text; any other value is turned into text with
        // toString, so a numeric companyId of 17 becomes "17".
        fun HashMap<String, Any?>?.text(key: String): String = this?.get(key)?.toString() ?: ""
    }
}
