/*
 * Reacts to a tap on a payment terminal by choosing it in the view model, 150 ms later on the main
 * thread. If a terminal is already selected, the change waits for the fragment's confirmation;
 * with none selected it is applied at once.
 */
package com.rennero.sellquick.fragments

import android.os.Handler
import android.os.Looper
import com.rennero.commonclient.viewmodels.PaymentTerminalSettingsViewModel
import com.rennero.sellquick.adapters.AvailablePaymentTerminalsSettingsAdaptor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal

class PaymentTerminalSelectionListener(
    private val viewModel: PaymentTerminalSettingsViewModel,
    private val fragment: SettingsFragment,
) : AvailablePaymentTerminalsSettingsAdaptor.LineItemOnClick {

    override fun paymentTerminalSelected(currentPaymentTerminal: PaymentTerminal) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Checked inside the delayed block, so it sees the selection as it stands when the
            // delay ends, not at the time of the tap.
            if (viewModel.getSelectedPaymentTerminal().value != null) {
                fragment.showSelectNewTerminalConfirmation(onPositive = {
                    viewModel.setSelectedPaymentTerminal(currentPaymentTerminal)
                })
            } else {
                viewModel.setSelectedPaymentTerminal(currentPaymentTerminal)
            }
        }, 150)
    }
}
