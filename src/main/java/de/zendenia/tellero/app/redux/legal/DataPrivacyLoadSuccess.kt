/*
 * Action delivering the loaded data privacy text as a plain String.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

data class DataPrivacyLoadSuccess(val privacy: String) : CkAction
