/*
 * Persists WhatsNewState in a DataStore file, using a serializer whose default value has both
 * flags true. Loaded data is wrapped in WhatsNewStateRestored, and whatsNewReducer swaps that in
 * as the whole slice. Saving is requested only after the hide, reset or cookbook-indicator-hide
 * actions.
 */
package de.tellero.components.whatsnew.redux

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import org.obratra.TypedStore

internal class WhatsNewDataStore(context: Context) : SubStateDataStore<WhatsNewState>() {
    override val serializer: CkDataStoreSerializer<WhatsNewState> = object : CkDataStoreSerializer<WhatsNewState>() {
        override val defaultValue = WhatsNewState()
        override val serializer = WhatsNewState.serializer()
    }

    /**
     * Context extension delegated to DataStore, backed by the file whatsNewDataStore and the
     * serializer above.
     */
    private val Context._dataStore: DataStore<WhatsNewState> by dataStore(
        fileName = "whatsNewDataStore",
        serializer = serializer
    )

    override val dataStore: DataStore<WhatsNewState> = context._dataStore

    override fun selectSubState(store: TypedStore<*, *>): WhatsNewState =
        (store.state as CkAppState).asWhatsNewState()

    override fun loadActionFactory(data: WhatsNewState) = WhatsNewStateRestored(data)

    override fun restoreBlocking() = true

    /**
     * Only these three actions change the persisted flags, so WhatsNewStateRestored does not count
     * as a save trigger.
     */
    override fun shouldSave(action: CkAction) =
        action is WhatsNewDialogHide || action is WhatsNewDialogReset
                || action is WhatsNewNavIndicator.Cookbook.Hide
}
