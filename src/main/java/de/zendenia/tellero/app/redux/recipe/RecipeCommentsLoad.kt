package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

/**
 * Sorting and filter travel together with the recipeId in one load request.
 */
data class RecipeCommentsLoad(val recipeId: String, val sorting: CommentSorting, val filter: CommentFiltering) : CkAction
