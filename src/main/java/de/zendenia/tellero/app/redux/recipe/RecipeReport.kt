/*
 * Action carrying the base data of a recipe the user reports.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class RecipeReport(
    val recipeBase: RecipeBase
): CkAction
