/*
 * Action carrying the error from a failed comment load, keyed by recipe, sorting and filter.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeCommentsLoadFailure(
    val recipeId: String,
    val sorting: CommentSorting,
    val filter: CommentFiltering,
    val throwable: Throwable
) : CkAction
