/*
 * Writes formatted log lines to a size-capped text file in the app cache directory and keeps at
 * most one rotated backup. The constructor opens the file in append mode. Each doLog call queues a
 * write on a single-thread executor, so writes run off the caller's thread, one at a time, in
 * submission order. Before opening and before each write, checkFileSize moves an oversized file to
 * a ".old.txt" backup and starts a fresh file. getLogZip packs the files from getLogFiles into a
 * zip through zipFiles, and getLogZipAsUri turns such a file into a content Uri.
 */
package de.zendenia.tellero.app.log;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.util.EmailAttachmentUtils;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import rx.Observable;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * File logger to write logs into files.
 * <p/>
 */
public class FileLogger extends BaseLogger {

    /**
     * The backup path is this path plus ".old.txt", for example "ck-log.txt.old.txt".
     */
    public static final String LOGFILE_NAME = "ck-log.txt";

    public static Uri getLogZipAsUri(Context c, File zipFile) {
        // The authority must match a FileProvider declared for the app, and zipFile must lie under
        // a path that provider exposes, otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(
                c,
                "de.zendenia.tellero.fileprovider",
                zipFile);
    }

    /**
     * Message format.
     * First: Timestamp
     * Second: Loglevel
     * Third: Tag
     * Fourth: Message
     */
    private static final String MSG_FORMAT = "%s-%s: %s - %s";

    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * checkFileSize reassigns this to a new File for logFilePath on each rotation.
     */
    private File logFile;
    /**
     * Stays null if open could not create the writer; writeToFile then only reports an error to
     * logcat.
     */
    private BufferedWriter bufferedWriter;
    private String logFilePath;
    /**
     * Limit in bytes, compared with logFile.length() in checkFileSize.
     */
    private int fileSizeLimit;

    /**
     * A single worker thread, so writes and rotations never overlap and run in the order they were
     * queued.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Context appContext;

    /**
     * Constructor
     */
    public FileLogger(@AppContext Context context) {
        appContext = context;
        // getFileLogDir returns the full path of the log file inside the cache directory, not a
        // directory.
        String logFilePath = getFileLogDir(context);
        // 1,000,000 bytes.
        int maxFileSize = 1000000; // 1 mb as defaults

        open(logFilePath, maxFileSize);
    }

    public String getFileLogDir(Context context) {
        return new File(context.getCacheDir(), LOGFILE_NAME).getAbsolutePath();
    }

    /**
     * Returns a List with the log file and its rotated backup, if existing.
     */
    public List<File> getLogFiles() {
        List<File> files = new ArrayList<>();
        // The current file is always listed, even if it does not exist; the backup is listed only
        // when it is present.
        files.add(logFile);
        File backup = new File(logFilePath + ".old.txt");
        if (backup.exists()) {
            files.add(backup);
        }
        return files;
    }

    private void open(String logFilePath, int maxLogFileSizeInBytes) {
        // Stored first because checkFileSize, called below, reads both fields.
        this.logFilePath = logFilePath;
        this.fileSizeLimit = maxLogFileSizeInBytes;

        logFile = new File(logFilePath);
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                // A creation failure is only logged; the FileWriter below then either creates the
                // file itself or fails and leaves bufferedWriter null.
                Log.e("FileLog", Log.getStackTraceString(e));
            }
        }

        // Rotates a file that is already oversized from a previous run before the writer is
        // opened, so the writer appends to the fresh file.
        checkFileSize();
        try {
            // Append mode keeps earlier content across app starts.
            bufferedWriter = new BufferedWriter(new FileWriter(logFile, true));
        } catch (IOException e) {
            Log.e("FileLog", Log.getStackTraceString(e));
        }
    }

    @Override
    void doLog(int priority, String tag, String msg, Throwable throwable) {
        writeToFile(priority, tag, msg, throwable);
    }

    private void writeToFile(final int priority, final String tag, final String message, final Throwable throwable) {

        // fromCallable runs the block only on subscription, and subscribeOn moves it onto the
        // executor. The ignoring subscriber discards the null result, so the caller returns at
        // once.
        Observable.fromCallable(new Func0<Object>() {
            @Override
            public Object call() {
                if (bufferedWriter != null) {

                    try {
                        // After a rotation the old writer still points at the renamed backup. It
                        // is closed and reopened on the new logFile, or later lines would land in
                        // the backup.
                        if (checkFileSize()) {
                            bufferedWriter.close();
                            bufferedWriter = new BufferedWriter(new FileWriter(logFile, true));
                        }

                        bufferedWriter.write(formatMsg(priority, tag, message));
                        bufferedWriter.newLine();

                        if (throwable != null) {
                            // The stack trace follows the message on its own lines.
                            bufferedWriter.write(Log.getStackTraceString(throwable));
                            bufferedWriter.newLine();
                        }

                        // Flushed after every message, so the file is current when it is zipped.
                        bufferedWriter.flush();

                    } catch (IOException e) {
                        Log.e("FileLog", Log.getStackTraceString(e));
                    }
                }

                if (bufferedWriter == null) {
                    Log.e("FileLog", "You have to call FileLog.open(...) before starting to log");
                }
                return null;
            }
        })
                .subscribeOn(Schedulers.from(executor))
                .subscribe(SubscriberAdapter.ignore());
    }

    private String formatMsg(int priority, String tag, String msg) {
        // The line reads "<timestamp>-<level>: <tag> - <message>", for example "<timestamp>-W: Net
        // - timeout".
        return String.format(MSG_FORMAT, getCurrentTimeStamp(), logLevelAsString(priority), tag, msg);
    }

    private String getCurrentTimeStamp() {
        String dateTime = null;
        try {
            // Created on every call with the device default locale. On failure null is returned,
            // and String.format prints "null" in its place.
            SimpleDateFormat sdf = new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.getDefault());
            dateTime = sdf.format(new Date());
        } catch (Exception e) {
            Log.e("FileLog", Log.getStackTraceString(e));
        }
        return dateTime;
    }

    private boolean checkFileSize() {
        try {
            // Example: with the 1,000,000-byte limit, a 1,000,001-byte file rotates and a file of
            // exactly 1,000,000 bytes does not.
            if (logFile.length() > fileSizeLimit) {
                File backup = new File(logFilePath + ".old.txt");
                // The old backup is removed first, so only one backup is kept.
                if (backup.exists()) {
                    backup.delete();
                }
                // The current file becomes the backup, and an empty file is created at the
                // original path.
                logFile.renameTo(backup);

                logFile = new File(logFilePath);
                logFile.createNewFile();
                // True tells writeToFile to reopen its writer on the new file.
                return true;
            }
            return false;

        } catch (IOException e) {
            Log.e("FileLog", Log.getStackTraceString(e));
        }

        return false;
    }

    /**
     * Close the log file
     */
    public void close() {
        try {
            if (bufferedWriter != null) {
                // A blank line is written before closing.
                bufferedWriter.newLine();
                bufferedWriter.flush();
                bufferedWriter.close();
            }

        } catch (IOException e) {
            Log.e("FileLogger", Log.getStackTraceString(e));
        }
    }

    /**
     * Delete the log file
     */
    public void delete() {
        close();
        if (logFile != null) {
            // Only the current file is removed; a ".old.txt" backup stays.
            logFile.delete();
        }
    }

    /**
     * Zipping the log files (main file plus one possible #.old.txt file)
     * and emitting the zip file.
     */
    public Observable<File> getLogZip() {
        // defer postpones zipping until subscription, so the zip holds the files as they are at
        // that moment and is built on the subscribing thread or scheduler.
        return Observable.defer(new Func0<Observable<File>>() {
            @Override
            public Observable<File> call() {
                File attachmentsDir = EmailAttachmentUtils.getAttachmentDir(appContext);
                if (!attachmentsDir.exists()) {
                    attachmentsDir.mkdirs();
                }

                File file = new File(
                        EmailAttachmentUtils.getAttachmentDir(appContext),
                        "chefkochapp-fehlerlog.zip");

                // zipFiles catches IOException itself, so the file is emitted even when writing
                // the zip failed.
                zipFiles(file, getLogFiles());
                return Observable.just(file);
            }
        });
    }

    public static void zipFiles(File zipFile, List<File> files) {
        // A 1 KB copy buffer reused for every file.
        byte[] buffer = new byte[1024];
        try {
            File zipDir = new File(zipFile.getParent());
            if (!zipDir.exists()) {
                zipDir.mkdirs();
            }

            // A previous zip is deleted and recreated empty. If createNewFile fails, the
            // FileNotFoundException is caught and printed below.
            if (zipFile.exists()) {
                zipFile.delete();
            }
            if (!zipFile.exists() && !zipFile.createNewFile()) {
                throw new FileNotFoundException("Unable to create log backup zip file.");
            }

            FileOutputStream outStream = new FileOutputStream(zipFile);
            final ZipOutputStream zipOutputStream = new ZipOutputStream(outStream);
            try {
                for (File currFile : files) {
                    final String filename = currFile.getName();
                    // Entries use each file's base name, so both logs sit at the zip root.
                    ZipEntry entry = new ZipEntry(filename);
                    zipOutputStream.putNextEntry(entry);
                    FileInputStream inputStream = new FileInputStream(currFile);
                    try {
                        int bytesRead;
                        // read returns -1 at end of stream, which ends the loop.
                        while ((bytesRead = inputStream.read(buffer)) > 0) {
                            zipOutputStream.write(buffer, 0, bytesRead);
                        }
                    } finally {
                        inputStream.close();
                    }
                    zipOutputStream.closeEntry();
                }
            } finally {
                // Closing the zip stream writes the zip's central directory and also closes
                // outStream.
                zipOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * VERBOSE and unknown priorities map to a single space, whereas Logging.priorityAsString uses
     * "V" and "-".
     */
    private String logLevelAsString(int priority) {
        switch (priority) {
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
        }
        return " ";
    }
}
