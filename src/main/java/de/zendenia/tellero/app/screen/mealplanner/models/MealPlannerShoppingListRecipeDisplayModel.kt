/*
 * Links a planned recipe entry with its recipe selection and a nullable serving warning text.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.redux.models.mealplanner.RecipeSelection

data class MealPlannerShoppingListRecipeDisplayModel(
    val recipeEntry: MealPlannerRecipeEntry,
    val recipeSelection: RecipeSelection,
    val servingWarning: String?
)
