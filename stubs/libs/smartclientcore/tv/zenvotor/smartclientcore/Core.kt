// Stand-in for the video-ad core's package-level helpers (tv.zenvotor.smartclientcore, missing from
// the tree): the debug switch, logging, JSON writing, the log levels and the @Generated marker.
package tv.zenvotor.smartclientcore

import android.util.Log
import com.google.gson.Gson

var coreDebug = false

enum class LOG_LEVEL { LIBRARY, JS }

inline fun log(level: LOG_LEVEL = LOG_LEVEL.LIBRARY, message: () -> String) {
    if (coreDebug) Log.d("SmartClientCore", "[$level] ${message()}")
}

fun Any.toJSON(): String = Gson().toJson(this)

annotation class Generated
