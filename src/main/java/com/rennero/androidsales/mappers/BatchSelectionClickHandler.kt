/*
 * Stores the batch position chosen in a dialog into a shared Ref.IntRef and closes the dialog; on
 * failure the dialog closes and the ref keeps its earlier value.
 */
package com.rennero.androidsales.mappers

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.MaterialDialog

import kotlin.jvm.internal.Ref

class BatchSelectionClickHandler(private val dialog: MaterialDialog?, private val selectedBatchPosition: Ref.IntRef) : CompletionHandler<Int>() {
    override fun onSuccess(value: Int) {
        selectedBatchPosition.element = value
        dialog?.dismiss()
    }

    override fun onFailure(throwable: Throwable) {
        dialog?.dismiss()
    }
}
