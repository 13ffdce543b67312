/*
 * Connects the meal planner's persisted sub-state to the generic SubStatePersistor, which receives
 * five lambdas in a fixed order. The first reads mealPlannerState.persistedState from the store.
 * The second wraps a loaded value in MealPlannerStateRestored. The third is a predicate matching
 * five action types. The fourth matches only AppStateLoad.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.redux.settings.InfoBoxReset

/**
 * An action that changes the persisted fields is matched only if it is listed in the five-type
 * predicate below.
 */
class MealPlannerPersistor(
    storageEngine: StorageEngine,
    coroutineContextProvider: CoroutineContextProvider,
) : SubStatePersistor<MealPlannerState.PersistedState>(
    MealPlannerState.PersistedState::class.java,
    { store -> store.state.let<AppState, MealPlannerState.PersistedState> { it.mealPlannerState.persistedState } },
    { result -> MealPlannerStateRestored(result) },
    { action ->
        action.let<CkAction, Boolean> { it is MealPlannerOnboardingConfirmed ||
                it is InfoBoxReset ||
                it is ServingSizeInfoBoxHide ||
                it is ServingSizeInfoBoxSeen ||
                it is MealPlanClipBoardRecipeSelect }
    },
    { action -> action.let<CkAction, Boolean> { it is AppStateLoad } },
    storageEngine,
    coroutineContextProvider
)
