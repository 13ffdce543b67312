package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

/**
 * Saves the recipe with the given [recipeId] in the given cookbook collections.
 */
data class CookbookRecipeSave(
        val recipeId: String,
        val collectionIds: List<String>
) : CkAction
