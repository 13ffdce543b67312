package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

/**
 * Called after successfully saving a new note to a recipe.
 */
data class CookbookRecipeNoteSaveSuccess(
        val recipeId: String,
        val note: String
) : CkAction
