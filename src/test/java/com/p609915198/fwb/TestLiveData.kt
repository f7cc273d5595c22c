package com.p609915198.fwb

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/**
 * The next value a LiveData delivers on the main thread, waiting for work done on other threads
 * (Room's queries, OkHttp's calls).
 */
fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
    var last: Any? = NONE
    val observer = androidx.lifecycle.Observer<T> { last = it }
    observeForever(observer)
    try {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            if (last !== NONE && until(last as T)) return last as T
            check(System.currentTimeMillis() < deadline) { "no value from $this, last: $last" }
            Thread.sleep(5)
        }
    } finally {
        removeObserver(observer)
    }
}

private val NONE = Any()
