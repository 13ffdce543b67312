/*
 * Action delivering the loaded Impressum text as a plain String.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

data class ImpressumLoadSuccess(val impressum: String) : CkAction
