/*
 * Routes search-related Redux actions to coroutine loaders that query the API off the main thread
 * and dispatch results back into the store. The `all` middleware starts the matching loader for
 * each action, then passes the action on. Each loader builds a flow from a block factory such as
 * `searchBlock`, runs it on the IO context, turns errors into dispatches through a catch handler,
 * and collects on this class's main-thread scope. Across calls it keeps the running filter-search
 * and ingredient-suggestion jobs, which are cancelled before a replacement starts, and a flag that
 * lets the confetti action fire at most once per instance.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.search.DefaultSearch
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.ICurrentSeasonFeature
import de.zendenia.tellero.app.redux.settings.ConfettiCannonShoot
import de.zendenia.tellero.app.redux.teaser.TeasersLatestRecipesLoad
import de.zendenia.tellero.app.redux.user.selectIsPersonalizedSearchActive
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserValue
import de.zendenia.tellero.app.screen.search.models.DefaultSearchSuggestion
import de.zendenia.tellero.app.screen.search.models.SearchSuggestion
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.getHashedUserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.Dispatcher
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Acts as its own coroutine scope on the main context; the SupervisorJob keeps one failed loader
 * from cancelling the other running loaders.
 */
class SearchMiddleware(
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val api: CkApiClient,
    resourcesService: ResourcesService,
    currentSeasonFeature: ICurrentSeasonFeature,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * Holds the latest filter search so a new FilterSearchStart can cancel it; only the newest
     * request can deliver results.
     */
    private var filterSearchJob: Job? = null
    /**
     * Same cancel-and-replace role as filterSearchJob, for ingredient suggestions.
     */
    private var suggestionSearchJob: Job? = null
    /**
     * Once true it stays true, because nothing in this class resets it, so confetti fires at most
     * once for the lifetime of this middleware.
     */
    private var confettiCannonDisabled = false

    /**
     * Labels are resolved once at construction, so they are not re-read later, for example after a
     * locale change. The list is shown when the query is empty and there are no recent searches.
     */
    private val defaultSearchSuggestions = listOf(
            DefaultSearchSuggestion(
                    resourcesService.string(R.string.shortcut_fast_recipes),
                    DefaultSearch.fast()
            ),
            DefaultSearchSuggestion(
                    resourcesService.string(R.string.shortcut_search_current_best),
                    currentSeasonFeature.currentTopRecipes()
            ),
            DefaultSearchSuggestion(
                    resourcesService.string(R.string.shortcut_search_baking),
                    DefaultSearch.baking()
            ),
            DefaultSearchSuggestion(
                    resourcesService.string(R.string.shortcut_low_carb_recipes),
                    DefaultSearch.lowCarb()
            )
    )

    /**
     * Loaders are launched before next(action), so anything they read from store.state still
     * reflects the state before this action is reduced. Results arrive asynchronously through
     * later dispatches.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is SearchStart -> startSearch(store, action)
            is SearchMore -> loadMore(store, action)
            is SearchSuggestionsLoad -> loadSearchSuggestions(store, action)
            is PopularSearchesLoad -> loadPopularSearches(store)
            is FilterSearchStart -> startFilterSearch(store)
            is PopularIngredientsLoad -> loadPopularIngredients(store)
            is UnpopularIngredientsLoad -> loadUnpopularIngredients(store, action)
            is IngredientSuggestionsLoad -> loadIngredientSuggestions(store, action)
            is AllSearchTags.Load -> loadAllTags(store)
        }

        // Every action is forwarded, including ones that started a loader and ones that matched no
        // branch.
        next(action)
    }

    /**
     * A fresh search begins at the offset carried in its SearchInformation rather than at zero.
     */
    private fun startSearch(store: TypedStore<AppState, Any>, action: SearchStart) {
        search(
                store,
                action.searchKey,
                action.searchInformation.startOffset,
                action.searchInformation,
                action.sourceAlgoliaAnalyticsTag,
                action.isEnableClickAnalytics,
        )
    }

    /**
     * Pages on from the stored query. The offset is the number of items already loaded, so after
     * 20 items the next request starts at offset 20.
     */
    private fun loadMore(store: TypedStore<AppState, Any>, action: SearchMore) {
        val query = selectSearchInformation(store.state, action.searchKey)
        if (query != null) {
            val pagingResult = selectSearchResult(store.state, action.searchKey)
            // A page that is still loading is not requested again, which avoids fetching the same
            // offset twice.
            if (pagingResult.isLoading) return
            search(
                    store,
                    action.searchKey,
                    pagingResult.items.size,
                    query,
                    action.sourceAlgoliaAnalyticsTag,
                    action.isEnableClickAnalytics
            )
        } else {
            // Without a stored query there is nothing to page, so a failure is reported for that
            // key instead.
            store.dispatch(SearchFailure(action.searchKey, Throwable("Can't load more - No query found")))
        }
    }

    private fun search(
            store: TypedStore<AppState, Any>,
            searchKey: String,
            offset: Int,
            searchInformation: SearchInformation,
            sourceAlgoliaAnalyticsTag: String?,
            isEnableClickAnalytics: Boolean
    ) {
        val searchData = selectSearch(store.state, searchKey)
        // Ignores a request while this key is already loading. Missing search data (null) means a
        // first search, and it proceeds.
        if (searchData?.result?.isLoading == true) return

        // The home screen search also reloads the latest recipes teasers.
        if (searchKey == "latest-recipes_homescreen") store.dispatch(TeasersLatestRecipesLoad())
        // User and personalization values are read here, before launching, so the coroutine works
        // on a snapshot taken when the action was handled.
        val userLoggedIn = selectIsUserLoggedIn(store.state)
        val isPersonalizationActive = selectIsPersonalizedSearchActive(store.state)
        val user = selectUserValue(store.state)
        val hashedUserId = user?.getHashedUserId()

        launch {
            val searchBlock = searchBlock(
                searchInformation = searchInformation,
                sourceAlgoliaAnalyticsTag = sourceAlgoliaAnalyticsTag,
                isUserLoggedIn = userLoggedIn,
                enableClickAnalytics = isEnableClickAnalytics,
                middleware = this@SearchMiddleware,
                isPersonalizedSearchActive = isPersonalizationActive,
                hashedUserId = hashedUserId,
                store = store,
                offset = offset
            )

            // catch follows flowOn, so it handles exceptions from the block running on IO. The
            // collector and the error handler run in this scope's main context.
            flow(searchBlock)
                    .flowOn(coroutineContextProvider.io)
                    .catch(searchError(searchKey, store))
                    .collect(searchCollector(
                            searchKey = searchKey,
                            store = store,
                            searchInformation = searchInformation,
                            middleware = this@SearchMiddleware,
                            isUserLoggedIn = userLoggedIn
                    ))
        }
    }

    // Shoots the confetti cannon once when a search contains Streusel or decor sugar.
    internal fun checkForStreusel(
            optionalIngredients: List<SearchIngredient>?,
            requiredIngredients: List<SearchIngredient>?,
            dispatch: Dispatcher
    ) {
        // Both lists must be non-null; a key in either list is enough to trigger.
        if (!confettiCannonDisabled && optionalIngredients != null && requiredIngredients != null) {
            if (optionalIngredients.any { it.blsKey == BLS_KEY_STREUSEL || it.blsKey == BLS_KEY_DEKOR_ZUCKER }
                    || requiredIngredients.any { it.blsKey == BLS_KEY_STREUSEL || it.blsKey == BLS_KEY_DEKOR_ZUCKER }) {
                // The flag is set before dispatching, so a re-entrant call during the dispatch
                // cannot shoot twice.
                confettiCannonDisabled = true
                dispatch(ConfettiCannonShoot())
            }
        }
    }

    private fun loadPopularIngredients(store: TypedStore<AppState, Any>) {
        launch {
            // Here catch comes before flowOn, so the error handler runs on the IO context together
            // with the block. Only the collector runs on main.
            flow(popularIngredientsFlow(this@SearchMiddleware))
                    .catch(popularIngredientsError())
                    .flowOn(coroutineContextProvider.io)
                    .collect(popularIngredientsCollector(store))
        }
    }

    private fun loadUnpopularIngredients(store: TypedStore<AppState, Any>, action: UnpopularIngredientsLoad) {
        launch {
            flow(
                unpopularIngredientsFlow(
                    middleware = this@SearchMiddleware,
                    action = action
                )
            )
            .catch(unpopularIngredientsError())
            .flowOn(coroutineContextProvider.io)
            .collect(unpopularIngredientsCollector(store))
        }
    }

    private fun loadIngredientSuggestions(
            store: TypedStore<AppState, Any>,
            action: IngredientSuggestionsLoad
    ) {
        // Cancelling first means that with fast typing only the last request reaches the
        // collector.
        suggestionSearchJob?.cancel()

        // Sent as one comma-separated string, for example ["A","B"] becomes "A,B" and an empty
        // selection becomes an empty string.
        val selectedIngredients = action.selectedBlsKeys.joinToString(",")

        suggestionSearchJob = launch(coroutineContextProvider.main) {
            flow(
                ingredientSuggestionsFlow(
                    middleware = this@SearchMiddleware,
                    action = action,
                    selectedIngredients = selectedIngredients
                )
            )
            .catch(ingredientSuggestionsError())
            .flowOn(coroutineContextProvider.io)
            .collect(ingredientSuggestionsCollector(store))
        }
    }

    private fun loadSearchSuggestions(store: TypedStore<AppState, Any>, action: SearchSuggestionsLoad) {
        val query = action.query
        // A null or empty query needs no network call. Recent searches are preferred, and the
        // built-in defaults are used only when there are none.
        if (query.isNullOrEmpty()) {
            val recentSearches = selectRecentSearches(store.state)
            when {
                recentSearches.isEmpty() -> store.dispatch(SearchSuggestionsSuccess(defaultSearchSuggestions))
                else -> store.dispatch(SearchSuggestionsSuccess(recentSearches.map { SearchSuggestion(it) }))
            }
        } else {
            // A non-empty query is handed to the API, and failures are reported through the store
            // by the error handler.
            launch {
                flow(searchSuggestionsFlow(
                    middleware = this@SearchMiddleware,
                    action = action
                ))
                .flowOn(coroutineContextProvider.io)
                .catch(searchSuggestionsError(store))
                .collect(searchSuggestionsCollector(store))
            }
        }
    }

    /**
     * Returns the launched Job, which the middleware does not keep, so these requests cannot be
     * cancelled individually.
     */
    private fun loadPopularSearches(store: TypedStore<AppState, Any>) = launch {
        flow(popularSearchesFlow(this@SearchMiddleware))
                .flowOn(coroutineContextProvider.io)
                .catch(popularSearchesError(store))
                .collect(popularSearchesCollector(store))
    }

    private fun startFilterSearch(store: TypedStore<AppState, Any>) {
        // Cancels any filter search still running so that only the newest filter state produces
        // results.
        filterSearchJob?.cancel()

        filterSearchJob = launch {
            flow(filterSearchFlow(
                middleware = this@SearchMiddleware,
                store = store
            ))
            .flowOn(coroutineContextProvider.io)
            .catch(filterSearchError(store))
            .collect(filterSearchCollector(store))

        }
    }
    
    /**
     * Loads all search tags with the same IO-then-main pattern. The returned Job is not stored, so
     * overlapping loads are not cancelled.
     */
    private fun loadAllTags(store: TypedStore<AppState, Any>) = launch {
        flow(allTagsFlow(this@SearchMiddleware))
                .flowOn(coroutineContextProvider.io)
                .catch(allTagsError(store))
                .collect(allTagsCollector(store))
    }

    private companion object {
        const val POPULAR_SEARCHES_LIMIT = 12

        const val ADDITIONAL_FIELDS_IS_SAVED = "results.recipe.isSaved"

        // BLS Key used for Streusel ingredients
        const val BLS_KEY_STREUSEL = "D811000"
        /**
         * Checked together with BLS_KEY_STREUSEL by checkForStreusel.
         */
        const val BLS_KEY_DEKOR_ZUCKER = "S014000"
    }
}
