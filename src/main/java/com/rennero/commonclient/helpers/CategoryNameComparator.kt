/*
 * Orders items by category name through compareValues, after casting both arguments to
 * PrintLineItem.
 */
package com.rennero.commonclient.helpers

import com.rennero.commonclient.models.PrintLineItem

class CategoryNameComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int =
        compareValues((t1 as PrintLineItem).categoryName, (t2 as PrintLineItem).categoryName)
}
