/*
 * Persists DevSettingsState through an AndroidX DataStore file named "devSettingsDataStore". It
 * asks to save only after a DevSettingsAction and reads the sub-state through asDevSettingsState.
 * Loaded data comes back wrapped in StateRestored, which devSettingsReducer swaps in whole.
 */
package de.tellero.feature.devsettings.redux

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import kotlinx.serialization.KSerializer
import org.obratra.TypedStore

class DevSettingsDataStore(context: Context) : SubStateDataStore<DevSettingsState>() {

    override val serializer: CkDataStoreSerializer<DevSettingsState> = object : CkDataStoreSerializer<DevSettingsState>() {
        // With every flag false and both optional values null, this matches the state a fresh
        // install starts with.
        override val defaultValue: DevSettingsState = DevSettingsState()
        override val serializer: KSerializer<DevSettingsState> = DevSettingsState.serializer()
    }

    // Declared after serializer, which the delegate needs when it is created.
    private val Context._dataStore: DataStore<DevSettingsState> by dataStore(
        "devSettingsDataStore",
        serializer,
    )

    /**
     * The context is read only here, once, during construction.
     */
    override val dataStore: DataStore<DevSettingsState> = context._dataStore

    override fun shouldSave(action: CkAction): Boolean {
        return action is DevSettingsAction
    }

    override fun selectSubState(store: TypedStore<*, *>): DevSettingsState {
        // Two casts happen here: one to CkAppState, then one to DevSettingsAppState inside
        // asDevSettingsState. Either throws ClassCastException if the store's state lacks that
        // type.
        return (store.state as CkAppState).asDevSettingsState()
    }

    /**
     * Turns loaded data into an action so that restoring goes through the reducer like any other
     * change.
     */
    override fun loadActionFactory(data: DevSettingsState) = DevSettingsAction.StateRestored(data)

    override fun restoreBlocking(): Boolean = true
}
