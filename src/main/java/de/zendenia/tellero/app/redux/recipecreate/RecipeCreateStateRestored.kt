/*
 * Action delivering a PersistedState loaded from storage so the recipe-create state can be
 * restored.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction

data class RecipeCreateStateRestored(
        val result: RecipeCreateState.PersistedState,
) : CkAction
