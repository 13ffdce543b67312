package de.zendenia.tellero.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Writes log lines into rotating files log_0.txt (newest) .. log_N.txt in one folder. When the
 * newest file is larger than the size limit, the files move up by one and the oldest is dropped.
 * Until open has been called, nothing is written.
 */
public final class FileLog {

    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private static File directory;
    private static int fileCount;
    private static long maxFileSize;

    private FileLog() {
    }

    public static synchronized void open(String path, int maxFiles, long maxSize) {
        directory = new File(path);
        directory.mkdirs();
        fileCount = Math.max(1, maxFiles);
        maxFileSize = maxSize;
    }

    /** The log files that exist, newest first. */
    public static synchronized List<File> getLogFiles() {
        List<File> files = new ArrayList<>();
        if (directory != null) {
            for (int i = 0; i < fileCount; i++) {
                File file = file(i);
                if (file.exists()) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    public static void v(String tag, String msg) {
        write("V", tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable tr) {
        write("V", tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        write("D", tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        write("D", tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        write("I", tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable tr) {
        write("I", tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        write("W", tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        write("W", tag, msg, tr);
    }

    public static void w(String tag, Throwable tr) {
        write("W", tag, "", tr);
    }

    public static void e(String tag, String msg) {
        write("E", tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        write("E", tag, msg, tr);
    }

    private static File file(int index) {
        return new File(directory, "log_" + index + ".txt");
    }

    private static synchronized void write(String level, String tag, String msg, Throwable tr) {
        if (directory == null) {
            return;
        }
        try {
            File current = file(0);
            if (current.length() > maxFileSize) {
                rotate();
            }
            PrintWriter writer = new PrintWriter(new FileWriter(current, true));
            try {
                writer.println(TIME.format(new Date()) + " " + level + "/" + tag + ": " + msg);
                if (tr != null) {
                    writer.println(Log.getStackTraceString(tr));
                }
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            Log.w("FileLog", "Could not write the log file", e);
        }
    }

    private static void rotate() {
        file(fileCount - 1).delete();
        for (int i = fileCount - 2; i >= 0; i--) {
            file(i).renameTo(file(i + 1));
        }
    }
}
