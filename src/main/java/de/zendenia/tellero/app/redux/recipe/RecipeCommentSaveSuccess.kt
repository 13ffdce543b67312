/*
 * Action pairing a recipe id with the saved RecipeComment for it.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.comment.RecipeComment

data class RecipeCommentSaveSuccess(val recipeId: String, val comment: RecipeComment): CkAction
