package tv.zenvotor.smartclientcore.utils

import android.app.Application

import java.util.concurrent.ConcurrentLinkedQueue

object ApplicationProvider {
    /**
     * Listeners stay queued after being called, and the queue can be filled from any thread.
     */
    internal val applicationListeners: ConcurrentLinkedQueue<(Application) -> Unit> = ConcurrentLinkedQueue<(Application) -> Unit>()

    /**
     * Calls [listener] right away if the application is already known, otherwise once it is set.
     */
    @JvmStatic
    fun listen(listener: (Application) -> Unit): Unit {
        // Read once, so the check and the call see the same value.
        val application = _appliation
        if (application != null) {
            listener(application)
        } else {
            applicationListeners.add(listener)
        }
    }

    @JvmStatic
    val application: Application?
        get() = _appliation
}
