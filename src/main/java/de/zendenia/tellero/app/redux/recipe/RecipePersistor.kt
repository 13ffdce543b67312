/*
 * Sets up a SubStatePersistor for the persisted part of the recipe state. It reads that part from
 * the store state and wraps restored data in a PersistedRecipeStateRestored action.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor

/**
 * The state lambda casts the store state to AppState, so it throws ClassCastException for any
 * other state type. The two predicates match only RecipeCommentsChangeSorting and AppStateLoad
 * actions, in that order.
 */
class RecipePersistor(storageEngine: StorageEngine,
                      coroutineContextProvider: CoroutineContextProvider) :
    SubStatePersistor<RecipeState.PersistedState>(
        RecipeState.PersistedState::class.java,
        { (it.state as AppState).recipeState.persistedState },
        { PersistedRecipeStateRestored(it) },
        { it is RecipeCommentsChangeSorting },
        { it is AppStateLoad },
        storageEngine,
        coroutineContextProvider)
