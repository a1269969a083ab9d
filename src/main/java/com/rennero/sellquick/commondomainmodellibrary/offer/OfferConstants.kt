/*
 * Groups offer vocabulary into nested objects of compile-time constants: what an offer applies to,
 * how discounts and conditions are expressed, and the offer kinds. Values are case-sensitive and
 * differ in style, e.g. OfferOn uses upper case while DiscountMode uses capitalised words.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer

class OfferConstants {

    object OfferOn {
        const val ITEM = "ITEM"
        const val CATEGORY = "CATEGORY"
        const val GROUP = "GROUP"
        const val BILL = "BILL"
        const val THISORTHAT = "THISORTHAT"
    }

    object DiscountMode {
        const val AMOUNT = "Amount"
        const val PERCENTAGE = "Percentage"
    }

    object OfferCondition {
        const val RANGE = "Range"
        const val GREATER_THEN_OR_EQUAL_TO = "GreaterThanOrEqualTo"
        const val EQUAL_TO = "EqualTo"
    }

    /**
     * Int codes rather than strings; ALL_ITEMS is 1, FIRST is 2 and NEXT is 3, so numeric order
     * differs from declaration order.
     */
    object OfferExtraCondition {
        const val FIRST = 2
        const val NEXT = 3
        const val ALL_ITEMS = 1
    }

    object OfferBasedOn {
        const val QUANTITY = "QUANTITY"
        /**
         * Value "AMOUNT" differs in case from DiscountMode.AMOUNT.
         */
        const val OFFER_BASED_ON_AMOUNT = "AMOUNT"
        const val COUNT = "COUNT"
    }

    object OfferType {
        const val NONE = "None"
        const val FREE = "Free"
        const val SPECIAL_RATE = "SpecialRate"
        const val DISCOUNT_AMOUNT = "DiscountAmount"
        const val DISCOUNT_PERCENTAGE = "DiscountPercentage"
        const val BillDiscountAmount = "BillDiscountAmount"
        const val BILL_DISCOUNT_PERCENTAGE = "BillDiscountPercentage"
    }

    object MultipleOfferType {
        const val BILL_TYPE = "Bill"
    }

    object NotificationOfferType {
        const val NOTIFY_WHEN_AMOUNT_REACH = "NotifyWhenAmountReach"
        const val NEAR_BY_OFFER = "NearByOffer"
    }
}
