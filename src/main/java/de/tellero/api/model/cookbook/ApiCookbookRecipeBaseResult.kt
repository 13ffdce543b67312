/*
 * Common shape for cookbook results, exposing a note with its base recipe.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.recipe.ApiRecipeBase

interface ApiCookbookRecipeBaseResult {
    val note: String
    val recipe: ApiRecipeBase
}
