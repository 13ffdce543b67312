/*
 * Renders a Throwable's full stack trace, causes included, into a String for log messages.
 */
package de.tellero.foundation.logging.logger

import java.io.PrintWriter
import java.io.StringWriter

fun Throwable.asLog(): String {
    return StringWriter(256).use { w ->
        PrintWriter(w, false).use { pw ->
            printStackTrace(pw)
            pw.flush()
        }
        w.toString()
    }
}
