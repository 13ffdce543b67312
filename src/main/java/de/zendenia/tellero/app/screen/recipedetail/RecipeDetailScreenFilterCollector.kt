/*
 * Forwards only true values to the wrapped collector and drops every false one.
 */
package de.zendenia.tellero.app.screen.recipedetail

import kotlinx.coroutines.flow.FlowCollector

internal class RecipeDetailScreenFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Example: emissions false, true, false reach the inner collector as a single true.
        if (value) {
            collector.emit(value)
        }
    }
}
