/*
 * Data-class action carrying a recipe id and a plus flag, compared by value.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class ShareRecipeInit(val recipeId: String, val isPlus: Boolean) : CkAction
