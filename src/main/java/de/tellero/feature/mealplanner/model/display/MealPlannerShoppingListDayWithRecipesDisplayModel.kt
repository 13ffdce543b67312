/*
 * Models one day of a shopping list, with its date, label, today flag and the recipes planned for
 * it, each as a RecipeEntry.
 */
package de.tellero.feature.mealplanner.model.display
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel

import java.util.Date

data class MealPlannerShoppingListDayWithRecipesDisplayModel(
    val date: Date,
    val day: String,
    val recipes: List<RecipeEntry> = emptyList(),
    val isToday: Boolean
) {
    /**
     * The ingredient list, ingredient text, URL and servings may each be null.
     */
    data class RecipeEntry(
        val title: String,
        val id: String,
        val ingredients: List<CkIngredientItemDisplayModel.Item>?,
        val ingredientsText: String?,
        val recipeUrl: String?,
        val isPrivate: Boolean,
        val recipeServings: Float?
    )
}
