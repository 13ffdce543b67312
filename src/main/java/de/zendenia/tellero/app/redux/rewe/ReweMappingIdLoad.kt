/*
 * Action requesting the mapping id for a recipe, with servings and plus flag.
 */
package de.zendenia.tellero.app.redux.rewe

import de.tellero.foundation.redux.CkAction

data class ReweMappingIdLoad(val recipeId: String, val actualServings: Int, val isPlus: Boolean) : CkAction
