package de.zendenia.tellero.app.screen.recipedetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call starts a new collection of upstream and applies the true-only filter to it.
 */
class RecipeDetailScreenFilterFlow<T>(
  private val upstream: Flow<T>
) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(RecipeDetailScreenFilterCollector(collector))
  }
}
