/*
 * Action reporting that loading a recipe's images failed, with the cause.
 */
package de.zendenia.tellero.app.redux.rezept.imagegallery

import de.zendenia.tellero.app.redux.common.Action

data class RecipeImagesLoadFailure(val recipeId: String, val exception: Throwable) : Action
