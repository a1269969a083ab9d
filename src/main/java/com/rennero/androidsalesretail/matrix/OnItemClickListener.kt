/*
 * Callbacks for taps, selection and deselection of Realm objects, plus a check whether a tap
 * should be ignored.
 */
package com.rennero.androidsalesretail.matrix

import io.realm.RealmObject

interface OnItemClickListener {
    fun onItemClick(item: RealmObject)
    fun onItemSelected(item: RealmObject)
    fun onItemDeselected(item: RealmObject)
    fun shouldNotClick(item: RealmObject) : Boolean
}
