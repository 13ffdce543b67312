/*
 * Action signalling a collection status change for the given recipe ids.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

data class RezepteSammlungStatusChanged(val recipeIds: List<String>) : Action {
    companion object {
        /**
         * Maps each recipe to its id, keeping order.
         */
        fun fromRecipes(recipes: List<RecipeBase>) = RezepteSammlungStatusChanged(recipes.map { it.id })
    }
}
