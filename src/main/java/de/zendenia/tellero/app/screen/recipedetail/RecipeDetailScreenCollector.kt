/*
 * Calls onBack for every emitted Boolean, whether it is true or false.
 */
package de.zendenia.tellero.app.screen.recipedetail

import kotlinx.coroutines.flow.FlowCollector

class RecipeDetailScreenCollector(
  private val onBack: () -> Unit
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    onBack()
  }
}
