/*
 * Prints each emitted HTML string through the middleware's web template printing, titled with the
 * shopping list display model's title.
 */
package de.tellero.feature.mealplanner.redux

import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingListPrintCollector(
    private val middleware: MealPlannerMiddlewareInternal,
    private val action: MealPlannerShoppingListPrint
) : FlowCollector<String> {

    override suspend fun emit(value: String): Unit = middleware.printing
        .doWebTemplatePrint(value, action.displayModel.title)
}
