/*
 * Action carrying the id of the recipe whose rating is cancelled.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeRateCancel(val recipeId: String) : CkAction
