/*
 * Builds the search tab's nested navigation graph and keeps its destination instances in
 * SearchNavigation. searchNavigation registers each instance and wires screen callbacks that turn
 * user actions into navigation. A search request travels with a tracking Origin to a result
 * destination, and paywall or landing-page actions go to the shop with a ShopOrigin naming screen
 * and element. Tag screens convert a tag to a Search before navigating. The personalization dialog
 * is the one path from this graph into the profile tab's settings screen.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.search.filter.SearchFilterDestination
import de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesDialogDestination
import de.zendenia.tellero.app.screen.search.result.ingredients.IngredientSearchResultDestination
import de.zendenia.tellero.app.screen.search.result.recipes.SearchResultDestination
import de.zendenia.tellero.app.screen.search.result.recipes.dialog.PersonalizationInfoDialogDestination
import de.zendenia.tellero.app.screen.search.start.SearchStartDestination
import de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsDestination
import de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsDestination
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.navigateToPlusLandingPage
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.foundation.navigation.ckDestination
import de.tellero.foundation.navigation.ckDialogDestination
import de.tellero.foundation.navigation.CkDestinationTransitions
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToProfileBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import de.zendenia.tellero.app.screen.search.filter.SearchFilterScreen
import de.zendenia.tellero.app.screen.search.filter.SearchFilterViewModel
import de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesScreen
import de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesViewModel
import de.zendenia.tellero.app.screen.search.result.ingredients.IngredientsSearchResultScreen
import de.zendenia.tellero.app.screen.search.result.ingredients.IngredientsSearchResultViewModel
import de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultScreen
import de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel
import de.zendenia.tellero.app.screen.search.result.recipes.dialog.PersonalizationInfoDialog
import de.zendenia.tellero.app.screen.search.start.SearchStartScreen
import de.zendenia.tellero.app.screen.search.start.SearchStartViewModel
import de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsScreen
import de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsViewModel
import de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsScreen
import de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsViewModel

/**
 * Shared destination instances. The start screen and both result destinations receive lists from
 * Deeplinks. filter is internal, so only code in this module can reach it.
 */
object SearchNavigation {
    val start = SearchStartDestination(Deeplinks.SEARCH_START_URL_LINKS)
    val recipeSearchResult = SearchResultDestination(Deeplinks.RECIPE_SEARCH_RESULT_URL_LINKS)
    val ingredientsSearchResult =
        IngredientSearchResultDestination(Deeplinks.INGREDIENTS_SEARCH_RESULT_URL_LINKS)

    internal val filter = SearchFilterDestination()
    val popularSearchesDialog = PopularSearchesDialogDestination()
    val topSearchTags = TopSearchTagsDestination()
    val allSearchTags = AllSearchTagsDestination()
    val personalizationInfoDialog = PersonalizationInfoDialogDestination()
}

/**
 * Must be given the host's NavHostController. Unlike the profile graph, the callbacks here are
 * plain lambdas that are not wrapped in remember.
 */
fun NavGraphBuilder.searchNavigation(navController: NavHostController) {
    // Navigating to the Search bottom-nav route enters this graph at the search start screen.
    navigation(
        startDestination = SearchNavigation.start.route,
        route = CkBottomNavItem.Search.destination.route,
    ) {
        ckDestination(
            destination = SearchNavigation.start,
        ) {
            val viewModel = hiltViewModel<SearchStartViewModel>()
            SearchStartScreen(
                viewModel = viewModel,
                onStartRecipeSearch = { searchRequest, isSuggestion ->
                    val origin = when {
                        // Example: a tapped suggestion gives Origin.from(screen = "search-start",
                        // element = "search_suggestion"), while a typed query gives
                        // Origin.from("search-start") with no element. In both cases the
                        // searchRequest is passed on unchanged.
                        isSuggestion -> Origin.from(
                            screen = "search-start",
                            element = "search_suggestion",
                        )

                        else -> Origin.from("search-start")
                    }
                    SearchNavigation.recipeSearchResult.navigate(
                        navController = navController,
                        origin = origin,
                        search = searchRequest,
                    )
                },
                onStartIngredientsSearch = { searchRequest ->
                    SearchNavigation.ingredientsSearchResult.navigate(
                        navController = navController,
                        origin = Origin.from("search-start-ingredients"),
                        search = searchRequest,
                    )
                },
                onMorePopularSearches = {
                    SearchNavigation.popularSearchesDialog.navigate(navController)
                },
                onOpenTopCategories = {
                    SearchNavigation.topSearchTags.navigate(navController)
                },
                onNavigateToPlusLanding = { trackingId ->
                    navController.navigateToPlusLandingPage(
                        type = PlusLandingPageType.IngredientSearch,
                        origin = ShopOrigin(
                            screen = "search-start-ingredients",
                            element = trackingId,
                        ),
                    )
                },
                onNavigateToShop = {
                    with(CommonNavigation.shop) {
                        // The start screen has two paywall paths. onNavigateToPlusLanding opens
                        // the ingredient-search landing page and uses the screen's trackingId as
                        // element. onNavigateToShop goes straight to the shop with a fixed
                        // element.
                        navController.navigate(
                            origin = ShopOrigin(
                                screen = "search-start-ingredients",
                                element = "plus_paywall",
                            ),
                        )
                    }
                },
            )
        }

        ckDestination(
            destination = SearchNavigation.recipeSearchResult,
        ) {
            val viewModel = hiltViewModel<RecipeSearchResultViewModel>()
            // Back uses navigateUp. Opening the filter forwards the searchKey the screen supplies,
            // so both result screens share the single filter destination.
            RecipeSearchResultScreen(
                viewModel = viewModel,
                onBack = {
                    navController.navigateUp()
                },
                onOpenFilter = { searchKey ->
                    SearchNavigation.filter.navigate(
                        navController = navController,
                        searchKey = searchKey,
                    )
                },
                onOpenPersonalizationInfoDialog = {
                    SearchNavigation.personalizationInfoDialog.navigate(navController)
                },
                onNavigateToPlusLanding = { trackingId ->
                    navController.navigateToPlusLandingPage(
                        type = PlusLandingPageType.IngredientSearch,
                        origin = ShopOrigin(
                            screen = "search-result",
                            element = trackingId,
                        ),
                    )
                },
            )
        }

        ckDestination(
            destination = SearchNavigation.ingredientsSearchResult,
        ) {
            val viewModel = hiltViewModel<IngredientsSearchResultViewModel>()
            IngredientsSearchResultScreen(
                viewModel = viewModel,
                onBack = {
                    navController.navigateUp()
                },
                onOpenFilter = { searchKey ->
                    SearchNavigation.filter.navigate(
                        navController = navController,
                        searchKey = searchKey,
                    )
                },
                onNavigateToShop = {
                    with(CommonNavigation.shop) {
                        // Both paywall actions on this screen send identical ShopOrigin values.
                        // They differ only in target: the shop here, and the ingredient-search
                        // landing page below.
                        navController.navigate(
                            origin = ShopOrigin(
                                screen = "ingredients-search",
                                element = "plus_paywall",
                            ),
                        )
                    }
                },
                onNavigateToPlusLandingPage = {
                    navController.navigateToPlusLandingPage(
                        type = PlusLandingPageType.IngredientSearch,
                        origin = ShopOrigin(
                            screen = "ingredients-search",
                            element = "plus_paywall",
                        ),
                    )
                },
            )
        }

        // This is the only destination in this graph with its own transitions, a vertical slide.
        // Recipe and ingredient results both open this one destination.
        ckDestination(
            destination = SearchNavigation.filter,
            destinationTransitions = CkDestinationTransitions.VerticalSlideTransitions
        ) {
            val viewModel = hiltViewModel<SearchFilterViewModel>()
            SearchFilterScreen(
                viewModel = viewModel,
                onBack = {
                    navController.navigateUp()
                },
            )
        }

        ckDestination(
            destination = SearchNavigation.topSearchTags,
        ) {
            val viewModel = hiltViewModel<TopSearchTagsViewModel>()
            TopSearchTagsScreen(
                viewModel = viewModel,
                onOpenCategory = { tag ->
                    val search = tag.toSearch()
                    if (search != null) {
                        // A tag whose toSearch() returns null does nothing when tapped. The
                        // arguments are positional in the order navController, origin, search,
                        // matching the named calls above. The element is tag.name, whereas the
                        // all-tags screen uses tag.key.
                        SearchNavigation.recipeSearchResult.navigate(
                            navController,
                            Origin.from(
                                screen = "homescreen-tab-topkategorien",
                                element = tag.name,
                            ),
                            SearchRequest(search)
                        )
                    }
                },
                onOpenAllCategories = {
                    SearchNavigation.allSearchTags.navigate(navController)
                },
                onBack = { navController.popBackStack() },
            )
        }

        ckDestination(
            destination = SearchNavigation.allSearchTags,
        ) {
            val viewModel = hiltViewModel<AllSearchTagsViewModel>()
            // Same flow as the top tags screen. Here the origin names the categories-all screen
            // and uses tag.key as element.
            AllSearchTagsScreen(
                viewModel = viewModel,
                onOpenCategory = { tag ->
                    val search = tag.toSearch()
                    if (search != null) {
                        SearchNavigation.recipeSearchResult.navigate(
                            navController,
                            Origin.from(
                                screen = "categories-all",
                                element = tag.key,
                            ),
                            SearchRequest(search)
                        )
                    }
                },
                onBack = { navController.popBackStack() },
            )
        }

        ckDestination(
            destination = SearchNavigation.popularSearchesDialog,
        ) {
            val viewModel = hiltViewModel<PopularSearchesViewModel>()
            PopularSearchesScreen(
                viewModel = viewModel,
                onStartSearch = { searchTerm ->
                    SearchNavigation.recipeSearchResult.navigate(
                        navController = navController,
                        origin = Origin.from("search-start"),
                        search = SearchRequest(
                            search = Search(
                                filter = SearchFilter(query = searchTerm),
                            )
                        ),
                    )
                },
                onBack = { navController.popBackStack() }
            )
        }

        ckDialogDestination(
            destination = SearchNavigation.personalizationInfoDialog
        ) {
            // The order of steps matters. First the dialog is popped. Then the profile tab is
            // opened. Then, if the now-current entry has a parent graph, everything above that
            // graph's start destination is popped. Last, settings is pushed. Example: if the
            // profile tab was last left on profile, settings, myAccount, the result is profile,
            // settings. Without the middle pop, settings would be pushed on top of myAccount. When
            // currentBackStackEntry or its parent is null, the pop is skipped and settings is
            // pushed directly.
            PersonalizationInfoDialog(
                navigateToProfile = {
                    navController.popBackStack()
                    navController.navigateToProfileBottomNavItem()
                    navController.currentBackStackEntry?.destination?.parent?.let { parent ->
                        navController.popBackStack(
                            destinationId = parent.startDestinationId,
                            inclusive = false,
                        )
                    }
                    with(ProfileNavigation.settings) { navController.navigate() }
                },
                onBack = { navController.popBackStack() },
            )
        }
    }
}
