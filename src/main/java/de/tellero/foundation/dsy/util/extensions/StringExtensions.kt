package de.tellero.foundation.dsy.util.extensions

/**
 * Converts a nullable string to an integer, or returns 0 if the conversion is not possible.
 *
 * @return The converted integer value or 0 if the conversion is not possible.
 */
fun String?.toIntOrZero(): Int = this?.toIntOrNull().orZero()

/**
 * Pads the string with zeros to a minimum length of 2.
 *
 */
fun String.padWithZeros() = this.padStart(length = 2, padChar = '0')

/**
 * Checks if the string is empty, or consists solely of zeros ("0" or "00").
 *
 * @return true if the string is empty or ("0" or "00"), false otherwise.
 */
fun String.isEmptyOrZeros(): Boolean {
    // The check compares text, not numbers: only empty, "0" and "00" match, so "000" or " 0"
    // return false.
    return this.isEmpty() || this == "0" || this == "00"
}
