/*
 * Overrides recipe and note from ApiCookbookRecipeBaseResult, and carries no date or category
 * entries.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.recipe.ApiRecipeBase

data class ApiCookbookRecipeSearchResult(
    override val recipe: ApiRecipeBase,
    override val note: String
) : ApiCookbookRecipeBaseResult
