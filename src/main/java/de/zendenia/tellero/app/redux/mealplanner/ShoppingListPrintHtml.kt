package de.zendenia.tellero.app.redux.mealplanner

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the shopping list HTML once. Only the first TEMPLATE_JSON placeholder receives the display
 * model's JSON.
 */
private suspend fun FlowCollector<String>.emitShoppingListPrintHtml(
    middleware: MealPlannerMiddleware,
    action: MealPlannerShoppingListPrint,
) {
    // The display model is injected as JSON into the HTML template
    val template = middleware.assetFeature
        .readFileFromAsset("templates/shopping_list_print_template.html")
        .replaceFirst(
            "TEMPLATE_JSON",
            Gson().toJson(action.displayModel)
        )

    emit(template)
}
