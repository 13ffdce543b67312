/*
 * Wraps an upstream flow so that each collection sends every emitted value through a
 * RecipeDetailFilterCollector before it reaches the downstream collector.
 */
package de.zendenia.tellero.app.screen.recipedetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecipeDetailFilterFlow<T>(
    private val upstream: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(RecipeDetailFilterCollector(downstream = collector))
    }
}
