/*
 * Holds a recipe's selected flag and a nullable servings count.
 */
package de.zendenia.tellero.app.redux.models.mealplanner

data class RecipeSelection(val isSelected: Boolean, val servings: Float?)
