/*
 * String helpers for lenient number parsing, zero-padding, zero checks and tag stripping.
 */
package de.tellero.foundation.dsy.util.extensions

import kotlin.text.toIntOrNull
import kotlin.text.padStart

fun String?.toIntOrZero() = this?.toIntOrNull() ?: 0

/**
 * Pads to at least two characters: "5" becomes "05", and "123" stays unchanged.
 */
fun String.padWithZeros() = padStart(2, '0')

fun String.isEmptyOrZeros() = isEmpty() || this == "0" || this == "00"

private val htmlTagRegex = "<[^>]*>".toRegex()
fun String.removeHtmlTags() = htmlTagRegex.replace(this, "")
