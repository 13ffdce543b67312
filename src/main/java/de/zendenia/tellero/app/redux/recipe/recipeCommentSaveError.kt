/*
 * Reports a failed comment save by dispatching a new comment failure that carries the throwable.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.redux.app.AppState

import org.obratra.TypedStore

fun RecipeMiddleware.recipeCommentSaveError(store: TypedStore<AppState, Any>, e: Throwable) {
    store.dispatch(NewCommentFailure(e))
}
