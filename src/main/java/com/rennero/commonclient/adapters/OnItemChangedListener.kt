/*
 * Callback taking an item position, handed over with a snap helper in
 * attachSnapHelperWithListener.
 */
package com.rennero.commonclient.adapters

interface OnItemChangedListener {
    fun onItemChanged(position: Int)
}
