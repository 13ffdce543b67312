/*
 * Action reporting that fetching a recipe's rating failed, along with its cause.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeRateGetFailure(val recipeId: String, val throwable: Throwable) : CkAction
