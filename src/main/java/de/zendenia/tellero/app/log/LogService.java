package de.zendenia.tellero.app.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A holder of a list of loggers using composite pattern to dispatch events
 * <p/>
 * Note: When a logger registers, defaults are set automatically, so log service can be used as a dagger singleton
 * <p/>
 */
public class LogService implements Logger {

    /**
     * Copy-on-write lets loggers register while another thread iterates in log().
     */
    private final List<Logger> loggerList = new CopyOnWriteArrayList<>();

    private String defaultTag = "CK_APP";
    private int logLevel = Log.VERBOSE;

    public void register(Logger logger) {
        // Pushes the current tag and level onto the new logger so it matches values set before it
        // registered.
        logger.setDefaultTag(defaultTag);
        logger.setLogLevel(logLevel);
        loggerList.add(logger);
    }

    @Override
    public void setLogLevel(int level) {
        logLevel = level;
        for (Logger logger : loggerList) {
            logger.setLogLevel(level);
        }
    }

    @Override
    public void setDefaultTag(String tag) {
        defaultTag = tag;
        for (Logger logger : loggerList) {
            logger.setDefaultTag(tag);
        }
    }

    @Override
    public String getDefaultTag() {
        return defaultTag;
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable throwable) {
        // No filtering here; each logger applies its own level.
        for (Logger logger : loggerList) {
            logger.log(priority, tag, msg, throwable);
        }
    }
}
