/*
 * Callback base with one hook for a T result, one for failure.
 */
package com.rennero.synclibrary.service

abstract class CompletionHandler<T> {
    abstract fun onSuccess(successObject: T)
    abstract fun onFailure(throwable: Throwable)
}
