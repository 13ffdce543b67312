/*
 * Loads the collections a recipe belongs to by passing the load action's recipe id to the
 * middleware's interactor.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.kochbuch.KochbuchState

internal class RezeptSammlungFetch(
    private val middleware: RezeptMiddleware,
    private val action: RezeptSammlungLoad
) {
    suspend fun fetch(): List<KochbuchState.Sammlung> {
        return middleware.recipeLoadInteractor.loadRecipeCollection(action.recipeId)
    }
}
