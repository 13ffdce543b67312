/*
 * Action naming the recipe whose gallery images should be loaded.
 */
package de.zendenia.tellero.app.redux.rezept.imagegallery

import de.zendenia.tellero.app.redux.common.Action

data class RecipeImagesLoad(val recipeId: String) : Action
