/*
 * Cookbook search results, with the count reported alongside the hit list.
 */
package de.zendenia.tellero.app.model.cookbook

data class CookbookRecipesSearchResponse(
	val count: Int,
	val results: List<CookbookRecipeSearchResult>
)
