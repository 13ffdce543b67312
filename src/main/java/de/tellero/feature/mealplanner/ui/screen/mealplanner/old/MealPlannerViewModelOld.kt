/*
 * Turns the Redux app state into a meal planner screen state and sends user actions back to the
 * store as dispatched actions. mapViewState runs for each app state and builds a display model for
 * every cached meal plan. onViewStateChanged then dispatches the follow-up work: on the first
 * state it picks the start date and loads store products, and on any state it loads a missing
 * plan. Each plan's days are flattened into one list of day headers and recipe entries, which
 * onReorderRecipe reads back to turn drag indices into a day and a position. Paywall tracking is
 * passed to a delegate built once from the store state at construction.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import kotlinx.collections.immutable.ImmutableList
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
import de.tellero.feature.mealplanner.redux.MealPlanCacheReset
import de.tellero.feature.mealplanner.redux.MealPlanClipBoardRecipeSelect
import de.tellero.feature.mealplanner.redux.MealPlanLoad
import de.tellero.feature.mealplanner.redux.MealPlanNewDateSelect
import de.tellero.feature.mealplanner.redux.MealPlanNoteDeleteStatusReset
import de.tellero.feature.mealplanner.redux.MealPlanRecipeDeleteStatusReset
import de.tellero.feature.mealplanner.redux.MealPlanRecipeReorder
import de.tellero.feature.mealplanner.redux.MealPlanRecipeReorderStatusReset
import de.tellero.feature.mealplanner.redux.MealPlannerOnboardingConfirmed
import de.tellero.feature.mealplanner.redux.MealPlannerPrint
import de.tellero.feature.mealplanner.redux.MealPlannerShare
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerActionAdapter
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.redux.selectCurrentMealPlanDate
import de.tellero.feature.mealplanner.redux.selectHasConfirmedOnboardingInfo
import de.tellero.feature.mealplanner.redux.selectMealPlan
import de.tellero.feature.mealplanner.redux.selectMealPlanUpdatedRecipeEntry
import de.tellero.feature.mealplanner.redux.selectMealPlans
import de.tellero.feature.mealplanner.redux.selectNextDate
import de.tellero.feature.mealplanner.redux.selectPreviousDate
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTracking
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallInfo
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallTrackingDelegate
import de.tellero.foundation.analytics.firebase.IScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.AsyncResult.Failure
import de.tellero.foundation.data.async.AsyncResult.Init
import de.tellero.foundation.data.async.AsyncResult.Loading
import de.tellero.foundation.data.async.AsyncResult.Success
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.date.EEEE_ddMM
import de.tellero.foundation.util.date.isToday
import de.tellero.foundation.util.date.asDateYYYYMMDD
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import org.obratra.TypedStore
import java.util.Date

/**
 * The selector and action adapter supply the paywall, login and store-product data and actions;
 * this class reads and dispatches them but does not define them.
 */
internal class MealPlannerViewModelOld(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val selector: MealPlannerSelectorAdapter,
    private val actionAdapter: MealPlannerActionAdapter,
) : CkViewModel<CkAppState, MealPlannerViewModelOld.ViewState>(store, savedStateHandle) {
    /**
     * Turns each view state into page-impression data. The data holds the plan shown for the
     * selected date and whether the user has access.
     */
    val tracker: IScreenDataTracker<ViewState, MealPlannerTrackingData> = object : IScreenDataTracker<ViewState, MealPlannerTrackingData> {
        // Two data points count as equivalent when their meal plans share a start date, so two
        // null plans also count as equal.
        override fun areEquivalent(
            dataFirst: MealPlannerTrackingData?,
            dataSecond: MealPlannerTrackingData?,
        ): Boolean =
            dataFirst?.mealPlan?.startDate == dataSecond?.mealPlan?.startDate

        // The plan is taken from the selected date's display model and is null until that model
        // holds a result.
        override fun map(viewState: ViewState) = MealPlannerTrackingData(
            mealPlan = viewState.mealPlans[viewState.selectedDate]?.mealPlan?.result,
            hasAccess = viewState.hasMealPlanAccess,
        )

        // There are three cases: no access tracks a paywall impression plus the delegate's paywall
        // impression; access with a loaded plan tracks that plan; access without a plan tracks
        // nothing.
        override fun track(data: MealPlannerTrackingData) {
            if (!data.hasAccess) {
                dispatch(MealPlannerTracking.PI(mealPlan = null, hasPaywall = true))
                // Reads the current view state for login rather than the mapped data, because the
                // data carries no login flag.
                trackPaywallPI(viewState.value.isLoggedIn)
            } else if (data.mealPlan != null) {
                dispatch(MealPlannerTracking.PI(mealPlan = data.mealPlan, hasPaywall = false))
            }
        }
    }

    /**
     * showPaywallB is read once from the state at construction and never updated, so later store
     * changes do not switch the paywall variant.
     */
    private val delegate = MealPlannerPaywallTrackingDelegate(
        dispatcher = store.dispatch,
        showPaywallB = selector.isPaywallBEnabled(store.state),
    )

    /**
     * The start date passed through navigation, or null when it is absent or cannot be parsed. It
     * is only used for the first state.
     */
    private val selectedDate = savedStateHandle.get<String>(MealPlannerDestinationOld.dateArg.name)?.asDateYYYYMMDD()

    /**
     * Runs on each app state. Every meal plan in the store is mapped again, not only the selected
     * one.
     */
    override fun mapViewState(appState: CkAppState): ViewState {
        // Access needs both plan access and a login, so a logged-out user with access is treated
        // as having none.
        val hasAccess = selector.hasMealPlanAccess(appState) && selector.isUserLoggedIn(appState)
        val selectedDate = appState.selectCurrentMealPlanDate()
        // Keys are plan start dates, and each key is passed in as the start date of its own
        // display model.
        val mealPlans = appState.selectMealPlans()
            .mapValues { mapMealPlanDisplayModel(it.key, appState) }
            .toImmutableMap()
        // Only the updated entry itself is of interest, not the date it belongs to
        val updatedRecipeEntry = when (val updatedResult = appState.selectMealPlanUpdatedRecipeEntry()) {
            is Failure -> Failure(updatedResult.throwable)
            is Init -> Init()
            is Loading -> Loading(updatedResult.result?.second)
            is Success -> Success(updatedResult.result.second)
        }
        // The onboarding sheet shows only to users who have access and have not yet confirmed it.
        val showOnboardingBottomSheet = hasAccess && !appState.selectHasConfirmedOnboardingInfo()
        val isLoggedIn = selector.isUserLoggedIn(appState)
        val storeProductsResult = selector.storeProductsLoadingState(appState)
        val paywallInfo = selector.paywallInfo(appState)
        return ViewState(
            hasMealPlanAccess = hasAccess,
            selectedDate = selectedDate,
            mealPlans = mealPlans,
            updateRecipeEntry = updatedRecipeEntry,
            storeProducts = storeProductsResult,
            showOnboarding = showOnboardingBottomSheet,
            isLoggedIn = isLoggedIn,
            paywallInfo = paywallInfo,
            showPaywallB = showPaywallB,
        )
    }

    /**
     * The base behaviour runs first. The start-up dispatches happen only on the initial state,
     * while the load check runs on every state.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        if (isInitial) {
            // A navigation date selects that date; without one the plan cache is reset.
            selectedDate?.let {
                dispatch(MealPlanNewDateSelect(it))
            } ?: dispatch(MealPlanCacheReset())
            // A null or not-yet-successful product result, including a failure, triggers a new
            // products load.
            if (viewState.storeProducts !is AsyncResult.Success) {
                dispatch(actionAdapter.storeProductsLoad())
            }
        }
        // Looks up the plan for the state's selected date, which may differ from the navigation
        // date field.
        val mealPlanDisplayModel = viewState.mealPlans[viewState.selectedDate]
        // A load is sent only when no model exists or it is still Init. Loading and Failure do not
        // reload, so a failed load stays failed until onLoadMealPlan or onRefresh runs.
        if (viewState.hasMealPlanAccess && (
                mealPlanDisplayModel == null ||
                    mealPlanDisplayModel.dragAndDropDisplayModels is AsyncResult.Init
                )
        ) {
            dispatch(MealPlanLoad(viewState.selectedDate))
        }
    }

    fun onLoadMealPlan(selectedDate: Date) {
        dispatch(MealPlanLoad(selectedDate))
    }

    /**
     * Refresh dispatches the same load as onLoadMealPlan; it does not reset any cache.
     */
    fun onRefresh(selectedDate: Date) = onLoadMealPlan(selectedDate)

    fun onHideBottomSheet() {
        dispatch(MealPlannerOnboardingConfirmed())
    }

    fun onSelectMealPlanDate(selectedDate: Date) {
        dispatch(MealPlanNewDateSelect(selectedDate))
    }

    /**
     * Only resets the stored note-delete status; the delete action itself is not dispatched here.
     */
    fun onDeleteRecipeNote() {
        dispatch(MealPlanNoteDeleteStatusReset())
    }

    fun onDeleteRecipe() {
        dispatch(MealPlanRecipeDeleteStatusReset())
    }

    /**
     * Puts the recipe on the clipboard so that it can be planned again on another day.
     */
    fun onRePlanRecipe(displayModel: MealPlannerRecipeDisplayModel) {
        dispatch(MealPlanClipBoardRecipeSelect(displayModel))
    }

    /**
     * Both indices refer to the flattened list built in mapMealPlanDisplayModel, where fromIndex
     * must point at a recipe entry and a dated header must come before both adjusted indices.
     */
    fun onReorderRecipe(fromIndex: Int, toIndex: Int) {
        if (fromIndex == toIndex) return
        // Shift the indices so that the day header found before them is the one the recipe belongs to
        val adjustedTo = if (toIndex > fromIndex) toIndex + 1 else toIndex
        // When moving up, the dragged item still sits below the target, so its own header is
        // searched from one past its index.
        val adjustedFrom = if (fromIndex > toIndex) fromIndex + 1 else fromIndex
        // Returns without dispatching when the selected plan has no list result yet.
        val elementList = viewState.value.mealPlans[viewState.value.selectedDate]?.dragAndDropDisplayModels?.result ?: return
        val draggedElementRecipe = (elementList[fromIndex] as MealPlannerRecipeEntryDisplayModel)
        // The header of the day the recipe is leaving. A trailing header with no day is skipped.
        val currentDayOfDraggedElement =
            elementList.last { it is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel && it.day != null && elementList.indexOf(it) < adjustedFrom } as MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
        val currentDayOfDraggedElementDay = currentDayOfDraggedElement.day ?: return
        // The header of the target day. Its position in the list is used to compute the offset
        // within that day.
        val currentNewParent = elementList.last { it is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel && it.day != null && elementList.indexOf(it) < adjustedTo } as MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
        val currentNewParentDayDate = currentNewParent.day ?: return
        // The position is counted from just after the target header. For example, with [H0, A, B,
        // H1, C], dragging A from 1 to 3 gives adjustedTo 4 and parent H1 at 3, so position 4 − 4
        // = 0.
        dispatch(
            MealPlanRecipeReorder(
                currentDayDate = currentDayOfDraggedElementDay.dayDate,
                newDayDate = currentNewParentDayDate.dayDate,
                recipeId = draggedElementRecipe.recipe.id,
                position = adjustedTo - (
                    elementList.indexOf(
                        currentNewParent,
                    ) + 1
                    ),
            ),
        )
    }

    /**
     * Clears the status of the last reorder after the screen has handled it.
     */
    fun onResetRecipeUpdateStatus() {
        dispatch(MealPlanRecipeReorderStatusReset())
    }

    /**
     * The click is tracked before the login screen is opened.
     */
    fun onPaywallLogInClicked() {
        trackPaywallLoginButtonClick()
        dispatch(actionAdapter.userLoginOpen())
    }

    /**
     * The share action always uses the selected date. Tracking is added only when the plan holds a
     * result, giving its start–end range.
     */
    fun onShare() {
        dispatch(MealPlannerShare(viewState.value.selectedDate))
        viewState.value.mealPlans[viewState.value.selectedDate]?.mealPlan?.result?.let {
            dispatch(MealPlannerTracking.Share(MealPlannerDateRange(from = it.startDate, to = it.endDate)))
        }
    }

    /**
     * Print works like share: the action is always sent, and tracking is sent only once a plan
     * result exists.
     */
    fun onPrint() {
        dispatch(MealPlannerPrint(viewState.value.selectedDate))
        viewState.value.mealPlans[viewState.value.selectedDate]?.mealPlan?.result?.let {
            dispatch(MealPlannerTracking.Print(MealPlannerDateRange(from = it.startDate, to = it.endDate)))
        }
    }

    /**
     * Builds the display model for one start date. The async state of the stored plan is kept:
     * Failure and Init pass through, while Loading (with any partial plan) and Success are mapped
     * day by day.
     */
    private fun mapMealPlanDisplayModel(
        startDate: Date,
        state: CkAppState,
    ): MealPlanDisplayModel {
        val result = state.selectMealPlan(startDate)
        // The first step maps days to day models. The following let then flattens them into
        // calendar elements while keeping the same async case.
        val displayModels: AsyncResult<ImmutableList<IMealPlannerCalenderElement>> = when (result) {
            is Failure -> Failure(result.throwable)
            is Init -> Init()

            is Loading -> Loading(
                result = result.result?.days?.map {
                    // Each day gets its recipe tiles, its note, a formatted label and whether it
                    // is today. The Success branch below maps the same way.
                    MealPlannerDayDisplayModel(
                        recipes = it.recipeEntries.map { entry ->
                            MealPlannerRecipeEntryDisplayModel(
                                id = entry.id,
                                recipe = entry.recipe.mapToMealPlannerTileDisplayModel(),
                                dayDate = entry.date,
                            )
                        }.toPersistentList(),
                        dayNote = it.noteEntry,
                        label = it.date.EEEE_ddMM() ?: "",
                        dayDate = it.date,
                        isToday = it.date.isToday(),
                    )
                }?.toPersistentList(),
            )

            is Success -> Success(
                result = result.result.days.map {
                    MealPlannerDayDisplayModel(
                        recipes = it.recipeEntries.map { entry ->
                            MealPlannerRecipeEntryDisplayModel(
                                id = entry.id,
                                recipe = entry.recipe.mapToMealPlannerTileDisplayModel(),
                                dayDate = entry.date,
                            )
                        }.toPersistentList(),
                        dayNote = it.noteEntry,
                        label = it.date.EEEE_ddMM() ?: "",
                        dayDate = it.date,
                        isToday = it.date.isToday(),
                    )
                }.toPersistentList(),
            )
        }.let {
            // Flatten the days into one list: a header carrying the previous day's note, then that day's recipes
            when (it) {
                is Failure -> Failure(it.throwable)
                is Init -> Init()
                is Loading -> Loading(
                    it.result?.let { days ->
                        var prevNote: MealPlannerDayNote? = null
                        // Each day's header carries the note of the day before it. prevNote relies
                        // on flatMap visiting the days in order.
                        days.flatMap { day ->
                            buildList<IMealPlannerCalenderElement> {
                                add(
                                    MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                        day,
                                        prevNote,
                                    ),
                                )
                                // Stored after the header is added, so the next day's header picks
                                // up this day's note.
                                prevNote = day.dayNote
                                addAll(day.recipes)
                            }
                        }
                            .plus(listOfNotNull(prevNote?.let { MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(null, it) }))
                            .toPersistentList()
                    },
                )
                is Success -> {
                    // For days D0 with note n0 and D1 with note n1, this gives [H(D0,null), D0
                    // recipes, H(D1,n0), D1 recipes, H(null,n1)]. The trailing dayless header
                    // appears only when the last day has a note.
                    var prevNote: MealPlannerDayNote? = null
                    Success(
                        it.result.flatMap { day ->
                            buildList<IMealPlannerCalenderElement> {
                                add(
                                    MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                                        day,
                                        prevNote,
                                    ),
                                )
                                prevNote = day.dayNote
                                addAll(day.recipes)
                            }
                        }.plus(listOfNotNull(prevNote?.let { MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(null, it) }))
                            .toPersistentList(),
                    )
                }
            }
        }

        // Previous and next dates come from the store selectors for this start date, and the
        // period range is null until the plan has a result.
        return MealPlanDisplayModel(
            mealPlan = result,
            selectedDate = startDate,
            periodRange = result.result?.periodRange,
            previousDate = state.selectPreviousDate(startDate),
            nextDate = state.selectNextDate(startDate),
            dragAndDropDisplayModels = displayModels,
        )
    }

    /**
     * The immutable screen state built by mapViewState; the load and reorder logic look up
     * mealPlans by selectedDate.
     */
    data class ViewState(
        val hasMealPlanAccess: Boolean,
        val selectedDate: Date,
        val mealPlans: ImmutableMap<Date, MealPlanDisplayModel>,
        val updateRecipeEntry: AsyncResult<MealPlannerRecipeEntry?>,
        val storeProducts: AsyncResult<*>?,
        val showOnboarding: Boolean,
        val isLoggedIn: Boolean,
        val paywallInfo: MealPlannerPaywallInfo,
        val showPaywallB: Boolean,
    ) : CkViewState

    /**
     * The input for page-impression tracking; its equivalence is decided by the start date only.
     */
    data class MealPlannerTrackingData(val mealPlan: MealPlan?, val hasAccess: Boolean)

    /**
     * The remaining members pass paywall state and tracking straight through to the delegate.
     */
    val paywallVariant: CtsGlobalListsTracking.PaywallItemVariant get() = delegate.paywallVariant

    val showPaywallB get() = delegate.showPaywallB

    fun trackPaywallLandingPageButtonClick() = delegate.trackPaywallLandingPageButtonClick()

    fun trackPaywallLoginButtonClick() = delegate.trackPaywallLoginButtonClick()

    /**
     * Called from the tracker when access is missing, using the login flag of the current view
     * state.
     */
    fun trackPaywallPI(isLoggedIn: Boolean) = delegate.trackPaywallPI(isLoggedIn)

    fun trackPaywallShopButtonClick() = delegate.trackPaywallShopButtonClick()
}
