/*
 * Redux action for a quick recipe save that also implements AdjustTracking.Action, so it carries
 * Adjust event data.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.foundation.redux.CkAction

class RecipesTrackQuickSave : CkAction, AdjustTracking.Action {
    override val adjustData = AdjustTracking.Action.Data(AdjustEventToken.Action.SaveRecipe)
}
