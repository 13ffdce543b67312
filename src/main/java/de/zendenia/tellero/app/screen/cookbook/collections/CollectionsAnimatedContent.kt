/*
 * Wires the cookbook collections view state and view model callbacks into CollectionsContent,
 * reading every field from the shared viewState. The sort/filter and add-recipes callbacks first
 * write a CookbookHomeBottomSheetType into the shared MutableState and then launch show() on the
 * ModalBottomSheetState in the given coroutine scope, so whatever hosts the sheet must read that
 * type to choose its content. Edit and delete clicks report tracking to the view model before
 * forwarding to the caller's callbacks.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collections overview of the cookbook, shown while no recipe search is active.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AnimatedVisibilityScope.CollectionsAnimatedContent(
    viewModel: CookbookCollectionsViewModel,
    lazyGridState: LazyGridState,
    searchIsActive: Boolean,
    recipeQuickActions: RecipesQuickActions,
    onOpenAllRecipes: () -> Unit,
    onFindRecipes: () -> Unit,
    bottomSheetType: MutableState<CookbookHomeBottomSheetType>,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    viewState: State<CookbookCollectionsViewState>,
    onOpenCollection: (collectionId: String) -> Unit,
    onEditCollection: (collectionId: String) -> Unit,
    onDeleteCollection: (CookbookCollection) -> Unit,
) {
    // Each field is read through viewState.value during composition, so any new view state
    // recomposes this call and passes the fresh values.
    CollectionsContent(
        isError = viewState.value.isError,
        collections = viewState.value.collections,
        latestSavedRecipes = viewState.value.latestSavedRecipes,
        layout = viewState.value.layout,
        bannerConfig = viewState.value.bannerConfig,
        lazyGridState = lazyGridState,
        listActions = remember {
            // remember has no keys, so this ListActions is built once on first composition and its
            // lambdas keep the bottomSheetType, coroutineScope, bottomSheetState and viewModel
            // passed at that time.
            ListActions(
                onSortAndFilterClick = {
                    // select the sheet content before the sheet is shown
                    bottomSheetType.value = CookbookHomeBottomSheetType.SortFilter
                    coroutineScope.launch {
                        // show() is a suspend function that animates the sheet open, which is why
                        // it runs in a launched coroutine instead of directly in the click
                        // handler.
                        bottomSheetState.show()
                    }
                },
                onToggleLayout = viewModel::onToggleLayout,
            )
        },
        listItemActions = remember {
            // Also remembered without keys; edit tracking receives the collection id before
            // onEditCollection navigates with the same id, while delete tracking takes no id and
            // the whole collection is forwarded.
            CookbookCollectionListItemActions(
                onCollectionClick = onOpenCollection,
                onCollectionEdit = { collection ->
                    viewModel.trackCollectionEdit(
                        collectionId = collection.id
                    )
                    onEditCollection(collection.id)
                },
                onCollectionDelete = { collection ->
                    viewModel.trackCollectionDelete()
                    onDeleteCollection(collection)
                }
            )
        },
        hasRecipeCreateDraft = viewState.value.hasRecipeCreateDraft,
        searchIsActive = searchIsActive,
        isEditOldPrivateRecipeFeatureEnabled = viewState.value.isEditOldPrivateRecipeFeatureEnabled,
        recipeQuickActions = recipeQuickActions,
        onAddRecipeClick = viewModel::recipeCreateAction,
        onOpenAllRecipes = onOpenAllRecipes,
        onFindRecipes = onFindRecipes,
        onOpenRecipeCreateDraft = viewModel::onOpenRecipeCreateDraft,
        onAddRecipesClick = {
            // select the sheet content before the sheet is shown
            bottomSheetType.value = CookbookHomeBottomSheetType.AddRecipes
            coroutineScope.launch {
                // Same ordering as sort/filter: the type is set first so the sheet opens with
                // add-recipes content.
                bottomSheetState.show()
            }
        },
        onShowRecipeButtonTrack = viewModel::trackSelectLatestSavedRecipes,
    )
}
