/*
 * Reads meal-planner values out of the app state for views and other code. Most functions return a
 * stored field unchanged. Meal plans are looked up by a date that is first passed through
 * truncateTimeInformation, and a day with no stored entry gives a fresh AsyncResult.Init instead
 * of null. The two info-box selectors turn stored counters into booleans.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.util.extensions.truncateTimeInformation

import java.util.Date

fun selectClipboardRecipe(state: AppState) =
        state.mealPlannerState.persistedState.clipboardRecipe

fun selectMealPlan(state: AppState, requestedDate: Date) =
        state.mealPlannerState.mealPlans[requestedDate.truncateTimeInformation()]
                ?: AsyncResult.Init()

/**
 * Uses the selected date as the key directly, without truncating it, so it only matches if that
 * date was stored in the same form as the map keys.
 */
fun selectCurrentMealPlan(state: AppState) =
        state.mealPlannerState.mealPlans[selectCurrentMealPlanDate(state)]
                ?: AsyncResult.Init()

fun selectMealPlans(state: AppState) = state.mealPlannerState.mealPlans

fun selectShoppingListRecipeEntries(state: AppState) =
        state.mealPlannerState.shoppingListRecipeEntries

fun selectShoppingListDateRange(state: AppState) =
        state.mealPlannerState.shoppingListDateRange

fun selectShoppingListModifiedRecipeSelections(state: AppState) =
        state.mealPlannerState.modifiedRecipeSelections

/**
 * Gives null both when no plan is stored for that day and when its result is not available yet.
 */
fun selectPreviousDate(state: AppState, currentDate: Date) =
        state.mealPlannerState.mealPlans[currentDate.truncateTimeInformation()]
                ?.result?.previous

fun selectNextDate(state: AppState, currentDate: Date) =
        state.mealPlannerState.mealPlans[currentDate.truncateTimeInformation()]
                ?.result?.next

fun selectCurrentMealPlanDate(state: AppState) =
        state.mealPlannerState.selectedDate

fun selectMealPlanUpdatedNote(state: AppState) =
        state.mealPlannerState.updatedNote

fun selectMealPlanNoteDeleteProgress(state: AppState) =
        state.mealPlannerState.noteDeleteProgress

fun selectMealPlanUpdatedRecipeEntry(state: AppState) =
        state.mealPlannerState.updatedRecipeEntry

fun selectMealPlanRecipeEntryDeleteProgress(state: AppState) =
        state.mealPlannerState.recipeDeleteProgress

fun selectHasConfirmedOnboardingInfo(state: AppState) =
        state.mealPlannerState.persistedState.hasConfirmedOnboardingInfo

/**
 * Shows the box only while the counter is positive: a counter of 1 shows it, while 0 or a negative
 * value hides it.
 */
fun selectShowDragAndDropInfoBox(state: AppState) =
        state.mealPlannerState.persistedState.dragAndDropInfoBoxCounter > 0

fun selectShowServingSizeInfoBox(state: AppState) =
        state.mealPlannerState.persistedState.servingSizeInfoBoxCounter > 0
