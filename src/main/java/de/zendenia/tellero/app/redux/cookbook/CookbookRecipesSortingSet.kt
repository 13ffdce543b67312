/*
 * CkAction carrying a single CookbookRecipesSorting value to set.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookRecipesSortingSet(val recipeSorting: CookbookRecipesSorting) : CkAction
