/*
 * Two callbacks that report whether an operation succeeded or failed.
 */
package com.example.printtoollibrary.interfaces

interface CompletionHandler {
    fun onSuccess()
    fun onFailure()
}
