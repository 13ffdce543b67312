/*
 * Action carrying a selected archive month-in-year and the interaction behind it, which is INITIAL
 * when the caller passes none.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.redux.CkAction

data class RecipeOfTheDayArchiveMonthInYearSelected(
    val monthInYear: RecipeOfTheDayState.Archive.MonthInYear,
    val interaction: RecipeOfTheDayActions.Interaction = RecipeOfTheDayActions.Interaction.INITIAL
) : CkAction
