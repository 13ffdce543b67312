/*
 * Action carrying loaded comments for a recipe, with the sorting and filter used and a separate
 * total count beside the list.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.comment.RecipeComment

data class RecipeCommentsLoadSuccess(
    val recipeId: String,
    val sorting: CommentSorting,
    val filter: CommentFiltering,
    val totalCount: Int,
    val comments: List<RecipeComment>
) : CkAction
