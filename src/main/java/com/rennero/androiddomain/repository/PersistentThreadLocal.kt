/*
 * A ThreadLocal that also records each thread's value in a synchronized map keyed by thread, so
 * values set or initialised on any thread can be read together through all.
 */
package com.rennero.androiddomain.repository

import java.util.Collections
import java.util.HashMap

class PersistentThreadLocal<T> : ThreadLocal<T> {
    private val allValues: MutableMap<Thread, T>
    private val valueGetter: T?

    val all: Collection<T>
        get() = allValues.values

    constructor(numThreads: Int, valueGetter: T?) {
        this.valueGetter = valueGetter
        this.allValues = Collections.synchronizedMap(if (numThreads > 0) HashMap(numThreads) else HashMap())
    }

    constructor(initialValue: T?) : this(0, initialValue) {}

    override fun initialValue(): T {
        // Every thread starts with the same valueGetter object, and with no valueGetter the
        // default null reaches !! and throws.
        val value = valueGetter ?: super.initialValue()
        allValues[Thread.currentThread()] = value!!
        return value
    }

    override fun set(value: T) {
        super.set(value)
        allValues[Thread.currentThread()] = value
    }

    override fun remove() {
        super.remove()
        allValues.remove(Thread.currentThread())
    }

    /**
     * Empties only the shared map, while each thread's own ThreadLocal slot keeps its value.
     */
    fun clear() {
        allValues.clear()
    }
}
