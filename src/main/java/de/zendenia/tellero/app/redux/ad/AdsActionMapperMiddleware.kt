/*
 * Middleware that turns app-level actions into ad actions after the reducers have handled them. An
 * app state load triggers an ads state load. A remote config update is parsed into plus ad tile
 * variations, which are dispatched as a new set. The result of next(action) is returned unchanged.
 */
package de.zendenia.tellero.app.redux.ad

import de.tellero.component.ad.ada.redux.AdsAppStateLoad
import de.tellero.component.ad.ada.redux.PlusAdTileVariation
import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.component.ad.ada.ui.plus.PlusAdTileOptions
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.AppStateLoad
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigs
import org.obratra.middleware

val adsActionMapperMiddleware = middleware<AppState> { store, next, action ->
    val intentResult = next(action)

    if (action is AppStateLoad) {
        store.dispatch(AdsAppStateLoad)
    } else if (action is RemoteConfigStateUpdated) {
        store.dispatch(PlusAdTileVariation.Set(action.values.parsePlusAdTileVariations()))
    }

    intentResult
}

/**
 * Returns an empty list if objectFromJson gives null or the options hold no ids. IDs that
 * PlusAdTileVariation.of cannot map are dropped, so ids [a, b] with only a known gives one
 * variation.
 */
private fun RemoteConfigs.parsePlusAdTileVariations(): List<PlusAdTileDisplayModel.PlusAdTileVariation> =
    // get tile IDs from JSON
    objectFromJson(RemoteConfig.PlusAdTileVariations.key(), PlusAdTileOptions::class.java)
        ?.ids
        // map IDs to variations
        ?.mapNotNull { PlusAdTileDisplayModel.PlusAdTileVariation.of(it) }
        // or emptyList()
        .orEmpty()
