/*
 * Action recording a click on a latest recipe image, together with its position in the list.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage

data class LatestRecipeImageClickTrack(val recipeImage: LatestRecipeImage, val position: Int) : CkAction
