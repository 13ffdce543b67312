/*
 * Builds the composable body that the cookbook collections screen shows inside an animated
 * visibility block, passing the current view state and wired callbacks to CollectionsContent.
 * Every view-state field is read through viewStateDelegate.value inside the lambda, so the content
 * picks up new state on each recomposition. The edit and delete callbacks first notify the view
 * model for tracking and then forward to the caller, while the first list action opens the bottom
 * sheet.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
private class CollectionsContentAnimation(
    private val viewModel: CookbookCollectionsViewModel,
    private val lazyGridState: LazyGridState,
    private val searchIsActive: Boolean,
    private val recipeQuickActions: RecipesQuickActions,
    private val onOpenAllRecipes: () -> Unit,
    private val onFindRecipes: () -> Unit,
    private val onOpenMealPlan: () -> Unit,
    private val viewStateDelegate: State<CookbookCollectionsViewState>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val onOpenCollection: (String) -> Unit,
    private val onEditCollection: (String) -> Unit,
    private val onDeleteCollection: (CookbookCollection) -> Unit,
) {

    /**
     * Lambda receiver is AnimatedVisibilityScope, so this can be passed directly as the content of
     * an AnimatedVisibility call.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        CollectionsContent(
            isError = viewStateDelegate.value.isError,
            collections = viewStateDelegate.value.collections,
            latestSavedRecipes = viewStateDelegate.value.latestSavedRecipes,
            layout = viewStateDelegate.value.layout,
            bannerConfig = viewStateDelegate.value.bannerConfig,
            lazyGridState = lazyGridState,
            actions = remember {
                // Showing the sheet is a suspend call, so it is launched in the supplied coroutine
                // scope; the second action forwards a tapped recipe tile to the view model.
                ListActions(
                    { coroutineScope.launch { bottomSheetState.show() } },
                    { viewModel.onRecipeTileClick(it) },
                )
            },
            collectionCardActions = remember {
                // Remembered without keys, so recompositions reuse this same actions object; edit
                // tracking receives the collection id, while delete tracking receives no arguments
                // and the whole collection goes to the caller.
                CookbookCollectionListItemActions(
                    onOpenCollection = onOpenCollection,
                    onEditCollection = { collection ->
                        viewModel.trackCollectionEdit(collectionId = collection.id)
                        onEditCollection(collection.id)
                    },
                    onDeleteCollection = { collection ->
                        viewModel.trackCollectionDelete()
                        onDeleteCollection(collection)
                    },
                    onBannerClicked = viewModel::onCollectionTeaserBannerClicked,
                )
            },
            showPlusTeaser = viewStateDelegate.value.showPlusTeaser,
            isRecipeCreateFeatureEnabled = viewStateDelegate.value.isRecipeCreateFeatureEnabled,
            recipeSearchFilterIsAvailable = searchIsActive,
            recipeQuickActions = recipeQuickActions,
            onPlusTeaserClick = viewModel::onRecipeCollectionPlusTeaserClick,
            onOpenAllRecipes = onOpenAllRecipes,
            onFindRecipes = onFindRecipes,
            onCreateRecipe = viewModel::onCreateRecipeClick,
            onOpenMealPlan = onOpenMealPlan,
        )
    }

}
