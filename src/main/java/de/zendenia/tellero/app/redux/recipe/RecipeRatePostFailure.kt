/*
 * Action reporting that submitting a recipe vote failed, along with its cause.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeRatePostFailure(val recipeId: String, val throwable: Throwable) : CkAction
