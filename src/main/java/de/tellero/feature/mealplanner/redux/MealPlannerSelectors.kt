/*
 * Read-only selectors that pull meal planner data out of the app-wide state. Each one goes through
 * asMealPlannerState, which casts the state to MealPlannerAppState, so all of them throw
 * ClassCastException on a state of any other type. Lookups by a caller's date strip the time of
 * day first, so any moment of a day reaches the same cache entry. A missing plan reads as
 * AsyncResult.Init rather than null.
 */
package de.tellero.feature.mealplanner.redux

import kotlinx.collections.immutable.PersistentList
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.MealPlannerRecipeSelection
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.date.truncateTimeInformation

import java.util.Date

/**
 * This is an unchecked cast, so the caller must pass a state that implements MealPlannerAppState.
 */
fun CkAppState.asMealPlannerState(): MealPlannerState {
    return (this as MealPlannerAppState).mealPlannerState
}

fun CkAppState.selectClipboardRecipe(): MealPlannerRecipeDisplayModel? {
    return asMealPlannerState().persistedState.recipeInClipboard
}

/**
 * For example, an afternoon and a morning time on the same day both truncate to that day's key. A
 * day not yet requested yields Init.
 */
fun CkAppState.selectMealPlan(requestedDate: Date): AsyncResult<MealPlan> {
    return (asMealPlannerState().mealPlans[requestedDate.truncateTimeInformation()] ?: AsyncResult.Init())
}

/**
 * Uses the stored selectedDate as the key directly, with no truncation step here.
 */
fun CkAppState.selectCurrentMealPlan(): AsyncResult<MealPlan> {
    return (asMealPlannerState().mealPlans[selectCurrentMealPlanDate()] ?: AsyncResult.Init())
}

fun CkAppState.selectMealPlans(): CacheMap<Date, AsyncResult<MealPlan>> {
    return asMealPlannerState().mealPlans
}

fun CkAppState.selectShoppingListRecipeEntries(): AsyncResult<PersistentList<MealPlannerRecipeEntry>> {
    return asMealPlannerState().shoppingListRecipeEntries
}

fun CkAppState.selectShoppingListDateRange(): MealPlannerDateRange? {
    return asMealPlannerState().shoppingListDateRange
}

fun CkAppState.selectShoppingListModifiedRecipeSelections(): Map<Int, MealPlannerRecipeSelection> {
    return asMealPlannerState().modifiedRecipeSelections
}

/**
 * Returns null when the day is not cached or its result is not loaded yet. Otherwise it returns
 * the plan's previous date.
 */
fun CkAppState.selectPreviousDate(currentDate: Date): Date? {
    return asMealPlannerState().mealPlans[currentDate.truncateTimeInformation()]?.result?.previous
}

/**
 * Same lookup as selectPreviousDate, but reads the plan's next date.
 */
fun CkAppState.selectNextDate(currentDate: Date): Date? {
    return asMealPlannerState().mealPlans[currentDate.truncateTimeInformation()]?.result?.next
}

fun CkAppState.selectCurrentMealPlanDate(): Date {
    return asMealPlannerState().selectedDate
}

fun CkAppState.selectMealPlanUpdatedNote(): AsyncResult<MealPlannerDayNote> {
    return asMealPlannerState().updatedNote
}

fun CkAppState.selectMealPlanNoteDeleteProgress(): AsyncResult<MealPlannerDayNote> {
    return asMealPlannerState().noteDeleteProgress
}

fun CkAppState.selectMealPlanUpdatedRecipeEntry(): AsyncResult<Pair<Date, MealPlannerRecipeEntry?>> {
    return asMealPlannerState().updatedRecipeEntry
}

fun CkAppState.selectMealPlanRecipeEntryDeleteProgress(): AsyncResult<MealPlannerRecipeEntry> {
    return asMealPlannerState().recipeDeleteProgress
}

fun CkAppState.selectHasConfirmedOnboardingInfo(): Boolean {
    return asMealPlannerState().persistedState.hasConfirmedOnboardingInfo
}

/**
 * The box shows while the persisted counter is above zero. A value of zero or below hides it.
 */
fun CkAppState.selectShowDragAndDropInfoBox(): Boolean {
    return asMealPlannerState().persistedState.dragAndDropInfoBoxCounter > 0
}

/**
 * Same rule as the drag-and-drop box, using the serving size counter.
 */
fun CkAppState.selectShowServingSizeInfoBox(): Boolean {
    return asMealPlannerState().persistedState.servingSizeInfoBoxCounter > 0
}
