/*
 * Mutable holder of a bill's loyalty totals and redemptions; every field starts at zero.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class LoyaltyDetail {
    var loyaltyCode: Long = 0
    var billNo: Long = 0
    var totalAmount = 0.0
    var totalPoints = 0.0
    var redeemedAmount = 0.0
    var redeemedPoints = 0.0


}
