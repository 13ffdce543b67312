/*
 * Defines the success action for a random recipe lookup and a middleware helper that turns a
 * nullable RecipeBase result into one dispatched action.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.TypedStore

data class RandomRecipeIdSuccess(val recipeBase: RecipeBase) : CkAction

fun RecipeMiddleware.randomRecipeIdSuccess(
    store: TypedStore<AppState, Any>,
    result: RecipeBase?
) {
    when (result) {
        // A null result dispatches a failure action carrying an IllegalStateException instead of a
        // success.
        null -> {
            val exception = IllegalStateException("No recipeId found to load random recipe")
            store.dispatch(RandomRecipeIdFailure(exception))
        }

        else -> {
            store.dispatch(RandomRecipeIdSuccess(result))
        }
    }
}
