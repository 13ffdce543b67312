/*
 * Converts API ingredients into display models for the recipe detail screen. Each amount and unit
 * is computed from the base and actual servings, and every model receives the same URL callback.
 */
@file:JvmName("IngredientsExtensionsKt")

package de.zendenia.tellero.app.util.extensions

import de.tellero.api.model.Ingredient
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.IngredientDisplayModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

internal suspend fun List<Ingredient>.asDisplayModels(
        baseServings: Int,
        actualServings: Int,
        openUrl: (String) -> Unit
): List<IngredientDisplayModel> {
    // Maps the ingredients sequentially through a flow, which keeps the input order. The flow's
    // terminal toList is what makes this function suspend.
    return asFlow()
            .map { it.asDisplayModel(baseServings, actualServings, openUrl) }
            .toList()
}

internal fun Ingredient.asDisplayModel(
        baseServings: Int,
        actualServings: Int,
        openUrl: (String) -> Unit
): IngredientDisplayModel {
    return IngredientDisplayModel(
            amountAndUnit = getAmountAndUnit(baseServings, actualServings),
            name = name,
            usageInfo = usageInfo,
            url = url,
            openUrl = openUrl
    )
}
