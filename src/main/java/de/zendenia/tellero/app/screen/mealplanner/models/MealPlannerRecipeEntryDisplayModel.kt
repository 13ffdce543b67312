/*
 * Pairs a recipe tile with the calendar day it is planned for.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import java.util.Date

data class MealPlannerRecipeEntryDisplayModel(
    val id: Int,
    val recipe: MealPlannerRecipeTileDisplayModel,
    val dayDate: Date
) : IMealPlannerCalenderElement {
    /**
     * Id 7 gives key "RecipeEntry-7".
     */
    override val key: String
        get() = "RecipeEntry-$id"
}
