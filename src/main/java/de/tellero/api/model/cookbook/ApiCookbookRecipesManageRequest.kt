/*
 * Pairs a list of recipe IDs with a list of collection IDs in one request.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookRecipesManageRequest(
    val recipeIds: List<String>,
    val collectionIds: List<String>
)
