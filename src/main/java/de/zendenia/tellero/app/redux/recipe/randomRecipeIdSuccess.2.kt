package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState

import org.obratra.TypedStore

fun RecipeMiddleware.randomRecipeIdSuccess(
    store: TypedStore<AppState>,
    result: RecipeBase?
) {
    when (result) {
        // An empty search ends without error but is still dispatched as a failure.
        null -> {
            val exception = IllegalStateException("No recipeId found to load random recipe")
            store.dispatch(RandomRecipeIdFailure(exception))
        }

        else -> {
            store.dispatch(RandomRecipeIdSuccess(result))
        }
    }
}
