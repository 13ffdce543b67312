/*
 * Pairs recipe comments with a count that is not checked against results.size.
 */
package de.tellero.api.model.recipe.comment

data class ApiRecipeCommentsResponse(
    val count: Int,
    val results: List<ApiRecipeComment>
)
