package de.zendenia.tellero.app.redux.app

import de.tellero.foundation.redux.CkAction

/**
 * Action with no payload. The ads mapper middleware answers it by dispatching AdsAppStateLoad.
 */
internal class AppStateLoad : CkAction
