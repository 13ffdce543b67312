/*
 * Turns each LatestRecipeImagesLoad action into an API fetch of the next page of latest recipe
 * images, then dispatches LatestRecipeImagesLoadSuccess or LatestRecipeImagesLoadFailure back to
 * the store. Work runs in a coroutine started on the main context, while flowOn moves the API call
 * itself onto the io context. The load action is passed on to next without waiting for the fetch,
 * so the reducer can mark the paging value as loading while the request is in flight.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.recipe.image.map
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.obratra.Dispatcher
import org.obratra.Store
import org.obratra.middleware

class LatestRecipeImagesMiddleware(

    private val api: CkApiClient,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    companion object {
        /**
         * Page size: each request asks for at most 50 images.
         */
        const val LATEST_RECIPE_IMAGES_BATCH = 50
    }

    /**
     * Only load actions start a fetch; every other action goes straight to next unchanged.
     */
    val all = middleware<AppState> { store, next, action ->

        when (action) {

            is LatestRecipeImagesLoad -> latestRecipeImagesLoad(store, action, next)

            else -> next(action)
        }
    }

    private fun latestRecipeImagesLoad(
        store: Store<AppState>,
        action: LatestRecipeImagesLoad,
        next: Dispatcher
    ) {

        CoroutineScope(coroutineContextProvider.main).launch {

            // The offset below is the number of images already held, so with 100 loaded the
            // request asks for 50 images starting at 100.
            val latestRecipeImages = selectLatestRecipeImages(store.state)

            flow {
                api.recipe.getLatestImages(
                    limit = LATEST_RECIPE_IMAGES_BATCH,
                    offset = latestRecipeImages.size()
                )
                    .let {
                        // Pairs the API's total count with the results mapped to app model
                        // objects, giving one emission per request.
                        emit(it.count to it.results.map { it.map() })
                    }
            }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    Firebase.crashlytics.recordException(it)
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, className(), null.plusError(it))
                    }
                    store.dispatch(LatestRecipeImagesLoadFailure(it))
                }
                .collect { data ->
                    store.dispatch(
                        LatestRecipeImagesLoadSuccess(
                            totalCount = data.first,
                            latestRecipeImages = data.second
                        )
                    )
                }
        }

        // Runs right after launch, before the fetch completes, so the load action reaches the
        // reducer independently of the request's outcome.
        next(action)
    }
}
