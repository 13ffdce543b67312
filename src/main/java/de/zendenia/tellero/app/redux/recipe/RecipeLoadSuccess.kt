/*
 * Action delivering the loaded recipe screen result to the store.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4

data class RecipeLoadSuccess(val loadResult: RecipeScreenV4) : CkAction
