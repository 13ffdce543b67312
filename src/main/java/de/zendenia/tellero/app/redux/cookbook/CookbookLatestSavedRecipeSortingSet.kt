/*
 * Action that carries the CookbookRecipesSorting chosen for the latest saved recipes.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookLatestSavedRecipeSortingSet(val recipeSorting: CookbookRecipesSorting) : CkAction
