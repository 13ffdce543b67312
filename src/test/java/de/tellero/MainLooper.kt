package de.tellero

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, where the program's coroutines dispatch their results, until [done] holds
 * (at most 10 s), the way the main thread runs them in the app.
 */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
