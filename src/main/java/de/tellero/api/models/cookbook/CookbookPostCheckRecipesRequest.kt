/*
 * Carries the list of recipe id strings that a check request asks about.
 */
package de.tellero.api.models.cookbook

data class CookbookPostCheckRecipesRequest(
    val recipeIds: List<String>
)
