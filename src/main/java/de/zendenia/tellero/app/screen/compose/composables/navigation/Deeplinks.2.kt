package de.zendenia.tellero.app.screen.compose.composables.navigation

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.navigation.extensions.getDeeplink
import de.zendenia.tellero.app.model.tracking.Origin

/**
 * Never returns null: without a deeplink in the saved state, Origin.EMPTY is used.
 */
fun SavedStateHandle.getOriginFromDeeplink(): Origin {
    return getDeeplink()?.let { Origin.fromDeeplink(it) } ?: Origin.EMPTY
}
