package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

// called after successfully removing a recipe from cookbook.
data class CookbookRecipeRemoveSuccess(
        val recipeId: String,
        val collectionId: String?
) : CkAction
