package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Each id keeps one row; other fields default to empty.
 */
open class DeliveryType : RealmObject() {

	// -1 marks a delivery type that has not been set
	@PrimaryKey
	var id: Long = -1
	var deliveryType: String = ""
	var status: String = ""
	var regionalLangDelivType:String =""
	var syncTS = 0L
}
