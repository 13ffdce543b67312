/*
 * Turns the Redux app state into the view state of the week-editing meal planner screen, and turns
 * the screen's user actions into store dispatches. mapViewState reads login, access, the selected
 * date, the clipboard or deeplinked recipe, every cached meal plan and the update status of a
 * recipe entry. mapMealPlanToDragAndDropDisplayModels flattens each plan into one list of day
 * headers and recipe entries, and the drag-and-drop list and onReorderRecipe both index into that
 * list. onViewStateChanged runs the first-load steps and requests the selected week whenever its
 * plan is missing. initialDate is shared between the mapping and the first-load step, and paywall
 * tracking is forwarded to a delegate built at construction.
 */
package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.lifecycle.SavedStateHandle
import de.tellero.cts.generated.events.CtsGlobalListsTracking
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.display.IMealPlannerCalenderElement
import de.tellero.feature.mealplanner.model.display.MealPlanDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerDayDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeEntryDisplayModel
import de.tellero.feature.mealplanner.model.display.mapToMealPlannerTileDisplayModel
import de.tellero.feature.mealplanner.redux.DragAndDropInfoBoxHide
import de.tellero.feature.mealplanner.redux.DragAndDropInfoBoxSeen
import de.tellero.feature.mealplanner.redux.MealPlanCacheReset
import de.tellero.feature.mealplanner.redux.MealPlanLoad
import de.tellero.feature.mealplanner.redux.MealPlanNewDateSelect
import de.tellero.feature.mealplanner.redux.MealPlanRecipeAdd
import de.tellero.feature.mealplanner.redux.MealPlanRecipeDeleteStatusReset
import de.tellero.feature.mealplanner.redux.MealPlanRecipeReorder
import de.tellero.feature.mealplanner.redux.MealPlanRecipeReorderStatusReset
import de.tellero.feature.mealplanner.redux.selectClipboardRecipe
import de.tellero.feature.mealplanner.redux.selectCurrentMealPlanDate
import de.tellero.feature.mealplanner.redux.selectMealPlan
import de.tellero.feature.mealplanner.redux.selectMealPlanUpdatedRecipeEntry
import de.tellero.feature.mealplanner.redux.selectMealPlans
import de.tellero.feature.mealplanner.redux.selectNextDate
import de.tellero.feature.mealplanner.redux.selectPreviousDate
import de.tellero.feature.mealplanner.redux.selectShowDragAndDropInfoBox
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerActionAdapter
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTracking
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallInfo
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallTrackingDelegate
import de.tellero.foundation.analytics.firebase.IScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.navigation.extensions.getDeeplink
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.date.EEEE_ddMM
import de.tellero.foundation.util.date.isToday
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import org.obratra.TypedStore

/**
 * The selector adapter supplies login, access, paywall and deeplinked-recipe reads, and the action
 * adapter supplies the recipe load and login actions; everything else is read with the meal
 * planner selectors on CkAppState.
 */
internal class MealPlannerEditWeekViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val selector: MealPlannerSelectorAdapter,
    private val actionAdapter: MealPlannerActionAdapter,
) : CkViewModel<CkAppState, MealPlannerEditWeekViewModel.ViewState>(store, savedStateHandle) {
    /**
     * mealPlans holds every cached week keyed by its date, each already flattened for drag and
     * drop; updatingDay is non-null only while a recipe entry update is Loading with a value.
     */
    data class ViewState(
        val isLoggedIn: Boolean,
        val hasMealPlanAccess: Boolean,
        val selectedDate: Date,
        val mealPlans: ImmutableMap<Date, MealPlanDisplayModel>,
        val recipeInClipboard: MealPlannerRecipeDisplayModel?,
        val updatingRecipeEntry: AsyncResult<MealPlannerRecipeEntry?>,
        val showDragAndDropInfoBox: Boolean,
        val updatingDay: Date?,
        val paywallInfo: MealPlannerPaywallInfo,
        val showPaywallB: Boolean,
    ) : CkViewState

    /**
     * The delegate receives the paywall B flag as a plain value read from the store once, at
     * construction.
     */
    private val paywallTrackingDelegate =
        MealPlannerPaywallTrackingDelegate(store.dispatch, selector.isPaywallBEnabled(store.state))

    /**
     * A deeplink makes the clipboard recipe come from selectedRecipeIdArg and triggers that
     * recipe's load on the first view state.
     */
    private val isDeeplink = savedStateHandle.getDeeplink() != null

    /**
     * Both navigation arguments are required: a missing entry throws at construction through the
     * !! assertion.
     */
    private val selectedRecipeIdArg: String =
        savedStateHandle.get<String>(MealPlannerEditWeekDestination.selectedRecipeIdArg.name)!!

    val isReplanningRecipe: Boolean =
        savedStateHandle.get<Boolean>(MealPlannerEditWeekDestination.isReplanningRecipeArg.name)!!

    override fun mapViewState(appState: CkAppState): ViewState {
        val isUserLoggedIn = selector.isUserLoggedIn(appState)
        // Access is granted only to a logged-in user, whatever the selector reports.
        val hasMealPlanAccess = selector.hasMealPlanAccess(appState) && isUserLoggedIn

        // Records the first date seen while initialDate is null; onViewStateChanged clears it on a
        // first load that isn't a replanning, so the next mapping records the date again for the
        // info box check.
        val selectedMealPlanDate = appState.selectCurrentMealPlanDate()
            .also { if (initialDate == null) initialDate = it }

        val updatingRecipeEntry = appState.selectMealPlanUpdatedRecipeEntry()

        // With a deeplink the clipboard state is ignored and the recipe comes from the selector by
        // the id argument.
        val recipeInClipboard: MealPlannerRecipeDisplayModel? =
            if (isDeeplink) selector.deeplinkRecipe(
                appState,
                selectedRecipeIdArg
            ) else appState.selectClipboardRecipe()

        // Every cached plan is mapped, not just the selected one; each key date becomes the
        // receiver of mapMealPlanToDragAndDropDisplayModels.
        val mealPlans = appState.selectMealPlans()
            .mapValues { (dt: Date) ->
                dt.mapMealPlanToDragAndDropDisplayModels(appState)
            }
            .toImmutableMap()

        // The selected status carries a pair whose first value is the day being updated and whose
        // second is the recipe entry; only the entry is kept, with the state kind unchanged, so a
        // Loading with no pair becomes Loading(null).
        val updatedRecipeEntry = when (updatingRecipeEntry) {
            is AsyncResult.Failure -> AsyncResult.Failure(updatingRecipeEntry.throwable)
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> AsyncResult.Loading(
                updatingRecipeEntry.result?.second
            )

            is AsyncResult.Success -> AsyncResult.Success(
                updatingRecipeEntry.result.second
            )
        }

        // The day is taken only from a Loading status; Init, Success and Failure all give null.
        val updatingDay = when (updatingRecipeEntry) {
            is AsyncResult.Init -> null
            is AsyncResult.Loading -> updatingRecipeEntry.result?.first
            is AsyncResult.Success -> null
            is AsyncResult.Failure -> null
        }

        val showDragAndDropInfoBox = appState.selectShowDragAndDropInfoBox()

        val paywallInfo = selector.paywallInfo(appState)

        return ViewState(
            isLoggedIn = isUserLoggedIn,
            hasMealPlanAccess = hasMealPlanAccess,
            selectedDate = selectedMealPlanDate,
            mealPlans = mealPlans,
            recipeInClipboard = recipeInClipboard,
            updatingRecipeEntry = updatedRecipeEntry,
            showDragAndDropInfoBox = showDragAndDropInfoBox,
            updatingDay = updatingDay,
            paywallInfo = paywallInfo,
            showPaywallB = showPaywallB,
        )
    }

    private var initialDate: Date? = null
    override fun onViewStateChanged(viewState: ViewState, isInitialLoad: Boolean) {
        super.onViewStateChanged(viewState, isInitialLoad)

        // First view state only: load the deeplinked recipe, reset the meal plan cache unless a
        // recipe is being replanned, and mark the info box seen if it is showing.
        if (isInitialLoad) {
            if (isDeeplink) {
                dispatch(actionAdapter.recipeLoad(selectedRecipeIdArg))
            }

            if (!isReplanningRecipe) {
                dispatch(MealPlanCacheReset())
                // Clearing initialDate lets the next mapViewState record the selected date afresh
                // after the cache reset.
                initialDate = null
            }

            if (viewState.showDragAndDropInfoBox) {
                dispatch(DragAndDropInfoBoxSeen())
            }
        }
        // Runs on every view state: a week that is absent or still Init is requested, while
        // Loading, Success and Failure weeks are left alone, so a failed week is retried only
        // through onLoadMealPlan or onRefresh.
        val mealPlan: MealPlanDisplayModel? = viewState.mealPlans[viewState.selectedDate]
        if (viewState.hasMealPlanAccess) {
            if (mealPlan == null || mealPlan.dragAndDropDisplayModels is AsyncResult.Init) {
                dispatch(MealPlanLoad(viewState.selectedDate))
            }
        }
    }

    /**
     * The click is tracked through the paywall delegate before the login screen is opened.
     */
    fun onPaywallLogInClicked() {
        trackPaywallLoginButtonClick()
        dispatch(actionAdapter.userLoginOpen())
    }

    fun onLoadMealPlan(selectedDate: Date) {
        dispatch(MealPlanLoad(selectedDate))
    }

    fun onRefresh(selectedDate: Date) = onLoadMealPlan(selectedDate)

    /**
     * Only changes the selected date; for a week not yet in mealPlans, the load is dispatched by
     * onViewStateChanged once a state with the new date arrives.
     */
    fun onSelectMealPlanDate(selectedDate: Date) {
        dispatch(MealPlanNewDateSelect(selectedDate))
    }

    /**
     * Feeds impression tracking from the selected week and the access flag of the view state.
     */
    val tracker = object : IScreenDataTracker<ViewState, MealPlannerTrackingData> {
        override fun map(viewState: ViewState): MealPlannerTrackingData? = MealPlannerTrackingData(
            viewState.mealPlans[viewState.selectedDate]?.mealPlan?.result,
            viewState.hasMealPlanAccess,
        )

        // Only the plan's startDate counts, so a change of access or of the plan's days alone
        // doesn't make two data differ, and two data without a loaded plan are equivalent.
        override fun areEquivalent(data: MealPlannerTrackingData?, otherData: MealPlannerTrackingData?): Boolean {
            return data?.mealPlan?.startDate == otherData?.mealPlan?.startDate
        }

        override fun track(data: MealPlannerTrackingData) {
            // Without access, a plan-less impression is sent along with the delegate's paywall
            // impression for the current login flag; with access, nothing is sent until the plan
            // has loaded.
            if (!data.hasAccess) {
                dispatch(MealPlannerTracking.PI(null, true))
                trackPaywallPI(isLoggedIn = viewState.value.isLoggedIn)
            } else if (data.mealPlan != null) {
                dispatch(MealPlannerTracking.PI(data.mealPlan, false))
            }
        }
    }

    /**
     * Builds the display model of the week keyed by the receiver date. Days become day models
     * first, then one list in which each day's header precedes its recipes and carries the
     * previous day's note; a trailing header with no day carries the last day's note. For days A
     * (note a; r1, r2) and B (note b; r3) the list is [H(A, null), r1, r2, H(B, a), r3, H(null,
     * b)]. Init and Failure pass through without a list.
     */
    private fun Date.mapMealPlanToDragAndDropDisplayModels(appState: CkAppState): MealPlanDisplayModel {
        val mealPlan: AsyncResult<MealPlan> = appState.selectMealPlan(this)
        val showDragAndDropInfoBox = appState.selectShowDragAndDropInfoBox()
        // Loading and Success build the same day models; a Loading with no plan yields
        // Loading(null).
        val mealPlannerDays: AsyncResult<ImmutableList<MealPlannerDayDisplayModel>> = when (mealPlan) {
            is AsyncResult.Failure -> AsyncResult.Failure(mealPlan.throwable)
            is AsyncResult.Init -> AsyncResult.Init<ImmutableList<MealPlannerDayDisplayModel>>()
            is AsyncResult.Loading -> AsyncResult.Loading(
                mealPlan.result?.days?.map {
                    val recipes = it.recipeEntries.map { entry ->
                        MealPlannerRecipeEntryDisplayModel(
                            id = entry.id,
                            recipe = entry.recipe.mapToMealPlannerTileDisplayModel(),
                            dayDate = entry.date,
                        )
                    }.toImmutableList()

                    // The label falls back to an empty string when the date formatter returns
                    // null.
                    MealPlannerDayDisplayModel(
                        recipes = recipes,
                        dayNote = it.noteEntry,
                        label = it.date.EEEE_ddMM().orEmpty(),
                        dayDate = it.date,
                        isToday = it.date.isToday()
                    )
                }?.toImmutableList())

            is AsyncResult.Success -> AsyncResult.Success(
                mealPlan.result.days.map {
                    val recipes = it.recipeEntries.map { entry ->
                        MealPlannerRecipeEntryDisplayModel(
                            id = entry.id,
                            recipe = entry.recipe.mapToMealPlannerTileDisplayModel(),
                            dayDate = entry.date,
                        )
                    }.toImmutableList()

                    MealPlannerDayDisplayModel(
                        recipes = recipes,
                        dayNote = it.noteEntry,
                        label = it.date.EEEE_ddMM().orEmpty(),
                        dayDate = it.date,
                        isToday = it.date.isToday()
                    )
                }.toImmutableList()
            )
        }

        // Shared across the flatMap iterations: it holds the note of the day handled last, so each
        // header gets the previous day's note and, after the loop, it decides the trailing
        // element.
        var previousDayNote: MealPlannerDayNote? = null
        val dragAndDropDisplayModels: AsyncResult<ImmutableList<IMealPlannerCalenderElement>> = when (mealPlannerDays) {
            is AsyncResult.Failure -> AsyncResult.Failure(mealPlannerDays.throwable)
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> {
                AsyncResult.Loading(
                    mealPlannerDays.result?.flatMapIndexed { index, dayDisplayModel ->
                        val isFirstDayOfCalendar = index == 0
                        // initialDate doesn't depend on the day, so this is the same for every
                        // day: true only when the recorded date lies strictly between the plan's
                        // start and end dates, false while no date or plan is present.
                        val isDayInMealPlanTimeFrame = initialDate?.let { eventDate ->
                            mealPlan.result?.let { mealPlan ->
                                eventDate.after(mealPlan.startDate) && eventDate.before(mealPlan.endDate)
                            }
                        } ?: false

                        dayDisplayModel.recipes.toMutableList<IMealPlannerCalenderElement>()
                            .apply {
                                // The header goes before the day's recipes; only the first day's
                                // header, with the info box showing and initialDate inside the
                                // plan, gets a close callback.
                                add(
                                    0,
                                    MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                        dayDisplayModel,
                                        previousDayNote,
                                        onCloseInfoBox = if (showDragAndDropInfoBox && isDayInMealPlanTimeFrame && isFirstDayOfCalendar) {
                                            { this@MealPlannerEditWeekViewModel.onCloseInfoBox(it) }
                                        } else {
                                            null
                                        }
                                    ))
                                previousDayNote = dayDisplayModel.dayNote
                            }
                    }.let { recipesWithHeaderAndNote ->
                        val lastDayWithNote: IMealPlannerCalenderElement? =
                            previousDayNote?.let {
                                MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                    null,
                                    it
                                )
                            }
                        // The trailing header is appended only when the last day has a note; a
                        // null list stays null.
                        recipesWithHeaderAndNote?.plus(listOfNotNull(lastDayWithNote))
                            ?.toImmutableList()
                    }
                )
            }

            is AsyncResult.Success ->
                AsyncResult.Success(
                    (mealPlannerDays.result?.flatMapIndexed { index, dayDisplayModel ->
                        val isFirstDayOfCalendar = index == 0
                        // Mirrors the Loading branch step by step; a change to the list layout
                        // belongs in both, since onReorderRecipe relies on it.
                        val isDayInMealPlanTimeFrame = initialDate?.let { eventDate ->
                            mealPlan.result?.let { mealPlan ->
                                eventDate.after(mealPlan.startDate) && eventDate.before(mealPlan.endDate)
                            }
                        } ?: false

                        dayDisplayModel.recipes.toMutableList<IMealPlannerCalenderElement>()
                            .apply {
                                add(0, MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                    dayDisplayModel,
                                    previousDayNote,
                                    onCloseInfoBox = if (showDragAndDropInfoBox && isDayInMealPlanTimeFrame && isFirstDayOfCalendar) {
                                        { this@MealPlannerEditWeekViewModel.onCloseInfoBox(it) }
                                    } else {
                                        null
                                    }
                                ))
                                previousDayNote = dayDisplayModel.dayNote
                            }
                    }.let { displayList ->
                        val lastDayWithNote: IMealPlannerCalenderElement? =
                            previousDayNote?.let {
                                MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                    null,
                                    it
                                )
                            }
                        displayList?.plus(listOfNotNull(lastDayWithNote))?.toImmutableList()
                    })!!
                )
        }

        // The previous and next dates come from the store relative to this week's date;
        // periodRange stays null until the plan has a result.
        return MealPlanDisplayModel(
            mealPlan,
            this,
            mealPlan.result?.periodRange,
            appState.selectPreviousDate(this),
            appState.selectNextDate(this),
            dragAndDropDisplayModels
        )
    }

    /**
     * Reached only through the callback on the first day's header; if selectShowDragAndDropInfoBox
     * then reads false, the next mapping drops that callback.
     */
    private fun onCloseInfoBox(indexInDataSource: Int) {
        dispatch(DragAndDropInfoBoxHide())
    }

    /**
     * A day accepts the clipboard recipe only while it has fewer than 10 recipes and none shares
     * the clipboard recipe's id. An empty day is enabled; 3 recipes with one match give false; 10
     * recipes give false without checking ids.
     */
    fun isDayActionButtonEnabled(recipes: List<MealPlannerRecipeEntryDisplayModel>): Boolean =
        viewState.value.let { viewState ->
            if (recipes.size < 10) {
                if (recipes.isNotEmpty()) {
                    var result = true
                    for (recipe in recipes) {
                        if (recipe.recipe.id == viewState.recipeInClipboard?.id) {

                            result = false
                            break
                        }
                    }
                    result
                } else {
                    true
                }
            } else {
                false
            }
        }


    /**
     * Does nothing without a clipboard recipe and its id; the schedule event uses the selected
     * week's plan range and is skipped while that plan has no result.
     */
    fun onAddRecipeForDay(dayDate: Date) {
        viewState.value.recipeInClipboard?.let { recipe ->
            recipe.id?.let { id ->
                dispatch(MealPlanRecipeAdd(dayDate, id))
                // Tracking
                viewState.value.let { viewState ->
                    viewState.mealPlans[viewState.selectedDate]?.mealPlan?.result?.let {
                        dispatch(
                            MealPlannerTracking.RecipeSchedule(
                                dateRange = MealPlannerDateRange(it.startDate, it.endDate),
                                dayDate,
                                id
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only resets the delete status in the store.
     */
    fun onDeleteRecipe() {
        dispatch(MealPlanRecipeDeleteStatusReset())
    }

    /**
     * Both properties read through to the paywall delegate on every access.
     */
    val paywallVariant: CtsGlobalListsTracking.PaywallItemVariant
        get() = paywallTrackingDelegate.paywallVariant

    val showPaywallB: Boolean
        get() = paywallTrackingDelegate.showPaywallB

    fun trackPaywallLandingPageButtonClick() {
        paywallTrackingDelegate.trackPaywallLandingPageButtonClick()
    }

    fun trackPaywallLoginButtonClick() {
        paywallTrackingDelegate.trackPaywallLoginButtonClick()
    }

    fun trackPaywallPI(isLoggedIn: Boolean) {
        paywallTrackingDelegate.trackPaywallPI(isLoggedIn)
    }

    fun trackPaywallShopButtonClick() {
        paywallTrackingDelegate.trackPaywallShopButtonClick()
    }

    /**
     * from and to are indexes in the selected week's flattened list; from must point at a recipe
     * entry, and a header with a day must precede both positions, else the cast or last() throws.
     * With [H(A)0, r1 1, r2 2, H(B)3, r3 4, H(null)5], from=1 and to=4 give toAdjusted=5, source
     * day A, target header H(B) at 3 and position 5-3-1=1 on B, after r3.
     */
    fun onReorderRecipe(
        from: Int,
        to: Int
    ) {
        if (from == to) return
        // Dragging up counts the origin as from + 1, and a target beyond the origin shifts by one,
        // which turns to into the insertion point in the unmodified list: from=4, to=2 keeps 2,
        // before r2.
        val fromPossiblePositionAfter = if (from > to) from + 1 else from
        // The drop position depends on the drag direction and the current index
        val toAdjusted = if (to > fromPossiblePositionAfter) to + 1 else to

        val mealPlan = viewState.value.mealPlans[viewState.value.selectedDate] ?: return
        val mealPlannerDays = mealPlan.dragAndDropDisplayModels.result ?: return

        val originRecipeModel =
            mealPlannerDays[from] as MealPlannerRecipeEntryDisplayModel

        // The source day is the nearest header with a day before the origin index.
        val fromDragEntry = mealPlannerDays.last {
            it is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel &&
                    it.day != null &&
                    mealPlannerDays.indexOf(it) < fromPossiblePositionAfter
        }.let {
            (it as MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel).day ?: return
        }

        val toDragEntry = mealPlannerDays.last {
            it is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel &&
                    it.day != null &&
                    mealPlannerDays.indexOf(it) < toAdjusted
        } as MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
        val toDay = toDragEntry.day ?: return

        val indexOfLocalParentDay = mealPlannerDays.indexOf(toDragEntry)

        // Recipes follow their header directly, so subtracting the header's index and one more
        // gives the position within the target day, counted in the unmodified list.
        val indexOfRecipeOnLocalDay = toAdjusted - indexOfLocalParentDay - 1

        dispatch(
            MealPlanRecipeReorder(
                fromDragEntry.dayDate,
                toDay.dayDate,
                originRecipeModel.recipe.id,
                indexOfRecipeOnLocalDay,
            )
        )
    }

    /**
     * Clears the reorder status in the store, not the delete status.
     */
    fun onResetRecipeUpdateStatus() {
        dispatch(MealPlanRecipeReorderStatusReset())
    }

    /**
     * The seen action is sent only while the box is showing, the same guard the first-load step in
     * onViewStateChanged uses.
     */
    fun dispatchDragAndDropInfoBoxSeen() {
        if (viewState.value.showDragAndDropInfoBox) {
            dispatch(DragAndDropInfoBoxSeen())
        }
    }

    /**
     * Carries the selected week's loaded plan, null until loaded, and the access flag into the
     * tracker.
     */
    data class MealPlannerTrackingData(
        val mealPlan: MealPlan?,
        val hasAccess: Boolean,
    )
}
