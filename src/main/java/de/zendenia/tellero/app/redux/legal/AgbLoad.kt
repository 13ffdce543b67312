/*
 * Action with no data that asks for the Agb content to be loaded.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

class AgbLoad : CkAction
