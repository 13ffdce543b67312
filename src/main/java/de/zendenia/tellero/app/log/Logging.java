/*
 * Static front end that forwards v/d/i/w/e calls to a single Logger installed with init. Until
 * init runs with a non-null logger, every call is dropped. Calls without a tag take the logger's
 * default tag. Null messages are replaced by an empty string before forwarding.
 */
package de.zendenia.tellero.app.log;

import android.util.Log;

/**
 * Build on top of Log.x()-methods
 * <p/>
 */
public class Logging {

    /**
     * getTag reads this only when no logger is set. setDefaultTag updates it together with the
     * logger.
     */
    static String defaultTag = "CK_APP";
    static Logger logger;

    public static void init(Logger customLogger) {
        // Replaces any earlier logger. A level set through setLogLevel on a previous logger does
        // not carry over.
        logger = customLogger;
    }

    public static void setLogLevel(int logLevel) {
        // Without a logger the level is not stored, so calling this before init has no effect.
        if (logger != null) {
            logger.setLogLevel(logLevel);
        }
    }

    public static void setDefaultTag(String defaultTag) {
        if (logger != null) {
            logger.setDefaultTag(defaultTag);
        }
        // Stored even without a logger, so getTag can fall back to it.
        Logging.defaultTag = defaultTag;
    }

    public static void log(int priority, String tag, String msg, Throwable throwable) {
        if (logger != null) {
            // With a null message, for example from w(Throwable), the logger receives an empty
            // string plus the throwable.
            logger.log(priority, tag, msg != null ? msg : "", throwable);
        }
    }

    private static String getTag() {
        if (logger != null) {
            // A BaseLogger installed directly returns null here until setDefaultTag is called on
            // it. LogService sets the tag when a logger registers.
            return logger.getDefaultTag();
        }
        return defaultTag;
    }

    /**
     * With two String arguments the first is the tag; with String and Throwable the String is the
     * message and getTag supplies the tag.
     */
    public static void v(String message) {
        log(Log.VERBOSE, getTag(), message, null);
    }

    public static void v(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

    public static void v(String message, Throwable throwable) {
        log(Log.VERBOSE, getTag(), message, throwable);
    }

    public static void v(String tag, String message, Throwable throwable) {
        log(Log.VERBOSE, tag, message, throwable);
    }

    public static void d(String message) {
        log(Log.DEBUG, getTag(), message, null);
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void d(String message, Throwable throwable) {
        log(Log.DEBUG, getTag(), message, throwable);
    }

    public static void d(String tag, String message, Throwable throwable) {
        log(Log.DEBUG, tag, message, throwable);
    }

    public static void i(String message) {
        log(Log.INFO, getTag(), message, null);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    public static void i(String message, Throwable throwable) {
        log(Log.INFO, getTag(), message, throwable);
    }

    public static void i(String tag, String message, Throwable throwable) {
        log(Log.INFO, tag, message, throwable);
    }

    public static void w(String message) {
        log(Log.WARN, getTag(), message, null);
    }

    public static void w(String tag, String message) {
        log(Log.WARN, tag, message, null);
    }

    public static void w(String message, Throwable throwable) {
        log(Log.WARN, getTag(), message, throwable);
    }

    public static void w(String tag, String message, Throwable throwable) {
        log(Log.WARN, tag, message, throwable);
    }

    public static void w(Throwable throwable) {
        // Passes a null message, which log replaces with an empty string.
        log(Log.WARN, getTag(), null, throwable);
    }

    public static void e(String message) {
        log(Log.ERROR, getTag(), message, null);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    public static void e(String message, Throwable throwable) {
        log(Log.ERROR, getTag(), message, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        log(Log.ERROR, tag, message, throwable);
    }

    /**
     * Short human-readable String for log priority.
     */
    public static String priorityAsString(int priority) {
        // Unlike FileLogger's logLevelAsString, VERBOSE maps to "V" and unknown values map to "-".
        switch (priority) {
            case Log.VERBOSE:
                return "V";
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
        return "-";
    }
}
