/*
 * True only when the bundle's blockInterstitial string is "active", else false.
 */
@file:JvmName("CkBlockInterstitialDestinationKt")

package de.tellero.foundation.navigation.args

import android.os.Bundle

fun Bundle?.blockInterstitial(): Boolean {
    return this?.getString("blockInterstitial") == "active"
}
