/*
 * Action that reports a failed recipe load, with the recipe id and the exception.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptLoadFailure(val recipeId: String, val exception: Exception) : Action
