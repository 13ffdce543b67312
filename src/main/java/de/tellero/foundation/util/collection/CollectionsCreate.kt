package de.tellero.foundation.util.collection

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Nulls are dropped and order is kept. All-null input gives an empty list.
 */
fun <T : Any> persistentListOfNotNull(vararg elements: T?): PersistentList<T> = elements.filterNotNull().toPersistentList()
