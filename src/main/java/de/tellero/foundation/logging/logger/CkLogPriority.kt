package de.tellero.foundation.logging.logger

/**
 * Priority of a log. Same values as the Android Log priorities.
 */
enum class CkLogPriority(val value: Int) {
    /**
     * These match the android.util.Log constants, e.g. Debug equals Log.DEBUG (3).
     */
    Verbose(2),
    Debug(3),
    Info(4),
    Warning(5),
    Error(6),
    Wtf(7),
}
