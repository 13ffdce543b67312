package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

/**
 * Starts the quick save flow for the given [recipeId].
 */
data class QuickSaveFromDeeplinkInit(
  val recipeId: String,
) : CkAction
