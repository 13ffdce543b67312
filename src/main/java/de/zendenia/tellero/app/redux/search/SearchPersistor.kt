/*
 * Supplies SubStatePersistor with what it needs for the search sub-state: a selector that reads
 * store.state.searchState.persistedState, a wrapper that turns a result into SearchStateRestored,
 * and two predicates over actions.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.redux.settings.InfoBoxReset

/**
 * The first predicate returns true for exactly ten action types, one of them InfoBoxReset from the
 * settings package, and false for any other action; the second predicate returns true only for
 * AppStateLoad.
 */
class SearchPersistor(storageEngine: StorageEngine, coroutineContextProvider: CoroutineContextProvider) : SubStatePersistor<SearchState.PersistedSearchState>(SearchState.PersistedSearchState::class.java,
        { store -> store.state.searchState.persistedState},
        { result -> SearchStateRestored(result) },
        { action ->
            when (action) {
                is RecentSearchAdd,
                is IngredientSearchOnBoardingDismiss,
                is IngredientSearchInfoBoxSeen,
                is IngredientSearchInfoBoxHide,
                is IngredientSearchTooltipHide,
                is IngredientSuggestionsReset,
                is IngredientSearchTooltipSeen,
                is FilterSearchTooltipSeen,
                is FilterSearchTooltipHide,
                is InfoBoxReset -> true
                else -> false
            } },
        {action -> action is AppStateLoad},
        storageEngine,
        coroutineContextProvider = coroutineContextProvider)
