/*
 * A callback pair that a subclass implements to receive either a typed result or a failure.
 */
package com.rennero.client.utils

abstract class CompletionHandler<T>{

    abstract fun onSuccess(successObject: T)
    abstract fun onFailure(throwable: Throwable)

}
