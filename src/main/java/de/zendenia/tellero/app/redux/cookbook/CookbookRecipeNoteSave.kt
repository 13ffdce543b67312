package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

/**
 * Saves the given note for a recipe in the cookbook.
 */
data class CookbookRecipeNoteSave(
        val recipeId: String,
        val note: String
) : CkAction
