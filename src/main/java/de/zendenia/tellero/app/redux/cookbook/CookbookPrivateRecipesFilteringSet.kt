/*
 * Action carrying the CookbookPrivateRecipesFiltering value chosen for the store.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookPrivateRecipesFilteringSet(
    val privateRecipeFiltering: CookbookPrivateRecipesFiltering,
) : CkAction
