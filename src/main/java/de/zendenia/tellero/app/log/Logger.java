package de.zendenia.tellero.app.log;

/**
 * Build on top of Log.x()-methods
 * <p/>
 */
public interface Logger {

    /**
     * Takes an Android Log priority; BaseLogger drops messages below it.
     */
    void setLogLevel(int level);

    /**
     * Set tag to log entries without tag (for a default tag).
     */
    void setDefaultTag(String tag);

    String getDefaultTag();

    void log(int priority, String tag, String msg, Throwable throwable);
}
