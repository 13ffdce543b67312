/*
 * Flow that re-collects its source per collector through RecipesMapNotNullCollector, emitting only
 * non-null second values with the paging state dropped.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.data.paging.PagingValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecipesMapNotNullFlow(private val sourceFlow: Flow<Pair<PagingValue.State, Any?>>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    sourceFlow.collect(RecipesMapNotNullCollector(collector))
  }
}
