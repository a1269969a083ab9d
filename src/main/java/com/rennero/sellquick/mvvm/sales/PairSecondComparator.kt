/*
 * Orders objects by the second element of a Pair. Nulls sort first, and a non-Pair argument throws
 * ClassCastException.
 */
package com.rennero.sellquick.mvvm.sales

import kotlin.Pair

class PairSecondComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as Pair<*, *>).second as Comparable<*>?,
            (o2 as Pair<*, *>).second as Comparable<*>?)
}
