/*
 * Serializable what's-new flags; both default true, so a missing file shows both.
 */
package de.tellero.components.whatsnew.redux

import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable

@Serializable
data class WhatsNewState(
    val shouldShowWhatsNewDialogV2: Boolean = true,

    val shouldShowCookbookNavIndicatorV1: Boolean = true
) : IPersistedState
