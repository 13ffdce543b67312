/*
 * Data-class CkAction pairing a RecipeBase list with an actionList string; equality checks both.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class RecipesOfTheWeekImpressionTrack(
    val recipes: List<RecipeBase>,
    val actionList: String
) : CkAction
