/*
 * Exposes payment terminals to the UI by delegating to a PaymentTerminalRepository it owns.
 * Fetching runs in viewModelScope, so it stops when the view model is cleared, and its results
 * arrive through the repository's LiveData rather than a return value. The selected terminal and
 * the network-error flag also live in the repository.
 */
package com.rennero.commonclient.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.PaymentTerminalRepository
import com.rennero.library.NetworkResult
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import kotlinx.coroutines.launch

class PaymentTerminalSettingsViewModel : ViewModel() {

    private val repository = PaymentTerminalRepository()

    fun fetchAllPaymentTerminals(domainContext: DomainContext, paymentProvider:String = "") {
        viewModelScope.launch {
            repository.fetchAllPaymentTerminals(domainContext, paymentProvider)
        }
    }

    fun getAllPaymentTerminals(): LiveData<NetworkResult<List<PaymentTerminal>>> {
        return repository.allPaymentTerminals
    }

    /**
     * The cast's type argument is not checked at runtime, because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSelectedPaymentTerminal(): LiveData<PaymentTerminal> {
        return repository.selectedTerminal as LiveData<PaymentTerminal>
    }

    fun setSelectedPaymentTerminal(selectedPaymentTerminal: PaymentTerminal?) {
        repository.setSelectedTerminal(selectedPaymentTerminal)
    }

    fun setNetWorkErrorOccurred(networkErrorOccurred: Boolean) {
        repository.networkErrorOccurred = networkErrorOccurred
    }

    fun netWorkErrorOccurred(): Boolean {
        return  repository.networkErrorOccurred
    }
}
