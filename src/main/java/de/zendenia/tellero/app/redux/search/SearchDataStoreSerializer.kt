/*
 * Tells the search DataStore how to serialise PersistedState and what value to use when it has no
 * data.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkDataStoreSerializer

import kotlinx.serialization.KSerializer

class SearchDataStoreSerializer : CkDataStoreSerializer<SearchState.PersistedState>() {

    /**
     * A default-constructed PersistedState.
     */
    override val defaultValue = SearchState.PersistedState()

    /**
     * Uses the kotlinx generated serializer.
     */
    override val serializer: KSerializer<SearchState.PersistedState> =
        SearchState.PersistedState.serializer()
}
