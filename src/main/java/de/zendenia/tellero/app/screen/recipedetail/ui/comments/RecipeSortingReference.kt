/*
 * Adapts the view model's sorting handler to a plain function value, forwarding each chosen
 * CommentSorting unchanged.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import de.zendenia.tellero.app.redux.recipe.CommentSorting

internal class RecipeSortingReference(
   private val receiver: RecipeCommentsViewModel
) : ((sorting: CommentSorting) -> Unit) {

   override fun invoke(sorting: CommentSorting) {
      receiver.onChangeSorting(sorting)
   }
}
