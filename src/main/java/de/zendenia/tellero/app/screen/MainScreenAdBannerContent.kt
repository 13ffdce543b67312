/*
 * Wraps the recipe tile content in two composition-local callback providers, so nested tiles can
 * quick-save and open recipes without holding the view model or navigation controller themselves.
 * The class only bundles the view model, nav controller and view state. Invoking it reads the
 * login flag, installs the quick-save callbacks, nests the tile-click callbacks inside them, and
 * finally renders RecipeTileContent with the same controller and state.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import de.tellero.foundation.dsy.compositionlocal.CkQuickSaveCallbacksProvider
import de.tellero.foundation.dsy.compositionlocal.CkRecipeTileCallbacksProvider
import de.zendenia.tellero.app.model.search.map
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
     * Reading the state value inside the composable means a login change recomposes the providers
     * with the new flag.
     */
    val isUserLoggedIn = viewState.value.isUserLoggedIn

    CkQuickSaveCallbacksProvider(
        isLoggedIn = isUserLoggedIn,
        toggleQuickSave = { recipeId, isPlus, isRecipeSaved, origin, onSuccess, properties ->
            val quickSaveOrigin = origin as? QuickSaveOrigin ?: QuickSaveOrigin.Undefined
            properties?.let { viewModel.trackQuickSaveToAlgolia(isRecipeSaved, it.map()) }
            viewModel.toggleQuickSave(
                recipeId = recipeId,
                isSaved = isRecipeSaved,
                isPlus = isPlus,
                origin = quickSaveOrigin,
                trackQuickSaveUndo = onSuccess,
                onManageRecipe = {
                    CommonNavigation.cookbookManageRecipeDialog.navigate(
                        navController = navController,
                        recipeId = recipeId,
                        quickSaveOrigin = quickSaveOrigin,
                    )
                },
            )
        },
        onNavigateToLoginScreen = {
            CommonNavigation.cookbookBenefitsDialog.navigate(navController = navController)
        },
    ) {
    // Nesting this provider inside the quick-save one lets every tile below see both sets of
    // callbacks.
    CkRecipeTileCallbacksProvider(
        onRecipeTileClicked = { recipeTile ->
            viewModel.onTrackRecipeTileClick(recipeTile)
            if (recipeTile.isPrivate) {
                // Private recipes open the cookbook's own detail screen.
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
        // The first call only builds the content holder; the trailing () invokes its composable
        // operator.
        RecipeTileContent(navController, viewState)()
    }
    }
}
