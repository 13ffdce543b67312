/*
 * Data-class action pairing an Origin with a recipe id; its parameters come in the opposite order
 * to RecipeImagesTrackPi.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class RecipeImageDetailTrackPi(val origin: Origin, val recipeId: String) : CkAction
