/*
 * Connects the persisted part of the user state to an Android DataStore file. It picks that
 * sub-state out of AppState, turns loaded data into a UserStateRestored action, and names which
 * actions should trigger a save.
 */
package de.zendenia.tellero.app.redux.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.TypedStore

internal class UserDataStore(context: Context) : SubStateDataStore<UserState.PersistedState>() {

    override val serializer = object : CkDataStoreSerializer<UserState.PersistedState>() {
        override val defaultValue = UserState.PersistedState()
        override val serializer = UserState.PersistedState.serializer()
    }

    private val Context._dataStore by dataStore("userDataStore", serializer)
    override val dataStore: DataStore<UserState.PersistedState> = context._dataStore

    /**
     * Unchecked cast: the store's state must be an AppState, otherwise this throws
     * ClassCastException.
     */
    override fun selectSubState(store: TypedStore<*, *>) = (store.state as AppState).userState.persistedState

    override fun restoreBlocking() = true

    override fun loadActionFactory(data: UserState.PersistedState): UserStateRestored = UserStateRestored(data)

    /**
     * Only server-confirmed servings size, login, logout and token changes trigger a save; every
     * other action returns false.
     */
    override fun shouldSave(action: CkAction) = when (action) {
        is UserCustomServingsSizeSaveSuccess,
        is UserLoggedIn,
        is UserLoggedOut,
        is UserTokensSet -> true
        else -> false
    }
}
