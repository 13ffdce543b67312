/*
 * Action carrying the latest recipe images whose impressions should be tracked, as one list.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage

data class LatestRecipeImagesImpressionTrack(val recipeImages: List<LatestRecipeImage>) : CkAction
