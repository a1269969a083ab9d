/*
 * Implements Observable by handing callback bookkeeping to one PropertyChangeRegistry, so a
 * subclass can be bound without managing callbacks itself. A subclass calls notifyChange after its
 * state changes. Only the all-properties signal is ever sent, never a single field id.
 */
package com.rennero.androidsalesretail.matrix

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * A ViewModel that data binding can observe: the binding registers its callback here, and
 * notifyChange makes it re-read every bound property of the model.
 */
open class ObservableViewModel : ViewModel(), Observable {

    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Field id 0 (BR._all) tells the bindings that all properties may have changed.
     */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }
}
