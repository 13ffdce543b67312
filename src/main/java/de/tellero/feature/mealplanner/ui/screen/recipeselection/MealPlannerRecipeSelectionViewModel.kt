/*
 * Turns meal-plan recipe entries from the store into a per-day shopping-list screen state, and
 * turns the user's actions on that screen into store actions. mapViewState reads the store, groups
 * the entries by day and applies any per-entry selection overrides, a custom serving size and the
 * Bring button rules. onViewStateChanged starts the date range and the recipe load once a state
 * exists. Toggling a recipe or changing its servings stores an override keyed by entry id, and the
 * next mapping reads it back. The Bring click exports the currently selected public recipes and
 * then records a tracking event.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.partnerbutton.model.bring.BringRecipe
import de.tellero.component.partnerbutton.redux.bring.BringRecipeExport
import de.tellero.component.partnerbutton.ui.PartnerButtonDisplayModel
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.MealPlannerRecipeSelection
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel
import de.tellero.feature.mealplanner.redux.MealPlanRecipesLoad
import de.tellero.feature.mealplanner.redux.MealPlannerModifiedRecipeSelectionSet
import de.tellero.feature.mealplanner.redux.MealPlannerShoppingListDateRangeSelect
import de.tellero.feature.mealplanner.redux.ServingSizeInfoBoxHide
import de.tellero.feature.mealplanner.redux.ServingSizeInfoBoxSeen
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.redux.selectCurrentMealPlanDate
import de.tellero.feature.mealplanner.redux.selectShoppingListDateRange
import de.tellero.feature.mealplanner.redux.selectShoppingListModifiedRecipeSelections
import de.tellero.feature.mealplanner.redux.selectShoppingListRecipeEntries
import de.tellero.feature.mealplanner.redux.selectShowServingSizeInfoBox
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerShoppingListHomeTracking
import de.tellero.foundation.analytics.firebase.IScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.date.calendarWeeksBetweenDates
import de.tellero.foundation.util.date.getDateInDays
import de.tellero.foundation.util.date.getMondayOfTheWeek
import de.tellero.foundation.util.date.isToday
import de.tellero.foundation.util.date.truncateTimeInformation
import de.tellero.foundation.util.date.EEEE_ddMM
import de.tellero.foundation.util.date.yyyyMMdd
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore
import java.util.Date

class MealPlannerRecipeSelectionViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resources: MealPlannerResourceBridge,
    private val selector: MealPlannerSelectorAdapter,
) : CkViewModel<CkAppState, MealPlannerRecipeSelectionViewModel.ViewState>(store, savedStateHandle) {

    override fun mapViewState(appState: CkAppState): ViewState {
        val modifiedRecipeSelections = appState.selectShoppingListModifiedRecipeSelections()
        // The custom serving size is read only while custom servings are active. A null
        // servingSize makes buildDays keep each recipe's own servings and skip every serving
        // warning.
        val isCustomServingActive = selector.isCustomServingsActive(appState)
        val servingSize = if (isCustomServingActive) selector.customServingSize(appState) else null

        // Failure results are passed through unchanged
        @Suppress("UNCHECKED_CAST")
        val recipes: AsyncResult<ImmutableList<MealPlannerShoppingListDayDisplayModel>> =
            when (val entries = appState.selectShoppingListRecipeEntries()) {
                is AsyncResult.Failure -> entries as AsyncResult<ImmutableList<MealPlannerShoppingListDayDisplayModel>>
                is AsyncResult.Init -> AsyncResult.Init()
                is AsyncResult.Loading -> AsyncResult.Loading(
                    entries.result?.buildDays(modifiedRecipeSelections, servingSize),
                )
                is AsyncResult.Success -> AsyncResult.Success(
                    entries.result.buildDays(modifiedRecipeSelections, servingSize),
                )
            }

        // A date range stored in the state wins. Without one, the range is computed from the meal
        // plan date, the same way as on the first view state.
        val dateRange = appState.selectShoppingListDateRange() ?: getInitialDateRange(
            appState.selectCurrentMealPlanDate(),
        )

        // The flags below each scan the same day list. shoppingListEnabled and the Bring button's
        // enabled flag count only Success, so stale Loading data never enables them. The
        // private-recipe dialog flag reads whatever result is present.
        return ViewState(
            selectedDateRange = dateRange,
            recipes = recipes,
            mealPlanDate = appState.selectCurrentMealPlanDate(),
            shoppingListEnabled = recipes is AsyncResult.Success &&
                recipes.result.any { day -> day.recipeDisplays.any { it.recipeSelection.isSelected } },
            bringButtonVisible = selector.isBringInMealPlannerEnabled(appState),
            bringShowPrivateRecipeDialog = recipes.result?.flatMap {
                it.recipeDisplays
            }?.any {
                it.recipeSelection.isSelected && it.recipeEntry.recipe.isPrivateRecipe
            } ?: false,
            showServingsInfoBox = recipes.result?.isNotEmpty() == true &&
                appState.selectShowServingSizeInfoBox() &&
                !isCustomServingActive,
            isCustomServingsActive = isCustomServingActive,
            bringButtonDisplayModel = PartnerButtonDisplayModel.Bring(
                text = R.string.mealplanner_bring_button_text,
                isLoading = false,
                enabled = recipes is AsyncResult.Success && recipes.result.any { day ->
                    day.recipeDisplays.any { it.recipeSelection.isSelected && !it.recipeEntry.recipe.isPrivateRecipe }
                },
                onClick = ::onAddRecipesToBringClick,
            ),
        )
    }

    /**
     * Maps each view state to its date range and reports that range as a screen-impression
     * tracking action.
     */
    val tracker: IScreenDataTracker<ViewState, MealPlannerDateRange> =
        object : IScreenDataTracker<ViewState, MealPlannerDateRange> {
            override fun map(viewState: ViewState): MealPlannerDateRange {
                return viewState.selectedDateRange
            }

            override fun track(data: MealPlannerDateRange) {
                dispatch(
                    MealPlannerShoppingListHomeTracking.PI(data),
                )
            }
        }

    override fun onViewStateChanged(
        viewState: ViewState,
        isInitial: Boolean,
    ) {
        super.onViewStateChanged(viewState, isInitial)
        // On the first state only, the initial range for the meal plan date is dispatched as the
        // selected range, replacing one already in the store. The info box is marked as seen if it
        // is shown.
        when (isInitial) {
            true -> {
                dispatch(
                    MealPlannerShoppingListDateRangeSelect(getInitialDateRange(viewState.mealPlanDate)),
                )
                if (viewState.showServingsInfoBox) {
                    dispatch(ServingSizeInfoBoxSeen())
                }
            }

            false -> Unit
        }

        // A load starts only while recipes are still Init. It uses the range in this view state,
        // not the one dispatched just above.
        when (viewState.recipes) {
            is AsyncResult.Init -> dispatch(MealPlanRecipesLoad(viewState.selectedDateRange))
            else -> Unit
        }

        if (viewState.isCustomServingsActive && viewState.showServingsInfoBox) {
            dispatch(ServingSizeInfoBoxHide())
        }
    }

    fun loadMealPlanRecipes() {
        // Reads the latest view state, so it always reloads the range currently on screen.
        dispatch(MealPlanRecipesLoad(viewState.value.selectedDateRange))
    }

    fun onRefresh() {
        loadMealPlanRecipes()
    }

    fun onSelectedDateRange(dateRange: MealPlannerDateRange) {
        dispatch(MealPlannerShoppingListDateRangeSelect(dateRange))
    }

    fun hideInfoBoxAndTrack() {
        dispatch(ServingSizeInfoBoxHide())
    }

    @Suppress("UnusedParameter")
    fun onCloseInfoBox(index: Int) {
        dispatch(ServingSizeInfoBoxHide())
    }

    fun onToggleRecipe(
        isSelected: Boolean,
        recipeShoppingListRecipeDisplayModel: MealPlannerShoppingListRecipeDisplayModel,
    ) {
        // The displayed selection may be the computed default. Copying it into an override pins
        // its servings too, so a later custom serving size no longer changes that entry.
        val selection = recipeShoppingListRecipeDisplayModel.recipeSelection.copy(isSelected = isSelected)
        dispatch(
            MealPlannerModifiedRecipeSelectionSet(
                entryId = recipeShoppingListRecipeDisplayModel.recipeEntry.id,
                recipeSelection = selection,
            ),
        )
    }

    fun onServingsChanged(
        servings: Float,
        displayModel: MealPlannerShoppingListRecipeDisplayModel,
    ) {
        // Keeps the current isSelected and replaces only servings, stored as an override under the
        // entry id.
        val selection = displayModel.recipeSelection.copy(servings = servings)
        dispatch(
            MealPlannerModifiedRecipeSelectionSet(
                entryId = displayModel.recipeEntry.id,
                recipeSelection = selection,
            ),
        )
    }

    fun dispatchServingSizeInfoBoxSeen() {
        val viewState = viewState.value
        // Dispatches only while the box is visible, so a hidden box is never marked as seen.
        if (viewState.showServingsInfoBox) {
            dispatch(ServingSizeInfoBoxSeen())
        }
    }

    internal fun onAddRecipesToBringClick() {
        val state = viewState.value
        // All days are flattened. Selected private recipes are left out, which is what
        // bringShowPrivateRecipeDialog warns about. With no result, nothing is dispatched. An
        // empty selection still dispatches an export with an empty list.
        state.recipes.result?.flatMap { it.recipeDisplays }?.let {
            val transferable = it.filter { display -> display.recipeSelection.isSelected && !display.recipeEntry.recipe.isPrivateRecipe }
            val bringRecipes = transferable.map { display ->
                BringRecipe(
                    url = display.recipeEntry.recipe.siteUrl,
                    requestedQuantity = display.recipeSelection.servings,
                    id = display.recipeEntry.id.toString(),
                )
            }
            dispatch(
                BringRecipeExport.MealPlanner.Init(
                    recipes = bringRecipes,
                    name = resources.string(R.string.mealplanner_bring_header, state.selectedDateRange),
                    linkOutUrl = "https://recipes.example/wochenplaner/${state.mealPlanDate.yyyyMMdd()}",
                ),
            )
            // Tracking is dispatched after the export and carries the same range.
            dispatch(
                MealPlannerShoppingListHomeTracking.IngredientsTransfer(
                    state.selectedDateRange,
                ),
            )
        }
    }

    /**
     * groupBy keeps the order in which each date first appears, and entries keep their input order
     * within a day. Each entry uses its stored override when one exists; otherwise it is selected
     * with the default servings. Example with servingSize 4: a recipe for 8 keeps 8 and gets the
     * large-count warning. A recipe for 3 becomes 4 with no warning, and a recipe for 4 gets no
     * warning at all.
     */
    private fun Iterable<MealPlannerRecipeEntry>.buildDays(
        modifiedRecipeSelections: Map<Int, MealPlannerRecipeSelection>,
        servingSize: Float?,
    ): ImmutableList<MealPlannerShoppingListDayDisplayModel> {
        return this
            .groupBy { it.date }
            .map { (key, value) ->
                MealPlannerShoppingListDayDisplayModel(
                    recipeDisplays = value
                        .map { entry ->
                            MealPlannerShoppingListRecipeDisplayModel(
                                recipeEntry = entry,
                                recipeSelection = modifiedRecipeSelections[entry.id] ?: MealPlannerRecipeSelection(
                                    isSelected = true,
                                    servings = getServings(entry.recipe.servings, servingSize),
                                ),
                                servingWarning = if (servingSize != null && servingSize != entry.recipe.servings?.toFloat()) {
                                    getServingsWarning(entry.recipe.servings)
                                } else {
                                    null
                                },
                            )
                        },
                    label = key.EEEE_ddMM() ?: "",
                    isToday = key.isToday(),
                    dayDate = key,
                )
            }.toImmutableList()
    }

    private fun getInitialDateRange(date: Date?): MealPlannerDateRange {
        // weeks is null when date is null, which takes the false branch and then falls back to
        // today.
        val weeks = date?.calendarWeeksBetweenDates(Date())

        // When calendarWeeksBetweenDates returns 0, the range starts today. Otherwise it starts on
        // the Monday of the plan date's week. Example: plan date Thursday two weeks ahead gives
        // that Monday through Sunday.
        val start = when (weeks == 0L) {
            true -> Date()
            false -> date?.getMondayOfTheWeek() ?: Date()
        }

        // Always seven days inclusive: start plus six days, with the time of day cut off at both
        // ends.
        return MealPlannerDateRange(
            from = start.truncateTimeInformation(),
            to = start.getDateInDays(6).truncateTimeInformation(),
        )
    }

    private fun getServingsWarning(recipeServings: Int?): String? {
        // Counts 2 to 6 give no warning. A count of 1 or less uses the message without arguments,
        // and 7 or more passes the count into the message.
        return when {
            recipeServings == null -> null
            recipeServings <= 1 -> resources.string(R.string.mealplanner_servings_warning)
            recipeServings >= 7 -> resources.string(R.string.mealplanner_servings_warning, recipeServings)
            else -> null
        }
    }

    private fun getServings(recipeServings: Int?, customServingSize: Float?): Float? {
        // Only recipes for 2 to 6 servings take the custom size. Example: recipe 8 with custom 4
        // returns 8.0, recipe 3 with custom 4 returns 4.0, and a null recipe count returns null.
        return if (recipeServings == null || recipeServings !in 2..6 || customServingSize == null) {
            recipeServings?.toFloat()
        } else {
            customServingSize
        }
    }

    /**
     * The hand-written equals, hashCode and toString each cover all nine properties. A new
     * property must be added to all three, or two states that differ in it would compare equal.
     */
    class ViewState(
        val selectedDateRange: MealPlannerDateRange,
        val recipes: AsyncResult<ImmutableList<MealPlannerShoppingListDayDisplayModel>>,
        val mealPlanDate: Date,
        val shoppingListEnabled: Boolean,
        val bringButtonVisible: Boolean,
        val bringShowPrivateRecipeDialog: Boolean,
        val showServingsInfoBox: Boolean,
        val isCustomServingsActive: Boolean,
        val bringButtonDisplayModel: PartnerButtonDisplayModel,
    ) : CkViewState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewState) return false

            if (selectedDateRange != other.selectedDateRange) return false
            if (recipes != other.recipes) return false
            if (mealPlanDate != other.mealPlanDate) return false
            if (shoppingListEnabled != other.shoppingListEnabled) return false
            if (bringButtonVisible != other.bringButtonVisible) return false
            if (bringShowPrivateRecipeDialog != other.bringShowPrivateRecipeDialog) return false
            if (showServingsInfoBox != other.showServingsInfoBox) return false
            if (isCustomServingsActive != other.isCustomServingsActive) return false
            if (bringButtonDisplayModel != other.bringButtonDisplayModel) return false

            return true
        }

        /**
         * Mixes the properties in the same order as equals, using the usual 31 multiplier.
         */
        override fun hashCode(): Int {
            var result = selectedDateRange.hashCode()
            result = 31 * result + recipes.hashCode()
            result = 31 * result + mealPlanDate.hashCode()
            result = 31 * result + shoppingListEnabled.hashCode()
            result = 31 * result + bringButtonVisible.hashCode()
            result = 31 * result + bringShowPrivateRecipeDialog.hashCode()
            result = 31 * result + showServingsInfoBox.hashCode()
            result = 31 * result + isCustomServingsActive.hashCode()
            result = 31 * result + bringButtonDisplayModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ViewState(selectedDateRange=$selectedDateRange, recipes=$recipes, mealPlanDate=$mealPlanDate, " +
                "shoppingListEnabled=$shoppingListEnabled, bringButtonVisible=$bringButtonVisible, " +
                "bringShowPrivateRecipeDialog=$bringShowPrivateRecipeDialog, " +
                "showServingsInfoBox=$showServingsInfoBox, isCustomServingsActive=$isCustomServingsActive, " +
                "bringButtonDisplayModel=$bringButtonDisplayModel)"
        }
    }
}
