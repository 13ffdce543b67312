/*
 * Timber tree that appends each log call, plus any stack trace, to a text file in the app cache
 * directory and can package the log as a zip. Construction opens an appending writer. Each log
 * call then queues a write on a single-thread executor, so lines keep call order. Before every
 * write, checkFileSize rotates the file past about 1 MB, keeping one previous copy. getLogZip
 * packs the current and previous files, and getLogZipAsUri exposes the result through a
 * FileProvider.
 */
package de.zendenia.tellero.app.log

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.core.content.FileProvider

import de.zendenia.tellero.app.inject.AppContext
import de.zendenia.tellero.app.util.EmailAttachmentUtils
import de.zendenia.tellero.app.util.rx.SubscriberAdapter

import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import rx.Observable
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * A timber tree logging messages to a file and storing it in the cache dir.
 *
 * Logfile will be rotated after [FILE_SIZE_LIMIT] so we make sure we don't store to much data.
 */
class FileLogTree(@AppContext private val context: Context) : Timber.Tree() {

    companion object {
        private const val LOGFILE_NAME = "ck-log.txt"
        private const val TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
        private const val MSG_FORMAT = "%s-%s: %s - %s"
        private const val TAG = "FileTree"
        /**
         * Compared with File.length() in bytes before each write, so a file can pass this limit by
         * up to one message before it is rotated.
         */
        private const val FILE_SIZE_LIMIT = 1000000L // ~1 MB
    }

    /**
     * A single thread runs queued writes one at a time in submission order, which the
     * unsynchronized bufferedWriter and logFile rely on.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    private var bufferedWriter: BufferedWriter? = null
    private var logFile = File(context.cacheDir, LOGFILE_NAME)
    private var logFilePath = logFile.absolutePath
    private val fileSizeLimit: Long = FILE_SIZE_LIMIT

    init {
        open()
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        writeToFile(priority, tag ?: "", message, t)
    }

    private fun writeToFile(level: Int, tag: String, msg: String, tr: Throwable?) {
        // fromCallable waits for subscription, and subscribeOn moves the work to the executor
        // thread, so the logging caller never touches the disk.
        Observable.fromCallable {
            if (bufferedWriter != null) {
                try {
                    if (checkFileSize()) {
                        // After a rotation the old writer still points at the file now renamed to
                        // .old.txt. It is closed and a new appending writer is opened on the fresh
                        // file, otherwise lines would keep landing in the rotated file.
                        bufferedWriter?.close()
                        bufferedWriter = BufferedWriter(FileWriter(logFile, true))
                    }
                    bufferedWriter?.write(formatMsg(level, tag, msg))
                    bufferedWriter?.newLine()

                    if (tr != null) {
                        bufferedWriter?.write(Log.getStackTraceString(tr))
                        bufferedWriter?.newLine()
                    }
                    bufferedWriter?.flush()
                } catch (e: IOException) {
                    Log.e(TAG, Log.getStackTraceString(e))
                }
            }

            if (bufferedWriter == null) {
                Log.e(TAG, "You have to call FileLog.open(...) before starting to log")
            }
        }.subscribeOn(Schedulers.from(executor)).subscribe(SubscriberAdapter.ignore())
    }

    /**
     * Example: WARN with tag Net and message timeout gives "<timestamp>-W: Net - timeout".
     */
    private fun formatMsg(level: Int, tag: String, msg: String): String {
        return String.format(
            MSG_FORMAT,
            getCurrentTimeStamp(),
            logLevelAsString(level),
            tag,
            msg
        )
    }

    private fun getCurrentTimeStamp(): String? {
        return try {
            SimpleDateFormat(TIMESTAMP_FORMAT, Locale.getDefault()).format(Date())
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
            null
        }
    }

    private fun open() {
        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                Log.e(TAG, Log.getStackTraceString(e))
            }
        }
        // The result is ignored here because the writer is created afterwards and therefore
        // already targets the current file.
        checkFileSize()

        try {
            bufferedWriter = BufferedWriter(FileWriter(logFile, true))
        } catch (e: IOException) {
            Log.e(TAG, Log.getStackTraceString(e))
        }
    }

    private fun checkFileSize(): Boolean {
        var replaced = false

        try {
            // Keeps at most two files. An existing .old.txt is deleted, the current file is
            // renamed to it, and an empty file is created at the original path. It then returns
            // true so writeToFile reopens its writer.
            if (logFile.length() > fileSizeLimit) {
                val old = File("$logFilePath.old.txt")
                if (old.exists()) {
                    old.delete()
                }

                logFile.renameTo(old)

                logFile = File(logFilePath)
                logFile.createNewFile()
                replaced = true
            }

            if (!logFile.exists()) {
                logFile.createNewFile()
            }
        } catch (e: IOException) {
            Log.e(TAG, Log.getStackTraceString(e))
        }
        return replaced
    }

    fun getLogZip(): Observable<File> {
        // defer repeats the directory creation and zipping on each subscription, on the
        // subscriber's scheduler, and each run replaces the previous zip.
        return Observable.defer {
            val attachmentDir = EmailAttachmentUtils.getAttachmentDir(context)

            if (!attachmentDir.exists()) {
                attachmentDir.mkdirs()
            }

            val zipFile = File(EmailAttachmentUtils.getAttachmentDir(context), "chefkochapp-fehlerlog.zip")

            zipFiles(zipFile, logFiles)
            Observable.just(zipFile)
        }
    }

    /**
     * Lists the current file first, then the rotated .old.txt only if it exists, so the zip holds
     * one or two entries.
     */
    private val logFiles: List<File>
        get() {
            val files: MutableList<File> = ArrayList()

            files.add(logFile)

            val old = File("$logFilePath.old.txt")
            if (old.exists()) {
                files.add(old)
            }
            return files
        }

    private fun zipFiles(targetFile: File, files: List<File>) {

        val bufferSize: Int = 1024
        val buffer = ByteArray(bufferSize)
        try {
            val targetFileDir = File(targetFile.parent)

            if (targetFileDir.isDirectory && !targetFileDir.exists()) {
                targetFileDir.mkdirs()
            }

            if (targetFile.exists()) {
                targetFile.delete()
            }

            if (!targetFile.exists()) {
                if (!targetFile.createNewFile()) {
                    throw FileNotFoundException("Unable to create log backup zip file.")
                }
            }

            val fos = FileOutputStream(targetFile)
            val zos = ZipOutputStream(fos)

            zos.use {
                for (file in files) {

                    zos.putNextEntry(ZipEntry(file.name))

                    val sourceFile = FileInputStream(file)

                    sourceFile.use {
                        var length = 0

                        // read returns -1 at end of file, which ends the loop. Each pass copies up
                        // to 1024 bytes into the open entry.
                        while (sourceFile.read(buffer).also { length = it } > 0) {
                            zos.write(buffer, 0, length)
                        }
                    }

                    zos.closeEntry()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The authority must match a FileProvider declared in the manifest, and the file must lie
     * under one of its configured paths, otherwise getUriForFile throws IllegalArgumentException.
     */
    fun getLogZipAsUri(logZip: File): Uri {
        return FileProvider.getUriForFile(
            context,
            "de.zendenia.tellero.fileprovider",
            logZip
        )
    }

    /**
     * VERBOSE and any unknown priority map to a single space, so the level field stays one
     * character wide.
     */
    private fun logLevelAsString(priority: Int): String {
        return when (priority) {
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> " "
        }
    }
}
