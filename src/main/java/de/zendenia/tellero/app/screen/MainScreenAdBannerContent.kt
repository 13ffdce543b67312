package de.zendenia.tellero.app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.compositionlocal.CkRecipeTileCallbacksProvider
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.RecipeNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.CookbookNavigation
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

internal class MainScreenAdBannerContent(
    val viewModel: MainViewModel,
    val navController: NavHostController,
    val viewState: State<MainViewModel.MainViewState>,
)

@Composable
internal operator fun MainScreenAdBannerContent.invoke() {
    /**
     * Read inside composition, so a change of login state recomposes this and rebuilds the
     * callbacks with the new flag.
     */
    val isUserLoggedIn = viewState.value.isUserLoggedIn

    /**
     * The manage-recipe dialog is opened only from onSuccess, so a quick save that fails never
     * navigates.
     */
    CkRecipeTileCallbacksProvider(
        isLoggedIn = isUserLoggedIn,
        toggleQuickSave = { recipeTile, isRecipeSaved, _, _ ->
            viewModel.toggleQuickSave(
                recipeId = recipeTile.id,
                isSaved = isRecipeSaved,
                isPlus = recipeTile.isPlus,
                origin = QuickSaveOrigin.Undefined,
                trackQuickSaveUndo = null,
                onManageRecipe = {
                    CommonNavigation.cookbookManageRecipeDialog.navigate(
                        navController = navController,
                        recipeId = recipeTile.id,
                        origin = QuickSaveOrigin.Undefined,
                    )
                },
            )
        },
        onNavigateToLoginScreen = { origin ->
            CommonNavigation.cookbookBenefitsDialog.navigate(
                navController = navController,
                origin = origin,
            )
        },
        onRecipeTileClicked = { appRecipeTile ->
            // The tracking and the recipe destination take the design system's tile.
            val recipeTile = appRecipeTile.recipeBase.mapToRecipeTileDisplayModel(
                index = appRecipeTile.index,
                isInCookbook = appRecipeTile.isInCookbook,
                isAdfree = appRecipeTile.isAdfree,
                activeCampaignId = appRecipeTile.activeCampaignId,
                origin = QuickSaveOrigin.Undefined,
                onTrackQuickSaveUndo = { _, _ -> },
            )
            viewModel.onTrackRecipeTileClick(recipeTile)
            if (recipeTile.isPrivate) {
                // Private recipes open the cookbook's own detail screen with the tile's origin.
                // All other tiles go to the general recipe detail, which receives the whole tile.
                CookbookNavigation.privateRecipeDetail.navigate(
                    navController = navController,
                    recipeId = recipeTile.id,
                )
            } else {
                RecipeNavigation.recipeDetail.navigate(
                    navController = navController,
                    recipe = recipeTile,
                )
            }
        },
    ) {
        // Built inside the provider so every tile below it uses these callbacks.
        RecipeTileContent(navController, viewState)()
    }
}
