/*
 * Forwards each emitted set of collection ids to the wrapped collector only when the set has at
 * least one element, and silently drops empty sets.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyCollectionIdsCollector(
  private val collector: FlowCollector<ImmutableSet<String>>,
) : FlowCollector<ImmutableSet<String>> {
  override suspend fun emit(value: ImmutableSet<String>) {
    if (value.isNotEmpty()) {
      collector.emit(value)
    }
  }
}
