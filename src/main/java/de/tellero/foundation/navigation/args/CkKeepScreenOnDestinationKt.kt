/*
 * True only when the bundle's keepScreenOn string is "active", else false.
 */
@file:JvmName("CkKeepScreenOnDestinationKt")

package de.tellero.foundation.navigation.args

import android.os.Bundle

fun Bundle?.keepScreenOn(): Boolean {
    return this?.getString("keepScreenOn") == "active"
}
