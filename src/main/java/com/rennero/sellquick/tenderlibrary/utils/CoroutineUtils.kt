/*
 * Helpers that move suspend work onto the IO, Default or Main dispatcher, either by launching a
 * coroutine the caller does not wait for or by switching context and returning the block's result.
 * The lifecycle helper holds a callback back until its owner is resumed.
 */
package com.rennero.sellquick.tenderlibrary.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes only while the continuation is still active, so a cancelled caller is not resumed twice.
@Throws(Exception::class)
fun <T> Continuation<T>.safeResume(value: T) {
    // An inactive continuation has already been resumed or cancelled, so the value is dropped
    // without error.
    if (this is CancellableContinuation<T>) {
        if (isActive) resume(value)
    } else {
        throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
    }
}

fun ioThread(block: suspend () -> Unit) {
    // Each call builds a fresh scope and discards the Job, so the caller can neither cancel nor
    // await this work.
    CoroutineScope(Dispatchers.IO).launch {
        block()
    }
}

fun mainThread(block: suspend () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        block()
    }
}

suspend fun <T> withDefaultThread(action: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Default) {
        action()
    }
}

suspend fun <T> withIoThread(action: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO) {
        action()
    }
}

suspend inline fun withMainThread(noinline block: suspend () -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

/**
 * A null owner does nothing; otherwise the block runs once when the lifecycle reaches RESUMED, and
 * never if lifecycleScope is cancelled on destroy first.
 */
fun LifecycleOwner?.lifeCycleScopeLauncherWithResumed(block: () -> Unit) {
    val owner = this ?: return
    owner.lifecycleScope.launch {
        owner.lifecycle.withResumed {
            block.invoke()
        }
    }
}
