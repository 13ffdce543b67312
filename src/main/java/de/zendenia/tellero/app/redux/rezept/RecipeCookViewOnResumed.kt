package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

/**
 * Action for RecipeCookViewController OnResumed, where extra info through [Origin] has to be tracked in tracking
 */
data class RecipeCookViewOnResumed(val origin: Origin) : Action
