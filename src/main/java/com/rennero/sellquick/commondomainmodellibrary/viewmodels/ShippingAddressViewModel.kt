/*
 * Builds a Serializable shipping address from either a stored DeliveryAddress or a key-value map,
 * renaming fields on the way. Both constructors end by looking up the stored DeliveryAddress with
 * the same id through RealmManager and joining its fields into oldShippingId. Building an instance
 * therefore needs a usable Realm instance.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import java.io.Serializable
import java.util.HashMap

class ShippingAddressViewModel : Serializable {
    var id: Long = 0
    var name: String = ""
    var mobile: String = ""
    var doorNo: String = ""
    var street: String = ""
    var city: String = ""
    var zipCode: String = ""
    var landMark: String = ""
    var oldShippingId: String = ""

    constructor(deliveryAddress: DeliveryAddress) {
        id = deliveryAddress.id
        name = deliveryAddress.shippingName
        doorNo = deliveryAddress.doorNo
        street = deliveryAddress.street
        zipCode = deliveryAddress.pinCode
        landMark = deliveryAddress.landMark
        mobile = deliveryAddress.mobile
        city = deliveryAddress.place
        oldShippingId = constructOldShippingId(id)
    }

    constructor(map: HashMap<String, Any?>) {
        // shippingId is required: a missing key becomes the string "null" and a value like 12.0
        // becomes "12.0", and both make toLong throw NumberFormatException. The other keys fall
        // back to empty strings.
        id = map["shippingId"].toString().toLong()
        name = map["shippingName"]?.toString() ?: ""
        doorNo = map["shippingDoorNo"]?.toString() ?: ""
        street = map["shippingStreet"]?.toString() ?: ""
        zipCode = map["shippingZipCode"]?.toString() ?: ""
        landMark = map["shippingLankMark"]?.toString() ?: ""
        mobile = map["shippingMobile"]?.toString() ?: ""
        city = map["shippingCity"]?.toString() ?: ""
        oldShippingId = constructOldShippingId(id)
    }

    /**
     * Reads the stored record, not this object's fields, so with the map constructor it reflects
     * the database. For example, name A, door 5, street B, place C, landmark D and pin 1 give
     * "A-:-5-:-B-:-C-:-D-:-1".
     */
    private fun constructOldShippingId(id: Long): String {
        val deliveryAddress = RealmManager.getRealmInstance().where(DeliveryAddress::class.java).equalTo(ID, id).findFirst()
        if (deliveryAddress != null) {
            return deliveryAddress.shippingName + "-:-" +
                    deliveryAddress.doorNo + "-:-" +
                    deliveryAddress.street + "-:-" +
                    deliveryAddress.place + "-:-" +
                    deliveryAddress.landMark + "-:-" +
                    deliveryAddress.pinCode
        }
        // When no stored address has this id, the result is an empty string rather than null.
        return ""
    }

    companion object {
        /**
         * Realm field name used by the id equality query.
         */
        const val ID = "id"
    }
}
