/*
 * Sets up a SubStatePersistor for the persisted recent-recipes sub-state, which is picked from the
 * store and saved after each RecentRecipesAdd; a load result is turned into a restore action, and
 * a failed result gives null.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeState as AppRecentRecipeState
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipesRestored as AppRecentRecipesRestored
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

/**
 * The state and restore action here come from the recipe.recentrecipe package, not the same-named
 * types in this package. Since shouldLoad returns false for every action, this persistor is not
 * asked to load.
 */
class RecentRecipePersistor
constructor(
        storageEngine: StorageEngine,
        coroutineContextProvider: CoroutineContextProvider
) : SubStatePersistor<AppRecentRecipeState.PersistedState>(
        clazz = AppRecentRecipeState.PersistedState::class.java,
        subStateSelector = { it.state.recentRecipes.persistedState },
        loadActionFactory = { result -> result.getOrNull()?.let { AppRecentRecipesRestored(it) } },
        shouldSave = { it is RecentRecipesAdd },
        shouldLoad = { false },
        storeEngine = storageEngine,
        coroutineContextProvider = coroutineContextProvider)
