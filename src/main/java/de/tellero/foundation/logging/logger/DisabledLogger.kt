/*
 * Default logger: isLoggable is always false, so callers that check first never reach log, which
 * throws.
 */
package de.tellero.foundation.logging.logger

internal object DisabledLogger : CkLogger {
    override fun isLoggable(priority: CkLogPriority): Boolean = false

    override fun log(priority: CkLogPriority, tag: String, message: String): Nothing {
        throw IllegalStateException("Should never receive any log")
    }
}
