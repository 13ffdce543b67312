/*
 * Builds per-day display models from the store's shopping-list recipe entries for a meal-plan
 * recipe selection screen, and turns user actions into store dispatches. mapViewState reads
 * AppState selectors, lays user-modified selections keyed by entry id over defaults, and derives
 * the button and info-box flags. onViewStateChanged then reacts to each mapped state, setting an
 * initial week on the first emission and requesting a load while the entries are Init. Toggles and
 * serving edits go to the store and come back through the selector on the next mapping, so the
 * view model holds no selection state of its own.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.bring.BringRecipe
import de.zendenia.tellero.app.redux.bring.BringRecipesAdd
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeSelectionDateRangeChangedTrack
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipesLoad
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerExportRecipesToBringTrack
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerModifiedRecipeSelectionSet
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerRecipeSelectionTrackPI
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerShoppingListDateRangeSelect
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerShoppingListHomeTracking
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerTrackRefresh
import de.zendenia.tellero.app.redux.mealplanner.ServingSizeInfoBoxHide
import de.zendenia.tellero.app.redux.mealplanner.ServingSizeInfoBoxSeen
import de.zendenia.tellero.app.redux.mealplanner.ServingsSizeInfoBoxTrackClick
import de.zendenia.tellero.app.redux.mealplanner.selectCurrentMealPlanDate
import de.zendenia.tellero.app.redux.mealplanner.selectShoppingListDateRange
import de.zendenia.tellero.app.redux.mealplanner.selectShoppingListModifiedRecipeSelections
import de.zendenia.tellero.app.redux.mealplanner.selectShoppingListRecipeEntries
import de.zendenia.tellero.app.redux.mealplanner.selectShowServingSizeInfoBox
import de.zendenia.tellero.app.redux.models.DateRange
import de.zendenia.tellero.app.redux.models.mealplanner.RecipeSelection
import de.zendenia.tellero.app.redux.remoteconfig.selectIsBringInMealPlannerEnabled
import de.zendenia.tellero.app.redux.user.selectCustomServingSize
import de.zendenia.tellero.app.redux.user.selectIsCustomServingsActive
import de.zendenia.tellero.app.screen.compose.composables.button.PartnerButtonDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListDayDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListRecipeDisplayModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.zendenia.tellero.app.util.extensions.EEEE_ddMM
import de.zendenia.tellero.app.util.extensions.calendarWeeksBetweenDates
import de.zendenia.tellero.app.util.extensions.getDateInDays
import de.zendenia.tellero.app.util.extensions.getMondayOfTheWeek
import de.zendenia.tellero.app.util.extensions.isToday
import de.zendenia.tellero.app.util.extensions.truncateTimeInformation
import de.zendenia.tellero.app.util.extensions.yyyyMMdd
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore
import java.util.Date

class MealPlannerRecipeSelectionViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService,
) : CkViewModel<AppState, MealPlannerRecipeSelectionViewModel.ViewState>(store, savedStateHandle) {

    /**
     * recipes keeps the AsyncResult stage, so the screen can still render day models carried by
     * Loading. Every Boolean here is derived in mapViewState.
     */
    data class ViewState(
        val selectedDateRange: DateRange,
        val recipes: AsyncResult<List<MealPlannerShoppingListDayDisplayModel>>,
        val mealPlanDate: Date,
        val shoppingListEnabled: Boolean,
        val bringButtonVisible: Boolean,
        val bringShowPrivateRecipeDialog: Boolean,
        val showServingsInfoBox: Boolean,
        val isCustomServingsActive: Boolean,
        val bringButtonDisplayModel: PartnerButtonDisplayModel,
    ) : CkViewState

    /**
     * The !! makes creation throw when the origin argument is absent, so every navigation to this
     * screen must supply it.
     */
    val origin = savedStateHandle.get<Origin>(MealPlannerRecipeSelectionDestination.originArg.name)!!
    /**
     * map chooses the selected range as the tracked value, and track sends two page-impression
     * actions for it; only the first one carries the origin.
     */
    val tracker = object : IScreenDataTracker<ViewState, DateRange> {
        override fun map(viewState: ViewState): DateRange = viewState.selectedDateRange

        override fun track(data: DateRange) {
            dispatch(MealPlannerRecipeSelectionTrackPI(data, origin))
            dispatch(MealPlannerShoppingListHomeTracking.PI(data))
        }
    }

    override fun mapViewState(state: AppState): ViewState {
        val recipeSelections = state.selectShoppingListModifiedRecipeSelections()
        // Null when custom servings are inactive, which makes getServings fall back to each
        // recipe's own count and turns off every servings warning.
        val customServings = state.selectCustomServingSize().takeIf { state.selectIsCustomServingsActive() }
        // Loading keeps any earlier entries, converted to day models, so the list stays filled
        // while a load is running. Init is rebuilt empty and Failure is returned unchanged.
        val result = state.selectShoppingListRecipeEntries().let { result ->
            when (result) {
                is AsyncResult.Failure -> result
                is AsyncResult.Init -> AsyncResult.Init()
                is AsyncResult.Loading -> AsyncResult.Loading(
                    result.result?.buildDayModels(
                        recipeSelections,
                        customServings
                    )?.toImmutableList()
                )
                is AsyncResult.Success -> AsyncResult.Success(
                    result.result.buildDayModels(
                        recipeSelections,
                        customServings
                    ).toImmutableList()
                )
            }
        }
        val isCustomServingsActive = state.selectIsCustomServingsActive()
        // The stored range wins, with getInitialDateRange as the fallback before one is stored.
        // shoppingListEnabled needs Success with at least one selected recipe. The dialog flag and
        // the info-box flag also read entries carried by Loading. The box shows only for a
        // non-empty list with the store flag set and custom servings off.
        return ViewState(
            selectedDateRange = state.selectShoppingListDateRange() ?: getInitialDateRange(state.selectCurrentMealPlanDate()),
            recipes = result,
            mealPlanDate = state.selectCurrentMealPlanDate(),
            shoppingListEnabled = if (result is AsyncResult.Success) result.result.any { day -> day.recipeDisplays?.any { recipe -> recipe.recipeSelection.isSelected } == true } else false,
            bringShowPrivateRecipeDialog = result.result?.any { day -> day.recipeDisplays?.any { recipe ->  recipe.recipeSelection.isSelected && recipe.recipeEntry.recipe.isPrivateRecipe }  == true } ?: false,
            bringButtonVisible = state.selectIsBringInMealPlannerEnabled(),
            showServingsInfoBox = result.result?.takeIf { it.isNotEmpty() } != null && state.selectShowServingSizeInfoBox() && !isCustomServingsActive,
            isCustomServingsActive = isCustomServingsActive,
            bringButtonDisplayModel = PartnerButtonDisplayModel(
                R.drawable.ic_bring_button_logo,
                R.string.bring_logo_content_description,
                R.string.bring_button_recipes_add,
                false,
                if (result is AsyncResult.Success) {
                    // True only when some selected recipe is not private, the same filter
                    // onAddRecipesToBringClick applies. A plan whose selected recipes are all
                    // private therefore gets this flag false.
                    result.result.any { day ->
                        day.recipeDisplays?.any { recipe ->
                            recipe.recipeSelection.isSelected && !recipe.recipeEntry.recipe.isPrivateRecipe
                        } == true
                    }
                } else false,
                ::onAddRecipesToBringClick
            )
        )
    }

    /**
     * The first emission dispatches a range built from mealPlanDate, which replaces any range
     * already in the store. It also marks the info box as seen if that box is being shown.
     */
    override fun onViewStateChanged(viewState: ViewState, isFirst: Boolean) {
        super.onViewStateChanged(viewState, isFirst)
        if (isFirst) {
            dispatch(MealPlannerShoppingListDateRangeSelect(getInitialDateRange(viewState.mealPlanDate)))
            if(viewState.showServingsInfoBox) dispatch(ServingSizeInfoBoxSeen())
        }
        // Checked on every emission, not only the first, so any state with Init entries triggers a
        // load for the currently selected range.
        if (viewState.recipes is AsyncResult.Init) {
            dispatch(MealPlanRecipesLoad(viewState.selectedDateRange))
        }
        if(viewState.isCustomServingsActive && viewState.showServingsInfoBox) {
            dispatch(ServingSizeInfoBoxHide())
        }
    }

    /**
     * Reads the range from the latest view state rather than from a parameter.
     */
    fun loadMealPlanRecipes() {
        dispatch(MealPlanRecipesLoad(viewState.value.selectedDateRange))
    }

    fun onRefresh() {
        loadMealPlanRecipes()

        // tracking
        trackRefresh()
    }

    /**
     * The selection goes to the store first and the tracking action second; this method triggers
     * no load itself.
     */
    fun onSelectedDateRange(dateRange: DateRange) {
        dispatch(MealPlannerShoppingListDateRangeSelect(dateRange))
        dispatch(MealPlanRecipeSelectionDateRangeChangedTrack(dateRange))
    }

    fun hideInfoBoxAndTrack() {
        dispatch(ServingSizeInfoBoxHide())
        dispatch(ServingsSizeInfoBoxTrackClick())
    }

    /**
     * The Int is ignored. Unlike hideInfoBoxAndTrack, no click tracking is sent.
     */
    fun onCloseInfoBox(ignored: Int) {
        dispatch(ServingSizeInfoBoxHide())
    }

    fun onToggleRecipe(
        isSelected: Boolean,
        recipeShoppingListRecipeDisplayModel: MealPlannerShoppingListRecipeDisplayModel
    ) {
        // The current selection is copied with only isSelected changed, so the servings already
        // chosen survive. It is stored under the entry id, and buildDayModels looks it up there in
        // place of the default.
        dispatch(
            MealPlannerModifiedRecipeSelectionSet(
                recipeShoppingListRecipeDisplayModel.recipeEntry.id,
                recipeShoppingListRecipeDisplayModel.recipeSelection.copy(isSelected = isSelected)
            )
        )
    }

    fun onServingsChanged(
        servings: Float,
        displayModel: MealPlannerShoppingListRecipeDisplayModel
    ) {
        // Same override path as onToggleRecipe, but it keeps isSelected and replaces servings.
        dispatch(
            MealPlannerModifiedRecipeSelectionSet(
                displayModel.recipeEntry.id,
                displayModel.recipeSelection.copy(servings = servings)
            )
        )
    }

    fun dispatchServingSizeInfoBoxSeen() {
        // The guard avoids marking the box as seen when it isn't displayed.
        if (viewState.value.showServingsInfoBox) {
            dispatch(ServingSizeInfoBoxSeen())
        }
    }

    // region private implementation

    private fun List<MealPlannerRecipeEntry>.buildDayModels(
        recipeSelections: Map<Int, RecipeSelection>,
        customServings: Float?
    ): List<MealPlannerShoppingListDayDisplayModel> {
        // groupBy keeps dates in first-appearance order and entries in list order. An entry
        // without an override defaults to selected. Example with custom 3: a 4-serving recipe gets
        // servings 3 and no warning; an 8-serving recipe keeps 8 and gets the formatted warning
        // for 8; a 3-serving recipe gets 3 and no warning. An empty dateText is used when
        // formatting yields null.
        return this.groupBy { it.date }
            .map { entry ->
                MealPlannerShoppingListDayDisplayModel(
                    recipeDisplays = entry.value.map { recipe ->
                        MealPlannerShoppingListRecipeDisplayModel(
                            recipeEntry = recipe,
                            recipeSelection = recipeSelections[recipe.id] ?: RecipeSelection(
                                true,
                                getServings(recipe.recipe.servings, customServings)
                            ),
                            servingsWarning = if (
                                customServings.takeIfCustomServing(recipe.recipe.servings) != null
                            ) {
                                getServingsWarning(recipe.recipe.servings)
                            } else null

                        )
                    },
                    dateText = entry.key.EEEE_ddMM() ?: "",
                    dateKey = entry.key,
                    isToday = entry.key.isToday()
                )
            }
    }

    /**
     * A date in the current calendar week (diff 0) starts the range today; any other date starts
     * it at that week's Monday. A null date gives null diff and null Monday, so the range starts
     * today. The end is start plus 6 days, for example a Wednesday through the following Tuesday,
     * both with time truncated.
     */
    private fun getInitialDateRange(selectedDate: Date?): DateRange {
        val diffInWeeks = selectedDate?.calendarWeeksBetweenDates(Date())
        val initialDate =
            if (diffInWeeks == 0L) Date() else selectedDate?.getMondayOfTheWeek() ?: Date()
        return DateRange(
            initialDate.truncateTimeInformation(),
            initialDate.getDateInDays(6).truncateTimeInformation()
        )
    }

    private fun getServingsWarning(servings: Int?): String? {
        // The limits mirror getServings: counts 2 to 6 never warn, 1 or less gets the plain
        // message, and 7 or more gets the message formatted with the count.
        return when {
            servings == null -> null
            servings <= 1 -> resourcesService.string(R.string.mealplanner_servings_warning)
            servings >= 7 -> resourcesService.string(R.string.mealplanner_servings_warning, servings)
            else -> null
        }
    }

    // custom servings only apply to recipes with 2 to 6 servings
    private fun getServings(recipeServings: Int?, customServings: Float?): Float? {
        return when {
            // until 7 excludes 7, so only 2 to 6 take the custom value. Example: custom 3 with a
            // recipe of 7 returns 7f. A null recipe count returns null even when custom servings
            // are set.
            recipeServings == null || recipeServings !in 2 until 7 || customServings == null -> recipeServings?.toFloat()
            else -> customServings
        }
    }

    private fun Float?.takeIfCustomServing(recipeServings: Int?): Float? {
        // Null when the custom value equals the recipe's count or is itself null. For example,
        // custom 4 with a 4-serving recipe gives null and so no warning.
        return takeIf { it != recipeServings?.toFloat() }
    }

    private fun onAddRecipesToBringClick() {
        // Reads the latest view state, so it also uses day models carried by Loading. Without a
        // result list the elvis return exits before anything is dispatched.
        val value = viewState.value
        // create bring selected recipes
        val bringRecipes = value.recipes.result
            ?.flatMap { it.recipeDisplays ?: emptyList() }
            ?.filter { it.recipeSelection.isSelected && !it.recipeEntry.recipe.isPrivateRecipe }
            ?.map {
                // Servings come from the selection, which includes any user override or custom
                // value. The id is sent as its string form.
                BringRecipe(
                    recipeUrl = it.recipeEntry.recipe.siteUrl,
                    servings = it.recipeSelection.servings,
                    sourceRecipeId = it.recipeEntry.id.toString()
                )
            } ?: return

        // The export tracking goes out before BringRecipesAdd and the transfer tracking after it.
        // listName joins the header string and the range's toString, and rating gets a fixed
        // string followed by the plan date as yyyyMMdd.
        dispatch(MealPlannerExportRecipesToBringTrack())
        dispatch(
            BringRecipesAdd(
                recipes = bringRecipes,
                listName = "${resourcesService.string(R.string.bring_mealplanner_header)} ${value.selectedDateRange}",
                rating = "https://mealsite.example/wochenplaner/${value.mealPlanDate.yyyyMMdd()}"
            )
        )
        dispatch(MealPlannerShoppingListHomeTracking.IngredientsTransfer(value.selectedDateRange))
    }

    /**
     * Called by onRefresh after the load is dispatched.
     */
    private fun trackRefresh() = dispatch(MealPlannerTrackRefresh())
    // endregion
}
