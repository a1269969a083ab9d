/*
 * Mutable holder of a customer's loyalty points and amount; redeemableFrom starts empty.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class LoyaltyPoint {
    var loyaltyCode: Long = 0
    var customerCode: Long = 0
    var loyaltyPoints = 0.0
    var loyaltyAmount = 0.0
    var redeemableFrom = ""
}
