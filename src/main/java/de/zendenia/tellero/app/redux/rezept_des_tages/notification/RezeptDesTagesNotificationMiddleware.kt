/*
 * Intercepts settings and recipe-of-the-day actions to keep the notification subscription in sync
 * and to build the daily notification. When settings are restored or the notify flag changes, it
 * resolves a topic index and passes it with the enabled flag to the feature; if no index is stored
 * yet, it creates a random one and stores it. A load action starts a coroutine that fetches
 * today's recipe and downloads its preview image on the IO context, decodes the image, and
 * dispatches a success or failure action. The success action comes back through this middleware,
 * which asks the feature to show the notification. Every handled action is still passed on to
 * next.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages.notification

import android.graphics.BitmapFactory
import de.tellero.api.ApiHelper
import de.tellero.api.client.modules.KRecipeApiModule
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.settings.NotifyRecipeOfTheDaySet
import de.zendenia.tellero.app.redux.settings.RezeptDesTagesNotificationSaveTopicIndex
import de.zendenia.tellero.app.redux.settings.SettingsStateRestored
import de.zendenia.tellero.app.redux.settings.selectIsNotifyRecipeOfTheDay
import de.zendenia.tellero.app.redux.settings.selectRecipeOfTheDayTopicIndex
import de.zendenia.tellero.app.service.ApiService
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.util.extensions.yyyyMMdd
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.obratra.Store
import org.obratra.middleware
import timber.log.Timber

class RezeptDesTagesNotificationMiddleware(
    private val rezeptDesTagesNotificationFeature: RezeptDesTagesNotificationFeature,
    val apiService: ApiService,
    val coroutineContextProvider: CoroutineContextProvider
) {

    /**
     * Only these four action types get extra work here; each handler still calls next, so reducers
     * see every action.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is SettingsStateRestored -> settingsStateRestored(store, action, next)
            is NotifyRecipeOfTheDaySet -> notifyRecipeOfTheDay(store, action, next)
            is RezeptDesTagesNotificationLoad -> loadNotificationData(store, action, next)
            is RezeptDesTagesNotificationLoadSuccess -> showNotification(action, next)
            else -> next(action)
        }
    }

    private fun settingsStateRestored(
        store: Store<AppState>,
        action: SettingsStateRestored,
        next: (Any) -> Any
    ) {
        val settings = action.result
        // A null result and a stored -1 both mean "no index". The fallback reads the store state,
        // which this action has not changed yet because next runs last.
        val topicIndex = (settings?.rezeptDesTagesTopicIndex ?: -1).let { topicIndex ->
            if (topicIndex == -1) {
                getOrGenerateTopicIndex(store)
            } else {
                topicIndex
            }
        }
        // The enabled flag also comes from the store state as it was before the restored settings
        // reach the reducers.
        rezeptDesTagesNotificationFeature.updateNotificationSubscription(
            selectIsNotifyRecipeOfTheDay(store.state), topicIndex
        )

        next(action)
    }

    private fun notifyRecipeOfTheDay(
        store: Store<AppState>,
        action: NotifyRecipeOfTheDaySet,
        next: (Any) -> Any
    ) {
        // Only the index comes from the store. The enabled flag is the new value carried by the
        // action.
        val topicIndex = getOrGenerateTopicIndex(store)
        rezeptDesTagesNotificationFeature.updateNotificationSubscription(
            action.newValue,
            topicIndex
        )
        next(action)
    }

    private fun getOrGenerateTopicIndex(store: Store<AppState>): Int {
        var topicIndex = selectRecipeOfTheDayTopicIndex(store.state)
        // -1 means no topic index has been stored yet
        if (topicIndex == -1) {
            // The upper bound is exclusive, so the index is 0 to 95. Dispatching it stores the
            // index, so later calls reuse this value instead of drawing again.
            topicIndex = Random.nextInt(0, 96)
            store.dispatch(RezeptDesTagesNotificationSaveTopicIndex(topicIndex))
        }
        return topicIndex
    }

    private fun loadNotificationData(
        store: Store<AppState>,
        action: RezeptDesTagesNotificationLoad,
        next: (Any) -> Any
    ) {
        // launch returns at once, so next(action) below runs before the request finishes.
        CoroutineScope(coroutineContextProvider.main).launch {
            val today = Calendar.getInstance().time
            flow {
                val recipeApiModule = apiService.klient().recipe().api() as KRecipeApiModule
                // Today's date, formatted by yyyyMMdd, is passed as both date arguments.
                emit(recipeApiModule.getRecipesOfTheDay(
                    today.yyyyMMdd(),
                    today.yyyyMMdd(),
                    1,
                    0
                ))
            }
                .map {
                    it.results
                }
                .filter {
                    // An empty result list emits nothing, so neither a success nor a failure
                    // action is dispatched for that day.
                    it.isNotEmpty()
                }
                .map {
                    it[0].recipe
                }.flatMapConcat { recipeBase ->
                    flow {
                        val recipeApiModule = apiService.klient().recipe().api() as KRecipeApiModule
                        val url = ApiHelper.getRecipeImageUrl(
                            recipeBase.id,
                            recipeBase.previewImageId,
                            "crop-100x75",
                            null
                        )
                        // The body is downloaded on the IO context set by flowOn below and paired
                        // with the recipe it belongs to.
                        emit(recipeApiModule.downloadFile(url))
                    }.map { recipeBase to it }
                }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    // catch only handles errors from the upstream steps: either request or the
                    // casts. It turns them into a failure action.
                    logException(it)
                    Timber.e("Loading push notification data failed.")
                    store.dispatch(RezeptDesTagesNotificationLoadFailure())
                }
                .collect { pair ->
                    val bitmap = pair.second.use { BitmapFactory.decodeStream(it.byteStream()) }
                    // decodeStream returns null for data it cannot decode; that case also
                    // dispatches a failure.
                    bitmap?.let {
                        store.dispatch(
                            RezeptDesTagesNotificationLoadSuccess(
                                pair.first,
                                bitmap
                            )
                        )
                    } ?: store.dispatch(RezeptDesTagesNotificationLoadFailure())
                }
        }
        next(action)
    }

    private fun showNotification(
        action: RezeptDesTagesNotificationLoadSuccess,
        next: (Any) -> Any
    ) {
        rezeptDesTagesNotificationFeature.showNotification(action.recipeBase, action.bitmap)
        next(action)
    }
}
