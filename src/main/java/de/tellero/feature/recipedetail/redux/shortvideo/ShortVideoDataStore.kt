/*
 * Persists the PersistedState part of the short video slice through an androidx DataStore file. It
 * serializes with the generated kotlinx serializer, falling back to a default PersistedState. It
 * reads the slice to save from the store's state and wraps loaded data in a Restore action, which
 * the reducer turns back into state. Only TutorialVisibility actions mark the slice as needing a
 * save.
 */
package de.tellero.feature.recipedetail.redux.shortvideo

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore

import org.obratra.TypedStore

class ShortVideoDataStore(context: Context) : SubStateDataStore<ShortVideoState.PersistedState>() {
    override val serializer: CkDataStoreSerializer<ShortVideoState.PersistedState> =
        object : CkDataStoreSerializer<ShortVideoState.PersistedState>() {
            override val serializer = ShortVideoState.PersistedState.serializer()
            override val defaultValue = ShortVideoState.PersistedState()
        }

    /**
     * The underscore-prefixed delegate name would otherwise trip the function naming lint check.
     */
    @Suppress("FunctionName")
    private val Context._dataStore by dataStore("shortVideoDataStore", serializer = serializer)
    override val dataStore: DataStore<ShortVideoState.PersistedState> = context._dataStore
    /**
     * Throws ClassCastException if the store's root state does not implement ShortVideoAppState.
     */
    override fun selectSubState(store: TypedStore<*, *>): ShortVideoState.PersistedState =
        (store.state as CkAppState).asShortVideoState().persistedState
    override fun loadActionFactory(data: ShortVideoState.PersistedState): ShortVideoActions.PersistedState.Restore =
        ShortVideoActions.PersistedState.Restore(data)
    /**
     * Returns true for no other action, so changes outside tutorial visibility are not written.
     */
    override fun shouldSave(action: CkAction): Boolean =
        action is de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions.PersistedState.TutorialVisibility
}
