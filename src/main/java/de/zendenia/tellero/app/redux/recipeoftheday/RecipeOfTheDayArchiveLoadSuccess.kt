/*
 * Action delivering the archive recipes loaded for one month-in-year, held in an immutable list.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import de.tellero.foundation.redux.CkAction

import kotlinx.collections.immutable.ImmutableList

data class RecipeOfTheDayArchiveLoadSuccess(
    val monthInYear: RecipeOfTheDayState.Archive.MonthInYear,
    val recipes: ImmutableList<RecipeOfTheDay>
) : CkAction
