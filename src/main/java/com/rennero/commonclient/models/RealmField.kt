/*
 * Describes a stored field: its name, and its primary-key and index flags.
 */
package com.rennero.commonclient.models

data class RealmField(val name: String, val isPrimaryKey: Boolean, val isIndexed: Boolean)
