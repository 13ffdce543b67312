/*
 * Action requesting that the archive for one month-in-year be loaded.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.redux.CkAction

data class RecipeOfTheDayArchiveLoad(
    val monthInYear: RecipeOfTheDayState.Archive.MonthInYear
) : CkAction
