/*
 * Data-class CkAction pairing a RecipeScreenV4 with an Origin; instances are equal only when both
 * fields match.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.model.tracking.Origin

data class RecipeTrackPi(
    val recipeScreen: RecipeScreenV4,
    val origin: Origin,
) : CkAction
