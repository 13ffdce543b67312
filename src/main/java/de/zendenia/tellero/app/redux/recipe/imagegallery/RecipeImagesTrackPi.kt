/*
 * Data-class action taking the recipe id first, then the Origin, the reverse of
 * RecipeImageDetailTrackPi.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class RecipeImagesTrackPi(val recipeId: String, val origin: Origin) : CkAction
