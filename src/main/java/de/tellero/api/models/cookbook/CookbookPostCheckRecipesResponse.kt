/*
 * Wraps the list of per-id check results for a check request.
 */
package de.tellero.api.models.cookbook

data class CookbookPostCheckRecipesResponse(
    val results: List<PostCheckResult>
)
