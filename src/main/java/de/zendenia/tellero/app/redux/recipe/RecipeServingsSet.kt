/*
 * Action asking that a recipe's servings be set to a new count.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeServingsSet(
    val recipeId: String,
    val newServings: Int
) : CkAction
