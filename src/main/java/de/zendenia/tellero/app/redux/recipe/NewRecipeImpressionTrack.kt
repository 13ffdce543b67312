/*
 * Action carrying the new recipes whose impressions should be tracked, as one list.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class NewRecipeImpressionTrack(val recipes: List<RecipeBase>) : CkAction
