// Stand-in for Anko's async helpers (org.jetbrains.anko:anko-commons, not served here): doAsync runs
// the task on a background pool, uiThread hands a block to the main looper while the receiver lives.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val backgroundPool = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val printStackTrace: (Throwable) -> Unit = { it.printStackTrace() }

fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = printStackTrace,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundPool.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr)
        }
    }
}

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(ref)
    } else {
        mainHandler.post { f(ref) }
    }
    return true
}
