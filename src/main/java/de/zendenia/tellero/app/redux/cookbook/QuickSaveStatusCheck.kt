package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

/**
 * Request quick save status of recipes.
 */
data class QuickSaveStatusCheck(
  val recipeIds: Set<String>,
) : CkAction
