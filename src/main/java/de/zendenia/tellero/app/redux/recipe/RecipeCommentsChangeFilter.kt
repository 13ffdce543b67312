/*
 * Action carrying the newly chosen CommentFiltering for comment lists.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeCommentsChangeFilter(val newFilter: CommentFiltering) : CkAction
