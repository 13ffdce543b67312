/*
 * Action asking for the recipe with the given ID to be loaded.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipeLoad(
    val recipeId: String
) : CkAction
