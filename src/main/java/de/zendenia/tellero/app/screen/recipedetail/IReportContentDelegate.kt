/*
 * Declares the report actions for a comment, a user or a recipe. Comment reports and user reports
 * take the same four values.
 */
package de.zendenia.tellero.app.screen.recipedetail

import de.zendenia.tellero.app.model.recipe.RecipeBase

interface IReportContentDelegate {

    fun reportComment(
        recipeId: String,
        commentId: String,
        userId: String,
        text: String
    )

    fun reportUser(
        recipeId: String,
        commentId: String,
        userId: String,
        text: String
    )

    fun reportRecipe(recipeBase: RecipeBase)
}
