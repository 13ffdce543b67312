/*
 * Declares the outgoing mail actions: general feedback, a recipe report, a report on a comment or
 * a user, and a support mail that carries account state. ReportType tells a comment report from a
 * user report.
 */
package de.zendenia.tellero.app.redux.features.interfaces

import de.zendenia.tellero.app.model.recipe.RecipeBase

interface IEmailFeature {

  fun sendFeedbackMail()

  fun sendRecipeReportMail(recipeBase: RecipeBase)

  fun sendReportCommentMail(
    recipeId: String,
    commentId: String,
    userId: String,
    comment: String,
    type: ReportType
  )

  /**
   * FeedbackSupportMiddleware replaces a missing userId or lastOrderId with a fallback resource
   * string, so callers never pass null here.
   */
  fun sendSupportEmail(
    withLog: Boolean,
    userId: String,
    lastOrderId: String,
    isUserLoggedIn: Boolean,
    isUserAdFree: Boolean
  )

  // region helpers
  enum class ReportType { User, Comment }
  // endregion helpers

}
