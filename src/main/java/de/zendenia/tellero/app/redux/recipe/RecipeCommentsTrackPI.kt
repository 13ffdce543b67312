/*
 * Action carrying a recipe id and an origin for recipe comment tracking; the origin may be null.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class RecipeCommentsTrackPI(val recipeId: String, val origin: Origin?) : CkAction
