/*
 * Redux action for setting a recipe's new servings count, carrying its recipe id and an isPlus
 * flag.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class TrackRecipeServingsSet(val recipeId: String, val newServings: Int, val isPlus: Boolean) : CkAction
