/*
 * Converts a saved-recipe API response, mapping its recipe through the recipe package and copying
 * the note and date.
 */
@file:JvmName("CookbookRecipeKt")

package de.zendenia.tellero.app.model.cookbook

import de.tellero.api.model.cookbook.ApiCookbookSavedRecipeResponse
import de.zendenia.tellero.app.model.recipe.map

fun ApiCookbookSavedRecipeResponse.map() = CookbookRecipe(
	recipe = recipe.map(),
	note = note,
	createdAt = createdAt
)
