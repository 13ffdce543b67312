/*
 * Action that carries a restore Result; the reducer changes the list only when the Result holds a
 * value.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.util.Result

data class RecentRecipesRestored(val recentRecipe: Result<RecentRecipeState>) : Action
