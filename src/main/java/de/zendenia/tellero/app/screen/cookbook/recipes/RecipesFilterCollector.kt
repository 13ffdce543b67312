/*
 * Wraps a downstream collector and forwards only pairs whose paging state reports success,
 * dropping all others without emitting anything.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.data.paging.PagingValue

import kotlinx.coroutines.flow.FlowCollector

internal class RecipesFilterCollector(private val collector: FlowCollector<Pair<PagingValue.State, Any?>>) : FlowCollector<Pair<PagingValue.State, Any?>> {
  override suspend fun emit(value: Pair<PagingValue.State, Any?>) {
    if (value.first.isSuccess) {
      collector.emit(value)
    }
  }
}
