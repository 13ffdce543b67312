/*
 * Read-only accessors into the archive part of the app state, used to read months, the selected
 * month and each month's recipes.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.tellero.api.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue

fun selectMonthsInArchive(state: AppState) =
    state.rezeptDesTagesState.archive.months

fun selectSelectedMonthInYear(state: AppState) =
    state.rezeptDesTagesState.archive.selectedMonthInYear

fun selectRezepteDesTages(state: AppState, month: RezeptDesTagesState.Archiv.MonthInYear) =
    state.rezeptDesTagesState.archive.recipes[month] as AsyncValue<List<RecipeOfTheDay>>?
