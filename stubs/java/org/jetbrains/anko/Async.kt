/*
 * Stand-in for Anko's async helpers (org.jetbrains.anko: doAsync, uiThread, AnkoAsyncContext),
 * which no registry serves: the task runs on a background thread, uiThread hands its block to
 * the main thread.
 */
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.util.Log

import java.lang.ref.WeakReference
import java.util.concurrent.Executors

/** What a doAsync task runs in: a weak reference to the object that started it. */
class AnkoAsyncContext<T>(internal val weakRef: WeakReference<T>)

private val executor = Executors.newCachedThreadPool()
private val mainHandler = Handler(Looper.getMainLooper())

/** Runs task on a background thread; an exception it throws is logged. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit) {
    val context = AnkoAsyncContext(WeakReference(this))
    executor.execute {
        try {
            context.task()
        } catch (e: Throwable) {
            Log.e("doAsync", "task failed", e)
        }
    }
}

/** Runs f with the starting object on the main thread (at once when already there), unless that object is gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit) {
    val owner = weakRef.get() ?: return
    if (Looper.myLooper() == Looper.getMainLooper()) f(owner) else mainHandler.post { f(owner) }
}
