/*
 * Sends each emitted HTML string to the printing feature as a web-template print job, using the
 * title of the action's shopping-list display model as the job title.
 */
package de.zendenia.tellero.app.redux.mealplanner

import kotlinx.coroutines.flow.FlowCollector

private class ShoppingListPrintCollector(
    val middleware: MealPlannerMiddleware,
    val action: MealPlannerShoppingListPrint,
) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        middleware.printingFeature.doWebTemplatePrint(
            htmlTemplate = value,
            jobTitle = action.displayModel.title
        )
    }
}
