/*
 * Renders the search filter editor as a horizontal pager with a list of filter groups on one page
 * and the editor for a single chosen group on the other. The chosen group is kept as a saveable
 * key, and the group object is derived from the view model's current filterGroups, so edits pushed
 * through viewState show up at once. The toolbar, system back, navigation icon and bottom bar all
 * branch on the pager page. Leaving the editor page animates back to the groups page first and
 * clears the key only afterwards. Submitting calls viewModel.onFilterSubmit and then the caller's
 * onBack.
 */
package de.zendenia.tellero.app.screen.search.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.toolbar.CkApplyButton
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.tellero.foundation.util.number.orZero
import de.zendenia.R
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.screen.search.getApproximatedResultCount
import de.zendenia.tellero.app.screen.search.components.CkDynamicTagCheckboxList
import de.zendenia.tellero.app.screen.search.components.CkExcludedIngredients
import de.zendenia.tellero.app.screen.search.components.CkFilterGroupList
import de.zendenia.tellero.app.screen.search.components.CkOrderByList
import de.zendenia.tellero.app.screen.search.components.CkPreparationTimeFilterSlider
import de.zendenia.tellero.app.screen.search.components.CkRatingFilterSlider
import de.zendenia.tellero.app.screen.search.components.CkRequiredIngredients
import de.zendenia.tellero.app.screen.search.models.FilterType
import de.zendenia.tellero.app.util.extensions.isNullOrTrue
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Owns no filter data itself: every value shown comes from viewModel.viewState, and every change
 * goes back through view model calls or the group's own onChange callback.
 */
@Composable
fun SearchFilterScreen(viewModel: SearchFilterViewModel, onBack: () -> Unit) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen can show the last value until it is visible again.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // The page count is read from FilterContentType.entries, and page indexes are turned back into
    // types through fromIndex, so pages follow the enum's index values rather than fixed numbers.
    val pagerState = rememberPagerState(
        initialPage = FilterContentType.FilterGroups.index,
        pageCount = FilterContentType.entries::size,
    )

    // This is keyed on currentPage, so it is only recomputed when the pager's current page
    // changes. The toolbar and bottom bar read this value, while system back reads currentPage
    // directly.
    val showByPagerPage = remember(pagerState.currentPage) {
        FilterContentType.fromIndex(pagerState.currentPage)
    }
    // Only the key is stored, not the group, so it stays saveable across recreation. null means no
    // group is selected.
    val selectedFilterKey = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    // The derivedStateOf reads viewState and the key, so the lookup reruns when either changes. If
    // the key matches no group, the result is null. The editor page then stays empty and the
    // toolbar shows the generic title.
    val selectedFilter = remember {
        derivedStateOf {
            viewState.filterGroups.find { f -> f.key == selectedFilterKey.value }
        }
    }
    // This is used both to disable the toolbar apply button and to pass loading state into the tag
    // checkbox list.
    val isLoadingSearchResult = viewState.filterSearchResult?.result?.isLoading.isNullOrTrue()

    CkOnResumeHandler { viewModel.trackPI() }

    // From the editor page, the key is cleared only after the scroll animation completes. Clearing
    // it first would make selectedFilter null mid-slide, which would blank the editor page and
    // switch the title early.
    BackHandler {
        when (pagerState.currentPage.let { FilterContentType.fromIndex(it) }) {
            FilterContentType.FilterGroups -> {
                viewModel.onBack()
                onBack()
            }
            FilterContentType.Filter -> {
                scope.launch {
                    pagerState.animateScrollToPage(FilterContentType.FilterGroups.index)
                    selectedFilterKey.value = null
                }
            }
        }
    }

    // The top bar, bottom bar and pager content all read the same viewState snapshot and
    // selectedFilter.
    Scaffold(
        topBar = {
            CkToolbar(
                title = when (selectedFilter.value?.type) {
                    null -> stringResource(R.string.ingredients_search_filter_title)
                    is FilterType.MinRating -> stringResource(R.string.search_filter_group_min_rating_screen_title)
                    is FilterType.MaxPreparationTime -> stringResource(R.string.search_filter_group_max_preparation_time_screen_title)
                    is FilterType.OrderBy -> stringResource(R.string.search_filter_orderby_screen_title)
                    else -> selectedFilter.value?.title ?: stringResource(R.string.ingredients_search_filter_title)
                },
                navigationIcon = {
                    when (showByPagerPage) {
                        // Closing from the groups page informs the view model before handing
                        // control back to the caller.
                        FilterContentType.FilterGroups -> {
                            CkCloseButton(
                                onClick = {
                                    viewModel.onBack()
                                    onBack()
                                },
                            )
                        }
                        FilterContentType.Filter -> {
                            // This mirrors the system back branch: it scrolls to the groups page
                            // first, then clears the key.
                            CkBackButton(
                                onClick = {
                                    scope.launch {
                                        pagerState.animateScrollToPage(FilterContentType.FilterGroups.index)
                                        selectedFilterKey.value = null
                                    }
                                },
                            )
                        }
                    }
                },
                actions = {
                    if (showByPagerPage == FilterContentType.FilterGroups) {
                        // Both conditions must hold. For example, a count of 12 with a search
                        // still loading keeps the button disabled, and a count of 0 disables it
                        // regardless.
                        CkApplyButton(
                            contentDescription = stringResource(R.string.search_filter_apply),
                            enabled = (viewState.filterSearchResult?.count ?: 0) > 0 && !isLoadingSearchResult,
                            onClick = {
                                viewModel.onFilterSubmit()
                                onBack()
                            },
                        )
                    }
                },
            )
        },
        bottomBar = {
            Surface(
                elevation = Dimens.raisedElevation,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Dimens.padding_32,
                            bottom = Dimens.padding_24,
                        )
                        .navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
                ) {
                    // Unlike the toolbar apply button, this button checks only the count, so it
                    // stays enabled while a result is loading as long as the last count was above
                    // zero.
                    val count = viewState.filterSearchResult?.count.orZero()
                    CkPrimaryButton(
                        text = count.getSubmitButtonText(),
                        onClick = {
                            viewModel.onFilterSubmit()
                            onBack()
                        },
                        enabled = count > 0,
                    )

                    // With a group selected, the button is enabled only if that group is active.
                    // With none selected, any active group enables it. For example, on the editor
                    // page for an inactive group, it is disabled even if other groups are active.
                    // The selected group, or null, is passed to onClearFilters.
                    CkTertiaryButton(
                        text = showByPagerPage.resetFilterButtonText,
                        onClick = {
                            viewModel.onClearFilters(selectedFilter.value)
                        },
                        enabled = selectedFilter.value?.isActive ?: viewState.filterGroups.any { it.isActive },
                    )
                }
            }
        },
    ) { paddingValues ->
        HorizontalPager(
            modifier = Modifier.padding(paddingValues),
            state = pagerState,
        ) { pagerPageIndex ->
            when (FilterContentType.fromIndex(pagerPageIndex)) {
                // The key is set before the scroll starts, so the editor page already has its
                // content when it slides in.
                FilterContentType.FilterGroups -> {
                    CkFilterGroupList(
                        modifier = Modifier.fillMaxSize(),
                        filterGroups = viewState.filterGroups,
                        onClick = { key ->
                            selectedFilterKey.value = key
                            scope.launch {
                                // The scroll is launched in the remembered scope because
                                // animateScrollToPage suspends and click callbacks are not
                                // suspending.
                                pagerState.animateScrollToPage(FilterContentType.Filter.index)
                            }
                        },
                    )
                }
                FilterContentType.Filter -> {
                    // This is read once per composition of the page. If it is null, the editor
                    // page draws nothing.
                    val filter = selectedFilter.value
                    if (filter != null) {
                        // Each branch hands the group's own onChange to the editor, so changes go
                        // back through the group rather than straight to the view model.
                        Box {
                            when (filter.type) {
                                is FilterType.PlusFilter -> Unit
                                is FilterType.RequiredIngredients -> {
                                    // The ingredient editors draw only once a search result
                                    // exists, because their lists come from it.
                                    viewState.filterSearchResult?.let { searchData ->
                                        CkRequiredIngredients(
                                            modifier = Modifier.fillMaxSize(),
                                            optionalIngredients = searchData.optionalIngredients.toImmutableList(),
                                            requiredIngredientIds = searchData.searchInformation.search.filter.requiredIngredients.toImmutableList(),
                                            onChange = filter.onChange,
                                        )
                                    }
                                }
                                is FilterType.ExcludedIngredients -> {
                                    // Unpopular ingredients come from viewState separately and are
                                    // loaded on demand through
                                    // viewModel.onLoadUnpopularIngredients.
                                    viewState.filterSearchResult?.let { searchData ->
                                        CkExcludedIngredients(
                                            modifier = Modifier.fillMaxSize(),
                                            excludedIngredients = searchData.excludedIngredients.toImmutableList(),
                                            unpopularIngredients = viewState.unpopularIngredients,
                                            onChange = filter.onChange,
                                            onLoadUnpopularIngredients = viewModel::onLoadUnpopularIngredients,
                                        )
                                    }
                                }
                                is FilterType.MinRating -> {
                                    // Both rating values are passed through nullable, with no
                                    // default, so the slider gets null until a search result
                                    // exists.
                                    CkRatingFilterSlider(
                                        minRating = viewState.filterSearchResult?.searchInformation?.search?.filter?.minimumRating,
                                        onRatingChange = filter.onChange,
                                        maxRating = viewState.filterSearchResult?.maximumRating,
                                    )
                                }
                                is FilterType.MaxPreparationTime -> {
                                    // The current maximum time and the minimum bound both come
                                    // from the search result, and both are null without one.
                                    CkPreparationTimeFilterSlider(
                                        preparationTime = viewState.filterSearchResult?.searchInformation?.search?.filter?.maximumTime,
                                        onValueChange = filter.onChange,
                                        minPreparationTime = viewState.filterSearchResult?.minimumPreparationTime,
                                    )
                                }
                                is FilterType.DynamicFilterTags -> {
                                    // The group key is passed along with the tags, so toggles can
                                    // be tied to this group.
                                    CkDynamicTagCheckboxList(
                                        filterTagGroupKey = filter.key,
                                        modifier = Modifier.fillMaxSize(),
                                        tags = filter.tags,
                                        onToggleFilterTag = filter.onChange,
                                        isLoadingSearchResult = isLoadingSearchResult,
                                    )
                                }
                                is FilterType.OrderBy -> {
                                    // If the search result or its filter lacks an order,
                                    // SearchFilter.OrderBy.DEFAULT is shown as selected.
                                    CkOrderByList(
                                        items = viewState.orderByEntries,
                                        onSelectionChange = filter.onChange,
                                        selected = viewState.filterSearchResult?.searchInformation?.search?.filter?.orderBy
                                            ?: SearchFilter.OrderBy.DEFAULT,
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(
                                                vertical = Dimens.padding_8,
                                            ),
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

/**
 * The plural form is chosen from the exact count, while the number formatted into the text comes
 * from getApproximatedResultCount(this), so the displayed figure can differ from the count that
 * picked the wording.
 */
@Composable
private fun Int.getSubmitButtonText() =
    pluralStringResource(
        id = R.plurals.search_filter_apply_button,
        count = this,
        getApproximatedResultCount(this),
    )
