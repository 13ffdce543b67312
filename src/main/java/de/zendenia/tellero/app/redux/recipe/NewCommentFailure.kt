/*
 * Action carrying the Throwable from a failed new comment.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class NewCommentFailure(val throwable: Throwable): CkAction
