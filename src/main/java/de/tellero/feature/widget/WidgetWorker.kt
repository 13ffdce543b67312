/*
 * Keeps every placed home-screen widget showing one recipe of the day, refreshed by a periodic
 * background job. doWork reads the first widget's stored state and stops early when it already
 * holds today's recipe for the current nutrition type. Otherwise it fetches one recipe, stores its
 * preview image as a local file and writes the same state to every widget before redrawing each
 * one. Failed loads are retried with backoff and, after enough attempts, the widgets are marked
 * unavailable. The companion schedules, cancels and queries the job under one unique work name,
 * with an eight-hour interval and a network requirement.
 */
package de.tellero.feature.widget

import android.content.Context
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.api.model.recipe.ApiRecipeBase
import de.tellero.feature.widget.WidgetData.Available
import de.tellero.feature.widget.WidgetData.Loading
import de.tellero.feature.widget.WidgetData.Unavailable
import de.tellero.feature.widget.bridge.IFileStorageBridge
import de.tellero.feature.widget.di.IWidgetAdapter
import de.tellero.feature.widget.redux.IWidgetSelectorAdapter
import de.tellero.feature.widget.ui.Widget
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.logDebug
import de.tellero.foundation.util.date.DateTimeFormatter
import de.tellero.foundation.util.recipe.asNumVotesText
import de.tellero.foundation.util.recipe.asRatingText
import kotlinx.coroutines.flow.firstOrNull
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit

class WidgetWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val apiClient: CkApiClient,
    private val adapter: IWidgetAdapter,
    private val selector: IWidgetSelectorAdapter,
    private val fileStorageBridge: IFileStorageBridge,
) : CoroutineWorker(context, workerParams) {

    /**
     * Created on first use and used only to redraw widgets after their state has been written.
     */
    private val widget by lazy { Widget() }

    override suspend fun doWork(): Result {
        logDebug(TAG) { "doWork" }

        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(Widget::class.java)

        // With no widget placed there is nothing to update, so no network request is made.
        if (glanceIds.isEmpty()) {
            logDebug(TAG) { "cancel work because 'glanceIds' was empty" }
            return Result.failure()
        }

        // skip loading if the widget already shows the recipe for today and the current nutrition type
        val date = adapter.formatDateDdMMyyyy().format(LocalDate.now())
        // The date string is later compared as text with the stored promotedOn, so it must come
        // from the same formatter that produced the stored value.
        val nutritionType = selector.nutritionType

        try {
            // Only the first widget is read, because setWidgetState writes an identical state to
            // all of them. An exception while reading is swallowed, and loading goes ahead.
            val currentState = getAppWidgetState(context, WidgetStateDefinition, glanceIds.first())
            if (currentState is Available && currentState.promotedOn == date && currentState.formOfNutrition == nutritionType) {
                logDebug(TAG) { "return success because widget data with correct date and nutrition was already present" }
                return Result.success()
            } else if (currentState is Unavailable) {
                // Only Unavailable is switched to Loading so the widget shows progress. A stale
                // Available keeps showing its old recipe until the new one arrives.
                setWidgetState(glanceIds, Loading)
            }
        } catch (e: Throwable) { }

        logDebug(TAG) { "loading for $date and nutritionType: $nutritionType" }
        try {

            // Start and end are both today, with limit 1. If the list comes back empty, results[0]
            // throws, and the catch below counts that as a failed attempt.
            val response = apiClient
                .recipe
                .getRecipesOfTheDay(
                    startDate = date,
                    endDate = date,
                    formOfNutrition = nutritionType,
                    limit = 1,
                )
            val recipe = response.results[0].recipe
            // A null image path does not stop the update; the recipe is shown without a picture.
            val image = loadRecipeImage(recipe = recipe)
            val available = Available(
                promotedOn = date,
                recipeId = recipe.id,
                recipeTitle = recipe.title,
                time = DateTimeFormatter.getFormattedTime(
                    minutesTotal = recipe.preparationTime,
                    abbreviate = true,
                    level = 1,
                ),
                difficulty = recipe.difficultyAsString(),
                rating = recipe.rating?.rating,
                ratingNumVotes = recipe.rating?.numVotes?.asNumVotesText(),
                ratingText = recipe.rating?.rating?.asRatingText(),
                filePath = image,
                deeplink = adapter.createWidgetDeeplink(recipe.id),
                formOfNutrition = nutritionType,
            )

            setWidgetState(glanceIds, available)
            return Result.success()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            logDebug(TAG) { e.asLog() }

            // runAttemptCount starts at 0, so runs 0 to 4 retry after exponential backoff from one
            // minute. The sixth run, with count 5, gives up and marks the widgets Unavailable.
            if (runAttemptCount < 5) {
                FirebaseCrashlytics.getInstance().log("widget worker retry: $e")
                logDebug(TAG) { "retry" }
                return Result.retry()
            } else {
                FirebaseCrashlytics.getInstance().log("widget worker failure: $e")
                setWidgetState(glanceIds, Unavailable)
            }
        }

        logDebug(TAG) { "failure" }
        return Result.failure()
    }

    /**
     * Old widget images are deleted before downloading. If the download then fails, no image file
     * is left, and null is returned. A null template makes the !! below throw, and that is also
     * caught and turned into null.
     */
    private suspend fun loadRecipeImage(recipe: ApiRecipeBase): String? {
        try {
            fileStorageBridge.cleanWidgetImages()

            val imageUrl = getRecipeImageUrl(recipe.previewImageUrlTemplate)
            val responseBody = apiClient.recipe.downloadFile(imageUrl!!)

            val file = fileStorageBridge.saveFile(responseBody.byteStream(), recipe.id)
            return Uri.fromFile(file).path
        } catch (e: Throwable) { return null }
    }

    /**
     * State is written before update for each widget so that the redraw reads the new data.
     */
    private suspend fun setWidgetState(glanceIds: List<GlanceId>, newState: WidgetData) {
        logDebug(TAG) { "setWidgetState - ids: $glanceIds, newState: $newState" }

        glanceIds.forEach { glanceId ->
            updateAppWidgetState(context, WidgetStateDefinition, glanceId) { newState }
            widget.update(context = context, id = glanceId)
        }
    }

    /**
     * Difficulty levels 1 to 3 map to the app's display labels, and any other value gives an empty
     * string.
     */
    private fun ApiRecipeBase.difficultyAsString(): String = when (difficulty) {
        1 -> "Simpel"
        2 -> "Normal"
        3 -> "Pfiffig"
        else -> ""
    }

    /**
     * Replaces the placeholder with a fixed size variant. For example, "a/<format>/b.jpg" becomes
     * "a/fit-960x720-lq/b.jpg". A null template stays null.
     */
    fun getRecipeImageUrl(previewImageUrlTemplate: String?): String? =
        previewImageUrlTemplate?.replace("<format>", "fit-960x720-lq")

    companion object {

        private val TAG: String = "widget"
        // enqueue, cancel and isWidgetWorkerActive all address the job through this single unique
        // name.
        private val workerName = "${WidgetWorker::class.java.simpleName}"

        fun enqueue(context: Context, force: Boolean = false) {
            val instance = WorkManager.getInstance(context)

            val repeatInterval = Duration.ofHours(8)
            val builder = PeriodicWorkRequest.Builder(WidgetWorker::class.java, repeatInterval)
                .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            // UPDATE keeps an already scheduled job and its timing. force cancels that job and
            // enqueues a fresh one, so a new run is scheduled from now.
            var policy = ExistingPeriodicWorkPolicy.UPDATE

            if (force) {
                policy = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
                logDebug(TAG) { "enqueue with 'force' = true" }
            }

            instance.enqueueUniquePeriodicWork(workerName, policy, builder.build())
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(workerName)
        }

        // Returns true if any job under the name is running or waiting. No emission or an empty
        // list gives false.
        suspend fun isWidgetWorkerActive(context: Context): Boolean = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWorkFlow(workerName)
            .firstOrNull()
            ?.any { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED }
            ?: false
    }
}
