/*
 * Persists the meal planner's PersistedState slice with Jetpack DataStore under the name
 * mealPlannerDataStore. Its serializer falls back to a default PersistedState. The
 * SubStateDataStore base calls the three overrides: selectSubState takes the slice from the store,
 * shouldSave filters actions by type, and loadActionFactory wraps stored data in a
 * MealPlannerStateRestored action.
 */
package de.tellero.feature.mealplanner.redux

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import org.obratra.TypedStore

class MealPlannerDataStore(
    context: Context
) : SubStateDataStore<MealPlannerState.PersistedState>() {
    // Initialized first: the delegate below needs it
    override val serializer: CkDataStoreSerializer<MealPlannerState.PersistedState> =
        object : CkDataStoreSerializer<MealPlannerState.PersistedState>() {
            override val defaultValue = MealPlannerState.PersistedState()
            override val serializer = MealPlannerState.PersistedState.serializer()
        }

    private val Context.mealPlannerDataStore by dataStore(
        "mealPlannerDataStore",
        serializer
    )

    override val dataStore: DataStore<MealPlannerState.PersistedState> =
        context.mealPlannerDataStore

    /**
     * The store state is untyped, so a state that is not a CkAppState makes this cast throw
     * ClassCastException.
     */
    override fun selectSubState(store: TypedStore<*, *>): MealPlannerState.PersistedState {
        return (store.state as CkAppState).asMealPlannerState().persistedState
    }

    /**
     * Only these five action types return true; every other action returns false.
     */
    override fun shouldSave(action: CkAction): Boolean =
        action is MealPlannerOnboardingConfirmed ||
                action is MealPlannerInfoBoxReset ||
                action is ServingSizeInfoBoxHide ||
                action is ServingSizeInfoBoxSeen ||
                action is MealPlanClipBoardRecipeSelect

    override fun loadActionFactory(data: MealPlannerState.PersistedState) = MealPlannerStateRestored(data)
}
