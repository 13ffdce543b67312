package de.tellero.foundation.util.collection

import kotlinx.collections.immutable.PersistentSet

/**
 * Returns the same set for chaining. A duplicate element leaves the set unchanged.
 */
fun MutableSet<Any>.addNotNull(element: Any?): MutableSet<Any> {
    element?.let(this::add)
    return this
}

/**
 * Null leaves the receiver unchanged and returns it.
 */
fun PersistentSet<Any>.addNotNull(element: Any?): PersistentSet<Any> {
    // a persistent set is immutable, so the set with the added element has to be returned
    return element?.let(this::add) ?: this
}
