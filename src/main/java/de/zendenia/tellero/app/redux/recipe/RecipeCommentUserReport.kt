/*
 * Action carrying recipe, comment and user ids plus the report text.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeCommentUserReport(val recipeId: String, val commentId: String, val userId: String, val text: String): CkAction
