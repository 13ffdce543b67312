/*
 * Data-class CkAction wrapping a RecipeBase list; equality compares the list contents.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class RecipesOfTheDayImpressionTrack(val recipes: List<RecipeBase>) : CkAction
