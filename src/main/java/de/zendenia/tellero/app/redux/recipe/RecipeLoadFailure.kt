/*
 * Action reporting that loading the given recipe failed with an exception.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeLoadFailure(
    val recipeId: String,
    val exception: Exception
) : CkAction
