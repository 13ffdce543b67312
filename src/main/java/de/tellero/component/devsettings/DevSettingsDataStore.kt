/*
 * Persists the dev-settings slice of the app state in a DataStore file, encoded by
 * DevSettingsSerializer.
 */
package de.tellero.component.devsettings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.SubStateDataStore
import org.obratra.TypedStore

class DevSettingsDataStore(context: Context) : SubStateDataStore() {
    private val Context._dataStore by dataStore("devSettingsDataStore", serializer = DevSettingsSerializer)
    override val dataStore: DataStore<DevSettingsState> = context._dataStore

    /**
     * Loaded data returns as StateRestored, which the reducer takes as the whole new state.
     */
    override fun loadActionFactory(data: DevSettingsState) = DevSettingsAction.StateRestored(data)

    override fun shouldSave(action: CkAction) = action is DevSettingsAction

    /**
     * Throws ClassCastException if the store's state lacks IDevSettingsAppState.
     */
    override fun selectSubState(store: TypedStore<*, *>): DevSettingsState =
        (store.state as IDevSettingsAppState).devSettingsState

    override fun restoreBlocking() = true
}
