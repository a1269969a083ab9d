/*
 * Suspends the caller until the given function resumes the Continuation it is handed with a
 * Boolean.
 */
package com.rennero.commonclient.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

suspend fun runSuspendingFunction(function: (Continuation<Boolean>) -> Any?): Boolean {
    return suspendCoroutine { continuation ->
        function(continuation)
    }
}
