/*
 * Holds, in one mutable value object, the settings for a dialog: button texts and caps flags,
 * button and dismiss callbacks, title and body text, list items with single or multiple
 * selections, an input type, a background dim and prefill text.
 */
package com.rennero.sellquick.atslibrary

import android.content.Context

/**
 * Every property defaults to null except cancelable (true) and dialogType (DialogType.DEFAULT), so
 * Parameters() needs no arguments and callers set only what they use.
 */
data class Parameters(

        var context: Context? = null,

        var negativeText: String? = null,

        var positiveText: String? = null,

        var positiveTextAllCaps: Boolean? = null,

        var negativeTextAllCaps: Boolean? = null,

        var onPositiveCallback: MaterialDialog.SingleButtonCallback? = null,

        var onNegativeCallback: MaterialDialog.SingleButtonCallback? = null,

        var onDismissCallback: ((wasPositive: Boolean) -> Unit)? = null,

        var title: String? = null,

        var description: String? = null,

        var extraSection: String? = null,

        var cancelable: Boolean = true,

        var content: CharSequence? = null,

        var dialogType: DialogType? = DialogType.DEFAULT,

        var items: List<String>? = null,

        var callback: MaterialDialog.ListCallbackSingleChoice? = null,

        var selectedItem: Int? = null,
        var selectedIndices: List<Int>? = null,
        var multiChoiceCallBack: MaterialDialog.ListCallbackMultiChoice? = null,
        var inputType: Int? = null,
        var backgroundDim: Float? = null,
        var preFillDataForEditText: String? = null
)
