/*
 * Encodes navigation arguments to strings and parses them back.
 */
@file:JvmName("NavExtensionsKt")

package de.tellero.foundation.navigation.extensions

import android.net.Uri

import androidx.navigation.NavDestination

fun String.encodeStringParam(): String {
    return Uri.encode(this)
}

/**
 * True becomes "1"; false and null both become "0".
 */
fun Boolean?.toStringArg(): String {
    return if (this == true) "1" else "0"
}

/**
 * Only "1" is true, so "true" gives false; null returns default.
 */
fun String?.navArgToBool(default: Boolean = false): Boolean {
    return this?.let { it == "1" } ?: default
}

fun Set<*>.toStringArg(): String {
    return this.joinToString(",")
}

/**
 * Null or empty gives an empty set; elements containing commas split apart.
 */
fun String?.navArgToSet(): Set<String> {
    return this?.takeIf { it.isNotEmpty() }?.split(",")?.toSet() ?: emptySet()
}

fun NavDestination?.isDialog(): Boolean {
    return this?.navigatorName == "dialog"
}
