/*
 * Callback base receiving either a typed success result or a failure.
 */
package com.example.printtoollibrary.utils

abstract class CompletionHandler<in T> {

    abstract fun onSuccess(successObject: T)

    abstract fun onFailure(throwable: Throwable)

}
