package de.tellero.foundation.util.collection

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Nulls are dropped and order is kept. The element type widens to Any, and all-null input gives an
 * empty list.
 */
fun persistentListOfNotNull(vararg elements: Any?): PersistentList<Any> = elements.filterNotNull().toPersistentList()
