/*
 * Renders a recipe's comments as a paged list with ads, a top-bar button that toggles the comment
 * filter, and a modal bottom sheet for choosing the sort order. RecipeCommentsScreen collects the
 * view model's state and passes it down to RecipeCommentsSuccess. User actions go back to the view
 * model through changeFilter, changeSorting and loadMoreComments. One coroutine scope drives both
 * the sheet's show and hide animations and the scroll-to-top after a filter change.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.component.ad.ada.ui.lazy.column.CKAdLazyColumn
import de.tellero.foundation.dsy.bottomsheet.CkBottomSheet
import de.tellero.foundation.dsy.bottomsheet.CkBottomSheetContent
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.recipe.CommentFiltering
import de.zendenia.tellero.app.redux.recipe.CommentSorting
import de.zendenia.tellero.app.screen.compose.composables.contextmenu.CkContextMenuListItem
import de.zendenia.tellero.app.screen.compose.composables.elements.ckFabGridOffset
import de.zendenia.tellero.app.screen.compose.composables.lists.pagedItemsWithAds
import kotlin.enums.EnumEntries
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.alpha
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsComment

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecipeCommentsScreen(
    viewModel: RecipeCommentsViewModel,
    onAddNewComment: (recipeId: String) -> Unit,
    onOpenAuthor: (AuthorDestinationInfo) -> Unit,
    onBack: () -> Unit,
) {
    // Collection is tied to the lifecycle, so updates are only gathered while the screen is at
    // least started, and each new state recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    CkOnResumeHandler(viewModel::trackPi)
    // This is seeded once from the view state, because remember has no keys, and later changes to
    // viewState.selectedFilter do not reset it. The button label reads this local value, so it
    // flips as soon as the button is tapped.
    var appliedFilter by remember { mutableStateOf(viewState.selectedFilter) }

    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The sheet starts hidden. The MoreVert button opens it, and onHide closes it, both as
    // animations launched in the shared coroutine scope.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // The sheet reads selectedSorting from the view state rather than keeping local state, so its
    // check mark follows whatever sorting the view model reports.
    CkBottomSheet(
        bottomSheetState = bottomSheetState,
        sheetContent = {
            RecipeCommentsBottomSheetContent(
                sortingOptions = CommentSorting.entries,
                selectedSorting = viewState.selectedSorting,
                onChangeSorting = viewModel::changeSorting,
                onHide = { coroutineScope.launch { bottomSheetState.hide() } },
            )
        },
        content = {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            TextButton(
                                onClick = {
                                    appliedFilter = appliedFilter.toggle()
                                    viewModel.changeFilter(appliedFilter)
                                    coroutineScope.launch { listState.scrollToItem(0) }
                                },
                            ) {
                                // The label names the current filter. A tap flips ALL and
                                // ONLY_HELPFUL, sends the new value to the view model, and jumps
                                // the list back to index 0 so the filtered results start at the
                                // top.
                                Text(appliedFilter.getLabel())
                            }
                            IconButton(onClick = { coroutineScope.launch { bottomSheetState.show() } }) {
                                // This button only opens the sorting sheet; the chosen sorting is
                                // applied inside the sheet's item handlers.
                                Icon(Icons.Default.MoreVert, contentDescription = null)
                            }
                        },
                    )
                },
                floatingActionButton = {
                    AddCommentFab(onClick = { onAddNewComment(viewModel.recipeId) })
                },
            ) { paddingValues ->
                RecipeCommentsSuccess(
                    state = viewState,
                    stateLazyList = listState,
                    onLoadMoreRecipeComments = viewModel::loadMoreComments,
                    onOpenAuthor = onOpenAuthor,
                )
            }
        }
    )
}

/**
 * The item count, paging and ads all come from the same state object, so the list's size and
 * content stay in step with each new view state.
 */
@Composable
internal fun RecipeCommentsSuccess(
    state: RecipeCommentsViewModel.ViewState,
    stateLazyList: LazyListState,
    onLoadMoreRecipeComments: (sorting: CommentSorting, filtering: CommentFiltering) -> Unit,
    onOpenAuthor: (AuthorDestinationInfo) -> Unit,
) {
    // Each item key joins the comment id and its position, so an id that appears twice still
    // yields distinct keys. For example, id "a" at index 3 gives "a  3". The load-more callback
    // captures the current sorting and filter, so the next page is requested with the same
    // criteria as the rows on screen.
    CKAdLazyColumn(
        itemCount = state.recipeComments.size(),
        config = state.bannerConfig,
        state = stateLazyList,
        contentPadding = PaddingValues(
            top = Dimens.defaultPadding,
            bottom = Dimens.fabContentPaddingWithNavigationBar
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_12),
        content = {
            val recipeComments = state.recipeComments
            val bannerConfig = state.bannerConfig
            val loadMoreComments = { onLoadMoreRecipeComments(state.selectedSorting, state.selectedFilter) }
            pagedItemsWithAds(
                recipeComments,
                onLoadMore = loadMoreComments,
                bannerConfig = bannerConfig,
                key = { index, item -> "${item.id}  $index" },
            ) { _, recipeComment ->
                RdsComment(
                    model = recipeComment,
                    onOpenAuthor = onOpenAuthor,
                )
            }
        }
    )
}

/**
 * Draws eight placeholder rows of fixed but differing heights at 60% opacity, standing in for
 * comments of varying length.
 */
@Composable
private fun RecipeCommentsLoading() {
    val items = listOf(
        Dimens.size_64,
        Dimens.size_82,
        Dimens.size_32,
        Dimens.size_64,
        Dimens.size_128,
        Dimens.size_82,
        Dimens.size_140,
        Dimens.size_44,
    )
    LazyColumn(
        modifier = Modifier.padding(horizontal = Dimens.padding_Grid)
    ) {
        // Each entry in the list is used directly as the row height.
        items(items) { height ->
            CkLoadingItem(modifier = Modifier.fillMaxWidth().height(height).alpha(0.6f))
        }
    }
}

/**
 * Shows one row per sorting option and checks the row that equals selectedSorting. A click reports
 * the option and then hides the sheet, and picking the already selected option still calls
 * onChangeSorting.
 */
@Composable
private fun RecipeCommentsBottomSheetContent(
    sortingOptions: EnumEntries<CommentSorting>,
    selectedSorting: CommentSorting,
    onChangeSorting: (sorting: CommentSorting) -> Unit,
    onHide: () -> Unit,
) {
    CkBottomSheetContent(
        onHide = onHide,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                sortingOptions.forEach { sort ->
                    CkContextMenuListItem(
                        buttonText = sort.getLabel(),
                        onClick = {
                            onChangeSorting(sort)
                            onHide()
                        },
                        checked = sort == selectedSorting,
                    )
                }
            }
        }
    )
}

/**
 * Because this when is an expression over the enum, it must stay exhaustive. Adding a
 * CommentSorting value will not compile until it has a label here.
 */
@Composable
private fun CommentSorting.getLabel() = when (this) {
    // DESC is labelled as newest first and ASC as oldest first.
    CommentSorting.DESC -> stringResource(R.string.comments_sorting_newest)
    CommentSorting.ASC -> stringResource(R.string.comments_sorting_oldest)
}

/**
 * This is a two-state flip, so applying it twice returns the starting value. For example, ALL
 * becomes ONLY_HELPFUL and then ALL again.
 */
private fun CommentFiltering.toggle() = when (this) {
    CommentFiltering.ALL -> CommentFiltering.ONLY_HELPFUL
    CommentFiltering.ONLY_HELPFUL -> CommentFiltering.ALL
}

/**
 * Like the sorting label, this when must cover every CommentFiltering value.
 */
@Composable
private fun CommentFiltering.getLabel() = when (this) {
    CommentFiltering.ALL -> stringResource(R.string.comments_filter_all)
    CommentFiltering.ONLY_HELPFUL -> stringResource(R.string.comments_filter_helpful)
}

/**
 * On tablets the extended button shows the hint text next to the icon. Elsewhere only the icon is
 * shown. Both variants get the same grid offset and navigation bar padding so they are not covered
 * by the system bar.
 */
@Composable
private fun AddCommentFab(onClick: () -> Unit) {
    if (isTablet()) {
        ExtendedFloatingActionButton(
            modifier = Modifier
                .ckFabGridOffset()
                .navigationBarsPadding(),
            onClick = onClick,
            text = {
                Text(stringResource(R.string.post_comment_textview_hint))
            },
            icon = {
                AddCommentIcon()
            }
        )
    } else {
        FloatingActionButton(
            modifier = Modifier
                .ckFabGridOffset()
                .navigationBarsPadding(),
            onClick = onClick
        ) {
            AddCommentIcon()
        }
    }
}

@Composable
private fun AddCommentIcon() {
    // The content description reuses the hint text, so the icon-only phone button still has an
    // accessible label.
    Icon(
        imageVector = Icons.Outlined.Edit,
        contentDescription = stringResource(R.string.post_comment_textview_hint),
    )
}
