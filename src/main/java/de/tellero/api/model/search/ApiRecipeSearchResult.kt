/*
 * Pairs one recipe found by a search with its numeric score.
 */
package de.tellero.api.model.search

import de.tellero.api.model.recipe.ApiRecipeBase

data class ApiRecipeSearchResult(val score: Double, val recipe: ApiRecipeBase)
