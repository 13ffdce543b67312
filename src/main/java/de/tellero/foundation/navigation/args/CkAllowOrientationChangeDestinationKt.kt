/*
 * Reads the allowOrientationChange argument back; true only when it equals "active".
 */
@file:JvmName("CkAllowOrientationChangeDestinationKt")

package de.tellero.foundation.navigation.args

import android.os.Bundle

fun Bundle?.allowOrientationChange(): Boolean {
    return this?.getString("allowOrientationChange") == "active"
}
