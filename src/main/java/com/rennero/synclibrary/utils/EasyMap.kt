/*
 * HashMap whose with() stores one key-value pair and returns the same map, so entries can be
 * chained inline.
 */
package com.rennero.synclibrary.utils

class EasyMap<T1, T2> : HashMap<T1, T2>() {
    override val entries: MutableSet<MutableMap.MutableEntry<T1, T2>>
        get() = super.entries

    override val keys: MutableSet<T1>
        get() = super.keys

    override val size: Int
        get() = super.size

    override val values: MutableCollection<T2>
        get() = super.values

    /**
     * An existing key has its value replaced, as put does.
     */
    fun with(key: T1, value: T2): EasyMap<T1, T2> {
        put(key, value)
        return this
    }

    /**
     * Returns this same instance, not a copy.
     */
    fun map(): EasyMap<T1, T2> = this
}
