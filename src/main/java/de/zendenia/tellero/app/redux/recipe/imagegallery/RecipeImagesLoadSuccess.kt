/*
 * An action that delivers one recipe's images as an ImmutableList, keyed by the recipe id.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.zendenia.tellero.app.model.recipe.image.RecipeImage
import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.ImmutableList

data class RecipeImagesLoadSuccess(
    val recipeId: String,
    val images: ImmutableList<RecipeImage>,
) : CkAction
