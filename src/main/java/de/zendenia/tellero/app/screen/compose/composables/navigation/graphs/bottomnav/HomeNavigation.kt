/*
 * Builds the home bottom-navigation graph, with the home screen as its start destination plus two
 * inspiration screens and a latest recipe images list. All of these navigate through one
 * NavHostController. The HomeNavigation object keeps the destination instances, so registration
 * and navigation use the same routes. The home screen's callbacks are built as local lambdas that
 * open search, an inspiration screen, the image list, a random recipe, a recipe detail or a teaser
 * URL. When isDoomsDay is true, the home destination is the only one registered.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.redux.inspiration.InspirationState
import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.home.HomeScreenDestination
import de.zendenia.tellero.app.screen.inspiration.InspirationDestination
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesDestination
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import de.tellero.foundation.navigation.ckDestination
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToUrl
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.RecipeNavigation
import de.zendenia.tellero.app.screen.home.HomeScreen
import de.zendenia.tellero.app.screen.home.HomeViewModel
import de.zendenia.tellero.app.screen.inspiration.InspirationBakingViewModel
import de.zendenia.tellero.app.screen.inspiration.InspirationCookingViewModel
import de.zendenia.tellero.app.screen.inspiration.InspirationScreen
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesScreen
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel

/**
 * The two InspirationDestination instances differ only in content type and deep link, and the
 * latest images destination takes no deep link argument.
 */
object HomeNavigation {
    val home = HomeScreenDestination(Deeplinks.HOME_URL_LINKS)
    val inspirationBaking = InspirationDestination(
        InspirationState.ContentType.BACKEN,
        Deeplinks.INSPIRATION_BAKING_URL_LINK
    )
    val inspirationCooking = InspirationDestination(
        InspirationState.ContentType.KOCHEN,
        Deeplinks.INSPIRATION_COOKING_URL_LINK
    )
    val latestRecipeImages = LatestRecipeImagesDestination()
}

/**
 * The local val navigation does not hide the navigation(...) call below, because HomeNavigation
 * declares no invoke; that call still builds the nested graph under the Home tab's route.
 */
fun NavGraphBuilder.homeNavigation(navController: NavHostController, isDoomsDay: Boolean = false) {
    val navigation = HomeNavigation
    navigation(
        startDestination = navigation.home.route,
        route = CkBottomNavItem.Home.destination.route
    ) {
        ckDestination(navigation.home) {
            val model = hiltViewModel<HomeViewModel>()

            // Opens search with the home tab origin and a SearchRequest made from the tapped
            // Search, with 0 as its second argument.
            val onSearch = { search: Search ->
                CommonNavigation.search.navigate(
                    navController = navController,
                    origin = Origin.from("homescreen-tab-aktuelles", "new-recipes-more"),
                    search = SearchRequest(search, 0)
                )
            }

            // Each content type opens its own inspiration destination, so baking and cooking get
            // separate back stack entries and view models.
            val onContentTypeClick = { inspirationType: InspirationState.ContentType ->
                when (inspirationType) {
                    InspirationState.ContentType.BACKEN -> navigation.inspirationBaking.navigate(navController)
                    InspirationState.ContentType.KOCHEN -> navigation.inspirationCooking.navigate(navController)
                }
            }
            // with brings the destination's navigate extension for NavHostController into scope.
            val onLatestRecipeImagesClick = { with(navigation.latestRecipeImages) { navController.navigate() } }
            val onRandomRecipeClick = { RecipeNavigation.randomRecipeDetail.navigate(navController) }
            // A tapped latest image opens the detail of the recipe the image belongs to.
            val onRecipeImageClick = { image: LatestRecipeImage ->
                RecipeNavigation.recipeDetail.navigate(
                    navController,
                    image.recipe.id
                )
            }
            // The action list name becomes the second part of the origin, and the teaser's
            // isOutlink flag goes to navigateToUrl together with model::openUrl.
            val onTeaserClick = { teaser: Teaser, actionListName: String ->
                navController.navigateToUrl(
                    url = teaser.url,
                    origin = Origin.from("homescreen-tab-aktuelles", actionListName),
                    onOpenUrl = model::openUrl,
                    isOutlink = teaser.isOutlink,
                )
            }

            HomeScreen(
                viewModel = model,
                onMoreNewRecipes = onSearch,
                onInspirationTap = onContentTypeClick,
                onMoreLatestRecipeImages = onLatestRecipeImagesClick,
                onOpenRandomRecipe = onRandomRecipeClick,
                onOpenLatestRecipeImage = onRecipeImageClick,
                onTeaserClick = onTeaserClick,
            )
        }

        // The inspiration and latest-image destinations exist only when isDoomsDay is false.
        if (!isDoomsDay) {
            // Baking and cooking share InspirationScreen but use distinct view model types and
            // origin tags, and back navigates up.
            ckDestination(navigation.inspirationBaking) {
                val model = hiltViewModel<InspirationBakingViewModel>()

                val onBack: () -> Unit = navController::navigateUp
                val onUrlClick = { url: String ->
                    navController.navigateToUrl(
                        url = url,
                        origin = Origin.from("inspiration-wbih"),
                        onOpenUrl = model::openUrl
                    )
                }

                InspirationScreen(
                    viewModel = model,
                    onBack = onBack,
                    onOpenUrl = onUrlClick
                )
            }
            ckDestination(navigation.inspirationCooking) {
                val model = hiltViewModel<InspirationCookingViewModel>()

                val onBack: () -> Unit = navController::navigateUp
                val onUrlClick = { url: String ->
                    navController.navigateToUrl(
                        url = url,
                        origin = Origin.from("inspiration-wkih"),
                        onOpenUrl = model::openUrl
                    )
                }

                InspirationScreen(
                    viewModel = model,
                    onBack = onBack,
                    onOpenUrl = onUrlClick
                )
            }

            // In the latest images list, an image opens the image detail with its own origin, and
            // a recipe id opens the recipe detail.
            ckDestination(navigation.latestRecipeImages) {
                val model = hiltViewModel<LatestRecipeImagesViewModel>()

                val onImageClick = { image: LatestRecipeImage ->
                    RecipeNavigation.latestImageDetail.navigate(
                        navController = navController,
                        image = image,
                        origin = Origin.from("recipe-images-latest")
                    )
                }
                val onRecipeClick = { recipeId: String -> RecipeNavigation.recipeDetail.navigate(navController, recipeId) }
                val onBackClick: () -> Unit = navController::navigateUp

                LatestRecipeImagesScreen(
                    viewModel = model,
                    onOpenImageDetail = onImageClick,
                    onOpenRecipe = onRecipeClick,
                    onBack = onBackClick,
                )
            }
        }
    }
}
