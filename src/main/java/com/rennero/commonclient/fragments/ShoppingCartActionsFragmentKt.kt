/*
 * Extension filters that choose which payment groups to show or remove for sales, sales returns
 * and receipts. They match groups by name, ignoring case.
 */
@file:JvmName("ShoppingCartActionsFragmentKt")

package com.rennero.commonclient.fragments

import com.rennero.androiddomain.billingmappers.PaymentMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel

/**
 * This keeps everything except Cash, Credit Sale and Return Redeemption Note, the complement of
 * paymentsForSalesReturn when a customer is set. For example, [Cash, Cheque, Credit Sale] gives
 * [Cheque].
 */
fun List<PaymentGroup>.paymentsToRemoveForSalesReturn(): List<PaymentGroup> =
    this.filter {
        !it.name.equals(
            "CASH",
            ignoreCase = true
        ) && !it.name.equals("CREDIT SALE", ignoreCase = true) && !it
            .name
            .equals("RETURN REDEEMPTION NOTE", ignoreCase = true)

    }

/**
 * For sales, only Cheque groups are marked for removal.
 */
fun List<PaymentGroup>.paymentsToRemoveForSales(): List<PaymentGroup> =
    this.filter { it.name.equals("CHEQUE", ignoreCase = true) }

/**
 * This keeps every group except Cash, Credit Card and Cheque, which stay available for receipts.
 */
fun List<PaymentGroup>.paymentsToRemoveForReceipts(): List<PaymentGroup> =
    this.filter {
        !it.name.equals("CASH", true) && !it.name.equals("CREDIT CARD", true) && !it.name.equals("CHEQUE", true)
    }

/**
 * Account groups are first mapped to PaymentGroup. The status test is case-sensitive, so "active"
 * is still removed.
 */
fun List<AccountPaymentGroup>.accountsPaymentsToRemoveForReceipts(): List<PaymentGroup> =
    PaymentMapper.fromAccountsPaymentGroup(this).filter { it.status != "Active" }

/**
 * When customerViewModel is null, [Cash, Credit Sale] gives [Cash].
 */
fun List<PaymentGroup>.paymentsForSalesReturn(customerViewModel: CustomerViewModel?): List<PaymentGroup> =
    this.filter {
        //Credit sale should be removed from the list if customer is not selected
        it.name.equals("CASH", true) || (null != customerViewModel && it.name.equals("CREDIT SALE", true)) || it.name.equals("RETURN REDEEMPTION NOTE", true)
    }

/**
 * True when one of the names equals the given one, ignoring case: "CARD" is in {"Cash", "card"}.
 */
fun containsIgnoreCase(names: Collection<String>, name: String?): Boolean =
        names.any { it.equals(name, ignoreCase = true) }
