/*
 * Saves the Brivitro persisted sub-state with Jetpack DataStore through the shared
 * SubStateDataStore machinery. The serializer gives an empty PersistedState when nothing is
 * stored. Only the two location-update actions trigger a save. selectSubState reads persistedState
 * from the app state, and loaded data goes back into the store as BrivitroStateRestored.
 */
package de.tellero.component.ad.brivitro.redux

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.tellero.component.ad.brivitro.redux.BrivitroState.PersistedState
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import org.obratra.TypedStore

class BrivitroDataStore(context: Context) : SubStateDataStore<PersistedState>() {

    override val serializer: CkDataStoreSerializer<PersistedState> = object : CkDataStoreSerializer<PersistedState>() {
        override val defaultValue = PersistedState()
        override val serializer = PersistedState.serializer()
    }

    // Declared after the serializer, which the delegate needs on creation
    private val Context._dataStore: DataStore<PersistedState> by dataStore("brivitroDataStore", serializer)

    /**
     * This is evaluated during construction, so the serializer and the delegate above must already
     * be initialized.
     */
    override val dataStore: DataStore<PersistedState> = context._dataStore

    override fun shouldSave(action: CkAction): Boolean = when (action) {
        is BrivitroLocationUpdate -> true
        is BrivitroLocationUpdateSuccess -> true
        else -> false
    }

    /**
     * The cast fails with a ClassCastException if the store state is not a CkAppState.
     */
    override fun selectSubState(store: TypedStore<*, *>): PersistedState =
        (store.state as CkAppState).asBrivitroState().persistedState

    /**
     * Stored data comes back into the store as an BrivitroStateRestored action.
     */
    override fun loadActionFactory(data: PersistedState): BrivitroStateRestored = BrivitroStateRestored(data)
}
