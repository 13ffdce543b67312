package de.tellero.foundation.logging.androidlogger

import de.tellero.foundation.logging.logger.CkLogPriority
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Contract for a log sink that stores lines and supplies them as a zip through a Flow.
 */
interface ICkLogWriter {
    fun log(priority: CkLogPriority, tag: String?, message: String)
    fun getLogZip(): Flow<File?>
}
