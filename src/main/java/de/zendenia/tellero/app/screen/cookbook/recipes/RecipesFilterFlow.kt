/*
 * On each collect call, collects the source through RecipesFilterCollector, so downstream sees
 * only success-state pairs; the source is re-collected every time.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.data.paging.PagingValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecipesFilterFlow(private val sourceFlow: Flow<Pair<PagingValue.State, Any?>>) : Flow<Pair<PagingValue.State, Any?>> {
  override suspend fun collect(collector: FlowCollector<Pair<PagingValue.State, Any?>>) {
    sourceFlow.collect(RecipesFilterCollector(collector))
  }
}
