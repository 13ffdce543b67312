/*
 * Prints each emitted HTML string through the middleware's web template printing, always under the
 * title given at construction.
 */
package de.tellero.feature.mealplanner.redux

import kotlinx.coroutines.flow.FlowCollector

internal class MealPlanPrintCollector(
    private val middleware: MealPlannerMiddlewareInternal,
    private val printTitle: String
) : FlowCollector<String> {

    override suspend fun emit(value: String): Unit = middleware.printing
        .doWebTemplatePrint(value, printTitle)
}
