/*
 * Pairs a possibly null recipe comment with a callback for opening its author's info, and gives
 * the owner id for the avatar only when the owner is not deleted.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments

import de.tellero.api.model.recipe.RecipeComment
import de.tellero.api.model.user.User

data class CommentDisplayModel(
  val comment: RecipeComment?,
  val openAuthorInfo: (User) -> Unit
) {

  companion object {
    fun from(
      recipeComment: RecipeComment?,
      openAuthorInfo: (User) -> Unit
    ): CommentDisplayModel {
      return CommentDisplayModel(
        recipeComment, openAuthorInfo
      )
    }
  }

  fun userImageId(): String? {
    // Both a missing comment and a deleted owner give null, so no user image is looked up for
    // either.
    return if (comment != null && !comment.owner.isDeleted) {
      comment.owner.id
    } else {
      null
    }
  }

}
