/*
 * Pairs an integer count with a list of cookbook category recipe entries.
 */
package de.tellero.api.models.cookbook

data class CookbookCategoryRecipeResponse(
    val count: Int,
    val results: List<CookbookCategoryRecipe>
)
