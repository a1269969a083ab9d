/*
 * Requests scale readings through the peripheral binder. Each getWeight stores its handler in the
 * companion, so the latest caller's handler replaces earlier ones for every WeightReader instance.
 */
package com.rennero.sellquick.peripherallibrary

import com.rennero.sellquick.atslibrary.CompletionHandler

class WeightReader {

    private var peripheralBinder: PeripheralBinder

    companion object {
        /**
         * Shared across all instances; it is assigned by getWeight.
         */
        lateinit var weightHandler: CompletionHandler<String>
    }

    private val peripheralController: PeripheralController = PeripheralController.getInstance()
    init {
        peripheralBinder = peripheralController.peripheralBinder()
    }

    fun getWeight(handler: CompletionHandler<String>) {
        Companion.weightHandler = handler
        peripheralBinder.readWeight()
    }

    fun bindToScale() {
        peripheralBinder.bindToWeighingScaleService()
    }
}
