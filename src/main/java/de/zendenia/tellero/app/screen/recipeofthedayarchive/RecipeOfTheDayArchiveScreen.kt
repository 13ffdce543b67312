/*
 * Shows the recipe-of-the-day archive as a top bar with month paging controls above a horizontal
 * pager. The page count and current page come from the view model's view state. The screen keeps
 * the pager and that state in step both ways: a swipe reports the new page to the view model, and
 * a new state index scrolls the pager. PagingRow passes chevron, year and month choices up as
 * events, with year and month given as list indices. ArchiveLoading shows a skeleton list and
 * ArchiveContent shows a grid of recipe tiles; the previews run the screen against a store built
 * in place.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkSecondaryIconButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonIconPosition
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayState
import de.zendenia.tellero.app.screen.compose.composables.elements.rememberCollapsibleState
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.obratra.createStore

/**
 * Puts a back chevron, year and month dropdowns, and a forward chevron in one row. Year and month
 * callbacks receive the position in their list, not the value: picking 2021 from years [2020,
 * 2021, 2022] calls onYearSelected(1). The disabled flags only grey out the chevrons; the
 * dropdowns stay active.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PagingRow(
    isPreviousDisabled: Boolean,
    isNextDisabled: Boolean,
    selectedMonthInYear: RecipeOfTheDayState.Archive.MonthInYear,
    years: ImmutableList<Int>,
    months: ImmutableList<RecipeOfTheDayArchiveViewModel.MonthSpinnerItem>,
    onChevronClick: (RecipeOfTheDayArchiveViewModel.ChevronDirection) -> Unit,
    onYearSelected: (Int) -> Unit,
    onMonthSelected: (Int) -> Unit,
) {
    // SpaceBetween pins the chevrons to the edges, and the minimum height keeps the row at least
    // as tall as an app bar even if the dropdowns are shorter.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid)
            .heightIn(min = Dimens.appBarHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CkSecondaryIconButton(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            onClick = {
                onChevronClick(RecipeOfTheDayArchiveViewModel.ChevronDirection.LEFT)
            },
            enabled = !isPreviousDisabled,
            contentDescription = stringResource(R.string.previous_month_content_description),
        )
        // weight(1f) gives the dropdowns all the width left between the chevrons. With no
        // item-count limit, the month dropdown drops onto a second line only when the two buttons
        // don't fit that width.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            // The button label comes from selectedMonthInYear.year, not from the years list, so it
            // shows the selected year even if that year is not in the list.
            CkMoreDropdown(
                actions = years.mapIndexed { index, year ->
                    DropDownAction(
                        displayText = year.toString(),
                        action = { onYearSelected(index) },
                    )
                }
                .toImmutableList(),
                modifier = Modifier.align(Alignment.CenterVertically),
                dropDownButton = { _, toggleMenu ->
                    CkTertiaryButton(
                        text = selectedMonthInYear.year.toString(),
                        imageVector = Icons.Filled.ArrowDropDown,
                        onClick = toggleMenu,
                        iconPosition = CkTertiaryButtonIconPosition.Trailing,
                        colors = CkButtonDefaults.tertiaryMonochromaticColors(),
                    )
                },
            )
            // The label indexes months with selectedMonthInYear.month - 1, so month 10 reads
            // months[9]. If the index is out of range, for example with an empty months list, the
            // label is an empty string.
            CkMoreDropdown(
                actions = months.mapIndexed { index, month ->
                    DropDownAction(
                        displayText = month.name,
                        action = { onMonthSelected(index) },
                    )
                }
                .toImmutableList(),
                modifier = Modifier.align(Alignment.CenterVertically),
                dropDownButton = { _, toggleMenu ->
                    CkTertiaryButton(
                        // month is 1-based
                        text = months.getOrNull(selectedMonthInYear.month - 1)?.name ?: "",
                        imageVector = Icons.Filled.ArrowDropDown,
                        onClick = toggleMenu,
                        iconPosition = CkTertiaryButtonIconPosition.Trailing,
                        colors = CkButtonDefaults.tertiaryMonochromaticColors(),
                    )
                },
            )
        }
        // Mirrors the back chevron with the RIGHT direction and the next-month disabled flag.
        CkSecondaryIconButton(
            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
            onClick = {
                onChevronClick(RecipeOfTheDayArchiveViewModel.ChevronDirection.RIGHT)
            },
            enabled = !isNextDisabled,
            contentDescription = stringResource(R.string.next_month_content_description),
        )
    }
}

/**
 * Connects the view model's state to a pager and a header. Scrolling logic lives in the two
 * effects below, which keep the pager's page and the state's currentPagerIndex equal without
 * feeding each change back and forth.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecipeOfTheDayArchiveScreen(
    viewModel: RecipeOfTheDayArchiveViewModel,
    onBack: () -> Unit
) {
    // The State object itself is kept because the header and each page take it and read it
    // themselves. The delegated viewState reads its current value on every access.
    val viewStateState = viewModel.viewState.collectAsStateWithLifecycle()
    val viewState by viewStateState
    // initialPage is used only when the pager state is first created. pageCount is a lambda that
    // reads viewState each time it is called, so the count follows the latest state without
    // recreating the pager state.
    val pagerState = rememberPagerState(
        initialPage = viewState.currentPagerIndex,
        pageCount = {
            viewState.pagerCount
        },
    )
    val collapsibleState = rememberCollapsibleState()

    applyQuickSaveStatusDelegate(viewModel.viewState, viewModel)
    CkOnResumeHandler(viewModel::trackPI)
    LaunchedEffect(pagerState) {
        // Emits each time the visible page changes. The comparison with the state index stops a
        // scroll started by the effect below from being reported back to the view model as a user
        // swipe.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page != viewState.currentPagerIndex) {
                viewModel.onPagerScrolled(page)
            }
        }
    }
    // Runs again whenever the state's index changes. The guard skips the scroll when the pager is
    // already there, for example right after a swipe that was reported through onPagerScrolled.
    LaunchedEffect(viewState.currentPagerIndex) {
        if (viewState.currentPagerIndex != pagerState.currentPage) {
            pagerState.scrollToPage(viewState.currentPagerIndex)
        }
    }

    Scaffold(
        topBar = {
            Surface(
                color = MaterialTheme.colors.surface,
                elevation = Dimens.raisedElevation
            ) {
                // RecipeOfTheDayArchiveHeader returns a composable lambda, which the trailing ()
                // invokes at once inside the surface.
                RecipeOfTheDayArchiveHeader(
                    collapsibleState = collapsibleState,
                    viewModel = viewModel,
                    onBack = onBack,
                    viewState = viewStateState
                )()
            }
        }
    ) { paddingValues ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(paddingValues),
        ) { page ->
            // Each page renders the month of its own index.
            with(RecipeOfTheDayArchivePage(viewModel, viewStateState, collapsibleState)) { invoke(page) }
        }
    }
}

@Composable
internal fun ArchiveLoading() {
    // Five skeleton tiles stacked with 24 of spacing stand in for the grid while the archive
    // loads.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(Dimens.padding_Grid),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_24)
    ) {
        items(5) {
            ArchiveLoadingItem()
        }
    }
}

@Composable
internal fun ArchiveContent(list: ImmutableList<RecipeTileDisplayModel>, state: LazyGridState) {
    // Phones always get one column, whatever the orientation. Other devices get three columns in
    // landscape and two otherwise.
    val columns = when {
        isPhone() -> 1
        isLandscape() -> 3
        else -> 2
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = state,
        contentPadding = PaddingValues(
            horizontal = Dimens.padding_Grid,
            vertical = Dimens.defaultPadding
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)
    ) {
        // The key joins the recipe id with its position, so a recipe listed twice still gets
        // distinct keys: the same id at positions 0 and 3 yields "id-0" and "id-3".
        itemsIndexed(
            items = list,
            key = { index, item ->
                "${item.id}-$index"
            }
        ) { index, _ ->
            ArchiveItemContent(list)(this, index)
        }
    }
}

/**
 * Skeleton of one recipe tile: image, title lines and rating while the archive loads.
 */
@Composable
private fun ArchiveLoadingItem() {
    Column(modifier = Modifier.fillMaxWidth()) {
        CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_180))
        Spacer(Modifier.height(Dimens.size_8))
        CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_16))
        Spacer(Modifier.height(Dimens.size_8))
        CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_16))
        Spacer(Modifier.height(Dimens.size_8))
        CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_24))
        Spacer(Modifier.height(Dimens.size_8))
        CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_16))
    }
}

/**
 * Previews the row with the back chevron disabled, the forward chevron enabled and an empty months
 * list, so the month button shows an empty label.
 */
@CkBackgroundPreviews
@Composable
private fun PagingRowPreview() {
    AppTheme {
        PagingRow(
            true,
            false,
            RecipeOfTheDayState.Archive.MonthInYear(2022, 10),
            (2020..2022).mapIndexed { index, i ->
                index
            }.toImmutableList(),
            listOf<RecipeOfTheDayArchiveViewModel.MonthSpinnerItem>().toImmutableList(),
            {},
            {},
            {},
        )
    }
}

/**
 * Builds a store from appReducer and an AppState whose archive selects month 1 of 2023. The view
 * model is created on that store with an empty SavedStateHandle, and the full screen is shown with
 * a no-op back action.
 */
@Composable
private fun RecipeOfTheDayArchiveScreenPreview() {
    val monthInYear = RecipeOfTheDayState.Archive.MonthInYear(2023, 1)
    // The store's archive is set to the given month.
    val testStore = createStore(
        appReducer, AppState(
            recipeOfTheDayState = RecipeOfTheDayState(
                archive = RecipeOfTheDayState.Archive(selectedMonthInYear = monthInYear)
            )
        )
    )
    val viewModel = RecipeOfTheDayArchiveViewModel(testStore, SavedStateHandle())
    AppTheme {
        RecipeOfTheDayArchiveScreen(viewModel = viewModel, onBack = {})
    }
}
