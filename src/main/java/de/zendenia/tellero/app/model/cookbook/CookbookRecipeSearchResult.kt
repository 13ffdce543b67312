/*
 * One cookbook search hit: a recipe with its note.
 */
package de.zendenia.tellero.app.model.cookbook

import de.zendenia.tellero.app.model.recipe.RecipeBase

data class CookbookRecipeSearchResult(
	val recipe: RecipeBase,
	val note: String
)
