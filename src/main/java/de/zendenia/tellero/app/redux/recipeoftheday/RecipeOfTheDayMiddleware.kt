/*
 * Turns two load actions into recipe-of-the-day API requests and dispatches success or failure
 * actions back to the same store. The middleware block starts a coroutine for a matched action and
 * then hands the action on unchanged, so the later results arrive as separate dispatches. Each
 * load builds a date range, runs the API call on the io context through a flow, and maps the
 * results into an immutable list. The coroutines share one scope built from a SupervisorJob on the
 * main context, so one failed child does not cancel the others. Both loads share the date
 * formatter and the same error path: Crashlytics, the logger, then a failure action.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.zendenia.tellero.app.redux.app.AppState
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.recipe.map
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Middleware that loads the recipes of the day for the archive and the recipes of the week.
 */
class RecipeOfTheDayMiddleware(
        private val api: CkApiClient,
        private val coroutineContextProvider: CoroutineContextProvider
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    companion object {
        /**
         * Number of days looked back and maximum number of recipes loaded for the recipes of the week.
         */
        private const val RECIPE_OF_THE_WEEK_LIMIT: Int = 12
    }

    /**
     * Formats dates as year-month-day strings for the API's date parameters and is built on first
     * use.
     */
    private val recipeOfTheDayTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }

    /**
     * Every action, matched or not, reaches next, and it does so right away, because the loads
     * only launch coroutines and do not wait for their results.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is RecipeOfTheDayArchiveLoad -> recipeOfTheDayArchiveLoad(store, action)
            is RecipesOfTheWeekLoad -> recipesOfTheWeekLoad(store, action)
        }
        return@middleware next(action)
    }

    /**
     * The range runs from the first to the last day of the requested month, for example days 1 to
     * 30 of a 30-day month.
     */
    private fun recipeOfTheDayArchiveLoad(store: TypedStore<AppState, Any>, action: RecipeOfTheDayArchiveLoad) = launch {
        val startDate = LocalDate.of(action.monthInYear.year, action.monthInYear.month, 1)
        var endDate = LocalDate.of(action.monthInYear.year, action.monthInYear.month, startDate.lengthOfMonth())

        // For the current month the range ends today.
        if (endDate.monthValue == LocalDate.now().monthValue && endDate.year == LocalDate.now().year) {
            // For example, a 30-day current month requested on its 10th day is queried for days 1
            // to 10.
            endDate = LocalDate.of(endDate.year, endDate.monthValue, LocalDate.now().dayOfMonth)
        }

        // flowOn moves only the upstream block onto io, while catch and collect run in the scope's
        // main context, where the store is dispatched to.
        flow {
            // A limit of 31 is the longest month length, so a full month fits in one request.
            val recipesOfTheDay = api
                    .recipe
                    .getRecipesOfTheDay(
                            startDate = startDate.format(recipeOfTheDayTimeFormatter),
                            endDate = endDate.format(recipeOfTheDayTimeFormatter),
                            limit = 31
                    )

            // Map raw response to state property and emit.
            emit(recipesOfTheDay
                    .results
                    .map { recipeOfTheDay -> recipeOfTheDay.map() }
                    .toImmutableList())
        }
                .flowOn(coroutineContextProvider.io)
                .catch { throwable ->
                    Firebase.crashlytics.recordException(throwable)
                    // The message is built and logged only when the Error priority is loggable.
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, this.className(), null.plusError(throwable))
                    }
                    // The failure carries the requested month so that it can be matched to its
                    // request.
                    store.dispatch(RecipeOfTheDayArchiveLoadFailure(action.monthInYear, throwable))
                }
                .collect {
                    store.dispatch(
                            RecipeOfTheDayArchiveLoadSuccess(
                                    monthInYear = action.monthInYear,
                                    recipes = it))
                }
    }

    private fun recipesOfTheWeekLoad(store: TypedStore<AppState, Any>, action: RecipesOfTheWeekLoad) = launch {
        val endDate = LocalDate.now()
        // The range runs from 12 days before today up to and including today, and the same
        // constant caps the number of results.
        val startDate = endDate.minusDays(RECIPE_OF_THE_WEEK_LIMIT.toLong())

        flow {
            // Unlike the archive request, this one is filtered by the form of nutrition taken from
            // the action.
            val recipesOfTheDay = api
                    .recipe
                    .getRecipesOfTheDay(
                            startDate = startDate.format(recipeOfTheDayTimeFormatter),
                            endDate = endDate.format(recipeOfTheDayTimeFormatter),
                            limit = RECIPE_OF_THE_WEEK_LIMIT,
                            formOfNutrition = action.form.value
                    )

            // Map raw response to state property and emit.
            emit(recipesOfTheDay
                    .results
                    .map { recipeOfTheDay -> recipeOfTheDay.map() }
                    .toImmutableList())
        }
                .flowOn(coroutineContextProvider.io)
                .catch { throwable ->
                    Firebase.crashlytics.recordException(throwable)
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, this.className(), null.plusError(throwable))
                    }
                    // Success and failure both carry the action's form, tying each result to the
                    // form it was requested for.
                    store.dispatch(RecipesOfTheWeekLoadFailure(action.form, throwable))
                }
                .collect {
                    store.dispatch(
                            RecipesOfTheWeekLoadSuccess(
                                    result = it,
                                    form = action.form)
                    )
                }
    }
}
