/*
 * Forwards the second element of each paging pair downstream and drops pairs whose second element
 * is null; the state is discarded.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.data.paging.PagingValue

import kotlinx.coroutines.flow.FlowCollector

internal class RecipesMapNotNullCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Pair<PagingValue.State, Any?>> {
  override suspend fun emit(value: Pair<PagingValue.State, Any?>) {
    val second = value.second
    if (second != null) {
      collector.emit(second)
    }
  }
}
