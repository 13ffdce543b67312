/*
 * Wraps a Boolean flow; each collection collects upstream anew through a
 * RecipeDetailScreenFilterCollector given the downstream collector.
 */
package de.zendenia.tellero.app.screen.recipedetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeDetailScreenFilterFlow(
  private val upstream: Flow<Boolean>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(RecipeDetailScreenFilterCollector(collector))
  }
}
