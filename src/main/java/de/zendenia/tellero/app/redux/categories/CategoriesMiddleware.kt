/*
 * Intercepts category actions before they reach the reducers. A load request starts a coroutine
 * that fetches recipe categories from the API on the IO context and dispatches a success or a
 * failure back to the store. A search request is turned into a navigation action that opens the
 * search. Every other action is passed to the next middleware unchanged.
 */
package de.zendenia.tellero.app.redux.categories

import de.tellero.api.client.modules.KRecipeApiModule
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.OpenWithSearch
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor
import de.zendenia.tellero.app.service.ApiService
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.Middleware
import org.obratra.Store
import org.obratra.middleware

class CategoriesMiddleware(
    val apiService: ApiService,
    private val categoriesInteractor: CategoriesInteractor,
    val coroutineContextProvider: CoroutineContextProvider
) {
    /**
     * Next is not called for the two handled actions; only the actions they dispatch travel on
     * through the store.
     */
    val all: Middleware<AppState> = middleware { store, next, action ->
        when (action) {
            is AllCategoriesLoad -> loadAllCategories(store)
            is CategorySearch -> searchCategory(store, action)
            else -> next(action)
        }
    }

    private fun loadAllCategories(store: Store<AppState>) {
        // The coroutine runs on the main context, so the dispatches in catch and collect happen
        // there, while flowOn moves only the flow builder onto the IO context.
        CoroutineScope(coroutineContextProvider.main)
            .launch {
                flow {
                    // If the module has another type, the cast throws inside the flow, and catch
                    // below handles it like a failed request.
                    val module = apiService.klient().recipe().api() as KRecipeApiModule
                    emit(module.recipeCategories())
                }
                    .flowOn(coroutineContextProvider.io)
                    .catch { e ->
                        logException(e)

                        // Catch receives a Throwable, so it is wrapped in an Exception to fit the
                        // failure action; the failure is dispatched before the snackbar
                        // notification.
                        store.dispatch(AllCategoriesLoadFailure(Exception(e)))

                        val snackbarAction = LocalNotificationShow(
                            R.string.all_categories_error_loading
                        ).asSnackbar()
                        store.dispatch(snackbarAction)
                    }
                    .collect {
                        // The flow emits exactly once, so a completed request yields one success
                        // action with the whole category list.
                        store.dispatch(AllCategoriesLoadSuccess(it))
                    }
            }
    }

    private fun searchCategory(store: Store<AppState>, action: CategorySearch) {
        // The interactor maps the chosen display model to a search, which is opened with an origin
        // naming the categories screen.
        val search = categoriesInteractor.getSearch(action.categoryDisplayModel)
        store.dispatch(OpenWithSearch(search, Origin.from("categories-all")))
    }
}
