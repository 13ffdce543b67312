package de.zendenia.tellero.app.util.extensions

/**
 * Converts Nullable Boolean to Boolean, returns true if null
 */
fun Boolean?.isNullOrTrue() = this == null || this == true
