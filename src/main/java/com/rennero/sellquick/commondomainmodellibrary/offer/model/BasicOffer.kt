/*
 * Serializable, in-memory description of one offer, grouping its identity, validity windows,
 * conditions, customer targeting and transaction-count rules. List fields start as empty
 * ArrayLists rather than null, so callers can iterate them without checks. Several sections pair a
 * data list or count with a Boolean switch, for example happyHours with happyHoursIsActive, and
 * each is a separate field. Java serialization also requires every element type in its lists to be
 * Serializable.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OfferCustomerType

class BasicOffer : java.io.Serializable {
    // Basic
    var offerId: Long = 0
    var familyId: Int = 0
    var offerName: String = ""
    var offerFamily: String = ""
    var offerStatus: Boolean = false
    var syncTS: Long = 0
    var isOfferGlobal: Boolean = false
    var isOfferOnEachItem: Boolean = false
    var isOfferBasedOnMRP: Boolean = false
    var isBillOffer: Boolean = false

    // Period
    var period: List<OfferPeriod> = ArrayList()

    // Happy Days
    var checkStatus: Boolean = false
    var happyDays: List<OfferHappyDay> = ArrayList()

    // Happy Hours
    var happyHours: List<OfferHappyHour> = ArrayList()

    // Conditions
    var conditions: List<OfferCondition> = ArrayList()
    var subConditions: List<OfferSubCondition> = ArrayList()

    // Customer Type
    var isOfferOnCustomer: Boolean = false
    /**
     * Element type comes from the dbmodels package, unlike the other lists, whose types are in
     * this offer model package.
     */
    var customerTypes: List<OfferCustomerType> = ArrayList()

    // Customer Issue and Sub Issue
    var issues: List<OfferIssue> = ArrayList()
    var subIssues: List<OfferSubIssue> = ArrayList()

    // Loyalty
    var isOfferOnLoyalty: Boolean = false

    // Customer Discount
    var isOfferOnCustomerDiscount: Boolean = false

    // Multiple Option
    var allowMultipleOption: Boolean = false

    // Notification
    var getNotification: Boolean = false

    // TransactionwiseOfferCondition
    var firstNthCustomerIsActive: Boolean = false
    var firstNthCustomer: Int = 0
    var everyNthCustomerIsActive: Boolean = false
    var everyNthCustomer: Int = 0
    var periodIsActive: Boolean = false
    var happyDaysIsActive: Boolean = false
    var happyHoursIsActive: Boolean = false
}
