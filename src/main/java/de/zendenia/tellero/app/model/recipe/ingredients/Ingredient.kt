/*
 * Models one recipe ingredient mapped from the API, with optional unit, sponsoring and grouping
 * keys, and builds its amount-and-unit label for a chosen number of servings.
 */
package de.zendenia.tellero.app.model.recipe.ingredients

import de.tellero.foundation.util.ingredient.IngredientFoundation
import de.tellero.foundation.util.ingredient.IngredientHelper

data class Ingredient(
    val id: String?,
    val name: String,
    override val usageInfo: String?,
    val url: String?,
    val unit: String?,
    val unitId: String?,
    override val amount: Double,
    val isBasic: Boolean,
    val isHeadline: Boolean?,
    val foodId: String?,
    val aggregationKey: String?,
    val sponsoring: IngredientSponsoring?,
) : IngredientFoundation {
    /**
     * Passes both servings counts to calculateAmount and formats the result with IngredientHelper;
     * an amount of 0 with unit "EL" gives " EL", and no amount with no unit gives an empty string.
     */
    fun getAmountAndUnit(servingsRecipe: Int, servingsRequested: Int): String {
        return buildString {
            if (hasAmount) {
                append(
                    IngredientHelper.getHumanReadableDouble(
                        calculateAmount(servingsRecipe, servingsRequested),
                    ),
                )
            }
            if (unit.isNullOrEmpty().not()) {
                append(" ")
                append(unit)
            }
        }
    }

    private val hasAmount: Boolean
        get() = amount > 0
}
