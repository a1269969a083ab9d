/*
 * Callback for reporting a clicked list item and its checked state.
 */
package com.rennero.commonclient.mvvm.pharmacy

import io.realm.RealmObject

public interface OnItemClickListener {
    public fun onItemClick(item: RealmObject, isChecked: Boolean)
}
