/*
 * Action reporting that loading one recipe failed, with its id and cause.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookManageRecipeFailure(val recipeId: String, val throwable: Throwable) : CkAction
