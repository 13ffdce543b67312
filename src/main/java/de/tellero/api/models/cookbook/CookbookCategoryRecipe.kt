/*
 * Holds one recipe filed in a cookbook category, together with its free-text note and creation
 * date.
 */
package de.tellero.api.models.cookbook

import de.tellero.api.model.recipe.ApiRecipeBase
import java.util.Date

data class CookbookCategoryRecipe(
    val note: String,
    val recipe: ApiRecipeBase,
    val createdAt: Date
)
