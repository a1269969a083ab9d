package com.rennero.commonclient.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends the calling coroutine until the block resumes the continuation it is given, for
 * example from a dialog's button callback, and returns the value it was resumed with.
 */
suspend fun <T> runSuspendingFunction(block: (Continuation<T>) -> Unit): T = suspendCoroutine(block)
