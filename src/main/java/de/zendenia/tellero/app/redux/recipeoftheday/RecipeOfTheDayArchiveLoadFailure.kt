/*
 * Action reporting that loading one month-in-year's archive failed, carrying the thrown error.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.redux.CkAction

data class RecipeOfTheDayArchiveLoadFailure(
    val monthInYear: RecipeOfTheDayState.Archive.MonthInYear,
    val throwable: Throwable
) : CkAction
