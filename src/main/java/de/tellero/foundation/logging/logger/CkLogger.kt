/*
 * Defines the logging contract and a process-wide holder: instance stays DisabledLogger until
 * install swaps in a real logger, and the helpers check isLoggable before calling log.
 */
package de.tellero.foundation.logging.logger

interface CkLogger {

    fun log(priority: CkLogPriority, tag: String, message: String)
    fun isLoggable(priority: CkLogPriority): Boolean

    fun w(tag: String, message: String) {
        if (isLoggable(CkLogPriority.Warning)) log(CkLogPriority.Warning, tag, message)
    }

    companion object {
        /**
         * Volatile lets threads that read instance without the lock see a logger set by install.
         */
        @Volatile
        var instance: CkLogger = DisabledLogger
            private set

        /**
         * Only use this method to init the Logger @ App Start.
         *
         * Do not use this method multiple times per App.
         */
        fun install(logger: CkLogger) {
            synchronized(this) {
                // A repeat install still replaces the logger, but first reports an error through
                // the new one.
                if (instance != DisabledLogger) {
                    logger.log(CkLogPriority.Error, "CkLogger", "⚠️ CkLogger already installed ‼️")
                }
                instance = logger
            }
        }

        fun i(tag: String, message: String) {
            if (instance.isLoggable(CkLogPriority.Info)) instance.log(CkLogPriority.Info, tag, message)
        }
    }
}
