/*
 * Adds a chaining with() to ArrayList so a list can be built in a single expression.
 */
package com.rennero.synclibrary.utils

class EasyList<T> : ArrayList<T>() {
    override fun removeAt(i: Int): T = super.removeAt(i)

    override val size: Int
        get() = super.size

    fun with(value: T): EasyList<T> {
        add(value)
        return this
    }

    /**
     * Returns this same instance typed as List, not a copy.
     */
    fun list(): List<T> = this
}
