/*
 * Action delivering a loaded LegalState.Agb; as a data class, its instances compare by content.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

data class AgbLoadSuccess(val agb: LegalState.Agb) : CkAction
