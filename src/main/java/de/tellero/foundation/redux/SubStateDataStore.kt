package de.tellero.foundation.redux

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.firstOrNull
import org.obratra.TypedStore

/**
 * A sub state data store is used to persist a small subset of the overall application state.
 *
 * @param T The type of the state that shall be stored in this instance.
 */
abstract class SubStateDataStore<T : IPersistedState> {
    open fun restoreBlocking(): Boolean {
        return false
    }

    /**
     * Select the substate from the redux store that shall be stored when changed
     *
     * @param store The redux store instance to get the current state from
     */
    abstract fun selectSubState(store: TypedStore<*, *>): T

    /**
     * Load data from the datastore and return the persisted state, if any.
     * [migrateData] is run before the data is read.
     */
    suspend fun load(): T? {
        // Runs before the read, so the value returned is already migrated.
        migrateData()
        // Takes the current stored value. Null only if the data flow ends without emitting.
        return dataStore.data.firstOrNull()
    }

    /**
     * Create a load action from the given [state]. The returned action will be dispatched in
     * order to restore the persisted substate.
     *
     * @param state The state that was loaded from the persisted datastore. This method
     * may optionally perform modifications of the data or leave it untouched.
     */
    abstract fun loadActionFactory(state: T): CkAction

    /**
     * Save the given state to the datastore.
     */
    suspend fun save(state: T) {
        // Replaces the whole stored value and ignores what was there before.
        dataStore.updateData { state }
    }

    /**
     * Determine whether the updated state should be stored in the datastore
     */
    abstract fun shouldSave(action: CkAction): Boolean

    /**
     * Perform a migration on the data if necessary
     */
    protected open suspend fun migrateData() { }

    protected abstract val serializer: CkDataStoreSerializer<T>

    protected abstract val dataStore: DataStore<T>
}
