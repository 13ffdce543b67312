/*
 * Action carrying a recipe id and the comment text to save.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeCommentSave(val recipeId: String, val comment: String): CkAction
