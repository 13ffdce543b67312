package de.zendenia.tellero.app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import de.zendenia.tellero.app.screen.compose.composables.compositionlocal.CkRecipeTileCallbacksProvider
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.RecipeNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.CookbookNavigation

internal class MainScreenAdBannerContent(
    val viewModel: MainViewModel,
    val navController: NavHostController,
    val viewState: State<MainViewState>,
)

@Composable
internal operator fun MainScreenAdBannerContent.invoke() {
    /**
     * Read inside composition, so a change of login state recomposes this and rebuilds the
     * callbacks with the new flag.
     */
    val isUserLoggedIn = viewState.value.isUserLoggedIn()

    /**
     * The manage-recipe dialog is opened only from onSuccess, so a quick save that fails never
     * navigates.
     */
    CkRecipeTileCallbacksProvider(
        isUserLoggedIn = isUserLoggedIn,
        onQuickSaveClick = { recipeTile, isRecipeSaved, origin, undoDeleteTrackingPayload ->
            viewModel.toggleQuickSave(
                recipeBase = recipeTile,
                isRecipeSaved = isRecipeSaved,
                origin = origin,
                onSuccess = {
                    CommonNavigation.cookbookManageRecipeDialog.navigate(
                        navController = navController,
                        recipeId = recipeTile.id,
                        quickSaveOpen = true,
                        source = origin,
                    )
                },
                undoDeleteTrackingPayload,
            )
        },
        onQuickSaveLoginClick = { origin ->
            CommonNavigation.cookbookBenefitsDialog.navigate(
                navController = navController,
                origin = origin,
            )
        },
        onRecipeClick = { recipeTile ->
            viewModel.onTrackRecipeTileClick(recipeTile)
            if (recipeTile.isPrivate()) {
                // Private recipes open the cookbook's own detail screen with the tile's origin.
                // All other tiles go to the general recipe detail, which receives the whole tile.
                CookbookNavigation.privateRecipeDetail.navigate(
                    navController = navController,
                    recipeId = recipeTile.id,
                    origin = recipeTile.origin,
                )
            } else {
                RecipeNavigation.recipeDetail.navigate(
                    navController = navController,
                    recipeTile = recipeTile,
                )
            }
        },
    ) {
        // Built inside the provider so every tile below it uses these callbacks.
        RecipeTileContent(navController, viewState)()
    }
}
