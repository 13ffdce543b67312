/*
 * Maps API cookbook search responses to app models. Each hit's recipe goes through the recipe
 * package's map, and the notes and the total count are copied unchanged.
 */
@file:JvmName("CookbookRecipesSearchResponseKt")

package de.zendenia.tellero.app.model.cookbook

import de.tellero.api.model.cookbook.ApiCookbookRecipeSearchResult
import de.tellero.api.model.cookbook.ApiCookbookRecipesSearchResponse
import de.zendenia.tellero.app.model.recipe.map

fun ApiCookbookRecipeSearchResult.map() = CookbookRecipeSearchResult(
	recipe = recipe.map(),
	note = note,
)

fun ApiCookbookRecipesSearchResponse.map() = CookbookRecipesSearchResponse(
	count = count,
	results = results.map { it.map() }
)
