/*
 * Pairs a recipe and its note with a creation date and category entries, implementing
 * ApiCookbookRecipeBaseResult.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.recipe.ApiRecipeBase
import java.util.Date

data class ApiCookbookRecipeResult(
    override val recipe: ApiRecipeBase,
    override val note: String,
    val createdAt: Date,
    val entries: List<CookbookCategoryEntry>
) : ApiCookbookRecipeBaseResult
