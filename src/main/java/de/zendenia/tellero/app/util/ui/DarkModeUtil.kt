/*
 * Reports whether the current configuration's night-mode bits say dark mode is on; undefined or
 * unrecognised values count as light mode.
 */
package de.zendenia.tellero.app.util.ui

import android.content.Context
import android.content.res.Configuration

fun Context.isDarkModeActivated(): Boolean {
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}
