/*
 * Wraps a count together with a list of recipe-of-the-day entries.
 */
package de.tellero.api.model.recipe.oftheday

data class ApiRecipeOfTheDayResponse(
    val count: Int,
    val results: List<ApiRecipeOfTheDay>
)
