/*
 * Action delivering the loaded image list for one recipe, identified by recipeId.
 */
package de.zendenia.tellero.app.redux.rezept.imagegallery

import de.tellero.api.model.recipe.RecipeImage
import de.zendenia.tellero.app.redux.common.Action

data class RecipeImagesLoadSuccess(val recipeId: String, val images: List<RecipeImage>) : Action
