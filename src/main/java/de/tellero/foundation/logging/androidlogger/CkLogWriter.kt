/*
 * Appends formatted log lines to a file in the app cache and keeps at most one rotated backup. On
 * request it zips both files. The constructor opens an appending writer. Each write first checks
 * the size limit and reopens the writer after a rotation. File errors are caught and reported
 * through the global CkLogger instead of being thrown.
 */
package de.tellero.foundation.logging.androidlogger

import android.content.Context
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class CkLogWriter(private val context: Context) : ICkLogWriter {

    /**
     * Reassigned on rotation, while the path in logFilePath stays fixed.
     */
    private var logFile: File = File(context.cacheDir, "ck-log.txt")
    private var logFilePath: String = logFile.absolutePath
    /**
     * Limit in bytes, as returned by File.length. A file over 1,000,000 bytes is rotated before
     * the next write.
     */
    private val fileSizeLimit: Long = 1000000
    /**
     * Stays null if open fails, and then every write reports an error instead of writing.
     */
    private var bufferedWriter: BufferedWriter? = null

    init {
        open()
    }

    override fun log(priority: CkLogPriority, tag: String?, message: String) {
        writeToFile(priority, tag.orEmpty(), message)
    }

    /**
     * Synchronized so that rotation, the writer swap and the write itself do not interleave
     * between threads.
     */
    @Synchronized
    private fun writeToFile(priority: CkLogPriority, className: String, msg: String) {
        // True means the file was renamed away. The open writer still targets the renamed file, so
        // it is closed and reopened on the fresh path.
        if (checkFileSize()) {
            runCatching { bufferedWriter?.close() }
            bufferedWriter = BufferedWriter(FileWriter(logFile, true))
        }
        val writer = bufferedWriter
        if (writer != null) {
            runCatching {
                writer.write(formatMsg(priority, className, msg))
                writer.newLine()
                // Flushing each line keeps the file current for getLogZip, which reads it
                // directly.
                writer.flush()
            }.onFailure { error: Throwable ->
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, this.className(), error.asLog())
                }
            }
        } else {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(
                    CkLogPriority.Error,
                    this.className(),
                    "You have to call FileLog.open(...) before starting to log"
                )
            }
        }
    }

    private fun formatMsg(priority: CkLogPriority, className: String, msg: String): String {
        // Produces "<time>-<level>: <tag> - <msg>". If the timestamp fails, it appears as the text
        // null.
        return String.format("%s-%s: %s - %s",
            getCurrentTimeStamp(), logLevelAsString(priority), className, msg)
    }

    private fun getCurrentTimeStamp(): String? {
        return runCatching {
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))
        }.onFailure { error: Throwable ->
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, this.className(), error.asLog())
            }
        }.getOrNull()
    }

    private fun logLevelAsString(priority: CkLogPriority): String {
        return when (priority) {
            CkLogPriority.Debug -> {
                "D"
            }
            CkLogPriority.Error -> {
                "E"
            }
            CkLogPriority.Info -> {
                "I"
            }
            CkLogPriority.Verbose -> {
                "V"
            }
            CkLogPriority.Warning -> {
                "W"
            }
            CkLogPriority.Wtf -> {
                "Wtf"
            }
        }
    }

    /**
     * Returns true only after a rotation. An oversized file is renamed to its path plus .old.txt,
     * and any earlier backup is deleted first, so at most one backup exists. Any exception yields
     * false and keeps the current writer.
     */
    private fun checkFileSize(): Boolean {
        return runCatching {
            var isFileClosed = false
            if (logFile.length() > fileSizeLimit) {
                var oldFile = File("$logFilePath.old.txt")
                if (oldFile.exists()) {
                    oldFile.delete()
                }
                logFile.renameTo(oldFile)
                logFile = File(logFilePath)
                logFile.createNewFile()
                isFileClosed = true
            }
            if (!logFile.exists()) {
                logFile.createNewFile()
            }
            isFileClosed
        }.onFailure { error: Throwable ->
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, this.className(), error.asLog())
            }
        }.getOrDefault(false)
    }

    /**
     * Failures are reported and returned as a failed Result. The constructor ignores this Result,
     * so bufferedWriter just stays null.
     */
    private fun open(): Result<Unit> {
        return runCatching {
            if (!logFile.exists()) logFile.createNewFile()
            // Rotates an already oversized file before the writer is opened on the path.
            checkFileSize()
            bufferedWriter = BufferedWriter(FileWriter(logFile, true))
        }.onFailure { error: Throwable ->
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, this.className(), error.asLog())
            }
        }
    }

    private fun zipFiles(zipFile: File, files: List<File>): Result<Unit> {
        return runCatching {
            //create parent directory if it does not exist
            val zipFileParent = zipFile.parent
            if (zipFileParent != null) {
                val dir = File(zipFileParent)
                if (dir.isDirectory && !dir.exists()) dir.mkdirs()
            }
            // Deletes any earlier zip so the archive holds only the current files.
            if (zipFile.exists()) {
                zipFile.delete()
            }
            if (!zipFile.exists()) {
                val isCreated = zipFile.createNewFile()
                if (!isCreated) {
                    throw FileNotFoundException("Unable to create log backup zip file.")
                }
            }
            val buffer = ByteArray(1024)
            FileOutputStream(zipFile).use { fos ->
                ZipOutputStream(fos).use { zos ->
                    files.forEach { logFile ->
                        zos.putNextEntry(ZipEntry(logFile.name))
                        FileInputStream(logFile).use { fis ->
                            var length: Int
                            while (fis.read(buffer).also { length = it } > 0) {
                                zos.write(buffer, 0, length)
                            }
                        }
                        zos.closeEntry()
                    }
                }
            }
        }.onFailure { error: Throwable ->
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, this.className(), error.asLog())
            }
        }
    }

    private fun getLogFiles(): List<File> {
        val logFiles = mutableListOf<File>()
        // The current file always comes first. The backup is added only if a rotation has created
        // it.
        logFiles.add(logFile)
        val oldFile = File("$logFilePath.old.txt")
        if (oldFile.exists()) {
            logFiles.add(oldFile)
        }
        return logFiles
    }

    override fun getLogZip(): Flow<File?> {
        // Runs only when collected. The Result of zipFiles is not checked, so the file is emitted
        // even if zipping failed.
        return flow {
            val tempDirectory = File(context.cacheDir, "attachments")
            if (!tempDirectory.exists()) {
                tempDirectory.mkdirs()
            }
            val tempFile =
                File(tempDirectory, "chefkochapp-fehlerlog.zip")
            zipFiles(tempFile, getLogFiles())
            emit(tempFile)
        }
    }
}
