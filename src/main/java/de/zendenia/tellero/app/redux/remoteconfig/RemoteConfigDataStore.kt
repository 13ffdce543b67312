/*
 * Keeps the developer overrides from the remote config state in an Android DataStore file called
 * "remoteConfigDataStore", written and read with the kotlinx serializer of PersistedState.
 * Migration moves any JSON still held in the preferences into that DataStore. After migration, the
 * persisted part is taken from AppState's remoteConfigState. It is saved only after
 * RemoteConfigDevOverrideSet actions and handed back to the store as a RemoteConfigStateRestored
 * action.
 */
package de.zendenia.tellero.app.redux.remoteconfig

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
import kotlinx.serialization.json.Json
import org.obratra.TypedStore

class RemoteConfigDataStore(
    context: Context,
    private val preferencesFeature: IPreferencesFeature,
    private val json: Json,
) : SubStateDataStore<RemoteConfigState.PersistedState>() {

    override val serializer: CkDataStoreSerializer<RemoteConfigState.PersistedState> =
        object : CkDataStoreSerializer<RemoteConfigState.PersistedState>() {
            // Used when the file is missing or empty: both override maps at their defaults.
            override val defaultValue = RemoteConfigState.PersistedState()

            override val serializer: KSerializer<RemoteConfigState.PersistedState> =
                RemoteConfigState.PersistedState.serializer()
        }

    /**
     * The delegate ties the DataStore to the file name and to the serializer declared above.
     */
    private val Context._dataStore: DataStore<RemoteConfigState.PersistedState> by dataStore(
        "remoteConfigDataStore",
        serializer = serializer,
    )

    override val dataStore: DataStore<RemoteConfigState.PersistedState> = context._dataStore

    /**
     * Moves remote config data still kept in the preferences into this DataStore.
     */
    override suspend fun migrateData() {
        // Runs only when the preferences still return a JSON string. A null result leaves the
        // DataStore untouched.
        preferencesFeature.getAndRemoveRemoteConfigPreferences()?.let { json ->
            runCatching {
                // Qualified with the class name because the lambda parameter json hides the Json
                // property.
                val state = this@RemoteConfigDataStore.json.decodeFromString(
                    RemoteConfigState.PersistedState.serializer(),
                    json,
                )
                // Replaces the whole stored content with the decoded state rather than merging
                // into it.
                dataStore.updateData {
                    state
                }
            }.exceptionOrNull()?.let {
                // A failure while decoding or writing is not rethrown. It is sent to Crashlytics
                // and logged at Error priority if that priority is loggable.
                Firebase.crashlytics.recordException(it)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, className(), null.plusError(it))
                }
            }
        }
    }

    override fun loadActionFactory(data: RemoteConfigState.PersistedState): RemoteConfigStateRestored {
        return RemoteConfigStateRestored(data)
    }

    /**
     * Only feature-flag override actions start a save.
     */
    override fun shouldSave(action: CkAction) = action is RemoteConfigDevOverrideSet

    override fun selectSubState(store: TypedStore<*, *>): RemoteConfigState.PersistedState =
        (store.state as AppState).remoteConfigState.persistedState

    override fun restoreBlocking(): Boolean = true
}
