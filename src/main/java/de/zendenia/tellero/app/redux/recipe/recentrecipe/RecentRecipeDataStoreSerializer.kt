/*
 * Tells the DataStore how to serialize the persisted recent-recipes state, and supplies a
 * no-argument PersistedState as the default when nothing is stored.
 */
package de.zendenia.tellero.app.redux.recipe.recentrecipe

import de.tellero.foundation.redux.CkDataStoreSerializer

class RecentRecipeDataStoreSerializer : CkDataStoreSerializer<RecentRecipeState.PersistedState>() {
    override val serializer = RecentRecipeState.PersistedState.serializer()
    override val defaultValue = RecentRecipeState.PersistedState()
}
