/*
 * Turns the redux app state into the screen state for editing one meal-plan week and sends user
 * actions back to the store as actions. mapViewState runs on each state change: it reads login,
 * access, clipboard and every cached meal plan, then flattens each plan's days into one list of
 * day headers and recipe entries for drag and drop. onViewStateChanged reacts to that state by
 * loading the recipe from a deeplink, resetting the cache, marking the info box seen and
 * requesting a missing plan. Reorder and add handlers read the latest viewState to turn list
 * positions into day dates and positions. The initialDate field is shared between mapViewState and
 * onViewStateChanged and decides which week shows the drag-and-drop info box.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.mealplanner.DragAndDropInfoBoxHide
import de.zendenia.tellero.app.redux.mealplanner.DragAndDropInfoBoxSeen
import de.zendenia.tellero.app.redux.mealplanner.MealPlanCacheReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlanLoad
import de.zendenia.tellero.app.redux.mealplanner.MealPlanNewDateSelect
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeAdd
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeDeleteStatusReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeReorder
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeReorderStatusReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerEditTrackPI
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerTrackRefresh
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerTracking
import de.zendenia.tellero.app.redux.mealplanner.selectClipboardRecipe
import de.zendenia.tellero.app.redux.mealplanner.selectCurrentMealPlanDate
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlan
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlanUpdatedRecipeEntry
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlans
import de.zendenia.tellero.app.redux.mealplanner.selectNextDate
import de.zendenia.tellero.app.redux.mealplanner.selectPreviousDate
import de.zendenia.tellero.app.redux.mealplanner.selectShowDragAndDropInfoBox
import de.zendenia.tellero.app.redux.models.DateRange
import de.zendenia.tellero.app.redux.purchases.selectHasMealPlanAccess
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipe.RecipeLoad
import de.zendenia.tellero.app.redux.recipe.selectRecipeBase
import de.zendenia.tellero.app.redux.shop.ClickPaywallReadMoreCtaTrack
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.compose.composables.navigation.getDeeplink
import de.zendenia.tellero.app.screen.mealplanner.models.IMealPlannerCalenderElement
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlanDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerDayDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerRecipeEntryDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerRecipeTileDisplayModel
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.zendenia.tellero.app.util.extensions.EEEE_ddMM
import de.zendenia.tellero.app.util.extensions.getPeriodRange
import de.zendenia.tellero.app.util.extensions.isToday

import java.util.Date

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

import org.obratra.TypedStore

/**
 * Takes the store and the navigation arguments; the CkViewModel base class calls mapViewState and
 * onViewStateChanged and serves the latest ViewState through viewState.
 */
class MealPlannerEditWeekViewModel(store: TypedStore<AppState, Any>, savedStateHandle: SavedStateHandle) :
    CkViewModel<AppState, MealPlannerEditWeekViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Holds all the values the screen draws from; mealPlans is keyed by each plan's date, and
     * selectedDate picks the entry the screen shows.
     */
    data class ViewState(
        val isLoggedIn: Boolean,
        val hasMealPlanAccess: Boolean,
        val selectedDate: Date,
        val mealPlans: ImmutableMap<Date, MealPlanDisplayModel>,
        val recipeInClipboard: RecipeTileDisplayModel?,
        val updatingRecipeEntry: AsyncResult<MealPlannerRecipeEntry>,
        val showDragAndDropInfoBox: Boolean,
        val updatingDay: Date?,
        val paywallInfo: MealPlannerPaywallInfo
    ) : CkViewState

    /**
     * The meal-plan date current when the screen opened; only a plan whose start and end dates lie
     * strictly around it can show the drag-and-drop info box.
     */
    private var initialDate: Date? = null
    /**
     * True when the navigation arguments carry a deeplink; in that case the recipe to plan comes
     * from selectedRecipeIdArg instead of the clipboard.
     */
    private val isDeeplink: Boolean = getDeeplink(savedStateHandle) != null

    /**
     * A required navigation argument; the `!!` throws if the destination was opened without it.
     */
    private val selectedRecipeIdArg: String =
        savedStateHandle[MealPlannerEditWeekDestination.selectedRecipeIdArg.name]!!
    /**
     * Also required; when true, opening the screen keeps the cached meal plans instead of
     * resetting them.
     */
    val isReplanningRecipe: Boolean = savedStateHandle[MealPlannerEditWeekDestination.isReplanningRecipeArg.name]!!
    /**
     * Falls back to Origin.EMPTY when no origin argument was passed; it is sent with the edit
     * page-impression tracking.
     */
    val origin: Origin = savedStateHandle[MealPlannerEditWeekDestination.originArg.name] ?: Origin.EMPTY

    /**
     * Tracks the loaded plan of the selected week; map yields null while that plan has no result,
     * so nothing is reported before data arrives.
     */
    val tracker = object : IScreenDataTracker<ViewState, MealPlan> {
        override fun map(viewState: ViewState) =
            viewState.mealPlans[viewState.selectedDate]?.mealPlan?.result

        // Each tracked plan sends two tracking actions, one with the screen origin and one with
        // the flag set to false.
        override fun track(data: MealPlan) {
            dispatch(MealPlannerEditTrackPI(data, origin))
            dispatch(MealPlannerTracking.PI(data, false))
        }

        // Two plans count as the same when their start dates match, so reloading the same week
        // looks equivalent while moving to another week does not.
        override fun areEquivalent(plan: MealPlan?, previous: MealPlan?) =
            plan?.startDate == previous?.startDate
    }

    /**
     * Builds the display model for the plan stored under selectedDate in two passes: first each
     * day becomes a day display model, then the days are folded into one flat list of calendar
     * elements.
     */
    private fun mapMealPlanToDragAndDropDisplayModels(
        selectedDate: Date,
        appState: AppState
    ): MealPlanDisplayModel {
        // The plan's async state decides the branch below; Failure passes through unchanged and
        // Init stays Init.
        val mealPlanLCE = selectMealPlan(appState, selectedDate)
        val showDragAndDropInfoBox = selectShowDragAndDropInfoBox(appState)
        // In each day, a recipe's position is its index within that day, and every tile gets the
        // same fixed origin string.
        val mealPlannerCalenderElements = when (mealPlanLCE) {
            is AsyncResult.Failure -> mealPlanLCE
            is AsyncResult.Loading -> {
                // While loading, any earlier result is still mapped so the screen can keep showing
                // it; a missing result stays null.
                AsyncResult.Loading(
                    mealPlanLCE.result?.days?.map { entry ->
                        MealPlannerDayDisplayModel(
                            recipes = entry.recipeEntries.mapIndexed { index, recipe ->
                                MealPlannerRecipeEntryDisplayModel(
                                    uuid = recipe.id,
                                    recipe = MealPlannerRecipeTileDisplayModel(
                                        recipeBase = recipe.recipe.asRecipeBase(),
                                        origin = Origin.from("wochenplaner_planungs_assistent"),
                                        position = index
                                    ),
                                    recipeLink = recipe.date
                                )
                            }.toImmutableList(),
                            dayNote = entry.noteEntry,
                            dayName = entry.date.EEEE_ddMM() ?: "",
                            dayDate = entry.date,
                            isToday = entry.date.isToday()
                        )
                    }?.toImmutableList()
                )
            }

            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Success -> AsyncResult.Success(
                mealPlanLCE.result.days.map { entry ->
                    MealPlannerDayDisplayModel(
                        recipes = entry.recipeEntries.mapIndexed { index, recipe ->
                            MealPlannerRecipeEntryDisplayModel(
                                uuid = recipe.id,
                                recipe = MealPlannerRecipeTileDisplayModel(
                                    recipeBase = recipe.recipe.asRecipeBase(),
                                    origin = Origin.from("wochenplaner_planungs_assistent"),
                                    position = index
                                ),
                                recipeLink = recipe.date
                            )
                        }.toImmutableList(),
                        dayNote = entry.noteEntry,
                        dayName = entry.date.EEEE_ddMM() ?: "",
                        dayDate = entry.date,
                        isToday = entry.date.isToday()
                    )
                }.toImmutableList()
            )
        }

        // Flattens the days into one list: each day header (carrying the previous day's note) followed by its
        // recipes; a trailing element holds the note of the last day.
        val dragAndDropDisplayModels = when (mealPlannerCalenderElements) {
            is AsyncResult.Failure -> mealPlannerCalenderElements
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> AsyncResult.Loading(
                mealPlannerCalenderElements.result?.let { result ->
                    val foldedList = result.foldIndexed(
                        mutableListOf<IMealPlannerCalenderElement>() to (null as MealPlannerDayNote?)
                    ) { index, acc, entry ->
                        val isInitialWeek = initialDate?.let { date ->
                            mealPlanLCE.result?.let { plan ->
                                date.after(plan.startDate) && date.before(plan.endDate)
                            }
                        } ?: false
                        // The info box is offered only on the first day of the list, only for the
                        // week around initialDate, and only while the store says to show it; its
                        // click handler is onCloseInfoBox.
                        val dragAndDropInfoBox =
                            if (showDragAndDropInfoBox && isInitialWeek && (index == 0)) ::onCloseInfoBox else null

                        // A day contributes its header, which carries the previous day's note,
                        // followed by its recipes; for example days A (note nA, recipes r1, r2)
                        // and B (recipe r3) give [A header with no note, r1, r2, B header with nA,
                        // r3].
                        val addedMealPlanDay = listOf<IMealPlannerCalenderElement>(
                            MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                day = entry,
                                previousNote = acc.second,
                                infoBoxClick = dragAndDropInfoBox
                            )
                        ) + entry.recipes
                        // The same mutable list is passed through every step of the fold, so
                        // appending here keeps all earlier elements.
                        acc.first += addedMealPlanDay
                        // This day's note becomes the previous note of the next header.
                        acc.first to entry.dayNote
                    }
                    (foldedList.first + listOfNotNull(
                        foldedList.second?.let {
                            // A note on the last day has no following header to carry it, so it
                            // gets a header of its own with no day; if B above had note nB, the
                            // list would end with a header holding only nB.
                            MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                previousNote = it
                            )
                        }
                    )).toImmutableList()
                }
            )

            is AsyncResult.Success -> AsyncResult.Success(
                mealPlannerCalenderElements.result.foldIndexed(
                    mutableListOf<IMealPlannerCalenderElement>() to (null as MealPlannerDayNote?)
                ) { index, acc, entry ->
                    val isInitialWeek = initialDate?.let { date ->
                        mealPlanLCE.result?.let { plan ->
                            date.after(plan.startDate) && date.before(plan.endDate)
                        }
                    } ?: false
                    // Same rule as in the loading branch: first day only, week around initialDate,
                    // info box still shown.
                    val dragAndDropInfoBox =
                        if (showDragAndDropInfoBox && isInitialWeek && (index == 0)) ::onCloseInfoBox else null
                    val addedMealPlanDay = listOf<IMealPlannerCalenderElement>(
                        MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                            day = entry,
                            previousNote = acc.second,
                            infoBoxClick = dragAndDropInfoBox
                        )
                    ) + entry.recipes
                    acc.first += addedMealPlanDay
                    acc.first to entry.dayNote
                }.let { foldedList ->
                    (foldedList.first + listOfNotNull(
                        foldedList.second?.let {
                            MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                previousNote = it
                            )
                        }
                    )).toImmutableList()
                }
            )
        }
        // The date range stays null until the plan has a result; the previous and next week dates
        // come from selectors relative to selectedDate.
        return MealPlanDisplayModel(
            mealPlan = mealPlanLCE,
            selectedDate = selectedDate,
            currentDateRange = mealPlanLCE.result?.getPeriodRange(),
            previousWeekDate = selectPreviousDate(appState, selectedDate),
            nextWeekDate = selectNextDate(appState, selectedDate),
            dragAndDropDisplayModels = dragAndDropDisplayModels
        )
    }

    /**
     * Runs for every app state and builds the whole ViewState, including a display model for every
     * cached meal plan, not just the selected one.
     */
    override fun mapViewState(appState: AppState): ViewState {
        val isLoggedIn = selectIsUserLoggedIn(appState)
        // Access counts only when the user is also logged in, so a logged-out user never triggers
        // plan loading.
        val hasMealPlanAccess = selectHasMealPlanAccess(appState) && isLoggedIn
        val comingFromDate = selectCurrentMealPlanDate(appState)

        // Only the first mapping fills initialDate; after onViewStateChanged clears it, the next
        // mapping takes the current date again.
        if (initialDate == null) initialDate = comingFromDate

        val updatingRecipeEntry = selectMealPlanUpdatedRecipeEntry(appState)
        // A deeplinked recipe is read from the recipe cache and stays null until the RecipeLoad
        // sent on the first state has finished.
        val recipeInClipboard = if (isDeeplink) {
            selectRecipeBase(appState, selectedRecipeIdArg)?.result
        } else {
            selectClipboardRecipe(appState)
        }

        // Keys are the dates under which plans are cached; each value is mapped again from the
        // full app state.
        val mealPlans = selectMealPlans(appState)
            .mapValues { (date, _) -> mapMealPlanToDragAndDropDisplayModels(date, appState) }
            .toImmutableMap()

        // The updating entry is held as a pair of day and entry; the screen gets only the entry,
        // with the async state kept.
        val updatingRecipeEntryWithoutDate = when (updatingRecipeEntry) {
            is AsyncResult.Failure -> updatingRecipeEntry
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> AsyncResult.Loading(
                updatingRecipeEntry.result?.second
            )

            is AsyncResult.Success -> AsyncResult.Success(
                updatingRecipeEntry.result.second
            )
        }

        // The day being updated is known only while the update is loading; it is null in every
        // other state.
        val updatingDay = (updatingRecipeEntry as? AsyncResult.Loading)?.result?.first

        return ViewState(
            isLoggedIn = isLoggedIn,
            hasMealPlanAccess = hasMealPlanAccess,
            selectedDate = comingFromDate,
            mealPlans = mealPlans,
            recipeInClipboard = recipeInClipboard?.let {
                // The clipboard recipe always sits at position 0, with favourite state, ad-free
                // flag and campaign id looked up by its id.
                RecipeTileDisplayModel(
                    recipe = recipeInClipboard,
                    isFavorite = appState.selectRecipeIsInCookbook(recipeInClipboard.id),
                    isAdFree = appState.selectIsAdfree(),
                    activeCampaignId = selectActiveCampaignIdAsIntForRecipe(
                        appState,
                        recipeInClipboard.id
                    ),
                    position = 0,
                    origin = Origin.from("wochenplaner_planungs_assistent"),
                )
            },
            updatingRecipeEntry = updatingRecipeEntryWithoutDate,
            showDragAndDropInfoBox = selectShowDragAndDropInfoBox(appState),
            updatingDay = updatingDay,
            paywallInfo = MealPlannerPaywallInfo.map(appState)
        )
    }

    /**
     * On the first state the screen sets itself up; on every state it checks whether the selected
     * week still needs loading.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        if (isInitial) {
            if (isDeeplink) {
                // Starts loading the deeplinked recipe so mapViewState can later find it by id.
                dispatch(RecipeLoad(selectedRecipeIdArg))
            }
            // Unless a recipe is being re-planned, cached plans are dropped and initialDate is
            // cleared so it is taken again from the state after the reset.
            if (!isReplanningRecipe) dispatch(MealPlanCacheReset())
                .also { initialDate = null }
            // Showing the info box once is enough to mark it as seen in the store.
            if (viewState.showDragAndDropInfoBox) dispatch(DragAndDropInfoBoxSeen())
        }
        val mealPlan = viewState.mealPlans[viewState.selectedDate]
        // A load is sent when the selected date has no cached plan or its list is still Init; once
        // the plan moves to Loading, later states do not send it again.
        if (viewState.hasMealPlanAccess && (mealPlan == null || mealPlan.dragAndDropDisplayModels is AsyncResult.Init)) {
            dispatch(MealPlanLoad(viewState.selectedDate))
        }
    }

    fun onLogInClicked() {
        dispatch(UserLoginOpen(origin = Origin.from("wochenplaner_planungs_assistent")))
    }

    fun onLoadMealPlan(selectedDate: Date) {
        dispatch(MealPlanLoad(selectedDate))
    }

    /**
     * Reloads the given week and also sends a refresh tracking action.
     */
    fun onRefresh(selectedDate: Date){
        onLoadMealPlan(selectedDate)
        trackRefresh()
    }

    fun onSelectMealPlanDate(selectedDate: Date) {
        dispatch(MealPlanNewDateSelect(selectedDate))
    }

    /**
     * Its Int parameter is unused; it exists so the function reference fits the header's
     * infoBoxClick type.
     */
    private fun onCloseInfoBox(ignored: Int) {
        dispatch(DragAndDropInfoBoxHide())
    }

    /**
     * A day accepts the clipboard recipe only while it has fewer than 10 recipes and none of them
     * has the clipboard recipe's id; for example a day with 10 recipes is always disabled.
     */
    fun isDayActionButtonEnabled(recipes: List<MealPlannerRecipeEntryDisplayModel>): Boolean =
        (viewState.value as ViewState).run {
            recipes.size < 10 &&
                    (recipes.isEmpty() || !recipes.any { it.recipe.recipeBase.id == recipeInClipboard?.recipeBase?.id })
        }

    /**
     * Does nothing when the clipboard is empty or its recipe has no id.
     */
    fun onAddRecipeForDay(dayDate: Date) {
        (viewState.value as ViewState).recipeInClipboard?.let {
            it.id?.let { id ->
                dispatch(
                    MealPlanRecipeAdd(
                        date = dayDate,
                        recipeId = id
                    )
                )
                (viewState.value as ViewState).let {
                    // Scheduling is tracked with the start and end dates of the selected week's
                    // plan, and only when that plan has a result.
                    it.mealPlans[it.selectedDate]?.mealPlan?.result?.let { plan ->
                        dispatch(
                            MealPlannerTracking.RecipeSchedule(
                                DateRange(plan.startDate, plan.endDate),
                                dayDate,
                                id
                            )
                        )
                    }
                }
            }
        }
    }

    fun onDeleteRecipe() {
        dispatch(MealPlanRecipeDeleteStatusReset())
    }

    /**
     * The indices point into the selected week's flat element list; currentIndx must point at a
     * recipe entry, or the cast below throws.
     */
    fun onReorderRecipe(currentIndx: Int, newIndx: Int) {
        // Indices are shifted to account for the day header elements between the recipes.
        (if (currentIndx == newIndx) {
            // Dropping an item where it was picked up sends nothing.
            return
        } else if (currentIndx > newIndx) currentIndx + 1 else currentIndx).let { correctedCurrentIndex ->
            (if ((newIndx > correctedCurrentIndex)) newIndx + 1 else newIndx).let { correctedNewIndex ->
                (viewState.value as ViewState).run {
                    // The source day is the last header with a day that comes before the corrected
                    // current index, and the target day is the last one before the corrected new
                    // index. Example: in [A header, r1, r2, B header, r4], moving 1 to 3 gives
                    // corrected indices 1 and 4, so the move is from A to B at position 4 - 3 - 1
                    // = 0.
                    mealPlans[selectedDate]?.dragAndDropDisplayModels?.result?.let { calElements ->
                        (calElements[currentIndx] as MealPlannerRecipeEntryDisplayModel).let { elRecipe ->
                            calElements.last { (it is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel) && (it.day != null) && (calElements.indexOf(it) < correctedCurrentIndex) }.let { fromDayElement ->
                                (fromDayElement as MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel).day?.let { fromDay ->
                                    calElements.last { day -> (day is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel) && (day.day != null) && (calElements.indexOf(day) < correctedNewIndex) }
                                        .let { day ->
                                            (day as MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel).day?.let { toDay ->
                                                val positionInDay =
                                                    correctedNewIndex - calElements.indexOf(
                                                        day
                                                    ) - 1
                                                // Only the two day dates, the recipe id and the
                                                // position inside the target day go to the store,
                                                // which does the actual move.
                                                dispatch(
                                                    MealPlanRecipeReorder(
                                                        fromDay.dayDate,
                                                        toDay.dayDate,
                                                        elRecipe.recipe.recipeBase.id,
                                                        positionInDay
                                                    )
                                                )
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun onResetRecipeUpdateStatus() {
        dispatch(MealPlanRecipeReorderStatusReset())
    }

    /**
     * Sends the seen action only while the latest state still shows the info box.
     */
    fun dispatchDragAndDropInfoBoxSeen() {
        if ((viewState.value as ViewState).showDragAndDropInfoBox) dispatch(DragAndDropInfoBoxSeen())
    }

    fun trackReadMoreClick() {
        dispatch(ClickPaywallReadMoreCtaTrack())
    }

    private fun trackRefresh() {
        dispatch(MealPlannerTrackRefresh())
    }

}
