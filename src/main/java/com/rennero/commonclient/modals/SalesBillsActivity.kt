/*
 * Lets add on a MutableList append every element of an ArrayList.
 */
package com.rennero.commonclient.modals

fun <E> MutableList<E>.add(element: ArrayList<E>) {
    addAll(element)
}
