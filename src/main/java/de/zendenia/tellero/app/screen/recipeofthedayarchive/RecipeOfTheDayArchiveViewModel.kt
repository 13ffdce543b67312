/*
 * Backs the month-by-month archive of recipes of the day by mapping AppState into a ViewState and
 * sending every user choice to the store as an action. Months run from January of
 * START_YEAR_RECIPES to the current month, and each month is one pager position, computed as 12 *
 * (year - START_YEAR_RECIPES) + (month - 1). After each state change, onViewStateChanged asks for
 * the selected month and its neighbours whenever their entry is absent or Init. The quick-save
 * delegate reads the recipe ids of the selected month from the same ViewState.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayActions
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayArchiveLoad
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayArchiveMonthInYearSelected
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayArchiveTracking
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayState
import de.zendenia.tellero.app.redux.recipeoftheday.START_YEAR_RECIPES
import de.zendenia.tellero.app.redux.recipeoftheday.selectRecipesOfTheDayCachedMonths
import de.zendenia.tellero.app.redux.recipeoftheday.selectSelectedMonthInYear
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.util.extensions.EEEE_ddMMyyyy
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import org.obratra.TypedStore
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * The delegate's lambda collects the ids of the selected month's tiles; it yields an empty set
 * when that month has no entry or its result is null.
 */
class RecipeOfTheDayArchiveViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, RecipeOfTheDayArchiveViewModel.ViewState>(store, savedStateHandle),
    IQuickSaveStatusDelegate<RecipeOfTheDayArchiveViewModel.ViewState> by QuickSaveStatusDelegate<RecipeOfTheDayArchiveViewModel.ViewState>(
        store.dispatch,
        { vs -> vs.recipes[vs.selectedMonth]?.result?.map { it.id }?.toSet() ?: emptySet() }
    ) {

    // LEFT steps to the previous month and RIGHT to the next one.
    enum class ChevronDirection {
        LEFT,
        RIGHT
    }

    // Descending, so index 0 is the current year; onYearDropDownSelected relies on this order.
    // Being lazy, the list is fixed once it is first read.
    private val years: ImmutableList<Int> by lazy {
        (LocalDate.now().year downTo START_YEAR_RECIPES).toImmutableList()
    }

    // Pager position of the current month, the last page. For a start year S and a current date in
    // March of S+2 it is 24 + 2 = 26, which gives a pagerCount of 27.
    private val totalMonthIndex: Int by lazy {
        val latestAvailableMonth = RecipeOfTheDayState.Archive.MonthInYear(LocalDate.now().year, LocalDate.now().monthValue)
        getViewpagerPositionFrom(latestAvailableMonth)
    }

    // recipes holds only the months that are in the store's cache, and it is keyed by the same
    // MonthInYear as selectedMonth.
    data class ViewState(
        val recipes: ImmutableMap<RecipeOfTheDayState.Archive.MonthInYear, AsyncResult<ImmutableList<RecipeTileDisplayModel>>>,
        val selectedMonth: RecipeOfTheDayState.Archive.MonthInYear,
        val isLeftChevronDisabled: Boolean,
        val isRightChevronDisabled: Boolean,
        val years: ImmutableList<Int>,
        val months: ImmutableList<MonthSpinnerItem>,
        val pagerCount: Int,
        val currentPagerIndex: Int
    ) : CkViewState

    // value is the 1-based month number; name is the German month name.
    data class MonthSpinnerItem(
        val name: String,
        val value: Int
    )

    override fun mapViewState(appState: AppState): ViewState {
        val selectedMonthInYear = selectSelectedMonthInYear(appState)
        val cachedMonths = selectRecipesOfTheDayCachedMonths(appState)
        val maxMonth = getMaxMonth(selectedMonthInYear.year)
        val availableMonths = getMonthsForSpinner(selectedMonthInYear.year, maxMonth)
        val isLeftChevronDisabled = isLeftChevronDisabled(selectedMonthInYear)
        val isRightChevronDisabled = isRightChevronDisabled(selectedMonthInYear)

        /**
         * Positions are 0-based, so the count is the last index plus one.
         */
        val totalMonthCount = totalMonthIndex + 1
        val pagerIndex = getViewpagerPositionFrom(selectedMonthInYear)

        /**
         * Each cached month keeps its AsyncResult state while its recipes become tiles.
         */
        val recipesMappedToRecipeModel = cachedMonths
            .mapValues { mapRecipes(appState, it.value) }
            .toImmutableMap()

        return ViewState(
            recipes = recipesMappedToRecipeModel,
            selectedMonth = selectedMonthInYear,
            isLeftChevronDisabled = isLeftChevronDisabled,
            isRightChevronDisabled = isRightChevronDisabled,
            years = years,
            months = availableMonths,
            pagerCount = totalMonthCount,
            currentPagerIndex = pagerIndex
        )
    }

    // Loading and Failure entries are not Init, so repeated state changes do not dispatch the same
    // load again.
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        if (viewState.recipes[viewState.selectedMonth].isNullOrInit())
            loadRecipesForMonth(viewState.selectedMonth)

        // Position 0 is January of the start year and has no earlier month to fetch.
        if (viewState.currentPagerIndex > 0) {
            val previousMonth = viewState.selectedMonth.previousMonthInYear
            if (viewState.recipes[previousMonth].isNullOrInit()) {
                loadRecipesForMonth(previousMonth)
            }
        }

        // The last position is the current month, so there is no later month to fetch.
        if (viewState.currentPagerIndex < viewState.pagerCount - 1) {
            val nextMonth = viewState.selectedMonth.nextMonthInYear
            if (viewState.recipes[nextMonth].isNullOrInit()) {
                loadRecipesForMonth(nextMonth)
            }
        }
    }

    // yearIndex indexes the descending years list. If the selected month lies after today's month
    // in the new year, it is clamped. Example: October is selected and the current year is chosen
    // in March, so the new selection is March.
    fun onYearDropDownSelected(yearIndex: Int) {
        val selectedMonth = viewState.value.selectedMonth
        val newYear = years[yearIndex]
        val newMonth = if (newYear == LocalDate.now().year && selectedMonth.month > LocalDate.now().monthValue) {
            LocalDate.now().monthValue
        } else {
            selectedMonth.month
        }

        val newMonthInYear = RecipeOfTheDayState.Archive.MonthInYear(
            newYear,
            newMonth
        )

        applyNewMonthInYearSelected(newMonthInYear)
    }

    fun onMonthDropDownSelected(monthIndex: Int) {
        val selected = viewState.value.selectedMonth
        // This sets only the month, so the caller must pass an index within the months list for
        // the selected year.
        val newMonth = selected.copy(month = monthIndex + 1) // +1 because spinner positions start at 0 but months start with 1
        applyNewMonthInYearSelected(newMonth)
    }

    // No bounds check happens here; the view is expected to honour the chevron-disabled flags.
    fun onChevronClicked(direction: ChevronDirection) {
        val selectedMonthInYear = viewState.value.selectedMonth
        val newMonth = when (direction) {
            ChevronDirection.LEFT -> selectedMonthInYear.previousMonthInYear
            ChevronDirection.RIGHT -> selectedMonthInYear.nextMonthInYear
        }
        applyNewMonthInYearSelected(newMonth, interaction = RecipeOfTheDayActions.Interaction.CHEVRON)
    }

    fun onPagerScrolled(newPage: Int) {
        val monthInYear = getDateFrom(newPage)
        applyNewMonthInYearSelected(monthInYear, interaction = RecipeOfTheDayActions.Interaction.SWIPE)
    }

    fun loadRecipesForMonth(monthInYear: RecipeOfTheDayState.Archive.MonthInYear) {
        dispatch(RecipeOfTheDayArchiveLoad(monthInYear))
    }

    // This is the inverse of getViewpagerPositionFrom. Position 26 gives year S + 26 / 12 = S+2
    // and month 26 % 12 + 1 = 3.
    fun getDateFrom(viewpagerPosition: Int): RecipeOfTheDayState.Archive.MonthInYear {
        val year = ((viewpagerPosition / 12) + START_YEAR_RECIPES)
        val month = (viewpagerPosition % 12) + 1 // +1 because months start with 1, not 0
        return RecipeOfTheDayState.Archive.MonthInYear(year, month)
    }

    fun trackPI() {
        dispatch(RecipeOfTheDayArchiveTracking.PI)
    }

    // A missing entry counts as Init. Loading keeps any earlier result, mapped to tiles, so the
    // old list stays visible while new data loads.
    private fun mapRecipes(
        appState: AppState,
        recipes: AsyncResult<ImmutableList<RecipeOfTheDay>>?
    ): AsyncResult<ImmutableList<RecipeTileDisplayModel>> =
        when (recipes) {
            null, is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Failure -> AsyncResult.Failure(recipes.throwable)
            is AsyncResult.Success -> AsyncResult.Success(
                recipes.result.withIndex().map { it.toRecipeTiles(appState) }.toPersistentList()
            )
            is AsyncResult.Loading -> AsyncResult.Loading(
                recipes.result?.withIndex()?.map { it.toRecipeTiles(appState) }?.toPersistentList()
            )
        }

    // index is the recipe's position within its month. The label is the promotedOn date in the
    // EEEE_ddMMyyyy form. The ratio 1.7777778 is 16/9. Undo tracking is a no-op here.
    private fun IndexedValue<RecipeOfTheDay>.toRecipeTiles(appState: AppState) = value.recipe.mapToRecipeTileDisplayModel(
        index = index,
        isInCookbook = selectRecipeIsInCookbook(appState, value.recipe.id),
        isAdfree = selectIsAdfree(appState),
        activeCampaignId = appState.selectActiveCampaignIdAsIntForRecipe(value.recipe.id),
        origin = QuickSaveOrigin.Undefined,
        aspectRatio = 1.7777778f,
        label = value.promotedOn.EEEE_ddMMyyyy(),
        onTrackQuickSaveUndo = { _, _ -> },
    )

    // SPINNER is the default, so both dropdowns are reported as spinner interactions.
    fun applyNewMonthInYearSelected(
        newMonthInYear: RecipeOfTheDayState.Archive.MonthInYear,
        interaction: RecipeOfTheDayActions.Interaction = RecipeOfTheDayActions.Interaction.SPINNER
    ) {
        dispatch(RecipeOfTheDayArchiveMonthInYearSelected(newMonthInYear, interaction))
    }

    // Example: March of S+2 gives 12 * 2 + 2 = 26.
    fun getViewpagerPositionFrom(selectedMonthInYear: RecipeOfTheDayState.Archive.MonthInYear): Int {
        val month = selectedMonthInYear.month
        val year = selectedMonthInYear.year
        return (12 * (year - START_YEAR_RECIPES)) + (month - 1)
    }

    // The current year offers months only up to today's month; other years offer all 12.
    private fun getMaxMonth(year: Int) = if (year == LocalDate.now().year) {
        LocalDate.now().monthValue
    } else {
        12
    }

    private fun getMonthsForSpinner(year: Int, maxMonth: Int): ImmutableList<MonthSpinnerItem> {
        val items = mutableListOf<MonthSpinnerItem>()
        // The loop compares first-of-month dates with the 20th of maxMonth, so maxMonth itself is
        // included. For maxMonth 3, Jan 1, Feb 1 and Mar 1 are added, and Apr 1 stops the loop.
        val latestPossibleDate = LocalDate.of(year, maxMonth, 20)
        var date = LocalDate.of(year, 1, 1)
        while (date.isBefore(latestPossibleDate)) {
            items.add(
                MonthSpinnerItem(
                    name = date.month.getDisplayName(TextStyle.FULL, Locale.GERMAN),
                    value = date.monthValue
                )
            )
            date = date.plusMonths(1)
        }
        return items.toImmutableList()
    }

    private fun isLeftChevronDisabled(selectedMonth: RecipeOfTheDayState.Archive.MonthInYear): Boolean {
        // True only on the first pager position.
        return selectedMonth.year == START_YEAR_RECIPES && selectedMonth.month == 1
    }

    private fun isRightChevronDisabled(selectedMonth: RecipeOfTheDayState.Archive.MonthInYear): Boolean {
        // True only on the last pager position, the current month.
        return selectedMonth.year == LocalDate.now().year && selectedMonth.month == LocalDate.now().monthValue
    }
}
