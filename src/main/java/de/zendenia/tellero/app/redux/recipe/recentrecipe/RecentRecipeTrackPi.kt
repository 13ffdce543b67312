/*
 * Redux action that carries only an Origin value.
 */
package de.zendenia.tellero.app.redux.recipe.recentrecipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class RecentRecipeTrackPi(val origin: Origin) : CkAction
