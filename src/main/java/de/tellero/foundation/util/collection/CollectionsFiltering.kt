package de.tellero.foundation.util.collection

/**
 * Returns null for an empty collection so callers can fall back with ?:. The result is typed
 * Collection<*>, so the element type is lost.
 */
fun Collection<*>.takeIfNotEmpty() = takeIf { isNotEmpty() }
