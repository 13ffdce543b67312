/*
 * Action reporting that loading a recipe's mapping id failed, with its exception.
 */
package de.zendenia.tellero.app.redux.rewe

import de.tellero.foundation.redux.CkAction

data class ReweMappingIdLoadFailure(val recipeId: String, val exception: Exception) : CkAction
