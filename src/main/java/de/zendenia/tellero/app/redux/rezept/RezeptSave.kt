/*
 * Action carrying the whole recipe to save, not just its id.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

data class RezeptSave(
        val recipeBase: RecipeBase
) : Action
