/*
 * Each check is true when the running device's API level is at or above the named release, so
 * callers can guard newer platform calls.
 */
package de.tellero.foundation.util.platform

import android.os.Build

fun isTiramisuOrHigher() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU // 33

fun isSnowConeOrHigher() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S // 31

fun isPieOrHigher() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P // 28
