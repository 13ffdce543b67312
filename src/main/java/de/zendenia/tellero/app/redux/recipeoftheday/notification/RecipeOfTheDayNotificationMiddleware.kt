/*
 * Middleware that keeps the recipe-of-the-day push subscription in step with settings, and that
 * loads and shows a daily recipe notification. The `all` middleware sends five action types to
 * handlers and forwards every other action unchanged. A topic index is kept in state, with -1
 * meaning none is set. When it is missing, a random index is generated once and saved, and it is
 * passed with the on/off flag to the feature's subscription update. Loading runs on this class's
 * own coroutine scope: it fetches today's recipe, downloads its preview image on the IO context,
 * decodes it to a bitmap and dispatches success or failure. A success action then reaches
 * `showNotification`.
 */
package de.zendenia.tellero.app.redux.recipeoftheday.notification

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.tellero.foundation.util.date.yyyyMMdd
import de.tellero.foundation.util.platform.isTiramisuOrHigher
import de.zendenia.tellero.app.model.recipe.map
import de.zendenia.tellero.app.model.user.mapToInt
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IRecipeOfTheDayNotificationFeature
import de.zendenia.tellero.app.redux.settings.CheckIfRecipeOfTheDayResetNecessary
import de.zendenia.tellero.app.redux.settings.NotifyRecipeOfTheDaySet
import de.zendenia.tellero.app.redux.settings.RecipeOfTheDayNotificationSaveTopicIndex
import de.zendenia.tellero.app.redux.settings.SettingsStateRestored
import de.zendenia.tellero.app.redux.settings.selectIsNotifyRecipeOfTheDay
import de.zendenia.tellero.app.redux.settings.selectRecipeOfTheDayTopicIndex
import de.zendenia.tellero.app.redux.user.selectUserNutritionType
import de.zendenia.tellero.app.util.PermissionUtil
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import org.obratra.Dispatcher
import org.obratra.TypedStore
import org.obratra.middleware

class RecipeOfTheDayNotificationMiddleware(
    private val context: Context,
    private val recipeOfTheDayNotificationFeature: IRecipeOfTheDayNotificationFeature,
    private val api: CkApiClient,
    private val coroutineContextProvider: CoroutineContextProvider
) : CoroutineScope {
    /**
     * SupervisorJob keeps the scope alive when one load fails, so later loads can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContextProvider.main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is SettingsStateRestored -> settingsStateRestored(store, action, next)
            is NotifyRecipeOfTheDaySet -> notifyRecipeOfTheDay(store, action, next)
            is RecipeOfTheDayNotificationLoad -> loadNotificationData(store, action, next)
            is RecipeOfTheDayNotificationLoadSuccess -> showNotification(store, action, next)
            is CheckIfRecipeOfTheDayResetNecessary -> checkIfRecipeOfTheDayResetNecessary(store, action, next)
            else -> next(action)
        }
    }

    private fun settingsStateRestored(
        store: TypedStore<AppState, Any>,
        action: SettingsStateRestored,
        next: Dispatcher
    ) {
        // Forwarded first so the restored settings are in state before getOrGenerateTopicIndex
        // reads them.
        next(action)
        val notificationActive = action.result.isNotifyRecipeOfTheDay
        val topicIndex: Int
        val savedTopicIndex = action.result.rezeptDesTagesTopicIndex
        // -1 means no index was saved, so the index is read from the freshly restored state or
        // generated and saved.
        topicIndex = if (savedTopicIndex == -1) {
            getOrGenerateTopicIndex(store)
        } else {
            savedTopicIndex
        }
        recipeOfTheDayNotificationFeature.updateNotificationSubscription(notificationActive, topicIndex)
    }

    private fun checkIfRecipeOfTheDayResetNecessary(
        store: TypedStore<AppState, Any>,
        action: CheckIfRecipeOfTheDayResetNecessary,
        next: Dispatcher
    ) {
        // The POST_NOTIFICATIONS runtime permission exists only from Android 13 on; on older
        // versions nothing is checked.
        if (isTiramisuOrHigher()) {
            val permissionGranted = PermissionUtil.checkPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )
            val isNotificationActive = selectIsNotifyRecipeOfTheDay(store.state)

            if (isNotificationActive && !permissionGranted) {
                // When the setting is on but the permission has been revoked, dispatching false
                // turns the setting off. This middleware's NotifyRecipeOfTheDaySet branch then
                // updates the subscription.
                store.dispatch(NotifyRecipeOfTheDaySet(false))
            }
        }

        // The original action is forwarded whether or not the reset was dispatched.
        next(action)
    }

    private fun notifyRecipeOfTheDay(
        store: TypedStore<AppState, Any>,
        action: NotifyRecipeOfTheDaySet,
        next: Dispatcher
    ) {
        // May generate and save an index on the first toggle. The subscription is updated before
        // reducers store the new value.
        val topicIndex = getOrGenerateTopicIndex(store)

        recipeOfTheDayNotificationFeature.updateNotificationSubscription(action.newValue, topicIndex)
        next(action)
    }

    private fun getOrGenerateTopicIndex(store: TypedStore<AppState, Any>): Int {
        var topicIndex = selectRecipeOfTheDayTopicIndex(store.state)

        if (topicIndex == -1) {
            // The upper bound is exclusive, giving 0 to 95. Saving it means later calls reuse the
            // same index instead of drawing again.
            topicIndex = Random.nextInt(0, 96)
            store.dispatch(RecipeOfTheDayNotificationSaveTopicIndex(topicIndex))
        }

        return topicIndex
    }

    private fun loadNotificationData(
        store: TypedStore<AppState, Any>,
        action: RecipeOfTheDayNotificationLoad,
        next: Dispatcher
    ): Job {
        // next(action) runs only at the end of the coroutine, so reducers see the load action
        // after success or failure has already been dispatched.
        return launch {
            val nutritionType = selectUserNutritionType(store.state).mapToInt()
            val today = Calendar.getInstance().time

            flow {
                // Today's date, formatted yyyyMMdd, is passed for both date arguments.
                emit(api.recipe.getRecipesOfTheDay(today.yyyyMMdd(), today.yyyyMMdd(), nutritionType, 1, 0))
            }.transform { response ->
                val recipe = (response.results.firstOrNull()?.recipe ?: return@transform).map()
                emit(recipe)
            }.flatMapConcat { recipe ->
                flow {
                    val imageUrl = ImageProcessorUtil.getRecipeImageUrl(
                        recipe.id,
                        recipe.previewImageUrlTemplate,
                        recipe.previewImageId,
                        ImageCropFormat.IMAGE_FORMAT_CROP_100X75
                    )

                    // A null URL throws here. The catch below records it and dispatches a failure.
                    emit(api.recipe.downloadFile(imageUrl!!))
                }.map { responseBody ->
                    Pair(recipe, responseBody)
                }
            }.flowOn(coroutineContextProvider.io)
                .catch { ex: Throwable ->
                    Firebase.crashlytics.recordException(ex)
                    val logger = CkLogger.instance
                    val logLevel = CkLogPriority.Error
                    if (logger.isLoggable(logLevel)) {
                        logger.log(logLevel, className(), "Loading push notification data failed.".plusError(ex))
                    }
                    // Any exception from the request, mapping, URL building or download ends here,
                    // and no bitmap is produced.
                    store.dispatch(RecipeOfTheDayNotificationLoadFailure())
                }
                .collect { result ->
                    val bitmap = result.second.use { body -> BitmapFactory.decodeStream(body.byteStream()) }
                    // decodeStream returns null for bytes it cannot decode, which is reported as a
                    // failure. `use` closes the response body in both cases.
                    if (bitmap != null) {
                        store.dispatch(RecipeOfTheDayNotificationLoadSuccess(result.first, bitmap))
                    } else {
                        store.dispatch(RecipeOfTheDayNotificationLoadFailure())
                    }
                }

            next(action)
        }
    }

    private fun showNotification(
        store: TypedStore<AppState, Any>,
        action: RecipeOfTheDayNotificationLoadSuccess,
        next: Dispatcher
    ) {
        // The notification is shown before the success action is forwarded.
        recipeOfTheDayNotificationFeature.showNotification(store, action.recipeBase, action.bitmap)
        next(action)
    }
}
