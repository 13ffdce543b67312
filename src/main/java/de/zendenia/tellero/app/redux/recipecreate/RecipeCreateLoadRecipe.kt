/*
 * Sealed Redux actions for a recipe load: start, failure carrying a Throwable, and success.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction

sealed class RecipeCreateLoadRecipe : CkAction {
    data object Load : RecipeCreateLoadRecipe()

    class Failure(val throwable: Throwable) : RecipeCreateLoadRecipe()

    data object Success : RecipeCreateLoadRecipe()
}
