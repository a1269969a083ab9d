// Stand-in for Anko's async helpers (org.jetbrains.anko:anko-commons), which are not served by
// Maven Central here. doAsync runs the block on a plain background executor; uiThread posts back
// to the main Looper, and only while the receiver (held weakly) is still alive.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>) {

    /**
     * Runs [f] with the receiver on the main thread: at once when already there, else posted to
     * the main Looper. Returns false, running nothing, when the receiver has been collected.
     * (A member, so blocks inside doAsync find it without an import.)
     */
    fun uiThread(f: (T) -> Unit): Boolean {
        val ref = weakRef.get() ?: return false
        if (Looper.myLooper() == Looper.getMainLooper()) {
            f(ref)
        } else {
            mainHandler.post { f(ref) }
        }
        return true
    }
}

/** The importable name `org.jetbrains.anko.uiThread`; calls resolve to the member above. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean = this.uiThread(f)

/**
 * Runs [task] on a background thread with an [AnkoAsyncContext] of this receiver. An exception
 * thrown by the task is printed and ends up in the returned Future; it never reaches the caller.
 */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    // Unlike Anko, this takes no exceptionHandler argument. A failing task leaves the Future
    // failed with the exception, where Anko hands the exception to the handler and completes the
    // Future normally.
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            t.printStackTrace()
            throw t
        }
    }
}

private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

internal object BackgroundExecutor {
    private val count = AtomicInteger()
    val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "anko-async-" + count.incrementAndGet()).apply { isDaemon = true }
    }
}
