/*
 * Turns a nullable Int into a plain Int, with null becoming 0.
 */
package de.tellero.foundation.dsy.util.extensions

fun Int?.orZero() = this ?: 0
