/*
 * Shows the recipes of one cookbook collection as a Compose screen. CookbookRecipesScreen collects
 * the view model's state and builds a sort and filter bottom sheet, a toolbar, a create button and
 * a paged grid around it; user actions become view-model tracking calls plus navigation callbacks
 * passed in by the caller. RecipesScreen chooses between a skeleton, an error view and the grid
 * based on the collection's AsyncResult. The grid mixes a header, an empty-state placeholder, and
 * paged recipe and ad tiles. Each recipe gets an overflow menu that getDropDownActions builds from
 * one shared ListItemActions. A single LazyGridState is shared by the scroll-to-recipe effect, the
 * sort and filter handlers and the grid, so all of them move the same list.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.snapshotFlow
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.plus.PlusAdTile
import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.foundation.analytics.firebase.applyScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.listitem.ResultListItem
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.bottomsheet.CkBottomSheet
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.icons.outlined.Public
import androidx.compose.ui.tooling.preview.Preview
import de.tellero.component.ad.ada.ui.lazy.grid.CKAdLazyVerticalGrid
import de.tellero.foundation.dsy.element.grid.getDefaultRecipesGridColumnCount
import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.zendenia.tellero.app.screen.compose.composables.lists.pagedItemsWithAds
import java.util.Date
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.secondaryText
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDials
import de.zendenia.tellero.app.screen.compose.composables.button.FabSpeedDialItem
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialAnim
import de.zendenia.tellero.app.screen.compose.composables.button.rememberCkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeTile
import de.zendenia.tellero.app.screen.cookbook.applyCookbookDataLoader
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.CookbookBottomSheetSortContent
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.obratra.createStore

/**
 * Entry composable of the screen. The caller owns navigation through the lambda parameters. Most
 * handlers first call a tracking method on the view model and then forward to the matching lambda,
 * so the tracking call always runs before navigation. The collection id passed to the lambdas is
 * read from viewState at click time and is null while no collection result is loaded.
 */
@Composable
fun CookbookRecipesScreen(
    viewModel: CookbookRecipesViewModel,
    onFindRecipes: () -> Unit,
    onEditRecipe: (String, Boolean, String?) -> Unit,
    onEditRecipeNote: (String, String, Boolean, Boolean) -> Unit,
    onOpenMealPlannerEditWeek: (String) -> Unit,
    onOpenMealPlannerBenefits: () -> Unit,
    onBack: () -> Unit,
    onDeleteRecipe: (RecipeTileDisplayModel, String) -> Unit,
    onEditCollection: (String) -> Unit,
    onAdTileClick: (String) -> Unit,
    onOpenRecipeImport: (String?) -> Unit,
    onManageRecipe: (String, String) -> Unit,
    onCreateNewRecipe: (fromCollectionId: String?, fromRecipeImport: Boolean) -> Unit,
) {
    // Lifecycle-aware collection stops updates while the screen is below the started state. Every
    // read of viewState below is a read of this State, so both recomposition and the snapshotFlow
    // further down observe changes.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // One grid state is remembered here and handed down to RecipesScreen, so this function can
    // scroll the same grid that draws the items.
    val gridState = rememberLazyGridState()
    // With skipHalfExpanded set, show() opens the sheet fully and never stops at half height.
    val bottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val fabSpeedDialState =
        rememberCkFabSpeedDialState(R.string.cookbook_fab_create_content_description)
    // Both extensions are called directly in the composable body, so they run again on every
    // recomposition of this function, with the view model's state flow as receiver.
    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)
    viewModel.viewState.applyCookbookDataLoader(viewModel.recipesLoader)

    // List layout uses a single column, and tile layout uses the shared recipe-grid column count.
    val columns = if (viewState.layout.isTile) getDefaultRecipesGridColumnCount() else 1
    // rememberUpdatedState lets the effect below, which starts once and is never restarted, read
    // the column count of the latest composition, for example after the layout toggles from tile
    // to list.
    val currentColumns by rememberUpdatedState(columns)
    // Scroll to the requested recipe whenever the loaded recipes or the scroll target change
    LaunchedEffect(Unit) {
        // The pair changes when either the paging state of the recipes or the scroll target
        // changes. distinctUntilChanged drops repeats. For example, if the target is set while
        // recipes still load, the flow emits once immediately and again when the loaded state
        // arrives. collectLatest then cancels the first scroll attempt in favour of the second.
        snapshotFlow { viewState.recipeTileDisplayModels.state to viewState.recipeIdToScrollTo }
            .distinctUntilChanged()
            .filter { (_, recipeIdToScrollTo) -> recipeIdToScrollTo != null }
            .mapNotNull { (_, recipeIdToScrollTo) -> recipeIdToScrollTo }
            .collectLatest {
                // Runs with the latest column count, so the row of a recipe can be derived from
                // its index in the current layout.
                scrollToRecipe(it, viewModel, currentColumns, gridState, viewState)
            }
    }

    // The bottom sheet wraps the whole Scaffold, so it slides over the toolbar and the FAB as well
    // as over the grid.
    CkBottomSheet(
        bottomSheetState = bottomSheetState,
        sheetContent = {
            CookbookBottomSheetSortContent(
                currentSortDirection = viewState.sortDirection,
                onSortChanged = { direction ->
                    coroutineScope.launch {
                        // Jumping to the top before the sort changes keeps the user at the start
                        // of the reordered list. launch does not block, so the view-model call
                        // below runs immediately and the scroll happens on the next frame.
                        gridState.scrollToItem(0)
                    }
                    viewModel.onSortChange(direction)
                },
                onHide = {
                    coroutineScope.launch {
                        // hide() is a suspending animation, so it needs the remembered coroutine
                        // scope, which is tied to this composition.
                        bottomSheetState.hide()
                    }
                },
                currentFiltering = viewState.privateRecipesFilter,
                onFilterChanged = { filter ->
                    coroutineScope.launch {
                        // Same order as for sorting: the scroll to the top is queued first and
                        // then the filter is handed to the view model.
                        gridState.scrollToItem(0)
                    }
                    viewModel.onFilterChange(filter)
                },
            )
        },
    ) {
        // The Scaffold padding is applied to the grid below, so the content does not sit under the
        // top bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    collection = viewState.collection,
                    layout = viewState.layout,
                    showActionButtons = !viewState.recipeTileDisplayModels.isEmpty,
                    onBack = onBack,
                    onSort = {
                        coroutineScope.launch {
                            // Opening the sheet suspends until its animation finishes, so it also
                            // runs in the remembered scope.
                            bottomSheetState.show()
                        }
                    },
                    onListLayoutChange = { viewModel.onLayoutChange(viewState.layout) },
                    onEdit = {
                        viewModel.trackCollectionEdit()
                        onEditCollection(it)
                    },
                )

            },
            floatingActionButton = {
                FloatingActionButton(
                    fabSpeedDialState = fabSpeedDialState,
                    showCreateFab = viewState.isRecipeImportFeatureEnabled,
                    onCreateRecipe = {
                        viewModel.trackClickCreateNewRecipe(viewState.hasRecipeDraft)
                        onCreateNewRecipe(viewState.collection.result?.id, false)
                    },
                    onOpenRecipeImport = {
                        viewModel.trackRecipeImport()
                        onOpenRecipeImport(viewState.collection.result?.id)
                    },
                    hideTooltip = viewModel::closeCreateRecipeTooltip,
                )
            }
        ) { paddingValues ->
            RecipesScreen(
                recipeTileDisplayModels = viewState.recipeTileDisplayModels,
                collection = viewState.collection,
                layout = viewState.layout,
                bannerConfig = viewState.bannerConfig,
                listState = gridState,
                listItemActions = ListItemActions(
                    onRemoveRecipeFromCollection = viewModel::onRemoveRecipeFromCollection,
                    onDeleteRecipeFromCookbook = { recipe, collectionId ->
                        viewModel.trackDeleteRecipeFromCookbook()
                        onDeleteRecipe(recipe, collectionId)
                    },
                    onManageRecipe = { recipe, collectionId ->
                        viewModel.trackRecipeSave(recipe.id, recipe.isPlus, recipe.isPrivate)
                        onManageRecipe(recipe.id, collectionId)
                    },
                    onEditRecipe = { recipeId, hasRecipeDraft ->
                        viewModel.trackClickEditRecipe(hasRecipeDraft, recipeId)
                        onEditRecipe(recipeId, hasRecipeDraft, viewState.collection.result?.id)
                    },
                    onEditRecipeNote = { recipeId, collectionId, isPlus, isPrivate ->
                        viewModel.trackRecipeNoteAdd()
                        onEditRecipeNote(recipeId, collectionId, isPlus, isPrivate)
                    },
                    onAddToMealPlanner = { recipe ->
                        viewModel.trackInitRecipeSchedule()
                        viewModel.onAddToMealplanner(recipe, viewState.hasMealPlannerAccess)
                        if (viewState.hasMealPlannerAccess) onOpenMealPlannerEditWeek(recipe.id) else onOpenMealPlannerBenefits()
                    },
                ),
                hasRecipeDraft = viewState.hasRecipeDraft,
                isEditOldPrivateRecipeFeatureEnabled = viewState.isEditOldPrivateRecipeFeatureEnabled,
                isLatestSavedRecipesView = viewState.isLatestSavedRecipesView,
                isFilteringActive = viewState.isFilteringActive,
                onRefresh = viewModel::onRefresh,
                onFindRecipes = onFindRecipes,
                onAdTileClick = onAdTileClick,
                onLoadMore = viewModel::onLoadMore,
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            )
        }
    }
}

/**
 * Returns a composable lambda instead of a list, because stringResource and remember can only be
 * called during composition; RecipeListItem invokes it per recipe. The edit entry is null when
 * canBeEdited returns false, and the meal-planner entry is null when actions.onAddToMealPlanner is
 * null. persistentListOfNotNull drops those nulls, so a recipe that cannot be edited, with no
 * meal-planner handler, gets four entries: note, add to collections, remove from collection,
 * delete forever.
 */
private fun getDropDownActions(
    actions: ListItemActions,
    collectionId: String,
    hasRecipeDraft: Boolean,
    isEditOldPrivateRecipeFeatureEnabled: Boolean,
    isLatestSavedRecipesView: Boolean,
): @Composable (RecipeTileDisplayModel) -> ImmutableList<DropDownAction> = { displayModel ->
    persistentListOfNotNull(
        if (displayModel.canBeEdited(allowEdit = isEditOldPrivateRecipeFeatureEnabled)) {
            // canBeEdited receives the feature flag as allowEdit, so the flag decides whether this
            // entry appears for recipes covered by that rule.
            DropDownAction(
                icon = Icons.Outlined.Edit,
                displayText = stringResource(R.string.recipeDetail_editRecipe_cta_text),
                action = remember(actions, displayModel, hasRecipeDraft) {
                    {
                        // Each action is remembered keyed on what it captures, so the lambda
                        // instance stays the same across recompositions until the actions, the
                        // recipe or the draft flag change.
                        actions.onEditRecipe(displayModel.id, hasRecipeDraft)
                    }
                }
            )
        } else {
            null
        },
        DropDownAction(
            icon = Icons.Rounded.EditNote,
            displayText = stringResource(R.string.cookbook_recipe_note_edit),
            action = remember(actions, displayModel, collectionId) {
                {
                    // The note editor receives the collection id together with the recipe's plus
                    // and private flags, taken from the display model at click time.
                    actions.onEditRecipeNote(
                        displayModel.id,
                        collectionId,
                        displayModel.isPlus,
                        displayModel.isPrivate,
                    )
                }
            }
        ),
        actions.onAddToMealPlanner?.let { onAddToMealPlanner ->
            DropDownAction(
                icon = ImageVector.vectorResource(de.tellero.foundation.dsy.R.drawable.ic_mealplanner),
                displayText = stringResource(R.string.cookbook_recipe_add_to_mealplanner),
                action = remember(onAddToMealPlanner, displayModel) {
                    {
                        // Wrapping the call fixes the recipe for this menu entry, because the
                        // meal-planner handler takes only the recipe.
                        onAddToMealPlanner(displayModel)
                    }
                }
            )
        },
        DropDownAction(
            icon = ImageVector.vectorResource(R.drawable.ic_duplicate),
            displayText = stringResource(de.tellero.foundation.dsy.R.string.cookbook_recipe_add_to_collections),
            action = remember(actions, displayModel, collectionId) {
                {
                    // The whole display model is passed here, unlike the edit and note entries,
                    // which pass only the id.
                    actions.onManageRecipe(displayModel, collectionId)
                }
            }
        ),
        DropDownAction(
            icon = Icons.Outlined.Delete,
            displayText = stringResource(R.string.cookbook_collection_recipe_remove),
            action = remember(actions, displayModel, collectionId) {
                {
                    // This entry is dropped again by the filter below in the latest-saved view.
                    actions.onRemoveRecipeFromCollection(displayModel, collectionId)
                }
            }
        ),
        DropDownAction(
            icon = Icons.Outlined.DeleteForever,
            displayText = stringResource(R.string.cookbook_recipe_remove),
            tint = MaterialTheme.colors.error,
            action = remember(actions, displayModel, collectionId) {
                {
                    // The error tint marks this as the destructive entry, which deletes the recipe
                    // from the whole cookbook rather than from one collection.
                    actions.onDeleteRecipeFromCookbook(displayModel, collectionId)
                }
            },
        )
    )
        .let {
            // Do not show some actions for latest saved recipes
            if (isLatestSavedRecipesView) {
                // Entries are matched by their resolved, localized display text against two string
                // resources, so any entry whose label equals one of them disappears. This only
                // works while the labels above and these resources resolve to identical strings.
                it.filter { action ->
                    action.displayText != stringResource(R.string.new_cookbook_recipe_move) &&
                        action.displayText != stringResource(R.string.cookbook_collection_recipe_remove)
                }
                    .toImmutableList()
            } else {
                // Outside the latest-saved view the list is returned unchanged.
                it
            }
        }
}

/**
 * Draws the body of the screen. Pull-to-refresh wraps a skeleton that shows the grid, a loading
 * skeleton or an error view depending on the collection's AsyncResult.
 */
@Suppress("detekt.LongParameterList")
@Composable
private fun RecipesScreen(
    recipeTileDisplayModels: PagingValue<ResultListItem>,
    collection: AsyncResult<CookbookCollection>,
    layout: CookbookLayout,
    bannerConfig: CkLazyAdBannerConfig?,
    listState: LazyGridState,
    listItemActions: ListItemActions,
    hasRecipeDraft: Boolean,
    isEditOldPrivateRecipeFeatureEnabled: Boolean,
    isLatestSavedRecipesView: Boolean,
    isFilteringActive: Boolean,
    onRefresh: () -> Unit,
    onFindRecipes: () -> Unit,
    onAdTileClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The refresh indicator follows the collection's loading state. When a reload runs while an
    // earlier result is still present, the grid stays visible under the indicator, because the
    // skeleton's loading view needs a null result.
    CkPullRefresh(
        refreshing = collection.isLoading,
        onRefresh = onRefresh,
        modifier = modifier,
    ) {
        // Same column rule as the screen: tile layout uses the default count and list layout uses
        // 1.
        val columns = if (layout.isTile) getDefaultRecipesGridColumnCount() else 1
        // Success shows whenever a collection result exists, loading only while loading with no
        // result, and error for a Failure. A first load therefore shows the skeleton, and later
        // reloads keep the grid.
        CKSkeleton(
            successState = {
                CKAdLazyVerticalGrid(
                    columns = columns,
                    itemCount = recipeTileDisplayModels.size(),
                    config = bannerConfig,
                    state = listState,
                    contentPadding = PaddingValues(
                        start = Dimens.padding_Grid,
                        end = Dimens.padding_Grid,
                        bottom = Dimens.defaultPadding + Dimens.size_56,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                    modifier = Modifier
                        .fillMaxSize(),
                ) { _ ->
                    item(key = "header", span = { GridItemSpan(maxLineSpan) }, contentType = "header") {
                        // The header item is always emitted so the key stays stable, but it only
                        // draws content when the collection has a result.
                        collection.result?.let { RecipeScreenHeader(it) }
                    }
                    // The placeholder requires an empty list and no page in flight, so an empty
                    // list that is still loading shows no empty-state message.
                    if (recipeTileDisplayModels.isEmpty && !recipeTileDisplayModels.isLoading) {
                        // The literal keys header and placeholder share one key space with the
                        // recipe ids. LazyGrid rejects duplicate keys, so no item id may equal
                        // them.
                        item(key = "placeholder", span = { GridItemSpan(maxLineSpan) }, contentType = "placeholder") {
                            RecipesPlaceholder(
                                isFilteringActive = isFilteringActive,
                                onFindRecipes = onFindRecipes,
                            )
                        }
                    }
                    // Item keys are the item ids, so recipe and ad items must have distinct ids.
                    // onLoadMore is handed to the paging helper, which decides when to ask for the
                    // next page.
                    pagedItemsWithAds(
                        recipeTileDisplayModels,
                        columns = columns,
                        onLoadMore = onLoadMore,
                        bannerConfig = bannerConfig,
                        key = { _, item -> item.id },
                    ) { _, item ->
                        RecipeListItem(
                            resultListItem = item,
                            collectionId = collection.result?.id.orEmpty(),
                            layout = layout,
                            actions = listItemActions,
                            hasRecipeDraft = hasRecipeDraft,
                            isEditOldPrivateRecipeFeatureEnabled = isEditOldPrivateRecipeFeatureEnabled,
                            isLatestSavedRecipesView = isLatestSavedRecipesView,
                            onCookbookPlusAdTileClicked = onAdTileClick,
                        )
                    }
                }
            },
            loadingState = {
                LoadingState(
                    columns = getDefaultRecipesGridColumnCount(),
                    layout = layout,
                )
            },
            successVisible = collection.result != null,
            loadingVisible = collection is AsyncResult.Loading && collection.result == null,
            errorState = {
                CkErrorState(
                    text = stringResource(R.string.error_server_error_title),
                    modifier = Modifier.fillMaxSize(),
                    subtext = stringResource(R.string.error_server_error_description),
                    buttonText = stringResource(R.string.error_retry),
                    onButtonClick = onRefresh,
                )
            },
            errorVisible = collection is AsyncResult.Failure,
        )
    }
}

/**
 * Empty collection: with a filter active the headline tells so and no find-recipes button is shown.
 */
@Composable
private fun RecipesPlaceholder(
    isFilteringActive: Boolean,
    onFindRecipes: () -> Unit,
) {
    // The button text and onClick are both null when filtering is active, so CkEmptyState gets no
    // call to action in that case.
    CkEmptyState(
        R.drawable.illu_cookbook_welcome,
        stringResource(
            if (isFilteringActive) R.string.cookbook_empty_state_headline_filter_active else R.string.cookbook_empty_state_headline
        ),
        Modifier.fillMaxWidth().padding(vertical = Dimens.defaultPadding),
        stringResource(
            if (isFilteringActive) R.string.cookbook_recipes_empty_state_subtitle_filter_active
            else R.string.cookbook_recipes_empty_state_subtitle
        ),
        if (isFilteringActive) null else stringResource(R.string.cookbook_empty_state_cta_text),
        onClick = if (isFilteringActive) null else onFindRecipes,
    )
}

/**
 * Renders one paged entry: recipes get their overflow menu and a layout-specific tile, and plus ad
 * entries get an ad tile that reports clicks through onCookbookPlusAdTileClicked.
 */
@Suppress("detekt.LongParameterList")
@Composable
private fun RecipeListItem(
    resultListItem: ResultListItem,
    collectionId: String,
    layout: CookbookLayout,
    actions: ListItemActions,
    hasRecipeDraft: Boolean,
    isEditOldPrivateRecipeFeatureEnabled: Boolean,
    isLatestSavedRecipesView: Boolean,
    onCookbookPlusAdTileClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        when (resultListItem) {
            is RecipeTileDisplayModel -> {
                // The menu list is built for each recipe item during composition, using the
                // recipe's own display model inside the returned lambda.
                val dropDownActions =
                    getDropDownActions(
                        actions = actions,
                        collectionId = collectionId,
                        hasRecipeDraft = hasRecipeDraft,
                        isEditOldPrivateRecipeFeatureEnabled = isEditOldPrivateRecipeFeatureEnabled,
                        isLatestSavedRecipesView = isLatestSavedRecipesView,
                    )
                // Tile layout draws a grid tile. List layout draws a dropdown list row, since the
                // grid then has a single column.
                if (layout.isTile) {
                    CookbookRecipeTile(
                        displayModel = resultListItem,
                        menuActions = dropDownActions,
                        modifier = Modifier.fillMaxWidth(),
                    )
                } else {
                    CookbookDropdownRecipeListItem(
                        recipeTileDisplayModel = resultListItem,
                        dropDownActions = dropDownActions,
                    )
                }
            }

            is PlusAdTileDisplayModel -> {
                // Ad tiles get no menu and ignore the collection id and layout flags.
                PlusAdTile(
                    displayModel = resultListItem,
                    onAdTileClick = onCookbookPlusAdTileClicked,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Collection header: an optional description followed by the pluralized recipe count.
 */
@Composable
private fun RecipeScreenHeader(cookbookCollection: CookbookCollection) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The description and both spacers around it are skipped for an empty description, so the
        // count row then sits at the top.
        if (cookbookCollection.description.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.defaultPadding))
            CookbookCollectionDescription(
                description = cookbookCollection.description,
            )
            Spacer(modifier = Modifier.height(Dimens.padding_24))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The recipe count selects the plural form and is also the format argument. For
            // example, a count of 1 picks the singular form with 1 filled in, and the text is then
            // uppercased.
            Text(
                text = pluralStringResource(
                    R.plurals.cookbook_elements,
                    cookbookCollection.recipeCount,
                    cookbookCollection.recipeCount,
                ).uppercase(),
                style = MaterialTheme.typography.body1,
                fontSize = 16.sp,
            )
        }
    }
}

@Composable
private fun CookbookCollectionDescription(description: String) {
    Text(
        text = description,
        style = MaterialTheme.typography.caption,
        color = MaterialTheme.colors.secondaryText,
    )
}

/**
 * Static skeleton shown while the first load runs: two header bars and six placeholder recipes
 * arranged like the chosen layout.
 */
@Composable
private fun LoadingState(
    columns: Int,
    layout: CookbookLayout,
) {
    // Only the number of entries matters. The values are never read, and the list is remembered so
    // it is not rebuilt on recomposition.
    val placeHolderItems = remember {
        persistentListOf(
            1,
            2,
            3,
            4,
            5,
            6,
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = Dimens.defaultPadding,
                horizontal = Dimens.padding_Grid,
            ),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        CkLoadingItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.homeLoadingHeaderHeight)
        )
        CkLoadingItem(
            modifier = Modifier
                .width(Dimens.size_128)
                .height(Dimens.homeLoadingHeaderHeight)
        )
        if (layout == CookbookLayout.Tile) {
            // chunked needs a column count above zero. With 4 columns the six placeholders form
            // rows of 4 and 2. Each tile has weight 1f, so the two tiles of the last row each take
            // half the width instead of a quarter.
            placeHolderItems.chunked(columns).forEach { rowItems ->
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)) {
                    // The RowScope is passed explicitly because LoadingRecipeTile needs
                    // Modifier.weight, which only exists inside a row.
                    rowItems.forEach { LoadingRecipeTile(scope = this) }
                }
            }
        } else {
            // The list layout ignores columns and stacks all six row placeholders.
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)) {
                placeHolderItems.forEach {
                    LoadingRecipeListItem()
                }
            }
        }
    }
}

/**
 * Skeleton of one grid tile: an image block, a text bar and bottom space, sharing the row width
 * equally with its neighbours.
 */
@Composable
private fun LoadingRecipeTile(scope: RowScope) {
    Column(
        modifier = scope.run { Modifier.weight(1f) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An aspect ratio of 0.8 makes the image taller than wide. For example, a width of 160
        // gives a height of 200.
        CkLoadingItem(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.8f)
        )
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.homeLoadingBodyHeight)
        )
        // The trailing spacer gives the skeleton tile extra height below its text bar.
        Spacer(modifier = Modifier.height(Dimens.size_56))
    }
}

/**
 * Skeleton of one list row: an image block on the left and a text bar filling the rest of the
 * width.
 */
@Composable
private fun LoadingRecipeListItem() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The image width comes from the grid tile width for two columns on tablets and one
        // elsewhere. A ratio of 1080 to 810 is 4:3, so the height is three quarters of that width.
        CkLoadingItem(
            modifier = Modifier
                .width(getGridTileWidth(if (isTablet()) 2 else 1, Dimens.padding_Grid))
                .aspectRatio(1080f / 810f)
        )
        Spacer(
            modifier = Modifier.width(
                if (isPhone()) Dimens.padding_16 else Dimens.padding_24
            )
        )
        // weight(1f) lets the text bar take whatever width is left after the image and the spacer.
        CkLoadingItem(
            modifier = Modifier
                .weight(1f)
                .height(Dimens.size_56)
        )
    }
}

/**
 * Create button of the screen. The private name matches the material composable, and the inner
 * calls resolve to the material FloatingActionButton through their argument lists.
 */
@Suppress("detekt.LongMethod")
@Composable
private fun FloatingActionButton(
    showCreateFab: Boolean,
    fabSpeedDialState: CkFabSpeedDialState,
    onCreateRecipe: () -> Unit,
    onOpenRecipeImport: () -> Unit,
    hideTooltip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With the flag on, the button opens a speed dial with the import and create entries. With it
    // off, a plain button calls onCreateRecipe directly.
    if (showCreateFab) {
        // The import entry is listed before the create entry, and both use the add icon.
        val cookbookFabItems = persistentListOfNotNull(
            FabSpeedDialItem(
                displayText = stringResource(de.tellero.feature.cookbook.R.string.cookbook_recipe_import_title),
                icon = Icons.Filled.Add,
                action = onOpenRecipeImport
            ),
            FabSpeedDialItem(
                displayText = stringResource(R.string.cookbook_create_recipe),
                icon = Icons.Filled.Add,
                action = onCreateRecipe,
            ),

            )
        CkFabSpeedDials(
            fabSpeedDialState,
            actions = cookbookFabItems
        ) {
            // ckFabSpeedDialAnim and the dial-state colours let the button's look follow the open
            // or closed dial.
            FloatingActionButton(
                modifier = modifier.ckFabSpeedDialAnim(
                    state = fabSpeedDialState
                ),
                backgroundColor = fabSpeedDialState.fabBackground,
                contentColor = fabSpeedDialState.fabIconColor,
                onClick = remember(hideTooltip, fabSpeedDialState) {
                    {
                        hideTooltip()
                        fabSpeedDialState.toggle()
                    }
                },
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(fabSpeedDialState.contentDescription)
                )
            }
        }
    } else {
        // The plain button has no content description and tints its icon with onSecondary.
        FloatingActionButton(
            onClick = onCreateRecipe,
            modifier = modifier,
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                tint = MaterialTheme.colors.onSecondary,
            )
        }
    }
}

/**
 * Toolbar with the collection name as title, a back button, and edit, sort and layout actions that
 * appear depending on the collection and on whether recipes exist.
 */
@Composable
private fun TopAppBar(
    collection: AsyncResult<CookbookCollection>,
    layout: CookbookLayout,
    showActionButtons: Boolean,
    onBack: () -> Unit,
    onSort: () -> Unit,
    onListLayoutChange: () -> Unit,
    onEdit: (String) -> Unit,
) {
    // Reading the result through rememberUpdatedState lets the title and the edit check below
    // always see the latest collection.
    val collectionInfo by rememberUpdatedState(collection.result)
    // The same id is used as the key of the inline-content map and in appendInlineContent. Text
    // swaps the marked span for the icon only when both match.
    val placeholderId = "publiclyId"
    val inlineContent = persistentMapOf(
        Pair(
            placeholderId,
            InlineTextContent(
                placeholder = Placeholder(
                    width = 18.sp,
                    height = MaterialTheme.typography.h6.fontSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Bottom
                ),
                children = { Icon(Icons.Outlined.Public, contentDescription = null) }
            )
        )
    )
    // The title is null while the collection or its name is missing, which hides the animated
    // title below.
    val titleString = collectionInfo?.name?.let { name ->
        buildAnnotatedString {
            append(name)
            // Only published collections get the globe icon after their name.
            if (collectionInfo?.isPublished == true) {
                appendInlineContent(placeholderId)
            }
        }
    }
    CkToolbar(
        title = {
            CkAnimatedVisibility(titleString != null) {
                titleString?.let {
                    Text(text = it, inlineContent = inlineContent, maxLines = 1)
                }
            }
        },
        navigationIcon = {
            CkBackButton(onBack)
        },
        actions = {
            val isEditVisible by rememberUpdatedState(
                collectionInfo != null &&
                    collectionInfo?.isDefault == false &&
                    collectionInfo?.isLatestSaved == false
            )
            AnimatedVisibility(visible = isEditVisible) {
                // The edit button gets the whole AsyncResult and reports edits through onEdit.
                CookbookRecipesEditButton(collection, onEdit)
            }
            if (showActionButtons) CkIconButton(
                imageVector = ImageVector.vectorResource(R.drawable.ic_sort),
                contentDescription = stringResource(R.string.cookbook_content_description_close_sort),
                onClick = onSort,
            )
            if (showActionButtons) CkIconButton(
                imageVector = if (layout == CookbookLayout.Tile) {
                    ImageVector.vectorResource(R.drawable.ic_list_view)
                } else {
                    ImageVector.vectorResource(R.drawable.ic_tile_view)
                },
                contentDescription = stringResource(R.string.cookbook_content_description_change_layout),
                onClick = onListLayoutChange,
            )
        },
    )
}

/**
 * Preview built on a fresh store with the app reducer and a default AppState. It uses a real view
 * model and resources service from the preview context, and all navigation callbacks do nothing.
 */
@Preview
@Composable
private fun CookbookRecipesScreenPreview() {
    val store = createStore(
        reducer = appReducer,
        preloadedState = AppState(),
    )
    val resourcesService = ResourcesService(LocalContext.current)
    val viewModel = CookbookRecipesViewModel(
        store = store,
        savedStateHandle = SavedStateHandle(),
        resourcesService = resourcesService,
    )
    AppTheme {
        CookbookRecipesScreen(
            viewModel = viewModel,
            onFindRecipes = { },
            onEditRecipe = { _, _, _ -> },
            onEditRecipeNote = { _, _, _, _ -> },
            onOpenMealPlannerEditWeek = { },
            onOpenMealPlannerBenefits = { },
            onBack = { },
            onDeleteRecipe = { _, _ -> },
            onEditCollection = { },
            onAdTileClick = { },
            onOpenRecipeImport = { },
            onManageRecipe = { _, _ -> },
            onCreateNewRecipe = { _, _ -> },
        )
    }
}

/**
 * Preview of the toolbar with a fixed sample collection, with the action buttons enabled and the
 * tile layout selected.
 */
@Preview
@Composable
private fun TopAppBarPreview() {
    AppTheme {
        TopAppBar(
            collection = AsyncResult.Success(
                result = CookbookCollection("1", "Meine tolle KochbuchSammlung", "", 0, false, false, Date(1227139200000), Date(1227139200000), null)
            ),
            showActionButtons = true,
            onBack = { },
            onSort = { },
            onListLayoutChange = { },
            onEdit = { },
            layout = CookbookLayout.Tile
        )
    }
}

/**
 * Preview of a single tile-layout recipe item using the dummy display model, with every action set
 * to do nothing and a meal-planner handler present, so that menu entry is built too.
 */
@Preview
@Composable
private fun RecipeListItemPreview() {
    AppTheme {
        RecipeListItem(
            resultListItem = RecipeTileDisplayModel.dummy,
            layout = CookbookLayout.Tile,
            actions = ListItemActions(
                onRemoveRecipeFromCollection = { _, _ -> },
                onDeleteRecipeFromCookbook = { _, _ -> },
                onManageRecipe = { _, _ -> },
                onEditRecipe = { _, _ -> },
                onEditRecipeNote = { _, _, _, _ -> },
                onAddToMealPlanner = { },
            ),
            collectionId = "1",
            hasRecipeDraft = false,
            onCookbookPlusAdTileClicked = { },
            isEditOldPrivateRecipeFeatureEnabled = false,
            isLatestSavedRecipesView = false,
        )
    }
}
