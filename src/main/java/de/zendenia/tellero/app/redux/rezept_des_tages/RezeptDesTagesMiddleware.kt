/*
 * Handles the action that loads the daily-recipe archive for one month: it works out the month's
 * date range, calls the recipe API off the main thread, and dispatches a success or failure action
 * that carries the same month. Every other action passes straight through to next. The original
 * load action is forwarded to next right after the coroutine is launched, without waiting for the
 * request, so the reducer sees it as a separate step before the result arrives.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.service.ApiService
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.Dispatcher
import org.obratra.Store
import org.obratra.middleware
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class RezeptDesTagesMiddleware(
    private val apiService: ApiService,
    private val coroutineContextProvider: CoroutineContextProvider,

    ) {

    /**
     * Only the archive load action is intercepted here, and every other action is passed on
     * unchanged.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is RezeptDesTagesArchivLoad -> rezeptDesTagesLoad(store, action, next)
            else -> next(action)
        }
    }

    private fun rezeptDesTagesLoad(
        store: Store<AppState>,
        action: RezeptDesTagesArchivLoad,
        next: Dispatcher
    ) {
        CoroutineScope(coroutineContextProvider.main).launch {
            // The range spans the whole month, from day 1 to lengthOfMonth(). For a 30-day month
            // the end is day 30.
            val start: LocalDate = LocalDate.of(action.monthInYear.year, action.monthInYear.month, 1)

            var end = LocalDate.of(action.monthInYear.year, action.monthInYear.month, start.lengthOfMonth())
            val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // For the current month, only request recipes up to today
            if(end.monthValue == LocalDate.now().monthValue && end.year == LocalDate.now().year) {
                // If the requested month is the current one and today is day 12, the end date
                // becomes day 12, so no future days are requested.
                end = LocalDate.of(end.year, end.monthValue, LocalDate.now().dayOfMonth)
            }

            flow {
                val api = apiService.klient().recipe().api()
                // Both dates are sent as yyyy-MM-dd strings. A limit of 31 matches the longest
                // possible month.
                val response = api.getRecipesOfTheDay(
                    startDate = start.format(dateTimeFormatter),
                    endDate = end.format(dateTimeFormatter),
                    limit = 31
                )
                emit(response)
            }.flowOn(coroutineContextProvider.io)
                .catch {
                    logException(it)
                    store.dispatch(RezeptDesTagesArchivLoadFailure(action.monthInYear, it))
                }
                .collect {
                    store.dispatch(RezeptDesTagesArchivLoadSuccess(action.monthInYear, it.results))
                }
        }

        // This runs immediately and is not tied to the outcome of the request.
        next(action)
    }
}
