/*
 * Action that carries a screen Origin; no middleware or reducer here handles it.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

data class RecentRecipeTrackPi(val origin: Origin) : Action
