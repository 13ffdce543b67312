/*
 * Dispatches each collected snackies configuration to the store as Snackies.ConfigurationUpdate.
 * Each one is paired with the variant that the triggering remote-config action holds for the
 * Snackies key.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.recipe.SnackiesConfiguration
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class RemoteConfigSnackiesCollector(
    private val store: TypedStore<*, Any>,
    private val action: RemoteConfigStateUpdated,
) : FlowCollector<SnackiesConfiguration?> {
    override suspend fun emit(value: SnackiesConfiguration?) {
        // A null configuration is passed on unchanged. When no variant is found, "N/A" is sent as
        // the variant.
        store.dispatch(
            Snackies.ConfigurationUpdate(
                value,
                action.values.getVariant(RemoteConfig.Snackies.key()) ?: "N/A"
            )
        )
    }
}
