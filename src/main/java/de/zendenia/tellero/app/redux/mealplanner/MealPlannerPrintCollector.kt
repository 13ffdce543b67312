/*
 * Sends each emitted HTML string to the printing feature as a web-template print job titled with
 * printTitle.
 */
package de.zendenia.tellero.app.redux.mealplanner

import kotlinx.coroutines.flow.FlowCollector

private class MealPlannerPrintCollector(
    val middleware: MealPlannerMiddleware,
    val printTitle: String
) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        middleware.printingFeature.doWebTemplatePrint(value, printTitle)
    }
}
