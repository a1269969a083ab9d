/*
 * Orders pairs by their second value, in natural string order.
 */
package com.rennero.library.customer.customermaster

internal class StateSpinnerComparator<T> : Comparator<Pair<T,String>> {
    override fun compare(a: Pair<T,String>, b: Pair<T,String>): Int = compareValues(a.second, b.second)
}
