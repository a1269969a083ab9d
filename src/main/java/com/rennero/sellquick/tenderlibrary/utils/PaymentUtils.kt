/*
 * Classifies a payment type by its type string, or a payment group by its name, through
 * case-insensitive matches against fixed labels, with one checker per tender kind. A null argument
 * or null field yields false. Setting isCustomTender to true makes every check return false,
 * whatever the label.
 */
package com.rennero.sellquick.tenderlibrary.utils

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType

object PaymentUtils {

    /**
     * equals with ignoreCase set to true matches "cash" or "Cash". Comparing the nullable result
     * to true turns a missing type into false.
     */
    fun isCashPaymentType(paymentType: PaymentType?, isCustomTender: Boolean = false): Boolean {
        return paymentType?.type?.equals("CASH" , true) == true
                && !isCustomTender
    }

    fun isCashPaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("CASH" , true) == true
                && !isCustomTender
    }

    /**
     * Unlike isCouponPaymentGroup, the type check accepts two labels, COUPON or Sodexo/Accor,
     * while the group check accepts only COUPON.
     */
    fun isCouponPaymentType(paymentType: PaymentType?, isCustomTender: Boolean = false): Boolean {
        return (paymentType?.type?.equals("COUPON", true) == true || paymentType?.type?.equals("Sodexo/Accor", true) == true)
                && !isCustomTender
    }

    fun isCouponPaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("COUPON" , true) == true
                && !isCustomTender
    }

    /**
     * Gift vouchers match the label Voucher, not a label containing GIFT, and the group and type
     * checks use the same text.
     */
    fun isGiftVoucherPaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("Voucher" , true) == true
                && !isCustomTender
    }

    fun isGiftVoucherPaymentType(paymentType: PaymentType?, isCustomTender: Boolean = false): Boolean {
        return paymentType?.type?.equals("Voucher" , true) == true
                && !isCustomTender
    }

    /**
     * Matches only the full label text as written here, with case ignored, so a shorter code would
     * not match.
     */
    fun isRrnPaymentType(paymentType: PaymentType?, isCustomTender: Boolean = false): Boolean {
        return paymentType?.type?.equals("RETURN REDEEMPTION NOTE" , true) == true
                && !isCustomTender
    }

    fun isRrnPaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("RETURN REDEEMPTION NOTE" , true) == true
                && !isCustomTender
    }

    /**
     * Loyalty redemption uses the same REDEEM LOYALTY label for both type and group.
     */
    fun isLoyaltyPaymentType(paymentType: PaymentType?, isCustomTender: Boolean = false): Boolean {
        return paymentType?.type?.equals("REDEEM LOYALTY" , true) == true
                && !isCustomTender
    }

    fun isLoyaltyPaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("REDEEM LOYALTY" , true) == true
                && !isCustomTender
    }

    fun isChequePaymentType(paymentType: PaymentType?, isCustomTender: Boolean = false): Boolean {
        return paymentType?.type?.equals("CHEQUE" , true) == true
                && !isCustomTender
    }

    fun isChequePaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("CHEQUE" , true) == true
                && !isCustomTender
    }

    /**
     * Only the exact label CREDIT CARD counts, so a label such as DEBIT CARD returns false.
     */
    fun isCardPaymentType(paymentType: PaymentType?, isCustomTender: Boolean = false): Boolean {
        return paymentType?.type?.equals("CREDIT CARD" , true) == true
                && !isCustomTender
    }

    fun isCardPaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("CREDIT CARD" , true) == true
                && !isCustomTender
    }

    /**
     * Multi-word labels must match their spacing exactly, since equals compares the whole string.
     */
    fun isThirdPartyFinancePaymentType(
        paymentType: PaymentType?,
        isCustomTender: Boolean = false
    ): Boolean {
        return paymentType?.type?.equals("THIRD PARTY FINANCE", true) == true
                && !isCustomTender
    }

    fun isThirdPartyFinancePaymentGroup(
        paymentGroup: PaymentGroup?,
        isCustomTender: Boolean = false
    ): Boolean {
        return paymentGroup?.name?.equals("THIRD PARTY FINANCE" , true) == true
                && !isCustomTender
    }

    /**
     * Due bills follow the same rule: an isCustomTender of true overrides a matching DUE BILL
     * label.
     */
    fun isDueBillPaymentType(paymentType: PaymentType?, isCustomTender: Boolean = false): Boolean {
        return paymentType?.type?.equals("DUE BILL" , true) == true
                && !isCustomTender
    }

    fun isDueBillPaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("DUE BILL" , true) == true
                && !isCustomTender
    }

    /**
     * Only a group form exists for multi-currency, and its label uses an underscore:
     * Multi_Currency matches, Multi Currency does not.
     */
    fun isMultiCurrencyPaymentGroup(paymentGroup: PaymentGroup?, isCustomTender: Boolean = false): Boolean {
        return paymentGroup?.name?.equals("Multi_Currency" , true) == true
                && !isCustomTender
    }
}
