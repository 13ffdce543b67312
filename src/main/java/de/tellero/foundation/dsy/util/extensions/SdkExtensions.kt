package de.tellero.foundation.dsy.util.extensions

import android.os.Build

/**
 * Checks if the Android phones which uses the OS version 11 (Red Velvet Cake) or higher.
 */
val isRedVelvetCakeOrHigher: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
