/*
 * Holds one option entry's display settings and an optional click callback; every property has a
 * default.
 */
package com.rennero.library

import android.text.Layout

/**
 * All properties except isNew are open, so subclasses can override them.
 */
open class OptionsItem(
    open var name: String = "",
    open var iconResourceId: Int? = null,
    open var textAlignment: Layout.Alignment? = null,
    open var type: OptionType? = null,
    open var callBack: (() -> Unit)? = null,
    var isNew: Boolean = false,
    open var color: Int? = null,
    open var description: String? = null
)
