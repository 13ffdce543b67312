/*
 * Pairs a recipe with a note and its creation date.
 */
package de.zendenia.tellero.app.model.cookbook

import de.zendenia.tellero.app.model.recipe.RecipeBase
import java.util.Date

data class CookbookRecipe(
	val recipe: RecipeBase,
	val note: String,
	val createdAt: Date
)
