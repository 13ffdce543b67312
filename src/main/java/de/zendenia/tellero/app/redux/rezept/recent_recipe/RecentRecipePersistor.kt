package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

/**
 * Only RecentRecipesAdd passes the mutate filter; the clear filter rejects every action,
 * RecentRecipesClear included.
 */
class RecentRecipePersistor
constructor(
        storageEngine: StorageEngine,
        coroutineContextProvider: CoroutineContextProvider
) : SubStatePersistor<RecentRecipeState>(
        stateClass = RecentRecipeState::class.java,
        statePicker = { it.recentRecipes },
        restoredActionPicker = { RecentRecipesRestored(it) },
        subStateSelector = { it is RecentRecipesAdd },
        loadActionFactory = { false },
        storeEngine = storageEngine,
        coroutineContextProvider = coroutineContextProvider)
