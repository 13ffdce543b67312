package de.tellero.foundation.dsy.util.extensions

/**
 * Returns this integer value or 0 if the integer is null.
 */
fun Int?.orZero() = this ?: 0
