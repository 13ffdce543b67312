/*
 * Keeps the persisted slice of the search state in a Jetpack DataStore file named searchDataStore
 * by filling in the SubStateDataStore hooks. shouldSave lists the actions that change that slice.
 * selectSubState reads the slice out of AppState. loadActionFactory wraps loaded data in a
 * SearchStateRestored action. migrateData decodes older search preferences from JSON and writes
 * them into the store, reporting any failure instead of throwing.
 */
package de.zendenia.tellero.app.redux.search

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
import de.zendenia.tellero.app.redux.settings.InfoBoxReset

import kotlinx.serialization.json.Json

import org.obratra.TypedStore

class SearchDataStore(
    context: Context,
    private val preferencesFeature: IPreferencesFeature,
    private val json: Json,
) : SubStateDataStore<SearchState.PersistedState>() {

    /**
     * Must be initialised before the delegate below, because that delegate's initialiser receives
     * this serializer.
     */
    override val serializer: CkDataStoreSerializer<SearchState.PersistedState> = SearchDataStoreSerializer()

    /**
     * The delegate opens the file with the serializer declared above, which sets how bytes map to
     * PersistedState.
     */
    private val Context._dataStore by dataStore("searchDataStore", serializer)

    /**
     * Read through the extension delegate while this object is being built.
     */
    override val dataStore: DataStore<SearchState.PersistedState> = context._dataStore

    /**
     * Loaded data reaches the Redux state only as this restore action.
     */
    override fun loadActionFactory(data: SearchState.PersistedState): SearchStateRestored {
        return SearchStateRestored(data)
    }

    /**
     * Only these actions return true; every other action, including the load and popular-list
     * actions, returns false.
     */
    override fun shouldSave(action: CkAction): Boolean {
        return when (action) {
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
        }
    }

    override fun selectSubState(store: TypedStore<*, *>): SearchState.PersistedState {
        // Throws ClassCastException if the store's state is not an AppState.
        return (store.state as AppState).searchState.persistedState
    }

    // Moves search data from the old preferences into this data store
    override suspend fun migrateData() {
        // A null result means there is no old data, so migration stops here without touching the
        // store.
        val oldState = preferencesFeature.getAndRemoveSearchPreferences() ?: return
        try {
            val state = json.decodeFromString(SearchState.PersistedState.serializer(), oldState)
            // Replaces the whole stored state with the decoded value and ignores what was stored
            // before.
            dataStore.updateData { state }
        } catch (error: Throwable) {
            // A decode or write error is recorded in Crashlytics and logged, and it is not
            // rethrown.
            Firebase.crashlytics.recordException(error)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // The log entry is written only when Error priority is enabled.
            if (logger.isLoggable(priority)) {
                logger.log(priority, this.className(), null.plusError(error))
            }
        }
    }
}
