/*
 * Wraps the view model's sorting handler as a plain function value, forwarding each chosen sorting
 * unchanged.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import de.zendenia.tellero.app.redux.recipe.CommentSorting

internal class RecipeCommentsSortingReference(
  private val viewModel: RecipeCommentsViewModel,
) : (CommentSorting) -> Unit {
  override fun invoke(sorting: CommentSorting) {
    viewModel.onChangeSorting(sorting)
  }
}
