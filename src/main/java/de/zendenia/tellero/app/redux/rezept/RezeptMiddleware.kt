package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.client.modules.KRecipeApiModule
import de.tellero.api.model.search.Search
import de.zendenia.R
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.obratra.Store

/**
 * Handles remote-data actions for recipes.
 */
class RezeptMiddleware(
    private val apiService: ApiService,
    private val coroutineContextProvider: CoroutineContextProvider
) :
    Middleware<AppState> {

    /**
     * The action goes to next first, so reducers have already handled it before any loading starts
     * here.
     */
    override fun invoke(store: Store<AppState>): (next: Dispatcher) -> Dispatcher =
        { next ->
            { action ->
                next(action)
                        .also {
                            // Only ZufallsrezeptIdLoad starts work; every other action passes
                            // through unchanged.
                            when (action) {
                                is ZufallsrezeptIdLoad -> {
                                    zufallsrezeptIdLoad(action.zufallsrezeptSuche, store)
                                }
                                else -> Unit
                            }
                        }
            }
        }

    // Loads a single recipe matching the random-recipe search and dispatches its id
    private fun zufallsrezeptIdLoad(zufallsrezeptSuche: Search, store: Store<AppState>) {
        // A GlobalScope coroutine is bound to no screen lifecycle, so the request keeps running if
        // the caller goes away.
        GlobalScope.launch {
            flow {
                emit(
                    (apiService.klient().recipe().api() as KRecipeApiModule)
                        .findRecipes(1, 0, zufallsrezeptSuche.asMap())
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch { e ->
                    logException(e)
                    // On a request failure, the failure action is dispatched first, then a generic
                    // error notification, and no success action follows.
                    store.dispatch(ZufallsrezeptIdFailure(Exception(e.localizedMessage)))
                    store.dispatch(LocalNotificationShow(R.string.something_happend_default_error_message))
                }
                .map { it.results.first() }
                .filterNotNull()
                .collect {
                    // Sends the recipe of the first result.
                    store.dispatch(ZufallsrezeptIdSuccess(it.recipe))
                }
        }
    }
}
