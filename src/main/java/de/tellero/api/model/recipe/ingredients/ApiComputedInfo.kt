/*
 * Holds a nullable list of search ingredients reported as missing active ingredients.
 */
package de.tellero.api.model.recipe.ingredients

import de.tellero.api.model.search.ingredient.ApiSearchIngredient

data class ApiComputedInfo(val missingActiveIngredients: List<ApiSearchIngredient>?)
