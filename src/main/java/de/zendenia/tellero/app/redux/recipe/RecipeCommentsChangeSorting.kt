/*
 * Action carrying the newly chosen CommentSorting for comment lists.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeCommentsChangeSorting(val newSorting: CommentSorting) : CkAction
