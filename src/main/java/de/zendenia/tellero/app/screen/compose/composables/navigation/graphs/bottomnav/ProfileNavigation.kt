/*
 * Builds the profile tab's nested navigation graph and keeps its destination objects in one shared
 * object. ProfileNavigation holds one instance per screen, and profileNavigation both registers
 * those instances with ckDestination or ckDialogDestination and navigates to the same instances
 * from the callbacks, so a route is always defined and used through one object. Each screen gets
 * its ViewModel from Hilt and receives plain callbacks that push a destination, pop the back
 * stack, or open shared destinations from CommonNavigation. The CMS and dev settings graphs are
 * attached inside this graph, and their outgoing actions are wired here.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportDestination
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesDestination
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveDestination
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDestination
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDestination
import de.zendenia.tellero.app.screen.settings.account.MyAccountDestination
import de.zendenia.tellero.app.screen.settings.app.SettingsDestination
import de.zendenia.tellero.app.screen.settings.profile.ProfileDestination
import de.zendenia.tellero.app.screen.settings.user.UserNutritionFormDestination
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import de.tellero.feature.cms.navigation.CmsNavigation
import de.tellero.feature.cms.navigation.cmsNavigation
import de.tellero.feature.devsettings.ui.navigation.DevSettingsNavigation
import de.tellero.feature.devsettings.ui.navigation.devSettingsNavigation
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.navigateToPlusLandingPage
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.foundation.navigation.ckDestination
import de.tellero.foundation.navigation.ckDialogDestination
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToSearchBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToUrl
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportScreen
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesScreen
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveScreen
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveViewModel
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDialog
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDialogViewModel
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDialog
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDialogViewModel
import de.zendenia.tellero.app.screen.settings.account.MyAccountScreen
import de.zendenia.tellero.app.screen.settings.account.MyAccountViewModel
import de.zendenia.tellero.app.screen.settings.app.SettingsScreen
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel
import de.zendenia.tellero.app.screen.settings.profile.ProfileScreen
import de.zendenia.tellero.app.screen.settings.profile.ProfileViewModel
import de.zendenia.tellero.app.screen.settings.user.UserNutritionFormScreen
import de.zendenia.tellero.app.screen.settings.user.UserNutritionFormViewModel

/**
 * Singleton holding the profile graph's destination instances. Only profile and settings are built
 * with a list from Deeplinks; the others are constructed with no arguments.
 */
object ProfileNavigation {
    val profile = ProfileDestination(Deeplinks.PROFILE_URL_LINKS)
    val myAccount = MyAccountDestination()
    val accountDeletion = AccountDeletionDestination()
    val accountDeletionDone = AccountDeletionDoneDestination()
    val feedBackAndSupport = FeedbackAndSupportDestination()
    val recentRecipes = RecentRecipesDestination()
    val settings = SettingsDestination(Deeplinks.SETTINGS_URL_LINKS)
    val userNutrition = UserNutritionFormDestination()
    val recipeOfTheDayArchive = RecipeOfTheDayArchiveDestination()
}

/**
 * Must be called inside a NavHost builder with the NavHostController that host uses, because every
 * callback below navigates through that controller.
 */
fun NavGraphBuilder.profileNavigation(
    navController: NavHostController,
) {
    // Nested graph: navigating to the Profile bottom-nav route enters at the profile screen. The
    // search graph's personalization dialog relies on this by popping to the parent graph's start
    // destination after switching tabs.
    navigation(
        startDestination = ProfileNavigation.profile.route,
        route = CkBottomNavItem.Profile.destination.route
    ) {
        ckDestination(ProfileNavigation.profile) {
            // hiltViewModel takes the current back stack entry as its owner, so this ViewModel
            // survives recomposition and lives as long as the profile entry stays on the stack.
            val viewModel = hiltViewModel<ProfileViewModel>()

            // Each callback is wrapped in remember keyed on navController, so the screen receives
            // the same lambda instances across recompositions and gets new ones only if the
            // controller changes. NavController has no zero-argument navigate, so navigate()
            // inside with(...) resolves to the destination's own extension. recentRecipes instead
            // takes the controller as an argument to its navigate.
            ProfileScreen(
                viewModel = viewModel,
                onClickSettings = remember(navController) {
                    { with(ProfileNavigation.settings) { navController.navigate() } }
                },
                onClickContactSupport = remember(navController) {
                    { with(ProfileNavigation.feedBackAndSupport) { navController.navigate() } }
                },
                onOpenRecipeOfTheDayArchive = remember(navController) {
                    { with(ProfileNavigation.recipeOfTheDayArchive) { navController.navigate() } }
                },
                onClickRecentRecipes = remember(navController) {
                    { ProfileNavigation.recentRecipes.navigate(navController) }
                },
                onOpenMySubscription = remember(navController) {
                    { origin: Origin ->
                        with(CommonNavigation.mySubscription) { navController.navigate(origin = origin) }
                    }
                },
                onOpenCookStars = remember(navController) {
                    {
                        // This callback and the next two differ only in the fixed absolute address
                        // passed as url to the shared plus web content destination.
                        with(CommonNavigation.plusWebContent) { navController.navigate(url = "https://www.cookingsite.example/kochstars/") }
                    }
                },
                onOpenTopicOfTheMonth = remember(navController) {
                    {
                        with(CommonNavigation.plusWebContent) { navController.navigate(url = "https://www.cookingsite.example/kochstars/thema-des-monats") }
                    }
                },
                onOpenMagazineRecipes = remember(navController) {
                    {
                        with(CommonNavigation.plusWebContent) { navController.navigate(url = "https://www.cookingsite.example/plus-rezepte-aus-magazinen") }
                    }
                },
                onOpenDevSettings = remember(navController) {
                    { with(DevSettingsNavigation.devSettings) { navController.navigate() } }
                },
                onOpenAgb = remember(navController) {
                    { with(CommonNavigation.agb) { navController.navigate() } }
                },
                onOpenImprint = remember(navController) {
                    { with(CommonNavigation.imprint) { navController.navigate() } }
                },
                onOpenDataPrivacyPolicy = remember(navController) {
                    { with(CommonNavigation.dataPrivacy) { navController.navigate() } }
                },
                onOpenShop = remember(navController) {
                    {
                        // The navigate overload taking a ShopOrigin only resolves inside the shop
                        // destination's scope, which with(...) provides, named (a positional
                        // argument goes to NavController's own navigate(route)). The referrer fields tell
                        // the shop that the profile paywall element opened it.
                        with(CommonNavigation.shop) {
                            navController.navigate(
                                origin = ShopOrigin(
                                    screen = "profil",
                                    element = "paywall"
                                )
                            )
                        }
                    }
                },
            )
        }

        // Reached from settings through onClickMyAccount. Both account deletion dialogs are pushed
        // on top of this screen, which matters for where the done dialog's close leads.
        ckDestination(ProfileNavigation.myAccount) {
            val viewModel = hiltViewModel<MyAccountViewModel>()

            MyAccountScreen(
                viewModel = viewModel,
                onBack = remember(navController) {
                    { navController.popBackStack() }
                },
                onOpenAccountDeletionDialog = remember(navController) {
                    { with(ProfileNavigation.accountDeletion) { navController.navigate() } }
                },
                onOpenAccountDeletionDoneDialog = remember(navController) {
                    { with(ProfileNavigation.accountDeletionDone) { navController.navigate() } }
                },
            )
        }

        // The dialog's close only pops its own entry, so the user returns to whatever opened it;
        // in this graph that is the my account screen.
        ckDialogDestination(destination = ProfileNavigation.accountDeletion) {
            val viewModel = hiltViewModel<AccountDeletionDialogViewModel>()

            AccountDeletionDialog(
                viewModel = viewModel,
                onClose = remember(navController) {
                    {
                        navController.popBackStack()
                    }
                },
            )
        }

        ckDialogDestination(destination = ProfileNavigation.accountDeletionDone) {
            val viewModel = hiltViewModel<AccountDeletionDoneDialogViewModel>()

            // Example: with the stack profile, settings, myAccount, accountDeletionDone,
            // onClose(true) pops only the dialog and shows myAccount. onClose(false) pops the
            // dialog and myAccount and leaves settings on top, because inclusive = false keeps the
            // settings entry itself. If no settings entry is on the stack, NavController's
            // popBackStack(route, inclusive) pops nothing and returns false.
            AccountDeletionDoneDialog(
                viewModel = viewModel,
                onClose = remember(navController) {
                    {
                        // true: back to the previous screen, otherwise back to the settings screen
                        if (it) navController.popBackStack()
                        else navController.popBackStack(
                            route = ProfileNavigation.settings.screenRoute,
                            inclusive = false
                        )
                    }
                },
            )
        }

        ckDestination(ProfileNavigation.feedBackAndSupport) {
            val viewModel = hiltViewModel<FeedbackAndSupportViewModel>()

            FeedbackAndSupportScreen(
                viewModel = viewModel,
                onBack = remember(navController) {
                    { navController.popBackStack() }
                },
                onRepairDialogOpen = remember(navController) {
                    {
                        // The repair dialog belongs to CommonNavigation rather than
                        // ProfileNavigation, so it is opened through the shared object, not a
                        // destination of this graph.
                        with(CommonNavigation.feedbackAndSupportRepairDialog) { navController.navigate() }
                    }
                }
            )
        }

        ckDestination(ProfileNavigation.recentRecipes) {
            val viewModel = hiltViewModel<RecentRecipesViewModel>()

            // onClickSearchStart leaves the profile tab through the search bottom-nav helper
            // instead of pushing a search screen into this graph.
            RecentRecipesScreen(
                viewModel = viewModel,
                onBack = remember(navController) {
                    { navController.popBackStack() }
                },
                onClickSearchStart = remember(navController) {
                    { navController.navigateToSearchBottomNavItem() }
                },
            )
        }

        // Settings is also the screen the deletion-done dialog pops back to, so that fallback
        // works only while a settings entry is on the back stack.
        ckDestination(ProfileNavigation.settings) {
            val viewModel = hiltViewModel<SettingsViewModel>()

            SettingsScreen(
                viewModel = viewModel,
                onBack = remember(navController) {
                    { navController.popBackStack() }
                },
                onClickMyAccount = remember(navController) {
                    { with(ProfileNavigation.myAccount) { navController.navigate() } }
                },
                onClickUserNutritionForm = remember(navController) {
                    { with(ProfileNavigation.userNutrition) { navController.navigate() } }
                },
            )
        }

        ckDestination(ProfileNavigation.userNutrition) {
            val viewModel = hiltViewModel<UserNutritionFormViewModel>()

            UserNutritionFormScreen(
                viewModel = viewModel,
                onBack = remember(navController) {
                    { navController.popBackStack() }
                },
            )
        }

        ckDestination(ProfileNavigation.recipeOfTheDayArchive) {
            val viewModel = hiltViewModel<RecipeOfTheDayArchiveViewModel>()
            RecipeOfTheDayArchiveScreen(
                viewModel = viewModel,
                onBack = remember(navController) {
                    { navController.popBackStack() }
                },
            )
        }

        // cmsNavigation and devSettingsNavigation run in the graph builder, outside composition.
        // Their callbacks are therefore created once when the graph is built, and remember is
        // neither needed nor callable here. Every URL the CMS graph asks to open is passed to
        // navigateToUrl with the same fixed Origin, together with the onOpenUrl callback it
        // supplies.
        cmsNavigation(navController) { url, onOpenUrl ->
            navController.navigateToUrl(
                url,
                Origin.from("DevSettings-CMS-Imprint"),
                onOpenUrl,
            )
        }

        // The AGB update info is opened with canDelay = true. Each of the five landing-page
        // actions passes one PlusLandingPageType and a ShopOrigin that names only the screen and
        // leaves element unset.
        devSettingsNavigation(
            navController,
            onOpenAgbUpdateInfo = {
                with(CommonNavigation.agbUpdateInfo) { navController.navigate(canDelay = true) }
            },
            onOpenCmsImprint = {
                with(CmsNavigation.imprint) { navController.navigate() }
            },
            onOpenLandingPage = {
                navController.navigateToPlusLandingPage(
                    type = PlusLandingPageType.Plus,
                    origin = ShopOrigin(screen = "DevSettings"),
                )
            },
            onOpenLandingPageIngredientSearch = {
                navController.navigateToPlusLandingPage(
                    type = PlusLandingPageType.IngredientSearch,
                    origin = ShopOrigin(screen = "DevSettings"),
                )
            },
            onOpenLandingPageIngredientSearchMatch = {
                navController.navigateToPlusLandingPage(
                    type = PlusLandingPageType.IngredientSearchMatch,
                    origin = ShopOrigin(screen = "DevSettings"),
                )
            },
            onOpenLandingPageMealplanner = {
                navController.navigateToPlusLandingPage(
                    type = PlusLandingPageType.MealPlanner,
                    origin = ShopOrigin(screen = "DevSettings"),
                )
            },
            onOpenLandingPageRecipeImport = {
                navController.navigateToPlusLandingPage(
                    type = PlusLandingPageType.RecipeImport,
                    origin = ShopOrigin(screen = "DevSettings"),
                )
            },
        )
    }
}
