package de.tellero.foundation.util.collection

/**
 * Returns null for an empty collection so callers can fall back with ?:. The result keeps the
 * receiver's type.
 */
fun <T : Collection<*>> T.takeIfNotEmpty(): T? = takeIf { isNotEmpty() }
