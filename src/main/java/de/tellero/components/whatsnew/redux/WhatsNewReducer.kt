/*
 * Reducer for the what's-new slice: each known action returns a copy with one flag set, and a
 * restore replaces the state with the loaded one. Any other action returns the state unchanged.
 */
package de.tellero.components.whatsnew.redux

import org.obratra.Reducer

internal val whatsNewReducer: Reducer<WhatsNewState> =
    { state: WhatsNewState, action: Any ->
        when (action) {
            is WhatsNewDialogHide -> state.copy(shouldShowWhatsNewDialogV2 = false)
            is WhatsNewStateRestored -> action.state
            is WhatsNewDialogReset -> state.copy(shouldShowWhatsNewDialogV2 = true)
            is WhatsNewNavIndicator.Cookbook.Hide -> {
                state.copy(shouldShowCookbookNavIndicatorV1 = false)
            }
            else -> state
        }
    }
