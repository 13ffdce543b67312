/*
 * Persists the campaign sub-state of AppState to a DataStore file named campaignDataStore, using
 * PersistedState's generated serializer. The sub-state is read from the store's AppState and saved
 * only after a CampaignLoadAllSuccess or OnActiveCampaignsChanged action. Stored data comes back
 * wrapped in a CampaignStateRestored action.
 */
package de.zendenia.tellero.app.redux.campaign

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import kotlinx.serialization.KSerializer
import org.obratra.TypedStore

class CampaignDataStore(context: Context, private val preferencesFeature: IPreferencesFeature) :
    SubStateDataStore<CampaignState.PersistedState>() {
    override val serializer: CkDataStoreSerializer<CampaignState.PersistedState> =
        object : CkDataStoreSerializer<CampaignState.PersistedState>() {
            // Used when no file exists yet; the corruption handler below returns the same empty
            // state.
            override val defaultValue: CampaignState.PersistedState = CampaignState.PersistedState()

            override val serializer: KSerializer<CampaignState.PersistedState> =
                CampaignState.PersistedState.serializer()
        }

    /**
     * Declared after serializer and before dataStore because property initializers run in order:
     * the delegate reads serializer, and dataStore reads the delegate.
     */
    private val Context._dataStore: DataStore<CampaignState.PersistedState> by dataStore(
        fileName = "campaignDataStore",
        serializer = serializer,
        corruptionHandler = ReplaceFileCorruptionHandler {
            CampaignState.PersistedState()
        },
    )

    override val dataStore: DataStore<CampaignState.PersistedState> = context._dataStore

    override fun shouldSave(action: CkAction): Boolean =
        action is CampaignLoadAllSuccess || action is OnActiveCampaignsChanged

    override fun restoreBlocking(): Boolean = true

    /**
     * Casts without a check, so the store's state must be an AppState or this throws
     * ClassCastException.
     */
    override fun selectSubState(store: TypedStore<*, *>): CampaignState.PersistedState =
        (store.state as AppState).campaignState.persistedState

    override fun loadActionFactory(data: CampaignState.PersistedState): CampaignStateRestored =
        CampaignStateRestored(data)

    override suspend fun migrateData() {
        // drop the legacy campaign preferences
        preferencesFeature.removeCampaignPreferences()
    }
}
