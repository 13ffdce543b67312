/*
 * Action carrying a recipe and the serving count it should be printed for.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

data class RezeptPrint(
        val recipeBase: RecipeBase,
        val actualServings: Int
) : Action
