/*
 * Limits int log priorities to the android.util.Log constants through @IntDef. SOURCE retention
 * means the check is done only by lint and tooling, not at runtime.
 */
package de.zendenia.tellero.app.log;

import android.util.Log;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Log level (priority) for logging.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({LogLevel.VERBOSE, LogLevel.DEBUG, LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR, LogLevel.ASSERT})
public @interface LogLevel {
	int VERBOSE = Log.VERBOSE;
	int DEBUG = Log.DEBUG;
	int INFO = Log.INFO;
	int WARN = Log.WARN;
	int ERROR = Log.ERROR;
	int ASSERT = Log.ASSERT;
}
