/*
 * Renders the cookbook collections screen: a search toolbar, a speed-dial floating button and, for
 * logged-in users, either recipe search results or a grid of the user's collections with ads,
 * topped by a slider of recently saved recipes. CookbookCollectionsScreen reads one view state
 * from CookbookCollectionsViewModel and passes plain values and callbacks down to private
 * composables. User events come back up as view model calls, usually a tracking call followed by a
 * navigation lambda. The query text is kept in this screen, and its length picks between search
 * results and collections. A bottom sheet holds the sort options, and a long-lived effect scrolls
 * the grid to a collection once the view state reports it as created or edited.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.lazy.grid.CKAdLazyVerticalGrid
import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.element.grid.getGridColumnWidth
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import de.zendenia.tellero.app.screen.compose.composables.bottomsheet.CkBottomSheet
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDials
import de.zendenia.tellero.app.screen.compose.composables.button.FabSpeedDialItem
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialAnim
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialScrim
import de.zendenia.tellero.app.screen.compose.composables.button.rememberCkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileSlider
import de.zendenia.tellero.app.screen.compose.composables.lists.pagedItemsWithAds
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.toolbar.CkToolbarWithSearch
import de.zendenia.tellero.app.screen.cookbook.CookbookDropDownMenu
import de.zendenia.tellero.app.screen.cookbook.CookbookLoggedOutScreen
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeTile
import de.zendenia.tellero.app.screen.cookbook.applyCookbookDataLoader
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.CookbookBottomSheetSortContent
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Top-level screen: wires the view model's state and methods to the navigation callbacks it is
 * given. Every recipe navigation it starts passes the source "my-recipes-screen", and search state
 * is derived from the local query text rather than from the view model.
 */
@Composable
fun CookbookCollectionsScreen(
    viewModel: CookbookCollectionsViewModel,
    onOpenAllRecipes: () -> Unit,
    onOpenCollection: (collection: CookbookCollection) -> Unit,
    onEditRecipe: (model: RecipeTileDisplayModel, source: String, searchIsActive: Boolean) -> Unit,
    onEditRecipeNote: (model: RecipeTileDisplayModel, note: String?, source: String, searchIsActive: Boolean) -> Unit,
    onOpenMealPlannerEditWeek: (model: RecipeTileDisplayModel, source: String) -> Unit,
    onFindRecipes: () -> Unit,
    onDeleteCollection: (collection: CookbookCollection) -> Unit,
    onCreateCollection: () -> Unit,
    onEditCollection: (collection: CookbookCollection) -> Unit,
    onDeleteRecipe: (model: RecipeTileDisplayModel, source: String) -> Unit,
    onManageRecipe: (model: RecipeTileDisplayModel, source: String) -> Unit,
    onCreateNewRecipe: (source: String) -> Unit,
    onOpenExternalRecipeImport: () -> Unit,
    onOpenMealPlan: () -> Unit
) {
    // Starts hidden and is only opened from the sort button in the collections header, through the
    // coroutine scope below, because show and hide are suspending calls.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen does not react to state updates while it is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val isUserLoggedIn = viewState.isUserLoggedIn
    // Kept with rememberSaveable and TextFieldValue.Saver, so both the query and the cursor
    // selection survive configuration changes and state restoration.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    // Any typed character switches the content from the collections grid to the search results and
    // hides the floating button.
    val searchIsActive = textFieldValue.text.isNotEmpty()
    // Separate from searchIsActive: with one or two characters, search counts as active but not
    // yet executed. For example, "ab" gives active=true and executed=false, while "abc" gives both
    // true.
    val searchActuallyExecuted = textFieldValue.text.length >= 3
    with(LocalLifecycleOwner.current) {
        // Keyed on both flags, so the effect restarts only when one of them flips, not on every
        // keystroke. Inside, repeatOnLifecycle repeats the view model update each time the screen
        // comes back to RESUMED.
        LaunchedEffect(searchIsActive, searchActuallyExecuted) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateSearch(searchIsActive, searchActuallyExecuted)
            }
        }
    }
    CkOnResumeHandler(viewModel::loadInterstitial)
    viewModel.viewState.applyCookbookDataLoader(viewModel.collectionLoader)

    // Hoisted here, not inside CollectionsList, so the scroll effect below can move the grid, and
    // the scroll position outlives switching to search results and back.
    val lazyGridState = rememberLazyGridState()
    // Shared by the toolbar scrim modifier and the floating button, so opening the speed dial can
    // also affect the toolbar area.
    val fabSpeedDialState = rememberCkFabSpeedDialState(R.string.cookbook_fab_create_content_description)

    // Half the floating button's width in dp, written once by the button's onGloballyPositioned
    // callback.
    var tooltipArrowOffset by remember {
        mutableStateOf(0.dp)
    }

    // Guards the one-time write of tooltipArrowOffset, so later layout passes do not write the
    // state again and trigger further recompositions.
    var fabButtonIsPlaced by remember {
        mutableStateOf(false)
    }

    val density = LocalDensity.current

    // List layout always uses one column. Tile layout uses the device-dependent count from
    // getItemsPerRow. Read through a state, so the long-lived effect below gets the current count.
    val columns by rememberUpdatedState(if (viewState.layout.isTile) getItemsPerRow() else 1)
    // scrolls to a collection after it has been created or edited
    LaunchedEffect(Unit) {
        snapshotFlow {
            // viewState is a delegated State, so reading it inside snapshotFlow tracks every new
            // view state even though the effect is keyed to Unit and never restarts. Pairing the
            // id with the collections state makes distinctUntilChanged emit again when the list
            // changes while the id stays the same.
            viewState.collections.state to (viewState.updatedCollectionId as? AsyncResult.Success)?.result
        }.distinctUntilChanged()
            .filter { (_, updatedCollectionId) -> updatedCollectionId != null }
            .mapNotNull { (_, updatedCollectionId) -> updatedCollectionId }
            .collect { updatedCollectionId ->
                val items = viewState.collections.items
                // The match is searched in the currently loaded page items only. If the collection
                // is not loaded yet, no scroll happens, but the marker is still reset below.
                val index = items.indexOfFirst { it.id == updatedCollectionId }
                // A sketch of the arithmetic: with rowsBetweenAds=2 and columns=2, itemsBetweenAds
                // is 4. Then index 10 in 20 items gives adItems = 1 + min(10, 16)/4 = 3, and with
                // the plus teaser shown the target becomes 10 + 3 + 3 = 16.
                if (index >= 0) {
                    // The target index is shifted by the leading full-width items: the slider, the
                    // plus teaser when shown, and the collection header. With ads, the top banner
                    // and the mid banners before the match add to it: one before each multiple of
                    // itemsBetweenAds that a full block still follows.
                    val leadingItems = if (!viewState.hasMealPlannerAccess) 3 else 2
                    // A null banner config or zero rows gives 0, which disables ad counting and
                    // avoids a division by zero on the next line.
                    val itemsBetweenAds = (viewState.bannerConfig?.rowsBetweenAds ?: 0) * columns
                    // The minOf caps the count near the end of the list. If the list is shorter
                    // than one block, the negative difference still divides to 0, because Kotlin
                    // integer division truncates toward zero, so only the top banner is counted.
                    val adItems = if (itemsBetweenAds > 0) 1 + minOf(index, items.size - itemsBetweenAds) / itemsBetweenAds else 0
                    // scrollToItem jumps without animation and suspends until the layout has
                    // moved, so the reset below runs after the scroll.
                    lazyGridState.scrollToItem(index + leadingItems + adItems)
                }
                // Runs for every non-null id, whether or not a scroll happened, so one id triggers
                // at most one scroll attempt, unless it is reported again after the reset.
                viewModel.resetCollectionEdit()
            }
    }

    // Built anew on each recomposition. Each action pairs a tracking call with a navigation
    // callback, and the isInSearch flag comes from the list that opened the menu, not from this
    // screen's state.
    val recipesQuickActions = RecipesQuickActions(
        hasMealPlanAccess = viewState.hasMealPlannerAccess,
        onEditRecipe = { recipe, isInSearch ->
            viewModel.trackClickEditNewRecipe(viewState.hasRecipeCreateDraft, recipe.id, isInSearch)
            onEditRecipe(recipe, "my-recipes-screen", isInSearch)
        },
        onEditRecipeNote = { recipe, isInSearch ->
            viewModel.trackRecipeNoteAdd(isInSearch)
            onEditRecipeNote(recipe, null, "my-recipes-screen", isInSearch)
        },
        onAddToMealPlanner = { recipe, hasMealPlanAccess, isInSearch ->
            viewModel.trackInitRecipeSchedule(isInSearch)
            viewModel.onAddToMealplanner(recipe, hasMealPlanAccess)
            if (hasMealPlanAccess) onOpenMealPlannerEditWeek(recipe, "my-recipes-screen") else onOpenMealPlan()
        },
        onManageRecipe = { recipe, isInSearch ->
            viewModel.trackRecipeSave(recipe.id, recipe.isPlus, isInSearch, recipe.isPrivate)
            onManageRecipe(recipe, "my-recipes-screen")
        },
        onDeleteRecipeFromCookbook = { recipe, isInSearch ->
            viewModel.trackDeleteRecipeFromCookbook(isInSearch)
            onDeleteRecipe(recipe, "my-recipes-screen")
        },
        onRecipeClick = viewModel::trackSelectLatestSavedRecipes,
    )

    // The sheet wraps the whole Scaffold, so the sort options slide over the toolbar and the
    // floating button as well.
    CkBottomSheet(
        state = bottomSheetState,
        sheetContent = {
            CookbookBottomSheetSortContent(
                currentSortDirection = viewState.sortDirection,
                onSortChanged = viewModel::onSortChange,
                withFilter = false,
                onHide = {
                    coroutineScope.launch {
                        // Hiding is a suspending animation, so it runs in the remembered scope
                        // rather than in the click callback itself.
                        bottomSheetState.hide()
                    }
                }
            )
        },
        content = {
            Scaffold(
                topBar = {
                    CkToolbarWithSearch(
                        textFieldValue = textFieldValue,
                        showSearchIcon = isUserLoggedIn,
                        title = stringResource(R.string.cookbook_activity_title),
                        onSearchIconClicked = {},
                        onSearchValueChanged = { value ->
                            textFieldValue = value
                            viewModel.onSearchRecipes(value.text)
                        },
                        modifier = Modifier.ckFabSpeedDialScrim(fabSpeedDialState)
                    )
                },
                floatingActionButton = {
                    if (!searchIsActive) {
                        // Position reporting comes in through the modifier, which is applied on
                        // both the speed-dial and the plain-button branch inside
                        // FloatingActionButton.
                        FloatingActionButton(
                            showSpeedDial = isUserLoggedIn,
                            showItemInternal = viewState.isRecipeImportFeatureEnabled,
                            fabSpeedDialState = fabSpeedDialState,
                            createNewRecipeAction = {
                                viewModel.trackClickCreateNewRecipe(viewState.hasRecipeCreateDraft, CookbookRecipeAddSourceElement.FabPlusButton)
                                onCreateNewRecipe("my-recipes-screen")
                            },
                            importExternalRecipeAction = {
                                viewModel.trackClickRecipeImport(CookbookRecipeAddSourceElement.FabPlusButton)
                                onOpenExternalRecipeImport()
                            },
                            createNewCollectionAction = {
                                viewModel.trackCollectionAdd()
                                onCreateCollection()
                            },
                            hideTooltip = viewModel::hideCreateRecipeTooltip,
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                if (!fabButtonIsPlaced) {
                                    // Integer division of the pixel width, then conversion with
                                    // the current density. For example, 168 px at density 3 gives
                                    // 84 px, which is 28.dp.
                                    tooltipArrowOffset = with(density) { (coordinates.size.width / 2).toDp() }
                                    fabButtonIsPlaced = true
                                }
                            }
                        )
                    }
                },
                content = { _ ->
                    if (!isUserLoggedIn) CookbookLoggedOutScreen(onLogin = viewModel::onLogInClicked, modifier = Modifier.fillMaxSize())
                    else if (searchIsActive) {
                        // Uses the list name "cookbook-search" for the search menus, while the
                        // saved-recipes slider uses "my-saved-recipes-cookbook".
                        val searchMenuActions = getRecipeQuickActions(
                            isRecipeCreateFeatureEnabled = viewState.isEditOldPrivateRecipeFeatureEnabled,
                            actions = recipesQuickActions,
                            searchIsActive = true,
                            listName = "cookbook-search",
                        )
                        // The query is passed as a lambda, so the list reads the current text when
                        // it needs it, without taking the string as a parameter.
                        CookbookRecipesSearchResultList(
                            recipesSearch = viewState.recipeSearch,
                            config = viewState.bannerConfig,
                            layout = viewState.recipesLayout,
                            searchQuery = { textFieldValue.text },
                            dropDownActions = { searchMenuActions(it, "menu") },
                            onLoadMore = viewModel::onLoadMoreRecipesSearch,
                            onListLayoutChange = viewModel::onRecipesLayoutChange,
                        )
                    } else CollectionsContent(
                        isError = viewState.isError(),
                        collections = viewState.collections,
                        latestSavedRecipes = viewState.latestSavedRecipes,
                        layout = viewState.layout,
                        bannerConfig = viewState.bannerConfig,
                        gridState = lazyGridState,
                        listActions = ListActions(
                            onShowSortSheet = {
                                coroutineScope.launch {
                                    // Started from the header's sort button, which is the only
                                    // path in this file that opens the sheet.
                                    bottomSheetState.show()
                                }
                            },
                            onListLayoutChange = viewModel::onLayoutChange
                        ),
                        listItemActions = CookbookCollectionListItemActions(
                            onCollectionClick = onOpenCollection,
                            onCollectionEdit = {
                                viewModel.trackCollectionEdit(it.id)
                                onEditCollection(it)
                            },
                            onDeleteCollection = {
                                viewModel.trackCollectionDelete()
                                onDeleteCollection(it)
                            },
                        ),
                        showPlusTeaser = !viewState.hasMealPlannerAccess,
                        isRecipeCreateFeatureEnabled = viewState.isEditOldPrivateRecipeFeatureEnabled,
                        searchIsActive = searchIsActive,
                        recipesQuickActions = recipesQuickActions,
                        onRefresh = viewModel::onRefresh,
                        onClickAllLatestRecipes = onOpenAllRecipes,
                        onFindRecipes = onFindRecipes,
                        onLoadMoreCollections = viewModel::onLoadMoreCollections,
                        onOpenMealPlan = onOpenMealPlan
                    )
                }
            )
        }
    )
}

/**
 * Builds the collections grid in a fixed order: the saved-recipes slot, the optional plus teaser,
 * the collections header, then either loading skeletons or the paged collections with ads. All
 * leading entries span the full row. The 2 or 3 of them are the leading items counted by the
 * scroll effect in CookbookCollectionsScreen, so adding or removing one changes that scroll
 * target.
 */
@Composable
private fun CollectionsList(
    collections: PagingValue<CookbookCollection>,
    latestSavedRecipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    layout: CookbookLayout,
    bannerConfig: CkLazyAdBannerConfig?,
    listState: LazyGridState,
    listActions: ListActions,
    listItemActions: CookbookCollectionListItemActions,
    showPlusTeaser: Boolean,
    isRecipeCreateFeatureEnabled: Boolean,
    searchIsActive: Boolean,
    recipesQuickActions: RecipesQuickActions,
    onClickAllLatestRecipes: () -> Unit,
    onFindRecipes: () -> Unit,
    onLoadMoreCollections: () -> Unit,
    onOpenMealPlan: () -> Unit
) {
    // List layout forces a single column, so each collection takes a whole row. Tile layout uses
    // the device-dependent count.
    val itemsPerRow = if (layout.isTile) getItemsPerRow() else 1
    // Only the collections are counted as the grid's item count. The header, teaser and slider
    // entries are added as separate items.
    val numberItems = collections.size()
    CKAdLazyVerticalGrid(
        columns = itemsPerRow,
        itemCount = numberItems,
        config = bannerConfig,
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        contentPadding =
        PaddingValues(
            start = Dimens.padding_Grid,
            top = Dimens.defaultPadding,
            end = Dimens.padding_Grid,
            bottom = Dimens.fabContentPadding
        ),
        content = { _ ->
            item(
                key = "slider",
                span = { GridItemSpan(maxLineSpan) },
                contentType = "slider"
            ) {
                // The slider item is always emitted, even while loading, when it renders nothing,
                // so the count of leading items stays stable for the scroll target computation.
                if (latestSavedRecipes is AsyncResult.Success && latestSavedRecipes.result.isNotEmpty()) {
                    Column {
                        MyLastSavedRecipesHeader(
                            onClick = onClickAllLatestRecipes
                        )
                        MyLastSavedRecipesList(
                            latestSavedRecipes = latestSavedRecipes.result,
                            actions = recipesQuickActions,
                            isRecipeCreateFeatureEnabled = isRecipeCreateFeatureEnabled,
                            searchIsActive = searchIsActive
                        )
                    }
                } else if (!latestSavedRecipes.isLoading) {
                    // Reached on error or on an empty success. The header alone is shown, and its
                    // button leads to finding recipes instead of opening all saved recipes.
                    MyLastSavedRecipesHeader(
                        onClick = onFindRecipes
                    )
                }
            }

            if (showPlusTeaser) {
                // Shown only when the user has no meal planner access, which is why the scroll
                // effect counts 3 leading items in that case.
                item(
                    key = "plus-teaser",
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "plusTeaser"
                ) {
                    // Spans the full row like the other leading items, so it never shares a row
                    // with a collection.
                    CollectionsMealPlanTeaser(
                        onOpenMealPlan = onOpenMealPlan
                    )
                }
            }

            item(
                key = "collectionHeader",
                span = { GridItemSpan(maxLineSpan) },
                contentType = "collectionHeader"
            ) {
                // Receives the current layout and the sort callback, so the toggle and sort icons
                // reflect the state this grid is drawn in.
                CollectionsHeader(
                    layout = layout,
                    onShowSortSheet = listActions.onShowSortSheet,
                    onListLayoutChange = listActions.onListLayoutChange
                )
            }

            if (collections.isLoading && collections.isEmpty || collections.isInit) {
                // Kotlin's && binds tighter than ||, so skeletons show either on a first load with
                // no items or in the init state. Loading more with items already present keeps the
                // real list on screen.
                items(
                    count = 5,
                    key = { "collectionLoadingSkeleton-$it" },
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = { "collectionLoadingSkeleton" }
                ) {
                    // Each of the 5 skeleton rows spans the full width. In tile layout it draws
                    // one placeholder per column, and otherwise it draws one list-style
                    // placeholder.
                    CollectionsLoadingItem(
                        showLoading = layout.isTile,
                        count = getItemsPerRow()
                    )
                }
            } else {
                // Item keys are collection ids. Lazy grids need unique keys, so duplicate ids in
                // the paging data would fail at runtime.
                pagedItemsWithAds(
                    collections,
                    columns = itemsPerRow,
                    onLoadMore = onLoadMoreCollections,
                    bannerConfig = bannerConfig,
                    key = { _, item -> item.id },
                ) { _, collection ->
                    CollectionsListItem(
                        collection = collection,
                        layout = layout,
                        itemActions = listItemActions
                    )
                }
            }
        }
    )
}

/**
 * Chooses the tile or row presentation from the layout. Shared with other screens through internal
 * visibility, and the outer Box carries the caller's modifier.
 */
@Composable
internal fun CollectionsListItem(
    collection: CookbookCollection,
    layout: CookbookLayout,
    itemActions: CookbookCollectionListItemActions,
    modifier: Modifier = Modifier,
) {
    // The Box keeps the caller's modifier separate from the children, whose own modifiers are
    // fixed here.
    Box(modifier = modifier) {
        if (layout.isTile) {
            // Fills the cell width, and its height follows from the fixed aspect ratio set in
            // GridItem.
            GridItem(
                collection = collection,
                itemActions = itemActions,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            // The image slot width depends on the device type, so list rows line up with the
            // list-style skeletons, which use the same helper.
            ListItem(
                collection = collection,
                imageWidth = getListItemImageWidth(Dimens.padding_Grid),
                itemActions = itemActions,
            )
        }
    }
}

/**
 * Draws the placeholder for one skeleton row, shaped like the real items so the layout does not
 * jump when data arrives.
 */
@Composable
private fun CollectionsLoadingItem(
    showLoading: Boolean,
    count: Int
) {
    // True only for tile layout. Then count boxes of equal weight split the row, matching the
    // number of grid columns.
    if (showLoading) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            verticalAlignment = Alignment.Top
        ) {
            // count comes from getItemsPerRow, so it is always between 1 and 3.
            repeat(count) {
                Box(
                    modifier = Modifier.weight(1F)
                ) {
                    // Uses the same aspect ratio as GridItem, so skeleton tiles have the height of
                    // real tiles.
                    CkLoadingItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7777778f)
                    )
                }
            }
        }
    } else {
        // The same width helper as ListItem, so the placeholder image and the real image slot have
        // the same width.
        val width = getListItemImageWidth(
            gridPadding = Dimens.padding_Grid
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            CkLoadingItem(
                modifier = Modifier
                    .width(width)
                    .aspectRatio(1.7777778f)
            )
            // Takes the remaining width through weight, with the same phone or tablet start
            // padding that ListItem uses.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = if (isPhone()) {
                            Dimens.padding_16
                        } else {
                            Dimens.padding_24
                        }
                    )
                    .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Two bars of equal height stand in for the up to two lines of a collection name.
                CkLoadingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.size_24)
                )
                Spacer(modifier = Modifier.height(Dimens.size_8))
                CkLoadingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.size_24)
                )
            }
        }
    }
}

/**
 * Shows the collections title with sort and layout toggle buttons. The offsets move the content
 * visually without changing its measured size in the grid.
 */
@Composable
private fun CollectionsHeader(
    layout: CookbookLayout,
    onShowSortSheet: () -> Unit,
    onListLayoutChange: (CookbookLayout) -> Unit,
) {
    // IntrinsicSize.Max lets the row take the height of its tallest child, the two-line title or
    // the buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .offset(y = Dimens.padding_6),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Weighted so the title takes the width the icon buttons leave, and wraps or ellipsizes
        // there rather than pushing them off screen.
        Text(
            modifier = Modifier.weight(1F),
            text = stringResource(R.string.cookbook_my_collections),
            style = MaterialTheme.typography.h2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The x and y offsets move the buttons right and up without taking space from the title.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .offset(x = 12.dp, y = (-9).dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description uses a resource named for closing the sort sheet, although
            // this button opens it.
            CkIconButton(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_sort),
                onClick = onShowSortSheet,
                modifier = Modifier
                    .width(Dimens.size_44)
                    .height(Dimens.size_48),
                contentDescription = stringResource(
                    R.string.cookbook_content_description_close_sort
                )
            )
            // The icon shows the layout the user would switch to: the list icon while in tile
            // layout, and the tile icon otherwise.
            CkIconButton(
                imageVector = ImageVector.vectorResource(
                    id = if (layout == CookbookLayout.Tile) {
                        R.drawable.ic_list_view
                    } else {
                        R.drawable.ic_tile_view
                    }
                ),
                onClick = { onListLayoutChange(layout) },
                modifier = Modifier
                    .width(Dimens.size_44)
                    .height(Dimens.size_48),
                contentDescription = stringResource(R.string.cookbook_content_description_change_layout)
            )
        }
    }
}

/**
 * With showSpeedDial, a toggle button opens 2 or 3 entries. Otherwise a plain button creates a
 * collection directly.
 */
@Composable
private fun FloatingActionButton(
    showSpeedDial: Boolean,
    showItemInternal: Boolean,
    fabSpeedDialState: CkFabSpeedDialState,
    createNewRecipeAction: () -> Unit,
    importExternalRecipeAction: () -> Unit,
    createNewCollectionAction: () -> Unit,
    hideTooltip: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (showSpeedDial) {
        // Entry order is import (only when the import feature is on), create recipe, create
        // collection. The null branch stands for the omitted import entry.
        val fabSpeedDialItems = persistentListOfNotNull(
            if (showItemInternal) {
                FabSpeedDialItem(
                    displayText = stringResource(R.string.cookbook_external_recipes_title),
                    icon = Icons.Filled.Add,
                    action = importExternalRecipeAction
                )
            } else {
                null
            },
            FabSpeedDialItem(
                displayText = stringResource(R.string.cookbook_create_recipe),
                icon = Icons.Filled.Add,
                action = createNewRecipeAction
            ),
            FabSpeedDialItem(
                displayText = stringResource(R.string.cookbook_collection_create),
                icon = Icons.Filled.Add,
                action = createNewCollectionAction
            )
        )
        // The state object supplies the open or closed colors, the animation and the content
        // description, so the button's look follows the toggle.
        CkFabSpeedDials(fabSpeedDialState, fabSpeedDialItems) {
            // Written with its full name because the private FloatingActionButton in this file
            // shadows the Material one.
            androidx.compose.material.FloatingActionButton(
                onClick = {
                    hideTooltip()
                    fabSpeedDialState.toggle()
                },
                modifier = modifier.ckFabSpeedDialAnim(fabSpeedDialState),
                backgroundColor = fabSpeedDialState.fabBackground,
                contentColor = fabSpeedDialState.fabIconColor,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(fabSpeedDialState.contentDescription)
                )
            }
        }
    } else {
        // Used when the user is logged out. Tapping still runs the collection-create action,
        // including its tracking call.
        androidx.compose.material.FloatingActionButton(
            onClick = createNewCollectionAction,
            modifier = modifier,
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = stringResource(R.string.cookbook_collection_create)
            )
        }
    }
}

/**
 * Switches between the collections list and an error state inside one pull-to-refresh container.
 * Retry and pull both call onRefresh.
 */
@Composable
private fun CollectionsContent(
    isError: Boolean,
    collections: PagingValue<CookbookCollection>,
    latestSavedRecipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    layout: CookbookLayout,
    bannerConfig: CkLazyAdBannerConfig?,
    gridState: LazyGridState,
    listActions: ListActions,
    listItemActions: CookbookCollectionListItemActions,
    showPlusTeaser: Boolean,
    isRecipeCreateFeatureEnabled: Boolean,
    searchIsActive: Boolean,
    recipesQuickActions: RecipesQuickActions,
    onRefresh: () -> Unit,
    onClickAllLatestRecipes: () -> Unit,
    onFindRecipes: () -> Unit,
    onLoadMoreCollections: () -> Unit,
    onOpenMealPlan: () -> Unit,
) {
    // Shows the refresh spinner while collections load with no items yet, or while latest recipes
    // load, but never in the error state.
    val isRefreshing =
        (collections.isLoading && collections.isEmpty || latestSavedRecipes.isLoading) && !isError
    // Pulling is disabled on error, so the only way to reload from there is the retry button.
    CkPullRefresh(
        refreshing = isRefreshing,
        onRefresh = onRefresh,
        enabled = !isError,
    ) {
        // The two animated blocks have opposite conditions, so exactly one of them is visible once
        // the animation has settled.
        CkAnimatedVisibility(!isError) {
            CollectionsList(
                collections = collections,
                latestSavedRecipes = latestSavedRecipes,
                layout = layout,
                bannerConfig = bannerConfig,
                listState = gridState,
                listActions = listActions,
                listItemActions = listItemActions,
                showPlusTeaser = showPlusTeaser,
                isRecipeCreateFeatureEnabled = isRecipeCreateFeatureEnabled,
                searchIsActive = searchIsActive,
                recipesQuickActions = recipesQuickActions,
                onClickAllLatestRecipes = onClickAllLatestRecipes,
                onFindRecipes = onFindRecipes,
                onLoadMoreCollections = onLoadMoreCollections,
                onOpenMealPlan = onOpenMealPlan
            )
        }

        CkAnimatedVisibility(isError) {
            // Arguments are passed by position: the title, the modifier, the description, the
            // retry label and the retry action.
            CkErrorState(
                stringResource(R.string.error_server_error_title),
                Modifier.fillMaxSize(),
                stringResource(R.string.error_server_error_description),
                stringResource(R.string.error_retry),
                onRefresh
            )
        }
    }
}

/**
 * The section header above the saved-recipes slider. The caller picks the button action: all
 * recipes when the slider has items, and finding recipes when it is empty.
 */
@Composable
private fun MyLastSavedRecipesHeader(
    onClick: () -> Unit,
) {
    // Adds horizontal grid padding itself, because the slider item spans the full row.
    ContentHeader(
        title = stringResource(R.string.cookbook_my_last_saved_recipes),
        modifier = Modifier.padding(
            PaddingValues(
                horizontal = Dimens.padding_Grid
            )
        ),
        buttonText = stringResource(R.string.cookbook_all_recipes),
        onButtonClick = onClick
    )
}

/**
 * A horizontal slider of recently saved recipes, with each tile's drop-down menu built by
 * getRecipeQuickActions. It scrolls back to the start when a different recipe becomes the first
 * entry.
 */
@Composable
private fun MyLastSavedRecipesList(
    latestSavedRecipes: ImmutableList<RecipeTileDisplayModel>,
    actions: RecipesQuickActions,
    isRecipeCreateFeatureEnabled: Boolean,
    searchIsActive: Boolean,
) {
    // Built once per composition here, then called for each tile with the variant "menu".
    val dropDownActions = getRecipeQuickActions(
        actions = actions,
        listName = "my-saved-recipes-cookbook",
        isRecipeCreateFeatureEnabled = isRecipeCreateFeatureEnabled,
        searchIsActive = searchIsActive
    )
    // Held here, not in the slider, so the effect below can reset the scroll position.
    val state = rememberLazyListState()
    val firstRecipeId = latestSavedRecipes.firstOrNull()?.id
    // Saved across configuration changes, so recreating the screen with the same first recipe does
    // not cause a scroll.
    var lastScrollToId by rememberSaveable {
        mutableStateOf(firstRecipeId)
    }
    // Wrapped in a State so the effect keyed to Unit sees the current first id inside
    // snapshotFlow.
    val currentId by rememberUpdatedState(firstRecipeId)
    // jumps back to the start when a new recipe was saved
    LaunchedEffect(Unit) {
        // Null ids, from an empty list, are filtered out, so emptying the list never triggers a
        // scroll.
        snapshotFlow { currentId }
            .filterNotNull()
            .distinctUntilChanged()
            .collect {
                // On first run the id equals the saved one, so nothing happens. If the first id
                // changes from "a" to "b", the slider scrolls to 0 and stores "b", so "b" does not
                // cause a second scroll.
                if (it != lastScrollToId) {
                    state.scrollToItem(0)
                    lastScrollToId = it
                }
            }
    }
    // Each tile gets the slider's modifier and the same tracking callback for tile clicks.
    HorizontalRecipeTileSlider(
        items = latestSavedRecipes,
        screenPadding = Dimens.padding_Grid,
        state = state
    ) { modifier, displayModel ->
        CookbookRecipeTile(
            displayModel = displayModel,
            menuActions = { dropDownActions(it, "menu") },
            modifier = modifier,
            trackRecipeTileClick = actions.onRecipeClick
        )
    }
}

/**
 * Draws a collection as a tile with its name at the bottom start. A tap opens the collection, and
 * a long press records the touch offset and opens the edit and delete menu, but only for
 * non-default collections.
 */
@Composable
private fun GridItem(
    collection: CookbookCollection,
    itemActions: CookbookCollectionListItemActions,
    modifier: Modifier = Modifier
) {
    // Stores where the long press happened, so the menu opens at that point. It is updated even
    // when no menu opens.
    var dropDownMenuOffset by remember { mutableStateOf(DpOffset.Zero) }

    // Arguments are positional: the non-default flag, the edit action, the delete action, the
    // anchor content, the modifier and the menu offset.
    CookbookDropDownMenu(
        !collection.isDefault,
        {
            // Runs the callback from the screen, which tracks the edit with the collection id and
            // then navigates.
            itemActions.onCollectionEdit(collection)
        },
        {
            itemActions.onDeleteCollection(collection)
        },
        { _, onToggleMenu ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .clickableScale(
                        onClick = {
                            itemActions.onCollectionClick(collection)
                        },
                        onLongClick = {
                            dropDownMenuOffset = it
                            if (!collection.isDefault) {
                                // Default collections never open the menu, so they cannot be
                                // edited or deleted from here.
                                onToggleMenu()
                            }
                        },
                        shape = MaterialTheme.shapes.medium,
                        key = collection.id
                    ),
                shape = MaterialTheme.shapes.medium
            ) {
                // Bottom-start alignment places the name in the lower left corner of the tile.
                Box(contentAlignment = Alignment.BottomStart) {
                    Text(
                        text = collection.name,
                        style = MaterialTheme.typography.body1,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(Dimens.defaultPadding)
                    )
                }
            }
        },
        modifier.aspectRatio(1.7777778f),
        dropDownMenuOffset
    )
}

/**
 * Draws a collection as a full-width row: an image slot of the given width, then the name in up to
 * two lines. Tap and long-press handling are the same as in GridItem.
 */
@Composable
private fun ListItem(
    collection: CookbookCollection,
    imageWidth: Dp,
    itemActions: CookbookCollectionListItemActions,
) {
    // Each row remembers its own offset, so a long press on one row does not move another row's
    // menu.
    var dropDownMenuOffset by remember { mutableStateOf(DpOffset.Zero) }

    // Only the offset is named, while the other arguments are positional in the same order as in
    // GridItem. No modifier is passed, so the default applies.
    CookbookDropDownMenu(
        !collection.isDefault,
        {
            itemActions.onCollectionEdit(collection)
        },
        {
            itemActions.onDeleteCollection(collection)
        },
        { _, onToggleMenu ->
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableScale(
                        onClick = {
                            itemActions.onCollectionClick(collection)
                        },
                        onLongClick = {
                            dropDownMenuOffset = it
                            if (!collection.isDefault) {
                                // Same rule as the tile: the menu only toggles for collections
                                // that are not the default.
                                onToggleMenu()
                            }
                        },
                        shape = RoundedCornerShape(Dimens.size_16),
                        key = collection.id
                    ),
                shape = RoundedCornerShape(Dimens.size_16)
            ) {
                // The empty Box reserves the image area with the same aspect ratio as tiles and
                // skeletons, so row heights follow imageWidth.
                Row {
                    Box(
                        modifier = Modifier
                            .width(imageWidth)
                            .aspectRatio(1.7777778f)
                    )
                    // Weighted to take the width left after the image, with more padding on
                    // tablets than on phones.
                    Column(
                        modifier = Modifier
                            .weight(1F)
                            .padding(
                                if (isPhone()) {
                                    Dimens.padding_16
                                } else {
                                    Dimens.padding_24
                                }
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = collection.name,
                            style = MaterialTheme.typography.h3,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        },
        offset = dropDownMenuOffset
    )
}

/**
 * Preview of the saved-recipes header with a no-op click.
 */
@Preview
@Composable
private fun MyLastSavedRecipesHeaderPreview() {
    AppTheme {
        MyLastSavedRecipesHeader(
            onClick = {}
        )
    }
}

/**
 * Preview of the header in tile layout, which shows the list-view toggle icon.
 */
@Preview
@Composable
private fun CollectionsHeaderPreview() {
    AppTheme {
        CollectionsHeader(
            layout = CookbookLayout.Tile,
            onShowSortSheet = {},
            onListLayoutChange = {}
        )
    }
}

@Preview
@Composable
private fun GridItemPreview() {
    // Sample collection for the preview, built with positional constructor arguments.
    val collection = CookbookCollection("1", "Kuchen", "Leckere Kuchen", 5, true, false, Date(), Date(), null)
    AppTheme {
        // Preview of the tile with three no-op actions for click, edit and delete.
        GridItem(
            collection = collection,
            itemActions = CookbookCollectionListItemActions({}, {}, {})
        )
    }
}

@Preview
@Composable
private fun ListItemPreview() {
    // The same sample collection as the tile preview, for comparison.
    val collection = CookbookCollection("1", "Kuchen", "Leckere Kuchen", 5, true, false, Date(), Date(), null)
    AppTheme {
        // Preview of the row with a fixed image width, because the width helper depends on the
        // device configuration.
        ListItem(
            collection = collection,
            imageWidth = 110.dp,
            itemActions = CookbookCollectionListItemActions({}, {}, {})
        )
    }
}

/**
 * Column count for tile layout: phones get 1 in portrait and 2 in landscape, and other devices get
 * 2 in portrait and 3 in landscape.
 */
@Composable
private fun getItemsPerRow(): Int {
    // Read during composition, so a device rotation recomposes with the new count.
    return if (isPhone()) {
        if (isPortrait()) {
            1
        } else {
            2
        }
    } else {
        if (isPortrait()) {
            2
        } else {
            3
        }
    }
}

/**
 * Image width for list rows and list skeletons: one and a half grid columns on phones, and the
 * width of two grid tiles otherwise.
 */
@Composable
private fun getListItemImageWidth(gridPadding: Dp): Dp {
    return if (isPhone()) {
        // For example, if getGridColumnWidth returned 100.dp, the image would be 150.dp wide.
        getGridColumnWidth(gridPadding) * 1.5F
    } else {
        getGridTileWidth(2, gridPadding)
    }
}

/**
 * Provides action items for the recipe action menu.
 * @param isRecipeCreateFeatureEnabled Whether the "create recipe" feature is enabled.
 * @param actions The different actions.
 * @param searchIsActive True if search is active, false otherwise.
 * @param listName The name of the current list. Used for tracking.
 */
internal fun getRecipeQuickActions(
    isRecipeCreateFeatureEnabled: Boolean,
    actions: RecipesQuickActions,
    searchIsActive: Boolean,
    listName: String,
): @Composable (RecipeTileDisplayModel, String) -> PersistentList<DropDownAction> = { displayModel, variant ->
    @Composable
    fun createEditRecipeAction(): DropDownAction {
        // Inside the returned lambda, helpers run in this order: edit (only when canBeEdited
        // allows it), note, add to meal planner, manage collections, then remove. Each remembers
        // its click lambda by the listed keys, so the action instance stays the same across
        // recompositions while the keys do not change.
        return DropDownAction(
            stringResource(R.string.recipeDetail_editRecipe_cta_text),
            Icons.Outlined.Edit,
            action = remember(actions, displayModel, searchIsActive) {
                {
                    // Passes the search flag captured by getRecipeQuickActions, not the live
                    // screen state.
                    actions.onEditRecipe(displayModel, searchIsActive)
                }
            }
        )
    }

    @Composable
    fun createEditRecipeNoteAction(): DropDownAction {
        // Shown for every recipe. The note passed on later is null, so the editor is opened
        // without a note given from here.
        return DropDownAction(
            displayText = stringResource(R.string.cookbook_recipe_note_edit),
            icon = Icons.Rounded.EditNote,
            action = remember(actions, displayModel, variant, listName, searchIsActive) {
                {
                    actions.onEditRecipeNote(displayModel, searchIsActive)
                }
            }
        )
    }

    @Composable
    fun createAddToMealPlanner(): DropDownAction {
        // The icon comes from the design-system resources, not the app's own drawables.
        return DropDownAction(
            displayText = stringResource(R.string.cookbook_recipe_add_to_mealplanner),
            icon = ImageVector.vectorResource(de.tellero.foundation.dsy.R.drawable.ic_mealplanner),
            action = remember(actions, displayModel, variant, listName, searchIsActive) {
                {
                    // Passes the meal planner access flag from the actions bundle, which decides
                    // between opening the week editor and opening the meal plan.
                    actions.onAddToMealPlanner(displayModel, actions.hasMealPlanAccess, searchIsActive)
                }
            },
        )
    }

    @Composable
    fun manageRecipeAction(): DropDownAction {
        // Labelled with the add-to-collections text, and opens the recipe management flow.
        return DropDownAction(
            displayText = stringResource(R.string.cookbook_recipe_add_to_collections),
            icon = ImageVector.vectorResource(R.drawable.ic_duplicate),
            action = remember(actions, displayModel, variant, listName, searchIsActive) {
                {

                    // In the screen's bundle, this tracks the save with the recipe's id, plus and
                    // private flags, then navigates.
                    actions.onManageRecipe(displayModel, searchIsActive)
                }
            }
        )
    }

    @Composable
    fun removeLabel(
    ): DropDownAction {
        // Tinted with the theme's error color to mark this as the removing action, and always the
        // last entry.
        return DropDownAction(
            displayText = stringResource(R.string.cookbook_recipe_remove),
            icon = Icons.Outlined.DeleteForever,
            tint = MaterialTheme.colors.error,
            action = remember(actions, displayModel, variant, listName, searchIsActive) {
                {

                    // In the screen's bundle, this tracks the removal, then hands the recipe to
                    // the delete callback with the screen source.
                    actions.onDeleteRecipeFromCookbook(displayModel, searchIsActive)
                }
            }
        )
    }

    persistentListOfNotNull(
        if (displayModel.canBeEdited(isRecipeCreateFeatureEnabled)) createEditRecipeAction() else null,
        createEditRecipeNoteAction(),
        createAddToMealPlanner(),
        manageRecipeAction(),
        removeLabel(),
    )
}
