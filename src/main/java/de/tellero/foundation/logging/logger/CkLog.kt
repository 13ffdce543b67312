/*
 * Top-level logging helpers that go through CkLogger.instance and check isLoggable first, so the
 * message lambda runs only when that priority is enabled.
 */
package de.tellero.foundation.logging.logger

fun logDebug(tag: String, message: () -> String) {
    val priority = CkLogPriority.Debug
    val logger = CkLogger.instance
    // With DisabledLogger installed this is false, so its log method, which throws, is never
    // reached.
    if (logger.isLoggable(priority)) {
        logger.log(priority, tag, message())
    }
}

/**
 * A null tag falls back to the receiver's simple class name.
 */
fun Any.logInfo(tag: String?, message: () -> String) {
    val priority = CkLogPriority.Info
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, tag ?: className(), message())
    }
}

fun Any.logError(tag: String?, message: () -> String) {
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, tag ?: className(), message())
    }
}

// Helper Functions
fun Any.className(): String = this::class.java.simpleName
