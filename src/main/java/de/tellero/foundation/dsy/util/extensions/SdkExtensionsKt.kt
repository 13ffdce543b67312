/*
 * Tells whether the running Android SDK level is at least Build.VERSION_CODES.R.
 */
package de.tellero.foundation.dsy.util.extensions

import android.os.Build

fun isRedVelvetCakeOrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
