/*
 * Turns report actions on recipes, on comments and on comment authors into redux actions, and
 * passes each one to the injected dispatch function with no checks and no state of its own.
 * reportUser and reportComment take the same four fields and differ only in the action type they
 * build. reportRecipe wraps the whole RecipeBase.
 */
package de.zendenia.tellero.app.screen.recipedetail

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.recipe.RecipeCommentReport
import de.zendenia.tellero.app.redux.recipe.RecipeCommentUserReport
import de.zendenia.tellero.app.redux.recipe.RecipeReport

class ReportContentDelegate(
    private val dispatch: (Any) -> Unit
) : IReportContentDelegate {

    override fun reportUser(recipeId: String, commentId: String, userId: String, text: String) {
        dispatch(
            RecipeCommentUserReport(
                recipeId = recipeId,
                commentId = commentId,
                userId = userId,
                text = text
            )
        )
    }

    override fun reportComment(recipeId: String, commentId: String, userId: String, text: String) {
        dispatch(
            RecipeCommentReport(
                recipeId = recipeId,
                commentId = commentId,
                userId = userId,
                text = text
            )
        )
    }

    override fun reportRecipe(recipeBase: RecipeBase) {
        dispatch(RecipeReport(recipeBase = recipeBase))
    }
}
