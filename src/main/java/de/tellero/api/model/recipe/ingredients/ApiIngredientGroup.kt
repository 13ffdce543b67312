/*
 * Pairs a non-null header with the ordered ingredient entries listed beneath it.
 */
package de.tellero.api.model.recipe.ingredients

data class ApiIngredientGroup(val header: String, val ingredients: List<ApiIngredient>)
