/*
 * Joins an optional message and a throwable's asLog text, adding a line break only after a
 * non-null message.
 */
package de.tellero.foundation.logging.androidlogger

import de.tellero.foundation.logging.logger.asLog

fun String?.plusError(
    throwable: Throwable?
): String {
    val messageOrEmpty: String =
        if (this != null) "${this}\n" else ""
    val asLogOrEmpty = if (throwable != null) {
        throwable.asLog()
    } else {
        null
    }
    // When both are null, the result is an empty string.
    return "${messageOrEmpty}${asLogOrEmpty ?: ""}"
}
