/*
 * Action with no data that asks for the fallback Agb content to be loaded.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

class FallbackAgbLoad: CkAction
