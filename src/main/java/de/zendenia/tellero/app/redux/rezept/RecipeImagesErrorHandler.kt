/*
 * Logs a failed image load and dispatches a failure action carrying the recipe id and the
 * throwable, so the store learns of the error.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoadFailure
import org.obratra.Store

internal class RecipeImagesErrorHandler(
    val store: Store<*>,
    private val action: RecipeImagesLoad
) {
    fun handle(e: Throwable) {
        logException(e)
        store.dispatch(RecipeImagesLoadFailure(action.recipeId, e))
    }
}
