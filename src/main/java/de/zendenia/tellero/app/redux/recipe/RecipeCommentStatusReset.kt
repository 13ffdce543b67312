/*
 * Action with no payload, dispatched as a bare signal.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

class RecipeCommentStatusReset : CkAction
