/*
 * Action with no fields. It is not a data class, so two instances compare equal only if they are
 * the same object.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

class RecipeCommentInit : CkAction
