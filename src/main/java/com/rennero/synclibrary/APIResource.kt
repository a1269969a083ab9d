/*
 * Immutable holder for one API resource record: an id, a name, a sync flag, a sync order and a
 * sync timestamp, each read back through an accessor of the same name.
 */
package com.rennero.synclibrary

class APIResource(private val id: Int,
                  private val resourceName: String,
                  private val isiPadSync: Boolean,
                  private val iPadSyncOrder: Int,
                  private val syncTimeStamp: Long) {

    fun id(): Int {
        return id
    }

    fun resourceName(): String {
        return resourceName
    }

    fun isiPadSync(): Boolean {
        return isiPadSync
    }

    fun iPadSyncOrder(): Int {
        return iPadSyncOrder
    }

    fun syncTimeStamp(): Long {
        return syncTimeStamp
    }
}
