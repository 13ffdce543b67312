/*
 * Holds a minimum priority and a default tag for concrete loggers, and hands a message to the
 * subclass's doLog only when its priority reaches that minimum.
 */
package de.zendenia.tellero.app.log;

import android.util.Log;

/**
 * Default implementation of a logging helper class
 * <p/>
 */
public abstract class BaseLogger implements Logger {

    /**
     * Starts at VERBOSE, the lowest android.util.Log priority, so every message passes until
     * setLogLevel raises it.
     */
    int logLevel = Log.VERBOSE;
    String defaultTag;

    @Override
    public void setLogLevel(int level) {
        this.logLevel = level;
    }

    @Override
    public void setDefaultTag(String tag) {
        this.defaultTag = tag;
    }

    @Override
    public String getDefaultTag() {
        return defaultTag;
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable throwable) {
        // Example: with logLevel WARN (5), an INFO (4) call is dropped and an ERROR (6) call
        // reaches doLog.
        if (logLevel <= priority) {
            doLog(priority, tag, msg, throwable);
        }
    }

    /**
     * Package-private, so only loggers in this package can implement it.
     */
    abstract void doLog(int priority, String tag, String msg, Throwable throwable);
}
