/*
 * Pairs a recipe tile with its day as a calendar element, so id 7 yields the key "RecipeEntry-7".
 */
package de.tellero.feature.mealplanner.model.display

import java.util.Date

data class MealPlannerRecipeEntryDisplayModel(
    private val id: Int,
    val recipe: MealPlannerRecipeDisplayModel,
    val dayDate: Date
) : IMealPlannerCalenderElement {
    override val key: String
        get() = "RecipeEntry-$id"
}
