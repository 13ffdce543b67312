/*
 * Turns each emitted value into a back action, ignoring the value itself.
 */
package de.zendenia.tellero.app.screen.recipedetail

import kotlinx.coroutines.flow.FlowCollector

private class RecipeDetailScreenBackCollector(
    private val onBack: () -> Unit,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onBack()
    }
}
