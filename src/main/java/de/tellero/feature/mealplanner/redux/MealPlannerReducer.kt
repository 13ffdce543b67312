/*
 * Reduces meal planner actions into a new immutable MealPlannerState, mostly by copying the state
 * and swapping one field. Loaded meal plans live in a map keyed by dates passed through
 * truncateTimeInformation, each wrapped in an AsyncResult that moves through Init, Loading,
 * Failure and Success as the matching actions arrive. Successful note and recipe edits are written
 * into the cached plan with the helpers at the end, then the matching progress field is set to
 * Success. Fields inside persistedState, such as clipboard, onboarding flag and info box counters,
 * are changed only through nested copies of persistedState.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.util.date.truncateTimeInformation
import java.util.Date

/**
 * Entry point that takes the state first and the action second; any action type not matched below
 * returns the same state instance.
 */
val mealPlannerReducer = { state: MealPlannerState, action: Any -> reduceMealPlanner(state, action) }

private fun reduceMealPlanner(state: MealPlannerState, action: Any): MealPlannerState =
    when (action) {
        is MealPlannerStateRestored -> state.copy(persistedState = action.result)
        is MealPlanNewDateSelect -> reduceNewDateSelect(state, action)
        is MealPlanClipBoardRecipeSelect -> reduceClipBoardRecipeSelect(state, action)
        is MealPlannerStateReset -> reduceMealPlanStateReset(state)
        is MealPlanCacheReset -> reduceMealPlanReset(state)
        is MealPlanLoad -> reduceMealPlanLoad(state, action)
        is MealPlanLoadFailure -> reduceMealPlanFailure(state, action)
        is MealPlanLoadSuccess -> reduceMealPlanSuccess(state, action)
        is MealPlanRecipesLoad -> reduceMealPlanRecipesLoad(state)
        is MealPlanRecipesLoadFailure -> reduceMealPlanRecipesFailure(state, action)
        is MealPlanRecipesLoadSuccess -> reduceMealPlanRecipesSuccess(state, action)
        is MealPlanNoteUpdateStatusReset -> reduceMealPlanNoteUpdateReset(state)
        is MealPlanNoteUpdate -> reduceMealPlanNoteUpdate(state)
        is MealPlanNoteUpdateFailure -> reduceMealPlanNoteUpdateFailure(state, action)
        is MealPlanNoteUpdateSuccess -> reduceMealPlanNoteUpdateSuccess(state, action)
        is MealPlanNoteDeleteStatusReset -> reduceMealPlanNoteDeleteStatusReset(state)
        is MealPlanNoteDelete -> reduceMealPlanNoteDelete(state)
        is MealPlanNoteDeleteFailure -> reduceMealPlanNoteDeleteFailure(state, action)
        is MealPlanNoteDeleteSuccess -> reduceMealPlanNoteDeleteSuccess(state, action)
        is MealPlanRecipeAdd -> reduceMealPlanRecipeUpdate(state, action)
        is MealPlanRecipeUpdateFailure -> reduceMealPlanRecipeUpdateFailure(state, action)
        is MealPlanRecipeUpdateSuccess -> reduceMealPlanRecipeUpdateSuccess(state, action)
        is MealPlanRecipeReorderStatusReset -> reduceMealPlanRecipeReorderReset(state)
        is MealPlanRecipeReorder -> reduceMealPlanRecipeReorder(state)
        is MealPlanRecipeReorderFailure -> reduceMealPlanRecipeReorderFailure(state, action)
        is MealPlanRecipeReorderSuccess -> reduceMealPlanRecipeReorderSuccess(state, action)
        is MealPlanRecipeDeleteStatusReset -> reduceMealPlanRecipeDeleteStatusReset(state)
        is MealPlanRecipeDelete -> reduceMealPlanRecipeDelete(state)
        is MealPlanRecipeDeleteFailure -> reduceMealPlanRecipeDeleteFailure(state, action)
        is MealPlanRecipeDeleteSuccess -> reduceMealPlanRecipeDeleteSuccess(state, action)
        is MealPlannerShoppingListDateRangeSelect -> reduceShoppingListDateRangeSelect(state, action)
        is MealPlannerModifiedRecipeSelectionSet -> reduceModifiedRecipeSelectionSet(state, action)
        is MealPlannerShoppingListRecipeSelectionsReset -> resetShoppingListRecipeSelections(state)
        is DragAndDropInfoBoxHide -> reduceHideDragAndDropInfoBox(state)
        is DragAndDropInfoBoxSeen -> reduceDragAndDropInfoBoxDecrementCounter(state)
        is ServingSizeInfoBoxHide -> reduceHideServingSizeInfoBox(state)
        is ServingSizeInfoBoxSeen -> reduceServingSizeInfoBoxDecrementCounter(state)
        is MealPlannerInfoBoxReset -> reduceResetInfoBox(state)
        is MealPlannerOnboardingConfirmed -> reduceOnboardingInfoConfirmed(state)
        else -> state
    }

/**
 * Clears the onboarding confirmation and sets both info box counters to 15, leaving the rest of
 * persistedState unchanged.
 */
private fun reduceResetInfoBox(state: MealPlannerState): MealPlannerState =
    state.copy(
        persistedState = state.persistedState.copy(
            hasConfirmedOnboardingInfo = false,
            dragAndDropInfoBoxCounter = 15,
            servingSizeInfoBoxCounter = 15,
        ),
    )

private fun reduceOnboardingInfoConfirmed(state: MealPlannerState): MealPlannerState =
    state.copy(
        persistedState = state.persistedState.copy(
            hasConfirmedOnboardingInfo = true,
        ),
    )

/**
 * Adds or replaces the selection for one entry id in a copied map, so earlier selections for other
 * ids are kept.
 */
private fun reduceModifiedRecipeSelectionSet(state: MealPlannerState, set: MealPlannerModifiedRecipeSelectionSet): MealPlannerState =
    state.copy(
        modifiedRecipeSelections = state.modifiedRecipeSelections.toMutableMap().apply {
            this[set.entryId] = set.recipeSelection
        },
    )

/**
 * The selected date is truncated here so it compares equal with the meal plan map keys, which are
 * truncated the same way.
 */
private fun reduceNewDateSelect(state: MealPlannerState, select: MealPlanNewDateSelect): MealPlannerState =
    state.copy(
        selectedDate = select.newDate.truncateTimeInformation(),
    )

private fun reduceClipBoardRecipeSelect(state: MealPlannerState, select: MealPlanClipBoardRecipeSelect): MealPlannerState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeInClipboard = select.recipeDisplayModel,
        ),
    )

/**
 * Builds a fresh state that keeps only persistedState; every other field takes the
 * MealPlannerState constructor defaults.
 */
private fun reduceMealPlanStateReset(state: MealPlannerState): MealPlannerState =
    MealPlannerState(
        persistedState = state.persistedState,
    )

/**
 * Drops all cached plans by starting a new CacheMap and moves the selection to today's truncated
 * date.
 */
private fun reduceMealPlanReset(state: MealPlannerState): MealPlannerState =
    state.copy(
        selectedDate = Date().truncateTimeInformation(),
        mealPlans = CacheMap(10),
    )

private fun reduceMealPlanLoad(state: MealPlannerState, load: MealPlanLoad): MealPlannerState =
    state.copy(
        mealPlans = state.mealPlans.toMutableMap().apply {
            // Keeps whatever result the previous entry for this date held inside the new Loading
            // value, so an already loaded plan is kept while it reloads; with no entry it stores
            // Loading(null).
            this[load.date.truncateTimeInformation()] = (this[load.date.truncateTimeInformation()])?.let { prevResult ->
                AsyncResult.Loading(prevResult.result)
            } ?: AsyncResult.Loading(null)
        },
    )

private fun reduceMealPlanFailure(state: MealPlannerState, failure: MealPlanLoadFailure): MealPlannerState =
    state.copy(
        mealPlans = state.mealPlans.toMutableMap().apply {
            // A failure replaces the entry outright, so any earlier result for that date is not
            // carried into the Failure.
            this[failure.date.truncateTimeInformation()] = AsyncResult.Failure(failure.throwable)
        },
    )

/**
 * The plan is filed under its start date, not the requested date; requesting a Wednesday whose
 * plan starts on the Monday removes the Wednesday key, stores Success under Monday, and moves a
 * selected Wednesday to Monday.
 */
private fun reduceMealPlanSuccess(state: MealPlannerState, success: MealPlanLoadSuccess): MealPlannerState =
    state.copy(
        selectedDate = if (state.selectedDate == success.result.date.truncateTimeInformation()) success.result.startDate.truncateTimeInformation() else state.selectedDate,
        mealPlans = state.mealPlans.toMutableMap().apply {
            // Removing the requested key first keeps its Loading entry from staying behind when
            // the start date differs; when both dates are equal the next line writes the same key
            // again.
            remove(success.result.date.truncateTimeInformation())
            this[success.result.startDate.truncateTimeInformation()] = AsyncResult.Success(success.result)
        },
    )

private fun reduceMealPlanRecipesLoad(state: MealPlannerState): MealPlannerState =
    state.copy(
        shoppingListRecipeEntries = AsyncResult.Loading(),
    )

private fun reduceMealPlanRecipesFailure(state: MealPlannerState, failure: MealPlanRecipesLoadFailure): MealPlannerState =
    state.copy(
        shoppingListRecipeEntries = AsyncResult.Failure(failure.throwable),
    )

private fun reduceMealPlanRecipesSuccess(state: MealPlannerState, success: MealPlanRecipesLoadSuccess): MealPlannerState =
    state.copy(
        shoppingListRecipeEntries = AsyncResult.Success(success.result),
    )

/**
 * Choosing a new range resets the entries to Init, so entries loaded for the previous range are
 * not shown with the new one.
 */
private fun reduceShoppingListDateRangeSelect(state: MealPlannerState, select: MealPlannerShoppingListDateRangeSelect): MealPlannerState {

    return state.copy(
        shoppingListRecipeEntries = AsyncResult.Init(),
        shoppingListDateRange = select.dateRange,
    )
}

/**
 * Reset, start, failure and success of a note update all write only updatedNote.
 */
private fun reduceMealPlanNoteUpdateReset(state: MealPlannerState): MealPlannerState =
    state.copy(
        updatedNote = AsyncResult.Init(),
    )

private fun reduceMealPlanNoteUpdate(state: MealPlannerState): MealPlannerState =
    state.copy(
        updatedNote = AsyncResult.Loading(),
    )

private fun reduceMealPlanNoteUpdateFailure(state: MealPlannerState, failure: MealPlanNoteUpdateFailure): MealPlannerState =
    state.copy(
        updatedNote = AsyncResult.Failure(failure.throwable),
    )

/**
 * mealPlanDate picks the cached plan, while the note's own date picks the day inside it.
 */
private fun reduceMealPlanNoteUpdateSuccess(state: MealPlannerState, success: MealPlanNoteUpdateSuccess): MealPlannerState {

    val date = success.mealPlanDate.truncateTimeInformation()

    val mealPlan = changeMealPlanDayNote(state.mealPlans, date, success.updatedNote.date, success.updatedNote)

    // If no plan is cached for that date the state stays as it was, yet updatedNote still becomes
    // Success.
    return updateStateWithMealPlan(state, mealPlan, date).copy(updatedNote = AsyncResult.Success(success.updatedNote))
}

private fun reduceMealPlanNoteDeleteStatusReset(state: MealPlannerState): MealPlannerState =
    state.copy(
        noteDeleteProgress = AsyncResult.Init(),
    )

private fun reduceMealPlanNoteDelete(state: MealPlannerState): MealPlannerState =
    state.copy(
        noteDeleteProgress = AsyncResult.Loading(),
    )

private fun reduceMealPlanNoteDeleteFailure(state: MealPlannerState, failure: MealPlanNoteDeleteFailure): MealPlannerState =
    state.copy(
        noteDeleteProgress = AsyncResult.Failure(failure.throwable),
    )

private fun reduceMealPlanNoteDeleteSuccess(state: MealPlannerState, success: MealPlanNoteDeleteSuccess): MealPlannerState {

    val date = success.mealPlanDate.truncateTimeInformation()

    // Passing null as the note clears noteEntry on the matching day.
    val mealPlan = changeMealPlanDayNote(state.mealPlans, date, success.note.date, null)

    // Like the update path, the progress becomes Success even when no cached plan was changed.
    return updateStateWithMealPlan(state, mealPlan, date).copy(noteDeleteProgress = AsyncResult.Success(success.note))
}

/**
 * Loading carries the truncated target day and a null entry; the success reducer fills the pair
 * with the saved entry and its date.
 */
private fun reduceMealPlanRecipeUpdate(state: MealPlannerState, add: MealPlanRecipeAdd): MealPlannerState =
    state.copy(
        updatedRecipeEntry = AsyncResult.Loading(Pair(add.dayDate.truncateTimeInformation(), null)),
    )

private fun reduceMealPlanRecipeUpdateFailure(state: MealPlannerState, failure: MealPlanRecipeUpdateFailure): MealPlannerState =
    state.copy(
        updatedRecipeEntry = AsyncResult.Failure(failure.throwable),
    )

/**
 * An add inserts the entry at the given position of its day; an entry with the same id already in
 * that day is moved, not duplicated.
 */
private fun reduceMealPlanRecipeUpdateSuccess(state: MealPlannerState, success: MealPlanRecipeUpdateSuccess): MealPlannerState {

    val date = success.mealPlanDate.truncateTimeInformation()

    val mealPlan = updateMealPlanRecipeEntry(state.mealPlans, date, success.recipeEntry, position = success.position)

    // Resets the shopping list entries to Init because the plan they were built from has changed.
    return updateStateWithMealPlan(state, mealPlan, date).copy(
        shoppingListRecipeEntries = AsyncResult.Init(),
        updatedRecipeEntry = AsyncResult.Success(Pair(success.recipeEntry.date, success.recipeEntry)),
    )
}

/**
 * Reorder shares updatedRecipeEntry with the add flow, so resetting one resets the other; reorder
 * Loading carries no day or entry.
 */
private fun reduceMealPlanRecipeReorderReset(state: MealPlannerState): MealPlannerState =
    state.copy(
        updatedRecipeEntry = AsyncResult.Init(),
    )

private fun reduceMealPlanRecipeReorder(state: MealPlannerState): MealPlannerState =
    state.copy(
        updatedRecipeEntry = AsyncResult.Loading(),
    )

private fun reduceMealPlanRecipeReorderFailure(state: MealPlannerState, failure: MealPlanRecipeReorderFailure): MealPlannerState =
    state.copy(
        updatedRecipeEntry = AsyncResult.Failure(failure.throwable),
    )

private fun reduceMealPlanRecipeReorderSuccess(state: MealPlannerState, success: MealPlanRecipeReorderSuccess): MealPlannerState {
    val date = success.mealPlanDate.truncateTimeInformation()

    // First places the new entry into its day of the plan cached under mealPlanDate.
    val mealPlanWithUpdatedNew = updateMealPlanRecipeEntry(state.mealPlans, date, success.newRecipeEntry, position = success.position)

    // When the entry moved to another day, the old copy is removed from its old day in the same
    // plan; the removal matches by id but only inside the day equal to the old entry's date, so
    // the new copy is untouched. Both days must be in this one plan for the old copy to go.
    val mealPlanWithUpdatedNewAndOld =
        if (success.oldRecipeEntry.date != success.newRecipeEntry.date) {
            // A null plan means nothing is cached for mealPlanDate, and the state is then left as
            // it was.
            mealPlanWithUpdatedNew?.let { mealPlan ->
                updateMealPlanRecipeEntry(mealPlan, success.oldRecipeEntry, deleteOnly = true, position = success.position)
            }
        } else {
            mealPlanWithUpdatedNew
        }

    return updateStateWithMealPlan(state, mealPlanWithUpdatedNewAndOld, date).copy(
        shoppingListRecipeEntries = AsyncResult.Init(),
        updatedRecipeEntry = AsyncResult.Success(Pair(success.newRecipeEntry.date, success.newRecipeEntry)),
    )
}

private fun reduceMealPlanRecipeDeleteStatusReset(state: MealPlannerState): MealPlannerState =
    state.copy(
        recipeDeleteProgress = AsyncResult.Init(),
    )

private fun reduceMealPlanRecipeDelete(state: MealPlannerState): MealPlannerState =
    state.copy(
        recipeDeleteProgress = AsyncResult.Loading(),
    )

private fun reduceMealPlanRecipeDeleteFailure(state: MealPlannerState, failure: MealPlanRecipeDeleteFailure): MealPlannerState =
    state.copy(
        recipeDeleteProgress = AsyncResult.Failure(failure.throwable),
    )

private fun reduceMealPlanRecipeDeleteSuccess(state: MealPlannerState, success: MealPlanRecipeDeleteSuccess): MealPlannerState {

    val date = success.mealPlanDate.truncateTimeInformation()

    // Delete reuses the move helper with deleteOnly, so the position is computed but no entry is
    // inserted.
    val mealPlan = updateMealPlanRecipeEntry(state.mealPlans, date, success.recipeEntry, deleteOnly = true, position = success.position)

    return updateStateWithMealPlan(state, mealPlan, date).copy(
        shoppingListRecipeEntries = AsyncResult.Init(),
        recipeDeleteProgress = AsyncResult.Success(success.recipeEntry),
    )
}

/**
 * Replacing the map with an empty one drops every stored selection at once.
 */
private fun resetShoppingListRecipeSelections(state: MealPlannerState): MealPlannerState =
    state.copy(
        modifiedRecipeSelections = emptyMap(),
    )

/**
 * Returns null when no plan is cached for mealPlanDate or its AsyncResult holds no result;
 * otherwise a copy in which only days whose date equals dayDate exactly get the new note.
 */
private fun changeMealPlanDayNote(
    mealPlans: CacheMap<Date, AsyncResult<MealPlan>>,
    mealPlanDate: Date,
    dayDate: Date,
    note: MealPlannerDayNote?,
): MealPlan? {
    return mealPlans[mealPlanDate]?.result?.let { mealPlan ->
        mealPlan.copy(
            days = mealPlan.days.map { day ->
                if (day.date == dayDate) {
                    day.copy(noteEntry = note)
                } else {
                    day
                }
            },
        )
    }
}

/**
 * Hiding sets the counter straight to 0, while the seen action below lowers it by one per call.
 */
private fun reduceHideDragAndDropInfoBox(state: MealPlannerState): MealPlannerState =
    state.copy(persistedState = state.persistedState.copy(dragAndDropInfoBoxCounter = 0))

private fun reduceDragAndDropInfoBoxDecrementCounter(state: MealPlannerState): MealPlannerState =
    state.copy(persistedState = state.persistedState.copy(dragAndDropInfoBoxCounter = state.persistedState.dragAndDropInfoBoxCounter - 1))

private fun reduceHideServingSizeInfoBox(state: MealPlannerState): MealPlannerState =
    state.copy(persistedState = state.persistedState.copy(servingSizeInfoBoxCounter = 0))

private fun reduceServingSizeInfoBoxDecrementCounter(state: MealPlannerState): MealPlannerState =
    state.copy(persistedState = state.persistedState.copy(servingSizeInfoBoxCounter = state.persistedState.servingSizeInfoBoxCounter - 1))

/**
 * Moves the given recipe entry to the given position within its day, or only removes it
 * from its day when [deleteOnly] is set.
 */
private fun updateMealPlanRecipeEntry(
    map: CacheMap<Date, AsyncResult<MealPlan>>,
    date: Date,
    recipeEntry: MealPlannerRecipeEntry,
    deleteOnly: Boolean = false,
    position: Int,
): MealPlan? =
    map[date]?.result?.let { updateMealPlanRecipeEntry(it, recipeEntry, deleteOnly, position) }

/**
 * Only days whose date equals the entry's date are changed; if no day matches, the plan comes back
 * with the same days.
 */
private fun updateMealPlanRecipeEntry(plan: MealPlan, recipeEntry: MealPlannerRecipeEntry, deleteOnly: Boolean, position: Int): MealPlan =
    plan.copy(
        days = plan.days.map { day ->
            if (day.date == recipeEntry.date) {
                val recipeEntries = day.recipeEntries.toMutableList()
                // Stays -1 when the day has no entry with this id, so nothing is removed and the
                // entry is inserted fresh at position.
                var entryIndex = -1

                for ((index, entry) in recipeEntries.withIndex()) {
                    if (entry.id == recipeEntry.id) {
                        entryIndex = index
                        break
                    }
                }

                // Position counts slots in the list before the old copy is removed, so a move
                // downward needs one less; with entries A, B, C, D, moving B from index 1 to
                // position 3 gives 2, removing B leaves A, C, D, and inserting at 2 gives A, C, B,
                // D.
                val maxPosition = if (entryIndex != -1 && position > entryIndex) {
                    position - 1
                } else {
                    position
                }

                if (entryIndex != -1) {
                    recipeEntries.removeAt(entryIndex)
                }

                // MutableList.add throws IndexOutOfBoundsException when the index is above the
                // current size, so position must fit the day's list.
                if (!deleteOnly) {
                    recipeEntries.add(maxPosition, recipeEntry)
                }

                day.copy(
                    recipeEntries = recipeEntries,
                )
            } else {
                day
            }
        },
    )

/**
 * Writes the changed plan back as Success under the given date key; a null plan returns the state
 * unchanged, and callers pass a date already truncated.
 */
private fun updateStateWithMealPlan(state: MealPlannerState, plan: MealPlan?, date: Date): MealPlannerState =
    plan?.let { newPlan ->
        state.copy(
            mealPlans = state.mealPlans.toMutableMap().apply {
                this[date] = AsyncResult.Success(newPlan)
            },
        )
    } ?: state
