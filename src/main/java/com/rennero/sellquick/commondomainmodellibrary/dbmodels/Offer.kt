/*
 * Holds one offer as a Realm object: keys, company code, flags for how the offer applies, lists of
 * conditions, issues and customer types, Nth-customer counts, and day, hour and period lists, each
 * paired with its own active flag.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Offer: RealmObject() {

    /**
     * Realm primary key, unique per stored Offer; offerId is a separate field.
     */
    @PrimaryKey
    var id:Long = 0
    var companyCode = ""
    var offerName = ""
    var offerFamily = ""
    var familyId = 0
    var isOfferOnCustomer = false
    var isBillOffer = false
    var isOfferBasedOnMRP = false
    var isOfferOnEachItem = false
    var isOfferGlobal = false
    var isOfferOnCustomerDiscount = false
    var isOfferOnLoyalty = false
    var getNotification = false
    var allowMultipleOption = false

    var offerStatus = false
    var offerId:Long = 0

    /**
     * Lists start empty, not null, when a new Offer is created.
     */
    var conditions = RealmList<Condition>()
    var subConditions = RealmList<SubCondition>()
    var issues = RealmList<Issue>()
    var subIssues = RealmList<SubIssue>()
    var customerTypes = RealmList<CustomerType>()

    var everyNthCustomer = 0
    var everyNthCustomerIsActive = false
    var firstNthCustomer = 0
    var firstNthCustomerIsActive = false

    var happyDaysIsActive = false
    var happyDays = RealmList<HappyDay>()

    var happyHoursIsActive = false
    var happyHours = RealmList<HappyHour>()

    var periodIsActive = false
    var period = RealmList<Period>()

    var syncTS:Long = 0

}
