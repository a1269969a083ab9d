/*
 * Keeps an in-memory list of loyalty points that update replaces as a whole. It filters that list
 * by customer code and wraps one redemption into a single-item LoyaltyDetail list.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyPoint

internal class LoyalPointsRepository {
    private var loyaltyPoints: List<LoyaltyPoint> = emptyList()

    fun updateLoyaltyDetailsData(loyaltyPoints: List<LoyaltyPoint>) {
        this.loyaltyPoints = loyaltyPoints
    }

    fun findAll(): List<LoyaltyPoint> {
        return loyaltyPoints
    }

    /**
     * Scans the whole list in order. When no points match, the result is an empty list, never
     * null.
     */
    fun findLoyaltyPointsCustomer(customerCode: Long): List<LoyaltyPoint>? {
        val loyaltyPointCustomer = ArrayList<LoyaltyPoint>()
        val loyaltyPoints = findAll()
        for (loyalPoint in loyaltyPoints) {
            if (loyalPoint.customerCode == customerCode) {
                loyaltyPointCustomer.add(loyalPoint)
            }
        }
        return loyaltyPointCustomer
    }

    /**
     * billNo and both amounts are always zero. For example, (7, 120.0, 20.0) gives one detail with
     * loyaltyCode 7, totalPoints 120.0 and redeemedPoints 20.0.
     */
    fun getSelectedLoyaltyPoint(loyaltyId: Long, totalPoints: Double, redeemedPoints: Double): List<LoyaltyDetail?>? {
        val selectedLoyaltyPoint = ArrayList<LoyaltyDetail>()
        val loyaltyDetail = LoyaltyDetail()
        loyaltyDetail.billNo = 0
        loyaltyDetail.loyaltyCode = loyaltyId
        loyaltyDetail.redeemedPoints = redeemedPoints
        loyaltyDetail.totalPoints = totalPoints
        loyaltyDetail.redeemedAmount = 0.00
        loyaltyDetail.totalAmount = 0.00
        selectedLoyaltyPoint.add(loyaltyDetail)
        return selectedLoyaltyPoint
    }

    companion object {
        const val LOYALTY_POINTS = "LoyaltyPoints"
        val IS_ACTIVE = "isActive"
        val CUSTOMER_CODE = "customerCode"
    }
}
