/*
 * Sends messages to logcat with the throwable's localized message appended. Text of 4000
 * characters or more is split at newlines and into pieces of at most 4000 characters. ASSERT uses
 * Log.wtf and other priorities use Log.println.
 */
package de.zendenia.tellero.app.log;

import android.util.Log;

/**
 * Prints log messages to logcat, splitting long messages into chunks
 */
public class LogcatLogger extends BaseLogger {

    private static final int MAX_LOG_LENGTH = 4000;

    @Override
    void doLog(int priority, String tag, String msg, Throwable throwable) {
        if (throwable != null) {
            // A null localized message appends the text "null".
            msg += " " + throwable.getLocalizedMessage();
        }

        if (msg.length() < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, msg);
            } else {
                Log.println(priority, tag, msg);
            }
            return;
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        for (int i = 0, length = msg.length(); i < length; i++) {
            int newline = msg.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + MAX_LOG_LENGTH);
                String part = msg.substring(i, end);
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part);
                } else {
                    Log.println(priority, tag, part);
                }
                // i lands on the newline, and the for loop's i++ then skips that character, so it
                // is not printed.
                i = end;
            } while (i < newline);
        }
    }
}
