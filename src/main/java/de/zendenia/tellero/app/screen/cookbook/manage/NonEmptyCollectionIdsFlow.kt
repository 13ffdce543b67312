/*
 * Flow that filters upstream id sets through NonEmptyCollectionIdsCollector, so downstream
 * collectors get only non-empty sets. Each collect call starts a new upstream collection.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyCollectionIdsFlow(
  private val upstream: Flow<ImmutableSet<String>>,
) : Flow<ImmutableSet<String>> {
  override suspend fun collect(collector: FlowCollector<ImmutableSet<String>>) {
    upstream.collect(NonEmptyCollectionIdsCollector(collector))
  }
}
