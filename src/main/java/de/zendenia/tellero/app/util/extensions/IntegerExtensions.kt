/*
 * Maps zero to null and passes every other value, null included, unchanged.
 */
package de.zendenia.tellero.app.util.extensions

fun Int?.thisOrNullIfZero(): Int? = if (this == 0) null else this
