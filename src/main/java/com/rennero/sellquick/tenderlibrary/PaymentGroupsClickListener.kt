/*
 * Callback that reports a click on a PaymentGroupsAdapter row with its position.
 */
package com.rennero.sellquick.tenderlibrary

import com.rennero.sellquick.tenderlibrary.adapter.PaymentGroupsAdapter

interface PaymentGroupsClickListener {
    fun onClick(holder: PaymentGroupsAdapter.PaymentGroupsViewHolder, position: Int)
}
