/*
 * Keeps the persisted part of the settings state in an AndroidX DataStore file, encoded with the
 * kotlinx serializer of PersistedSettingsState. migrateData takes any settings JSON out of the
 * legacy preferences, decodes it and writes it over the store, reporting failures to Crashlytics
 * and the logger. loadActionFactory turns stored data into a SettingsStateRestored action.
 * shouldSave picks which dispatched actions lead to a write. selectSubState extracts the value to
 * write from AppState.
 */
package de.zendenia.tellero.app.redux.settings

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
import de.tellero.foundation.redux.IPersistedState
import de.tellero.foundation.redux.SubStateDataStore
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import de.zendenia.tellero.app.redux.recipe.RecipeCommentReport
import de.zendenia.tellero.app.redux.recipe.RecipeCommentUserReport

import kotlinx.serialization.json.Json

import org.obratra.TypedStore

class SettingsDataStore(
    context: Context,
    private val preferencesFeature: IPreferencesFeature,
    private val json: Json,
) : SubStateDataStore<SettingsState.PersistedSettingsState>() {

    /**
     * The fallback value is a freshly constructed PersistedSettingsState, so it carries that
     * class's constructor defaults.
     */
    override val serializer: CkDataStoreSerializer<SettingsState.PersistedSettingsState> =
        object : CkDataStoreSerializer<SettingsState.PersistedSettingsState>() {
            override val defaultValue = SettingsState.PersistedSettingsState()
            override val serializer = SettingsState.PersistedSettingsState.serializer()
        }
    /**
     * The delegate ties the store to the file named settingsDataStore; the dataStore property
     * reads it once, during construction, through the passed context.
     */
    private val Context._dataStore: DataStore<SettingsState.PersistedSettingsState> by dataStore(fileName = "settingsDataStore", serializer = serializer)
    override val dataStore = context._dataStore

    // Moves settings left in the legacy preferences into the data store
    override suspend fun migrateData() {
        // A null result means no legacy settings remain, so the method returns without touching
        // the store.
        val data = preferencesFeature.getAndRemoveSettingsPreferences() ?: return

        // Decode and write errors are caught here, so a malformed legacy value is reported instead
        // of thrown to the caller.
        runCatching {
            val settings = json.decodeFromString(SettingsState.PersistedSettingsState.serializer(), data)
            // The decoded value replaces the whole stored state; the current content is ignored.
            dataStore.updateData { settings }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // Checking isLoggable first means the error message is only built when Error priority
            // is enabled.
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(it))
            }
        }
    }

    /**
     * Records the stored app version in Crashlytics and the debug log, then wraps the data in the
     * restore action.
     */
    override fun loadActionFactory(data: SettingsState.PersistedSettingsState): SettingsStateRestored {
        Firebase.crashlytics.log("Restoring settings from version: ${data.appVersionString}")
        val priority = CkLogPriority.Debug
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), "Restore settings from version: ${data.appVersionString}")
        }
        return SettingsStateRestored(data)
    }

    /**
     * Any SettingsSetAction and four other specific action types return true; every other action
     * returns false.
     */
    override fun shouldSave(action: CkAction): Boolean = when (action) {
        is SettingsSetAction -> true
        is RecipeCommentReport -> true
        is RecipeCommentUserReport -> true
        is RecipeOfTheDayNotificationSaveTopicIndex -> true
        is SetAppVersionName -> true
        else -> false
    }

    /**
     * The cast assumes the store's state is an AppState; any other state type throws a
     * ClassCastException.
     */
    override fun selectSubState(store: TypedStore<*, *>): SettingsState.PersistedSettingsState = (store.state as AppState).settingsState.persistedState

    override fun restoreBlocking(): Boolean = true
}
