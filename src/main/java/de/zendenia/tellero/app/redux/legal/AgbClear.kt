/*
 * Action with no data that asks for the Agb content to be cleared.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

class AgbClear : CkAction
