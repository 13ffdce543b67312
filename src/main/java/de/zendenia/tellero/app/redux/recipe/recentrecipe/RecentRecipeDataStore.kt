/*
 * Persists the recent-recipes part of AppState to a file-backed DataStore by filling in the hooks
 * of SubStateDataStore. shouldSave chooses which actions lead to a write, and selectSubState reads
 * the persisted part out of the store. loadActionFactory wraps loaded data in a
 * RecentRecipesRestored action, which the reducer uses to replace the persisted state. migrateData
 * decodes JSON from the preferences feature and writes it into the DataStore.
 */
package de.zendenia.tellero.app.redux.recipe.recentrecipe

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
import kotlinx.serialization.json.Json
import org.obratra.TypedStore

class RecentRecipeDataStore(private val context: Context, private val preferencesFeature: IPreferencesFeature, private val json: Json) : SubStateDataStore<RecentRecipeState.PersistedState>() {

    override val serializer: CkDataStoreSerializer<RecentRecipeState.PersistedState> = RecentRecipeDataStoreSerializer()

    /**
     * The file name decides where the data lives, so renaming it leaves any previously saved data
     * unread.
     */
    private val Context._dataStore by dataStore(
        fileName = "recentRecipesDataStore",
        serializer = serializer
    )

    override val dataStore: DataStore<RecentRecipeState.PersistedState> = context._dataStore

    override suspend fun migrateData() {
        // With no preference data to migrate, the method returns without touching the DataStore.
        val data = preferencesFeature.getAndRemoveRecentRecipePreferences() ?: return

        try {
            val initialState = json.decodeFromString<RecentRecipeState.PersistedState>(data)

            dataStore.updateData {
                initialState
            }
        } catch (e: Throwable) {
            // A failure in either decoding or writing is sent to Crashlytics and logged instead of
            // rethrown, so it never escapes migrateData.
            Firebase.crashlytics.recordException(e)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // The error message is built only when the Error priority is loggable.
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(e))
            }
        }
    }

    /**
     * RecentRecipesRestored is not listed, so restoring stored data does not write the same data
     * back.
     */
    override fun shouldSave(action: CkAction): Boolean {
        return action is RecentRecipesAdd ||
            action is RecentRecipesClear
    }

    override fun selectSubState(store: TypedStore<*, *>): RecentRecipeState.PersistedState {
        // The cast throws if the store's state is not an AppState.
        return ((store.state as AppState).recentRecipes).persistedState
    }

    override fun loadActionFactory(data: RecentRecipeState.PersistedState): RecentRecipesRestored {
        return RecentRecipesRestored(data)
    }
}
