/*
 * Lowercases the text and capitalises each space-separated word of two or more letters, adding a
 * space after every word, so "hELLO  a world" gives "Hello  a World ".
 */
package com.rennero.application.sessionlibrary.utils

fun String.capitalizeString(): String {
    val splitStringList = this.lowercase().split(Regex(" "))
    // Trailing empty parts are dropped, inner ones are kept
    val arrayWords = splitStringList.dropLastWhile { it.isEmpty() }.toTypedArray()
    val builder = StringBuilder()
    for(word in arrayWords) {
        if(word.length <2) {
            builder.append(word + " ")
        } else {
            builder.append(word.substring(0,1).uppercase() + word.substring(1)+" ")
        }
    }
    return builder.toString()
}
