/*
 * Serializes the shopping list display model with Gson into its HTML template's first
 * TEMPLATE_JSON marker and emits the result; a missing template emits nothing.
 */
package de.tellero.feature.mealplanner.redux

import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitShoppingListPrintHtml(
    middleware: MealPlannerMiddlewareInternal,
    action: MealPlannerShoppingListPrint,
) {
    val template = middleware.asset
        .readFileFromAsset("templates/shopping_list_print_template.html") ?: return
    val modelJson = Gson().toJson(action.displayModel)
    emit(template.replaceFirst("TEMPLATE_JSON", modelJson))
}
