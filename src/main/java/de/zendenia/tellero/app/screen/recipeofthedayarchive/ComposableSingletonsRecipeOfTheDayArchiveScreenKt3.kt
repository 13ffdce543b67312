/*
 * Renders PagingRow once with fixed sample input: archive month 1 of 2023, one year, one month
 * item and empty lambdas for all three callbacks.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayState

import kotlinx.collections.immutable.persistentListOf

/*
 * Paging row with sample data and no-op callbacks.
 */
internal object ComposableSingletonsRecipeOfTheDayArchiveScreenKt3 {
    /**
     * The single year and the month item's value 1 match the selected MonthInYear, so the row's
     * choices agree with its state.
     */
    val lambda: @Composable () -> Unit =
        {
            RecipeOfTheDayState.Archive.MonthInYear(2023, 1).let { recipeOfTheDayState ->
                persistentListOf(2023).let { years ->
                    persistentListOf(RecipeOfTheDayArchiveViewModel.MonthSpinnerItem("Januar", 1)).let { months ->
                        PagingRow(true, false, recipeOfTheDayState, years, months, {}, {}, {})
                    }
                }
            }
            Unit
        }
}
