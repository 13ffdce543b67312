/*
 * Turns every RemoteConfigStateUpdated into a PartnerButtonUpdateVisibility action. Its two flags
 * are read from the updated feature-flag values.
 */
package de.zendenia.tellero.app.redux.partnerbutton

import de.tellero.component.partnerbutton.redux.PartnerButtonUpdateVisibility
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.remoteconfig.FeatureFlag
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated
import org.obratra.middleware

val partnerButtonActionMapperMiddleware = middleware<AppState> { store, next, action ->
    val result = next(action)

    if (action is RemoteConfigStateUpdated) {
        store.dispatch(
            PartnerButtonUpdateVisibility(
                showBringButton = action.values.isFeatureEnabled(FeatureFlag.ShowBringButton),
                showReweButton = action.values.isFeatureEnabled(FeatureFlag.ShowReweButton)
            )
        )
    }

    // Returns next's result, not the result of the extra dispatch.
    result
}
