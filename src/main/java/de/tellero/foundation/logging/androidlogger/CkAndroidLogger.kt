/*
 * Sends log messages both to Android logcat and to an injected ICkLogWriter, and registers itself
 * as the global CkLogger when constructed. Long messages are split into parts first, and each part
 * goes to both outputs.
 */
package de.tellero.foundation.logging.androidlogger

import android.util.Log
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CkAndroidLogger @Inject constructor(private val logWriter: ICkLogWriter) :
    CkLogger {
    init {
        CkLogger.install(this)
    }

    override fun isLoggable(priority: CkLogPriority): Boolean {
        // Only priorities whose value is above Debug's count as loggable.
        return priority.value > CkLogPriority.Debug.value
    }

    override fun log(priority: CkLogPriority, tag: String, message: String) {
        val maxLength = 4000
        if (message.length < maxLength) {
            logToLogcat(priority, tag, message)
            return
        }
        // Split long messages at line breaks and into chunks that fit into logcat
        val length = message.length
        var i = 0
        // Splits per line, then into 4000-char chunks. For example, 9000 chars with a newline at
        // 5000 give the parts 0–4000, 4000–5000 and 5001–9000.
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            // Because this is a do-while, an empty line between two breaks is still logged as one
            // empty part.
            do {
                val end = Math.min(newline, i + maxLength)
                val part = message.substring(i, end)
                logToLogcat(priority, tag, part)
                i = end
            } while (i < newline)
            // Skips the newline character so it does not start the next part.
            i++
        }
    }

    private fun logToLogcat(priority: CkLogPriority, tag: String, message: String) {
        when (priority) {
            CkLogPriority.Verbose -> Log.v(tag, message)
            CkLogPriority.Debug -> Log.d(tag, message)
            CkLogPriority.Info -> Log.i(tag, message)
            CkLogPriority.Warning -> Log.w(tag, message)
            CkLogPriority.Error -> Log.e(tag, message)
            CkLogPriority.Wtf -> Log.wtf(tag, message)
        }

        // The file writer receives each chunk separately, not the whole message.
        logWriter.log(priority, tag, message)
    }
}
