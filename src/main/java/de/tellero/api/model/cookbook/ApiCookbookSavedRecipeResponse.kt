/*
 * Holds one saved recipe with its note and creation date, but no category entries.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.recipe.ApiRecipeBase
import java.util.Date

data class ApiCookbookSavedRecipeResponse(
    val recipe: ApiRecipeBase,
    val note: String,
    val createdAt: Date
)
