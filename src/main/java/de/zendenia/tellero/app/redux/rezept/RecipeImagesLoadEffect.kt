/*
 * Runs one gallery load: the fetch runs on the io context, errors go to the error handler, and the
 * result is dispatched by the collector in the caller's context.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoad
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.Store

internal class RecipeImagesLoadEffect(
    private val middleware: RezeptMiddleware,
    private val action: RecipeImagesLoad,
    private val store: Store<*>
) {
    suspend fun load() {
        val recipeId = action.recipeId
        flow {
            val images = RecipeImagesFlow(middleware, recipeId).fetch()
            emit(images)
        }.flowOn(middleware.coroutineContextProvider.io)
            .catch { RecipeImagesErrorHandler(store, action).handle(it) }
            .collect(RecipeImagesCollector(store, action))
    }
}
