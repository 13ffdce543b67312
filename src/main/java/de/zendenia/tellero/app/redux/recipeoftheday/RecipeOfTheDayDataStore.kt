/*
 * Persists the recipe-of-the-day notification count in a typed DataStore file and wires it into
 * the SubStateDataStore base through overridden hooks. The serializer and dataStore define
 * storage, migrateData moves an older preference value into that file, loadActionFactory wraps
 * loaded data in RecipeOfTheDayStateRestored for the reducer, shouldSave picks which actions cause
 * a write, and selectSubState pulls the persisted part out of AppState.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import kotlinx.serialization.KSerializer
import org.obratra.TypedStore

class RecipeOfTheDayDataStore(
    context: Context,
    private val preferencesFeature: IPreferencesFeature,
) : SubStateDataStore<RecipeOfTheDayState.PersistedState>() {

    /**
     * Supplies an empty PersistedState as the default value and the kotlinx-generated
     * PersistedState serializer for encoding.
     */
    override val serializer: CkDataStoreSerializer<RecipeOfTheDayState.PersistedState> =
        object : CkDataStoreSerializer<RecipeOfTheDayState.PersistedState>() {
            override val defaultValue: RecipeOfTheDayState.PersistedState = RecipeOfTheDayState.PersistedState()

            override val serializer: KSerializer<RecipeOfTheDayState.PersistedState> =
                RecipeOfTheDayState.PersistedState.serializer()
        }

    private val Context._dataStore by dataStore(fileName = "recipeOfTheDayDataStore", serializer = serializer)
    override val dataStore: DataStore<RecipeOfTheDayState.PersistedState> = context._dataStore

    override suspend fun migrateData() {
        // A null preference ends migration with no write. Otherwise the whole stored value is
        // replaced by a PersistedState that holds just that count. The toLong conversion runs
        // inside runCatching, so a conversion failure is caught as well.
        val preference = preferencesFeature.getAndRemoveRecipeOfTheDayPreferences() ?: return

        runCatching {
            // Only migrate the notificationCount
            dataStore.updateData { RecipeOfTheDayState.PersistedState(notificationCount = preference.toLong()) }
        }.onFailure {
            // Failures are reported to Crashlytics and logged at Error level, then swallowed, so
            // migrateData does not throw.
            Firebase.crashlytics.recordException(it)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(it))
            }
        }
    }

    override fun loadActionFactory(data: RecipeOfTheDayState.PersistedState) = RecipeOfTheDayStateRestored(data)
    override fun shouldSave(action: CkAction): Boolean {
        // Besides the restore action, this is the only action whose reducer branch changes
        // persistedState.
        return action is RecipeOfTheDayIncreaseNotificationCount
    }

    override fun selectSubState(store: TypedStore<*, *>): RecipeOfTheDayState.PersistedState {
        // Throws ClassCastException if the store's state is not an AppState.
        return (store.state as AppState).recipeOfTheDayState.persistedState
    }
}
