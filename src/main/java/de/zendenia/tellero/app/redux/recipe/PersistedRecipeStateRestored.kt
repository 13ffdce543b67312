/*
 * Action delivering a restored RecipeState.PersistedState to the store.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class PersistedRecipeStateRestored(val persistedState: RecipeState.PersistedState) : CkAction
