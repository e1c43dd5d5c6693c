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
import java.util.concurrent.Future

/** What a doAsync task runs in: a weak reference to the object that started it. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val executor = Executors.newCachedThreadPool()
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Runs task on a background thread. An exception it throws goes to exceptionHandler, or is
 * logged when there is none.
 */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            exceptionHandler?.invoke(e) ?: Log.e("doAsync", "task failed", e)
        }
    }
}

/**
 * Runs f with the starting object on the main thread (at once when already there). False, and
 * f is not run, when that object is gone.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val owner = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) f(owner) else mainHandler.post { f(owner) }
    return true
}
