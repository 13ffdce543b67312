/*
 * Turns the two teaser load actions into background API calls and reports each outcome to the
 * store as a success or failure action. Each request runs in its own coroutine in this scope, the
 * call itself runs on the io context, and the result action is dispatched from the collector.
 * Every action, handled or not, then continues to next.
 */
package de.zendenia.tellero.app.redux.teaser

import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.api.client.CkApiClient
import de.tellero.feature.devsettings.redux.selectTeaserPreviewDate
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.tellero.foundation.util.date.millisTimestampToString
import de.zendenia.tellero.app.model.recipe.image.map
import de.zendenia.tellero.app.model.teaser.map
import de.zendenia.tellero.app.util.areDevSettingsAvailable
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The SupervisorJob keeps one failed child coroutine from cancelling the scope, so later loads can
 * still launch.
 */
class TeaserMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val api: CkApiClient
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is TeasersLoad -> loadTeasers(store)
            is TeasersLatestRecipeImagesLoad -> loadLatestRecipeImages(store)
        }
        // next is called without waiting for the launched request, so the load action reaches the
        // reducer on its own.
        next(action)
    }

    private fun loadTeasers(store: TypedStore<AppState, Any>) {
        launch {
            val devSettingsAvailable = areDevSettingsAvailable
            // The preview date is read from state only when dev settings are available; otherwise
            // null goes to the timestamp conversion.
            val teaserPreviewDate = if (devSettingsAvailable) {
                store.state.selectTeaserPreviewDate()
            }
            else {
                null
            }
            // flowOn moves only the upstream emit (the API call and mapping) to io, so catch and
            // collect dispatch from the launching coroutine. Because catch sits after flowOn,
            // request errors become TeasersLoadFailure.
            flow {
                emit(api.teaser.homeTeaser(
                    datetime = teaserPreviewDate.millisTimestampToString(zoneId = ZoneOffset.UTC)
                ).map())
            }
                .flowOn(coroutineContextProvider.io)
                .catch { throwable ->
                    store.dispatch(TeasersLoadFailure(throwable))
                }
                .collect { teaser ->
                    store.dispatch(TeasersLoadSuccess(teaser))
                }
        }
    }

    private fun loadLatestRecipeImages(store: TypedStore<AppState, Any>) {
        launch {
            flow {
                // Each returned item is mapped into an app image model before emission, with the
                // same flowOn and catch layout as loadTeasers.
                emit(api.recipe.getLatestImages(6, 0).results.map { it.map() })
            }
                .flowOn(coroutineContextProvider.io)
                .catch { throwable ->
                    store.dispatch(TeasersLatestRecipeImagesLoadFailure(throwable))
                }
                .collect { images ->
                    store.dispatch(TeasersLatestRecipeImagesLoadSuccess(images))
                }
        }
    }
}
