/*
 * Provides read-only accessors over the recipe-of-the-day part of AppState. They return the
 * archive months, the selected month, the per-month recipe cache, each nutrition form's day and
 * week results, and the notification count. selectIsRecipeOfTheDay combines the three day
 * selectors to test whether a recipe id is any form's recipe of the day.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.data.async.AsyncResult
import kotlinx.collections.immutable.ImmutableList
import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import de.tellero.foundation.data.cache.CacheMap
import de.zendenia.tellero.app.redux.app.AppState

fun selectMonthsInArchive(state: AppState): List<RecipeOfTheDayState.Archive.MonthInYear> {
    return state.recipeOfTheDayState.archive.months
}

fun selectSelectedMonthInYear(state: AppState): RecipeOfTheDayState.Archive.MonthInYear {
    return state.recipeOfTheDayState.archive.selectedMonthInYear
}

fun selectRecipesOfTheDayCachedMonths(state: AppState): CacheMap<RecipeOfTheDayState.Archive.MonthInYear, AsyncResult<ImmutableList<RecipeOfTheDay>>> {
    return state.recipeOfTheDayState.archive.recipes
}

fun selectClassicRecipesOfTheWeek(state: AppState) = state.recipeOfTheDayState.classicRecipesOfTheWeek
fun selectVeggieRecipesOfTheWeek(state: AppState) = state.recipeOfTheDayState.veggieRecipesOfTheWeek
fun selectVeganRecipesOfTheWeek(state: AppState) = state.recipeOfTheDayState.veganRecipesOfTheWeek

fun selectClassicRecipeOfTheDay(state: AppState) = state.recipeOfTheDayState.classicRecipeOfTheDay
fun selectVeggieRecipeOfTheDay(state: AppState) = state.recipeOfTheDayState.veggieRecipeOfTheDay
fun selectVeganRecipeOfTheDay(state: AppState) = state.recipeOfTheDayState.veganRecipeOfTheDay

fun selectRecipeOfTheDayNotificationCount(state: AppState) = state.recipeOfTheDayState.persistedState.notificationCount

/**
 * Checks the classic, veggie and vegan day results in that order and returns true at the first
 * match. When a result is null, the safe-call chain yields a null id, which never equals the
 * non-null recipeId, so that form is skipped.
 */
fun selectIsRecipeOfTheDay(state: AppState, recipeId: String): Boolean {
    val classicRecipeOfTheDay = selectClassicRecipeOfTheDay(state).result
    if (classicRecipeOfTheDay?.recipe?.id == recipeId) {
        return true
    }

    val veggieRecipeOfTheDay = selectVeggieRecipeOfTheDay(state).result
    if (veggieRecipeOfTheDay?.recipe?.id == recipeId) {
        return true
    }

    val veganRecipeOfTheDay = selectVeganRecipeOfTheDay(state).result
    if (veganRecipeOfTheDay?.recipe?.id == recipeId) {
        return true
    }

    return false
}
