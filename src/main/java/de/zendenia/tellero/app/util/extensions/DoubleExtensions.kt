/*
 * Gives nullable doubles a zero default, so null reads as 0.0.
 */
package de.zendenia.tellero.app.util.extensions

fun Double?.orZero(): Double = this ?: 0.0
