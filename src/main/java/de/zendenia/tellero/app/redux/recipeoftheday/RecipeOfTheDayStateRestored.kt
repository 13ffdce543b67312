/*
 * CkAction carrying a RecipeOfTheDayState.PersistedState as its result.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.redux.CkAction

data class RecipeOfTheDayStateRestored(val result: RecipeOfTheDayState.PersistedState) : CkAction
