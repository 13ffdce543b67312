/*
 * Turns a recipe's ingredient groups into plain text lines, one per ingredient, with amounts
 * scaled from the base servings to the actual servings. convert wraps each group in a display
 * model through asDisplayModels. getIngredientsInReweFormat then flattens those groups and formats
 * each ingredient. It runs the mapping on Dispatchers.Default and suspends until the whole list is
 * collected.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients

import de.tellero.api.model.IngredientGroup
import de.zendenia.tellero.app.util.extensions.asDisplayModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

class IngredientsInteractor {

    suspend fun getIngredientsInReweFormat(
            ingredientsGroup: List<IngredientGroup>,
            baseServings: Int,
            actualServings: Int,
            openUrl: ((String) -> Unit)? = null): List<String> {
        return ingredientsGroup
                .convert(baseServings, actualServings, openUrl)
                .flatMapConcat { it.ingredients.asFlow() }
                .map { "${it.amountAndUnit} ${it.name} ${it.formattedUsageInfo}" }
                .flowOn(Dispatchers.Default)
                .toList()
    }

    internal suspend fun List<IngredientGroup>.convert(baseServings: Int,
                                                       actualServings: Int,
                                                       openUrl: ((String) -> Unit)?
    ): Flow<IngredientGroupDisplayModel> {
        return asFlow().map {
            IngredientGroupDisplayModel(
                    it.header,
                    it.ingredients.asDisplayModels(baseServings, actualServings, openUrl ?: {})
            )
        }
    }
}
