/*
 * Action that asks for the current user's rating of the given recipe.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeRateGet(val recipeId: String) : CkAction
