/*
 * Binds the persisted recipe state to its kotlinx serializer and gives a fresh default instance,
 * which DataStore returns when no file exists yet.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkDataStoreSerializer
import kotlinx.serialization.KSerializer

class RecipeDataStoreSerializer internal constructor() : CkDataStoreSerializer<RecipeState.PersistedState>() {
    override val defaultValue: RecipeState.PersistedState = RecipeState.PersistedState()
    override val serializer: KSerializer<RecipeState.PersistedState> = RecipeState.PersistedState.serializer()
}
