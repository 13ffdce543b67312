/*
 * Turns meal planner actions into a new immutable MealPlannerState, with one pure helper per
 * action that builds its result through data-class copy calls. Meal plans are cached by
 * time-truncated date as AsyncResult values: a load sets an entry to Loading, then to Failure, or
 * to Success stored under the plan's start date. Later note and recipe-entry successes rewrite
 * that cached plan. Each async operation has its own status field that moves through Init,
 * Loading, Failure and Success, so operation progress is tracked apart from plan data. The
 * persisted part holds the clipboard recipe, onboarding flag and info box counters, and logout
 * keeps it.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.redux.settings.InfoBoxReset
import de.zendenia.tellero.app.redux.user.UserCustomServingsSizeSave
import de.zendenia.tellero.app.redux.user.UserLoggedOut
import de.zendenia.tellero.app.util.extensions.truncateTimeInformation
import java.util.Date

/**
 * Action types the when does not match fall through, so the same state instance comes back. Every
 * branch replaces reducedState at most once, so a branch starting from state or from reducedState
 * gets the same input.
 */
fun mealPlannerReducer(state: MealPlannerState, action: Any): MealPlannerState {
    var reducedState = state

    // When action.result.getOrNull() yields null, nothing is restored and the current persisted
    // part stays as it is.
    when (action) {
        // Restore from disc
        is MealPlannerStateRestored -> action.result.getOrNull()?.let { persistedState -> reducedState = reducedState.copy(persistedState = persistedState) }

        // Date navigation
        is MealPlanNewDateSelect -> reducedState = reduceNewDateSelect(state, action)

        // Copy & Paste
        is MealPlanClipBoardRecipeSelect -> reducedState = reduceClipBoardRecipeSelect(state, action)

        // Reset
        is UserLoggedOut -> reducedState = reduceMealPlanStateReset(reducedState)
        is MealPlanCacheReset -> reducedState = reduceMealPlanReset(reducedState)

        // Meal Plan
        is MealPlanLoad -> reducedState = reduceMealPlanLoad(reducedState, action)
        is MealPlanLoadFailure -> reducedState = reduceMealPlanFailure(reducedState, action)
        is MealPlanLoadSuccess -> reducedState = reduceMealPlanSuccess(reducedState, action)

        // Recipe Add/Remove
        is MealPlanRecipesLoad -> reducedState = reduceMealPlanRecipesLoad(reducedState)
        is MealPlanRecipesLoadFailure -> reducedState = reduceMealPlanRecipesFailure(reducedState, action)
        is MealPlanRecipesLoadSuccess -> reducedState = reduceMealPlanRecipesSuccess(reducedState, action)

        // Meal Plan Note
        is MealPlanNoteUpdateStatusReset -> reducedState = reduceMealPlanNoteUpdateReset(reducedState)
        is MealPlanNoteUpdate -> reducedState = reduceMealPlanNoteUpdate(reducedState)
        is MealPlanNoteUpdateFailure -> reducedState = reduceMealPlanNoteUpdateFailure(reducedState, action)
        is MealPlanNoteUpdateSuccess -> reducedState = reduceMealPlanNoteUpdateSuccess(reducedState, action)
        is MealPlanNoteDeleteStatusReset -> reducedState = reduceMealPlanNoteDeleteStatusReset(reducedState)
        is MealPlanNoteDelete -> reducedState = reduceMealPlanNoteDelete(reducedState)
        is MealPlanNoteDeleteFailure -> reducedState = reduceMealPlanNoteDeleteFailure(reducedState, action)
        is MealPlanNoteDeleteSuccess -> reducedState = reduceMealPlanNoteDeleteSuccess(reducedState, action)

        //Meal Plan Entry
        is MealPlanRecipeAdd -> reducedState = reduceMealPlanRecipeUpdate(reducedState, action)
        is MealPlanRecipeUpdateFailure -> reducedState = reduceMealPlanRecipeUpdateFailure(reducedState, action)
        is MealPlanRecipeUpdateSuccess -> reducedState = reduceMealPlanRecipeUpdateSuccess(reducedState, action)
        is MealPlanRecipeReorderStatusReset -> reducedState = reduceMealPlanRecipeReorderReset(reducedState)
        is MealPlanRecipeReorder -> reducedState = reduceMealPlanRecipeReorder(reducedState)
        is MealPlanRecipeReorderFailure -> reducedState = reduceMealPlanRecipeReorderFailure(reducedState, action)
        is MealPlanRecipeReorderSuccess -> reducedState = reduceMealPlanRecipeReorderSuccess(reducedState, action)
        is MealPlanRecipeDeleteStatusReset -> reducedState = reduceMealPlanRecipeDeleteStatusReset(reducedState)
        is MealPlanRecipeDelete -> reducedState = reduceMealPlanRecipeDelete(reducedState)
        is MealPlanRecipeDeleteFailure -> reducedState = reduceMealPlanRecipeDeleteFailure(reducedState, action)
        is MealPlanRecipeDeleteSuccess -> reducedState = reduceMealPlanRecipeDeleteSuccess(reducedState, action)

        // Date Range for shopping list
        is MealPlannerShoppingListDateRangeSelect -> reducedState = reduceShoppingListDateRangeSelect(reducedState, action)
        is MealPlannerModifiedRecipeSelectionSet -> reducedState = reduceModifiedRecipeSelectionSet(reducedState, action)
        is UserCustomServingsSizeSave -> reducedState = resetShoppingListRecipeSelections(reducedState)

        // Meal Plan Info Boxes
        is DragAndDropInfoBoxHide -> reducedState = reduceHideDragAndDropInfoBox(reducedState)
        is DragAndDropInfoBoxSeen -> reducedState = reduceDragAndDropInfoBoxDecrementCounter(reducedState)
        is ServingSizeInfoBoxHide -> reducedState = reduceHideServingSizeInfoBox(reducedState)
        is ServingSizeInfoBoxSeen -> reducedState = reduceServingSizeInfoBoxDecrementCounter(reducedState)
        is InfoBoxReset -> reducedState = reduceResetInfoBox(reducedState)

        // Meal Plan Onboarding Box
        is MealPlannerOnboardingConfirmed -> reducedState = reduceOnboardingInfoConfirmed(reducedState)
    }

    return reducedState
}

/**
 * Restores the first-run defaults: onboarding shows again and both info box counters start at 15,
 * so each box needs 15 Seen actions, or one Hide, to reach 0.
 */
private fun reduceResetInfoBox(state: MealPlannerState): MealPlannerState {
    return state.copy(
        persistedState = state.persistedState.copy(
            onboardingConfirmed = false,
            dragAndDropInfoBoxCounter = 15,
        servingSizeInfoBoxCounter = 15
        )
    )
}

/**
 * Only flips the persisted flag. The info box counters are untouched, so confirming onboarding
 * does not hide the other boxes.
 */
private fun reduceOnboardingInfoConfirmed(state: MealPlannerState): MealPlannerState {
    return state.copy(
        persistedState = state.persistedState.copy(onboardingConfirmed = true)
    )
}

/**
 * Keeps one recipe selection per entry id. Setting the same id again replaces the earlier
 * selection instead of adding a second one.
 */
private fun reduceModifiedRecipeSelectionSet(
    state: MealPlannerState,
    action: MealPlannerModifiedRecipeSelectionSet
): MealPlannerState {
    // toMutableMap builds a new map, so the map held by the previous state stays as it was.
    val modifiedRecipeSelections = state.modifiedRecipeSelections.toMutableMap()
    modifiedRecipeSelections[action.entryId] = action.recipeSelection
    return state.copy(modifiedRecipeSelections = modifiedRecipeSelections)
}

/**
 * Strips the time of day so selectedDate matches the truncated keys used in mealPlans.
 */
private fun reduceNewDateSelect(state: MealPlannerState, action: MealPlanNewDateSelect) = state.copy(
    selectedDate = action.newDate.truncateTimeInformation()
)

/**
 * Stores the clipboard recipe in the persisted part, so a recipe picked for copy and paste is kept
 * through logout and cache resets.
 */
private fun reduceClipBoardRecipeSelect(state: MealPlannerState, action: MealPlanClipBoardRecipeSelect) = state.copy(
    persistedState = state.persistedState.copy(
        selectedRecipe = action.selectedRecipe
    )
)

/**
 * On logout, everything outside persistedState returns to the MealPlannerState defaults. The
 * clipboard recipe, onboarding flag and info box counters are kept.
 */
private fun reduceMealPlanStateReset(state: MealPlannerState) = MealPlannerState(persistedState = state.persistedState)

/**
 * Drops every cached meal plan and jumps back to today. Recipes, date range, status fields and
 * selections are left as they are.
 */
private fun reduceMealPlanReset(state: MealPlannerState) = state.copy(
    selectedDate = Date().truncateTimeInformation(),
    mealPlans = CacheMap(10)
)

/**
 * Marks the day as Loading while carrying over any result already cached for that key, so a
 * refresh can keep the old plan visible. A first load gets Loading with a null result.
 */
private fun reduceMealPlanLoad(state: MealPlannerState, action: MealPlanLoad): MealPlannerState {
    val mealPlans = state.mealPlans.toMutableMap()

    // Both the lookup and the write use the truncated date, so loads for 08:00 and 20:00 of the
    // same day hit one entry.
    mealPlans[action.date.truncateTimeInformation()] = AsyncResult.Loading(
        mealPlans[action.date.truncateTimeInformation()]?.result
    )

    return state.copy(mealPlans = mealPlans)
}

/**
 * Unlike a load, a failure keeps no earlier result: the entry holds only the throwable.
 */
private fun reduceMealPlanFailure(state: MealPlannerState, action: MealPlanLoadFailure): MealPlannerState {
    val mealPlans = state.mealPlans.toMutableMap()
    mealPlans[action.date.truncateTimeInformation()] = AsyncResult.Failure(action.throwable)

    return state.copy(mealPlans = mealPlans)
}

/**
 * The request key and the stored key can differ. The plan is filed under its own startDate, and
 * the entry for the requested date is removed so no Loading entry is left behind.
 */
private fun reduceMealPlanSuccess(state: MealPlannerState, action: MealPlanLoadSuccess): MealPlannerState {
    val mealPlans = state.mealPlans.toMutableMap()
    mealPlans.remove(action.result.date.truncateTimeInformation())

    // If result.date is the 12th and result.startDate the 10th, the key for the 12th is removed
    // and the Success lands under the 10th. When both dates are the same day, the remove is
    // followed by a write to that same key.
    mealPlans[action.result.startDate.truncateTimeInformation()] = AsyncResult.Success(action.result)

    // If the user was looking at the requested date, selectedDate follows the plan to its start
    // date, so it matches the key the plan now lives under. Any other selection stays put.
    return when (state.selectedDate) {
        action.result.date.truncateTimeInformation() -> state.copy(selectedDate = action.result.startDate.truncateTimeInformation(), mealPlans = mealPlans)
        else -> state.copy(mealPlans = mealPlans)
    }
}

/**
 * Starts a recipe load with an empty Loading, dropping any recipes held before.
 */
private fun reduceMealPlanRecipesLoad(state: MealPlannerState): MealPlannerState {
    return state.copy(recipes = AsyncResult.Loading())
}

private fun reduceMealPlanRecipesFailure(state: MealPlannerState, action: MealPlanRecipesLoadFailure): MealPlannerState {
    return state.copy(recipes = AsyncResult.Failure(action.throwable))
}

private fun reduceMealPlanRecipesSuccess(state: MealPlannerState, action: MealPlanRecipesLoadSuccess): MealPlannerState {
    return state.copy(recipes = AsyncResult.Success(action.result))
}

/**
 * Resets recipes to Init together with the range, so recipes loaded for the previous range are not
 * kept.
 */
private fun reduceShoppingListDateRangeSelect(state: MealPlannerState, action: MealPlannerShoppingListDateRangeSelect): MealPlannerState {
    val newDateRange = action.dateRange

    return state.copy(
        recipes = AsyncResult.Init(),
        dateRange = newDateRange
    )
}

/**
 * Reset, start, failure and success of a note update only move noteUpdate. The plan itself changes
 * only on success.
 */
private fun reduceMealPlanNoteUpdateReset(state: MealPlannerState): MealPlannerState {
    return state.copy(noteUpdate = AsyncResult.Init())
}

private fun reduceMealPlanNoteUpdate(state: MealPlannerState): MealPlannerState {
    return state.copy(noteUpdate = AsyncResult.Loading())
}

private fun reduceMealPlanNoteUpdateFailure(state: MealPlannerState, action: MealPlanNoteUpdateFailure): MealPlannerState {
    return state.copy(noteUpdate = AsyncResult.Failure(action.throwable))
}

/**
 * Rewrites the note of the matching day inside the plan cached at mealPlanDate. If no result is
 * cached for that start date, the plans stay as they are, but noteUpdate still turns to Success.
 */
private fun reduceMealPlanNoteUpdateSuccess(state: MealPlannerState, action: MealPlanNoteUpdateSuccess): MealPlannerState {
    val mealPlanStartDate = action.mealPlanDate.truncateTimeInformation()

    return updateStateWithMealPlan(
        state = state,
        updatedMealPlan = changeMealPlanDayNote(
            mealPlanMap = state.mealPlans,
            mealPlanStartDate = mealPlanStartDate,
            noteDate = action.updatedNote.date,
            newNote = action.updatedNote
        ),
        mealPlanStartDate = mealPlanStartDate
    ).copy(
        noteUpdate = AsyncResult.Success(action.updatedNote)
    )
}

/**
 * Note deletion mirrors note update with its own noteDelete status, so an update and a delete are
 * tracked independently.
 */
private fun reduceMealPlanNoteDeleteStatusReset(state: MealPlannerState): MealPlannerState {
    return state.copy(noteDelete = AsyncResult.Init())
}

private fun reduceMealPlanNoteDelete(state: MealPlannerState): MealPlannerState {
    return state.copy(noteDelete = AsyncResult.Loading())
}

private fun reduceMealPlanNoteDeleteFailure(state: MealPlannerState, action: MealPlanNoteDeleteFailure): MealPlannerState {
    return state.copy(noteDelete = AsyncResult.Failure(action.throwable))
}

/**
 * Deletes by writing a null note into the day whose date equals the deleted note's date. Other
 * days and their notes are kept.
 */
private fun reduceMealPlanNoteDeleteSuccess(state: MealPlannerState, action: MealPlanNoteDeleteSuccess): MealPlannerState {
    val mealPlanStartDate = action.mealPlanDate.truncateTimeInformation()

    return updateStateWithMealPlan(
        state = state,
        updatedMealPlan = changeMealPlanDayNote(
            mealPlanMap = state.mealPlans,
            mealPlanStartDate = mealPlanStartDate,
            noteDate = action.note.date,
            newNote = null
        ),
        mealPlanStartDate = mealPlanStartDate
    ).copy(
        noteDelete = AsyncResult.Success(action.note)
    )
}

/**
 * The Loading status carries the target day with no entry yet. The success branch later fills the
 * pair with the entry's own date and the stored entry.
 */
private fun reduceMealPlanRecipeUpdate(state: MealPlannerState, action: MealPlanRecipeAdd): MealPlannerState {
    return state.copy(recipeEntryStatus = AsyncResult.Loading(action.dayDate.truncateTimeInformation() to null))
}

private fun reduceMealPlanRecipeUpdateFailure(state: MealPlannerState, action: MealPlanRecipeUpdateFailure): MealPlannerState {
    return state.copy(recipeEntryStatus = AsyncResult.Failure(action.throwable))
}

/**
 * Writes the added or changed entry at position within its day of the cached plan. It then clears
 * recipes to Init and reports the entry in recipeEntryStatus.
 */
private fun reduceMealPlanRecipeUpdateSuccess(state: MealPlannerState, action: MealPlanRecipeUpdateSuccess): MealPlannerState {
    val mealPlanStartDate = action.mealPlanDate.truncateTimeInformation()
    return updateStateWithMealPlan(
        state = state,
        updatedMealPlan = updateMealPlanRecipeEntry(
            state.mealPlans,
            mealPlanStartDate,
            action.recipeEntry,
            position = action.position
        ),
        mealPlanStartDate = mealPlanStartDate
    ).copy(
        recipes = AsyncResult.Init(),
        recipeEntryStatus = AsyncResult.Success(action.recipeEntry.date to action.recipeEntry)
    )
}

/**
 * Reorder and MealPlanRecipeAdd share recipeEntryStatus, so this reset also clears the status of
 * an add, and a running add and reorder overwrite each other's status.
 */
private fun reduceMealPlanRecipeReorderReset(state: MealPlannerState): MealPlannerState {
    return state.copy(recipeEntryStatus = AsyncResult.Init())
}

/**
 * Unlike an add, the Loading for a reorder carries no day.
 */
private fun reduceMealPlanRecipeReorder(state: MealPlannerState): MealPlannerState {
    return state.copy(recipeEntryStatus = AsyncResult.Loading())
}

private fun reduceMealPlanRecipeReorderFailure(state: MealPlannerState, action: MealPlanRecipeReorderFailure): MealPlannerState {
    return state.copy(recipeEntryStatus = AsyncResult.Failure(action.throwable))
}

/**
 * Inserts the new entry first, then removes the old one from its old day, both inside the one plan
 * stored at mealPlanDate. If that plan has no cached result, the whole step yields null and the
 * plans stay unchanged.
 */
private fun reduceMealPlanRecipeReorderSuccess(state: MealPlannerState, action: MealPlanRecipeReorderSuccess): MealPlannerState {
    val mealPlanStartDate = action.mealPlanDate.truncateTimeInformation()

    return updateStateWithMealPlan(
        state = state,
        updatedMealPlan = updateMealPlanRecipeEntry(
            mealPlanMap = state.mealPlans,
            mealPlanStartDate = mealPlanStartDate,
            recipeEntry = action.newRecipeEntry,
            position = action.position
        )?.let { mealPlan ->
            // The entry moved to another day, so it is removed from its old day
            if (action.oldRecipeEntry.date != action.newRecipeEntry.date) {
                // Position is passed but has no effect when isDeleted is true, since the index is
                // only used to add. If the old day is not among this plan's days, nothing is
                // removed.
                updateMealPlanRecipeEntry(
                    mealPlan = mealPlan,
                    recipeEntry = action.oldRecipeEntry,
                    isDeleted = true,
                    position = action.position
                )
            } else mealPlan
        },
        mealPlanStartDate = mealPlanStartDate
    ).copy(
        recipes = AsyncResult.Init(),
        recipeEntryStatus = AsyncResult.Success(action.newRecipeEntry.date to action.newRecipeEntry)
    )
}

/**
 * Deletion uses its own recipeDeleteStatus, separate from the add and reorder status.
 */
private fun reduceMealPlanRecipeDeleteStatusReset(state: MealPlannerState): MealPlannerState {
    return state.copy(recipeDeleteStatus = AsyncResult.Init())
}

private fun reduceMealPlanRecipeDelete(state: MealPlannerState): MealPlannerState {
    return state.copy(recipeDeleteStatus = AsyncResult.Loading())
}

private fun reduceMealPlanRecipeDeleteFailure(state: MealPlannerState, action: MealPlanRecipeDeleteFailure): MealPlannerState {
    return state.copy(recipeDeleteStatus = AsyncResult.Failure(action.throwable))
}

/**
 * Removes the first entry with the same id from the day matching the entry's date. If no such
 * entry exists, the day stays the same, yet the status still reports Success.
 */
private fun reduceMealPlanRecipeDeleteSuccess(state: MealPlannerState, action: MealPlanRecipeDeleteSuccess): MealPlannerState {
    val mealPlanStartDate = action.mealPlanDate.truncateTimeInformation()
    return updateStateWithMealPlan(
        state = state,
        updatedMealPlan = updateMealPlanRecipeEntry(
            mealPlanMap = state.mealPlans,
            mealPlanStartDate = mealPlanStartDate,
            recipeEntry = action.recipeEntry,
            isDeleted = true,
            position = action.position
        ),
        mealPlanStartDate = mealPlanStartDate
    ).copy(
        recipes = AsyncResult.Init(),
        recipeDeleteStatus = AsyncResult.Success(action.recipeEntry)
    )
}

/**
 * Runs on UserCustomServingsSizeSave, so saving a serving size drops every per-entry selection
 * made for the shopping list.
 */
fun resetShoppingListRecipeSelections(
    state: MealPlannerState
): MealPlannerState {
    return state.copy(
        modifiedRecipeSelections = emptyMap()
    )
}

/**
 * Returns a copy of the cached plan with the note replaced on every day whose date equals
 * noteDate, or null when the plan has no cached result. Date equality compares exact milliseconds,
 * so noteDate must carry the same time as the stored day dates to match.
 */
private fun changeMealPlanDayNote(
    mealPlanMap: CacheMap,
    mealPlanStartDate: Date,
    noteDate: Date,
    newNote: MealPlannerDayNote?
): MealPlan? = mealPlanMap[mealPlanStartDate]?.result?.let { mealPlan ->
    mealPlan.copy(
        days = mealPlan.days.map { day ->
            if (day.date == noteDate) day.copy(note = newNote) else day
        }
    )
}

/**
 * Hiding sets the counter straight to 0, the same value that 15 Seen actions reach from the reset
 * value.
 */
private fun reduceHideDragAndDropInfoBox(state: MealPlannerState): MealPlannerState {
    return state.copy(
        persistedState = state.persistedState.copy(
            dragAndDropInfoBoxCounter = 0
        )
    )
}

/**
 * Each Seen action lowers the persisted counter by exactly one. Starting from 15 after a reset,
 * the fifteenth Seen action brings it to 0.
 */
private fun reduceDragAndDropInfoBoxDecrementCounter(state: MealPlannerState): MealPlannerState {
    return state.copy(
        persistedState = state.persistedState.copy(
            dragAndDropInfoBoxCounter = state.persistedState.dragAndDropInfoBoxCounter - 1
        )
    )
}

/**
 * Same pattern as the drag-and-drop box, applied to the separate serving size counter.
 */
private fun reduceHideServingSizeInfoBox(state: MealPlannerState): MealPlannerState {
    return state.copy(
        persistedState = state.persistedState.copy(
            servingSizeInfoBoxCounter = 0
        )
    )
}

/**
 * Decrements only servingSizeInfoBoxCounter; the two counters never affect each other in this
 * reducer.
 */
private fun reduceServingSizeInfoBoxDecrementCounter(state: MealPlannerState): MealPlannerState {
    return state.copy(
        persistedState = state.persistedState.copy(
            servingSizeInfoBoxCounter = state.persistedState.servingSizeInfoBoxCounter - 1
        )
    )
}

//<editor-fold desc="Meal Plan helper methods">
private fun updateMealPlanRecipeEntry(
    mealPlanMap: CacheMap,
    mealPlanStartDate: Date,
    recipeEntry: MealPlannerRecipeEntry,
    isDeleted: Boolean = false,
    position: Int
): MealPlan? {
    // Looks up the plan by start date and delegates to the MealPlan overload. It yields null when
    // there is no cached result, and callers pass that on to updateStateWithMealPlan, which then
    // keeps the state.
    return mealPlanMap[mealPlanStartDate]?.result?.let { mealPlan ->
        updateMealPlanRecipeEntry(
            mealPlan = mealPlan,
            recipeEntry = recipeEntry,
            isDeleted = isDeleted,
            position = position
        )
    }
}

/**
 * Works only on the day whose date equals the entry's date; other days are returned as they are.
 * On that day the entry is found by id. A missing entry is inserted at position. An existing one
 * is removed and, unless deleting, reinserted at the adjusted index, which also replaces its
 * content with recipeEntry.
 */
private fun updateMealPlanRecipeEntry(
    mealPlan: MealPlan,
    recipeEntry: MealPlannerRecipeEntry,
    isDeleted: Boolean,
    position: Int
) = mealPlan.copy(
    days = mealPlan.days.map { day ->
        if (day.date == recipeEntry.date) {
            day.copy(
                recipeEntries = day.recipeEntries.toMutableList().apply {
                    // Only the first entry with this id counts. A result of -1 means the entry is
                    // not on this day yet, as when it moves in from another day.
                    val oldRecipeEntry = this.indexOfFirst { it.id == recipeEntry.id }
                    // Removing the old entry before the target position shifts the target index down by one
                    val moveDownOffset = !(oldRecipeEntry == -1 || position <= oldRecipeEntry)
                    // Example with [A, B, C, D]: moving B from index 1 to position 3 gives offset
                    // 1 and index 2, so after removal [A, C, D] becomes [A, C, B, D]. Moving C
                    // from index 2 to position 0 needs no offset and gives [C, A, B, D].
                    val index = position - if (moveDownOffset) 1 else 0
                    // The index must lie between 0 and the list size at insertion time, otherwise
                    // MutableList.add throws IndexOutOfBoundsException.
                    if (oldRecipeEntry == -1) {
                        if (!isDeleted) {
                            this.add(index, recipeEntry)
                        }
                    } else {
                        // Removal happens before insertion, which is why the index was lowered
                        // when the old slot lay before position.
                        this.removeAt(oldRecipeEntry)
                        if (!isDeleted) {
                            this.add(index, recipeEntry)
                        }
                    }
                }
            )
        } else {
            day
        }
    }
)

/**
 * A null plan means nothing could be updated, so the state is returned as it is. Otherwise the
 * plan is stored as Success under the start date, replacing any Loading or Failure there.
 */
private fun updateStateWithMealPlan(
    state: MealPlannerState,
    updatedMealPlan: MealPlan?,
    mealPlanStartDate: Date
) = updatedMealPlan?.let { updatedMealPlanResult ->
    val mealPlans = state.mealPlans.toMutableMap()
    // The key is the start date passed in, not one read from the plan, so callers must pass the
    // same truncated start date they used for the lookup.
    mealPlans[mealPlanStartDate] = AsyncResult.Success(updatedMealPlanResult)
    state.copy(mealPlans = mealPlans)
} ?: state
//</editor-fold>
