/*
 * One numbered loyalty slab: a start-to-end value range with value and points figures, all zero by
 * default.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class SlabDetail {
    var id: Long = 0
    var loyaltyId: Long = 0
    var slabNo: Long = 0
    var startValue: Double = 0.0
    var endValue: Double = 0.0
    var value: Double = 0.0
    var valueAmount: Double = 0.0
    var points: Double = 0.0
    var pointsAmount: Double = 0.0
}
