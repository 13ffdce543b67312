/*
 * Turns the Redux-style store's meal-planner state into a screen view state, and turns user
 * actions into dispatched store actions. mapViewState reads the store through selectors. It
 * converts each cached meal plan into day display models, then flattens those into a calendar list
 * of day headers and recipe entries. onViewStateChanged reacts to each new state: on the first one
 * it picks the start date, and whenever the selected week is still missing it requests a load. The
 * reorder handler works on that same flat list and turns drag indices back into a source day, a
 * target day and a position. Share, print and the screen tracker read the selected week's plan
 * from the current view state.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDay
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.model.recipe.IRecipeTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.mealplanner.MealPlanCacheReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlanClipBoardRecipeSelect
import de.zendenia.tellero.app.redux.mealplanner.MealPlanLoad
import de.zendenia.tellero.app.redux.mealplanner.MealPlanNewDateSelect
import de.zendenia.tellero.app.redux.mealplanner.MealPlanNoteDeleteStatusReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlanOpenEditScreenTrack
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeDeleteStatusReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeReorder
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeReorderStatusReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerBenefitsCommunicationPI
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerOnboardingConfirmed
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerPrint
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerShare
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerTrackPI
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerTrackRefresh
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerTracking
import de.zendenia.tellero.app.redux.mealplanner.selectCurrentMealPlanDate
import de.zendenia.tellero.app.redux.mealplanner.selectHasConfirmedOnboardingInfo
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlan
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlanUpdatedRecipeEntry
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlans
import de.zendenia.tellero.app.redux.mealplanner.selectNextDate
import de.zendenia.tellero.app.redux.mealplanner.selectPreviousDate
import de.zendenia.tellero.app.redux.models.DateRange
import de.zendenia.tellero.app.redux.purchases.selectHasMealPlanAccess
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipe.RecipeTileClickTrack
import de.zendenia.tellero.app.redux.shop.ClickPaywallReadMoreCtaTrack
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.mealplanner.models.IMealPlannerCalenderElement
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlanDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerDayDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerRecipeEntryDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerRecipeTileDisplayModel
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.zendenia.tellero.app.util.extensions.EEEE_ddMM
import de.zendenia.tellero.app.util.extensions.asDateYYYYMMDD
import de.zendenia.tellero.app.util.extensions.getPeriodRange
import de.zendenia.tellero.app.util.extensions.isToday
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import org.obratra.TypedStore
import java.util.Date

/**
 * Holds the typed store both for the base class and for direct state reads in
 * mapToRecipeTileDisplayModel.
 */
class MealPlannerViewModel(
    val store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, MealPlannerViewModel.ViewState>(
    store,
    savedStateHandle,
) {

    /**
     * Date passed in through the navigation argument, parsed from its string form. It is null when
     * the argument is absent or asDateYYYYMMDD yields null, and then the first view state resets
     * the meal-plan cache instead of selecting a date.
     */
    private val selectedDate: Date? =
        savedStateHandle.get<String>(MealPlannerDestination.dateArg.name)
            ?.asDateYYYYMMDD()

    /**
     * Screen tracker: map extracts the data that matters for tracking, and track turns it into
     * impression actions.
     */
    val tracker: IScreenDataTracker<ViewState, MealPlannerTrackingData> =
        object : IScreenDataTracker<ViewState, MealPlannerTrackingData> {
            // Uses the result of the plan for the currently selected date. This is null while no
            // plan for that date is cached or it carries no result yet.
            override fun map(viewState: ViewState): MealPlannerTrackingData {
                val mealPlan =
                    viewState.mealPlans[viewState.selectedDate]?.mealPlan?.result
                return MealPlannerTrackingData(
                    mealPlan,
                    viewState.hasMealPlanAccess
                )
            }

            // With access, a plan impression is sent only once a plan is present. Without access,
            // the benefits impression is sent instead, whatever the plan.
            override fun track(data: MealPlannerTrackingData) {
                if (data.hasAccess) {

                    if (data.mealPlan != null) {
                        dispatch(MealPlannerTrackPI(data.mealPlan))
                    }
                } else {
                    dispatch(MealPlannerBenefitsCommunicationPI())
                }
                // Sent in every case. The second argument is true exactly when the user lacks
                // access, so a logged-out user yields PI(plan, true).
                dispatch(MealPlannerTracking.PI(data.mealPlan, !data.hasAccess))
            }

        }

    /**
     * Input for track: the selected week's plan, if any, and the combined access flag.
     */
    data class MealPlannerTrackingData(
        val mealPlan: MealPlan?,
        val hasAccess: Boolean,
    )

    /**
     * hasMealPlanAccess already includes the login check, so it can be false while isLoggedIn is
     * true. showOnboarding is derived from it as well.
     */
    data class ViewState(
        val hasMealPlanAccess: Boolean,
        val selectedDate: Date,
        val mealPlans: ImmutableMap<Date, MealPlanDisplayModel>,
        val updateRecipeEntry: AsyncResult<MealPlannerRecipeEntry?>,
        val storeProducts: AsyncResult<*>,
        val showOnboarding: Boolean,
        val isLoggedIn: Boolean,
        val paywallInfo: MealPlannerPaywallInfo,
    ) : CkViewState


    /**
     * Builds the display model for one week key by re-reading that plan from appState, so it
     * depends on the whole state rather than on the map value seen in mapViewState.
     */
    private fun mapMealPlanDisplayModel(
        key: Date,
        appState: AppState,
    ): MealPlanDisplayModel {
        val mealPlan = selectMealPlan(appState, key)

        // Keeps the async state and maps only the payload. Loading keeps any previous plan's days,
        // or null. Failure is passed through unchanged, and Init starts fresh.
        val mealPlanDisplayModels = when (mealPlan) {
            is AsyncResult.Failure -> mealPlan
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> AsyncResult.Loading(
                mealPlan.result?.days?.map {
                    it.toMealPlanDayDisplayModel()
                })

            is AsyncResult.Success -> AsyncResult.Success(
                mealPlan.result.days.map {
                    it.toMealPlanDayDisplayModel()
                })
        }

        // A second pass with the same state mapping flattens the day models into the calendar list
        // that onReorderRecipe indexes into.
        val calenderDisplayModels = when (val models = mealPlanDisplayModels) {
            is AsyncResult.Failure -> models
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> AsyncResult.Loading(models.result?.toCalendarElements())
            is AsyncResult.Success -> AsyncResult.Success(models.result.toCalendarElements())
        }

        // dateRange and the previous and next dates come from the raw plan and from selectors.
        // dateRange stays null until the plan carries a result.
        return MealPlanDisplayModel(
            mealPlan = mealPlan,
            date = key,
            dateRange = mealPlan.result?.getPeriodRange(),
            previousDate = selectPreviousDate(appState, key),
            nextDate = selectNextDate(appState, key),
            dragAndDropDisplayModels = calenderDisplayModels
        )
    }

    /**
     * index counts within one day only, so the first recipe of every day gets index 0. All entries
     * share the same fixed Origin.
     */
    private fun MealPlannerDay.toMealPlanDayDisplayModel(): MealPlannerDayDisplayModel {
        val recipeDisplayModels =
            recipeEntries.mapIndexed { index: Int, recipeEntry: MealPlannerRecipeEntry ->
                MealPlannerRecipeEntryDisplayModel(
                    id = recipeEntry.id,
                    recipe = MealPlannerRecipeTileDisplayModel(
                        recipe = recipeEntry.recipe.asRecipeBase(),
                        origin = Origin.from("wochenplaner", "wochenplan"),
                        index = index,
                    ),
                    date = recipeEntry.date
                )
            }.toPersistentList()

        // title falls back to an empty string when the date formatter returns null.
        return MealPlannerDayDisplayModel(
            recipes = recipeDisplayModels,
            dayNote = noteEntry,
            title = this.date.EEEE_ddMM().orEmpty(),
            dayDate = date,
            isCurrentDay = date.isToday()
        )
    }

    /**
     * Flattens days into header, recipes, header, recipes, and so on, with each header carrying
     * the note of the day before it. Example: day A with recipes r1, r2 and note nA, then day B
     * with no recipes and note nB, gives [H(A, null), r1, r2, H(B, nA), H(null, nB)]. The trailing
     * header exists only when the last day has a note.
     */
    private fun List<MealPlannerDayDisplayModel>.toCalendarElements(): ImmutableList<IMealPlannerCalenderElement> {
        var lastNote: MealPlannerDayNote? = null
        // mutate runs the block immediately on a builder, so lastNote is updated in order and
        // holds the last day's note by the time the trailing element is added.
        val elements = persistentListOf<IMealPlannerCalenderElement>().mutate { list ->
            this@toCalendarElements.forEach { displayModel ->
                list.addAll(
                    listOf(
                        MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                            day = displayModel,
                            previousNote = lastNote
                        ),
                        *displayModel.recipes.toTypedArray(),
                    )
                )
                // Set after the day's header is built, so the header on the next iteration sees
                // this day's note, not its own.
                lastNote = displayModel.dayNote
            }
        }
        return elements + listOfNotNull(
            lastNote?.let {
                // Last note (after last day displayed model)
                MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel(
                    day = null,
                    previousNote = it,
                )
            }
        )
    }

    /**
     * Produces the screen's state from the app state. Every field is read through selectors.
     */
    override fun mapViewState(appState: AppState): ViewState {
        val storeProducts = selectStoreProducts(appState)

        // Only the keys of the cached plans are used; each value is rebuilt by
        // mapMealPlanDisplayModel.
        val mealPlans: ImmutableMap<Date, MealPlanDisplayModel> =
            selectMealPlans(appState)
                .mapValues { (key, _) ->
                    mapMealPlanDisplayModel(key, appState)
                }.toImmutableMap()

        // The selector yields a pair. Only its second component, the updated entry, is kept, and
        // the async state is preserved.
        val recipeUpdateState = when (val result = selectMealPlanUpdatedRecipeEntry(appState)) {
            is AsyncResult.Failure -> result
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> AsyncResult.Loading(result.result?.second)
            is AsyncResult.Success -> AsyncResult.Success(result.result.second)
        }

        // Access requires both the purchase-based access flag and a logged-in user.
        val hasMealPlanAccess = selectHasMealPlanAccess(appState) && selectIsUserLoggedIn(appState)

        return ViewState(
            hasMealPlanAccess = hasMealPlanAccess,
            selectedDate = selectCurrentMealPlanDate(appState),
            mealPlans = mealPlans,
            updateRecipeEntry = recipeUpdateState,
            storeProducts = storeProducts,
            showOnboarding = hasMealPlanAccess && selectHasConfirmedOnboardingInfo(
                appState,
            ).not(),
            isLoggedIn = selectIsUserLoggedIn(appState),
            paywallInfo = MealPlannerPaywallInfo.map(appState)
        )
    }

    /**
     * On the first state it sets up the screen; on every state it makes sure the selected week is
     * requested.
     */
    override fun onViewStateChanged(
        viewState: ViewState,
        isInitial: Boolean
    ) {
        super.onViewStateChanged(viewState, isInitial)
        if (isInitial) {
            // A date from the navigation argument takes priority; otherwise the meal-plan cache is
            // reset.
            if (selectedDate != null) {
                dispatch(MealPlanNewDateSelect(selectedDate))
            } else {
                dispatch(MealPlanCacheReset())
            }
            // Store products are requested unless they are already a Success, so Init, Loading and
            // Failure all trigger a new request.
            if (viewState.storeProducts !is AsyncResult.Success) {
                dispatch(StoreProductsLoad())
            }
        }

        val mealPlanDisplayModel = viewState.mealPlans[viewState.selectedDate]
        // A load is dispatched only with access, and only while the selected week is unknown or
        // still in Init. Once its state moves to Loading, Success or Failure, later state changes
        // no longer request it.
        if (viewState.hasMealPlanAccess &&
            (mealPlanDisplayModel == null ||
                    mealPlanDisplayModel.dragAndDropDisplayModels is AsyncResult.Init)
        ) {
            dispatch(MealPlanLoad(viewState.selectedDate))
        }
    }

    fun onLoadMealPlan(selectedDate: Date) {
        dispatch(MealPlanLoad(selectedDate))
    }

    /**
     * Reloads the given week through the same path as onLoadMealPlan, then records a refresh
     * event.
     */
    fun onRefresh(selectedDate: Date) {
        onLoadMealPlan(selectedDate)
        trackRefresh()
    }

    /**
     * Hiding the sheet counts as confirming the onboarding info.
     */
    fun onHideBottomSheet() {
        dispatch(MealPlannerOnboardingConfirmed())
    }

    fun onSelectMealPlanDate(selectedDate: Date) {
        dispatch(MealPlanNewDateSelect(selectedDate))
    }

    /**
     * Despite the name, this only resets the note-delete status in the store; onDeleteRecipe does
     * the same for the recipe-delete status.
     */
    fun onDeleteRecipeNote() {
        dispatch(MealPlanNoteDeleteStatusReset())
    }

    fun onDeleteRecipe() {
        dispatch(MealPlanRecipeDeleteStatusReset())
    }

    /**
     * Puts the recipe on the meal-plan clipboard and tracks opening the edit screen, marked as
     * coming from a recipe.
     */
    fun onRePlanRecipe(recipeBase: RecipeBase) {
        dispatch(MealPlanClipBoardRecipeSelect(recipeBase))
        dispatch(
            MealPlanOpenEditScreenTrack(
                recipe = recipeBase,
                origin = Origin.from("wochenplaner"),
                fromRecipe = true
            )
        )
    }

    // is called when an item is moved to another position
    fun onReorderRecipe(currentIndex: Int, newIndex: Int) {
        // afterwards, newIndex is an offset based on the sticky header between the position
        if (currentIndex == newIndex) return

        // In case the upper position is moved downward, we need to increment the position to work with the newIndex offset
        val fromPositionIncremented =
            if (currentIndex > newIndex) currentIndex + 1 else currentIndex
        // Positions are indices into the flat calendar list. Moving up shifts the source by one,
        // and a target past the source shifts by one. Take the list [H(A)0, r1 1, r2 2, H(B)3, r3
        // 4]. Moving r1 from 1 to 3 gives from 1 and to 4, source A, target header at 3, and
        // newPosition 4-3-1 = 0. Moving r3 from 4 to 1 gives from 5 and to 1, source B, target A,
        // and newPosition 0.
        val toPositionIncremented =
            if (newIndex > fromPositionIncremented) newIndex + 1 else newIndex

        // Get the current calender elements from the view state
        val selectedDate = (viewState.value as ViewState).selectedDate
        // Nothing happens when the selected week has no display model or its calendar list has no
        // result yet.
        val mealPlanDisplayModel = (viewState.value as ViewState).mealPlans[selectedDate] ?: return
        // Precondition: currentIndex must point at a recipe entry in this list, or the cast below
        // throws.
        val days =
            (mealPlanDisplayModel.dragAndDropDisplayModels.result as ImmutableList<IMealPlannerCalenderElement>?)
                ?: return

        // Get the recipe that is moved to a new position
        val recipeDisplayModel = days[currentIndex] as MealPlannerRecipeEntryDisplayModel

        // Get the previous day from which the recipe is moved
        val previousDay = days
            .last { model ->
                model is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel &&
                        model.day != null &&
                        days.indexOf(model) < fromPositionIncremented
            }.let { displayModel ->
                (displayModel as MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel).day
            } ?: return

        // The target is the nearest real-day header before the shifted target position. The
        // trailing note-only header (day null) is skipped, so a drop after the last day still
        // lands in that day.
        val targetDayElement = days.last { model ->
            model is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel &&
                    model.day != null &&
                    days.indexOf(model) < toPositionIncremented
        } as MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
        val targetDay = targetDayElement.day ?: return

        // Subtracting the header's index and one turns the list position into an index among the
        // target day's recipes.
        val newPosition =
            toPositionIncremented - days.indexOf(targetDayElement) - 1 // remove sticky header

        // The store receives dates and the recipe id rather than list indices.
        dispatch(
            MealPlanRecipeReorder(
                previousDay = previousDay.dayDate,
                newDay = targetDay.dayDate,
                recipeId = recipeDisplayModel.recipe.recipeBase.id,
                newPosition = newPosition
            )
        )
    }

    /**
     * Resets the reorder status in the store.
     */
    fun onResetRecipeUpdateStatus() {
        dispatch(MealPlanRecipeReorderStatusReset())
    }

    fun onLogInClicked() {
        dispatch(UserLoginOpen(Origin.EMPTY))
    }

    /**
     * The share action is always dispatched for the selected date. The tracking event follows only
     * when that date's plan has a result, and it uses the plan's start and end dates.
     */
    fun onShare() {
        val date = (viewState.value as ViewState).selectedDate
        dispatch(MealPlannerShare(date))
        (viewState.value as ViewState).mealPlans[(viewState.value as ViewState).selectedDate]?.mealPlan?.result?.let {
            dispatch(
                MealPlannerTracking.Share(
                    DateRange(start = it.startDate, end = it.endDate)
                )
            )
        }
    }

    /**
     * Same pattern as onShare, for printing.
     */
    fun onPrint() {
        val date = (viewState.value as ViewState).selectedDate
        dispatch(MealPlannerPrint(date))
        (viewState.value as ViewState).mealPlans[(viewState.value as ViewState).selectedDate]?.mealPlan?.result?.let {
            dispatch(
                MealPlannerTracking.Print(
                    DateRange(start = it.startDate, end = it.endDate)
                )
            )
        }
    }

    private fun trackRefresh() {
        dispatch(MealPlannerTrackRefresh())
    }

    fun trackReadMoreClick() {
        dispatch(ClickPaywallReadMoreCtaTrack())
    }

    fun trackRecipeClick(recipeTileDisplayModel: RecipeTileDisplayModel) {
        dispatch(RecipeTileClickTrack(recipeTileDisplayModel))
    }

    /**
     * Reads store.state at call time rather than the view state, so the bookmark, premium and
     * campaign values reflect the store at the moment of the call.
     */
    fun mapToRecipeTileDisplayModel(displayModel: IRecipeTileDisplayModel): RecipeTileDisplayModel {
        return RecipeTileDisplayModel(
            recipeBase = displayModel.recipeBase,
            isBookmarked = selectRecipeIsInCookbook(
                store.state,
                displayModel.recipeBase.id
            ),
            isPremium = selectIsAdfree(store.state),
            campaignId = selectActiveCampaignIdAsIntForRecipe(
                store.state,
                displayModel.recipeBase.id
            ),
            index = displayModel.index,
            origin = displayModel.origin
        )
    }
}
